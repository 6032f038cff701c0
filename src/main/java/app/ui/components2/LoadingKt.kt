/*
 * Shows a full-size loading screen with a looping Lottie animation read from the app's assets and
 * an optional caption beneath it, both centered by the nested Surface, Row and Column.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun showLoading(
    modifier: Modifier = Modifier,
    text: String? = null
){

    // The composition is remembered across recompositions, and reading it through the delegate
    // makes this function recompose once the asset has finished loading.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("lotties/loading.json"))

    // The caller's modifier gets fillMaxSize, the Row centers across the full width and the Column
    // centers across the full height, which places the animation and caption in the middle.
    Surface(
        modifier = modifier.fillMaxSize(),
        content = {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth(),
                content = {
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier.fillMaxHeight(),
                        content = {
                            // Loops the animation indefinitely
                            LottieAnimation(
                                composition = composition,
                                iterations = Int.MAX_VALUE
                            )

                            if (text != null) {
                                // When text is null only the animation is drawn; otherwise the
                                // caption's lines are centered under it.
                                AppText(text = text, textAlign = TextAlign.Center)
                            }
                        }
                    )
                }
            )
        }
    )
}
