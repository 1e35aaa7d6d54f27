/*
 * Exercises the Profile tab of HomeActivity on a fixed 360 by 800 dp screen, with the user signed
 * in against the ServerRule API server. seed() must run first. It signs in and stores a local user
 * whose name differs from the server's, so tests can tell which copy is shown. openProfile()
 * launches home, taps the Profile tab in the Compose content and returns the SettingsFragment. The
 * content extension reads that fragment's ComposeView for clicks and labels.
 */
package settings

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.appcompat.app.AppCompatDelegate
import app.blescan.WebViewDialogFragment
import app.familygroup.FamilyGroupFragment
import app.settings.SettingsFragment
import com.wellano.model.network.api.response.user.UserInfoData
import com.wellano.welnomex.view.home.HomeActivity
import com.wellano.welnomex.view.login.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import pro.wellano.welnomex.R
import testsupport.ServerRule
import testsupport.click
import testsupport.runOnMain
import testsupport.shownLabels
import testsupport.waitUntil

/** The Profile tab: the user, its menu and sign-out, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ProfileTest {
    @get:Rule
    val server = ServerRule()

    private lateinit var controller: ActivityController<HomeActivity>

    /** Signs in (the server knows the user by the phone number) with "Local name" stored on the phone. */
    private fun seed() = runOnMain {
        server.signIn("0912000222")
        // Stored only on the phone; the later asserts show the server's user carries the phone
        // number as its name.
        server.auth.saveUserInfo(UserInfoData(name = "Local name"))
    }

    /** Opens home and taps its Profile tab. */
    private fun openProfile(): SettingsFragment {
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The tab bar is found in the first child of the activity's content view.
        controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).click("Profile")
        return controller.get().supportFragmentManager.findFragmentByTag("MyProfileFragment") as SettingsFragment
    }

    private val SettingsFragment.content: View get() = requireView().findViewById(R.id.compose_view)!!

    @Test
    fun showsTheStoredUserThenTheServersAndKeepsIt() {
        seed()
        val content = openProfile().content
        // Local name appears first, then the server's name replaces it and is written back into
        // local storage.
        waitUntil { "Local name" in content.shownLabels() }
        waitUntil { "0912000222" in content.shownLabels() }
        runOnMain { assertEquals("0912000222", server.auth.getLocalUserInfo()!!.name) }
    }

    @Test
    fun keepsTheStoredUserWhenTheServerCannotBeReached() {
        seed()
        // Closing the server before launch makes the user fetch fail.
        server.api.close()
        val fragment = openProfile()
        // Waiting for the ERROR status makes the assertion below run after the failed fetch, not
        // before it.
        waitUntil { fragment.myProfileViewModel.userInfoResult.value?.status?.name == "ERROR" }
        assertTrue("Local name" in fragment.content.shownLabels())
    }

    @Test
    fun helpAndAboutOpenTheirTexts() {
        seed()
        val content = openProfile().content
        content.click("Help")
        assertEquals("Help", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        content.click("About")
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("1.1.0"))
    }

    @Test
    fun privacyOpensThePolicyPage() {
        seed()
        val fragment = openProfile()
        fragment.content.click("Privacy policy")
        // The page is added on the fragment's parent manager under the SHOW_PRIVACY tag.
        val page = fragment.parentFragmentManager.findFragmentByTag("SHOW_PRIVACY") as WebViewDialogFragment
        assertEquals("http://app.example/privacy", page.url)
    }

    @Test
    fun familyGroupsOpensOverTheTab() {
        seed()
        openProfile().content.click("Family groups")
        shadowOf(Looper.getMainLooper()).idle()
        // single() shows the family screen is the only fragment left in the manager.
        assertTrue(controller.get().supportFragmentManager.fragments.single() is FamilyGroupFragment)
    }

    @Test
    fun theChosenLanguageIsSavedAndApplied() {
        seed()
        openProfile().content.click("Language")
        val choices = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The item at position 1 is expected to save ENGLISH and apply the en locale.
        choices.listView.performItemClick(choices.listView, 1, 1)
        // Both the stored value and the applied locales are awaited, since either may settle after
        // the click returns.
        waitUntil { runBlocking { server.dataStore.getStringAsync("localLanguage") } == "ENGLISH" }
        waitUntil { AppCompatDelegate.getApplicationLocales().toLanguageTags() == "en" }
    }

    @Test
    fun signingOutClearsTheUserOnceConfirmed() {
        seed()
        val content = openProfile().content
        waitUntil { "0912000222" in content.shownLabels() }
        content.click("Sign out")
        // Sign-out asks first through a MessageAlertDialogFragment, and its positive button
        // confirms.
        val alert = controller.get().supportFragmentManager.findFragmentByTag("MessageAlertDialogFragment") as DialogFragment
        (alert.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { controller.get().isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
        // After sign-out the login check is false and no user is stored locally.
        runOnMain { assertTrue(!server.auth.isUserLogin() && server.auth.getLocalUserInfo() == null) }
    }
}
