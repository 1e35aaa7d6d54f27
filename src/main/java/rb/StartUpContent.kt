/*
 * Gives the start screen one composable: the app's name, centred on a white, full-screen
 * background.
 */
package rb

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import pro.wellano.welnomex.R

/**
 * The start screen's content: the app's name while the start check runs.
 */
object StartUpContent {
    /**
     * The lambda is stored once in the object, so every caller gets the same composable.
     */
    val content: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize().background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            // The alpha byte 0xFF makes the text colour fully opaque.
            Text(text = stringResource(R.string.app_name), fontSize = 28.sp, color = Color(0xFF2E7D32))
        }
    }
}
