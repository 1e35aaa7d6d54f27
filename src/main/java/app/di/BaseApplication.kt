package app.di

import com.wellano.baselibrary.application._BaseApplication
import module.ApplicationContextHolder

/**
 * Creates the app's object graph once per process and the view-model factory on top of it.
 */
open class BaseApplication : _BaseApplication() {

    val appComponent: AppComponent by lazy { AppComponent(ApplicationContextHolder(this)) }

    val viewModelFactory: ModuleHolder by lazy { ModuleHolder(appComponent) }
}
