/*
 * Declares Retrofit calls for api/v1/open/user/groups: list, create with a multipart part named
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

public interface GroupService {

    @GET("api/v1/open/user/groups")
    Object getGroups(
            @Header("Authorization") String bearerToken,
            Continuation<? super Response<CommonResponse>> continuation
    );

    @Multipart
    @POST("api/v1/open/user/groups")
    Object createGroup(
            @Header("Authorization") String bearerToken,
            @Part("call") RequestBody call,
            Continuation<? super Response<CommonResponse>> continuation
    );

    /**
     * The form field and the multipart part share the name call but differ in type: String here,
     * RequestBody in createGroup.
     */
    @FormUrlEncoded
    @PUT("api/v1/open/user/groups/{id}")
    Object updateGroup(
            @Header("Authorization") String bearerToken,
            @Path("id") int id,
            @Field("call") String call,
            Continuation<? super Response<CommonResponse>> continuation
    );

    /**
     * id 3 yields DELETE api/v1/open/user/groups/3 with no body.
     */
    @DELETE("api/v1/open/user/groups/{id}")
    Object deleteGroup(
            @Header("Authorization") String bearerToken,
            @Path("id") int id,
            Continuation<? super Response<CommonResponse>> continuation
    );

    Companion COMPANION = Companion.INSTANCE;

    final class Companion {

        /**
         * Matches the segment after api/v1/open/ in the annotations above.
         */
        private static final String PATH = "user/groups";

        private Companion() {}

        static final Companion INSTANCE = new Companion();
    }
}
