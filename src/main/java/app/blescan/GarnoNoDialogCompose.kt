/*
 * Shows the lamps a scan has found as a Compose list that follows a LiveData. The LiveData is
 * turned into a flow and collected as state, so each new list the scan posts recomposes the rows.
 * The caller owns the list and both callbacks, and this function only reports a tapped device or a
 * cancel.
 */
package app.blescan

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.wellano.welnomex.model.local.bluetooth.dto.BluetoothDeviceDto
import pro.wellano.welnomex.R

/**
 * The scan dialog's content: a header, one 70 dp row per lamp found (name and address; a tap picks
 * it through [onConfirm]) and a Cancel button ([onDismiss]).
 */
@Composable
fun GarnoNoDialogCompose(
    devices: LiveData<List<BluetoothDeviceDto>>,
    onConfirm: (BluetoothDeviceDto) -> Unit,
    onDismiss: () -> Unit
) {
    // The remember keyed on devices keeps one flow per LiveData across recompositions. The
    // starting value is the LiveData's current list, or an empty list when it holds null, so the
    // dialog opens with any rows already found.
    val found by remember(devices) { devices.asFlow() }.collectAsState(devices.value.orEmpty())
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(R.string.ble_device_scan_title),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        HorizontalDivider()
        // The weight(1f) lets the list take the height left between the header and the Cancel
        // button, so the button stays on screen however many lamps are listed.
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
            // Rows are keyed by address, so a device reported again under the same address keeps
            // its row. LazyColumn needs unique keys, so one list must not hold two entries with
            // the same address.
            items(found, key = { it.address }) { device ->
                Column(
                    modifier = Modifier.fillMaxWidth().height(70.dp).clickable { onConfirm(device) }
                        .padding(horizontal = 20.dp, vertical = 10.dp)
                ) {
                    Text(text = device.name, fontSize = 16.sp, color = Color.Black)
                    Text(text = device.address, fontSize = 12.sp, color = Color.Gray)
                }
                // The divider follows every row, the last one included, so a line also sits just
                // above the Cancel button.
                HorizontalDivider()
            }
        }
        TextButton(onClick = onDismiss, modifier = Modifier.padding(8.dp)) {
            Text(text = stringResource(R.string.cancel))
        }
    }
}
