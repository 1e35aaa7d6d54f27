/*
 * Gives a _BaseDialogFragment the alert and LiveData-observing helpers of its host activity. The
 * alert helpers forward to the hosting _BaseActivity and do nothing when the host is some other
 * activity. observeData registers a common observer tied to the fragment's lifecycle and wraps the
 * error callback so the alert is shown before the caller's handler runs. The swipe-refresh and
 * no-UI variants go through observeData, while observeDataWithLoading hands the whole job to the
 * activity.
 */
package com.wellano.extension

import androidx.lifecycle.LiveData
import com.wellano.baselibrary.view._BaseActivity
import com.wellano.baselibrary.view.dialogfragment._BaseDialogFragment
import com.wellano.model.network.api.response.BaseCommonMessage
import com.wellano.model.network.api.response.CommonResponse
import com.wellano.model.network.api.response.NetworkResult
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * requireActivity throws if the fragment is not attached; when attached to a host that is not a
 * _BaseActivity, the safe cast makes the call a silent no-op.
 */
fun _BaseDialogFragment.showErrorMessageAlert(commonMessage: BaseCommonMessage) {
    (requireActivity() as? _BaseActivity)?.showErrorMessageAlert(commonMessage)
}

fun _BaseDialogFragment.showSuccessMessageAlert(commonMessage: BaseCommonMessage) {
    (requireActivity() as? _BaseActivity)?.showSuccessMessageAlert(commonMessage)
}

fun _BaseDialogFragment.showErrorMessageAlert(response: CommonResponse) {
    (requireActivity() as? _BaseActivity)?.showErrorMessageAlert(response)
}

fun _BaseDialogFragment.showSuccessMessageAlert(response: CommonResponse) {
    (requireActivity() as? _BaseActivity)?.showSuccessMessageAlert(response)
}

/**
 * T only ties the accepted result type to the caller; the result is forwarded unchanged to the
 * activity's overload.
 */
fun <T> _BaseDialogFragment.showErrorMessageAlert(result: NetworkResult<T?>) {
    (requireActivity() as? _BaseActivity)?.showErrorMessageAlert(result)
}

fun <T> _BaseDialogFragment.showSuccessMessageAlert(result: NetworkResult<T?>) {
    (requireActivity() as? _BaseActivity)?.showSuccessMessageAlert(result)
}

/**
 * showAlertOnError only controls the alert; the caller's errorMethod still runs on every error,
 * after any alert.
 */
fun <T : Any?> _BaseDialogFragment.observeData(
    data: LiveData<*>,
    showAlertOnError: Boolean = true,
    showLoading: Boolean = true,
    loadingMethod: () -> Unit = {},
    successMethod: (T?) -> Unit = {},
    errorMethod: ((String?, CommonResponse?, Int?) -> Unit) = { _, _, _ -> },
    loginTokenExpiredMethod: (String?) -> Unit = {},
    finishMethod: () -> Unit = {}
) {
    // The fragment is the lifecycle owner, so callbacks stop once it is destroyed.
    data.observe(this,
        createCommonObserver(
            data = data,
            showLoading = showLoading,
            loadingMethod = loadingMethod,
            successMethod = successMethod as (Any?) -> Unit,
            errorMethod = { errorMessage, errorResponse, responseCode ->
                // Prefer the decoded server message; otherwise fall back to the raw response or error text
                if (showAlertOnError) {
                    val decodedMessage = errorResponse?.decodedMessage
                    if (decodedMessage != null) {
                        showErrorMessageAlert(decodedMessage)
                    } else {
                        // With no response object, the raw error text is wrapped, e.g. a null
                        // response and message "Timeout" alerts a new CommonResponse whose message
                        // is "Timeout".
                        showErrorMessageAlert(errorResponse ?: CommonResponse(message = errorMessage))
                    }
                }

                errorMethod(errorMessage, errorResponse, responseCode)
            },
            loginTokenExpiredMethod = loginTokenExpiredMethod,
            finishMethod = finishMethod
        ))
}

fun <T : Any?> _BaseDialogFragment.observeDataWithLoading(
    data: LiveData<out NetworkResult<T>?>,
    showAlertOnError: Boolean = true,
    showLoading: Boolean = true,
    onSuccess: (T?) -> Unit = {},
    onError: ((String?, CommonResponse?, Int?) -> Unit) = { _, _, _ -> },
    loginTokenExpiredMethod: (String?) -> Unit = {}
) {
    // When the host is not a _BaseActivity, no observer is registered, so none of the callbacks
    // ever fire.
    if (this.requireActivity() is _BaseActivity) {
        (this.requireActivity() as _BaseActivity).observeDataWithLoading<T>(
            data,
            showAlertOnError,
            showLoading,
            onSuccess,
            onError,
            loginTokenExpiredMethod
        )
    }
}

fun <T : Any?> _BaseDialogFragment.observeDataWithSwipeRefresh(
    data: LiveData<*>,
    swipeRefreshLayout: SwipeRefreshLayout? = null,
    showAlertOnError: Boolean = true,
    showLoading: Boolean = true,
    successMethod: (T?) -> Unit = {},
    errorMethod: ((String?, CommonResponse?, Int?) -> Unit) = { _, _, _ -> },
    loginTokenExpiredMethod: (String?) -> Unit = {}
) {
    // Loading and finish callbacks are passed as empty lambdas, so only success, error and
    // token-expiry reach the caller.
    observeData<T?>(
        data,
        showAlertOnError,
        showLoading,
        loadingMethod = {},
        successMethod,
        errorMethod,
        loginTokenExpiredMethod,
        finishMethod = {}
    )
}

fun <T : Any?> _BaseDialogFragment.observeDataWithoutUI(
    data: LiveData<*>,
    showAlertOnError: Boolean = true,
    showLoading: Boolean = true,
    successMethod: (T?) -> Unit = {},
    errorMethod: ((String?, CommonResponse?, Int?) -> Unit) = { _, _, _ -> },
    loginTokenExpiredMethod: (String?) -> Unit = {}
) {
    // Named arguments leave loadingMethod and finishMethod at observeData's empty defaults.
    observeData<T?>(
        data = data,
        showAlertOnError = showAlertOnError,
        showLoading = showLoading,
        successMethod = successMethod,
        errorMethod = errorMethod,
        loginTokenExpiredMethod = loginTokenExpiredMethod
    )
}
