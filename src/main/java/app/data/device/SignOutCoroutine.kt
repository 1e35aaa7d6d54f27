package app.data.device

import com.wellano.welnomex.viewmodel.HomeGlobalViewModel

/**
 * Signs the user out on this device: the stored login and user data, the rooms and lamps in Room
 * and the lamp connection go, then statusLiveData reports it.
 */
suspend fun HomeGlobalViewModel.appClearUserInfo() {
    val viewModel = this
    viewModel.authRepository.signOut()
    viewModel.equipmentRepository.deleteAllEquipmentsFromLocal()
    viewModel.userRoomRepository.deleteAllRoomsFromLocal()
    viewModel.welnomexRepository.disconnect()
    // Signalled last, after local data is cleared and the lamp disconnected.
    viewModel.statusLiveData.setValue(java.lang.Boolean.TRUE)
}
