/*
 * Builds the invite dialog's group spinner from the groups the view model holds when the dialog
 * asks for its control, with each group's resolved name as its entry, and preselects the group the
 * invite was opened for. SpinnerItemListener(1) receives the spinner's selection events.
 */
package app.familygroup

import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import app.landevel.SpinnerItemListener
import com.wellano.baselibrary.extension.dpToPx
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment
import familygroup.FamilyGroupDto
import pro.wellano.welnomex.R

/**
 * The invite dialog's group chooser: a spinner of the view model's groups, showing [payload]
 * (the group the invite was asked for) first.
 */
class GroupSpinnerControl(
    private val owner: FamilyGroupFragment,
    private val payload: FamilyGroupDto?
) : (TextInputDialogFragment) -> View {
    override fun invoke(fragment: TextInputDialogFragment): View {
        val spinner = AppCompatSpinner(owner.requireContext())
        // Read once, so groups that change later do not reach this spinner's adapter.
        val groups = owner.viewModel.groups.value
        val dp5 = owner.requireContext().dpToPx(5.0f)
        spinner.setPadding(dp5, dp5, dp5, dp5)
        spinner.setBackgroundResource(R.drawable.bg_spinner_stroke_white)
        spinner.setMinimumHeight(owner.requireContext().dpToPx(44.0f))
        val adapter =
            ArrayAdapter(
                owner.requireContext(),
                android.R.layout.simple_spinner_item,
                groups.map { group ->
                    group.resolveName(owner.requireContext())
                }
            )
        adapter.setNotifyOnChange(true)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.setAdapter(adapter)
        spinner.setOnItemSelectedListener(SpinnerItemListener(1))
        // indexOfFirst gives -1 when the payload's group is not in the list, and maxOf turns that
        // into 0, the first group. With no payload, no selection is set here.
        payload?.let { selected ->
            spinner.setSelection(
                maxOf(groups.indexOfFirst { group ->
                    group.groupId == selected.groupId
                }, 0)
            )
        }
        return spinner
    }
}
