/*
 * Extension functions on _BaseActivity that show alert dialogs for server messages and responses
 * and attach LiveData observers for NetworkResult streams. Each alert overload picks a title and
 * description from whichever message fields are present and then calls messageAlert. The
 * observeData variants all delegate to observeData. It wraps the error callback so an alert is
 * shown first, then hands the callbacks to createCommonObserver.
 */
package com.wellano.extension

import androidx.lifecycle.LiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.wellano.baselibrary.view._BaseActivity
import com.wellano.model.network.api.response.BaseCommonMessage
import com.wellano.model.network.api.response.CommonResponse
import com.wellano.model.network.api.response.NetworkResult

/**
 * The title falls back to "error" and the description to an empty string when the message leaves
 * them null.
 */
fun _BaseActivity.showErrorMessageAlert(message: BaseCommonMessage) {
    messageAlert(message.msgTitle ?: "error", message.msgDesc ?: "")
}

/**
 * Same as the error variant, but the title falls back to "success".
 */
fun _BaseActivity.showSuccessMessageAlert(message: BaseCommonMessage) {
    messageAlert(message.msgTitle ?: "success", message.msgDesc ?: "")
}

/**
 * A decoded message wins over the raw fields. Without one, the title is the response status and
 * the description is the raw message or an empty string.
 */
fun _BaseActivity.showErrorMessageAlert(response: CommonResponse) {
    messageAlert(
        response.decodedMessage?.msgTitle
            ?: response.status,
        response.decodedMessage?.msgDesc ?: response.message ?: ""
    )
}

fun _BaseActivity.showSuccessMessageAlert(response: CommonResponse) {
    messageAlert(
        response.decodedMessage?.msgTitle
            ?: response.status,
        response.decodedMessage?.msgDesc ?: response.message ?: ""
    )
}

fun <T> _BaseActivity.showErrorMessageAlert(
    result: NetworkResult<T?>,
) {
    // error may be null, so every field read is null-safe.
    val error = result.error
    // With no decoded title, the title joins tag and status with a tab. For tag "login" and a null
    // error, that gives "login\terror".
    messageAlert(
            error?.decodedMessage?.msgTitle
                ?: (result.tag + "\t" + (error?.status ?: "error")),
            error?.decodedMessage?.msgDesc ?: error?.message ?: ""
        )
}

fun <T> _BaseActivity.showSuccessMessageAlert(
    result: NetworkResult<T?>
) {
    // The branches test the type of result.data and read its fields after the check.
    if (result.data is CommonResponse) {
        messageAlert(
            result.data.decodedMessage?.msgTitle
                ?: (result.tag + "\t" + result.data.status),
            result.data.decodedMessage?.msgDesc ?: result.data.message ?: ""
        )
    } else if (result.data is BaseCommonMessage) {
        // This branch takes its fallback status from the result itself, not from the message.
        messageAlert(
            result.data.msgTitle ?: (result.tag + "\t" + result.status),
            result.data.msgDesc ?: ""
        )
    } else {
        // When data is neither type, only tag and status are shown. For tag "profile" and status
        // "200", that gives "profile\t200" with an empty description.
        messageAlert((result.tag + "\t" + result.status), "")
    }
}

/** Observe using default livedata observer */
fun <T> _BaseActivity.observeData(
    data: LiveData<out NetworkResult<T>?>,
    showAlertOnError: Boolean = true,
    showLoading: Boolean = true,
    loadingMethod: () -> Unit = {},
    successMethod: (T)->Unit = {},
    errorMethod: (status:String?, error: CommonResponse?, code: Int?) -> Unit = {_,_,_ ->},
    loginTokenExpiredMethod: (message: String) -> Unit = {},
    finishMethod: () -> Unit = {}
) {
    // The caller's errorMethod always runs. The alert runs before it, and only when
    // showAlertOnError is true.
    val errormethod = { status:String?, error: CommonResponse?, code: Int? ->
        if (showAlertOnError) {
            // A decoded message uses the BaseCommonMessage overload. Otherwise a CommonResponse is
            // built from status when error is null.
            error?.decodedMessage?.let { showErrorMessageAlert(it) }
                ?: showErrorMessageAlert(error ?: CommonResponse(message = status))
        }
        errorMethod(status, error, code)
    }
    // The activity is the lifecycle owner, so LiveData delivers updates only while it is active
    // and drops the observer when it is destroyed.
    data.observe(
        this, createCommonObserver(
            data = data,
            showLoading = showLoading,
            loadingMethod = loadingMethod,
            successMethod = successMethod,
            errorMethod = errormethod,
            loginTokenExpiredMethod = loginTokenExpiredMethod,
            finishMethod = finishMethod
        )
    )
}

fun <T> _BaseActivity.observeDataWithLoading(
    data: LiveData<out NetworkResult<T>?>,
    showAlertOnError: Boolean = true,
    showLoading: Boolean = true,
    onSuccess: (T)->Unit = {},
    errorMethod: (status:String?, error: CommonResponse?, code: Int?) -> Unit = {_,_,_ ->},
    loginTokenExpiredMethod: (message: String) -> Unit = {},
) {
    // The loading dialog opens on the loading callback and closes in finishMethod.
    observeData(
        data = data,
        showAlertOnError = showAlertOnError,
        showLoading = showLoading,
        loadingMethod = { showLoading("Loading...") },
        successMethod = onSuccess,
        errorMethod = errorMethod,
        loginTokenExpiredMethod = loginTokenExpiredMethod,
        finishMethod = { closeLoading() }
    )
}

fun <T> _BaseActivity.observeDataWithSwipeRefresh(
    data: LiveData<out NetworkResult<T>?>,
    swipeRefreshLayout: SwipeRefreshLayout? = null,
    showAlertOnError: Boolean = true,
    showLoading: Boolean = true,
    successMethod: (T)->Unit = {},
    errorMethod: (status:String?, error: CommonResponse?, code: Int?) -> Unit = {_,_,_ ->},
    loginTokenExpiredMethod: (message: String) -> Unit = {},
) {
    // Empty loading and finish handlers are passed, so no dialog is opened or closed.
    observeData(
        data = data,
        showAlertOnError = showAlertOnError,
        showLoading = showLoading,
        loadingMethod = {},
        successMethod = successMethod,
        errorMethod = errorMethod,
        loginTokenExpiredMethod = loginTokenExpiredMethod,
        finishMethod = {}
    )
}

fun <T> _BaseActivity.observeDataWithoutUI(
    data: LiveData<out NetworkResult<T>?>,
    showAlertOnError: Boolean = true,
    showLoading: Boolean = true,
    successMethod: (T)->Unit = {},
    errorMethod: (status:String?, error: CommonResponse?, code: Int?) -> Unit = {_,_,_ ->},
    loginTokenExpiredMethod: (message: String) -> Unit = {},
) {
    // The loading and finish handlers are left to observeData's empty defaults.
    observeData(
        data = data,
        showAlertOnError = showAlertOnError,
        showLoading = showLoading,
        successMethod = successMethod,
        errorMethod = errorMethod,
        loginTokenExpiredMethod = loginTokenExpiredMethod,
    )
}
