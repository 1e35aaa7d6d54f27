/*
 * Holds one string key per room operation, each the service name, a slash and the method name,
 * such as "RoomService/getRooms".
 */
package com.wellano.model.network.api.services.user;

public final class RoomServiceTag {

    private RoomServiceTag() {}

    private static final String NAME = "RoomService";

    public static final String GET_ROOMS = NAME + "/getRooms";

    public static final String CREATE_ROOM = NAME + "/createRoom";

    public static final String UPDATE_ROOM = NAME + "/updateRoom";

    public static final String DELETE_ROOM = NAME + "/deleteRoom";

    /**
     * Sole instance, since the constructor is private.
     */
    public static final RoomServiceTag INSTANCE = new RoomServiceTag();
}
