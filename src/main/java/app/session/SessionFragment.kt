/*
 * Ties network-result LiveData to loading and error handling for screens, and signs the user out
 * when a login token expires. Both observe paths send a token-expiry message to
 * handleLoginTokenExpired. That function closes dialogs and shows an alert whose action,
 * SessionActionRef index 0, calls signOutAndBackToLogin. Sign-out clears user data through the
 * activity-scoped view model and then watches its status LiveData.
 */
package app.session

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.devicecontrol.ui.StateFactory
import app.welnomex.observer.ChangeObserver
import callbacks.ErrorCallback
import com.wellano.baselibrary.extension.observeOnce
import com.wellano.welnomex.view.home.HomeActivity
import com.wellano.welnomex.viewmodel.HomeGlobalViewModel
import com.wellano.model.network.api.response.CommonResponse
import com.wellano.model.network.api.response.NetworkResult
import app.data.device.appClearUserInfo
import com.wellano.extension.createCommonObserver
import com.wellano.extension.observeDataWithLoading
import handlers.SuccessCallbacks
import kotlinx.coroutines.launch
import pro.wellano.welnomex.R
import ui.BaseScreenFragment

/**
 * An open base for screens; the instance observe helpers only pass this fragment on to the
 * companion functions.
 */
open class SessionFragment : BaseScreenFragment() {
    companion object {

        fun <T> observeWithLoading(
            _this: SessionFragment,
            data: LiveData<NetworkResult<T>>,
            successMethod: (T) -> Unit = SuccessCallbacks.WITH_LOADING,
            errorMethod: (String?, CommonResponse?, Int?) -> Unit = ErrorCallback.LOADING_ERROR,
            showLoading: Boolean = true,
            showError: Boolean = true
        ) {
            // Passes showError before showLoading; the trailing lambda sends a token-expiry
            // message for this fragment to handleLoginTokenExpired.
            _this.observeDataWithLoading(
                data, showError,
                showLoading, successMethod, errorMethod
            ) { s: String? ->
                handleLoginTokenExpired(_this, s)
            }
        }

        /**
         * The form the Java callers use: a null callback takes its default, and [mask] (the
         * compiler's mark of the arguments they left out) adds nothing to that.
         */
        @JvmStatic
        fun <T> observeWithLoading(
            _this: SessionFragment,
            data: LiveData<NetworkResult<T>>,
            successMethod: ((T) -> Unit)?,
            errorMethod: ((String?, CommonResponse?, Int?) -> Unit)?,
            mask: Int
        ) = observeWithLoading(_this, data, successMethod ?: SuccessCallbacks.WITH_LOADING, errorMethod ?: ErrorCallback.LOADING_ERROR)

        /** The Java form of observeWithLoading, under the name the lamp rename dialog uses. */
        fun <T> observeRequestState(
            _this: SessionFragment,
            data: LiveData<NetworkResult<T>>,
            successMethod: ((T) -> Unit)?,
            errorMethod: ((String?, CommonResponse?, Int?) -> Unit)?,
            mask: Int
        ) = observeWithLoading(_this, data, successMethod, errorMethod, mask)

        /** The same with the arguments a caller left out marked by [mask]: they take their defaults. */
        fun <T> observeCommon(_this: SessionFragment, data: LiveData<NetworkResult<T>>, successMethod: (T) -> Unit, mask: Int) =
            observeCommon(_this, data, successMethod)

        /**
         * The full form; the shorter observeCommon overloads reach here with every optional
         * setting at its default.
         */
        fun <T> observeCommon(
            _this: SessionFragment,
            data: LiveData<NetworkResult<T>>,
            successMethod: (T) -> Unit = SuccessCallbacks.COMMON,
            showLoading: Boolean = true,
            showError: Boolean = true,
            loadingMethod: StateFactory = StateFactory.LOADING,
            errorMethod: (String?, CommonResponse?, Int?) -> Unit = ErrorCallback.COMMON_ERROR,
            finishMethod: StateFactory = StateFactory.FINISH
        ) {
            // This fragment is the lifecycle owner; showError goes into the ErrorCallback rather
            // than to the observer, while the loading and finish hooks are wrapped as lambdas.
            data.observe(
                _this,
                createCommonObserver(
                    data, showLoading,
                    { loadingMethod() },
                    successMethod, ErrorCallback(showError, _this, errorMethod),
                    { s: String? ->
                        handleLoginTokenExpired(_this, s)
                    },
                    { finishMethod() }
                )
            )
        }

        // Closes open dialogs, shows the error and signs out once it is confirmed
        fun handleLoginTokenExpired(_this: SessionFragment, msg: String?) {
            // Only DialogFragments held by the parent fragment manager are dismissed; those in
            // this fragment's child manager are not in this list.
            val dialogFragments = _this.parentFragmentManager.fragments
                .filterIsInstance<DialogFragment>()
            for (dialog in dialogFragments) {
                dialog.dismiss()
            }
            // A null message falls back to the stock invalid-token string resource.
            val errMsg = msg ?: _this.getString(R.string.login_token_invalid_error_hint)
            // Confirming the alert runs SessionActionRef index 0, which calls
            // signOutAndBackToLogin on this fragment.
            _this.messageAlert(
                "Error",
                errMsg,
                false,
                method = SessionActionRef(0, _this)
            )
        }
    }

    /**
     * Instance shorthand; loading and error display both stay on.
     */
    fun <T> observeWithLoading(
        data: LiveData<NetworkResult<T>>,
        onSuccess: (T) -> Unit = SuccessCallbacks.WITH_LOADING,
        onFailure: (String?, CommonResponse?, Int?) -> Unit = ErrorCallback.LOADING_ERROR
    ) = observeWithLoading(this, data, onSuccess, onFailure)

    /**
     * Only data is given, so all other observeCommon settings take their defaults.
     */
    fun <T> observeCommon(data: LiveData<NetworkResult<T>>) = observeCommon(this, data)

    /**
     * Scoped to the host activity, so its state is shared with that activity's other fragments
     * that use this view model.
     */
    protected val homeGlobalViewModel: HomeGlobalViewModel by activityViewModels()

    /**
     * Null when the fragment is not attached or when its host is another activity type.
     */
    fun getHomeActivity(): HomeActivity? {
        val activity = this.activity
        if (activity is HomeActivity) return activity
        return null
    }

    fun signOutAndBackToLogin() {
        val value = homeGlobalViewModel
        // Clearing runs in the view model's scope, so it is not cancelled with this fragment's
        // lifecycle.
        value.viewModelScope.launch {
            value.appClearUserInfo()
        }
        // Registered right after the launch rather than after clearing ends; observeOnce uses this
        // fragment as owner.
        value.statusLiveData.observeOnce(this, ChangeObserver(4, this))
    }
}
