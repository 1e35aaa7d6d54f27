/*
 * Requests a verification code for a phone number. It clears focus, and the view model sends the
 * getCode request into getCodeResult. The activity then observes that result through
 * observeDataWithLoading, and success goes to LoginResultHandler kind 0.
 */
package login

import android.util.Log
import auth.GetCodeRequest
import com.wellano.extension.executeNetworkRequest
import com.wellano.extension.observeDataWithLoading
import com.wellano.welnomex.view.login.LoginActivity

/**
 * 获取验证码的 SAM 实现（LoginActivity.getCode）
 */
class GetCodeFunction(
    val owner: LoginActivity
) : (String) -> Unit {
    override fun invoke(phone: String) {
        val activity = owner
        Log.d("LoginActivity", "getCode: $phone")
        val focusedView = activity.currentFocus
        focusedView?.clearFocus()
        val viewModel = activity.viewModel
        val liveData = viewModel.getCodeResult
        viewModel.executeNetworkRequest(
            "AuthService/getCode",
            liveData,
            request = GetCodeRequest(viewModel, phone, null)
        )
        // Kind 0 makes the handler show the code-sent toast and ignore the message body.
        activity.observeDataWithLoading(liveData, true, onSuccess = LoginResultHandler(activity, 0))
    }
}
