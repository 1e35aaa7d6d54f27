/*
 * Zero-argument callback that picks one of two owner dispatch paths by [kind]. Both paths use the
 * value read from [value] to find the next node for [key], then pass that node on with the
 * captured token, listener, flags and scale.
 */
package node

import androidx.datastore.preferences.protobuf.i_2
import elements.SnapshotKey
import traversal.NodeSearch
import kotlin.jvm.internal.Lambda

class DispatchLambda(
    val owner: ComposeOwner,
    val key: SnapshotKey,
    val value: ComposeValue,
    val token: Long,
    val listener: ComposeListener,
    val flagOne: Boolean,
    val flagTwo: Boolean,
    val scale: Float,
    val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        // Any non-zero kind selects the speculative dispatch; only zero selects the near dispatch.
        if (kind != 0) {
            val v = (value as i_2).b()
            owner.dispatchHitSpeculative(
                NodeSearch.findNext(key, v),
                value,
                token,
                listener,
                flagOne,
                flagTwo,
                scale
            )
        } else {
            val v = (value as i_2).b()
            owner.dispatchHitNear(
                NodeSearch.findNext(key, v),
                value,
                token,
                listener,
                flagOne,
                flagTwo,
                scale
            )
        }
    }
}
