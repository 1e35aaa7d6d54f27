/*
 * Builds the sign-in screen from hoisted state. LoginScreen owns the tab index and the phone and
 * code values and hands the same MutableState objects to whichever form is shown, so text typed in
 * one form is still there in the other. The forms only collect input and pass it, unchecked, to
 * the callbacks, leaving validation, sending and the privacy text to the caller. The consent box
 * writes straight into the view model's privacyDialogDismissed state.
 */
package com.wellano.welnomex.view.login

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.content.ButtonContent
import com.wellano.welnomex.viewmodel.login.LoginViewModel
import login.ActionRunnerLambda
import pro.wellano.welnomex.R

/**
 * Colour of the forgot-password link only.
 */
private val linkColor = Color(0xFF1565C0)

/**
 * The login screen: a tab row (R.array.login_tab_titles) over the login form (tab 0) or the
 * register form (tab 1). Both forms share the phone and code fields. Tapping outside the fields
 * clears focus.
 */
@Composable
fun LoginScreen(
    modifier: Modifier,
    viewModel: LoginViewModel,
    onLogin: (String, String) -> Unit,
    onForgetPassword: () -> Unit,
    onGetCode: (String) -> Unit,
    onAgreePrivacy: () -> Unit,
    onRegister: (String, String, String, String, Boolean) -> Unit,
    onShowPrivacy: () -> Unit,
) {
    // The number of tabs is the length of this array; any index past 1 gets an empty Spacer
    // instead of a form.
    val tabTitles = LocalContext.current.resources.getStringArray(R.array.login_tab_titles)
    // rememberSaveable keeps the tab index, phone and code across configuration changes.
    var selectedTab by rememberSaveable { mutableIntStateOf(0) }
    val phone = rememberSaveable { mutableStateOf("") }
    val code = rememberSaveable { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    // No indication is given, so a tap on the background draws no ripple; taps on the fields and
    // buttons are handled by those children.
    val rootModifier = modifier
        .background(Color.White)
        .clickable(remember { MutableInteractionSource() }, null, onClick = ActionRunnerLambda(focusManager, 0))
    Column(rootModifier) {
        Row(Modifier.fillMaxWidth().height(50.dp)) {
            tabTitles.forEachIndexed { index, title ->
                Box(
                    Modifier.weight(1f).fillMaxHeight().background(colorResource(R.color.btn_bg_gray))
                        .clickable { selectedTab = index },
                    contentAlignment = Alignment.Center
                ) {
                    Text(title, color = colorResource(R.color.black), fontSize = 16.sp)
                    // Only the selected tab gets the 2 dp black bar along its bottom edge; all
                    // tabs share the same gray background.
                    if (selectedTab == index) {
                        Box(
                            Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(2.dp)
                                .background(colorResource(R.color.black))
                        )
                    }
                }
            }
        }
        val formModifier = Modifier.fillMaxWidth().padding(20.dp)
        when (selectedTab) {
            0 -> LoginForm(formModifier, phone, code, onLogin, onForgetPassword, onShowPrivacy)
            // privacyDialogDismissed becomes the consent box's state, so checking the box changes
            // the view model's value, and that value outlives this screen.
            1 -> RegisterForm(formModifier, phone, code, viewModel.privacyDialogDismissed, onGetCode, onAgreePrivacy, onRegister)
            else -> Spacer(Modifier.weight(1f))
        }
    }
}

/** Phone and code, the log-in button, and the forgot-password and privacy links. */
@Composable
private fun LoginForm(
    modifier: Modifier,
    phone: MutableState<String>,
    code: MutableState<String>,
    onLogin: (String, String) -> Unit,
    onForgetPassword: () -> Unit,
    onShowPrivacy: () -> Unit,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        PhoneField(phone, Modifier.fillMaxWidth())
        CodeField(code, Modifier.fillMaxWidth())
        // The second value is whatever was typed in the code field; no check is made for empty
        // input.
        Button(onClick = { onLogin(phone.value, code.value) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.login_title), color = Color.White, fontSize = 16.sp)
        }
        TextButton(onClick = onForgetPassword, modifier = Modifier.align(Alignment.CenterHorizontally)) {
            Text(stringResource(R.string.login_forget_password), color = linkColor, fontSize = 14.sp, textAlign = TextAlign.Center)
        }
        TextButton(onClick = onShowPrivacy, modifier = Modifier.align(Alignment.CenterHorizontally)) {
            PrivacyLabel()
        }
    }
}

/**
 * Phone, code with its get-code button, nickname, password, the privacy consent box with its link,
 * and the register button. [agreed] is the consent box's state.
 */
@Composable
private fun RegisterForm(
    modifier: Modifier,
    phone: MutableState<String>,
    code: MutableState<String>,
    agreed: MutableState<Boolean>,
    onGetCode: (String) -> Unit,
    onAgreePrivacy: () -> Unit,
    onRegister: (String, String, String, String, Boolean) -> Unit,
) {
    // Unlike phone and code, these live inside RegisterForm. Switching to the login tab drops the
    // form from composition, rememberSaveable discards them, and they come back empty.
    var nickname by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        PhoneField(phone, Modifier.fillMaxWidth())
        Row(verticalAlignment = Alignment.CenterVertically) {
            CodeField(code, Modifier.weight(1f))
            // Sends the phone text as it stands, empty or not.
            Button(onClick = { onGetCode(phone.value) }, modifier = Modifier.padding(start = 8.dp),
                content = ButtonContent.registerGetVerifyButton)
        }
        OutlinedTextField(nickname, { nickname = it }, Modifier.fillMaxWidth(), singleLine = true,
            placeholder = { Text(stringResource(R.string.register_nickname)) })
        // PasswordVisualTransformation only masks the display; password still holds the plain text
        // that is passed to onRegister.
        OutlinedTextField(password, { password = it }, Modifier.fillMaxWidth(), singleLine = true,
            placeholder = { Text(stringResource(R.string.register_password)) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Writes through the shared state, so the box redraws from the view model's value on
            // the next recomposition.
            Checkbox(checked = agreed.value, onCheckedChange = { agreed.value = it })
            Text(stringResource(R.string.register_agree), color = Color.DarkGray, fontSize = 14.sp)
            // The link beside the box calls onAgreePrivacy, not onShowPrivacy as the login form's
            // link does.
            TextButton(onClick = onAgreePrivacy) { PrivacyLabel() }
        }
        // The button works whether or not the box is checked; the Boolean lets onRegister decide.
        Button(onClick = { onRegister(phone.value, code.value, nickname, password, agreed.value) },
            modifier = Modifier.fillMaxWidth(), content = ButtonContent.registerConfirmButton)
    }
}

@Composable
private fun PhoneField(phone: MutableState<String>, modifier: Modifier) {
    // The Phone keyboard type only picks the soft keyboard; any text typed or pasted is stored as
    // it is.
    OutlinedTextField(phone.value, { phone.value = it }, modifier, singleLine = true,
        placeholder = { Text(stringResource(R.string.login_phone)) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone))
}

@Composable
private fun CodeField(code: MutableState<String>, modifier: Modifier) {
    // As with the phone field, the Number keyboard does not filter input.
    OutlinedTextField(code.value, { code.value = it }, modifier, singleLine = true,
        placeholder = { Text(stringResource(R.string.login_verify_code)) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
}

/** The underlined privacy-policy link text. */
@Composable
private fun PrivacyLabel() {
    Text(stringResource(R.string.login_privacy), color = Color.DarkGray, fontSize = 14.sp,
        textDecoration = TextDecoration.Underline, textAlign = TextAlign.Center)
}
