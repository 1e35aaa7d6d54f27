/*
 * Handles results from login-screen requests and WebView dialog closes, choosing behaviour by
 * kind. invoke casts the incoming object to the type each kind expects, so a payload of the wrong
 * type makes the cast throw. Kinds 0 and 3 go through handleMessage, kind 1 opens the home screen,
 * and every other kind goes through onDialogDismiss.
 */
package login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.viewModelScope
import auth.PrivacyConsentTask
import com.wellano.extension.showSuccessMessageAlert
import com.wellano.welnomex.view.home.HomeActivity
import com.wellano.welnomex.view.login.LoginActivity
import com.wellano.model.network.api.response.DataCommonMessage
import com.wellano.model.network.api.response.SimpleCommonMessage
import kotlinx.coroutines.launch
import pro.wellano.welnomex.R
import app.blescan.WebViewDialogFragment

/**
 * 登录结果处理器的 SAM 实现
 *
 * 根据 [kind] 分发到不同的处理逻辑：
 * - kind=0: 验证码发送成功 → 提示
 * - kind=1: 登录成功 → 跳转 HomeActivity
 * - kind=2: 对话框关闭回调（另启动 PrivacyConsentTask）
 * - kind=3: 注册成功 → 显示成功消息
 * - 其他: 对话框关闭回调
 */
class LoginResultHandler(
    val owner: LoginActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (kind) {
            // Kind 0 ignores the message and only shows a toast, while kind 3 shows the message in
            // a success alert.
            0, 3 -> handleMessage(obj as SimpleCommonMessage?)
            1 -> {
                // 登录成功 → 跳转主页
                val dataMessage = obj as DataCommonMessage<*>?
                Log.d("TAG", "login successful")
                // The bundle is empty, so HomeActivity receives no extras, and finish() takes the
                // login screen off the back stack.
                val bundle = Bundle()
                val intent = Intent(owner, HomeActivity::class.java)
                intent.putExtras(bundle)
                owner.startActivity(intent)
                owner.finish()
            }
            2 -> onDialogDismiss(obj as WebViewDialogFragment)
            else -> onDialogDismiss(obj as WebViewDialogFragment)
        }
    }

    // 处理 SimpleCommonMessage（用于 getCode/register）
    fun handleMessage(msg: SimpleCommonMessage?) {
        when (kind) {
            0 -> {
                owner.showToast(owner.getString(R.string.verify_been_sent))
            }
            else -> {
                var message = msg
                // A null message is replaced by one with success = 1 and msgTitle "success", so
                // the alert is always shown.
                if (message == null) {
                    message = SimpleCommonMessage()
                    message.success = 1
                    message.msgTitle = "success"
                }
                owner.showSuccessMessageAlert(message)
            }
        }
    }

    // 处理 WebViewDialogFragment 关闭
    fun onDialogDismiss(dialog: WebViewDialogFragment) {
        when (kind) {
            2 -> {
                val model = owner.viewModel
                // Only kind 2 launches PrivacyConsentTask with true, in viewModelScope, so the
                // task is tied to the view model rather than to the dialog.
                model.viewModelScope.launch(block = PrivacyConsentTask(model, true, null))
                owner.viewModel.privacyDialogDismissed.value = true
                dialog.dismiss()
            }
            else -> {
                owner.viewModel.privacyDialogDismissed.value = true
                dialog.dismiss()
            }
        }
    }
}
