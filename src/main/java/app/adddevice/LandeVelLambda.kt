/*
 * Serves as a four-argument function whose behavior is chosen by kind. Kinds 0 and 1 pass the item
 * scope, index, composer and change flags to a composable lambda, which draws a menu row or a
 * scene row from the three captured values. Other kinds build a SceneSaveAction from those values
 * and hand it a dialog, a scene and two numbers. The captured values are untyped, so each path
 * casts them to the shape its kind expects and fails with a ClassCastException on a mismatch.
 */
package app.adddevice

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.velsaren.VelsaRenItem
import app.velsaren.VelsaRenScene
import app.scene.SceneSaveAction
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import kotlin.jvm.internal.Lambda
import pro.wellano.welnomex.R

class LandeVelLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {

    // Item content of the lazy lists: menu rows (kind 0) and scene rows (kind 1)
    private val itemContent: ComposableLambda =
        composableLambdaInstance(kind, true, @Composable { _: LazyItemScope, index: Int ->
            if (kind == 0) MenuItem(index) else SceneItem(index)
        })

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (kind) {
            0, 1 -> {
                // Index and flags are read through Number so any boxed numeric type is accepted,
                // and the composer and flags go straight through to the composable runtime.
                itemContent.invoke(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
                return Unit
            }
            else -> {
                // A new SceneSaveAction is built on every call and receives kind unchanged along
                // with the three captured values.
                SceneSaveAction(first, second, third, kind)
                    .invoke(p1 as TextInputDialogFragment, p2 as VelsaRenScene, (p3 as Number).toLong(), (p4 as Number).toLong())
                return Unit
            }
        }

    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun MenuItem(index: Int) {
        // first, second and third are parallel arrays that share one index, and each must hold at
        // least index + 1 entries or the lookup throws.
        val title = (first as Array<Any?>)[index] as String
        val onClick = (second as Array<() -> Unit>)[index]
        val icon = (third as Array<Painter>)[index]
        Row(modifier = Modifier.fillMaxWidth().height(50.dp).clickable(onClick = onClick)) {
            Spacer(modifier = Modifier.width(20.dp))
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(0.8f).aspectRatio(1f).align(Alignment.CenterVertically)
            )
            Spacer(modifier = Modifier.width(10.dp))
            // Weight 1f gives the title the width left over after the icon, the spacers and the
            // chevron, which pushes the chevron to the right edge; wrapContentHeight centers the
            // text vertically within the full row height.
            Text(
                text = title,
                modifier = Modifier.weight(1f).fillMaxHeight().wrapContentHeight(),
                color = Color.Black,
                fontSize = 16.sp
            )
            Image(
                painter = painterResource(R.drawable.ic_chevron_right_black_24dp),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(0.7f).aspectRatio(1f).align(Alignment.CenterVertically)
            )
        }
        Divider()
    }

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun SceneItem(index: Int) {
        val item = (first as List<*>)[index] as VelsaRenItem
        val onLongClick = second as (VelsaRenItem) -> Unit
        // Remembered per callback and item, so the wrapped lambda stays the same across
        // recompositions until either one changes, instead of being recreated each time.
        val longClickAction = remember(onLongClick, item) { { onLongClick(item) } }
        val onClick = third as (VelsaRenItem) -> Unit
        val clickAction = remember(onClick, item) { { onClick(item) } }
        Column(
            modifier = Modifier.fillMaxWidth().height(60.dp)
                .combinedClickable(onLongClick = longClickAction, onClick = clickAction)
        ) {
            // A null name shows as empty text, and weight 1f gives the text whatever height of the
            // 60dp row the divider leaves.
            Text(
                text = item.name ?: "",
                modifier = Modifier.weight(1f).padding(horizontal = 10.dp).wrapContentHeight(),
                color = Color.Black,
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            )
            Divider(color = Color.Gray)
        }
    }
}
