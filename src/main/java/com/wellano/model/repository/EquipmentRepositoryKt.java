package com.wellano.model.repository;

import com.wellano.model.local.database.entity.Equipment;
import com.wellano.model.network.api.request.equipment.PutEquipmentRequest;
import com.wellano.model.network.api.response.equipment.GetEquipmentResponseMessage;

import java.util.ArrayList;
import java.util.List;

public final class EquipmentRepositoryKt {
    /**
     * Builds the update request from a fetched device. Version is sent as its string form, or null
     * when the device has none. The null slots are fixed values, not read from the
     * device.
     */
    public static final PutEquipmentRequest mapForUpdate(GetEquipmentResponseMessage.Device device) {
        return new PutEquipmentRequest(device.getDeviceId(), device.getMac(), null, device.getVersion() == null ? null : device.getVersion().toString(), device.getOperatorId(), device.getDeviceName(), device.getRoomId(), device.getPassword(), device.getLatitude(), device.getLongitude(), null, device.getRoomName(), null);
    }

    public static final List<Equipment> mapToEntities(List<GetEquipmentResponseMessage.Device> devices) {
        // There is one entity per device, in input order, and an empty list gives an empty list.
        List<Equipment> entities = new ArrayList<>(devices.size());
        for (GetEquipmentResponseMessage.Device item : devices) {
            entities.add(mapToEntity(item));
        }
        return entities;
    }

    public static final Equipment mapToEntity(GetEquipmentResponseMessage.Device device) {
        // The leading 0 and the two nulls are fixed, not taken from the
        // device. Operator name, owner, type and update time are kept here but are not part of
        // mapForUpdate.
        return new Equipment(0, device.getDeviceId(), device.getDeviceName(), device.getMac(), device.getOperatorId(), device.getRoomId(), device.getPassword(), device.getVersion(), device.getLatitude(), device.getLongitude(), device.getUpdateTime(), device.getRoomName(), device.getOperatorName(), device.getOwner(), null, null, device.getType());
    }
}
