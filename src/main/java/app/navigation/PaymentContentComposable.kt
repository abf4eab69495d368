/*
 * Returns a content lambda that, given inner padding, draws a full-size box in the theme's primary
 * background colour and hosts the navigation graph inside it. The same controller goes to NavHost
 * and to the caller's graph lambda, so the destinations that lambda builds can navigate with it.
 * Forward navigation slides the new screen in from the right while the old one vanishes. Back
 * navigation slides the leaving screen out to the right over the previous screen, which appears at
 * once.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.pago.theme.ThemeProvider

fun PaymentContentComposable(
    navController: NavHostController,
    startDestination: String,
    graph: NavGraphBuilder.(NavHostController) -> Unit
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    Box(
        modifier = Modifier.fillMaxSize()
            .background(Color(ThemeProvider.theme.primaryBackgroundColor.color), RectangleShape)
    ) {
        // Screen transition duration in milliseconds
        val animationDuration = 325
        // Inner padding is applied to the host rather than the box, so the themed background still
        // fills the area behind the bars.
        NavHost(
            navController = navController,
            startDestination = startDestination,
            modifier = Modifier.padding(innerPadding),
            enterTransition = {
                slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(animationDuration))
            },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = {
                slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(animationDuration))
            },
        ) {
            graph(navController)
        }
    }
}
