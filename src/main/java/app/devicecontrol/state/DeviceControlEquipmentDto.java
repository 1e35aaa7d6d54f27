/*
 * Plain value record of one piece of equipment: id, name, MAC address, version, operator id,
 * operator name and type. Every field is nullable and is set only by the constructor. equals
 * compares all seven fields in order with null-aware equality, hashCode counts a null field as 0,
 * and toString prints each field, showing null as the text null.
 */
package app.devicecontrol.state;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceControlEquipmentDto {
    public final Integer deviceId;
    public final String deviceName;
    public final String macAddress;
    public final Integer version;
    public final Integer operatorId;
    public final String operatorName;
    public final Integer type;

    /**
     * No argument is checked, so any subset of fields may be null, and two instances built from
     * equal values compare equal.
     */
    public DeviceControlEquipmentDto(Integer deviceId, String deviceName, String macAddress, Integer version, Integer operatorId, String operatorName, Integer type) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.macAddress = macAddress;
        this.version = version;
        this.operatorId = operatorId;
        this.operatorName = operatorName;
        this.type = type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DeviceControlEquipmentDto)) {
            return false;
        } else {
            DeviceControlEquipmentDto other = (DeviceControlEquipmentDto)obj;
            // areEqual treats two nulls as equal and a null against a value as unequal, so missing
            // fields still compare.
            if (!Intrinsics.areEqual(this.deviceId, other.deviceId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deviceName, other.deviceName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.macAddress, other.macAddress)) {
                return false;
            } else if (!Intrinsics.areEqual(this.version, other.version)) {
                return false;
            } else if (!Intrinsics.areEqual(this.operatorId, other.operatorId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.operatorName, other.operatorName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.type, other.type);
            }
        }
    }

    public int hashCode() {
        // Each null field adds 0 before the running value is multiplied by 31. With deviceId 5 and
        // every other field null, the result is 5 * 31^6, wrapped to int.
        int result = this.deviceId == null ? 0 : this.deviceId.hashCode();
        result = result * 31 + (this.deviceName == null ? 0 : this.deviceName.hashCode());
        result = result * 31 + (this.macAddress == null ? 0 : this.macAddress.hashCode());
        result = result * 31 + (this.version == null ? 0 : this.version.hashCode());
        result = result * 31 + (this.operatorId == null ? 0 : this.operatorId.hashCode());
        result = result * 31 + (this.operatorName == null ? 0 : this.operatorName.hashCode());
        return result * 31 + (this.type == null ? 0 : this.type.hashCode());
    }

    public String toString() {
        return "DeviceControlEquipmentDto(deviceId=" + this.deviceId + ", deviceName=" + this.deviceName + ", macAddress=" + this.macAddress + ", version=" + this.version + ", operatorId=" + this.operatorId + ", operatorName=" + this.operatorName + ", type=" + this.type + ")";
    }
}
