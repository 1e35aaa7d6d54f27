/*
 * Packs two unrelated jobs into one four-argument function, chosen by a mode fixed at
 * construction. Mode 0 takes an index from the second argument, finds the item in the captured
 * list and wraps its content in an AnimatedVisibility that is shown while the captured flag is
 * false, passing on the three captured callbacks. Mode 1 writes its four arguments into four
 * captured states, then sets the last captured state to true.
 */
package app.lazylist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import app.familygroup.InviteItem
import app.familygroup.InviteItemContent

/**
 * Mode 0: list item that expands and shrinks from the top while [state] is false.
 * Mode 1: stores the four submitted values and sets the flag held in [fourth].
 */
class AnimatedItemContent private constructor(
    private val mode: Int,
    private val state: MutableState<*>,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Slot layout for mode 0: hidden goes into state, items into first, and onSelect, onDelete and
     * onToggle into second, third and fourth, and invoke casts them back by these positions.
     */
    constructor(
        items: List<InviteItem>,
        hidden: MutableState<Boolean>,
        onSelect: (InviteItem) -> Unit,
        onDelete: (InviteItem) -> Unit,
        onToggle: (InviteItem, Boolean) -> Unit
    ) : this(0, hidden, items, onSelect, onDelete, onToggle)

    /**
     * Slot layout for mode 1: firstText, secondText, checked, thirdText and showDialog land in
     * state, first, second, third and fourth, so invoke's arguments are stored in constructor
     * order.
     */
    constructor(
        firstText: MutableState<String>,
        secondText: MutableState<String>,
        checked: MutableState<Boolean>,
        thirdText: MutableState<String>,
        showDialog: MutableState<Boolean>
    ) : this(1, firstText, secondText, checked, thirdText, showDialog)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (mode) {
            0 -> {
                // Only the second argument is used in mode 0, and it must be a valid index into
                // items, or the list lookup throws.
                val idx = p2 as Int
                val item = (first as List<*>)[idx] as InviteItem
                // A hidden value of true gives visible false, so the row shrinks toward the top;
                // false expands it downward from the top.
                val visible = !(state.value as Boolean)
                AnimatedVisibility(
                    visible = visible,
                    enter = expandVertically(expandFrom = Alignment.Top),
                    exit = shrinkVertically(shrinkTowards = Alignment.Top),
                    content = InviteItemContent(
                        item,
                        second as (InviteItem) -> Unit,
                        third as (InviteItem) -> Unit,
                        fourth as (InviteItem, Boolean) -> Unit
                    )
                )
            }
            else -> {
                // Arguments map by position to the states: p1 to firstText, p2 to secondText, p3
                // to checked and p4 to thirdText; a value of another type fails here with a
                // ClassCastException.
                val firstText = p1 as String
                val secondText = p2 as String
                val checked = p3 as Boolean
                val thirdText = p4 as String
                (state as MutableState<String>).value = firstText
                (first as MutableState<String>).value = secondText
                (second as MutableState<Boolean>).value = checked
                (third as MutableState<String>).value = thirdText
                (fourth as MutableState<Boolean>).value = true
            }
        }
    }
}
