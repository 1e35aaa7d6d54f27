/*
 * Equipment dto callback whose empty body ignores its argument.
 */
package app.commonly

import vb.CommonlyEquipmentDto

internal object NoOpConsumerB : Function1<CommonlyEquipmentDto, Unit> {
    override fun invoke(it: CommonlyEquipmentDto) {
        // no-op
    }
}
