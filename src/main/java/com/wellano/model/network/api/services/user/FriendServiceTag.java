/*
 * Holds four string keys for the list, create, update and delete operations, each the service name
 * plus a slash and the operation, for example "FriendService/updateFriend".
 */
package com.wellano.model.network.api.services.user;

public final class FriendServiceTag {

    private FriendServiceTag() {}

    private static final String NAME = "FriendService";

    public static final String GET_FRIENDS = NAME + "/getFriends";

    public static final String CREATE_FRIEND = NAME + "/createFriend";

    public static final String UPDATE_FRIEND = NAME + "/updateFriend";

    public static final String DELETE_FRIEND = NAME + "/deleteFriend";

    /**
     * Sole instance, since the constructor is private.
     */
    public static final FriendServiceTag INSTANCE = new FriendServiceTag();
}
