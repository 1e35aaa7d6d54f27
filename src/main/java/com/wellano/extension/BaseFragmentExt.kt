/*
 * Extension functions that let a _BaseFragment show alerts and observe network results by reusing
 * its host activity. The alert helpers cast the host to _BaseActivity and forward to its overload
 * with the same parameter type. observeData registers an observer built by createCommonObserver,
 * with the fragment as lifecycle owner, and wraps the error callback so an alert can be shown
 * first. The other observe variants either delegate to the activity or call observeData with some
 * callbacks fixed to empty lambdas.
 */
package com.wellano.extension

import androidx.lifecycle.LiveData
import com.wellano.baselibrary.view._BaseActivity
import com.wellano.baselibrary.view._BaseFragment
import com.wellano.model.network.api.response.BaseCommonMessage
import com.wellano.model.network.api.response.CommonResponse
import com.wellano.model.network.api.response.NetworkResult
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * ------------------------------------------------------------------------------------------------
 * --------------------------------------ALERT HANDLING METHODS------------------------------------
 * ------------------------------------------------------------------------------------------------
 * */

fun _BaseFragment.showErrorMessageAlert(message: BaseCommonMessage) {
    (this.requireActivity() as? _BaseActivity)?.let {
        // The safe cast means a host that is not a _BaseActivity shows no alert and raises no
        // error; the helpers below behave the same way.
        it.showErrorMessageAlert(message)
    }
}

fun _BaseFragment.showSuccessMessageAlert(message: BaseCommonMessage) {
    (this.requireActivity() as? _BaseActivity)?.let {
        it.showSuccessMessageAlert(message)
    }
}

fun _BaseFragment.showErrorMessageAlert(response: CommonResponse) {
    (this.requireActivity() as? _BaseActivity)?.let {
        it.showErrorMessageAlert(response)
    }
}

fun _BaseFragment.showSuccessMessageAlert(response: CommonResponse) {
    (this.requireActivity() as? _BaseActivity)?.let {
        it.showSuccessMessageAlert(response)
    }
}

/**
 * T is only passed through, so the activity overload receives the result with its type intact.
 */
fun <T> _BaseFragment.showErrorMessageAlert(result: NetworkResult<T>) {
    (this.requireActivity() as? _BaseActivity)?.let {
        it.showErrorMessageAlert(result)
    }
}

fun <T> _BaseFragment.showSuccessMessageAlert(result: NetworkResult<T>) {
    (this.requireActivity() as? _BaseActivity)?.let {
        it.showSuccessMessageAlert(result)
    }
}

/**
 * ------------------------------------------------------------------------------------------------
 * -----------------------------------LIVEDATA (OBSERVABLE) METHODS------------------------------------
 * ------------------------------------------------------------------------------------------------
 * */

fun <T> _BaseFragment.observeData(
    data: LiveData<NetworkResult<T>>,
    showAlertOnError: Boolean = true,
    showLoading: Boolean = true,
    loadingMethod: () -> Unit = {},
    successMethod: (T) -> Unit = {},
    errorMethod: (String?, CommonResponse?, Int?) -> Unit = { _, _, _ -> },
    loginTokenExpiredMethod: (String?) -> Unit = {},
    finishMethod: () -> Unit = {}
) {

    // Passing the fragment as owner ties the observer to the fragment's lifecycle rather than the
    // activity's.
    data.observe(
        this,
        createCommonObserver(
            data,
            showLoading,
            loadingMethod,
            successMethod,
            { message, apiResponse, code ->
                // show the alert first if requested, then forward the error to errorMethod
                if (showAlertOnError) {
                    // A non-null decodedMessage is shown on its own; the let then yields Unit, so
                    // the elvis fallback below is skipped.
                    apiResponse?.decodedMessage?.let {
                        this.showErrorMessageAlert(it)
                        return@let
                    } ?: kotlin.run {
                        // Runs when there is no response or it has no decoded message; a missing
                        // response is replaced by a CommonResponse holding only the message text,
                        // so a plain error string still gets an alert.
                        this@observeData.showErrorMessageAlert(
                            (apiResponse ?: CommonResponse(
                                message = message
                            ))
                        )
                    }
                }
                // Runs whether or not an alert was shown, so callers get the error even with
                // showAlertOnError set to true.
                errorMethod.invoke(message, apiResponse, code)
            },
            loginTokenExpiredMethod,
            finishMethod
        )
    )
}

fun <T> _BaseFragment.observeDataWithLoading(
    data: LiveData<NetworkResult<T>>,
    showAlertOnError: Boolean = true,
    showLoading: Boolean = true,
    successMethod: (T) -> Unit = {},
    errorMethod: (String?, CommonResponse?, Int?) -> Unit = { _, _, _ -> },
    loginTokenExpiredMethod: (String?) -> Unit = {}
) {
    // If the host is not a _BaseActivity, no observer is registered and none of the callbacks ever
    // run; no lifecycle owner is passed from here.
    if(this.requireActivity() is _BaseActivity)
    (this.requireActivity() as _BaseActivity).observeDataWithLoading(
        data,
        showAlertOnError,
        showLoading,
        successMethod,
        errorMethod,
        loginTokenExpiredMethod
    )
}

fun <T> _BaseFragment.observeDataWithSwipeRefresh(
    data: LiveData<NetworkResult<T>>,
    swipeRefreshLayout: SwipeRefreshLayout? = null,
    showAlertOnError: Boolean = true,
    showLoading: Boolean = true,
    successMethod: (T) -> Unit = {},
    errorMethod: (String?, CommonResponse?, Int?) -> Unit = { _, _, _ -> },
    loginTokenExpiredMethod: (String?) -> Unit = {}
) {
    // Positional order matters here: the empty lambdas fill the loadingMethod and finishMethod
    // slots of observeData.
    this.observeData(
        data,
        showAlertOnError,
        showLoading,
        {},
        successMethod,
        errorMethod,
        loginTokenExpiredMethod,
        {}
    )
}

fun <T> _BaseFragment.observeDataWithoutUI(
    data: LiveData<NetworkResult<T>>,
    showAlertOnError: Boolean = true,
    showLoading: Boolean = true,
    successMethod: (T) -> Unit = {},
    errorMethod: (String?, CommonResponse?, Int?) -> Unit = { _, _, _ -> },
    loginTokenExpiredMethod: (String?) -> Unit = {},
) {
    // Named arguments skip loadingMethod and finishMethod, which therefore keep their empty
    // defaults.
    this.observeData(
        data,
        showAlertOnError,
        showLoading,
        successMethod = successMethod,
        errorMethod = errorMethod,
        loginTokenExpiredMethod = loginTokenExpiredMethod
    )
}
