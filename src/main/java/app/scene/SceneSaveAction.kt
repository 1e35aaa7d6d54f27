package app.scene

import androidx.lifecycle.viewModelScope
import app.landevel.LandeVelFragment
import app.velsaren.VelsaRenScene
import app.velsaren.edit.addSceneCoroutine
import app.velsaren.edit.modifySceneCoroutine
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import kotlinx.coroutines.launch
import pro.wellano.welnomex.R

/**
 * Confirms the scene time dialog of the day editor: [first] is the fragment, [second] the tempId
 * and [third] the pkId of the edited block (both null when adding). The arguments are the dialog,
 * the scene, and the start and end times in seconds.
 */
class SceneSaveAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (TextInputDialogFragment, VelsaRenScene, Long, Long) -> Unit {

    override fun invoke(dialog: TextInputDialogFragment, scene: VelsaRenScene, startTime: Long, endTime: Long) {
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
            // A non-null lastModify (tempId) or pkId means an existing scene is
            // modified; both null adds a new scene. Both run on the main thread in
            // viewModelScope, which is cancelled only when the view model is cleared.
            val lastModify = second as Long?
            if (lastModify != null || third != null) {
                val pkId = third as Int?
                val fragment = first as LandeVelFragment
                val model = fragment.viewModel
                model.viewModelScope.launch {
                    modifySceneCoroutine(scene, startTime, endTime, pkId, lastModify, model)
                }
            } else {
                val fragment = first as LandeVelFragment
                val model = fragment.viewModel
                model.viewModelScope.launch {
                    addSceneCoroutine(scene, startTime, endTime, model)
                }
            }
        }
    }
}
