package util

import android.app.Activity
import androidx.core.view.WindowCompat
import databinding.FragmentBinding

/**
 * Lets [activity] draw behind the system bars; the home screen pads its content by their insets
 * itself, so this screen's title bar stays clear of the status bar.
 */
fun FragmentBinding.setupEdgeToEdge(activity: Activity) {
    WindowCompat.setDecorFitsSystemWindows(activity.window, false)
}
