/*
 * Adds drag handling to a modifier during composition. When enabled, it keeps one coroutine scope
 * holder across recompositions and appends a pointer input element whose handler is a
 * ScrollPointerHandler built from the stored states. The constructor values are held in read-only
 * fields that invoke reads on every call, so changing any of them means building a new lambda.
 */
package app.ui.compose

import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import com.google.android.gms.internal.measurement.i4_2
import gestures.DragState
import interaction.InteractionSink
import kotlin.jvm.internal.Lambda
import modifier.UiModifier
import pointer.PointerInputs
import runtime.Composer
import runtime.ComposerImpl
import runtime.FloatValueState
import runtime.MutableValueState
import runtime.ScopeHolder
import runtime.ValueState
import slots.SlotMarkers

/**
 * Modifier lambda: when enabled, remembers a coroutine scope holder and chains a
 * suspending pointer input element that runs [ScrollPointerHandler]; otherwise the
 * incoming modifier is returned unchanged.
 */
class ScrollPointerLambda(
    maxDistance: Float,
    scrollState: SliderDragState,
    interactionSource: InteractionSink,
    contentOffset: FloatValueState,
    fraction: FloatValueState,
    progress: MutableValueState,
    enabled: Boolean,
    reverseDirection: Boolean,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * The constructor parameters are stored under wider types: scrollState as DragState,
     * contentOffset as MutableValueState, and fraction and progress as ValueState. The handler
     * receives these fields.
     */
    val enabled: Boolean = enabled
    val scrollState: DragState = scrollState
    val interactionSource: InteractionSink = interactionSource
    val maxDistance: Float = maxDistance
    val reverseDirection: Boolean = reverseDirection
    val contentOffset: MutableValueState = contentOffset
    val fraction: ValueState = fraction
    val progress: ValueState = progress

    override fun invoke(a: Any?, b: Any?, c: Any?): Any? {
        var modifier = a as UiModifier
        val composer = b as Composer
        (c as Number).toInt()
        val composerImpl = composer as ComposerImpl
        // This outer group is opened and closed whether or not enabled is true, so the composer
        // sees one group in both cases and toggling enabled only changes what is inside it.
        composerImpl.startReplaceableGroup(1945228890)
        if (enabled) {
            composerImpl.startReplaceableGroup(773894976)
            composerImpl.startReplaceableGroup(-492369756)
            var remembered = composerImpl.rememberedValue()
            // The first composition finds the empty marker, builds a ScopeHolder from
            // i4_2.k(composerImpl) and stores it. Later compositions get the stored holder back,
            // so the handler keeps receiving the same scope.
            if (remembered == SlotMarkers.empty) {
                val boundScope = i4_2.k(composerImpl)
                val newHolder = ScopeHolder(boundScope)
                composerImpl.updateRememberedValue(newHolder)
                remembered = newHolder
            }
            composerImpl.end(false)
            val scope = (remembered as ScopeHolder).scope
            composerImpl.end(false)
            // keys that restart the pointer handler when they change
            val keys = arrayOf<Any?>(scrollState, interactionSource, maxDistance, reverseDirection)
            // contentOffset, fraction and progress are handed to the handler but left out of keys,
            // so a change to them alone does not restart it.
            val handler = ScrollPointerHandler(
                reverseDirection,
                maxDistance,
                contentOffset,
                fraction,
                scope,
                scrollState,
                progress,
                null
            )
            val emptyEvent = PointerInputs.empty
            // then places the pointer element after everything already in the incoming modifier.
            modifier = modifier.then(SuspendPointerInputElement(null, null, keys, handler, 3))
        }
        // Closes the group opened before the enabled check; it must run on both paths.
        composerImpl.end(false)

        return modifier
    }
}
