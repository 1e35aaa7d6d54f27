/*
 * Calls registry.update(latestKey) when invoked; both mode branches do the same, so mode does not
 * change the result.
 */
package app.commonly

import compose.IntState

internal class DeferredRegisterCall(
    private val latestKey: Int,
    private val registry: IntState,
    private val mode: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                registry.update(latestKey)
            }
            else -> {
                registry.update(latestKey)
            }
        }
    }
}
