/*
 * Passes a scene, which may be null, on to the view model's pendingSelection through a suspending
 * emit.
 */
package app.velsaren

import com.wellano.welnomex.viewmodel.velsaren.VelsaRenViewModel

/** Emits [state] to [VelsaRenViewModel.pendingSelection]. */
internal suspend fun VelsaRenViewModel.velsaRenEmitIsSyncState(state: VelsaRenScene?) {
    pendingSelection.emit(state)
}
