/*
 * Writes surrounding text and selection bounds into an EditorInfo's extras bundle under the
 * EditorInfoCompat key names, so androidx readers can find them.
 */
package app.util5;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

public abstract class EditorSurroundingText {
    public static void setSurroundingText(
            EditorInfo editorInfo,
            CharSequence text,
            int selectionStart,
            int selectionEnd) {
        // Creates the bundle when it is absent, so the puts below never run against a null extras.
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // Copies the text into a SpannableStringBuilder so later edits to the caller's text don't
        // change what is stored; null is stored as null.
        SpannableStringBuilder result = text == null ? null
                : new SpannableStringBuilder(text);
        editorInfo.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                result);
        // Both bounds are stored as given, with no check against the text length.
        editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                selectionStart);
        editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                selectionEnd);
    }
}
