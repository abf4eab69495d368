/*
 * Wraps the foundation clickable modifier inside composed, so it is resolved per composition.
 */
package app.util5

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.clickableWithAction(onClick: () -> Unit): Modifier = composed { clickable(onClick = onClick) }
