package app.devicecontrol.state

/**
 * The functions a scene offers beside its levels; NONE stands for no function chosen yet.
 */
enum class DeviceControlFunctionTag {
    NONE,
    GREEN_POWER_SAVE,
    SMART_LIGHT,
    LIGHT_TOMATO,
}
