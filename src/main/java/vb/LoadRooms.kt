/*
 * Saves remotely fetched rooms locally on success, then always returns the rooms read from local
 * storage.
 */
package vb

import com.wellano.extension.onSuccess
import com.wellano.model.local.database.entity.UserRoom
import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel

suspend fun CommonlyViewModel.LoadRooms(): List<UserRoom> {
    userRoomRepository.getRoomsFromRemote().onSuccess {
        // A null body or null data skips the save.
        it?.data?.let { it1 -> userRoomRepository.saveRooms(it1, true) }
    }
    return userRoomRepository.getRoomsFromLocal()
}
