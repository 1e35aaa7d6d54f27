package control

/**
 * Steps of connecting to a lamp and reading its state, as the control screen shows them. IDLE
 * comes first, DONE ends every attempt, successful or not.
 */
enum class DeviceConnectionState {
    IDLE,
    CONNECTING,
    GET_PARAMETER,
    GET_BRIGHTNESS_AND_TEMPERATURE,
    GET_BUZZER_MODE_STATE,
    GET_CIRCADIAN_LIGHT_MODE_STATE,
    GET_DR_EDWARD_MODE_STATE,
    DONE,
}
