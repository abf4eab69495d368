/*
 * clearTestTag undoes test tagging kept in two view tags. withSecondaryBackground paints the
 * theme's secondary background colour.
 */
package app.util5

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import app.pago.theme.ThemeProvider
import com.upromania.galdenor.R

// Removes the test tag and restores the accessibility delegate saved alongside it.
fun View.clearTestTag() {
    // When the view has no String test tag, nothing is changed, not even the delegate.
    if ((getTag(R.id.pago_test_tag) as? String) == null) {
        return
    }
    setTag(R.id.pago_test_tag, null)
    // If no AccessibilityDelegateCompat was saved, null is set and the view is left with no compat
    // delegate.
    val originalDelegate = (getTag(R.id.pago_test_tag_original_delegate) as? AccessibilityDelegateCompat)
    ViewCompat.setAccessibilityDelegate(this, originalDelegate)
    setTag(R.id.pago_test_tag_original_delegate, null)
}

fun Modifier.withSecondaryBackground(): Modifier = this.background(
    color = ThemeProvider.theme.secondaryBackgroundColor.toComposeColor(),
    shape = RectangleShape
)
