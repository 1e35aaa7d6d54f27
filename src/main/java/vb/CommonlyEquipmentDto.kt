package vb

import androidx.compose.runtime.mutableStateOf

/**
 * A lamp as the Commonly list shows it. [id] is its server id and [deviceId] its Bluetooth
 * address; [mainPower] is what its power switch in the list shows.
 */
class CommonlyEquipmentDto(
    val id: Int?,
    val name: String?,
    val deviceId: String?,
    val version: Int?,
    val operatorId: Int?,
    val operatorName: String?,
    val versionId: Int?,
    val ownerId: Int?,
    val type: Int?,
    val timeout: Int? = null,
) {
    val mainPower = mutableStateOf(false)

    fun setMainPower(on: Boolean) {
        mainPower.value = on
    }
}
