package app.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/** Text styles of the Compose forms: body text, and tappable text drawn as a link. */
val regularTextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
val linkTextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)
