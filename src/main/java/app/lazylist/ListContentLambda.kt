/*
 * Fills a LazyListScope from a list held in state, read anew each time the lambda runs. Mode 0
 * adds one items block over the whole list, with keys and content types looked up by index and
 * rows drawn by ListItemContent. Any other mode treats the list as groups: each gets a sticky
 * header, followed by either a single empty-group row or an items block over the group's friends.
 */
package app.lazylist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.blescan.ListItemContent
import app.ui.compose3.ComposeContentLambda
import app.data.welnomex.ValueMapper
import app.familygroup.EmptyGroupContent
import familygroup.FamilyGroupDto
import app.familygroup.GroupMemberContent
import app.ui.compose2.ValueMappingLambda

/**
 * LazyColumn content. Mode 0 lists the items held in [itemsState]; any other mode lists
 * groups, each under a sticky header and followed by its members or an empty-group row.
 */
class ContentLambda(
    itemsState: MutableState<*>,
    private val sectionSelector: (FamilyGroupDto) -> List<*>?,
    private val onSelect: (Any) -> Unit,
    private val mode: Int // 0 = flat list, otherwise grouped
) : (LazyListScope) -> Unit {

    /**
     * Kept as read-only State, because this lambda only reads the value and never writes it.
     */
    private val itemsState: State<*> = itemsState

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val items = itemsState.value as List<Any?>
                scope.items(
                    items.size,
                    IndexedLookup(2, items, ValueMapper.ITEM_KEY),
                    IndexedLookup(3, items, ValueMapper.ON_OPTIONAL_VALUE),
                    ListItemContent(items, sectionSelector, onSelect, 1)
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val groups = itemsState.value as List<FamilyGroupDto>
                for (group in groups) {
                    // The selector's result only feeds the header; the rows below come straight
                    // from group.friends, so the header and the rows can show different lists.
                    val friends = sectionSelector(group)
                    scope.stickyHeader(content = ComposeContentLambda(group, 6, friends))
                    // A group with no friends gets one placeholder row and skips its items block,
                    // so an empty group still shows something under its header.
                    if (group.friends.isEmpty()) {
                        scope.item(content = EmptyGroupContent.content)
                        continue
                    }
                    val members = group.friends
                    // Member rows get a null key, so they are keyed by position; their content
                    // types are still looked up by index.
                    scope.items(
                        members.size,
                        null,
                        IndexedLookup(8, members, ValueMappingLambda.nullProvider2),
                        GroupMemberContent(1, members, onSelect)
                    )
                }
            }
        }
    }
}
