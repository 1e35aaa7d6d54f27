/*
 * Builds either a list or a single edited value, depending on kind. Kind 0 and any kind outside 1
 * to 8 fill a lazy list scope from the list held in itemsState. Kinds 1 to 8 take a string, copy
 * the value returned by n4_2.j(itemsState) with one field replaced, and hand that copy to
 * onSelect. On the list path each row is wrapped in a ListItemContent that shares the same list
 * and the same onSelect, so row clicks and field edits reach one consumer. Nothing is cached
 * between calls, and itemsState is read afresh on every invocation.
 */
package app.blescan

import com.google.android.gms.internal.measurement.n4_2
import app.lazylist.LazyItemLambda
import app.ui.compose2.ValueMappingLambda
import k0.c1_2
import k0.f3_2
import kotlin.jvm.internal.Lambda
import ralvotec.OperatorEyeProblemSelector
import y.z_2

/**
 * The argument passed to invoke must match kind. Kind 0, or any kind outside 1 to 8, needs a z_2
 * scope. Kinds 1 to 8 need a String. Any other argument makes the cast in invoke throw
 * ClassCastException.
 */
class LazyListDataBuilderImpl(
    itemsState: c1_2,
    @JvmField val onSelect: (Any?) -> Unit,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The c1_2 constructor argument is assigned directly to this f3_2 field, so both refer to one
     * state object.
     */
    @JvmField
    val itemsState: f3_2 = itemsState

    /**
     * The selector is cast to a one-argument function, so it must implement Function1 or
     * construction throws ClassCastException.
     */
    constructor(_onEyeChange: OperatorEyeProblemSelector, _eyeDataState: c1_2, kind: Int) : this(
        itemsState = _eyeDataState,
        onSelect = @Suppress("UNCHECKED_CAST") (_onEyeChange as Function1<Any?, Unit>),
        kind = kind
    )

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> buildList(p1 = p1 as z_2)
            // Kinds 1 to 8 go to the String overload. Unit is returned for every kind, whatever
            // the branch does.
            1, 2, 3, 4, 5, 6, 7, 8 -> invoke(p1 as String)
            else -> buildList(p1 = p1 as z_2)
        }
        return Unit
    }

    /**
     * Each kind replaces exactly one field: 1 rightAstigmatism, 2 rightPresbyopia, 3
     * leftPresbyopia, 4 leftDiopters, 5 leftAstigmatism, 6 leftHyperopia, 7 rightDiopters, and 8
     * or any other kind rightHyperopia. For example, kind 4 with "1.5" sends a copy whose
     * leftDiopters is md.h_2.m1("1.5") and whose other fields are unchanged.
     */
    fun invoke(p1: String) {
        when (kind) {
            1 -> {
                // The current value is fetched inside each branch, so every edit starts from the
                // latest state rather than from a value captured at construction.
                val eyeData = n4_2.j(itemsState)
                onSelect(
                    eyeData.copy(
                        rightAstigmatism = md.h_2.m1(p1)
                    )
                )
                return@invoke
            }

            2 -> {
                val eyeData = n4_2.j(itemsState)
                onSelect(
                    eyeData.copy(
                        rightPresbyopia = md.h_2.m1(p1)
                    )
                )
                return@invoke
            }

            3 -> {
                val eyeData = n4_2.j(itemsState)
                onSelect(
                    eyeData.copy(
                        leftPresbyopia = md.h_2.m1(p1)
                    )
                )
                return@invoke
            }

            4 -> {
                val eyeData = n4_2.j(itemsState)
                onSelect(
                    eyeData.copy(
                        leftDiopters = md.h_2.m1(p1)
                    )
                )
                return@invoke
            }

            5 -> {
                val eyeData = n4_2.j(itemsState)
                onSelect(
                    eyeData.copy(
                        leftAstigmatism = md.h_2.m1(p1)
                    )
                )
                return@invoke
            }

            6 -> {
                val eyeData = n4_2.j(itemsState)
                onSelect(
                    eyeData.copy(
                        leftHyperopia = md.h_2.m1(p1)
                    )
                )
                return@invoke
            }

            7 -> {
                val eyeData = n4_2.j(itemsState)
                onSelect(
                    eyeData.copy(
                        rightDiopters = md.h_2.m1(p1)
                    )
                )
                return@invoke
            }

            else -> {
                val eyeData = n4_2.j(itemsState)
                onSelect(
                    eyeData.copy(
                        rightHyperopia = md.h_2.m1(p1)
                    )
                )
            }
        }
    }

    /**
     * Each branch reads itemsState.value once and passes that one list object to the count, the
     * item lambdas and ListItemContent, so the size and the index lookups refer to the same list.
     */
    fun buildList(p1: z_2) {
        when (kind) {
            0 -> {
                // Only kind 0 puts headerItem before the rows. The else branch emits rows alone.
                z_2.a(p1, null, LazyListComposables.headerItem, 3)
                // The state must hold a List. For kind 0, every element must be a BleConnection,
                // because ListItemContent kind 0 casts items[index] to that type.
                val items = itemsState.value as List<*>
                val size = items.size

                (p1 as y.i_2).l0(
                    size,
                    LazyItemLambda(6, items, ValueMappingLambda.checkboxCast),
                    LazyItemLambda(
                        7,
                        items,
                        ValueMappingLambda.unitPassThrough
                    ),
                    ListItemContent(
                        kind = 0,
                        items = items,
                        onItemClick = onSelect
                    ).let { content -> s0.d_2(-632812321, content, true) }
                )
            }

            else -> {
                // The second l0 argument is null here, and ListItemContent gets kind 2, which
                // takes its else branch and casts each element to WifiData.
                val items = itemsState.value as List<*>
                (p1 as y.i_2).l0(
                    items.size,

                    null,

                    ValueMappingLambda.wifiContentType.let { item ->
                        LazyItemLambda(11, items, item)
                    },

                    ListItemContent(
                        kind = 2,
                        items = items,
                        onItemClick = onSelect
                    ).let { content ->
                        s0.d_2(
                            -632812321, content,
                            true
                        )
                    }
                )
            }
        }
    }
}
