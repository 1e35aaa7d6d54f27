/*
 * Supplies one of two composable bodies chosen by kind, and the same generic fields carry
 * different values in each. Kind 0 fills a full-size LazyColumn driven by the given list state,
 * and MaintainScrollPositionContent builds the schedule rows from labels, measurer, rect state,
 * selection callback and schedule state. Kind 1 lays out a padded Column holding a remembered view
 * factory, a view updater, the selection list and an insets-based element. Each branch composes
 * only when its change flags or the composer require it; otherwise it skips its group.
 */
package app.landevel

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextMeasurer
import com.google.android.gms.internal.measurement.o0_2
import k0.a1_2
import app.lambda.u_2
import app.lambda.z_2

// Kind 0 renders the schedule list, kind 1 the scaffold body.
class ScaffoldContent private constructor(
    val kind: Int,
    val scopeOrIndex: Any?,
    val list: List<Any?>,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val scaffoldState: State<Any?>
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * Stores index, selection state, click action, context, view state and page state, and invoke
     * casts them back in that same order.
     */
    constructor(
        index: Int?,
        list: List<Any?>,
        selectionState: a1_2,
        onClick: () -> Unit,
        context: Context,
        viewState: a1_2,
        pageState: a1_2
    ) : this(1, index, list, selectionState, onClick, context, viewState, pageState)

    /**
     * Field order matters: invoke casts secondArg to the label entries, thirdArg to the measurer,
     * fourthArg to the rect state and fifthArg to the callback.
     */
    constructor(
        listState: LazyListState,
        labels: List<Any?>,
        textMeasurer: TextMeasurer,
        rectState: MutableState<Rect>,
        onSelect: ExtensionComposable,
        scheduleState: MutableState<List<ScheduleEntry>>,
        labelEntries: List<Any?>
    ) : this(0, listState, labels, labelEntries, textMeasurer, rectState, onSelect, scheduleState)

    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        if (kind == 0) {
            if (((p3 and 0x51) != 0x10 || !p2.skipping)) {
                LazyColumn(
                    d_2.e(Modifier),
                    scopeOrIndex as LazyListState,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    MaintainScrollPositionContent(list,thirdArg as TextMeasurer,fourthArg as MutableState<Rect>,fifthArg as ExtensionComposable,scaffoldState,secondArg as List<Any?>),
                    p2,
                    6,
                    252
                )
            } else p2.skipToGroupEnd()
            return
        } else {
            var changed1 = p3
            val padding = p1 as PaddingValues
            // When the caller left padding's change bits empty, this asks the composer and sets 4
            // if padding changed or 2 if it did not, so the skip test below can use it.
            if ((p3 and 0xe) == 0) {
                changed1 = changed1 or (if (p2.changed(padding)) 4 else 2)
            }

            if ((changed1 and 0x5b) != 18 || !p2.skipping) {
                val columnModifier = withContentPadding(Modifier.background(Color.e)) { padding }
                Column(columnModifier, Arrangement.Top, Alignment.Start, p2, 0) {
                    p2.startReplaceableGroup(1484780435)
                    val indexChanged = p2.changed(scopeOrIndex)
                    var factory = p2.rememberedValue()
                    // The factory is recreated only when the index changes, so the same instance
                    // is reused across recompositions.
                    if (indexChanged || factory === Composer.Empty) {
                        factory = ViewFactory(scopeOrIndex as Int?)
                        p2.updateRememberedValue(factory)
                    }
                    p2.endReplaceableGroup()
                    // Both this view and the column take the incoming padding through
                    // withContentPadding.
                    o0_2.b(
                        factory,
                        withContentPadding(u_2.a(d_2.g(Modifier), 1.0f)) { padding },
                        ViewUpdater(list, fourthArg as Context, fifthArg as a1_2, scaffoldState),
                        p2,
                        0,
                        0
                    )
                    // The selection list gets the selection state and click action passed to the
                    // first constructor.
                    SelectionList(
                        d_2.g(Modifier),
                        list,
                        secondArg as a1_2,
                        thirdArg as () -> Unit,
                        p2,
                        70
                    )
                    p2.startReplaceableGroup(-282936756)
                    val insetsHolder = c_2.c(p2)
                    p2.endReplaceableGroup()
                    a_2.b(z_2(insetsHolder.g), p2)
                }


            } else p2.skipToGroupEnd()

        }
    }
}
