/*
 * Holds many small composable bodies in one three-argument function object, with a fixed integer
 * index choosing which body runs on each call. invoke casts its arguments and routes by index to
 * one of four methods. resolveAnimationSpec returns a spec chosen from the states a Transition is
 * moving between. renderButton, renderListItem and renderColumnContent emit text, dividers and
 * spacing through the Composer they are handed. The index is set once at construction and never
 * changes, and all three render methods run the same changed-flags skip check before emitting
 * anything.
 */
package app.ui.compose

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import animation.AnimSpec
import animation.DurationSpec
import animation.Easings
import animation.Transition
import com.google.android.gms.internal.measurement.o0_2
import com.wellano.model.network.api.response.CommonResponse
import graphics.Palette
import kit.UiKit
import kotlin.jvm.internal.Lambda
import lazylist.LazyItemScope
import modifier.ModifierRoot
import pro.wellano.welnomex.R
import res.Strings
import runtime.Composer
import runtime.ComposerImpl
import scopes.ButtonScope
import scopes.ColumnScope
import typography.Decoration
import typography.TextAlignment

/**
 * Merged lambda: `index` selects the body that runs. Indices 0–5 pick animation
 * specs, the others render list items, button labels and column content, and
 * 25–26, the response callbacks that ignore their arguments, are callbacks.ErrorCallback's
 * LOADING_ERROR and COMMON_ERROR.
 */
class ComposeSlotLambda(val index: Int) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
    /**
     * Every branch casts its arguments to a scope, a Composer and a Number, so a
     * wrong argument type throws ClassCastException. Indices above 28 reach the else branch and
     * render the privacy label.
     */
    override fun invoke(a: Any?, b: Any?, c: Any?): Any = when (index) {
        // For indices 0–5 the third argument is converted but its value is discarded; the cast
        // still throws if it is not a Number. The six branches are identical because
        // resolveAnimationSpec reads index again to pick the spec, so the routing here only
        // selects the method.
        0 -> { val segment = a as Transition; val composer = b as Composer; (c as Number).toInt(); resolveAnimationSpec(segment, composer) }
        1 -> { val segment = a as Transition; val composer = b as Composer; (c as Number).toInt(); resolveAnimationSpec(segment, composer) }
        2 -> { val segment = a as Transition; val composer = b as Composer; (c as Number).toInt(); resolveAnimationSpec(segment, composer) }
        3 -> { val segment = a as Transition; val composer = b as Composer; (c as Number).toInt(); resolveAnimationSpec(segment, composer) }
        4 -> { val segment = a as Transition; val composer = b as Composer; (c as Number).toInt(); resolveAnimationSpec(segment, composer) }
        5 -> { val segment = a as Transition; val composer = b as Composer; (c as Number).toInt(); resolveAnimationSpec(segment, composer) }
        // Indices 6, 7, 17, 23 and 24 go to renderListItem, which switches on index again; the
        // changed flags are passed through so its skip check can use them.
        6 -> renderListItem(a as LazyItemScope, b as Composer, (c as Number).toInt())
        7 -> renderListItem(a as LazyItemScope, b as Composer, (c as Number).toInt())
        // Button indices (8, 9, 15, 16, 18–22, 27, 28 and the else branch) all land in
        // renderButton, where each index picks its own label and styling.
        8 -> renderButton(a as ButtonScope, b as Composer, (c as Number).toInt())
        9 -> renderButton(a as ButtonScope, b as Composer, (c as Number).toInt())
        // Indices 10–14 reach renderColumnContent, which emits nothing, so for these slots a call
        // only runs the skip check.
        10 -> renderColumnContent(a as ColumnScope, b as Composer, (c as Number).toInt())
        11 -> renderColumnContent(a as ColumnScope, b as Composer, (c as Number).toInt())
        12 -> renderColumnContent(a as ColumnScope, b as Composer, (c as Number).toInt())
        13 -> renderColumnContent(a as ColumnScope, b as Composer, (c as Number).toInt())
        14 -> renderColumnContent(a as ColumnScope, b as Composer, (c as Number).toInt())
        15 -> renderButton(a as ButtonScope, b as Composer, (c as Number).toInt())
        16 -> renderButton(a as ButtonScope, b as Composer, (c as Number).toInt())
        17 -> renderListItem(a as LazyItemScope, b as Composer, (c as Number).toInt())
        18 -> renderButton(a as ButtonScope, b as Composer, (c as Number).toInt())
        19 -> renderButton(a as ButtonScope, b as Composer, (c as Number).toInt())
        20 -> renderButton(a as ButtonScope, b as Composer, (c as Number).toInt())
        21 -> renderButton(a as ButtonScope, b as Composer, (c as Number).toInt())
        22 -> renderButton(a as ButtonScope, b as Composer, (c as Number).toInt())
        23 -> renderListItem(a as LazyItemScope, b as Composer, (c as Number).toInt())
        24 -> renderListItem(a as LazyItemScope, b as Composer, (c as Number).toInt())
        // The response callbacks accept null for all three arguments. The branch ignores them
        // and always returns Unit.
        25, 26 -> Unit
        27 -> renderButton(a as ButtonScope, b as Composer, (c as Number).toInt())
        28 -> renderButton(a as ButtonScope, b as Composer, (c as Number).toInt())
        else -> renderButton(a as ButtonScope, b as Composer, (c as Number).toInt())
    }

    /**
     * Each branch opens a replaceable group with its own key before building the spec and closes
     * it with end(false) afterwards, so the start and end stay paired on every path. Only indices
     * 0–5 reach this method from invoke, so the else branch serves index 5.
     */
    fun resolveAnimationSpec(segment: Transition, composer: Composer): AnimSpec = when (index) {
        0 -> {
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(-2065494304)
            // The first argument is 30 when segment.isTransitioningTo(false, true) holds and 75
            // for any other transition. For example, a matching transition yields o0_2.D(30, 0,
            // null, 6).
            val spec = o0_2.D(if (segment.isTransitioningTo(false, true)) 30 else 75, 0, null, 6)
            composerImpl.end(false)
            spec
        }
        1 -> {
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(-800950068)
            // The two cases make different calls rather than varying one argument: the matching
            // case passes 120 with Easings.enterEasing, and any other case gets o0_2.D(1, 74,
            // null, 4) with no easing.
            val spec = if (segment.isTransitioningTo(false, true)) {
                o0_2.D(120, 0, Easings.enterEasing, 2)
            } else {
                o0_2.D(1, 74, null, 4)
            }
            composerImpl.end(false)
            spec
        }
        2 -> {
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(-32667848)
            // Indices 2, 3 and 4 build the same spec whatever segment holds; only their group keys
            // differ.
            val spec = o0_2.D(150, 0, null, 6)
            composerImpl.end(false)
            spec
        }
        3 -> {
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(-611722692)
            val spec = o0_2.D(150, 0, null, 6)
            composerImpl.end(false)
            spec
        }
        4 -> {
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(-130058045)
            val spec = o0_2.D(150, 0, null, 6)
            composerImpl.end(false)
            spec
        }
        else -> {
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(-1079955085)
            val focused = FieldState.Focused
            val unfocusedEmpty = FieldState.UnfocusedEmpty
            // There are three outcomes. isTransitioningTo(Focused, UnfocusedEmpty) gives the 67/0
            // call with fadeEasing. (UnfocusedEmpty, Focused) or (UnfocusedNotEmpty,
            // UnfocusedEmpty) gives DurationSpec(83, 67, fadeEasing). Every other pair falls to
            // o0_2.C(0.0f, null, 7).
            val spec: AnimSpec = if (segment.isTransitioningTo(focused, unfocusedEmpty)) {
                o0_2.D(67, 0, Easings.fadeEasing, 2)
            } else if (!segment.isTransitioningTo(unfocusedEmpty, focused) &&
                !segment.isTransitioningTo(FieldState.UnfocusedNotEmpty, unfocusedEmpty)
            ) {
                // Reached only when the first pair was already ruled out and neither of the two
                // pairs in this condition matches.
                o0_2.C(0.0f, null, 7)
            } else {
                val easing = Easings.fadeEasing
                // Shares Easings.fadeEasing with the first branch, so changing that easing affects
                // both outcomes.
                DurationSpec(83, 67, easing)
            }
            composerImpl.end(false)
            spec
        }
    }

    fun renderColumnContent(scope: ColumnScope, composer: Composer, changed: Int) {
        // skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            // 0x51 is 81, so the test passes only when bit 4 is set and bits 0 and 6 are clear.
            // For example, changed = 16 gives 16 and passes, while changed = 17 gives 17, fails,
            // and lets the body run.
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                // Nothing is emitted afterwards on either path, so for indices 10–14 the only
                // effect of a call is this optional skip.
                composerImpl.skipToGroupEnd()
            }
        }
    }

    fun renderButton(scope: ButtonScope, composer: Composer, changed: Int) {
        // root is read before the skip check, and every branch that passes a modifier builds it
        // from this same instance.
        val root = ModifierRoot.instance
        // skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                // The return matters: without it the label calls below would still emit after
                // skipToGroupEnd.
                return
            }
        }
        when (index) {
            8 -> {
                // Indices 8 and 22 differ only in the string resource. Both use 16 sp,
                // TextAlignment(3) and a modifier made by wrapping a_2.q(root, 0.0f, 10f, 1) in
                // d_2.u.
                val label = Strings.stringResource(R.string.add_tutorial_click_add_device, composer)
                val color = Palette.buttonText
                val size = UiKit.sp(16)
                AppText.text(label, d_2.u(a_2.q(root, 0.0f, 10f, 1)), color, size, null, null, null, 0L, null,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130544)
            }
            9 -> {
                // Indices 9, 15 and 16 share one argument layout and trailing flags. 15 and 16 use
                // a_2.q(root, 10f, 0.0f, 2) instead of d_2.u(root), and 16 is the only one of the
                // three at 16 sp.
                val label = Strings.stringResource(R.string.edit, composer)
                val color = Palette.buttonText
                val size = UiKit.sp(14)
                AppText.text(label, d_2.u(root), color, size, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                    null, null, composer, 3504, 3072, 122864)
            }
            15 -> {
                val label = Strings.stringResource(R.string.device_control_edit_name, composer)
                val color = Palette.buttonText
                val size = UiKit.sp(14)
                AppText.text(label, a_2.q(root, 10f, 0.0f, 2), color, size, null, null, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, null, composer, 3504, 3072, 122864)
            }
            16 -> {
                val label = Strings.stringResource(R.string.save, composer)
                val color = Palette.buttonText
                val size = UiKit.sp(16)
                AppText.text(label, a_2.q(root, 10f, 0.0f, 2), color, size, null, null, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, null, composer, 3504, 3072, 122864)
            }
            18 -> {
                // Indices 18 and 27 pass null where other branches pass a modifier, and their
                // trailing integers differ from the modifier-carrying calls (3456 rather than
                // 3504, and another last value). The flags vary together with the argument list,
                // so they are best copied as a whole call.
                AppText.text(Strings.stringResource(R.string.cancel, composer), null, Palette.buttonText, UiKit.sp(16),
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
            }
            19 -> {
                // Indices 19, 20 and 21 are the same call with different strings: 14 sp,
                // d_2.u(root) and TextAlignment(3).
                val label = Strings.stringResource(R.string.edit_ai_health_default, composer)
                val color = Palette.buttonText
                val size = UiKit.sp(14)
                AppText.text(label, d_2.u(root), color, size, null, null, null, 0L, null, TextAlignment(3), 0L, 0,
                    false, 0, 0, null, null, composer, 3504, 0, 130544)
            }
            20 -> {
                val label = Strings.stringResource(R.string.edit_ai_health_clear_scence, composer)
                val color = Palette.buttonText
                val size = UiKit.sp(14)
                AppText.text(label, d_2.u(root), color, size, null, null, null, 0L, null, TextAlignment(3), 0L, 0,
                    false, 0, 0, null, null, composer, 3504, 0, 130544)
            }
            21 -> {
                val label = Strings.stringResource(R.string.edit_ai_health_sync, composer)
                val color = Palette.buttonText
                val size = UiKit.sp(14)
                AppText.text(label, d_2.u(root), color, size, null, null, null, 0L, null, TextAlignment(3), 0L, 0,
                    false, 0, 0, null, null, composer, 3504, 0, 130544)
            }
            22 -> {
                val label = Strings.stringResource(R.string.edit_ai_health_save_changes, composer)
                val color = Palette.buttonText
                val size = UiKit.sp(16)
                AppText.text(label, d_2.u(a_2.q(root, 0.0f, 10f, 1)), color, size, null, null, null, 0L, null,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130544)
            }
            27 -> {
                AppText.text(Strings.stringResource(R.string.login_title, composer), null, Palette.buttonText,
                    UiKit.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                    131058)
            }
            28 -> {
                // This is the only branch colored with Palette.linkText; it keeps TextAlignment(3)
                // while passing null for the modifier.
                AppText.text(Strings.stringResource(R.string.login_forget_password, composer), null, Palette.linkText,
                    UiKit.sp(14), null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null,
                    composer, 3456, 0, 130546)
            }
            else -> {
                // It differs from every other branch by using Palette.bodyText, passing
                // Decoration.underline and having its own trailing flag values.
                AppText.text(Strings.stringResource(R.string.login_privacy, composer), null, Palette.bodyText,
                    UiKit.sp(14), null, null, null, 0L, Decoration.underline, TextAlignment(3), 0L, 0, false, 0, 0,
                    null, null, composer, 100666752, 0, 130290)
            }
        }
    }

    fun renderListItem(scope: LazyItemScope, composer: Composer, changed: Int) {
        val root = ModifierRoot.instance
        // skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        when (index) {
            6 -> {
                // spacing is used twice, once for the element from a_2.b and once in the text
                // modifier, so changing it moves both together.
                val spacing = 20f
                a_2.b(d_2.h(root, spacing), composer)
                val label = Strings.stringResource(R.string.device_addition, composer)
                val color = Palette.headerText
                val size = UiKit.sp(14)
                AppText.text(label, a_2.o(root, spacing), color, size, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3504, 0, 131056)
                // Index 6 ends with this divider; index 17 emits the same divider call on its own.
                UiKit.divider(null, 0L, 0.0f, 0.0f, composer, 0, 15)
            }
            7 -> {
                val spacing = 20f
                a_2.b(d_2.h(root, spacing), composer)
                val title = Strings.stringResource(R.string.add_tutorial_first_step, composer)
                val color = Palette.bodyText
                val size = UiKit.sp(16)
                AppText.text(title, a_2.o(root, spacing), color, size, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3504, 0, 131056)
                // The hint reuses the title's color, Palette.bodyText. It differs from the title
                // by its d_2.g-based modifier, TextAlignment(3) and trailing flags.
                val hint = Strings.stringResource(R.string.add_tutorial_check_bluetooth_turned_on, composer)
                val hintSize = UiKit.sp(16)
                AppText.text(hint, a_2.q(d_2.g(root), spacing, 0.0f, 2), color, hintSize, null, null, null, 0L, null,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130544)
            }
            17 -> {
                UiKit.divider(null, 0L, 0.0f, 0.0f, composer, 0, 15)
            }
            23 -> {
                // Index 23 and the else branch (index 24 from invoke) emit the same single call
                // with 20f.
                a_2.b(d_2.h(root, 20f), composer)
            }
            else -> {
                a_2.b(d_2.h(root, 20f), composer)
            }
        }
    }

    /**
     * There is one shared instance for each exposed index: 0–24 and 27–29, 28 in all. None is kept
     * for 25 or 26, whose bodies return Unit without casting anything.
     */
    companion object {
        @JvmField val slot0 = ComposeSlotLambda(0)
        @JvmField val slot1 = ComposeSlotLambda(1)
        @JvmField val slot2 = ComposeSlotLambda(2)
        @JvmField val slot3 = ComposeSlotLambda(3)
        @JvmField val slot4 = ComposeSlotLambda(4)
        @JvmField val slot5 = ComposeSlotLambda(5)
        @JvmField val slot6 = ComposeSlotLambda(6)
        @JvmField val slot7 = ComposeSlotLambda(7)
        @JvmField val slot8 = ComposeSlotLambda(8)
        @JvmField val slot9 = ComposeSlotLambda(9)
        @JvmField val slot10 = ComposeSlotLambda(10)
        @JvmField val slot11 = ComposeSlotLambda(11)
        @JvmField val slot12 = ComposeSlotLambda(12)
        @JvmField val slot13 = ComposeSlotLambda(13)
        @JvmField val slot14 = ComposeSlotLambda(14)
        @JvmField val slot15 = ComposeSlotLambda(15)
        @JvmField val slot16 = ComposeSlotLambda(16)
        @JvmField val slot17 = ComposeSlotLambda(17)
        @JvmField val slot18 = ComposeSlotLambda(18)
        @JvmField val slot19 = ComposeSlotLambda(19)
        @JvmField val slot20 = ComposeSlotLambda(20)
        @JvmField val slot21 = ComposeSlotLambda(21)
        @JvmField val slot22 = ComposeSlotLambda(22)
        @JvmField val slot23 = ComposeSlotLambda(23)
        @JvmField val slot24 = ComposeSlotLambda(24)
        @JvmField val slot27 = ComposeSlotLambda(27)
        @JvmField val slot28 = ComposeSlotLambda(28)
        @JvmField val slot29 = ComposeSlotLambda(29)
    }
}
