/*
 * Captures the arguments of one call to n.a_2.f and replays them when invoked. The first invoke
 * argument is cast to the composer type and passed after mode, followed by the adjusted flags and
 * changedBits.
 */
package app.devicecontrol

import androidx.lifecycle.q0_2

import com.google.android.gms.internal.measurement.n4_2

import app.devicecontrol.state.DeviceControlFunctionAreaExtensionState

/** Calls [n.a_2.f] again with the captured arguments when the group recomposes. */
class ItemsRowContent(
    val modifier: x0.l_2,
    val weight: Float,
    val items: List<String>,
    val callback: q0_2,
    val settings: DeviceControlFunctionAreaExtensionState,
    val tag: Function4<String, String, Boolean?, String, Unit>,
    val name: q0_2,
    val value: q0_2,
    val label: q0_2,
    val mode: q0_2,
    val flags: Int,
    val changedBits: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as k0.k_2
        val p = (p2 as Number).toInt()
        // flags is ORed with 1 before it goes through n4_2.Q, so bit 0 is always set in the value
        // passed. For example, flags 0x10 becomes 0x11. changedBits is forwarded as captured.
        n.a_2.f(
            modifier,
            weight,
            items,
            callback,
            settings,
            tag,
            name,
            value,
            label,
            mode,
            composer,
            n4_2.Q(flags or 1),
            changedBits,
        )
    }
}
