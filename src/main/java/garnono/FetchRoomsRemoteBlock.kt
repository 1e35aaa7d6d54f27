/*
 * Fetches the room list from the server. On success with non-null data, it saves the list through
 * the room repository with the flag true.
 */
package garnono

import com.wellano.welnomex.viewmodel.dialog.GarnoNoDialogViewModel
import com.wellano.extension.onSuccess

// 获取房间列表
internal suspend fun GarnoNoDialogViewModel.fetchRoomsRemoteBlock() {
   userRoomRepository.getRoomsFromRemote().onSuccess { body ->
      body?.data?.also {
         userRoomRepository.saveRooms(it, true)
      }
   }
}
