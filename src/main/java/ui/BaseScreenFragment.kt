package ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.wellano.baselibrary.view._BaseFragment

/**
 * Base of the app's screen fragments. Once the view exists it calls [initViews], [bindListeners]
 * and [loadData] in that order. Its view models come from the hosting activity's factory, so
 * `by viewModels()` builds them as `by activityViewModels()` does.
 */
open class BaseScreenFragment : _BaseFragment() {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindListeners()
        loadData()
    }

    /** Reads the arguments and sets up the views. */
    open fun initViews() {}

    /** Wires the views' listeners. */
    open fun bindListeners() {}

    /** Starts loading what the screen shows. */
    open fun loadData() {}

    /**
     * The one-callback alert: [method] runs on the sure button of a [cancelable] alert, or on the
     * single button of one that is not.
     */
    fun messageAlert(title: String?, message: String?, cancelable: Boolean, method: () -> Unit) {
        messageAlert(title, message, cancelable, method, if (cancelable) ({}) else method)
    }

    /** Closes this screen: takes it off the back stack it was pushed on. */
    fun dismiss() {
        parentFragmentManager.popBackStack()
    }
}
