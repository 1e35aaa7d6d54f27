/*
 * Declares Retrofit calls for api/v1/open/equipments: list the collection, add to it with a
 * multipart part named call, and update or remove one entry addressed by an integer id in the
 * path. Each call carries the caller's Authorization header and suspends until a Response wrapping
 * CommonResponse arrives.
 */
package com.wellano.model.network.api.services.equipment;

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

public interface EquipmentService {

    @GET("api/v1/open/equipments")
    Object getEquipments(
            @Header("Authorization") String bearerToken,
            Continuation<? super Response<CommonResponse>> continuation
    );

    @Multipart
    @POST("api/v1/open/equipments")
    Object postEquipments(
            @Header("Authorization") String bearerToken,
            @Part("call") RequestBody call,
            Continuation<? super Response<CommonResponse>> continuation
    );

    /**
     * The int is written into the path as decimal text, so deviceId 42 targets
     * api/v1/open/equipments/42.
     */
    @DELETE("api/v1/open/equipments/{deviceId}")
    Object deleteEquipment(
            @Header("Authorization") String bearerToken,
            @Path("deviceId") int deviceId,
            Continuation<? super Response<CommonResponse>> continuation
    );

    /**
     * Unlike the POST, the update is form-encoded, so call is a plain String field here rather
     * than a RequestBody part.
     */
    @FormUrlEncoded
    @PUT("api/v1/open/equipments/{deviceId}")
    Object putEquipment(
            @Header("Authorization") String bearerToken,
            @Path("deviceId") int deviceId,
            @Field("call") String call,
            Continuation<? super Response<CommonResponse>> continuation
    );

    /**
     * Interface fields are implicitly public static final, so COMPANION is a shared reference to
     * the single Companion instance.
     */
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {

        /**
         * Matches the segment after api/v1/open/ in each endpoint annotation above.
         */
        private static final String PATH = "equipments";

        private Companion() {}

        static final Companion INSTANCE = new Companion();
    }
}
