package app.util5

import androidx.compose.ui.autofill.AndroidContentType
import androidx.compose.ui.autofill.ContentType
import java.util.Collections

/**
 * Wraps a single autofill hint in a content type.
 */
fun String.singleContentType(): AndroidContentType = AndroidContentType(Collections.singleton(this))

/**
 * The cast throws for null or for any ContentType that is not an AndroidContentType.
 */
fun ContentType?.toAndroidContentTypes(): Array<String> =
    (this as AndroidContentType).androidAutofillHints.toTypedArray()
