/*
 * Callback taking an equipment dto that returns without doing anything.
 */
package app.commonly

import vb.CommonlyEquipmentDto

internal object NoOpConsumerA : Function1<CommonlyEquipmentDto, Unit> {
    override fun invoke(it: CommonlyEquipmentDto) {
        // no-op
    }
}
