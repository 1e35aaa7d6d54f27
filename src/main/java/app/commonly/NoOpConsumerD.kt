/*
 * Operator dto callback that does nothing with its argument.
 */
package app.commonly

import vb.CommonlyOperatorDto

internal object NoOpConsumerD : Function1<CommonlyOperatorDto, Unit> {
    override fun invoke(operator: CommonlyOperatorDto) {
        // no-op
    }
}
