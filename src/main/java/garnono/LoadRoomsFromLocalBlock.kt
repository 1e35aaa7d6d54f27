package garnono

import com.wellano.welnomex.viewmodel.dialog.GarnoNoDialogViewModel

internal suspend fun GarnoNoDialogViewModel.loadRoomsFromLocalBlock() {
   // The account's rooms are fetched and stored first, so the picker offers them even before a
   // first lamp has been added.
   fetchRoomsRemoteBlock()
   val rooms = userRoomRepository.getRoomsFromLocal()
   roomsLiveData.postValue(rooms)
}
