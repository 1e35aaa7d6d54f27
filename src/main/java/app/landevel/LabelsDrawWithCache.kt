/*
 * Builds the draw cache for one schedule item. It measures each label in a shared 14sp centred
 * style and splits the width into a label column and a line area. It publishes that line area
 * through rectState, then hands the measurements to LabelsDrawer, which draws behind the item's
 * content.
 */
package app.landevel

import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

class LabelsDrawWithCache(
    val color: Color,
    val labels: List<String>,
    val labelHeight: Dp,
    val itemHeight: Dp,
    val textMeasurer: TextMeasurer,
    val rectState: MutableState<Rect>,
    val spaceHeight: Dp,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(p1: CacheDrawScope): DrawResult {
        val labelStyle = TextStyle(color = color, fontSize = 14.sp, textAlign = TextAlign.Center)
        // Despite the name, each entry is the label's full measured size, in the same order as
        // labels; LabelsDrawer also uses its height.
        val labelsWidth = labels.mapTo(ArrayList(labels.size)) { textMeasurer.measure(it, labelStyle).size }
        val labelWidth = 0.25f * p1.size.width
        // Lines begin 10dp past the quarter-width label column; for example, a width of 400px at
        // density 2 gives labelWidth 100 and labelStartX 120.
        val labelStartX = p1.density * 10 + labelWidth
        val halfLabelHeight = labelHeight / 2
        // Area right of the labels, from the middle of the first label to the middle of the last one
        rectState.value = Rect(
            labelStartX,
            p1.density * halfLabelHeight.value,
            p1.size.width,
            p1.density * (itemHeight - halfLabelHeight).value
        )
        val drawer = LabelsDrawer(
            labelsWidth,
            labelWidth,
            labelHeight,
            textMeasurer,
            labels,
            labelStyle,
            labelStartX,
            color,
            spaceHeight
        )
        return p1.onDrawBehind { drawer(this) }
    }
}
