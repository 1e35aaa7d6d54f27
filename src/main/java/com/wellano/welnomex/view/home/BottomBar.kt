/*
 * Draws a row of equal-width tabs and keeps the highlighted index in local state that follows the
 * pager. When the pager's page changes, that state is rebuilt from it, and a tap moves the
 * highlight at once, before the callback runs. Whether the pager then follows the tap is up to the
 * caller.
 */
package com.wellano.welnomex.view.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bc.TabBarItem

/**
 * The home tab bar: one item per tab with its icon and title. The selected tab shows its selected
 * icon and a title in [tintColor]. A tap selects the tab and reports its index to
 * [onTabItemClick], also when it is already selected.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BottomBar(
    pagerState: PagerState?,
    tabBarItems: List<TabBarItem>,
    tintColor: Color,
    bgColor: Color,
    onTabItemClick: (Int) -> Unit
) {
    // Keyed on currentPage. Suppose the pager is on page 2 and the user taps tab 0: tab 0 lights
    // up right away. If the caller then scrolls to page 0, the key changes and the state is
    // rebuilt as 0. If the pager stays on 2, the tapped 0 remains until the page next changes.
    // With no pager the bar starts at 0 and only taps move it.
    var selected by remember(pagerState?.currentPage) { mutableIntStateOf(pagerState?.currentPage ?: 0) }
    Row(modifier = Modifier.fillMaxWidth().background(bgColor)) {
        tabBarItems.forEachIndexed { index, item ->
            val isSelected = index == selected
            // weight(1f) on every item splits the width evenly, so with n items each gets 1/n of
            // it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        selected = index
                        onTabItemClick(index)
                    }
                    .padding(vertical = 6.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(if (isSelected) item.iconSelected else item.iconNormal),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                Text(
                    text = stringResource(item.title),
                    color = if (isSelected) tintColor else Color.Gray,
                    fontSize = 12.sp
                )
            }
        }
    }
}
