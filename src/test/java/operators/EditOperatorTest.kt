/*
 * Drives the operator editor under Robolectric against the API server that ServerRule starts, and
 * reads results back through the app's operator repository. Each test signs in and seeds operators
 * through that repository, then launches HomeActivity. It reaches EditOperatorFragment either from
 * the header menu or by tapping a listed operator, edits the Compose form through the semantics
 * helpers and saves. It then waits for the Commonly list to show the outcome before checking
 * stored fields. launch() must run before list(), form() or openAddOperator(), because they all
 * read the controller it sets.
 */
package operators

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.test.core.app.ApplicationProvider
import app.commonly.CommonlyFragment
import app.di.AppComponent
import app.di.BaseApplication
import com.wellano.baselibrary.utils.DateUtils
import com.wellano.model.network.api.request.user.CreateUpdateOperatorRequest
import com.wellano.welnomex.view.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import pro.wellano.welnomex.R
import testsupport.ServerRule
import testsupport.click
import testsupport.clickableNode
import testsupport.fieldText
import testsupport.textField
import testsupport.runOnMain
import testsupport.shownLabels
import testsupport.typeInto
import testsupport.waitUntil

/** The operator editor, opened from the Commonly tab, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class EditOperatorTest {
    @get:Rule
    val server = ServerRule()

    private lateinit var controller: ActivityController<HomeActivity>
    /**
     * Resolved on each access from the AppComponent that BaseApplication built, not from the
     * objects ServerRule builds for itself.
     */
    private val operators
        get() = AppComponent.provideOperatorRepository(ApplicationProvider.getApplicationContext<BaseApplication>().appComponent)
    private val fragments get() = controller.get().supportFragmentManager

    private fun launch() {
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // setup() leaves work posted on the main looper; idling it lets the first screen finish
        // starting before any fragment lookup.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The Commonly list, once the tab is shown again. */
    private fun list(): View {
        // Waits for the fragment to be resumed, not merely present under its tag, then takes the
        // ComposeView inside it.
        waitUntil { (fragments.findFragmentByTag("CommonlyFragment") as CommonlyFragment?)?.isResumed == true }
        return fragments.findFragmentByTag("CommonlyFragment")!!.requireView().findViewById<View>(R.id.compose_view)!!
    }

    /** The form of the editor once it is shown. */
    private fun form(): View {
        waitUntil { fragments.fragments.any { it is EditOperatorFragment && it.isResumed } }
        return fragments.fragments.first { it is EditOperatorFragment }.requireView().findViewById<View>(R.id.compose_view)!!
    }

    private fun openAddOperator() {
        // The button is searched from the window's root view because it lies outside the list's
        // ComposeView.
        list().rootView.findViewById<View>(R.id.btn_right_side)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Picks the menu item at position 2, the third entry; form() then expects
        // EditOperatorFragment to open from it.
        menu.listView.performItemClick(menu.listView, 2, 2)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun addingAnOperatorPostsTheFormThenTheListShowsTheServersOperators() {
        runOnMain {
            server.signIn("0912000111")
            // Known to the server only: it shows once the operators are fetched again.
            operators.createOperator(CreateUpdateOperatorRequest(operatorName = "Bob"))
        }
        launch()
        openAddOperator()
        val form = form()
        form.typeInto("Name", "Amy")
        form.click("Female")
        form.typeInto("Birthday (yyyy-MM-dd)", "2000-02-29")
        // The expected label is built with the same DateUtils.getAge call, so the check holds
        // whatever today's date is.
        assertTrue("${DateUtils.getAge("2000-02-29")} years old" in form.shownLabels())
        form.click("Myopia")
        // Each eye field (kinds 1 to 8) takes its own value.
        val values = listOf("Left diopters", "Left astigmatism", "Left hyperopia", "Left presbyopia",
            "Right diopters", "Right astigmatism", "Right hyperopia", "Right presbyopia").mapIndexed { i, label ->
            form.typeInto(label, "${i + 1}.5"); i + 1.5f
        }
        form.click("Save")

        // Bob exists only on the server, so seeing him beside Amy shows the list was fetched from
        // the server after the save.
        waitUntil { list().shownLabels().containsAll(listOf("Amy", "Bob")) }
        val amy = runOnMain { operators.getOperatorsFromLocal() }.first { it.operatorName == "Amy" }
        // Clicking Female is expected to store sex 1, and the single Myopia tick to store the eye
        // codes as the text [2].
        assertEquals(1, amy.sex)
        assertEquals("2000-02-29", amy.birthday)
        assertEquals("[2]", amy.jEyeProblem)
        // values holds i + 1.5f for index i, so the first field typed "1.5" expects 1.5f and the
        // eighth typed "8.5" expects 8.5f; the stored fields are listed in the same
        // left-then-right order as the labels.
        assertEquals(values, with(amy) {
            listOf(leftDiopters, leftAstigmatism, leftHyperopia, leftPresbyopia,
                rightDiopters, rightAstigmatism, rightHyperopia, rightPresbyopia)
        })
    }

    @Test
    fun editingAnOperatorShowsItsStoredDataAndPutsTheChange() {
        runOnMain {
            server.signIn("0912000111")
            operators.createOperator(CreateUpdateOperatorRequest(operatorName = "Amy", birthday = "1990-06-15",
                jEyeProblem = listOf(2, 5), leftDiopters = 2.5f))
            // Copies the server's operators into local storage as well, so Amy's stored data is
            // present on the phone before launch.
            operators.saveOperators(operators.getOperators().data!!.data!!)
        }
        launch()
        controller.pause().resume()
        waitUntil { "Amy" in list().shownLabels() }
        list().click("Amy")
        val form = form()
        // The wait on Name lets the stored data reach the form before the other fields are read.
        waitUntil { form.fieldText("Name") == "Amy" }
        assertEquals("2.5", form.fieldText("Left diopters"))
        assertTrue("${DateUtils.getAge("1990-06-15")} years old" in form.shownLabels())
        // Eye codes [2, 5] must tick the second and fifth boxes, Myopia and Presbyopia, and leave
        // the other three off.
        assertEquals(listOf(ToggleableState.Off, ToggleableState.On, ToggleableState.Off, ToggleableState.Off, ToggleableState.On),
            listOf("Normal", "Myopia", "Astigmatism", "Hyperopia", "Presbyopia")
                .map { form.clickableNode(it).config[SemanticsProperties.ToggleableState] })

        form.typeInto("Name", "Amelia")
        form.click("Save")
        waitUntil { "Amelia" in list().shownLabels() }
        // Read from the server; single() also shows the save changed Amy rather than adding a
        // second operator.
        val stored = runOnMain { operators.getOperators() }.data!!.data!!.single()
        // Only the name was edited, so birthday, eye codes and left diopters must come back as
        // seeded.
        assertEquals(listOf("Amelia", "1990-06-15", listOf(2, 5), 2.5f),
            listOf(stored.operatorName, stored.birthday, stored.jEyeProblem, stored.leftDiopters))
    }

    @Test
    fun anEyeValueThatIsNoNumberIsRefused() {
        runOnMain { server.signIn("0912000111") }
        launch()
        openAddOperator()
        val form = form()
        form.typeInto("Name", "Amy")
        // A valid value is typed first, then replaced by text that is no number; the field keeps
        // that text and marks it with an error.
        form.typeInto("Right hyperopia", "1.5")
        form.typeInto("Right hyperopia", "1.5x")
        assertEquals("1.5x", form.fieldText("Right hyperopia"))
        assertTrue(form.textField("Right hyperopia").config.contains(SemanticsProperties.Error))
        form.click("Save")

        waitUntil { "Amy" in list().shownLabels() }
        // Null shows that neither the refused text nor the earlier 1.5 was saved, while the
        // operator itself still was.
        assertNull(runOnMain { operators.getOperatorsFromLocal() }.single().rightHyperopia)
    }
}
