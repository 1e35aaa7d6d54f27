/*
 * Zero-argument callback that reads a value out of [value], finds the next node for [key] with it,
 * and passes that node to the owner's hit dispatch with the captured token, listener and flags.
 */
package node

import androidx.datastore.preferences.protobuf.i_2
import elements.SnapshotKey
import traversal.NodeSearch
import kotlin.jvm.internal.Lambda

class ComposeSetterLambda(
    val owner: ComposeOwner,
    val key: SnapshotKey,
    val value: ComposeValue,
    val token: Long,
    val listener: ComposeListener,
    val enabled: Boolean,
    val reversed: Boolean
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val v = (value as i_2).b()
        owner.dispatchHit(
            NodeSearch.findNext(key, v),
            value,
            token,
            listener,
            enabled,
            reversed
        )
    }
}
