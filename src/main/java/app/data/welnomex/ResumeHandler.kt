/*
 * Single-argument callback that completes a suspended coroutine with whatever value is delivered.
 */
package app.data.welnomex

import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellableContinuation

// Resumes a waiting coroutine with the delivered value; the type code selects the variant.
class ResumeHandler(val continuation: CancellableContinuation<Any?>, val type: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // For types 0 and 1, a cancelled waiter is left alone.
                if (!continuation.isCancelled) {
                    continuation.resume(value)
                }
            }
            1 -> {
                if (!continuation.isCancelled) {
                    continuation.resume(value)
                }
            }
            else -> {
                // Other types ignore the value and resume with Unit, without checking for
                // cancellation.
                continuation.resume(Unit)
            }
        }
    }
}
