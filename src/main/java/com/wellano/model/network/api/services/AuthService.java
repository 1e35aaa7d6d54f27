/*
 * Declares the Retrofit calls under api/v1/open/ that this group of services uses for account and
 * info requests. Each method builds one HTTP request and suspends until a Response wrapping
 * CommonResponse arrives. Most calls send their payload as one multipart part named call, and the
 * caller builds that RequestBody. privacy sends two query parameters instead, and advertisings
 * sends only an Authorization header.
 */
package com.wellano.model.network.api.services;

import com.wellano.model.network.api.response.CommonResponse;

import retrofit2.Response;

import retrofit2.http.Query;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

/**
 * Retrofit generates the implementation. The trailing Continuation parameter is how a Kotlin
 * suspend function looks from Java, and the Object return is either the Response or the coroutine
 * suspension marker. Because the type argument is Response, an HTTP error status comes back as a
 * Response to inspect rather than as an exception, while transport failures still throw.
 */
public interface AuthService {

    /**
     * The header value is sent exactly as passed, so the caller must supply any scheme prefix the
     * server expects.
     */
    @GET("api/v1/open/advertisings")
    Object advertisings(
            @Header("Authorization") String bearerToken,
            Continuation<? super Response<CommonResponse>> continuation
    );

    /**
     * The body is multipart with a single part named call, and that part's content type comes from
     * the RequestBody the caller builds.
     */
    @Multipart
    @POST("api/v1/open/account/check")
    Object checkAccount(
            @Part("call") RequestBody call,
            Continuation<? super Response<CommonResponse>> continuation
    );

    @Multipart
    @POST("api/v1/open/contactUs")
    Object contactUs(
            @Part("call") RequestBody call,
            Continuation<? super Response<CommonResponse>> continuation
    );

    @Multipart
    @POST("api/v1/open/password/forgot")
    Object forgetPassword(
            @Part("call") RequestBody call,
            Continuation<? super Response<CommonResponse>> continuation
    );

    @Multipart
    @POST("api/v1/open/getcode")
    Object getCode(
            @Part("call") RequestBody call,
            Continuation<? super Response<CommonResponse>> continuation
    );

    @Multipart
    @POST("api/v1/open/login")
    Object login(
            @Part("call") RequestBody call,
            Continuation<? super Response<CommonResponse>> continuation
    );

    /**
     * Both values go into the query string: local "en" and version "2" give
     * api/v1/open/privacy?local=en&version=2. Retrofit leaves a null value out of the URL.
     */
    @GET("api/v1/open/privacy")
    Object privacy(
            @Query("local") String local,
            @Query("version") String version,
            Continuation<? super Response<CommonResponse>> continuation
    );

    @Multipart
    @POST("api/v1/open/register")
    Object register(
            @Part("call") RequestBody call,
            Continuation<? super Response<CommonResponse>> continuation
    );

    @Multipart
    @POST("api/v1/open/deviceToken")
    Object sendDeviceToken(
            @Part("call") RequestBody call,
            Continuation<? super Response<CommonResponse>> continuation
    );

}
