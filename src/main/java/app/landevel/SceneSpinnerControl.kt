package app.landevel

import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import app.velsaren.VelsaRenScene
import com.wellano.baselibrary.extension.dpToPx
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import pro.wellano.welnomex.R

/**
 * The scene picker of the day editor's scene dialog ([owner] the LandeVelFragment, [payload] the
 * scene to show first, or null).
 */
class SceneSpinnerControl(private val owner: Any?, private val payload: Any?) : (TextInputDialogFragment) -> View {

    override fun invoke(fragment: TextInputDialogFragment): View {
        val dialog = owner as LandeVelFragment
        val start = payload as VelsaRenScene?
        val spinner = AppCompatSpinner(dialog.requireContext())
        val sceneOptions = LandeVelFragment.getSceneOptions()
        val dp5 = dialog.requireContext().dpToPx(5.0f)
        spinner.setPadding(dp5, dp5, dp5, dp5)
        spinner.setBackgroundResource(R.drawable.bg_spinner_stroke_white)
        spinner.setMinimumHeight(dialog.requireContext().dpToPx(44.0f))
        val adapter =
            ArrayAdapter(
                dialog.requireContext(),
                android.R.layout.simple_spinner_item,
                sceneOptions.map { option ->
                    dialog.getString(option.title)
                }
            )
        adapter.setNotifyOnChange(true)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.setAdapter(adapter)
        spinner.setOnItemSelectedListener(SpinnerItemListener(0))
        // A null start keeps the adapter's default first row. A scene missing from the
        // options gives -1 from indexOfFirst, which maxOf clamps to 0, so the first option
        // is selected instead.
        start?.let { selectedScene ->
            spinner.setSelection(
                maxOf(sceneOptions.indexOfFirst { option ->
                    option.scene == selectedScene
                }, 0)
            )
        }
        return spinner
    }
}
