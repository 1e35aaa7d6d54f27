/*
 * Drives the start, login and home activities under Robolectric against the server that ServerRule
 * provides. Its dataStore holds the consent flag and the login token that the screens read. Tests
 * act on the Compose screen through the testsupport helpers, which click and type by label, and
 * they poll with waitUntil while network work runs. open() sets the consent flag and clears the
 * token before building LoginActivity. askCode walks the sign-up form to get a code that the login
 * and register tests reuse. Results are read from the next started activity, the stored token,
 * toasts, alert dialogs and WebView dialog fragments found by tag.
 */
package login

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import app.blescan.WebViewDialogFragment
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import com.wellano.welnomex.view.home.HomeActivity
import com.wellano.welnomex.view.login.LoginActivity
import com.wellano.welnomex.view.startup.StartUpActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import pro.wellano.welnomex.R
import testsupport.ServerRule
import testsupport.click
import testsupport.semanticsNodes
import com.wellano.model.network.api.response.NetworkResult
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import testsupport.runOnMain
import testsupport.type
import testsupport.waitUntil

/** The start check and the login screen's jobs, driven through the activities against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val server = ServerRule()

    /**
     * A getter, so each use reads the rule's dataStore as it is at that moment.
     */
    private val store get() = server.dataStore

    /** Opens the login screen with the consent stored as [agreed] and no login token. */
    private fun open(agreed: Boolean = true): LoginActivity {
        // Written before the activity is built, so its startup sees this consent state and no
        // token.
        runOnMain { store.saveBoolean("didAgreePrivacy", agreed); store.saveString("login_user_token", null) }
        return Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    /**
     * The content frame's first child is the ComposeView whose semantics the helpers search.
     */
    private val LoginActivity.screen: View get() = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    private fun LoginActivity.askCode(phone: String): String {
        screen.click("Sign up")
        screen.type("Phone number", phone)
        screen.click("Get code")
        // Waits for both the server's record of a code for this phone and a toast, so callers can
        // check the toast and use the code right away.
        waitUntil { api().lastCode(phone) != null && ShadowToast.getTextOfLatestToast() != null }
        return api().lastCode(phone)!!
    }

    private fun api() = server.api

    /**
     * Null when no fragment has that tag, which lets tests wait for a dialog to close.
     */
    private fun LoginActivity.web(tag: String) = supportFragmentManager.findFragmentByTag(tag) as WebViewDialogFragment?

    private fun alert() = ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it) }

    /**
     * Null once the token is cleared, which the failure and expiry tests assert.
     */
    private fun token() = runBlocking { store.getStringAsync("login_user_token") }

    @Test
    fun startGoesToLoginWithoutATokenAndHomeWithOne() {
        runOnMain { store.saveString("login_user_token", null) }
        val first = Robolectric.buildActivity(StartUpActivity::class.java).setup().get()
        waitUntil { first.isFinishing }
        // nextStartedActivity is the intent that the finishing activity launched.
        assertEquals(LoginActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        // Storing a token for a signed-in phone makes the next start go to home.
        runOnMain { server.signIn("0911000000") }
        val second = Robolectric.buildActivity(StartUpActivity::class.java).setup().get()
        waitUntil { second.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }

    @Test
    fun getCodeSendsACodeAndSaysSo() {
        open().askCode("0911000001")
        // The text must equal the app's verify_been_sent string.
        assertEquals(server.context.getString(R.string.verify_been_sent), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loginWithTheCodeSavesTheTokenAndOpensHome() {
        val activity = open()
        val code = activity.askCode("0911000002")
        // Switches the form from sign-up to sign-in; the code from askCode is then typed into it.
        activity.screen.click("Sign in")
        activity.screen.type("Verification code", code)
        activity.screen.click("Log in")
        waitUntil { activity.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNotNull(token())
    }

    @Test
    fun aWrongCodeShowsTheErrorAndStaysThenTheRightCodeLogsIn() {
        val activity = open()
        val code = activity.askCode("0911000003")
        activity.screen.click("Sign in")
        activity.screen.type("Verification code", "000")
        activity.screen.click("Log in")
        // Waits for the server's error text in an alert; the screen must stay open, and no token
        // may be saved.
        waitUntil { alert()?.message?.toString() == "Wrong phone number or verification code" }
        assertFalse(activity.isFinishing)
        assertNull(token())
        // Waits until the failed request's result reaches FINISH before retrying.
        waitUntil { activity.viewModel.loginResult.value?.status == NetworkResult.Status.FINISH }
        // Finds the code field by its current text "000" and replaces the whole value through the
        // SetText action, so the field then holds only the right code.
        activity.screen.semanticsNodes().first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "000" }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
        activity.screen.click("Log in")
        waitUntil { activity.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun registerAsksConsentFirstThenRegisters() {
        val activity = open()
        val code = activity.askCode("0911000004")
        activity.screen.type("Verification code", code)
        activity.screen.type("Nickname", "Ann")
        activity.screen.type("Password", "secret1")
        activity.screen.click("Register")
        // The first Register press opens the consent dialog under this tag. After agreeing and the
        // dialog closing, the second press sends the registration.
        activity.web("SHOW_AGREE_PRIVACY")!!.binding.btnAgree.performClick()
        waitUntil { activity.web("SHOW_AGREE_PRIVACY") == null }
        activity.screen.click("Register")
        // A success alert title marks the accepted registration.
        waitUntil { alert()?.title == "success" }
    }

    @Test
    fun consentShowsWhileNotAgreedAndAgreeSavesIt() {
        val activity = open(agreed = false)
        // With the flag false, the consent dialog opens on its own.
        waitUntil { activity.web("SHOW_PRIVACY") != null }
        activity.web("SHOW_PRIVACY")!!.binding.btnAgree.performClick()
        // Agreeing must write the flag to the store, which is polled here.
        waitUntil { runBlocking { store.getBooleanAsync("didAgreePrivacy") } }
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Gives the new activity time to read the saved flag; the dialog must still be absent
        // afterwards.
        runOnMain { kotlinx.coroutines.delay(500) }
        assertNull(again.web("SHOW_PRIVACY"))
    }

    @Test
    fun forgotPasswordAndPrivacyOpenTheirPages() {
        val activity = open()
        activity.screen.click("Forgot password?")
        // The Robolectric shadow of the dialog's WebView exposes the last URL the WebView was
        // asked to load.
        assertEquals("http://app.example/password/reset", shadowOf(activity.web("FORGET_PASSWORD")!!.binding.webviewContent).lastLoadedUrl)
        activity.screen.click("Privacy policy")
        assertEquals("http://app.example/privacy", shadowOf(activity.web("SHOW_PRIVACY")!!.binding.webviewContent).lastLoadedUrl)
    }

    @Test
    fun anExpiredLoginInAScreenAlertsClearsTheUserAndReturnsToLogin() {
        runOnMain { server.signIn("0911000005") }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // After a pause, the valid token is overwritten, so the next request the screen sends is
        // refused as expired.
        runOnMain { kotlinx.coroutines.delay(500); store.saveString("login_user_token", "expired") }
        home.findViewById<View>(R.id.btn_right_side)!!.performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog).listView.let { it.performItemClick(it, 1, 1) }
        // Runs pending main-looper work so that the fragment opened by the list click is added
        // before the tag lookup.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val input = home.supportFragmentManager.findFragmentByTag("TextInputDialogFragment") as TextInputDialogFragment
        // Confirming this input sends a request that carries the overwritten token.
        input.getEditText(0)!!.setText("Kitchen")
        (input.dialog as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The expired answer appears as this message dialog fragment.
        waitUntil { home.supportFragmentManager.findFragmentByTag("MessageAlertDialogFragment") != null }
        assertEquals("Login token expired", alert()!!.message.toString())
        (ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Pressing the dialog's negative button must close home, open login and clear the stored
        // token.
        waitUntil { home.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertNull(token())
    }
}
