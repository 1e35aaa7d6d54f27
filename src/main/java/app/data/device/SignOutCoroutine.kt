package app.data.device

import com.wellano.welnomex.viewmodel.HomeGlobalViewModel

suspend fun SignOutCoroutine(viewModel: HomeGlobalViewModel) {
    viewModel.authRepository.signOut()
    viewModel.equipmentRepository.deleteAllEquipmentsFromLocal()
    viewModel.userRoomRepository.deleteAllRoomsFromLocal()
    viewModel.welnomexRepository.disconnect()
    // Signalled last, after local data is cleared and the lamp disconnected.
    viewModel.signOutLiveData.setValue(java.lang.Boolean.TRUE)
}
