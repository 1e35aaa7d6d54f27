/*
 * Shows the login screen in Compose and hands each of its actions to a function object built
 * around this activity. On every resume it starts the view model's privacy-consent check in
 * viewModelScope and sends the first result from a fresh LiveData to a ChangeObserver.
 * showAgreePrivacy opens the consent web dialog, whose outcome goes to a LoginResultHandler.
 */
package com.wellano.welnomex.view.login

import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.login.tasks.checkPrivacyAgreement
import app.welnomex.observer.ChangeObserver
import com.wellano.baselibrary.extension.observeOnce
import com.wellano.welnomex.viewmodel.login.LoginViewModel
import app.blescan.WebViewDialogFragment
import kotlinx.coroutines.launch
import app.session.BaseActivity
import login.GetCodeFunction
import login.LoginActionFunction
import login.LoginRequestFunction
import login.LoginResultHandler
import login.RegisterFunction

class LoginActivity : BaseActivity(1) {

    companion object {
        const val DEFAULT_ARG = 0
    }

    /**
     * Scoped to the activity, so it survives configuration changes; the same instance drives the
     * screen and the consent check.
     */
    val viewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.let {
            // Asks the system to draw dark status bar icons.
            WindowCompat.getInsetsController(it, it.decorView).isAppearanceLightStatusBars = true
        }
        setContent {
            LoginScreen(
                Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPadding(),
                viewModel,
                onLogin = LoginRequestFunction(this),
                onForgetPassword = LoginActionFunction(0, this),
                onGetCode = GetCodeFunction(this),
                onAgreePrivacy = LoginActionFunction(1, this),
                onRegister = RegisterFunction(this),
                onShowPrivacy = LoginActionFunction(2, this)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // A new LiveData on each resume, so a result from an earlier resume can't reach this
        // observer.
        val resultLiveData = MutableLiveData<Boolean>()
        // LiveData keeps its latest value, so a result set before the observer below is registered
        // still reaches it.
        viewModel.viewModelScope.launch {
            viewModel.checkPrivacyAgreement(resultLiveData)
        }
        // observeOnce takes only the first result. The posted value is the stored consent: a true
        // result shows nothing, so at most one dialog opens per resume.
        resultLiveData.observeOnce(this, ChangeObserver(5, this)::onChanged)
    }

    // ================================================================
    // WebViewDialogFragment
    // ================================================================
    /** Called before the consent dialog opens on resume. */
    fun onPrivacyNotAgreed() {
        // Drops focus from the focused view; nothing happens when no view has focus.
        currentFocus?.clearFocus()
    }

    fun showAgreePrivacy() {
        Log.d("LoginActivity","showAgreePrivacy")
        currentFocus?.clearFocus()
        // isAgreement is true, and the dialog's answer goes to the handler built around this
        // activity.
        val dialog = WebViewDialogFragment.newInstance(
            url = "http://vendor.example/privacy",
            isAgreement = true,
            resultHandler = LoginResultHandler(this, 2)
        )
        // Shown under the tag "SHOW_AGREE_PRIVACY", which the fragment manager can use to find it.
        dialog.show(supportFragmentManager, "SHOW_AGREE_PRIVACY")
    }
}
