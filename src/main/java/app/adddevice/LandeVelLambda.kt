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
import androidx.lifecycle.viewModelScope
import app.velsaren.VelsaRenItem
import app.velsaren.VelsaRenScene
import app.velsaren.edit.addSceneCoroutine
import app.velsaren.edit.modifySceneCoroutine
import app.landevel.LandeVelFragment
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pro.wellano.welnomex.R

/**
 * Plays a different role for each kind: 0 draws a menu row, 1 draws a scene row, and any other
 * value handles confirming the scene time dialog. first, second and third are cast according to
 * kind, so a mismatched kind throws ClassCastException.
 */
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

    /**
     * For kinds 0 and 1 the arguments are the item scope, the item index, the Composer and the
     * changed-flags int, which are passed on to itemContent. Otherwise they are the dialog, the
     * scene, and the start and end times in seconds.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (kind) {
            0, 1 -> {
                itemContent.invoke(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
                return Unit
            }
            else -> {
                val dialog = p1 as TextInputDialogFragment
                val scene = p2 as VelsaRenScene
                val startTime = (p3 as Number).toLong()
                val endTime = (p4 as Number).toLong()

                dialog.clearFocus()
                // An end time of 0 stands for the end of the day
                val endTime1 = if (endTime == 0L) {
                    // 86400 is the number of seconds in a day. For example, start 79200 with end 0
                    // is checked as 79200..86400 and passes.
                    86400L
                } else {
                    endTime
                }
                val tooEarly = endTime1 < startTime
                val tooShort = startTime == endTime1
                // Equal times are checked first and show hint1; an end before the start shows
                // hint2. For example, 3600..3600 gives hint1 and 7200..3600 gives hint2. Either
                // way the dialog stays open.
                val passes = if (tooShort) {
                    val fragment = first as LandeVelFragment
                    fragment.messageAlert(fragment.getString(R.string.edit_ai_health_add_scene_hint1), null)
                    false
                } else tooEarly.let {
                    if (it) {
                        val fragment = first as LandeVelFragment
                        fragment.messageAlert(fragment.getString(R.string.edit_ai_health_add_scene_hint2), null)
                        false
                    } else true
                }

                // The dialog is dismissed only after the range passes, so a rejected range can
                // still be edited.
                if (passes) {
                    dialog.dismiss()
                    // A non-null lastModify means an existing scene identified by pkId is
                    // modified; null adds a new scene. Both run on the IO dispatcher in
                    // viewModelScope, which is cancelled only when the view model is cleared.
                    val lastModify = second as Long?
                    if (lastModify != null) {
                        val pkId = third as Int?
                        val fragment = first as LandeVelFragment
                        val model = fragment.viewModel
                        model.viewModelScope.launch(Dispatchers.IO) {
                            modifySceneCoroutine(scene, startTime, endTime, pkId, lastModify, model)
                        }
                    } else {
                        val fragment = first as LandeVelFragment
                        val model = fragment.viewModel
                        model.viewModelScope.launch(Dispatchers.IO) {
                            addSceneCoroutine(scene, startTime, endTime, model)
                        }
                    }
                }
                return Unit
            }
        }

    }

    /**
     * first, second and third are parallel arrays of titles, click handlers and icons. Each must
     * have at least as many entries as the list has items.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun MenuItem(index: Int) {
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
            // weight(1f) pushes the chevron to the end, and wrapContentHeight centres the text
            // vertically.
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
        // first is the scene list, second the long-press handler and third the click handler.
        val item = (first as List<*>)[index] as VelsaRenItem
        val onLongClick = second as (VelsaRenItem) -> Unit
        // The wrapper keeps the same instance across recompositions until the handler or the item
        // changes.
        val longClickAction = remember(onLongClick, item) { { onLongClick(item) } }
        val onClick = third as (VelsaRenItem) -> Unit
        val clickAction = remember(onClick, item) { { onClick(item) } }
        Column(
            modifier = Modifier.fillMaxWidth().height(60.dp)
                .combinedClickable(onLongClick = longClickAction, onClick = clickAction)
        ) {
            // A null name is shown as an empty label.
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
