/*
 * One callback class does two jobs, chosen by kind. Kind 0 ignores its argument, marks the owner
 * as drawn and notifies it. Any other kind draws the owner's status into the given DrawScope,
 * scaled by the owner's factors.
 */
package app.drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale

class DrawCallback(
    val owner: DrawingOwner,
    val kind: Int
) : Function1<Any, Unit> {

    override fun invoke(item: Any) {
        when (kind) {
            0 -> {
                owner.drawn = true
                owner.onDrawn()
            }

            else -> {
                // For a nonzero kind the argument must be a DrawScope, or this cast throws.
                val scope = item as DrawScope
                val status = owner.status
                val scaleX = owner.scaleX
                val scaleY = owner.scaleY
                // The pivot is the origin, so with scaleX 2 a point at x 10 lands at x 20 instead
                // of scaling about the centre.
                scope.scale(scaleX, scaleY, Offset.Zero) {
                    status.draw(this)
                }
            }
        }
    }

}
