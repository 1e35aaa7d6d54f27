/*
 * Defines three string constants naming the success, error and exception response statuses.
 */
package com.wellano.model.network.api.response;

public final class CommonResponseKt {
    public static final String CommonResponseStatusSuccess = "success";
    public static final String CommonResponseStatusError = "error";
    public static final String CommonResponseStatusException = "exception";
}
