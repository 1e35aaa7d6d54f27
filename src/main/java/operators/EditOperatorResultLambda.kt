package operators

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import com.wellano.model.network.api.response.SimpleCommonMessage
import navigation.FragmentNavigator as FragmentNavigation

/**
 * What a successful save of the operator form does: reports EditOperatorResult to the screen that
 * opened the form (the Commonly tab reloads its list) and goes back to it.
 */
class EditOperatorResultLambda(private val target: Any?) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val message = arg as SimpleCommonMessage?
        val fragment = target as EditOperatorFragment
        // The result is posted before popping so the caller receives it as this screen
        // leaves.
        fragment.setFragmentResult("EditOperatorResult", Bundle())
        FragmentNavigation.popBack(fragment.getParentFragmentManager())
        Unit
    }
}
