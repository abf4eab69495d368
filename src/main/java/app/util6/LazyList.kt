/*
 * Wraps LazyColumn with defaults, so a caller may give only the item builder and still keep its
 * scroll position.
 */
package app.util6

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A vertical lazy list of the payment screens' cells. */
@Composable
fun LazyList(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    content: LazyListScope.() -> Unit,
) {
    // Every other LazyColumn setting keeps its library default.
    LazyColumn(modifier = modifier, state = state, content = content)
}
