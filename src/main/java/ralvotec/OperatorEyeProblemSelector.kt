package ralvotec

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ralvotec.EyeProblemDisease
import app.ralvotec.RalvoTecEyeProblemData
import pro.wellano.welnomex.R

/**
 * The eye data of the operator form: a check box per eye problem, then each eye's diopters,
 * astigmatism, hyperopia and presbyopia. Every change hands the whole updated data to
 * [onEyeChange].
 */
@Composable
fun OperatorEyeProblemSelector(eyeData: State<RalvoTecEyeProblemData>, onEyeChange: (RalvoTecEyeProblemData) -> Unit) {
    val problems = stringArrayResource(R.array.operators_eye_problems)
    EyeProblemDisease.entries.forEach { disease ->
        val checked = disease in eyeData.value.eyeProblemDisease
        Row(
            Modifier.fillMaxWidth().toggleable(checked) { on ->
                val list = eyeData.value.eyeProblemDisease
                onEyeChange(eyeData.value.copy(eyeProblemDisease = if (on) list + disease else list - disease))
            }.padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(checked = checked, onCheckedChange = null)
            Text(problems[disease.ordinal])
        }
    }
    val labels = stringArrayResource(R.array.operators_eye_fields)
    val data = eyeData.value
    listOf(
        4 to data.leftDiopters, 5 to data.leftAstigmatism, 6 to data.leftHyperopia, 3 to data.leftPresbyopia,
        7 to data.rightDiopters, 1 to data.rightAstigmatism, 8 to data.rightHyperopia, 2 to data.rightPresbyopia
    ).forEach { (kind, value) ->
        EyeField(labels[kind - 1], value, EyeFieldLambda(onEyeChange, eyeData, kind))
    }
}

/**
 * One eye field. What was typed stays shown while it reads as the field's value (or as no value,
 * when it was refused); a value set from elsewhere, as by the load, replaces it.
 */
@Composable
private fun EyeField(label: String, value: Float?, onValueChange: (String) -> Unit) {
    var text by remember { mutableStateOf("") }
    val shown = if (text.toFloatOrNull() == value) text else value?.toString() ?: ""
    OutlinedTextField(
        shown, { text = it; onValueChange(it) },
        label = { Text(label) },
        isError = value == null && shown.isNotEmpty(),
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Kinds 1 to 8 of the eye editor: each reads the entered text as a number into one field of the
 * current eye data and hands the updated copy on. Text that is no number is refused: the field is
 * left without a value (null).
 */
class EyeFieldLambda(
    private val onEyeChange: (RalvoTecEyeProblemData) -> Unit,
    private val eyeDataState: State<RalvoTecEyeProblemData>,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        val eyeData = eyeDataState.value
        val value = text.toFloatOrNull()
        // Field per kind: 1 rightAstigmatism, 2 rightPresbyopia, 3 leftPresbyopia, 4 leftDiopters,
        // 5 leftAstigmatism, 6 leftHyperopia, 7 rightDiopters, any other rightHyperopia. The copy
        // keeps every other field.
        onEyeChange(
            when (kind) {
                1 -> eyeData.copy(rightAstigmatism = value)
                2 -> eyeData.copy(rightPresbyopia = value)
                3 -> eyeData.copy(leftPresbyopia = value)
                4 -> eyeData.copy(leftDiopters = value)
                5 -> eyeData.copy(leftAstigmatism = value)
                6 -> eyeData.copy(leftHyperopia = value)
                7 -> eyeData.copy(rightDiopters = value)
                else -> eyeData.copy(rightHyperopia = value)
            }
        )
    }
}
