package device.scan.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The tutorial screen: its three [TutorialContent] parts in order (the step text with its button,
 * the lamp's picture taking the room left, the closing button); each part calls [onAddDevice].
 */
@Composable
fun AddDeviceTutorialContent(onAddDevice: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        TutorialContent(0, onAddDevice)()
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            TutorialContent(1, onAddDevice)()
        }
        TutorialContent(2, onAddDevice)()
    }
}
