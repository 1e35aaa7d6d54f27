package velsaren.display

import geometry.PackedSize
import state.IntStateHolder
import state.IntStateHolderImpl

/**
 * Both indexes do the same; a target that is not IntStateHolderImpl throws ClassCastException.
 */
class PositionUpdateLambda(target: IntStateHolder, index:Int) : (PackedSize) -> Unit{
    private val currentIndex = index
    private val groupPanel = target

    // Stores the upper 32 bits of the packed value
    override fun invoke(p1: PackedSize) = when(currentIndex){
        // Example: 0x0000012C00000064 shr 32 gives 300; the lower half is dropped.
        0 -> (groupPanel as IntStateHolderImpl).setIntValue((p1.packedValue shr 32).toInt())
        else -> (groupPanel as IntStateHolderImpl).setIntValue((p1.packedValue shr 32).toInt())
    }
}
