package app.ui.theme

import androidx.compose.ui.unit.dp

/** Paddings of the text field's error line and of its icon button. */
val errorTextPadding = 4.dp
val errorTextBottomPadding = 4.dp
val iconButtonPadding = 0.dp
