/*
 * Renders a login form with e-mail and password fields, a password-recovery link, a login button
 * and a sign-up prompt. The caller owns the field values: they come in as emailValue and
 * passwordValue, and edits go back out through onEmailChange and onPasswordChange. Validation runs
 * only when the link or the button is clicked. It writes messages into local error state that the
 * fields display, and any edit to a field clears that field's error.
 */
package app.login.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import app.helpers.ParseUtils
import app.ui.components2.AppButton
import app.ui.components2.AppText
import app.ui.components2.HUTextField
import app.ui.components2.showTextButton
import app.ui.theme.linkTextStyle
import app.ui.theme.regularTextStyle
import br.com.drarerio.R

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LoginTextFields(
    onLoginClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    onSignUpClick: (() -> Unit)?,
    onForgotPasswordClick: () -> Unit,
    emailValue: String? = null,
    passwordValue: String? = null,
    onEmailChange: ((String) -> Unit)? = null,
    onPasswordChange: ((String) -> Unit)? = null,
    onEditorAction: (() -> Unit)? = null
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // These errors survive recomposition through remember. Only the click handlers below set them
    // to a message, and each edit resets its own error to null.
    var emailError by remember { mutableStateOf<String?>("") }
    var passwordError by remember { mutableStateOf<String?>("") }

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        HUTextField(
            modifier = Modifier.fillMaxWidth(),
            label = { Text("E-mail") },
            placeholder = { Text("E-mail") },
            singleLine = true,
            value = emailValue,
            onValueChange = { value ->
                emailError = null
                onEmailChange?.invoke(value.trim())
            },
            error = emailError,
            isPassword = false,
            onTrailingIconClick = onEditorAction
        )
        // The password is passed up untrimmed. The Done key only hides the soft keyboard and does
        // not submit the form.
        HUTextField(
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Senha") },
            placeholder = { Text("Senha") },
            singleLine = true,
            value = passwordValue,
            onValueChange = { value ->
                passwordError = null
                onPasswordChange?.invoke(value)
            },
            error = passwordError,
            isPassword = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() })
        )
        // The recovery link validates the e-mail alone, so a blank password never blocks it.
        AppText(
            stringResource(R.string.recover_password_label_submit),
            modifier = Modifier.clickable {
                // Password recovery only needs a valid e-mail
                val isEmailValid = if (emailValue.isNullOrBlank()) {
                    // isNullOrBlank also catches whitespace-only input. This matters because the
                    // value stays untrimmed until the caller stores what onEmailChange sent.
                    emailError = context.getString(R.string.email_required_label_error)
                    false
                } else if (!ParseUtils.isValidEmail(emailValue)) {
                    emailError = context.getString(R.string.invalid_email_label_error)
                    false
                } else {
                    true
                }
                // When the e-mail is invalid, the only effect is the message set above, and the
                // recovery callback is skipped.
                if (isEmailValid) {
                    onForgotPasswordClick()
                }
            },
            style = linkTextStyle
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.spacing_16dp)))
        // Login checks the e-mail first and then the password.
        AppButton(
            { Text("Entrar") },
            {
                // These are the same two e-mail checks as the recovery link, with the valid and
                // invalid branches in swapped order. The results are identical.
                val isEmailValid = if (emailValue.isNullOrBlank()) {
                    emailError = context.getString(R.string.email_required_label_error)
                    false
                } else if (ParseUtils.isValidEmail(emailValue)) {
                    true
                } else {
                    emailError = context.getString(R.string.invalid_email_label_error)
                    false
                }
                // The password check runs even when the e-mail has already failed, so one click
                // can show both errors. With both fields empty, both required messages are set and
                // isFormValid is false. With a non-blank password, isFormValid simply equals
                // isEmailValid.
                val isFormValid = if (passwordValue.isNullOrBlank()) {
                    passwordError = context.getString(R.string.password_required_label_error)
                    false
                } else {
                    isEmailValid
                }
                // onLoginClick is nullable, so a valid form can still do nothing if no handler was
                // passed.
                if (isFormValid) {
                    onLoginClick?.invoke()
                }
            },
            Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.spacing_30dp)),
            RoundedCornerShape(5)
        )
        // This row pairs the "no account" text with a sign-up button. The button does nothing when
        // onSignUpClick is null.
        Row(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_24dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppText(stringResource(R.string.tx_no_have_an_account), style = regularTextStyle)
            showTextButton(
                text = { Text("Cadastre-se") },
                onClick = { onSignUpClick?.invoke() },
                colors = ButtonDefaults.textButtonColors()
            )
        }
    }
}
