/*
 * Draws one schedule row: a fixed-height box whose background carries the labels and guide lines,
 * with clickable coloured blocks laid over the line area for each schedule entry.
 * LabelsDrawWithCache writes the line area into rectState while drawing, and this composable reads
 * it back to place the blocks, so block positions depend on that drawing pass. When there are no
 * entries, a single uncoloured block covers the whole area and reports null to onSelect.
 */
package app.landevel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.dp
import pro.wellano.welnomex.R

class ScheduleItem(
    val entries: List<String>,
    val textMeasurer: TextMeasurer,
    val rectState: MutableState<Rect>,
    val onSelect: ExtensionComposable,
    val scheduleState: State<List<ScheduleEntry>>,
    val labels: List<LabelEntry>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        if (((p3 and 81) != 16 || !p2.skipping)) {
            val bgColor = ColorUtils.color(R.color.bg_gray, p2)
            val labelHeight = 30.dp
            val labelDistanceHeight = 60.dp
            // Labels are 30dp tall with 60dp gaps between them, so three entries give 3*30 + 2*60
            // = 210dp.
            val itemHeight = labelHeight * entries.size + labelDistanceHeight * (entries.size - 1)
            val itemModifier = d_2.k(d_2.g(Modifier), itemHeight)
                .padding(horizontal = 10.dp)
                .drawWithCache(
                    LabelsDrawWithCache(
                        bgColor,
                        entries,
                        labelHeight,
                        itemHeight,
                        textMeasurer,
                        rectState,
                        labelDistanceHeight
                    )
                )
            Box(
                itemModifier,
                Alignment.TopStart,
                false,
                p2,
                0
            ) {
                if (scheduleState.value.isEmpty()) {
                    p2.startReplaceableGroup(1692627461)
                    val rect = rectState.value
                    p2.startReplaceableGroup(1692627750)
                    // The click lambda is remembered and rebuilt only when onSelect changes.
                    val onSelectChanged = p2.changedInstance(onSelect)
                    var onClick = p2.rememberedValue()
                    if (onSelectChanged || onClick === Composer.Empty) {
                        onClick = { onSelect(null) }
                        p2.updateRememberedValue(onClick)
                    }
                    p2.endReplaceableGroup()
                    LabelContentImpl(
                        rect,
                        Color.h,
                        onClick as () -> Unit,
                        null,
                        "",
                        p2,
                        27696
                    )
                } else {
                    p2.startReplaceableGroup(1692627915)
                    // Only the first of consecutive entries sharing a key shows the label's count;
                    // later entries in the run get null.
                    var lastKey: Any? = null
                    (scheduleState.value).forEach { scheduleEntry ->
                        // Position and height follow the entry's share of the day (86400 seconds)
                        val start = (scheduleEntry.start / 86400f)
                        val end = (scheduleEntry.duration / 86400f)
                        // Start and duration map onto the rect's height; with top 15, bottom 195,
                        // start 43200 and duration 3600, the block sits at 105 and is 7.5 tall.
                        val offset = start * (rectState.value.bottom - rectState.value.top) + rectState.value.top
                        val width = end * (rectState.value.bottom - rectState.value.top)
                        // Zero-length entries draw nothing and leave lastKey unchanged.
                        if (width != 0f) {
                            val labelEntry = labels.find { entry ->
                                entry.key == scheduleEntry.key
                            }
                            // An entry whose key matches no label falls back to Color.h and shows
                            // no count.
                            val colorRes = labelEntry?.color
                            p2.startReplaceableGroup(1692628756)
                            // Matching label colors are drawn at 80% opacity.
                            val tint = colorRes?.let { ColorUtils.color(it, p2).copy(alpha = 0.8f) }
                            p2.endReplaceableGroup()
                            val color = tint ?: Color.h
                            val isHeaderVisible= scheduleEntry.key!=lastKey
                            lastKey=scheduleEntry.key
                            val count = if (isHeaderVisible && labelEntry != null) labelEntry.count else null
                            // The block text shows the entry's start and end seconds passed
                            // through toText, joined by a tilde.
                            val text = "${scheduleEntry.start.toInt().toText()} ~ ${scheduleEntry.end.toInt().toText()}"
                            // The block spans the rect's full width, since the right edge works
                            // out to rectState's right.
                            val rect = Rect(
                                rectState.value.left,
                                offset,
                                rectState.value.right - rectState.value.left + rectState.value.left,
                                offset + width
                            )
                            p2.startReplaceableGroup(-2014430934)
                            // The lambda is rebuilt when either onSelect or this entry changes, so
                            // each block reports its own entry.
                            val clickChanged = p2.changedInstance(onSelect) or p2.changed(scheduleEntry)
                            var onClick = p2.rememberedValue()
                            if (clickChanged || onClick === Composer.Empty) {
                                onClick = { onSelect(scheduleEntry) }
                                p2.updateRememberedValue(onClick)
                            }
                            p2.endReplaceableGroup()
                            LabelContentImpl(
                                rect,
                                color,
                                onClick as () -> Unit,
                                count,
                                text,
                                p2,
                                0
                            )
                        }
                    }
                }
                // Closes whichever group the branch opened, either the empty-state group or the
                // entry-list group.
                p2.endReplaceableGroup()
            }
        } else p2.skipToGroupEnd()
    }
}
