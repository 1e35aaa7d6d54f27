/*
 * A device callback that accepts a BluetoothDeviceDto and does nothing with it.
 */
package app.blescan

import com.wellano.welnomex.model.local.bluetooth.dto.BluetoothDeviceDto

internal object IgnoreDeviceLambda : kotlin.jvm.functions.Function1<BluetoothDeviceDto, kotlin.Unit> {
    override fun invoke(p0: BluetoothDeviceDto) {
        // ignore
    }
}
