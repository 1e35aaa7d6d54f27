/*
 * Each call here reads or changes the user's lamps through EquipmentService and goes out through
 * the base class's send. It therefore returns a success only when the decrypted reply says
 * success. Creating a lamp sends the request as a JSON multipart part (getCall), and updating one
 * sends it as a JSON string (getJson). Reading or deleting sends only the token and, for a delete,
 * the device id.
 */
package com.wellano.model.network.datasource

import com.wellano.model.network.api.request.equipment.PostEquipmentRequest
import com.wellano.model.network.api.request.equipment.PutEquipmentRequest
import com.wellano.model.network.api.response.NetworkResult
import com.wellano.model.network.api.response.SimpleCommonMessage
import com.wellano.model.network.api.response.equipment.GetEquipmentResponseMessage
import com.wellano.model.network.api.response.equipment.PostEquipmentResponseMessage
import com.wellano.model.network.api.services.equipment.EquipmentService
import retrofit2.Retrofit

/**
 * The lamps (equipments) of the signed-in user on the server; [token] goes as given into the
 * Authorization header.
 */
class EquipmentRemoteDataSource(retrofit: Retrofit) : BaseRemoteDataSource<EquipmentService>(retrofit) {
    /**
     * Builds the service proxy from retrofit anew on every call instead of keeping one.
     */
    override fun getApiService(): EquipmentService = retrofit.create(EquipmentService::class.java)

    suspend fun getEquipments(token: String): NetworkResult<GetEquipmentResponseMessage> =
        send("EquipmentService/getEquipments") { getApiService().getEquipments(token) }

    suspend fun postEquipments(token: String, request: PostEquipmentRequest): NetworkResult<PostEquipmentResponseMessage> =
        send("EquipmentService/postEquipments") {
            getApiService().postEquipments(token, getCall(request))
        }

    suspend fun putEquipment(token: String, deviceId: Int, request: PutEquipmentRequest): NetworkResult<SimpleCommonMessage> =
        send("EquipmentService/putEquipment") {
            getApiService().putEquipment(token, deviceId, getJson(request))
        }

    suspend fun deleteEquipment(token: String, deviceId: Int): NetworkResult<SimpleCommonMessage> =
        send("EquipmentService/deleteEquipment") { getApiService().deleteEquipment(token, deviceId) }
}
