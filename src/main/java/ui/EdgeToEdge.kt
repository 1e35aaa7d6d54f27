package ui

import android.app.Activity
import androidx.core.view.WindowCompat
import binding.FragmentBinding

/**
 * Lets [activity] draw behind the system bars, as util.setupEdgeToEdge does for the shared screen
 * binding; the home screen pads its content by their insets itself.
 */
fun FragmentBinding.setupEdgeToEdge(activity: Activity) {
    WindowCompat.setDecorFitsSystemWindows(activity.window, false)
}
