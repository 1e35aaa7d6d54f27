/*
 * Handles the signed-in user's profile, group, operator and room calls, each wrapped in the base
 * class's send with a tag naming the service method. Every result is the decrypted reply parsed as
 * the method's message type, and it is a success only when that reply says success. The profile
 * goes through getApiService, which builds UserService on each call, while groups, operators and
 * rooms each have a service built once at construction from the same retrofit. Every create sends
 * getCall's JSON multipart part and every update sends getJson's JSON string. Reads and deletes
 * carry only the token and, for deletes, an id.
 */
package com.wellano.model.network.datasource

import com.wellano.model.network.api.request.user.CreateUpdateGroupRequest
import com.wellano.model.network.api.request.user.CreateUpdateOperatorRequest
import com.wellano.model.network.api.request.user.CreateUpdateRoomRequest
import com.wellano.model.network.api.request.user.UpdateUserRequest
import com.wellano.model.network.api.response.DataCommonMessage
import com.wellano.model.network.api.response.IdentityCommonMessage
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.SimpleCommonMessage
import com.wellano.model.network.api.response.user.CreateOperatorResponseMessage
import com.wellano.model.network.api.response.user.CreateRoomResponseMessage
import com.wellano.model.network.api.response.user.GetGroupResponseData
import com.wellano.model.network.api.response.user.GetOperatorResponseData
import com.wellano.model.network.api.response.user.GetRoomResponseData
import com.wellano.model.network.api.response.user.GetUserMessage
import com.wellano.model.network.api.services.user.GroupService
import com.wellano.model.network.api.services.user.OperatorService
import com.wellano.model.network.api.services.user.RoomService
import com.wellano.model.network.api.services.user.UserService
import retrofit2.Retrofit

/**
 * The signed-in user's profile, groups, operators and rooms on the server; [token] goes as given
 * into the Authorization header.
 */
class UserRemoteDataSource(retrofit: Retrofit) : BaseRemoteDataSource<UserService>(retrofit) {
    override fun getApiService(): UserService = retrofit.create(UserService::class.java)

    /**
     * These three services are created in the constructor, so they exist before any call, and all
     * share the one retrofit's base URL and client.
     */
    private val groupService: GroupService = retrofit.create(GroupService::class.java)
    private val operatorService: OperatorService = retrofit.create(OperatorService::class.java)
    private val roomService: RoomService = retrofit.create(RoomService::class.java)

    suspend fun getUser(token: String): NetworkResult<GetUserMessage> =
        send("UserService/getUser") { getApiService().getUser(token) }

    /**
     * The tag names editUser, the service method, rather than updateUser; systemNumber goes to the
     * service beside the JSON string of the request.
     */
    suspend fun updateUser(token: String, systemNumber: String, request: UpdateUserRequest): NetworkResult<SimpleCommonMessage> =
        send("UserService/editUser") { getApiService().editUser(token, systemNumber, getJson(request)) }

    suspend fun getGroups(token: String): NetworkResult<DataCommonMessage<List<GetGroupResponseData>>> =
        send("GroupService/getGroups") { groupService.getGroups(token) }

    /**
     * createGroup parses as IdentityCommonMessage, while createOperator and createRoom each parse
     * as their own message type. Updates and deletes of all three parse as SimpleCommonMessage.
     */
    suspend fun createGroup(token: String, request: CreateUpdateGroupRequest): NetworkResult<IdentityCommonMessage> =
        send("GroupService/createGroup") { groupService.createGroup(token, getCall(request)) }

    suspend fun updateGroup(token: String, groupId: Int, request: CreateUpdateGroupRequest): NetworkResult<SimpleCommonMessage> =
        send("GroupService/updateGroup") { groupService.updateGroup(token, groupId, getJson(request)) }

    suspend fun deleteGroup(token: String, groupId: Int): NetworkResult<SimpleCommonMessage> =
        send("GroupService/deleteGroup") { groupService.deleteGroup(token, groupId) }

    suspend fun getOperators(token: String): NetworkResult<DataCommonMessage<List<GetOperatorResponseData>>> =
        send("OperatorService/getOperators") { operatorService.getOperators(token) }

    suspend fun createOperator(token: String, request: CreateUpdateOperatorRequest): NetworkResult<CreateOperatorResponseMessage> =
        send("OperatorService/createOperator") { operatorService.createOperator(token, getCall(request)) }

    /**
     * The same request type serves create and update; here id picks which operator the service
     * changes.
     */
    suspend fun updateOperator(token: String, id: Int, request: CreateUpdateOperatorRequest): NetworkResult<SimpleCommonMessage> =
        send("OperatorService/updateOperator") { operatorService.updateOperator(token, id, getJson(request)) }

    suspend fun deleteOperator(token: String, id: Int): NetworkResult<SimpleCommonMessage> =
        send("OperatorService/deleteOperator") { operatorService.deleteOperator(token, id) }

    /**
     * Lists come back as a DataCommonMessage wrapping a list of records, as for groups and
     * operators.
     */
    suspend fun getRooms(token: String): NetworkResult<DataCommonMessage<List<GetRoomResponseData>>> =
        send("RoomService/getRooms") { roomService.getRooms(token) }

    suspend fun createRoom(token: String, request: CreateUpdateRoomRequest): NetworkResult<CreateRoomResponseMessage> =
        send("RoomService/createRoom") { roomService.createRoom(token, getCall(request)) }

    suspend fun updateRoom(token: String, roomId: Int, request: CreateUpdateRoomRequest): NetworkResult<SimpleCommonMessage> =
        send("RoomService/updateRoom") { roomService.updateRoom(token, roomId, getJson(request)) }

    suspend fun deleteRoom(token: String, id: Int): NetworkResult<SimpleCommonMessage> =
        send("RoomService/deleteRoom") { roomService.deleteRoom(token, id) }
}
