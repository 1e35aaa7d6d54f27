/*
 * Cancels the given job when invoked, for every kind; it is used to end the room-list collection.
 */
package app.blescan

import kotlinx.coroutines.Job

internal class DismissActionLambda(
    private val job: Job,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> {
                job.cancel(null)
                return
            }
        }
    }
}
