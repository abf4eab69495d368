package navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Adds [route] to the graph with [content] as its screen: a composable lambda taking the
 * destination's scope and back-stack entry (the navigation-compose composable builder).
 */
@Suppress("UNCHECKED_CAST")
fun screen(builder: NavGraphBuilder, route: String, content: ComposableLambda) {
    builder.composable(route, content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
}
