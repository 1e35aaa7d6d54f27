/*
 * Forwards a panel selection to the shared view model. Depending on the index, it emits either a
 * chosen day or a work scene from a coroutine in viewModelScope. invoke does not wait for the emit
 * to finish.
 */
package velsaren.display

import androidx.lifecycle.viewModelScope
import com.wellano.welnomex.viewmodel.velsaren.VelsaRenWorkScene
import app.velsaren.velsaRenEmitIsSyncState
import app.velsaren.velsaRenEmitWeek
import java.time.DayOfWeek
import kotlinx.coroutines.launch

/**
 * Index 0 expects a DayOfWeek and any other index an VelsaRenWorkScene, or null for no scene; a
 * mismatched argument throws ClassCastException.
 */
class VelsaRenSelectionAdapter(index:Int,context: VelsaRenFragment) : (Any?) -> Unit
{
    private val currentIndex = index
    private val parentWrapper = context

    override fun invoke(p1: Any?) {
        when(currentIndex){
            0 -> run{
                // The cast runs before launch, so a wrong type throws in the caller rather than
                // inside the coroutine.
                val day = p1 as DayOfWeek
                val viewModel = parentWrapper.getViewModel()

                viewModel.viewModelScope.launch { viewModel.velsaRenEmitWeek(day) }
            }
            else -> {
                val axisPosition = p1 as VelsaRenWorkScene?
                val viewModel = parentWrapper.getViewModel()

                viewModel.viewModelScope.launch { viewModel.velsaRenEmitIsSyncState(axisPosition) }
            }
        }
    }
}
