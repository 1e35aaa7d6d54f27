/*
 * Renders the family groups held by the view model's groups flow as one scrolling list, with a
 * pinned header per group followed by its member rows. Each header builds a menu of
 * FamilyGroupDropDownItem entries and lists them in an alert. A choice there goes through
 * GroupMenuSelection, which runs the chosen entry's action with the group. Deleting hands the view
 * model's deleteGroup result to the fragment's observeWithLoading.
 */
package app.familygroup

import android.app.AlertDialog
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import familygroup.FamilyGroupDropDownItem
import familygroup.FamilyGroupDto
import pro.wellano.welnomex.R
import ui.DialogButtonClickListener

/**
 * The family group screen's content: each group (the default one first) under a header with its
 * menu, followed by its members, or by a "no members" row when it has none.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AddGroupInputDialog(fragment: FamilyGroupFragment) {
    // Recomposes the list each time the flow emits, starting from its current value.
    val groups by fragment.viewModel.groups.collectAsState()
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Keys carry the index as well as the id, so two groups with the same or a null groupId
        // still get distinct keys, which LazyColumn requires; a null id at index 0 gives
        // "group-0-null".
        groups.forEachIndexed { index, group ->
            stickyHeader(key = "group-$index-${group.groupId}") {
                GroupHeader(fragment, group)
            }
            // A group without friends gets a single gray placeholder row instead of member rows.
            if (group.friends.isEmpty()) {
                item(key = "empty-$index") {
                    Text(
                        text = stringResource(R.string.family_group_no_member),
                        color = Color.Gray,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 14.dp)
                    )
                }
            } else {
                // No key is given here, so member rows are tracked by position.
                items(group.friends) { friend ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { InputResultLambda(friend) }
                            .padding(horizontal = 24.dp, vertical = 10.dp)
                    ) {
                        Text(text = friend.name ?: "")
                        // The second line falls back from phone number to email to an empty
                        // string.
                        Text(text = friend.cellphone ?: friend.email ?: "", color = Color.Gray)
                    }
                    // The divider sits inside each item, so it follows every member, the last one
                    // included.
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * A group's header: its icon and name, and the button of its menu (invite a friend into it; delete
 * it, for a group other than the default one), which lists the entries in an alert.
 */
@Composable
private fun GroupHeader(fragment: FamilyGroupFragment, group: FamilyGroupDto) {
    val context = LocalContext.current
    // The menu is rebuilt only when the group value changes. Invite is always offered; delete is
    // added only when groupId is non-null, so a group without an id gets a one-entry menu.
    val menu = remember(group) {
        listOfNotNull(
            FamilyGroupDropDownItem(R.string.family_group_invite_friend) { fragment.showInviteDialog(it) },
            group.groupId?.let { groupId ->
                FamilyGroupDropDownItem(R.string.family_group_delete_group) {
                    fragment.observeWithLoading(fragment.viewModel.deleteGroup(groupId))
                }
            }
        )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF2F2F2))
            .padding(horizontal = 16.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(group.icon), contentDescription = null, modifier = Modifier.size(32.dp))
        Text(
            text = group.resolveName(context),
            fontWeight = FontWeight.Bold,
            modifier = Modifier.weight(1f).padding(horizontal = 10.dp, vertical = 10.dp)
        )
        // The alert's labels are mapped from the same menu list, so the clicked index picks the
        // matching entry.
        IconButton(onClick = {
            AlertDialog.Builder(context)
                .setTitle(group.resolveName(context))
                .setItems(menu.map { context.getString(it.title) }.toTypedArray()) { _, which ->
                    GroupMenuSelection(menu, group)(which)
                }
                .setNegativeButton(R.string.cancel, DialogButtonClickListener(4))
                .show()
        }) {
            // The description names the group, so each header's button reads differently to
            // accessibility services.
            Icon(
                Icons.Filled.MoreVert,
                contentDescription = stringResource(R.string.family_group_menu, group.resolveName(context))
            )
        }
    }
}
