/*
 * Connects to a BLE device through the repository. It first marks connectStatusLiveData as
 * loading, then posts the repository's boolean as a success result's payload and finishes.
 */
package garnono

import android.util.Log
import ble.BleConnection
import com.wellano.extension.loading
import com.wellano.extension.postResultThenFinish
import com.wellano.welnomex.viewmodel.dialog.GarnoNoDialogViewModel
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.StatusCode

/**
 * 连接设备
 */
internal suspend fun GarnoNoDialogViewModel.connectDeviceBlock(
   connection: BleConnection
) {
   val label = "GarnoNoDialogViewModel.connectDevice"
   connectStatusLiveData.loading(label)
   // If typeText does not parse as an integer, for example "abc", the type falls back to 0.
   connection.type = connection.typeText.toIntOrNull() ?: 0
   val success = welnomexRepository.connect(connection)
   Log.e("GarnoNoDialogViewModel", "connect: success=$success")
   connectStatusLiveData.postResultThenFinish(NetworkResult.success(label, StatusCode.SUCCESS.code, success))
}
