package components

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

/** The SDK screens' loading spinner (the subscription header shows it over its image). */
@Composable
fun LoadingIndicator() {
    CircularProgressIndicator()
}
