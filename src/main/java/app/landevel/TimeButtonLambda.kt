/*
 * Dialog control factory that builds a fresh time button for the stored seconds through
 * LandeVelFragment.createTimeButton each time the dialog asks for a view.
 */
package app.landevel

import android.view.View
import com.wellano.baselibrary.view.dialogfragment.TextInputDialogFragment

class TimeButtonLambda(fragment0: LandeVelFragment, time: Long?, variant: Int) :
    (TextInputDialogFragment) -> View {

    private val variant: Int = variant
    private val fragment0: LandeVelFragment = fragment0
    private val time: Long? = time

    override operator fun invoke(dialog: TextInputDialogFragment): View {
        return LandeVelFragment.createTimeButton(fragment0, time)
    }
}
