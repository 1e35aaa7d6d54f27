/*
 * Holds one string key per invite operation. Each is the service name, a slash, and an operation
 * name that adds Friend to the method name, for example "FriendInviteService/getFriendInvites".
 */
package com.wellano.model.network.api.services.user;

public final class FriendInviteServiceTag {

    private FriendInviteServiceTag() {}

    private static final String NAME = "FriendInviteService";

    public static final String GET_INVITES = NAME + "/getFriendInvites";

    public static final String CREATE_INVITE = NAME + "/createFriendInvite";

    public static final String UPDATE_INVITE = NAME + "/updateFriendInvite";

    public static final String DELETE_INVITE = NAME + "/deleteFriendInvite";

    /**
     * Sole instance, since the constructor is private.
     */
    public static final FriendInviteServiceTag INSTANCE = new FriendInviteServiceTag();
}
