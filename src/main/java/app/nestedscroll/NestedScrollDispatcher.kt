package app.nestedscroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import node.ModifierLocalNode

class NestedScrollDispatcher {

    @JvmField
    var scopeProvider: () -> CoroutineScope? = { scope }

    @JvmField
    var scope: CoroutineScope? = null

    @JvmField
    var modifierLocalNode: ModifierLocalNode? = null

    fun findParentConnection(): NestedScrollConnection? {
        // The parent is looked up on every dispatch, so with no node or no parent each dispatch
        // returns zero.
        return modifierLocalNode?.read(NestedScrollKey) as NestedScrollConnection?
    }

    /**
     * Passes the scroll that is left after the child's own scrolling to the parent.
     *
     * @param source the source of the scroll event
     * @param consumed the scroll amount already consumed
     * @param available the scroll amount still available
     * @return the amount the parent consumed, or [Offset.Zero] without a parent
     */
    fun dispatchPostScroll(
        source: NestedScrollSource,
        consumed: Offset,
        available: Offset
    ): Offset {
        return findParentConnection()?.onPostScroll(source, consumed, available) ?: Offset.Zero
    }

    /**
     * Dispatches a pre fling event.
     *
     * @param available the fling velocity
     * @return velocity consumed by parent
     */
    suspend fun dispatchPreFling(available: Velocity): Velocity {
        return findParentConnection()?.onPreFling(available) ?: Velocity.Zero
    }

    /**
     * Dispatches a post fling event.
     *
     * @param consumed fling velocity consumed by the source
     * @param available fling velocity that is left
     */
    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity {
        return findParentConnection()?.onPostFling(
            consumed, available
        ) ?: Velocity.Zero
    }

    /**
     * Returns the scope given by [scopeProvider]; fails when none is attached.
     */
    fun requireScope(): CoroutineScope {
        // Throws IllegalStateException when the provider yields null.
        return scopeProvider() ?: error(
            "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
        )
    }
}
