package app.ui.dimens

import androidx.compose.ui.unit.dp

/** Spacing of the Compose components (the spacing_*dp steps of res/values/dimens.xml). */
val spacing = 8.dp
val iconEndPadding = 8.dp
val imageButtonPadding = 0.dp
