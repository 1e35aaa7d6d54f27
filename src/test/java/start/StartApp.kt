package start

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.view.drawToBitmap
import androidx.test.core.app.ApplicationProvider
import com.wellano.welnomex.view.startup.StartUpActivity
import lamp.StandInLamp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testsupport.ServerRule
import testsupport.label
import testsupport.layOutAgain
import testsupport.runOnMain
import testsupport.waitUntil
import java.io.File
import kotlinx.coroutines.delay

/**
 * The README's start command (not a test; CI does not run it): starts the app under Robolectric
 * as a user starts it — the launcher activity, through the Application — with the API server
 * stand-in (stubs/server) and the stand-in lamp (stubs/lamp), follows the screens the start opens,
 * prints the texts of the screen it reaches and writes its screenshot to target/start-screen.png.
 * With -Dstart.phone=<number>, that phone number is logged in first, as after an earlier login.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val server = ServerRule()

    @Test
    fun start() {
        StandInLamp().install(ApplicationProvider.getApplicationContext())
        System.getProperty("start.phone")?.let { phone -> runOnMain { server.signIn(phone) } }
        var activity: Activity = Robolectric.buildActivity(StartUpActivity::class.java).setup().get()
        waitUntil { activity.isFinishing }
        var next = shadowOf(activity).nextStartedActivity
        while (next?.component != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next!!.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
            runOnMain { delay(1000) }
            next = shadowOf(activity).nextStartedActivity
        }
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        activity.window.decorView.layOutAgain()
        val windows = listOfNotNull(activity.window.decorView, dialog?.window?.decorView)
        println("Screen reached: ${activity.javaClass.simpleName}" + (dialog?.let { " with a dialog over it" } ?: ""))
        windows.forEach { window -> texts(window).forEach { println("  $it") } }
        val shot = activity.window.decorView.drawToBitmap()
        dialog?.window?.decorView?.let { over ->
            Canvas(shot).drawBitmap(over.drawToBitmap(), (shot.width - over.width) / 2f, (shot.height - over.height) / 2f, null)
        }
        val file = File("target/start-screen.png")
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun SemanticsNode.inOrder(): List<SemanticsNode> = listOf(this) + children.flatMap { it.inOrder() }

    /** The texts a user sees in this window: its text views and its Compose texts, in order. */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode.inOrder().map { it.label }
            .filter { it.isNotBlank() } + (view as ViewGroup).let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
