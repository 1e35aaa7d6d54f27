/*
 * Registers a new account. It logs the call and clears focus. If privacy was not agreed, it shows
 * the agreement prompt and stops. Otherwise the view model sends the register request into
 * registerResult, and the activity observes it with LoginResultHandler kind 3.
 */
package login

import android.util.Log
import auth.RegisterRequest
import com.wellano.extension.executeNetworkRequest
import com.wellano.extension.observeDataWithLoading
import com.wellano.welnomex.view.login.LoginActivity

/**
 * 注册请求处理器的 SAM 实现（LoginActivity.register）
 *
 * 根据最后一个参数决定是显示隐私协议确认对话框还是发起注册请求
 */
class RegisterFunction(
    val owner: LoginActivity
) : (String, String, String, String, Boolean) -> Unit {

    override fun invoke(
        phone: String, code: String, nickname: String, password: String, agreedToPrivacy: Boolean
    ) {
        val activity = owner
        // The log line lists phone, code, nickname and the agreement flag, e.g. "register: p, c,
        // n, true".
        val sb = StringBuilder("register: ")
        sb.append(phone)
        sb.append(", ")
        sb.append(code)
        sb.append(", ")
        sb.append(nickname)
        sb.append(", ")
        // The password is not written to the log.
        sb.append(agreedToPrivacy)
        Log.d("LoginActivity", sb.toString())
        val focusedView = activity.currentFocus
        focusedView?.clearFocus()

        if (!agreedToPrivacy) {
            // 未同意隐私协议 → 显示协议确认对话框
            activity.showAgreePrivacy()
            return
        }

        val viewModel = activity.viewModel
        val registerResult = viewModel.registerResult
        // RegisterRequest takes the password before the code, unlike this method's parameter
        // order.
        viewModel.executeNetworkRequest(
            "AuthService/register",
            registerResult,
            request = RegisterRequest(viewModel, phone, password, code, nickname, null)
        )
        activity.observeDataWithLoading(registerResult, true, onSuccess = LoginResultHandler(activity, 3))
    }
}
