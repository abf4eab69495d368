/*
 * Renders, as a composable lambda, a status card after a 32dp spacer. The card is a padded,
 * rounded, tinted column holding an icon, the model's title and its message. variant 0 uses the
 * error icon and any other value uses the success icon. Only the error branch adds a trailing
 * spacer.
 */
package app.subscription.ui2

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.unit.dp
import app.intro.model.PagoComposeIntroModel as ComposeIntroModel
import app.util5.GlideImage
import app.util5.StyledText

class SyncAccountStatus(
    val status: ComposeIntroModel,
    val variant: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only 0 selects the error card; 1, 2 or negative values all fall through to the success
        // card.
        when (variant) {
            0 -> {
                Spacer(Modifier.height(32.dp))
                Box(Modifier.padding(horizontal = 24.dp)) {
                    // The background is applied before the padding, so the rounded fill also
                    // covers the 16dp horizontal and 32dp vertical inner padding. The hex string
                    // is parsed by android.graphics.Color and wrapped in a Compose Color.
                    Column(
                        Modifier
                            .background(ComposeColor(Color.parseColor("#FFF0F0F5")), RoundedCornerShape(16.dp))
                            .padding(16.dp, 32.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        GlideImage("bills/ic_sync_account_error", Modifier.size(48.dp, 64.dp))
                        // The 16dp bottom padding under the title and the 16dp top padding on the
                        // message put 32dp between them.
                        StyledText(
                            status.title.toString(), "blackBold20",
                            Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 16.dp), 17
                        )

                        val message = status.message
                        // A null message is shown as empty text, so the card keeps the same
                        // layout.
                        StyledText(
                            message ?: "", "greyRegular16",
                            Modifier.fillMaxWidth().padding(top = 16.dp), 17, 0, false, true
                        )
                    }
                }
                // This 24dp gap follows only the error card; the success branch ends right after
                // its Box.
                Spacer(Modifier.height(24.dp))
            }

            else -> {
                Spacer(Modifier.height(32.dp))
                Box(Modifier.padding(horizontal = 24.dp)) {
                    Column(
                        Modifier
                            .background(ComposeColor(Color.parseColor("#FFF0F0F5")), RoundedCornerShape(16.dp))
                            .padding(16.dp, 32.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // This card matches the error branch except for the icon path and the
                        // missing trailing spacer.
                        GlideImage("bills/ic_sync_account_success", Modifier.size(48.dp, 64.dp))
                        StyledText(
                            status.title.toString(), "blackBold20",
                            Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 16.dp), 17
                        )

                        val message2 = status.message
                        StyledText(
                            message2 ?: "", "greyRegular16",
                            Modifier.fillMaxWidth().padding(top = 16.dp), 17, 0, false, true
                        )
                    }
                }
            }
        }
    }
}
