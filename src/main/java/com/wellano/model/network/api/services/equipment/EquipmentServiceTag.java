/*
 * Holds one string key per equipment operation, each the service name, a slash and the operation,
 * such as "EquipmentService/deleteEquipment".
 */
package com.wellano.model.network.api.services.equipment;

public final class EquipmentServiceTag {

    private EquipmentServiceTag() {}

    private static final String NAME = "EquipmentService";

    public static final String GET_EQUIPMENTS = NAME + "/getEquipments";

    public static final String POST_EQUIPMENTS = NAME + "/postEquipments";

    public static final String DELETE_EQUIPMENT = NAME + "/deleteEquipment";

    public static final String PUT_EQUIPMENT = NAME + "/putEquipment";

    /**
     * Sole instance, since the constructor is private.
     */
    public static final EquipmentServiceTag INSTANCE = new EquipmentServiceTag();
}
