/*
 * Holds one row's arguments so the composer can restart that row with the same values; each call
 * hands them, with the composer, to k_2.c.
 */
package app.devicecontrol.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.k_2

/**
 * Restart callback that re-invokes the row composable with the captured arguments.
 */
class ContentRowComposable(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val enabled: Boolean,
    private val label: String,
    private val onClick: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; the stored flags get bit 0 set, so 6 becomes 7,
        // before updateChangedFlags adjusts them.
        k_2.c(
            modifier,
            title,
            subtitle,
            enabled,
            label,
            onClick,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
