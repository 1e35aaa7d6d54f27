/*
 * Holds string keys for the auth operations, each made of the service name, a slash and an
 * operation name. NAME and each key are static final Strings built from literals, so they are
 * compile-time constants copied into any code that uses them.
 */
package com.wellano.model.network.api.services;

public final class AuthServiceTag {

    private AuthServiceTag() {}

    private static final String NAME = "AuthService";

    /**
     * Evaluates to "AuthService/advertising".
     */
    public static final String ADVERTISING = NAME + "/advertising";

    public static final String CHECK_ACCOUNT = NAME + "/checkAccount";

    public static final String CONTACT_US = NAME + "/contactUs";

    public static final String FORGET_PASSWORD = NAME + "/forgetPassword";

    public static final String GET_CODE = NAME + "/getCode";

    public static final String LOGIN = NAME + "/login";

    public static final String PRIVACY = NAME + "/privacy";

    public static final String REGISTER = NAME + "/register";

    public static final String DEVICE_TOKEN = NAME + "/deviceToken";

    /**
     * Sole instance, since the constructor is private.
     */
    public static final AuthServiceTag INSTANCE = new AuthServiceTag();
}
