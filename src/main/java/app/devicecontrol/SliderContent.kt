/*
 * Captures the modifier, float value and two DeviceControlSliderState arguments of one n4_2.b call
 * and replays them when invoked, with the first invoke argument cast to the composer type.
 */
package app.devicecontrol

import app.devicecontrol.state.DeviceControlSliderState

import com.google.android.gms.internal.measurement.n4_2

/** Calls [n4_2.b] again with the captured arguments when the group recomposes. */
class SliderContent(
    val modifier: x0.l_2,
    val value: Float,
    val valueRange: DeviceControlSliderState,
    val onValueChange: DeviceControlSliderState,
    val flags: Int,
    val changedBits: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as k0.k_2
        val p = (p2 as Number).toInt()
        // flags gets bit 0 set before n4_2.Q, so for example 4 becomes 5. changedBits is forwarded
        // as captured.
        n4_2.b(
            modifier,
            value,
            valueRange,
            onValueChange,
            composer,
            n4_2.Q(flags or 1),
            changedBits,
        )
    }
}
