package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The app's ViewModelProvider.Factory. It creates each view model through ViewModelFactory with
 * the id of its class, so the view models get their repositories from the object graph.
 * BaseActivity installs it; fragments use their activity's.
 */
class ModuleHolder(val component: AppComponent) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ViewModelFactory(component, this, VIEW_MODEL_CLASS_NAMES.indexOf(modelClass.name)).get() as T

    companion object {
        /** Class names in ViewModelFactory's id order, 0 to 13. */
        private val VIEW_MODEL_CLASS_NAMES = listOf(
            "com.wellano.welnomex.viewmodel.velsaren.VelsaRenViewModel",
            "com.wellano.welnomex.viewmodel.dialog.GarnoNoDialogViewModel",
            "com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel",
            "com.wellano.welnomex.viewmodel.devicecontrol.DeviceControlViewModel",
            "com.wellano.welnomex.viewmodel.devicesetting.DeviceSettingViewModel",
            "com.wellano.welnomex.viewmodel.wifisetting.DeviceWifiSettingViewModel",
            "com.wellano.welnomex.viewmodel.landevel.LandeVelViewModel",
            "com.wellano.welnomex.viewmodel.familygroup.FamilyGroupViewModel",
            "com.wellano.welnomex.viewmodel.HomeGlobalViewModel",
            "com.wellano.welnomex.viewmodel.login.LoginViewModel",
            "com.wellano.welnomex.viewmodel.myprofile.MyProfileViewModel",
            "com.wellano.welnomex.viewmodel.ralvotec.RalvoTecViewModel",
            "com.wellano.welnomex.viewmodel.startup.StartUpViewModel",
            "com.wellano.welnomex.viewmodel.SystemLogViewModel",
        )
    }
}
