/*
 * Wraps composable content as one (ComposerScope, Int) -> Unit object that renders HomeContent in
 * mode 0 or OptionContent in mode 1. Each secondary constructor packs its arguments into shared
 * slots, several typed Any, and render casts them back into the order its target expects. The mode
 * 1 packing does not follow the slot names, so a constructor and its branch in render must change
 * together; a wrong pairing fails with ClassCastException during composition. The three trailing
 * ints are handed on, the first two through n4_2.Q, with bit 1 set on levelChanged.
 */
package app.commonly

import androidx.lifecycle.q0_2
import com.google.android.gms.internal.measurement.n4_2
import compose.ComposerScope
import compose.ObservedState
import flow.ValueFlow
import home.HomeContent
import modifier.ComposeModifier
import util.OptionContent

/**
 * The primary constructor is private, so only the two secondary constructors create instances, and
 * mode is always 0 or 1.
 */
internal class ComposeContentWrapper private constructor(
    private val mode: Int,
    private val modelName: q0_2,
    private val modelLevel: q0_2,
    private val modelStatus: q0_2,
    private val onRoomSelected: Any,
    private val onClearRoomSelection: Function0<Unit>,
    private val onClearEquipmentSelection: Function1<Any?, Unit>,
    private val onPreviewClick: Any,
    private val onStartChipClick: Any,
    private val onContentReady: Any,
    private val onRoomFilterSelect: Any,
    private val callback: Any,
    private val levelChanged: Int,
    private val lightModelChanged: Int,
    private val statusChanged: Int,
) : Function2<ComposerScope, Int, Unit> {
    /**
     * Mode 1 packing: pager goes into onRoomSelected; option, title, icon and subtitle go into
     * onPreviewClick, onStartChipClick, onRoomFilterSelect and callback; the ObservedState goes
     * into onContentReady.
     */
    constructor(
        pager: ComposeModifier,
        option: String,
        title: String,
        icon: String,
        subtitle: String,
        onOptionChange: q0_2,
        modelName: q0_2,
        modelLevel: ObservedState,
        onRoomSelected: Function1<Any?, Unit>,
        onDeviceSelected: Function0<Unit>,
        onClearSelection: q0_2,
        changed: Int,
        changed1: Int,
        changed2: Int,
    ) : this(
        1,
        onOptionChange,
        modelName,
        onClearSelection,
        pager,
        onDeviceSelected,
        onRoomSelected,
        option,
        title,
        modelLevel,
        icon,
        subtitle,
        changed,
        changed1,
        changed2,
    )

    /**
     * In mode 0 every argument lands in the slot of the same name; only those typed Any need casts
     * in render.
     */
    constructor(
        modelName: q0_2,
        modelLevel: q0_2,
        modelStatus: q0_2,
        onRoomSelected: ValueFlow,
        onClearRoomSelection: Function0<Unit>,
        onClearEquipmentSelection: Function1<Any?, Unit>,
        onPreviewClick: Function1<Any?, Unit>,
        onStartChipClick: Function1<Any?, Unit>,
        onContentReady: Function2<Any?, Any?, Unit>,
        onRoomFilterSelect: Function1<Any?, Unit>,
        callback: Function1<Any?, Unit>,
        levelChanged: Int,
        lightModelChanged: Int,
        statusChanged: Int,
    ) : this(
        0,
        modelName,
        modelLevel,
        modelStatus,
        onRoomSelected,
        onClearRoomSelection,
        onClearEquipmentSelection,
        onPreviewClick,
        onStartChipClick,
        onContentReady,
        onRoomFilterSelect,
        callback,
        levelChanged,
        lightModelChanged,
        statusChanged,
    )

    @Suppress("UNCHECKED_CAST")
    private fun render(
        composer: ComposerScope,
        changed: Int,
    ) {
        // The tracking ints are read into locals; for example, levelChanged 6 is passed to n4_2.Q
        // as 6 or 1 = 7.
        val scopeSkippingGroupOf = lightModelChanged
        val effectiveModifier = levelChanged
        // Any mode other than 0 takes the OptionContent branch, but the constructors only produce
        // 1 there.
        when (mode) {
            0 -> {
                HomeContent(
                    modelName,
                    modelLevel,
                    modelStatus,
                    onRoomSelected as ValueFlow,
                    onClearRoomSelection,
                    onClearEquipmentSelection,
                    onPreviewClick as Function1<Any?, Unit>,
                    onStartChipClick as Function1<Any?, Unit>,
                    onContentReady as Function2<Any?, Any?, Unit>,
                    onRoomFilterSelect as Function1<Any?, Unit>,
                    callback as Function1<Any?, Unit>,
                    composer,
                    n4_2.Q(effectiveModifier or 1),
                    n4_2.Q(scopeSkippingGroupOf),
                    statusChanged,
                )
                return
            }
            else -> {
                // These casts undo the mode 1 packing, e.g. onRoomSelected is read back as the
                // pager modifier and onContentReady as the ObservedState.
                OptionContent(
                    onRoomSelected as ComposeModifier,
                    onPreviewClick as String,
                    onStartChipClick as String,
                    onRoomFilterSelect as String,
                    callback as String,
                    modelName,
                    modelLevel,
                    onContentReady as ObservedState,
                    onClearEquipmentSelection,
                    onClearRoomSelection,
                    modelStatus,
                    composer,
                    n4_2.Q(effectiveModifier or 1),
                    n4_2.Q(scopeSkippingGroupOf),
                    statusChanged,
                )
                return
            }
        }
    }

    /**
     * invoke forwards to render, which lets an instance be passed wherever a (ComposerScope, Int)
     * -> Unit content lambda is expected.
     */
    override fun invoke(
        composer: ComposerScope,
        changed: Int,
    ) {
        render(composer, changed)
    }
}
