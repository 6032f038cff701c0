/*
 * Draws the login screen's heading as a full-width, centred, bold 24sp line through AppText.
 */
package app.login.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextStyle
import app.ui.components2.AppText
import br.com.drarerio.R

/**
 * Heading of the login screen.
 */
@Composable
fun LoginHeader(modifier: Modifier = Modifier) {
    // fillMaxWidth is chained onto the caller's modifier, so the text centres across the whole
    // width whatever the caller passes.
    AppText(
        text = stringResource(R.string.bt_join_hurb),
        modifier = modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)
    )
}
