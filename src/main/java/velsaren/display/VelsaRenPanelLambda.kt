/*
 * Wraps a call to AiHealthComponents.workScenePanel as a function object that captures all the
 * panel arguments. The call can then be re-run with the same values and only a new composer.
 */
package velsaren.display

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.q0_2
import com.wellano.welnomex.viewmodel.velsaren.VelsaRenWorkScene
import components.AiHealthComponents

/**
 * The incoming int is ignored: uiFlags or 1 goes through updateChangedFlags, while uiPressedFlags
 * is passed as is.
 */
class VelsaRenPanelLambda (
    private val uiModifier : Modifier,
    private val uiWidth : Int,
    private val uiItems : List<VelsaRenPage.Category>,
    private val uiPickerState : q0_2<*>,
    private val uiWeekState : VelsaRenWorkScene,
    private val uiCondition : Boolean,
    private val uiHandler: ()->Unit,
    private val uiFlags : Int,
    private val uiPressedFlags : Int
) : (Composer, Int) -> Unit
{
    // Re-runs the panel on recomposition with the captured arguments
    override fun invoke(p1: Composer, p2: Int) =
        AiHealthComponents.workScenePanel(uiModifier, uiWidth, uiItems, uiPickerState, uiWeekState, uiCondition, uiHandler, p1, updateChangedFlags(uiFlags or 1), uiPressedFlags)
}
