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

    override fun invoke(str: String, str2: String) {
        val activity = owner
        // 密码不写入日志
        Log.d("LoginActivity", "login: $str")
        val focusedView = activity.currentFocus
        focusedView?.clearFocus()

        val viewModel = activity.viewModel
        val liveData = viewModel.loginResult
        viewModel.executeNetworkRequest(
            "AuthService/login",
            liveData,
            request = LoginRequest(viewModel, str, str2, null),
            onSuccess = LoginSuccessTask(viewModel, null)
        )
        activity.observeDataWithLoading(liveData, true, onSuccess = LoginResultHandler(activity, 1))
    }
}
