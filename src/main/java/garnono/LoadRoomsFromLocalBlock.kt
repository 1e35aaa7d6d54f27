package garnono

import com.wellano.welnomex.viewmodel.dialog.GarnoNoDialogViewModel

internal suspend fun GarnoNoDialogViewModel.loadRoomsFromLocalBlock() {
   val rooms = userRoomRepository.getRoomsFromLocal()
   // Rooms come from local storage only; nothing is fetched remotely.
   roomsLiveData.postValue(rooms)
}
