/*
 * Draws one row of a settings list for a given position and picks the row layout by kind. For kind
 * 0 the item is read as a DeviceAction and shown as a centred title in a 50dp box. Every other
 * kind reads the item as a SettingMenuItem and shows an optional icon, a title and an optional
 * chevron in a 60dp row. Each row ends with a gray divider, and a click goes to a ClickAction
 * built from a code and the row's item.
 */
package devicesetting

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import equipment.DeviceAction
import menu.SettingMenuItem
import pro.wellano.welnomex.R
import ui.ClickAction

class DeviceItemListContent(private val kind: Int, private val items: List<Any?>) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        when (kind) {
            0 -> {
                // The cast assumes every element is a DeviceAction when kind is 0; any other type
                // throws ClassCastException, and an index outside items throws
                // IndexOutOfBoundsException.
                val item = items[index] as DeviceAction
                Box(
                    modifier = Modifier.fillMaxWidth().height(50.dp).clickable(onClick = ClickAction(24, item)),
                    contentAlignment = Alignment.Center,
                ) {
                    // The text takes 80% of the box width before padding, so a 360dp box gives it
                    // 288dp, less 2×40dp, which leaves 208dp for the text; filling the height and
                    // then wrapping content centres the text vertically.
                    Text(
                        text = stringResource(item.titleRes),
                        modifier = Modifier.fillMaxWidth(0.8f).fillMaxHeight().wrapContentHeight().padding(horizontal = 40.dp),
                        color = Color.Black,
                        fontSize = 16.sp,
                    )
                }
                Divider(color = Color.Gray)
            }
            else -> {
                val item = items[index] as SettingMenuItem
                // Padding comes before clickable, so the 10dp side margins are not part of the
                // touch area.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp).height(60.dp).clickable(onClick = ClickAction(28, item)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The elvis goes to the Spacer only when iconRes is null, because the let
                    // block otherwise returns Unit; either branch gives a square at 60% of the
                    // 60dp row, which is 36dp.
                    item.iconRes?.let {
                        Image(
                            painter = painterResource(it),
                            contentDescription = null,
                            modifier = Modifier.fillMaxHeight(0.6f).aspectRatio(1.0f).align(Alignment.CenterVertically),
                        )
                    }
                        // takes the icon's place when the item has none
                        ?: Spacer(modifier = Modifier.fillMaxHeight(0.6f).aspectRatio(1.0f).align(Alignment.CenterVertically))
                    // Weight with fill set makes the title take all the width left after the icon
                    // and chevron, which pushes the chevron to the row's end.
                    Text(
                        text = stringResource(item.titleRes),
                        modifier = Modifier.wrapContentHeight().align(Alignment.CenterVertically).padding(start = 10.dp).weight(1.0f, true),
                        color = Color.Black,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Start,
                    )
                    if (item.showArrow) {
                        Image(
                            painter = painterResource(R.drawable.ic_chevron_right_black_24dp),
                            contentDescription = null,
                            modifier = Modifier.fillMaxHeight(0.7f).aspectRatio(1.0f).align(Alignment.CenterVertically),
                        )
                    }
                }
                Divider(color = Color.Gray)
            }
        }
    }
}
