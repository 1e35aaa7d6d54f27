/*
 * Logs in with a phone number and code. Focus is cleared, and the view model sends the login
 * request with LoginSuccessTask as its success step. The activity then observes loginResult, so
 * LoginResultHandler kind 1 can open HomeActivity.
 */
package login

import android.util.Log
import auth.LoginRequest
import auth.LoginSuccessTask
import com.wellano.extension.executeNetworkRequest
import com.wellano.extension.observeDataWithLoading
import com.wellano.welnomex.view.login.LoginActivity

/**
 * 登录请求处理器的 SAM 实现（LoginActivity.login）
 *
 * 清除焦点后发起登录请求，并观察结果
 */
class LoginRequestFunction(
    val owner: LoginActivity
) : (String, String) -> Unit {

    override fun invoke(phone: String, code: String) {
        val activity = owner
        // 密码不写入日志
        Log.d("LoginActivity", "login: $phone")
        val focusedView = activity.currentFocus
        focusedView?.clearFocus()

        val viewModel = activity.viewModel
        val liveData = viewModel.loginResult
        viewModel.executeNetworkRequest(
            "AuthService/login",
            liveData,
            request = LoginRequest(viewModel, phone, code, null),
            onSuccess = LoginSuccessTask(viewModel, null)
        )
        // On success, kind 1 starts HomeActivity and finishes this activity.
        activity.observeDataWithLoading(liveData, true, onSuccess = LoginResultHandler(activity, 1))
    }
}
