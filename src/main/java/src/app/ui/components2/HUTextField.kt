/*
 * Renders one text input that is either a filled TextField or an OutlinedTextField, chosen by
 * isFilled, and adds error display, a password visibility toggle and a press-to-click hook on top.
 * An error string turns on the error styling, shows the text beneath the field and puts an info
 * icon in the trailing slot. A remembered labelState keeps the error styling on after the error
 * string goes away, until the value reaches two characters. Both variants share the same
 * transformation, keyboard options, interaction source and error colours.
 */
package app.ui.components2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

import br.com.drarerio.R

import app.ui.theme.errorTextBottomPadding
import app.ui.theme.errorTextPadding
import app.ui.theme.iconButtonPadding

@Composable
fun HUTextField(
    modifier: Modifier = Modifier,
    placeholder: (@Composable () -> Unit)? = null,
    label: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isFilled: Boolean = false,
    value: String? = null,
    onValueChange: ((String) -> Unit)? = null,
    error: String? = null,
    singleLine: Boolean = false,
    onTrailingIconClick: (() -> Unit)? = null,
    isPassword: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onClick: (() -> Unit)? = null,
) {
    // The error text shows under the field, as its supporting text.
    val supportingText = error

    // One source is shared with the text field, so presses on the field itself are observed here.
    val interactionSource = remember { MutableInteractionSource() }
    // Pressing the field counts as a click on it
    if (interactionSource.collectIsPressedAsState().value) {
        // This runs during composition, so it fires on every recomposition in which the pressed
        // state is still true, not just once per press.
        onClick?.invoke()
    }

    // Remembered with no key, so it holds whatever the error was at first composition. Later
    // changes to error do not reset it; only the two-character checks below clear it. For example,
    // error "Invalid" at first show gives true, and value "ab" sets it to false.
    val labelState = remember {
        mutableStateOf(
            (!supportingText.isNullOrBlank())
        )
    }

    // Password fields start hidden (false); other fields count as visible, so no mask is applied.
    // Remembered with no key, it keeps its toggled value across recompositions.
    var passwordVisible = remember {
        mutableStateOf(!isPassword)
    }

    // The mask applies only while a password is hidden; otherwise the caller's transformation is
    // used, so a custom transformation is ignored for hidden passwords.
    val transformation = if (isPassword && passwordVisible.value.not()) {
        PasswordVisualTransformation()
    } else {
        visualTransformation
    }

    // Only keyboardType is overridden; the caller's other keyboard options carry over through
    // copy.
    val keyboard = if (isPassword) {
        keyboardOptions.copy(keyboardType = KeyboardType.Password)
    } else {
        keyboardOptions
    }

    // The trailing slot goes to the error info icon first, then the password toggle, then the
    // caller's icon. onTrailingIconClick is wired only to the error icon.
    var trailingIconWrapper: (@Composable () -> Unit)? =
        if (!supportingText.isNullOrBlank()) {
            @Composable {
                Icon(
                    imageVector = Icons.Filled.Info,
                    contentDescription = null,
                    modifier = Modifier.clickable { onTrailingIconClick?.invoke() },
                    tint = colorResource(R.color.icon_error)
                )
            }
        } else if (isPassword) {
            @Composable {
                // The icon shows the action on offer: "off" while the text is visible, "on" while
                // it is masked.
                val icon = if (passwordVisible.value) {
                    R.drawable.ic_visibility_off
                } else {
                    R.drawable.ic_visibility_on
                }

                // Flipping passwordVisible recomposes the field, which recomputes the
                // transformation above.
                AppIconButton(
                    painter = painterResource(
                        id = icon
                    ),
                    onClick = { passwordVisible.value = !passwordVisible.value },
                    tint = colorResource(R.color.icon_gray),
                    shape = PaddingValues(iconButtonPadding)
                )
            }
        } else {
            trailingIcon
        }

    if (isFilled) {
        // Without onValueChange a no-op lambda is passed, so edits are discarded and the shown
        // text stays at value.
        val onTextChange: (String) -> Unit = if (onValueChange != null) {
            // Typing at least two characters clears the error state
            if (!value.isNullOrBlank() && value.length >= 2) {
                labelState.value = false
                if (trailingIconWrapper == null) {
                    trailingIconWrapper = trailingIcon
                }
            }
            onValueChange
        } else {
            { }
        }
        // A true labelState keeps the field in error even when error is now null or blank.
        val isError = !supportingText.isNullOrBlank() || labelState.value
        TextField(
            value = value ?: "",
            onValueChange = onTextChange,
            modifier = modifier,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIconWrapper,
            supportingText = {
                if (!supportingText.isNullOrBlank() || labelState.value) {
                    // With only labelState set this draws an empty string, which still reserves
                    // the padded supporting line.
                    AppText(
                        supportingText ?: "",
                        modifier = Modifier.padding(bottom = errorTextBottomPadding),
                        fontWeight = FontWeight.Medium
                    )
                }
            },
            isError = isError,
            visualTransformation = transformation,
            keyboardOptions = keyboard,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            interactionSource = interactionSource,
            colors = textFieldColors()
        )
    } else {
        val onTextChange: (String) -> Unit = if (onValueChange != null) {
            // Typing at least two characters clears the error state
            if (!value.isNullOrBlank() && value.length >= 2) {
                labelState.value = false
                // Unlike the filled branch, this always swaps in the caller's icon once value has
                // two or more characters, replacing the error icon or password toggle.
                trailingIconWrapper = trailingIcon
            }
            onValueChange
        } else {
            { }
        }
        val isError = !supportingText.isNullOrBlank() || labelState.value
        OutlinedTextField(
            value = value ?: "",
            onValueChange = onTextChange,
            modifier = modifier,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIconWrapper,
            supportingText = {
                if (!supportingText.isNullOrBlank() || labelState.value) {
                    // The outlined variant pads the error text on all sides, while the filled
                    // variant pads only its bottom.
                    AppText(
                        supportingText ?: "",
                        modifier = Modifier.padding(errorTextPadding),
                        fontWeight = FontWeight.Medium
                    )
                }
            },
            isError = isError,
            visualTransformation = transformation,
            keyboardOptions = keyboard,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            interactionSource = interactionSource,
            colors = textFieldColors()
        )
    }
}

/**
 * Only error-state colours come from resources; every other colour keeps the
 * TextFieldDefaults.colors defaults, and this same set is passed to both the filled and outlined
 * variants.
 */
@Composable
private fun textFieldColors(): TextFieldColors = TextFieldDefaults.colors(
    errorCursorColor = colorResource(R.color.border_error),
    errorIndicatorColor = colorResource(R.color.border_error),
    errorLeadingIconColor = colorResource(R.color.icon_error),
    errorTrailingIconColor = colorResource(R.color.icon_error),
    errorLabelColor = colorResource(R.color.text_error),
    errorSupportingTextColor = colorResource(R.color.text_error)
)
