/*
 * Two-argument callback for an equipment and a flag that ignores both.
 */
package app.commonly

import vb.CommonlyEquipmentDto

internal object NoOpBiConsumer : Function2<CommonlyEquipmentDto, Boolean, Unit> {
    override fun invoke(equipment: CommonlyEquipmentDto, isOnline: Boolean) {
        // no-op
    }
}
