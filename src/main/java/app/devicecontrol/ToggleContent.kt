/*
 * Captures the twelve UI arguments of one n4_2.a call, including the titles, icons, states and
 * both callbacks. It replays them when invoked, with the composer taken from the first invoke
 * argument and followed by three int values.
 */
package app.devicecontrol

import androidx.lifecycle.q0_2

import com.google.android.gms.internal.measurement.n4_2

import k0.f3_2

/** Calls [n4_2.a] again with the captured arguments when the group recomposes. */
class ToggleContent(
    val modifier: x0.l_2,
    val title: String,
    val iconOn: g1.b_2,
    val iconOff: g1.b_2,
    val description: String,
    val checkedState: q0_2,
    val enabledState: q0_2,
    val toggleState: f3_2,
    val onToggle: Function1<Any?, Unit>,
    val onClick: Function0<Unit>,
    val enabled: Boolean,
    val tintState: q0_2,
    val flags: Int,
    val changedBits: Int,
    val defaultBits: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as k0.k_2
        val p = (p2 as Number).toInt()
        // Unlike the other replay classes here, both flags and changedBits pass through n4_2.Q,
        // and flags also has bit 0 forced on, so 0 becomes 1. defaultBits is forwarded unchanged
        // as the last argument.
        n4_2.a(
            modifier,
            title,
            iconOn,
            iconOff,
            description,
            checkedState,
            enabledState,
            toggleState,
            onToggle,
            onClick,
            enabled,
            tintState,
            composer,
            n4_2.Q(flags or 1),
            n4_2.Q(changedBits),
            defaultBits,
        )
    }
}
