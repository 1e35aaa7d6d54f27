/*
 * Operator dto callback with an empty body; invoking it has no effect.
 */
package app.commonly

import vb.CommonlyOperatorDto

internal object NoOpConsumerE : Function1<CommonlyOperatorDto, Unit> {
    override fun invoke(it: CommonlyOperatorDto) {
        // no-op
    }
}
