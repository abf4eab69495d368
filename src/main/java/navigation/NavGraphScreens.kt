package navigation

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Adds [route] to the graph with [content] as its screen: a composable lambda taking the
 * destination's scope and back-stack entry (the navigation-compose composable builder).
 */
fun screen(builder: NavGraphBuilder, route: String, content: ComposableLambda) {
    // Called, not cast: Kotlin's cast to a function type checks the lambda's arity, which a
    // ComposableLambda (every arity) reports as its first, 2.
    builder.composable(route) { entry -> content.invoke(this, entry, currentComposer, 0) }
}
