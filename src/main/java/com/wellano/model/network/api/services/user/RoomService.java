/*
 * Declares Retrofit calls for api/v1/open/user/rooms: list, create with a multipart part named
 * call, update by integer id with a form field named call, and delete by id. Each call sends the
 * caller's Authorization header and suspends until a Response wrapping CommonResponse arrives.
 */
package com.wellano.model.network.api.services.user;

import com.wellano.model.network.api.response.CommonResponse;

import retrofit2.Response;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

public interface RoomService {

    @GET("api/v1/open/user/rooms")
    Object getRooms(
            @Header("Authorization") String bearerToken,
            Continuation<? super Response<CommonResponse>> continuation
    );

    @Multipart
    @POST("api/v1/open/user/rooms")
    Object createRoom(
            @Header("Authorization") String bearerToken,
            @Part("call") RequestBody call,
            Continuation<? super Response<CommonResponse>> continuation
    );

    /**
     * Form-encoded, so call goes in the body as a String field, and id 12 targets rooms/12.
     */
    @FormUrlEncoded
    @PUT("api/v1/open/user/rooms/{id}")
    Object updateRoom(
            @Header("Authorization") String bearerToken,
            @Path("id") int id,
            @Field("call") String call,
            Continuation<? super Response<CommonResponse>> continuation
    );

    /**
     * Sends no body, so the path id alone picks the room to remove.
     */
    @DELETE("api/v1/open/user/rooms/{id}")
    Object deleteRoom(
            @Header("Authorization") String bearerToken,
            @Path("id") int id,
            Continuation<? super Response<CommonResponse>> continuation
    );

    Companion COMPANION = Companion.INSTANCE;

    final class Companion {

        /**
         * Matches the segment after api/v1/open/ in the annotations above.
         */
        private static final String PATH = "user/rooms";

        private Companion() {}

        static final Companion INSTANCE = new Companion();
    }
}
