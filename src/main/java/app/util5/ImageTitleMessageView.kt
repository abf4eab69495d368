/*
 * Lays out a remote icon beside a bold title, with a message below, from an image URL, a title and
 * a message; it also forwards a Koin start-up block to the global Koin context. The composable
 * centers a full-width padded column holding the icon-and-title row and then the message, and
 * draws each text through StyledText with a named font style key.
 */
package app.util5

import android.view.Gravity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import components.RemoteImage as NetworkImage
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext

object ImageTitleMessageView {
    /**
     * messageStyle is a font style key applied only to the message; the title always uses its
     * fixed key.
     */
    @Composable
    fun showImageTitleMessage(
        image: String,
        title: String,
        message: String,
        messageStyle: String = "blackRegular14",
    ) {
        Box {
            // 24dp at the sides and 12dp at the top and bottom inset all content from the Box
            // edges.
            Column(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 24.dp,
                        vertical = 12.dp,
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The row's 8dp bottom padding is the only gap between the title line and the
                // message.
                Row(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The image is drawn at a fixed 24 by 24 dp, and Fit scales it to lie within
                    // that box without cropping; the placeholder resource is passed as a raw id.
                    NetworkImage(
                        url = image,
                        modifier =
                        Modifier
                            .width(24.dp)
                            .height(24.dp),
                        contentScale = ContentScale.Fit,
                        placeholder = 2131231964,
                    )

                    // Keeps 8dp between the icon and the title.
                    Spacer(modifier = Modifier.width(8.dp))

                    StyledText(
                        text = title,
                        fontStyleKey = "blackBold16",
                        gravity = Gravity.START,
                    )
                }

                // The message sits under the row, styled by messageStyle and given Gravity.START
                // like the title.
                StyledText(
                    text = message,
                    fontStyleKey = messageStyle,
                    gravity = Gravity.START,
                )
            }
        }
    }

    /**
     * Starts and registers the global Koin application.
     */
    fun startKoin(appDeclaration: KoinApplication.() -> Unit) {
        // The lock stops two concurrent calls from both passing the already-started check; a
        // second start throws rather than replacing the running application.
        GlobalContext.startKoin(appDeclaration)
    }
}
