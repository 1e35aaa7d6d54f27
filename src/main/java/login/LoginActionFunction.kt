/*
 * Dispatches three login-screen actions by actionType. 0 opens the password-reset web page in a
 * WebViewDialogFragment, 1 delegates to showAgreePrivacy, and any other value opens the privacy
 * web page. Both web-page branches clear focus before showing the dialog, and each uses its own
 * fragment tag and close callback.
 */
package login

import android.util.Log
import callbacks.DialogCallbacks
import com.wellano.welnomex.view.login.LoginActivity
import app.blescan.WebViewDialogFragment

/**
 * 登录操作处理器的 SAM 实现
 *
 * 根据 [actionType] 分发到不同处理逻辑：
 * - actionType=0: 忘记密码 → 打开 WebView 对话框
 * - actionType=1: 隐私协议 → showAgreePrivacy
 * - 其他: 查看隐私协议 → 打开 WebView 对话框
 */
class LoginActionFunction(
    val actionType: Int,
    val owner: LoginActivity
) : () -> Unit {

    override fun invoke() {
        when (actionType) {
            0 -> {
                // 忘记密码
                val activity = owner
                Log.d("LoginActivity", "forgetPassword")
                activity.currentFocus?.clearFocus()
                // 取得 viewModel，结果未使用
                activity.viewModel
                // The FORGET_PASSWORD tag and the forgetPasswordClosed handler set this dialog
                // apart from the privacy dialog shown in the last branch.
                WebViewDialogFragment.newInstance("http://app.example/password/reset", false, DialogCallbacks.forgetPasswordClosed)
                    .show(activity.supportFragmentManager, "FORGET_PASSWORD")
            }
            1 -> owner.showAgreePrivacy()
            else -> {
                // 查看隐私协议
                val activity = owner
                Log.d("LoginActivity", "showPrivacy")
                activity.currentFocus?.clearFocus()
                // 取得 viewModel，结果未使用
                activity.viewModel
                WebViewDialogFragment.newInstance("http://app.example/privacy", false, DialogCallbacks.privacyClosed)
                    .show(activity.supportFragmentManager, "SHOW_PRIVACY")
            }
        }
    }
}
