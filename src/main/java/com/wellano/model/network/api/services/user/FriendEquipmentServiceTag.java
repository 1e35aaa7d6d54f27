/*
 * Holds the key "FriendEquipmentService/createFriendEquipment", whose operation part differs from
 * the method name createEquipment.
 */
package com.wellano.model.network.api.services.user;

public final class FriendEquipmentServiceTag {

    private FriendEquipmentServiceTag() {}

    private static final String NAME = "FriendEquipmentService";

    public static final String CREATE_EQUIPMENT = NAME + "/createFriendEquipment";

    public static final FriendEquipmentServiceTag INSTANCE = new FriendEquipmentServiceTag();
}
