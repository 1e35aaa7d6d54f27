/*
 * Only disconnects through the repository. Nothing here observes any state.
 */
package garnono

import com.wellano.welnomex.viewmodel.dialog.GarnoNoDialogViewModel

// 断开设备连接
internal suspend fun GarnoNoDialogViewModel.observeBleStateBlock() {
   welnomexRepository.disconnect()
}
