/*
 * Wraps the room name in a CreateUpdateRoomRequest and returns userRoomRepository.createRoom's
 * result.
 */
package vb

import com.wellano.welnomex.viewmodel.commonly.CommonlyViewModel
import com.wellano.model.network.api.request.user.CreateUpdateRoomRequest

suspend fun CommonlyViewModel.CreateRoom(roomName: String) =
    userRoomRepository.createRoom(CreateUpdateRoomRequest(roomName))
