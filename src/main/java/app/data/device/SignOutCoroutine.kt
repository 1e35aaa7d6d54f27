package app.data.device

import com.wellano.welnomex.viewmodel.HomeGlobalViewModel

/**
 * Signs the user out on this device: the stored login and user data, the rooms and lamps in Room
 * and the lamp connection go, then statusLiveData reports it.
 */
suspend fun HomeGlobalViewModel.appClearUserInfo() {
    authRepository.signOut()
    equipmentRepository.deleteAllEquipmentsFromLocal()
    userRoomRepository.deleteAllRoomsFromLocal()
    welnomexRepository.disconnect()
    // Signalled last, after local data is cleared and the lamp disconnected.
    statusLiveData.setValue(java.lang.Boolean.TRUE)
}
