/*
 * Checks the base library's dialogs, screen setup and small helpers on HostActivity, a plain
 * _BaseActivity whose view-model factory always builds NamedViewModel. Dialog tests idle the main
 * looper after each call, so queued showing, dismissing and callbacks have run before the checks.
 */
package base

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.wellano.baselibrary.application._BaseApplication
import com.wellano.baselibrary.extension.setOnClickListenerAvoidQuickCLick
import com.wellano.baselibrary.utils.DateUtils
import com.wellano.baselibrary.utils.MinMaxFilter
import com.wellano.baselibrary.view._BaseActivity
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pro.wellano.welnomex.R
import ui.BaseScreenFragment
import java.time.Duration
import java.time.LocalDate

/** The base library's dialogs, alerts, tap throttle and helpers, on a plain _BaseActivity host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = _BaseApplication::class)
class BaseLibraryTest {

    /** A host whose view models come from its own factory, as the app's activities install one. */
    class HostActivity : _BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // Set before super.onCreate so the activity and the dialogs it shows inflate with the
            // app theme.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        /**
         * Every view model asked of this factory is a NamedViewModel named "from the host",
         * whatever class is asked for; the screen test's "loadData:from the host" shows its
         * fragment got its view model here.
         */
        override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = NamedViewModel("from the host") as T
        }
    }

    class NamedViewModel(val name: String) : ViewModel()

    class ScreenFragment : BaseScreenFragment() {
        val viewModel: NamedViewModel by viewModels()
        /**
         * Records the order in which the base class calls the three setup hooks.
         */
        val calls = mutableListOf<String>()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = View(inflater.context)
        override fun initViews() { calls += "initViews" }
        override fun bindListeners() { calls += "bindListeners" }
        override fun loadData() { calls += "loadData:" + viewModel.name }
    }

    /**
     * JUnit builds a new test instance per test, so each test gets a fresh, resumed host.
     */
    private val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun loadingDialogShowsItsMessageUntilClosed() {
        var dismissed = false
        host.showLoading("Loading...") { dismissed = true }
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // A second showLoading reuses the dialog already showing and only changes its message.
        host.showLoading("Saving")
        idle()
        assertEquals("Saving", dialog.findViewById<TextView>(R.id.tv_message)!!.text.toString())

        // Closing dismisses the dialog and runs the callback given to the first showLoading.
        host.closeLoading()
        idle()
        assertFalse(dialog.isShowing)
        assertTrue(dismissed)
    }

    @Test
    fun messageAlertButtonsRunTheirCallbacks() {
        var sure = 0
        var cancel = 0
        // Positive is pressed on this alert and negative on the next, so each counter ends at 1.
        host.messageAlert("Delete", "Desk lamp", true, { sure++ }, { cancel++ })
        idle()
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        host.messageAlert("Error", "Failed", false, { sure++ }, { cancel++ })
        idle()
        latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(1, sure)
        assertEquals(1, cancel)
    }

    @Test
    fun screenFragmentSetsUpInOrderWithTheHostsViewModelsAndItsAlertRunsTheCallback() {
        val fragment = ScreenFragment()
        // commitNow runs the fragment through its lifecycle at once, so the hooks have run when
        // calls is read.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals(listOf("initViews", "bindListeners", "loadData:from the host"), fragment.calls)

        var signedOut = false
        // The callback is passed as method and runs from the alert's negative button.
        fragment.messageAlert("Error", "Token expired", false, method = { signedOut = true })
        idle()
        latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(signedOut)
    }

    @Test
    fun textInputDialogRefusesAnEmptyNameThenHandsTheInputOn() {
        var named: String? = null
        val fragment = TextInputDialogFragment.newInstance("Name", onSure = { dialog ->
            dialog.getInputText(0).also { named = it }?.isNotEmpty() == true
        }).addEditText(host)
        fragment.show(host.supportFragmentManager, TextInputDialogFragment.TAG)
        idle()
        val dialog = fragment.dialog as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(dialog.isShowing)

        fragment.getEditText(0)!!.setText("Desk")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("Desk", named)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aSecondTapWithin200msIsDropped() {
        var taps = 0
        val button = View(host)
        button.setOnClickListenerAvoidQuickCLick { taps++ }
        // The second click comes within 200 ms on the paused clock and is dropped; idleFor then
        // moves that clock 200 ms on, and the next click counts.
        button.performClick()
        button.performClick()
        assertEquals(1, taps)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        button.performClick()
        assertEquals(2, taps)
    }

    @Test
    fun minMaxFilterKeepsOnlyNumbersInRange() {
        val filter = MinMaxFilter(1, 10)
        // By the InputFilter contract null keeps the edit and "" rejects it: "0" after "1" gives
        // 10, inside 1 to 10, and is kept; "5" gives 15 and is rejected; a lone "-" is no number
        // in range and is rejected.
        assertNull(filter.filter("0", 0, 1, SpannedString("1"), 1, 1))
        assertEquals("", filter.filter("5", 0, 1, SpannedString("1"), 1, 1))
        assertEquals("", filter.filter("-", 0, 1, SpannedString(""), 0, 0))
    }

    @Test
    fun ageCountsWholeYearsFromTheBirthday() {
        val today = LocalDate.now()
        // A birthday exactly 30 years ago gives 30; one day later the 30th birthday is still to
        // come, giving 29; an empty date gives 0.
        assertEquals(30, DateUtils.getAge(today.minusYears(30).toString()))
        assertEquals(29, DateUtils.getAge(today.minusYears(30).plusDays(1).toString()))
        assertEquals(0, DateUtils.getAge(""))
    }
}
