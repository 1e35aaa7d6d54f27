/*
 * Draws each label centred in its slot of the left column. At the slot's middle height it draws a
 * 1dp horizontal line from startX to the right edge.
 */
package app.landevel

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

class LabelsDrawer(
    val textWidths: ArrayList<IntSize>,
    val totalWidth:Float,
    val height:Dp,
    val textMeasurer: TextMeasurer,
    val labels: List<String>,
    val labelStyle:TextStyle,
    val startX: Float,
    val color: Color,
    val spaceHeight: Dp,
):(DrawScope) -> Unit{
    override fun invoke(p1: DrawScope) {
        var y=0f
        // Slots stack down from the top, each height tall and separated by spaceHeight; with 30dp
        // and 60dp at density 2, the slots start at y 0, 180 and 360px.
        textWidths.forEachIndexed{ index, ps ->
            val labelY = y+(p1.run { height.toPx() } - ps.height)/2f
            p1.drawText(
                textMeasurer,
                labels[index],
                Offset(
                    (totalWidth - ps.width)/2f,
                    labelY
                ),
                labelStyle
            )
            p1.drawLine(
                color,
                Offset(startX, y+p1.run { height.toPx() }/2),
                Offset(p1.size.width,y+p1.run { height.toPx() }/2),
                strokeWidth =  p1.run { 1.dp.toPx() }

                )
            y += p1.run { height.toPx() } + p1.run { spaceHeight.toPx() }
        }
    }

}
