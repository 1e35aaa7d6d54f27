/*
 * Fills the view model's operator form fields from the locally stored operator with the given id.
 * It does nothing when the id is null or no stored record matches. Entries 0 to 3 of the operators
 * list receive the name, sex, birthday (with an age label) and eye-problem data, in that order, so
 * the list must hold at least four entries.
 */
package app.ralvotec

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.wellano.welnomex.viewmodel.ralvotec.RalvoTecViewModel
import com.wellano.baselibrary.utils.DateUtils
import kotlinx.coroutines.CoroutineScope
import pro.wellano.welnomex.R
import com.google.gson.GsonBuilder

class LoadOperatorLambda(
    private val operatorId: Int?,
    private val viewModel: RalvoTecViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutine: CoroutineScope) {
        val id = operatorId ?: return
        val operator = viewModel.operatorRepository.getOperatorFromLocalById(id) ?: return
        Log.d("RalvoTecViewModel", "loadOperator: ${operator}")
        // LiveData.setValue must run on the main thread, so this lambda has to be invoked in a
        // main-thread context. Any field whose cast does not yield a MutableLiveData is silently
        // skipped.
        viewModel.apply {
            (operators[0].observableValue as? MutableLiveData<String>)?.setValue(operator.operatorName ?: "")
            (operators[1].observableValue as? MutableLiveData<Int>)?.setValue(operator.sex ?: 0)
            (operators[2].observableValue as? MutableLiveData<String>)?.setValue(operator.birthday ?: "")
            // A null birthday reaches getAge as an empty string. The label is the age followed
            // directly by the years_old text, so 34 gives "34" then that text, with no separator.
            val age = DateUtils.getAge(operator.birthday ?: "")
            (operators[2].relativeField?.observableValue as? MutableLiveData<String>)?.setValue(
                "${age}${
                    context.getString(
                        R.string.years_old
                    )
                }"
            )
            // A null jEyeProblem parses as "[]", giving an empty list. A parse exception is
            // printed and, like a null parse result, ends as an empty list.
            val eyeProblemDisease = try {
                GsonBuilder().create().fromJson<List<EyeProblemDisease>>(
                    operator.jEyeProblem ?: "[]",
                    object : TypeToken<List<EyeProblemDisease>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: emptyList()
            (operators[3].observableValue as? MutableLiveData<RalvoTecEyeProblemData>)?.setValue(
                RalvoTecEyeProblemData(
                    eyeProblemDisease = eyeProblemDisease,
                    leftDiopters = operator.leftDiopters,
                    rightDiopters = operator.rightDiopters,
                    leftAstigmatism = operator.leftAstigmatism,
                    rightAstigmatism = operator.rightAstigmatism,
                    leftHyperopia = operator.leftHyperopia,
                    rightHyperopia = operator.rightHyperopia,
                    leftPresbyopia = operator.leftPresbyopia,
                    rightPresbyopia = operator.rightPresbyopia,
                )
            )
        }
    }
}
