/*
 * Holds the key strings under which the login token, the logged-in user's info and that user's
 * system number are kept.
 */
package com.wellano.model.local.datastore;

public final class SystemDataStoreKeys {
    public static final String LOGIN_TOKEN = "login_user_token";
    public static final String LOGIN_USER_INFO = "login_user_info";
    public static final String LOGIN_USER_SYSTEM_NUMBER = "login_user_systemNumber";
    public static final SystemDataStoreKeys INSTANCE = new SystemDataStoreKeys();

    private SystemDataStoreKeys() {
    }
}
