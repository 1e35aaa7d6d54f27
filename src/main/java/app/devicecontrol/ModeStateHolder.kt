/*
 * Captures the modifier, weight, style, checked state and callback of one NullChecks.b call and
 * replays them when invoked, with the first invoke argument cast to the composer type.
 */
package app.devicecontrol

import androidx.lifecycle.q0_2

import com.google.android.gms.internal.measurement.n4_2

import auth.NullChecks

import app.devicecontrol.state.DeviceControlOnOffState

/** Calls [NullChecks.b] again with the captured arguments when the group recomposes. */
class ModeStateHolder(
    val modifier: x0.l_2,
    val weight: Float,
    val style: DeviceControlOnOffState,
    val checkedState: q0_2,
    val onCheckedChange: Function1<Any?, Unit>,
    val flags: Int,
    val changedBits: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as k0.k_2
        val p = (p2 as Number).toInt()
        // Bit 0 of flags is forced on before n4_2.Q, so 0 becomes 1. changedBits is passed through
        // unchanged.
        NullChecks.b(
            modifier,
            weight,
            style,
            checkedState,
            onCheckedChange,
            composer,
            n4_2.Q(flags or 1),
            changedBits,
        )
    }
}
