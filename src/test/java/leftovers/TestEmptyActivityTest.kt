/*
 * Starts the empty test activity under Robolectric and checks that the first child of its content
 * frame is a ComposeView, the view that Compose's setContent puts there.
 */
package leftovers

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.wellano.welnomex.view.TestEmptyActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TestEmptyActivityTest {
    /** The empty test screen starts and sets its (empty) Compose content. */
    @Test
    fun startsWithComposeContent() {
        val activity = Robolectric.buildActivity(TestEmptyActivity::class.java).setup().get()
        // getChildAt(0) gives null when the frame has no child, so the check also fails on an
        // empty screen.
        assertTrue(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) is ComposeView)
    }
}
