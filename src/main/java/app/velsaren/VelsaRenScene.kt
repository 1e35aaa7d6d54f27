package app.velsaren

import app.ble.packet.Scene

/**
 * The scene of one block of the AI-health schedule; IDLE is a time with no scene.
 */
enum class VelsaRenScene {
    LEARN,
    LEISURE,
    CREATION,
    SLEEP,
    IDLE;

    companion object {
        @JvmStatic
        fun toUsageState(integer: Int?): VelsaRenScene {
            return when (Scene.fromCode(integer)) {
                Scene.LEISURE -> VelsaRenScene.LEISURE
                Scene.LEARN -> VelsaRenScene.LEARN
                Scene.CREATION -> VelsaRenScene.CREATION
                Scene.SLEEP -> VelsaRenScene.SLEEP
                else -> VelsaRenScene.IDLE
            }
        }
    }
}
