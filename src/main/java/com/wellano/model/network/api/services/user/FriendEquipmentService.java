/*
 * Declares a single Retrofit call. It posts a multipart part named call, with the caller's
 * Authorization header, to api/v1/open/user/friends/equipments and suspends until a Response
 * wrapping CommonResponse arrives.
 */
package com.wellano.model.network.api.services.user;

import com.wellano.model.network.api.response.CommonResponse;

import retrofit2.Response;

import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

public interface FriendEquipmentService {

    @Multipart
    @POST("api/v1/open/user/friends/equipments")
    Object createEquipment(
            @Header("Authorization") String bearerToken,
            @Part("call") RequestBody call,
            Continuation<? super Response<CommonResponse>> continuation
    );

    Companion COMPANION = Companion.INSTANCE;

    final class Companion {

        /**
         * Matches the path after api/v1/open/ in the POST annotation.
         */
        private static final String PATH = "user/friends/equipments";

        private Companion() {}

        static final Companion INSTANCE = new Companion();
    }
}
