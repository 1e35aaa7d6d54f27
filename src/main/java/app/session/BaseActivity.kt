package app.session

import com.wellano.baselibrary.view._BaseActivity

/**
 * Base of the app's activities: HomeActivity (kind 0), LoginActivity (1) and StartUpActivity (2).
 * The loading dialog, alerts and showToast come from _BaseActivity. The app's parts (the
 * view-model factory it installs as defaultViewModelProviderFactory, …) go here.
 */
open class BaseActivity(val kind: Int) : _BaseActivity() {

    override val defaultViewModelProviderFactory get() = (application as app.di.BaseApplication).viewModelFactory
}
