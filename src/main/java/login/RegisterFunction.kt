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
        str: String, str2: String, str3: String, str4: String, z: Boolean
    ) {
        val activity = owner
        val sb = StringBuilder("register: ")
        sb.append(str)
        sb.append(", ")
        sb.append(str2)
        sb.append(", ")
        sb.append(str3)
        sb.append(", ")
        // The password (str4) is not written to the log.
        sb.append(z)
        Log.d("LoginActivity", sb.toString())
        val focusedView = activity.currentFocus
        focusedView?.clearFocus()

        if (!z) {
            // 未同意隐私协议 → 显示协议确认对话框
            activity.showAgreePrivacy()
            return
        }

        val viewModel = activity.viewModel
        val registerResult = viewModel.registerResult
        viewModel.executeNetworkRequest(
            "AuthService/register",
            registerResult,
            request = RegisterRequest(viewModel, str, str4, str2, str3, null)
        )
        activity.observeDataWithLoading(registerResult, true, onSuccess = LoginResultHandler(activity, 3))
    }
}
