package app.devicecontrol.state

import app.ble.packet.Scene

/**
 * The scenes of the control screen. [id] is the code stored as EquipmentExt.latestSelectScene
 * (2, learn, is the stored default). The four presets carry the levels the lamp takes when one
 * is chosen; CUSTOM and MANUAL keep the current levels.
 */
enum class SceneMode(
    val id: Int,
    private val topBrightness: Int? = null,
    private val bottomBrightness: Int? = null,
    private val topTemperature: Int? = null,
    private val bottomTemperature: Int? = null,
) {
    NONE(0),
    CREATION(1, 80, 60, 5000, 4000),
    LEARN(2, 100, 80, 5500, 4000),
    LEISURE(3, 50, 40, 3500, 3000),
    SLEEP(4, 20, 10, 2700, 1800),
    CUSTOM(5),
    MANUAL(6);

    /** Both lamp types take the same preset brightness. */
    fun topLightBrightness(deviceType: Int): Int? = topBrightness

    fun bottomLightBrightness(deviceType: Int): Int? = bottomBrightness

    fun topLightTemperature(): Int? = topTemperature

    fun bottomLightTemperature(): Int? = bottomTemperature

    companion object {
        /** The scene the lamp reports, as the screen shows it. */
        fun of(scene: Scene): SceneMode = when (scene) {
            Scene.LEARN -> LEARN
            Scene.LEISURE -> LEISURE
            Scene.CREATION -> CREATION
            Scene.SLEEP -> SLEEP
        }
    }
}
