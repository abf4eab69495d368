package app.util5

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.util6.lottieUrl
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/** The bills logos the Compose screens show. */
object LogoComposables {

    /**
     * The theme's Lottie animation [lottieFile] (a theme path such as
     * "bills/animation/connect_provider_status_syncing"), looping, in a [width] x [height] dp box.
     */
    @Composable
    fun BillsLogo(lottieFile: String, height: Int, width: Int, contentScale: ContentScale = ContentScale.Fit) {
        val composition by rememberLottieComposition(LottieCompositionSpec.Url(lottieUrl(lottieFile)))
        val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
        LottieAnimation(
            composition,
            { progress },
            Modifier.width(width.dp).height(height.dp),
            contentScale = contentScale,
        )
    }
}
