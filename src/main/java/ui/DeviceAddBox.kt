/*
 * Lays out the add-lamp screen as one centred column of a picture and two buttons. It holds no
 * state and only forwards the two taps to the caller's functions.
 */
package ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pro.wellano.welnomex.R

/**
 * The add-lamp screen's content: the lamp's picture, a button that searches for lamps over
 * Bluetooth ([onScan]) and one that opens the tutorial ([onTutorial]).
 */
@Composable
fun DeviceAddBox(onScan: () -> Unit, onTutorial: () -> Unit) {
    // The column fills the screen and centres its content both ways, with 20dp padding all round.
    Column(
        modifier = Modifier.fillMaxSize().padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The empty description gives accessibility services no text for the picture.
        Image(
            painter = painterResource(R.mipmap.device_control_age_model),
            contentDescription = "",
            modifier = Modifier.size(160.dp)
        )
        // This is the main action: 80% of the width, with 10dp above and below, filled with the
        // green app colour. Its corners are rounded by 8 percent of its size.
        Button(
            onClick = onScan,
            modifier = Modifier.fillMaxWidth(0.8f).padding(vertical = 10.dp),
            shape = RoundedCornerShape(8),
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.bg_green))
        ) {
            Text(text = stringResource(R.string.ble_device_scan_add_device))
        }
        // It has the same width and corner shape as the scan button, so the two line up. It is
        // outlined and uses dark gray text instead of a fill.
        OutlinedButton(
            onClick = onTutorial,
            modifier = Modifier.fillMaxWidth(0.8f),
            shape = RoundedCornerShape(8)
        ) {
            Text(text = stringResource(R.string.add_device_tutorial), color = Color.DarkGray)
        }
    }
}
