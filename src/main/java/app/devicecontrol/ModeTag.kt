/*
 * Draws either a mode tile or a list of menu entries, depending on mode. Modes 0 to 2 read a
 * checked state and an enabled state and build a clickable column. The column's float argument
 * follows the enabled state, and it shows an on or off icon plus text coloured by the checked
 * state. Mode 3 calls n.a_2.l once for each string in a list. Each click handler is read back
 * through J and is rebuilt and stored through g0 only when its inputs report change or J returns
 * g9.d_2.y. The first constructor feeds the tile path and the second feeds the menu path, and
 * invoke routes by mode.
 */
package app.devicecontrol

import androidx.lifecycle.q0_2
import androidx.lifecycle.w0_2

import d1.r

import app.ui.compose.p6_2

import k0.c1_2

import od.y_2

import pro.wellano.welnomex.R

import u6.w_2

import app.lambda.q_2
import app.lambda.t_2
import app.lambda.u_2

import velsaren.display.ButtonContentLambda

import uistate.ItemSelectedAction

/**
 * Renders one of the three mode tiles for modes 0 to 2, and the dropdown menu
 * entries for mode 3.
 */
class ModeTag : Function3<Any?, Any?, Any?, Unit> {
    /**
     * In invoke, 0, 1 and 2 take the tile path and any other value takes the menu path. Inside
     * renderContent, any value other than 0 or 1 draws the buzzer tile. The menu constructor
     * always sets 3.
     */
    val mode: Int
    /**
     * stateA and stateB are typed Any? because their contents depend on the constructor used. For
     * tiles they hold the checked and enabled states, and for the menu they hold the item list and
     * the selected holder. The casts in renderContent and invoke rely on this pairing.
     */
    val stateA: Any?
    val stateB: Any?
    val onSelect: Function1<Any?, Unit>

    /**
     * Tile constructor. renderContent reads stateA as the checked flag and stateB as the enabled
     * flag, and onSelect receives the toggled value.
     */
    constructor(stateA: w0_2, stateB: w0_2, onSelect: Function1<Any?, Unit>, mode: Int) {
        this.mode = mode
        this.stateA = stateA
        this.stateB = stateB
        this.onSelect = onSelect
    }

    /**
     * Menu constructor. Fixing mode at 3 sends invoke to the list path, where stateA is cast to
     * List and stateB to c1_2.
     */
    constructor(items: List<String>, callback: Function1<Any?, Unit>, selected: c1_2) {
        this.mode = 3
        this.stateA = items
        this.onSelect = callback
        this.stateB = selected
    }

    /**
     * Draws tile 0, tile 1, or the buzzer tile for any other mode. The three branches repeat the
     * same layout steps. They differ only in the constants passed to T, the mode given to
     * CheckedToggleAction, the icon pair and the label text.
     */
    fun renderContent(scope: q_2, composer: k0.k_2, flags: Int) {
        // The value J returns is compared against this object with ===. A match means no handler
        // is stored yet, so a new one is built.
        val empty = g9.d_2.y
        val alignment = g9.d_2.W
        val companion = x0.i_2.b
        when (mode) {
            0 -> {
                // The test passes only when bit 4 is set and bits 0 and 6 are clear. For example,
                // flags 0x10 gives 16 and reaches the A check, while 0x11 gives 17 and does not.
                // When A returns true, O is called and the tile is not drawn.
                if ((flags and 0x51) == 16) {
                    val skipComposer = composer as k0.o_2
                    if (skipComposer.A()) {
                        skipComposer.O()
                        return
                    }
                }
                // stateA supplies the checked flag and stateB the enabled flag. Both values are
                // later cast to Boolean, so they must hold Boolean values or those casts throw.
                val isCheckedState = y_2.N(stateA as q0_2, false, composer)
                val isEnabledState = y_2.N(stateB as q0_2, true, composer)
                // The float is 1.0 when enabled and 0.5 when not. The click handler is attached
                // either way. A disabled tile still receives clicks, but CheckedToggleAction then
                // does nothing because its enabled check fails.
                val modifier = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.foundation.layout.d_2.e(companion),
                    if (isEnabledState.value as Boolean) 1.0f else 0.5f
                )
                val composerImpl = composer as k0.o_2
                composerImpl.T(-892786494)
                // A plain or is used instead of ||, so g, i and g are all evaluated on every pass.
                // With || a true first result would skip the later calls.
                val changed = composerImpl.g(isEnabledState) or composerImpl.i(onSelect) or composerImpl.g(isCheckedState)
                var remembered = composerImpl.J()
                // A new CheckedToggleAction is created when the enabled state, onSelect or the
                // checked state reported change, or when nothing is stored yet. Otherwise the
                // handler from the previous pass is reused, along with the state objects it
                // captured.
                if (changed || remembered === empty) {
                    remembered = CheckedToggleAction(onSelect, isEnabledState, isCheckedState, 0)
                    composerImpl.g0(remembered)
                }
                val clickAction = remembered as Function0<Unit>
                composerImpl.s(false)
                val clickable = androidx.compose.foundation.a_2.j(modifier, clickAction)
                composerImpl.T(-483455358)
                val measurePolicy = t_2.a(x.h_2.b, alignment, composerImpl)
                composerImpl.T(-1323940314)
                val density = composerImpl.P
                val layoutDirection = composerImpl.o()
                val nodeFactory = s1.f_2.b
                val composeBlock = androidx.compose.ui.layout.a_2.i(clickable)
                if (composerImpl.a !is k0.d_2) {
                    n.b_2.M()
                }
                composerImpl.W()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                o6.a_2.v0(composerImpl, measurePolicy, s1.f_2.e)
                o6.a_2.v0(composerImpl, layoutDirection, s1.f_2.d)
                val width = s1.f_2.f
                if (composerImpl.O || composerImpl.J() != density) {
                    l6.b_2.o(density, composerImpl, density, width)
                }
                l6.b_2.t(composerImpl, composeBlock, composerImpl, 0, 2058660585)
                val iconRes: Int
                // The checked flag picks the on or off circadian icon here, and below it also
                // picks the text colour.
                if (isCheckedState.value as Boolean) {
                    composerImpl.T(-1179501411)
                    iconRes = R.mipmap.ic_circadian_light_on
                } else {
                    composerImpl.T(-1179501325)
                    iconRes = R.mipmap.ic_circadian_light_off
                }
                val painter = ca.a_2.E(iconRes, composerImpl)
                composerImpl.s(false)
                androidx.compose.foundation.a_2.b(
                    painter,
                    "",
                    androidx.compose.foundation.layout.a_2.d(
                        u_2.a(androidx.compose.foundation.layout.d_2.g(companion), 1.0f),
                        1.0f
                    ),
                    null, null, 0.0f, null, composerImpl, 56, 120
                )
                val text = y_2.b0(R.string.device_control_circadian_light, composerImpl)
                composerImpl.T(-1179500952)
                // Checked tiles use the bg_green colour resource and unchecked tiles use r.c, so
                // colour and icon always agree.
                val color = if (isCheckedState.value as Boolean) w_2.p(R.color.bg_green, composerImpl) else r.c
                composerImpl.s(false)
                val fontSize = n.a_2.z0(14)
                p6_2.b(
                    text, androidx.compose.foundation.layout.d_2.u(companion), color, fontSize, null, null, null, 0L,
                    null, l2.i_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 3120, 0, 130544
                )
                l6.b_2.u(composerImpl, false, true, false, false)
                return
            }

            // These are the same steps as tile 0, with different T constants, the edward mode
            // icons and the device_control_dr_edward label.
            1 -> {
                if ((flags and 0x51) == 16) {
                    val skipComposer = composer as k0.o_2
                    if (skipComposer.A()) {
                        skipComposer.O()
                        return
                    }
                }
                val isCheckedState = y_2.N(stateA as q0_2, false, composer)
                val isEnabledState = y_2.N(stateB as q0_2, true, composer)
                val modifier = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.foundation.layout.d_2.e(companion),
                    if (isEnabledState.value as Boolean) 1.0f else 0.5f
                )
                val composerImpl = composer as k0.o_2
                composerImpl.T(1397308401)
                val changed = composerImpl.g(isEnabledState) or composerImpl.i(onSelect) or composerImpl.g(isCheckedState)
                var remembered = composerImpl.J()
                if (changed || remembered === empty) {
                    // The mode given here is only a tag. CheckedToggleAction.invoke calls toggle
                    // on every branch, so clicks behave the same for all three tiles.
                    remembered = CheckedToggleAction(onSelect, isEnabledState, isCheckedState, 1)
                    composerImpl.g0(remembered)
                }
                val clickAction = remembered as Function0<Unit>
                composerImpl.s(false)
                val clickable = androidx.compose.foundation.a_2.j(modifier, clickAction)
                composerImpl.T(-483455358)
                val measurePolicy = t_2.a(x.h_2.b, alignment, composerImpl)
                composerImpl.T(-1323940314)
                val density = composerImpl.P
                val layoutDirection = composerImpl.o()
                val nodeFactory = s1.f_2.b
                val composeBlock = androidx.compose.ui.layout.a_2.i(clickable)
                if (composerImpl.a !is k0.d_2) {
                    n.b_2.M()
                }
                composerImpl.W()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                o6.a_2.v0(composerImpl, measurePolicy, s1.f_2.e)
                o6.a_2.v0(composerImpl, layoutDirection, s1.f_2.d)
                val width = s1.f_2.f
                if (composerImpl.O || composerImpl.J() != density) {
                    l6.b_2.o(density, composerImpl, density, width)
                }
                l6.b_2.t(composerImpl, composeBlock, composerImpl, 0, 2058660585)
                val iconRes: Int
                if (isCheckedState.value as Boolean) {
                    composerImpl.T(-795144628)
                    iconRes = R.mipmap.ic_edward_mode_on
                } else {
                    composerImpl.T(-795144558)
                    iconRes = R.mipmap.ic_edward_mode_off
                }
                val painter = ca.a_2.E(iconRes, composerImpl)
                composerImpl.s(false)
                androidx.compose.foundation.a_2.b(
                    painter,
                    "",
                    androidx.compose.foundation.layout.a_2.d(
                        u_2.a(androidx.compose.foundation.layout.d_2.g(companion), 1.0f),
                        1.0f
                    ),
                    null, null, 0.0f, null, composerImpl, 56, 120
                )
                val text = y_2.b0(R.string.device_control_dr_edward, composerImpl)
                composerImpl.T(-795144195)
                val color = if (isCheckedState.value as Boolean) w_2.p(R.color.bg_green, composerImpl) else r.c
                composerImpl.s(false)
                val fontSize = n.a_2.z0(14)
                p6_2.b(
                    text, androidx.compose.foundation.layout.d_2.u(companion), color, fontSize, null, null, null, 0L,
                    null, l2.i_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 3120, 0, 130544
                )
                l6.b_2.u(composerImpl, false, true, false, false)
                return
            }

            else -> {
                // Reached for mode 2, and for any other mode that is not 0 or 1, when
                // renderContent is called directly. This buzzer tile is the only one whose label
                // also states on or off.
                if ((flags and 0x51) == 16) {
                    val skipComposer = composer as k0.o_2
                    if (skipComposer.A()) {
                        skipComposer.O()
                        return
                    }
                }
                val isCheckedState = y_2.N(stateA as q0_2, false, composer)
                val isEnabledState = y_2.N(stateB as q0_2, true, composer)
                val modifier = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.foundation.layout.d_2.e(companion),
                    if (isEnabledState.value as Boolean) 1.0f else 0.5f
                )
                val composerImpl = composer as k0.o_2
                composerImpl.T(-321268295)
                val changed = composerImpl.g(isEnabledState) or composerImpl.i(onSelect) or composerImpl.g(isCheckedState)
                var remembered = composerImpl.J()
                if (changed || remembered === empty) {
                    remembered = CheckedToggleAction(onSelect, isEnabledState, isCheckedState, 2)
                    composerImpl.g0(remembered)
                }
                val clickAction = remembered as Function0<Unit>
                composerImpl.s(false)
                val clickable = androidx.compose.foundation.a_2.j(modifier, clickAction)
                composerImpl.T(-483455358)
                val measurePolicy = t_2.a(x.h_2.b, alignment, composerImpl)
                composerImpl.T(-1323940314)
                val density = composerImpl.P
                val layoutDirection = composerImpl.o()
                val nodeFactory = s1.f_2.b
                val composeBlock = androidx.compose.ui.layout.a_2.i(clickable)
                if (composerImpl.a !is k0.d_2) {
                    n.b_2.M()
                }
                composerImpl.W()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                o6.a_2.v0(composerImpl, measurePolicy, s1.f_2.e)
                o6.a_2.v0(composerImpl, layoutDirection, s1.f_2.d)
                val width = s1.f_2.f
                if (composerImpl.O || composerImpl.J() != density) {
                    l6.b_2.o(density, composerImpl, density, width)
                }
                l6.b_2.t(composerImpl, composeBlock, composerImpl, 0, 2058660585)
                val iconRes: Int
                if (isCheckedState.value as Boolean) {
                    composerImpl.T(-774929516)
                    iconRes = R.mipmap.ic_buzzer_mode_on
                } else {
                    composerImpl.T(-774929446)
                    iconRes = R.mipmap.ic_buzzer_mode_off
                }
                val painter = ca.a_2.E(iconRes, composerImpl)
                composerImpl.s(false)
                androidx.compose.foundation.a_2.b(
                    painter,
                    "",
                    androidx.compose.foundation.layout.a_2.d(
                        u_2.a(androidx.compose.foundation.layout.d_2.g(companion), 1.0f),
                        1.0f
                    ),
                    null, null, 0.0f, null, composerImpl, 56, 120
                )
                val title = y_2.b0(R.string.device_control_buzzer_mode, composerImpl)
                val stateRes: Int
                // The same checked flag that chose the icon selects device_control_on or
                // device_control_off for the label suffix.
                if (isCheckedState.value as Boolean) {
                    composerImpl.T(-774929070)
                    stateRes = R.string.device_control_on
                } else {
                    composerImpl.T(-774929022)
                    stateRes = R.string.device_control_off
                }
                val stateText = y_2.b0(stateRes, composerImpl)
                composerImpl.s(false)
                // The two strings are joined with no separator added here, so any spacing between
                // title and state has to come from the string resources.
                val text = title + stateText
                composerImpl.T(-774928953)
                val color = if (isCheckedState.value as Boolean) w_2.p(R.color.bg_green, composerImpl) else r.c
                composerImpl.s(false)
                val fontSize = n.a_2.z0(14)
                p6_2.b(
                    text, androidx.compose.foundation.layout.d_2.u(companion), color, fontSize, null, null, null, 0L,
                    null, l2.i_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 3120, 0, 130544
                )
                l6.b_2.u(composerImpl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Modes 0 to 2 cast the arguments to a q_2 scope, the composer and int flags, then draw a
     * tile. Every other mode takes the menu path with a u_2 scope instead.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (mode) {
            0 -> renderContent(p1 as q_2, p2 as k0.k_2, (p3 as Number).toInt())
            1 -> renderContent(p1 as q_2, p2 as k0.k_2, (p3 as Number).toInt())
            2 -> renderContent(p1 as q_2, p2 as k0.k_2, (p3 as Number).toInt())

            else -> {
                val scope = p1 as u_2
                val composer = p2 as k0.k_2
                val flags = (p3 as Number).toInt()
                // This is the same check as on the tiles. For example, 0x10 reaches the A check,
                // while 0x50 masks to 0x50 and goes on to draw the entries.
                if ((flags and 0x51) == 16) {
                    val skipComposer = composer as k0.o_2
                    if (skipComposer.A()) {
                        skipComposer.O()
                        return
                    }
                }
                // These casts require the menu constructor. Tile states stored by the first
                // constructor are not a List or a c1_2.
                val items = stateA as List<*>
                val selected = stateB as c1_2
                // Each item gets its own handler and its own n.a_2.l call, and an empty list emits
                // nothing. Every item is cast to String, so a non-string entry throws.
                items.forEachIndexed { index, item ->
                    val itemLabel = item as String
                    val composerImpl = composer as k0.o_2
                    composerImpl.T(-1617390827)
                    // The index is checked alongside onSelect and selected with a plain or, so all
                    // three are evaluated. A change in any of them rebuilds that item's handler.
                    val changed = composerImpl.i(onSelect) or composerImpl.e(index) or composerImpl.g(selected)
                    var remembered = composerImpl.J()
                    if (changed || remembered === g9.d_2.y) {
                        // The handler receives the item's position in the list, not its label, so
                        // two entries with the same text still map to different indexes.
                        remembered = ItemSelectedAction(index, selected, onSelect)
                        composerImpl.g0(remembered)
                    }
                    val itemClick = remembered as Function0<Unit>
                    composerImpl.s(false)
                    // The label reaches ButtonContentLambda, with 1 as its second argument,
                    // through n.a_2.i0. The handler is the first argument to n.a_2.l, and the
                    // other options are left null or false.
                    n.a_2.l(
                        itemClick, null, false, null, null,
                        n.a_2.i0(composerImpl, -1372884466, ButtonContentLambda(itemLabel, 1)),
                        composerImpl, 196608, 30
                    )
                }
            }
        }
    }
}
