/*
 * Converts between stored rooms and room API data. A list of response items becomes UserRoom
 * entities one at a time, and a UserRoom becomes a request that carries only its name.
 */
package com.wellano.model.repository;

import com.wellano.model.local.database.entity.UserRoom;
import com.wellano.model.network.api.request.user.CreateUpdateRoomRequest;
import com.wellano.model.network.api.response.user.GetRoomResponseData;

import java.util.ArrayList;
import java.util.List;

public final class UserRoomRepositoryKt {
    /**
     * Only the room name is read, so other room fields are not sent.
     */
    public static final CreateUpdateRoomRequest mapForUpdate(UserRoom room) {
        return new CreateUpdateRoomRequest(room.getRoomName());
    }

    public static final List<UserRoom> mapToEntities(List<GetRoomResponseData> rooms) {
        // The list is presized to the input length and filled in input order. An empty input gives
        // an empty list, and a null list throws on size.
        List<UserRoom> entities = new ArrayList<>(rooms.size());
        for (GetRoomResponseData item : rooms) {
            entities.add(mapToEntity(item));
        }
        return entities;
    }

    public static final UserRoom mapToEntity(GetRoomResponseData data) {
        // The leading 0 (a new row) is fixed for every mapped room; the rest is taken
        // from the response.
        return new UserRoom(0, data.getRoomID(), data.getOrder(), data.getRoomName(), data.getUpdateTime());
    }
}
