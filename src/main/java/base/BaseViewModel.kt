package base

import androidx.lifecycle.ViewModel

/**
 * Common base of the app's view models; the app's ViewModelProvider.Factory creates them with
 * their constructor arguments.
 */
open class BaseViewModel : ViewModel()
