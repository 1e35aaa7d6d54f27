package velsaren.display

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

/**
 * Both indexes do the same: the target takes the width of the measured size.
 */
class PositionUpdateLambda(target: MutableIntState, index:Int) : (IntSize) -> Unit{
    private val currentIndex = index
    private val groupPanel = target

    // Stores the width, the upper 32 bits of the packed value
    override fun invoke(p1: IntSize) { when(currentIndex){
        // Example: 0x0000012C00000064 shr 32 gives 300; the lower half is dropped.
        0 -> groupPanel.intValue = p1.width
        else -> groupPanel.intValue = p1.width
    } }
}
