/*
 * Holds two keys: USER is "UserService/user" and EDIT_USER is "UserService/editUser".
 */
package com.wellano.model.network.api.services.user;

public final class UserServiceTag {

    private UserServiceTag() {}

    private static final String NAME = "UserService";

    public static final String USER = NAME + "/user";

    public static final String EDIT_USER = NAME + "/editUser";

    /**
     * Sole instance, since the constructor is private.
     */
    public static final UserServiceTag INSTANCE = new UserServiceTag();
}
