package app.landevel

import android.view.View
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import app.velsaren.VelsaRenScene

/**
 * Despite the class name, a click closes the dialog and deletes the scene it was opened for.
 */
class SaveSceneClickListener(
    private val dialog: TextInputDialogFragment,
    private val fragment: LandeVelFragment,
    private val sceneId: Long?,
    private val index: Int?,
    private val scene: VelsaRenScene?,
    private val startSeconds: Long?,
    private val endSeconds: Long?,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        // The scene and its times must be non-null here: the !! throws if the dialog was opened
        // without an existing scene. A saved scene has no tempId (sceneId), only a pkId (index).
        val sceneValue = scene!!
        val start = startSeconds!!
        val end = endSeconds!!
        fragment.viewModel.deleteScene(sceneValue, start, end, index, sceneId)
    }
}
