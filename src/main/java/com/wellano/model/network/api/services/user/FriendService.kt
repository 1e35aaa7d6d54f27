/*
 * Declares the Retrofit endpoints for listing, creating, updating and deleting friend records
 * under one base path. Each is a suspend call that takes the Authorization header value and
 * returns the raw Response wrapping CommonResponse.
 */
package com.wellano.model.network.api.services.user

import com.wellano.model.network.api.response.CommonResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface FriendService {
    /**
     * Retrofit drops a null query value, so the default group fetches without a groupId parameter.
     */
    @GET("api/v1/open/$PATH")
    suspend fun getFriends(
        @Header("Authorization") authorization: String,
        @Query("groupId") group: Int? = null,
    ): Response<CommonResponse>

    /**
     * Sends the call body as a multipart part, while updateFriend sends the same field
     * form-encoded.
     */
    @Multipart
    @POST("api/v1/open/$PATH")
    suspend fun createFriend(
        @Header("Authorization") authorization: String,
        @Part("call") message: RequestBody
    ): Response<CommonResponse>

    @FormUrlEncoded
    @PUT("api/v1/open/$PATH/{id}")
    suspend fun updateFriend(
        @Header("Authorization") authorization: String,
        @Path("id") pid: Int,
        @Field("call") message: String,
    ): Response<CommonResponse>

    @DELETE("api/v1/open/$PATH/{id}")
    suspend fun deleteFriend(
        @Header("Authorization") authorization: String,
        @Path("id") id: Int,
    ): Response<CommonResponse>

    companion object {
        private const val PATH = "user/friends"
    }
}
