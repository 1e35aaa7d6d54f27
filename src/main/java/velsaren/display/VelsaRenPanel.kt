/*
 * Draws the AI-health page: a weekday picker, a 24-hour ring that paints each stored schedule row
 * of the picked day as a coloured arc, and a scene legend that filters the ring. The picked day,
 * the picked scene and the per-day rows all come from the view model as flows or LiveData. Taps on
 * days and scenes go back out through two selection adapters built on the hosting fragment, so
 * this code never changes the selection itself. The clock's centre text is worked out during
 * composition from the rows and the current time, and its hour labels are measured in a draw
 * cache.
 */
package velsaren.display

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.findFragment
import androidx.lifecycle.LiveData
import app.compose.observedValue
import app.velsaren.VelsaRenScene
import com.wellano.model.local.database.entity.EquipmentAiParameter
import com.wellano.welnomex.viewmodel.velsaren.VelsaRenViewModel
import java.time.DayOfWeek
import java.util.Calendar
import kotlinx.coroutines.flow.StateFlow
import pro.wellano.welnomex.R
import util.DayOfWeekCodes
import velsaren.edit.SystemUtils
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * The AI-health page of [VelsaRenFragment]: the weekday row, the 24-hour clock of the picked
 * day with the scene legend, and the button that opens the day editor ([onOpen]).
 */
@Composable
fun VelsaRenPanel(viewModel: VelsaRenViewModel, onOpen: () -> Unit) {
    // findFragment walks up from the composing view to its fragment and throws if that view is not
    // inside a VelsaRenFragment, so this panel works only there.
    val fragment = LocalView.current.findFragment<VelsaRenFragment>()
    // The adapter built with 0 is passed as the day callback and the one built with 1 as the scene
    // callback. remember, keyed on the fragment, keeps the same two objects across recompositions.
    VelsaRenSchedule(
        viewModel.selectedDay,
        remember(fragment) { VelsaRenSelectionAdapter(0, fragment) },
        viewModel.aiParametersByDay,
        viewModel.pendingSelection,
        remember(fragment) { VelsaRenSelectionAdapter(1, fragment) },
        onOpen
    )
}

/**
 * The page body: a weekday row (Monday first), the clock of the picked day's stored rows, and
 * the scene legend, whose items pick a scene (or, tapped again, none) with [onSceneSelected].
 */
@Composable
fun VelsaRenSchedule(
    selectedDay: StateFlow<DayOfWeek>,
    onDaySelected: (Any?) -> Unit,
    schedule: LiveData<Map<DayOfWeek, List<EquipmentAiParameter>>>,
    selectedScene: StateFlow<VelsaRenScene?>,
    onSceneSelected: (Any?) -> Unit,
    onClick: () -> Unit
) {
    // Holds the page width in pixels, passed to the clock as widthPx. It starts at 0, so until the
    // first size report the clock is laid out as on a narrow screen.
    val widthState = remember { mutableIntStateOf(0) }
    val day by selectedDay.collectAsState()
    val scene by selectedScene.collectAsState()
    // A missing map or a day without rows gives an empty list. The clock then shows only the ring,
    // the hour labels and the edit button, and a picked scene totals "00:00".
    val rows = schedule.observedValue()?.get(day).orEmpty()
    // The centre can show the time left in the running scene only when the picked day is today's
    // weekday.
    val isToday = SystemUtils.toDayOfWeek(Calendar.getInstance()) == day
    // Labels run Monday to Sunday, so a label's index equals its DayOfWeek ordinal. The day row
    // relies on this both to mark the picked day and to pass DayOfWeek.entries[index].
    val dayLabels = listOf(
        R.string.ai_health_monday, R.string.ai_health_tuesday, R.string.ai_health_wednesday,
        R.string.ai_health_thursday, R.string.ai_health_friday, R.string.ai_health_saturday,
        R.string.ai_health_sunday
    ).map { stringResource(it) }
    // The colour's packed ULong value is kept as a Long in VelsaRenSceneData and turned back with
    // toULong when drawn. This gray is every scene's dimmed colour.
    val gray = colorResource(R.color.bg_gray).value.toLong()
    // This order sets the legend order from left to right. It is also the list the clock searches
    // for each row's scene, so a row whose scene matches none of these five is not drawn.
    val scenes = listOf(
        VelsaRenSceneData(VelsaRenScene.LEARN, R.mipmap.ai_learn_n, R.mipmap.ai_learn_h,
            R.string.device_mode_learn_text, gray, colorResource(R.color.scenes_learn).value.toLong()),
        VelsaRenSceneData(VelsaRenScene.LEISURE, R.mipmap.ai_leisure_n, R.mipmap.ai_leisure_h,
            R.string.device_mode_leisure_text, gray, colorResource(R.color.scenes_leisure).value.toLong()),
        VelsaRenSceneData(VelsaRenScene.CREATION, R.mipmap.ai_creation_n, R.mipmap.ai_creation_h,
            R.string.device_mode_creation_text, gray, colorResource(R.color.scenes_creation).value.toLong()),
        VelsaRenSceneData(VelsaRenScene.SLEEP, R.mipmap.ai_sleep_n, R.mipmap.ai_sleep_h,
            R.string.device_mode_sleep_text, gray, colorResource(R.color.scenes_sleep).value.toLong()),
        VelsaRenSceneData(VelsaRenScene.IDLE, R.mipmap.ai_idle_n, R.mipmap.ai_idle_h,
            R.string.device_mode_idle, gray, colorResource(R.color.scenes_idle).value.toLong())
    )
    // onSizeChanged calls PositionUpdateLambda with the column's size each time that size changes.
    Column(
        Modifier.fillMaxSize().onSizeChanged(PositionUpdateLambda(widthState, 0)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(20.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            dayLabels.forEachIndexed { index, label ->
                val selected = day.ordinal == index
                // The tap only reports the new day. The button turns green once selectedDay emits
                // that day and this recomposes.
                Button(
                    onClick = { onDaySelected(DayOfWeek.entries[index]) },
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
        // weight(1f) lets the clock take all the height left between the day row and the legend.
        VelsaRenClockView(Modifier.weight(1f), widthState.intValue, scenes, rows, scene, isToday, onClick)
        Row(Modifier.fillMaxWidth().height(70.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            for (item in scenes) {
                // With no scene picked every scene is highlighted; otherwise only the picked one.
                val highlighted = scene == null || scene == item.scene
                // Title and border use the scene's own colour when highlighted and the shared gray
                // otherwise.
                val color = Color((if (highlighted) item.selectedTitleColor else item.titleColor).toULong())
                // A tap on the picked scene sends null, clearing the filter; a tap on any other
                // scene sends that scene. Example: with SLEEP picked, tapping SLEEP sends null and
                // tapping LEARN sends LEARN.
                Column(
                    Modifier.fillMaxHeight().clickable { onSceneSelected(if (scene == item.scene) null else item.scene) },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Highlighted scenes show their selected image with a coloured border. Dimmed
                    // ones show the plain image with a gray border.
                    Image(
                        painterResource(if (highlighted) item.selectedImage else item.image), "",
                        Modifier.weight(1f).aspectRatio(1f).clip(CircleShape).border(2.dp, color, CircleShape)
                    )
                    Text(stringResource(item.title), color = color, fontSize = 12.sp, textAlign = TextAlign.Center)
                }
            }
        }
        // Bottom margin matching the 20dp spacer above the day row.
        Spacer(Modifier.height(20.dp))
    }
}

/**
 * The 24-hour clock: hour labels around a ring with one arc per row of the day, coloured by its
 * scene (the others dimmed while a scene is picked). In the middle, the time left in the scene
 * running now (today, nothing picked) or the total time of the picked scene, and the edit button.
 */
@Composable
fun VelsaRenClockView(
    modifier: Modifier,
    widthPx: Int,
    scenes: List<VelsaRenSceneData>,
    rows: List<EquipmentAiParameter>,
    selectedScene: VelsaRenScene?,
    isToday: Boolean,
    onClick: () -> Unit
) {
    val textMeasurer = rememberTextMeasurer()
    val widthDp = with(LocalDensity.current) { widthPx.toDp() }
    // The centre text is chosen in order: the total of the picked scene, else the time left in the
    // running row when the day is today, else nothing. It is computed during composition, so the
    // time left does not count down until something recomposes.
    val label = if (selectedScene != null) {
        // Total time of the picked scene's rows, whole seconds.
        val total = rows.filter { VelsaRenScene.toUsageState(it.scene) == selectedScene }
            .sumOf { ((it.endTime ?: 0L) - (it.startTime ?: 0L)).toInt() }
        // toTimeText gives null for a negative total, so the !! relies on rows whose end is not
        // before their start. A total past a day still formats, e.g. 90000 as "25:00".
        val parts = DayOfWeekCodes.toTimeText(total)!!.split(":")
        stringResource(R.string.ai_health_total_time, parts[0], parts[1])
    } else if (isToday) {
        val now = Calendar.getInstance()
        // Example: 13:05:30 gives 13×3600 + 5×60 + 30 = 47130 seconds.
        val secondsOfDay = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND)
        // Both ends count, so at a shared second the earlier row wins.
        val current = rows.firstOrNull { (it.startTime ?: 0L) <= secondsOfDay && secondsOfDay <= (it.endTime ?: 0L) }
        if (current != null) {
            // Example: for a row ending at 50400 with now at 47130, 3270 seconds remain.
            // toTimeText cuts that to whole minutes, "00:54".
            val parts = DayOfWeekCodes.toTimeText(((current.endTime ?: 0L) - secondsOfDay).toInt())!!.split(":")
            stringResource(R.string.ai_health_scene_remaining, parts[0], parts[1])
        } else ""
    } else ""
    Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The square clock takes 80% of the width from 600dp up and 90% below. The width used is
        // the one the page measured, 0 before its first report.
        Box(
            Modifier.fillMaxWidth(if (widthDp >= 600.dp) 0.8f else 0.9f).aspectRatio(1f)
                .drawWithCache {
                    val style = TextStyle(color = Color.DarkGray, fontSize = 14.sp)
                    // Labels sit on a circle 10dp inside half the shorter side (density × 10 turns
                    // 10dp into pixels). That puts them outside the arc ring drawn below.
                    val radius = min(size.width, size.height) / 2f - density * 10
                    // Hour 0 straight above the centre, the hours running clockwise 15° apart.
                    val labels = (0 until 24).map { hour ->
                        val measured = textMeasurer.measure(hour.toString(), style)
                        // Example: hour 6 gives π/2, so sin 1 and cos 0 put its label level with
                        // the centre on the right; hour 12 gives π and lands below. Subtracting
                        // half the measured size centres each text on its point.
                        val angle = hour * Math.PI / 12
                        measured to Offset(
                            (size.width / 2 + sin(angle) * radius - measured.size.width / 2).toFloat(),
                            (size.height / 2 - cos(angle) * radius - measured.size.height / 2).toFloat()
                        )
                    }
                    onDrawBehind { labels.forEach { (text, at) -> drawText(text, topLeft = at) } }
                }
                .drawBehind {
                    // The arc ring uses 80% of the half size, so it stays inside the hour labels.
                    // Its stroke is 15% of that radius, and the faint full circle shows through
                    // wherever no row is drawn.
                    val radius = min(size.width, size.height) / 2f * 0.8f
                    val stroke = radius * 0.15f
                    drawCircle(Color.LightGray, radius, alpha = 0.5f, style = Stroke(stroke))
                    val topLeft = Offset(size.width / 2 - radius, size.height / 2 - radius)
                    for (row in rows) {
                        val rowScene = VelsaRenScene.toUsageState(row.scene)
                        // Rows whose scene is not one of the legend's scenes are skipped.
                        val item = scenes.firstOrNull { it.scene == rowScene } ?: continue
                        // Times become fractions of an 86400-second day. drawArc's 0° points to 3
                        // o'clock, so 90° is taken off to put midnight at the top like the labels.
                        // Example: a row from 21600 to 32400 starts at 0.25 × 360 − 90 = 0°,
                        // beside the "6" label, and sweeps 0.125 × 360 = 45°.
                        val start = (row.startTime ?: 0L) / 86400f
                        val sweep = ((row.endTime ?: 0L) - (row.startTime ?: 0L)) / 86400f
                        // Each arc uses its scene's bright colour. While a scene is picked, the
                        // other scenes' arcs drop to 30% opacity.
                        drawArc(
                            Color(item.selectedTitleColor.toULong()), start * 360f - 90f, sweep * 360f, false,
                            topLeft, Size(radius * 2, radius * 2),
                            alpha = if (selectedScene != null && selectedScene != rowScene) 0.3f else 1f,
                            style = Stroke(stroke)
                        )
                    }
                    // A short white tick across the ring's stroke at the top marks midnight, where
                    // the last hour meets the first.
                    drawLine(
                        Color.White, Offset(size.width / 2, size.height / 2 - radius - stroke / 2),
                        Offset(size.width / 2, size.height / 2 - radius + stroke / 2), 2.dp.toPx()
                    )
                },
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The text wraps within 60% of the clock's width, up to three lines. An empty
                // string leaves only the edit button in the middle.
                Text(
                    label, Modifier.fillMaxWidth(0.6f), color = Color.DarkGray, fontSize = 18.sp,
                    fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, maxLines = 3
                )
                // The edit button runs onClick, which the panel passes through as onOpen.
                Button(
                    onClick = onClick,
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.bg_gray)),
                    contentPadding = PaddingValues(20.dp, 10.dp)
                ) {
                    Text(stringResource(R.string.edit), color = Color.White, fontSize = 14.sp)
                }
            }
        }
    }
}
