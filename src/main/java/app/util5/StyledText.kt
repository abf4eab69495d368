/*
 * Shows styled text through an embedded Android View. All text settings are gathered into one
 * TextViewBinder, which also serves as AndroidView's update callback, while a ViewFactory built
 * from it creates the view.
 */
package app.util5

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import ui.textview.TextViewBinder
import app.ui.callbacks.ViewFactory
import model.TextStyle as TextStyleConfig

@Composable
fun StyledText(
    text: CharSequence,
    fontStyleKey: String,
    modifier: Modifier = Modifier,
    gravity: Int = Gravity.START,
    maxLines: Int = 1,
    isCircle: Boolean = false,
    isSpannable: Boolean = false,
    parentStyle: TextStyleConfig = TextStyleConfig()

) {
    // A new binder is built whenever any setting changes. It reaches the existing view through
    // update, because AndroidView calls its factory only once.
    val modifiedModifier = remember(isSpannable, text, gravity, fontStyleKey, parentStyle, maxLines, isCircle) {
        TextViewBinder (
            isSpannable,
            text,
            gravity,
            fontStyleKey,
            parentStyle,
            maxLines,
            isCircle
            )
    }


    // The factory's result is cast to View, as AndroidView requires.
    val viewBlock: (Context) -> View = remember(modifiedModifier) { ViewFactory(modifiedModifier, 3).let { f -> { context: Context -> f(context) as View } } }

    val update: (View) -> Unit = modifiedModifier

    AndroidView(
        factory = viewBlock,
        modifier = modifier,
        update = update
    )
}
