package settings

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.Observer
import language.Language

/**
 * Waits for the Profile tab's language choice to be saved, then makes [language] the app's
 * language; AppCompat shows the screens in it from then on.
 */
class LanguageChangeObserver(private val fragment: SettingsFragment, private val language: Language) : Observer<Any> {
    override fun onChanged(value: Any) {
        if (value == true) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(language.locale))
        }
    }
}
