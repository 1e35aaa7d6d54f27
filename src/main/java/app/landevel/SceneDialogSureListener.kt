package app.landevel

import android.util.Log
import androidx.appcompat.widget.AppCompatSpinner
import app.velsaren.VelsaRenScene
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment

/**
 * The sure button of the day editor's scene dialog: reads the scene and the start and end times
 * (seconds) and hands them to [payload], the SceneSaveAction; the dialog stays open, as the action
 * closes it once the times pass.
 */
class SceneDialogSureListener(private val owner: Any?, private val payload: Any?) : (TextInputDialogFragment) -> Boolean {

    override fun invoke(fragment: TextInputDialogFragment): Boolean {
        val dialog = owner as LandeVelFragment
        // The spinner position indexes getSceneOptions() directly, so that list must keep
        // the order used when SceneSpinnerControl built the spinner. A missing control 2 or a
        // non-spinner control falls back to IDLE.
        val selectedScene =
            (fragment.getControl(2) as? AppCompatSpinner)?.let { spinner ->
            LandeVelFragment.getSceneOptions()[spinner.getSelectedItemPosition()]
        }?.scene ?: VelsaRenScene.IDLE
        // An absent or unparsed duration becomes 0 ms rather than aborting the add.
        val startMs = LandeVelFragment.parseDurationFromControl(dialog, fragment, 4) ?: 0L
        val endMs = LandeVelFragment.parseDurationFromControl(dialog, fragment, 6) ?: 0L
        Log.d("LandeVelFragment", "onSelectAddScene: scene: " + selectedScene + ", start: " + startMs + ", end: " + endMs)
        (payload as (TextInputDialogFragment, VelsaRenScene, Long, Long) -> Unit).invoke(fragment, selectedScene, startMs, endMs)
        return false
    }
}
