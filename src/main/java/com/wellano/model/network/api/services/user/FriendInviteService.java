/*
 * Declares Retrofit calls for api/v1/open/user/friends/invites: list, create with a multipart part
 * named call, update one entry with a form field named call, and delete one entry. The update and
 * delete address the entry by an integer id in the path. All four send the caller's Authorization
 * header and suspend until a Response wrapping CommonResponse arrives.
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

public interface FriendInviteService {

    @GET("api/v1/open/user/friends/invites")
    Object getInvites(
            @Header("Authorization") String bearerToken,
            Continuation<? super Response<CommonResponse>> continuation
    );

    @Multipart
    @POST("api/v1/open/user/friends/invites")
    Object createInvite(
            @Header("Authorization") String bearerToken,
            @Part("call") RequestBody call,
            Continuation<? super Response<CommonResponse>> continuation
    );

    /**
     * Form-encoded, so the value travels in the body as call=... with URL escaping, and id 7
     * targets invites/7.
     */
    @FormUrlEncoded
    @PUT("api/v1/open/user/friends/invites/{id}")
    Object updateInvite(
            @Header("Authorization") String bearerToken,
            @Path("id") int id,
            @Field("call") String call,
            Continuation<? super Response<CommonResponse>> continuation
    );

    /**
     * Sends no body, so the id alone selects the invite to remove.
     */
    @DELETE("api/v1/open/user/friends/invites/{id}")
    Object deleteInvite(
            @Header("Authorization") String bearerToken,
            @Path("id") int id,
            Continuation<? super Response<CommonResponse>> continuation
    );

    Companion COMPANION = Companion.INSTANCE;

    final class Companion {

        /**
         * Matches the segment after api/v1/open/ in each annotation here.
         */
        private static final String PATH = "user/friends/invites";

        private Companion() {}

        static final Companion INSTANCE = new Companion();
    }
}
