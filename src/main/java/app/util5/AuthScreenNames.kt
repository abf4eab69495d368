package app.util5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

// The names the sign-in web screen (AuthScreens) uses for the theme's pieces.

/** The theme's secondary background behind the content (as withSecondaryBackground). */
fun Modifier.secondaryBackground(): Modifier = withSecondaryBackground()

/** A close (X) button; [testTag] marks it for UI tests. */
@Composable
fun CloseButton(onClick: () -> Unit, modifier: Modifier = Modifier, testTag: String = "close_button") {
    IconButton(onClick = onClick, modifier = modifier.testTag(testTag)) {
        Icon(imageVector = Icons.Default.Close, contentDescription = null)
    }
}
