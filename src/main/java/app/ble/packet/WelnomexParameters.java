/*
 * Immutable snapshot of a lamp's state: power, scene, four mode switches and a light type, with
 * equality, hash and text form built from all seven fields in constructor order.
 */
package app.ble.packet;

public final class WelnomexParameters {

    public final boolean aiModeOn;
    public final boolean greenPowerSaveModeOn;
    public final LightType lightType;
    public final boolean powerOn;
    public final Scene scene;
    public final boolean smartLightModeOn;
    public final boolean tomatoModeOn;

    /**
     * Five of the seven arguments are booleans, in the order power, tomato, AI, green power save,
     * smart light, with scene second and light type last; swapping two booleans still compiles, so
     * check the order at every call.
     */
    public WelnomexParameters(boolean powerOn, Scene scene,
                             boolean tomatoModeOn, boolean aiModeOn,
                             boolean greenPowerSaveModeOn, boolean smartLightModeOn, LightType lightType) {
        this.powerOn = powerOn;
        this.scene = scene;
        this.tomatoModeOn = tomatoModeOn;
        this.aiModeOn = aiModeOn;
        this.greenPowerSaveModeOn = greenPowerSaveModeOn;
        this.smartLightModeOn = smartLightModeOn;
        this.lightType = lightType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelnomexParameters)) {
            return false;
        }
        WelnomexParameters welnomexParameters = (WelnomexParameters) obj;
        if (this.powerOn != welnomexParameters.powerOn) {
            return false;
        }
        // Scene and light type are compared with ==, so equal values must be the same instance.
        if (this.scene != welnomexParameters.scene) {
            return false;
        }
        if (this.tomatoModeOn != welnomexParameters.tomatoModeOn) {
            return false;
        }
        if (this.aiModeOn != welnomexParameters.aiModeOn) {
            return false;
        }
        if (this.greenPowerSaveModeOn != welnomexParameters.greenPowerSaveModeOn) {
            return false;
        }
        if (this.smartLightModeOn != welnomexParameters.smartLightModeOn) {
            return false;
        }
        return this.lightType == welnomexParameters.lightType;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; each step adds a field's hash
        // and multiplies by 31, so with powerOn true the first step yields 1231*31 = 38161.
        int hashCode = Boolean.hashCode(this.powerOn) * 31;
        Scene scene2 = this.scene;
        // A null scene or light type contributes 0 rather than throwing.
        hashCode = (hashCode + (scene2 == null ? 0 : scene2.hashCode())) * 31;
        hashCode = (hashCode + Boolean.hashCode(this.tomatoModeOn)) * 31;
        hashCode = (hashCode + Boolean.hashCode(this.aiModeOn)) * 31;
        hashCode = (hashCode + Boolean.hashCode(this.greenPowerSaveModeOn)) * 31;
        hashCode = (hashCode + Boolean.hashCode(this.smartLightModeOn)) * 31;
        LightType lightType2 = this.lightType;
        return hashCode + (lightType2 != null ? lightType2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WelnomexParameters(powerOn=" + this.powerOn + ", scene=" + this.scene + ", tomatoModeOn=" + this.tomatoModeOn + ", aiModeOn=" + this.aiModeOn + ", greenPowerSaveModeOn=" + this.greenPowerSaveModeOn + ", smartLightModeOn=" + this.smartLightModeOn + ", lightType=" + this.lightType + ')';
    }
}
