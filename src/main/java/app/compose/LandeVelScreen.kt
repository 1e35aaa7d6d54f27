/*
 * Draws the AI-health day editor in Compose from a selected-day StateFlow and a timeline LiveData,
 * and hands every user action back through the callbacks. Seven day buttons, three action buttons,
 * a scrolling timeline and a save button are stacked in a column. The timeline is a single tall
 * item in a LazyColumn whose scroll state the day buttons share through DayOfWeekSelector. Its
 * hour lines are drawn in a cached draw step that is handed a Rect state, and the scene blocks are
 * placed from that Rect. observedValue turns the timeline LiveData into Compose state.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.landevel.DayOfWeekSelector
import app.landevel.LabelsDrawWithCache
import app.landevel.LandeVelSceneData
import app.velsaren.VelsaRenScene
import java.time.DayOfWeek
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.StateFlow
import pro.wellano.welnomex.R
import util.DayOfWeekCodes
import velsaren.edit.LandeVelTimelineData

/**
 * The day editor of [app.landevel.LandeVelFragment]: the weekday row, the recommended / clear /
 * copy buttons, the day's timeline (hour lines with one block per scene block or gap) and the
 * save button. A tap on a block hands its start, end, scene, pkId and tempId to [onTimeRangeClick].
 */
@Composable
fun LandeVelScreen(
    sceneOptions: List<LandeVelSceneData>,
    selectedDay: StateFlow<DayOfWeek>,
    onDaySelected: (DayOfWeek) -> Unit,
    onRecommended: () -> Unit,
    onClear: () -> Unit,
    onCopyDay: (DayOfWeek) -> Unit,
    onSave: () -> Unit,
    timeline: LiveData<List<LandeVelTimelineData>>,
    onTimeRangeClick: (Long, Long, VelsaRenScene?, Int?, Long?) -> Unit,
) {
    // Collecting the flow recomposes the screen when the day changes, which recolours the day
    // buttons and changes the day given to onCopyDay.
    val day by selectedDay.collectAsState()
    // An unset LiveData gives an empty list, which DayTimeline turns into one empty block covering
    // the whole day.
    val entries = timeline.observedValue().orEmpty()
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // The labels run from Monday to Sunday so that each index matches DayOfWeek.ordinal, where
    // MONDAY is 0 and SUNDAY is 6. The selected test below depends on this order.
    val dayLabels = listOf(
        R.string.ai_health_monday, R.string.ai_health_tuesday, R.string.ai_health_wednesday,
        R.string.ai_health_thursday, R.string.ai_health_friday, R.string.ai_health_saturday,
        R.string.ai_health_sunday
    ).map { stringResource(it) }
    Column(Modifier.fillMaxSize().background(Color.White)) {
        Row(Modifier.fillMaxWidth().padding(vertical = 10.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            dayLabels.forEachIndexed { index, label ->
                val selected = day.ordinal == index
                Button(
                    onClick = remember(index, onDaySelected, listState) {
                        DayOfWeekSelector(index, onDaySelected, scope, listState)
                    },
                    modifier = Modifier.size(40.dp),
                    shape = CircleShape,
                    contentPadding = PaddingValues(0.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(if (selected) R.color.bg_green else R.color.bg_light_green)
                    )
                ) {
                    Text(label, color = if (selected) Color.White else colorResource(R.color.bg_green), fontSize = 12.sp)
                }
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            EditorButton(R.string.edit_ai_health_default, 14, onClick = onRecommended)
            EditorButton(R.string.edit_ai_health_clear_scence, 14, onClick = onClear)
            // The copy button passes the day read in this composition, which is the day
            // highlighted in the row above.
            EditorButton(R.string.edit_ai_health_sync, 14) { onCopyDay(day) }
        }
        // The list fills the height left between the button rows and the save button. Putting the
        // timeline in one item gives DayOfWeekSelector a scroll state it can drive.
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), listState) {
            item { DayTimeline(sceneOptions, entries, onTimeRangeClick) }
        }
        Box(Modifier.fillMaxWidth().padding(bottom = 10.dp)) {
            EditorButton(R.string.edit_ai_health_save_changes, 16, Modifier.fillMaxWidth().padding(horizontal = 20.dp), onSave)
        }
    }
}

@Composable
private fun EditorButton(text: Int, fontSize: Int, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.bg_green))
    ) {
        Text(stringResource(text), color = Color.White, fontSize = fontSize.sp)
    }
}

/**
 * Lines for the hours 00:00 to 24:00, 90 dp apart, and the day's blocks laid over them by start
 * and length (a day is 86400 s). A block shows its times and, first of a run of one scene, the
 * scene's name; a day with no blocks is one empty block, which adds a scene to the whole day.
 */
@Composable
private fun DayTimeline(
    sceneOptions: List<LandeVelSceneData>,
    entries: List<LandeVelTimelineData>,
    onTimeRangeClick: (Long, Long, VelsaRenScene?, Int?, Long?) -> Unit,
) {
    // Builds 25 labels for hours 0 to 24, and 24 * 3600 = 86400 s gives the closing midnight
    // label. The !! requires toTimeText to return text for each whole hour.
    val labels = (0..24).map { DayOfWeekCodes.toTimeText(it * 3600)!! }
    val labelHeight = 30.dp
    val spaceHeight = 60.dp
    // 25 labels of 30 dp plus 24 gaps of 60 dp come to 750 + 1440 = 2190 dp, which gives each hour
    // 90 dp.
    val itemHeight = labelHeight * labels.size + spaceHeight * (labels.size - 1)
    val textMeasurer = rememberTextMeasurer()
    // The Rect starts as Rect.Zero and is passed to the draw step. While it is zero, every block
    // is drawn with zero size at the origin.
    val rectState = remember { mutableStateOf(Rect.Zero) }
    val lineColor = colorResource(R.color.bg_gray)
    val density = LocalDensity.current
    Box(
        Modifier.fillMaxWidth().height(itemHeight).padding(horizontal = 10.dp).drawWithCache(
            LabelsDrawWithCache(lineColor, labels, labelHeight, itemHeight, textMeasurer, rectState, spaceHeight)
        )
    ) {
        val rect = rectState.value
        // A placeholder is built only when the list is empty, and a non-empty list is used as
        // given, in its own order.
        val blocks = entries.ifEmpty { listOf(LandeVelTimelineData(null, 0L, 86400L, 86400L, null, null)) }
        var lastScene: VelsaRenScene? = null
        for (entry in blocks) {
            // Zero-length blocks are skipped before lastScene is updated, so they are not drawn
            // and do not break a run of one scene.
            if (entry.range == 0L) continue
            // A block whose scene matches no option is drawn transparent, with grey times and no
            // title, but it still takes taps.
            val option = sceneOptions.find { it.scene == entry.scene }
            val color = option?.let { colorResource(it.color).copy(alpha = 0.8f) } ?: Color.Transparent
            // The name shows on the first of consecutive blocks of one scene.
            val title = if (option != null && entry.scene != lastScene) stringResource(option.title) else null
            // lastScene is updated even for a block with no option, so the name shows again on the
            // first block after such a block.
            lastScene = entry.scene
            // Position is a share of the day: a block starting at 21600 s (06:00) sits a quarter
            // of the way down the area, since 21600 / 86400 = 0.25.
            val top = rect.top + entry.startTime / 86400f * rect.height
            // Height comes from range, not from endTime minus startTime, so a 3600 s block takes
            // 1/24 of the area's height.
            val height = entry.range / 86400f * rect.height
            // The offset lambda reads the pixel position at layout time, and size turns the pixel
            // width and height back into dp.
            Box(
                Modifier.offset { IntOffset(rect.left.roundToInt(), top.roundToInt()) }
                    .size(with(density) { rect.width.toDp() }, with(density) { height.toDp() })
                    .background(color)
                    .clickable {
                        // The tap reports the entry's own times and ids, not anything taken from
                        // the drawn position.
                        onTimeRangeClick(entry.startTime, entry.endTime, entry.scene, entry.pkId, entry.tempId)
                    }
            ) {
                Column(Modifier.padding(horizontal = 6.dp)) {
                    if (title != null) Text(title, color = Color.White, fontSize = 12.sp)
                    // The start and end seconds are cut to Int before formatting.
                    Text(
                        "${DayOfWeekCodes.toTimeText(entry.startTime.toInt())} ~ ${DayOfWeekCodes.toTimeText(entry.endTime.toInt())}",
                        color = if (option != null) Color.White else Color.Gray, fontSize = 12.sp
                    )
                }
            }
        }
    }
}

/** The current value of this LiveData, kept up to date while the composition shows it. */
@Composable
internal fun <T> LiveData<T>.observedValue(): T? {
    // The state is seeded with the current value, so the first frame has data before the observer
    // fires. Keying remember on this LiveData gives a fresh state when a different LiveData is
    // passed.
    val state = remember(this) { mutableStateOf(value) }
    // observeForever has no lifecycle owner, so removing the observer in onDispose is what stops
    // updates when the composable leaves or the LiveData changes.
    DisposableEffect(this) {
        // LiveData calls observers on the main thread, where writing this Compose state is
        // allowed.
        val observer = Observer<T> { state.value = it }
        observeForever(observer)
        onDispose { removeObserver(observer) }
    }
    return state.value
}
