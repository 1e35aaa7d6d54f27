/*
 * Declares two Retrofit calls on api/v1/open/user. One fetches with the Authorization header, and
 * the other is a form-encoded PUT that edits one record addressed by a String path value. Each
 * suspends until a Response wrapping CommonResponse arrives.
 */
package com.wellano.model.network.api.services.user;

import com.wellano.model.network.api.response.CommonResponse;

import retrofit2.Response;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

public interface UserService {

    @GET("api/v1/open/user")
    Object getUser(
            @Header("Authorization") String bearerToken,
            Continuation<? super Response<CommonResponse>> continuation
    );

    /**
     * systemNumber is a String that Retrofit URL-encodes into one path segment, so a value
     * containing a slash is escaped rather than splitting the path.
     */
    @FormUrlEncoded
    @PUT("api/v1/open/user/{systemNumber}")
    Object editUser(
            @Header("Authorization") String bearerToken,
            @Path("systemNumber") String systemNumber,
            @Field("call") String call,
            Continuation<? super Response<CommonResponse>> continuation
    );

    Companion COMPANION = Companion.INSTANCE;

    final class Companion {

        /**
         * Matches the segment after api/v1/open/ in both annotations.
         */
        private static final String PATH = "user";

        private Companion() {}

        static final Companion INSTANCE = new Companion();
    }
}
