/*
 * Supplies the freemium screen as a four-argument function that takes a scope, a back-stack entry,
 * a Composer and change flags, the shape of a composable lambda. invoke casts the composer and
 * change arguments and passes them with the content block to runComposable. Inside the block, the
 * view model's uiState flow is collected as Compose state, so FreemiumScreen recomposes with each
 * new value.
 */
package app.navigation3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import freemium.FreemiumAction
import app.freemium.FreemiumScreen
import freemium.FreemiumViewModel
import viewmodel.ActivityViewModel
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer
import app.util5.NavHelpers
import app.util5.runComposable

/**
 * Composable content provider for FreemiumScreen.
 */
class ComposableScreenContent(
    private val destination: MainScreenDestination,
    private val navController: NavHostController,
    private val viewModel: FreemiumViewModel,
    private val dependencies: ActivityViewModel,
    private val fragmentManager: FragmentManager,
    private val screenState: FreemiumAction
) : (Any?, Any?, Any?, Any?) -> Unit {

    /**
     * composer must be a Composer and changed a Number; any other value fails the cast with an
     * exception before runComposable is reached.
     */
    override fun invoke(
        scope: Any?,
        entry: Any?,
        composer: Any?,
        changed: Any?,
    ) = runComposable(composer as Composer, (changed as Number).toInt()) {
        // The cast to nullable NoArgs? lets a null lookup result through, but a non-null result of
        // another type throws.
        val venmoWrapperViewModel = NavHelpers.findViewModelForBackStack(destination, navController) as NoArgs?
        val uiState by viewModel.uiState.collectAsState()

        FreemiumScreen(
            state = dependencies,
            viewModel = viewModel,
            uiState = uiState,
            fm = fragmentManager,
            onAction = screenState
        )
    }
}
