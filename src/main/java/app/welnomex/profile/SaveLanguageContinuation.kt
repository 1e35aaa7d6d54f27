/*
 * Stores the language's toString text under the key localLanguage, then sets userInfoState to
 * true.
 */
package app.welnomex.profile

import com.wellano.welnomex.viewmodel.myprofile.MyProfileViewModel
import language.Language

suspend fun MyProfileViewModel.saveLanguage(language: Language)  {
        systemDataStore.saveString("localLanguage", language.toString())
        userInfoState.value = true
    }
