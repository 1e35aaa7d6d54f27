/*
 * Draws the operator form from a fixed list of fields and writes each edit straight back into that
 * field's observableValue. Each field is read through state(), which mirrors its LiveData into
 * Compose state, so a value set elsewhere, such as by the load, redraws the form. Editing the
 * birthday also rewrites the linked age field, and the button calls onSave.
 */
package operators

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import app.ralvotec.RalvoTecEyeProblemData
import com.wellano.baselibrary.utils.DateUtils
import com.wellano.welnomex.viewmodel.ralvotec.OperatorFormField
import pro.wellano.welnomex.R
import ralvotec.OperatorEyeProblemSelector

/**
 * The operator form over RalvoTecViewModel's fields: name, sex, birthday with the age it gives,
 * the eye data, and the save button.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun EditOperatorContent(fields: List<OperatorFormField<*>>, onSave: () -> Unit) {
    // The list must hold name, sex, birthday and eye data in this order and with these types,
    // because the unchecked casts only fail once a value is used.
    val name = fields[0] as OperatorFormField<String>
    val sex = fields[1] as OperatorFormField<Int>
    val birthday = fields[2] as OperatorFormField<String>
    // The age has no entry of its own in the list; it is the birthday field's relativeField.
    val age = birthday.relativeField as OperatorFormField<String>
    val eyeData = fields[3] as OperatorFormField<RalvoTecEyeProblemData>
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        OutlinedTextField(
            name.state().value, { name.observableValue.value = it },
            label = { Text(stringResource(R.string.operators_name)) },
            singleLine = true, modifier = Modifier.fillMaxWidth()
        )
        val sexCode = sex.state().value
        Row {
            // A sex code is the label's index in operators_sex_items, so tapping the second label
            // stores 1.
            stringArrayResource(R.array.operators_sex_items).forEachIndexed { code, label ->
                Row(
                    Modifier.selectable(sexCode == code) { sex.observableValue.value = code }.padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With onClick null, a tap is handled by the row's selectable, so the whole
                    // row responds.
                    RadioButton(selected = sexCode == code, onClick = null)
                    Text(label)
                }
            }
        }
        OutlinedTextField(
            birthday.state().value,
            {
                birthday.observableValue.value = it
                // The age is shown as the load shows it: the years, then the years_old text.
                age.observableValue.value = "${DateUtils.getAge(it)}${context.getString(R.string.years_old)}"
            },
            label = { Text(stringResource(R.string.operators_birthday)) },
            singleLine = true, modifier = Modifier.fillMaxWidth()
        )
        Text(age.state().value, Modifier.padding(vertical = 8.dp))
        // The eye data is passed as State, so each change reads the current value when it runs
        // rather than the value at composition.
        OperatorEyeProblemSelector(eyeData.state()) { eyeData.observableValue.value = it }
        Button(onSave, Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(stringResource(R.string.save))
        }
    }
}

/** The field's value as Compose state, following every change of its LiveData at once. */
@Composable
private fun <T> OperatorFormField<T>.state(): State<T> {
    // The first value is the LiveData's current value, or null if it has none. The state is
    // remembered per field object, so a different field gets fresh state.
    @Suppress("UNCHECKED_CAST")
    val state = remember(this) { mutableStateOf(observableValue.value as T) }
    // observeForever is tied to no lifecycle, so the observer is removed on leaving composition or
    // when the field changes.
    DisposableEffect(this) {
        val observer = Observer<T> { state.value = it }
        observableValue.observeForever(observer)
        onDispose { observableValue.removeObserver(observer) }
    }
    return state
}
