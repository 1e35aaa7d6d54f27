/*
 * Composes the lamp settings screen from two inputs: a LiveData carrying the lamp's name and
 * firmware version as a Pair, and a fragment that runs the row actions. The header reads the pair.
 * The four rows come from a title list whose indexes become the action kinds.
 */
package devicesetting

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import app.devicesetting.DeviceSettingAction
import equipment.DeviceAction
import pro.wellano.welnomex.R

/**
 * The lamp settings screen: the lamp's name and firmware version (the pair [result] holds once the
 * lamp is loaded) over its rows, Wi-Fi setting, rename, sync time and factory reset, each run by
 * [DeviceSettingAction] with its index.
 */
@Composable
fun DeviceSettingContent(fragment: DeviceSettingFragment, result: LiveData<Any?>) {
    // The flow is remembered per LiveData, so recomposition does not subscribe again. result.value
    // is the first state, so a value that is already set shows at once.
    val shown by remember(result) { result.asFlow() }.collectAsState(result.value)
    // Before the lamp loads, or for any value that is not a Pair, name and version are null and
    // both texts fall back to empty strings.
    val (name, firmwareVersion) = shown as? Pair<*, *> ?: (null to null)
    // Each title's index is the kind DeviceSettingAction gets: 0 Wi-Fi, 1 rename, 2 sync time, 3
    // reset. Reordering the list changes what each row does.
    val actions = remember(fragment) {
        listOf(
            R.string.device_setting_wifi, R.string.device_setting_edit_device_name,
            R.string.device_setting_sync_time, R.string.device_setting_reset
        ).mapIndexed { kind, title -> DeviceAction(title, DeviceSettingAction(kind, fragment)) }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        Text(
            text = name?.toString() ?: "",
            modifier = Modifier.padding(start = 40.dp, top = 16.dp),
            color = Color.Black,
            fontSize = 18.sp,
        )
        Text(
            text = stringResource(R.string.device_setting_firmware_version, firmwareVersion ?: ""),
            modifier = Modifier.padding(start = 40.dp, top = 4.dp, bottom = 16.dp),
            color = Color.Gray,
            fontSize = 14.sp,
        )
        Divider(color = Color.Gray)
        val row = DeviceItemListContent(0, actions)
        LazyColumn {
            items(actions.size) { index -> row(this, index) }
        }
    }
}
