/*
 * Shows the rooms, their lamps and the operators in one pull-to-refresh list, driven by three
 * observed inputs and a loading flag. Room and operator lists arrive as LiveData turned into
 * Compose state. Whether a room is open and whether a lamp's switch is on live as snapshot state
 * on the room and lamp objects themselves, so a tap on a room re-lays the list with no callback.
 * Every other gesture only forwards the tapped room, lamp or operator to a function the caller
 * supplies; apart from opening and closing rooms, what the list shows changes only when the caller
 * feeds it new data or state.
 */
package screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import app.commonly.NoOpAction
import app.commonly.NoOpBiConsumer
import app.commonly.NoOpConsumerA
import app.commonly.NoOpConsumerB
import app.commonly.NoOpConsumerC
import app.commonly.NoOpConsumerD
import app.commonly.NoOpConsumerE
import kotlinx.coroutines.flow.StateFlow
import pro.wellano.welnomex.R
import vb.CommonlyEquipmentDto
import vb.CommonlyOperatorDto
import vb.CommonlyRoomDto

/**
 * The Commonly list: each room with its lamps (a tap on a room opens or closes it), then the
 * operators. A lamp is opened by a tap, offers its menu on a long press and has its main power
 * switch; a room other than the default one has an edit button; an operator is edited by a tap
 * and has a delete button. Pulling the list down refreshes it.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun RoomsListScreen(
    rooms: LiveData<List<CommonlyRoomDto>?>,
    equipments: LiveData<List<CommonlyEquipmentDto>>,
    operators: LiveData<List<CommonlyOperatorDto>>,
    loadingState: StateFlow<Boolean>,
    onRefresh: () -> Unit = NoOpAction,
    onRoomEdit: (CommonlyRoomDto) -> Unit = NoOpConsumerC,
    onEquipmentClick: (CommonlyEquipmentDto) -> Unit = NoOpConsumerA,
    onEquipmentLongClick: (CommonlyEquipmentDto) -> Unit = NoOpConsumerB,
    onPowerChanged: (CommonlyEquipmentDto, Boolean) -> Unit = NoOpBiConsumer,
    onOperatorEdit: (CommonlyOperatorDto) -> Unit = NoOpConsumerD,
    onOperatorDelete: (CommonlyOperatorDto) -> Unit = NoOpConsumerE,
) {
    // The LiveData becomes a flow once per LiveData instance (remember is keyed on it). Its
    // current value seeds the state, so the first frame need not wait for the flow's first
    // emission.
    val roomList by remember(rooms) { rooms.asFlow() }.collectAsState(rooms.value)
    val operatorList by remember(operators) { operators.asFlow() }.collectAsState(operators.value)
    // While this is true the pull indicator stays shown. A pull calls onRefresh, and the indicator
    // goes away only once the caller sets the flow back to false.
    val loading by loadingState.collectAsState()
    val context = LocalContext.current
    PullToRefreshBox(isRefreshing = loading, onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // A null room list shows no rooms, but the operators header and rows below still
            // appear. Lazy keys must be unique across the whole list. Room keys carry the room id,
            // so two rooms with the same id, or two without one (both "room-null"), would clash.
            roomList.orEmpty().forEach { room ->
                item(key = "room-${room.roomId}") {
                    // The header flips the room's own selected state, which starts false. A room
                    // list made of new objects therefore shows every room closed.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color(0xFFF2F2F2))
                            .clickable { room.selected.value = !room.selected.value }
                            .padding(horizontal = 16.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The default room shows a fixed translated name instead of roomName, and
                        // a named room with no name shows blank (getDisplayName).
                        Text(
                            text = room.getDisplayName(context),
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.weight(1f).padding(vertical = 10.dp)
                        )
                        // The lamp count stays visible whether the room is open or closed.
                        Text(text = room.deviceInfoList.size.toString(), color = Color.Gray)
                        // The default room never gets an edit button, so onRoomEdit only ever
                        // receives a non-default room.
                        if (!room.isDefaultRoom) {
                            IconButton(onClick = { onRoomEdit(room) }) {
                                Icon(Icons.Filled.Edit, contentDescription = stringResource(R.string.edit))
                            }
                        }
                    }
                }
                // selected is read while the list content is built, so toggling it re-runs that
                // builder. The room's lamp rows then appear or vanish right under its header.
                if (room.selected.value) {
                    // Lamp keys include the room id, so the same lamp id in two rooms stays
                    // distinct. A repeated id inside one room, or two lamps without ids, would
                    // clash.
                    items(room.deviceInfoList, key = { "lamp-${room.roomId}-${it.id}" }) { equipment ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .combinedClickable(
                                    onClick = { onEquipmentClick(equipment) },
                                    onLongClick = { onEquipmentLongClick(equipment) }
                                )
                                .padding(horizontal = 24.dp, vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A lamp with no name shows the literal text "unknown".
                            Text(text = equipment.name ?: "unknown", modifier = Modifier.weight(1f))
                            // The switch only reports the wanted state. It shows mainPower and
                            // does not flip by itself, so it moves only after someone sets the
                            // lamp's mainPower, e.g. through setMainPower.
                            Switch(
                                checked = equipment.mainPower.value,
                                onCheckedChange = { onPowerChanged(equipment, it) }
                            )
                        }
                        // The divider sits inside the lamp item, so it comes and goes with each
                        // lamp row.
                        HorizontalDivider()
                    }
                }
            }
            // The operators header is always shown, even when there are no operators or the room
            // list is null.
            item(key = "operators") {
                Text(
                    text = stringResource(R.string.commonly_operator),
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFFF2F2F2))
                        .padding(horizontal = 16.dp, vertical = 14.dp)
                )
            }
            // Operator keys use the id; operators without ids would all get "operator-null" and
            // clash.
            items(operatorList.orEmpty(), key = { "operator-${it.id}" }) { operator ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onOperatorEdit(operator) }
                        .padding(horizontal = 24.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // An operator with no label shows empty text, but its row stays tappable and
                    // deletable.
                    Text(text = operator.label ?: "", fontSize = 16.sp, modifier = Modifier.weight(1f))
                    // The delete button calls onOperatorDelete at once; any confirmation is up to
                    // the caller.
                    IconButton(onClick = { onOperatorDelete(operator) }) {
                        Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.commonly_delete))
                    }
                }
                HorizontalDivider()
            }
        }
    }
}
