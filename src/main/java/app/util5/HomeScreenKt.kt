/*
 * Builds the app's main shell: a Scaffold whose top bar is HomeTopBar and whose body is a NavHost
 * filled by the caller's routes, with a modal sheet layered on top. ActivityViewModel drives
 * everything through flows collected with collectInComposable. Navigation events go straight to
 * the local NavHostController, while title, background image, overlay and colour events update
 * remembered state that HomeTopBar reads on the next recomposition. Colour events also recolor the
 * activity window, and the modal's visibility and content come from the view model's modal state.
 */
package app.util5

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import viewmodel.ActivityViewModel
import app.styling.ThemeViewStyler
import app.window.WindowStyler
import k3.h1_2

@Composable
internal fun HomeScreen(
    activityViewModel: ActivityViewModel,
    featureName: String,
    layoutRes: Int,
    deepLinkHandler: () -> Unit,
    navigationEnd: @Composable RowScope.() -> Unit = {},
    pushNav: @Composable () -> Unit,
    routes: NavGraphBuilder.(NavHostController) -> Unit,
) {
    // Remembered holders survive recomposition; they start with no title, the background image
    // shown, the overlay hidden and the theme's primary background colour.
    val toolbarTitle = remember { mutableStateOf<String?>(null) }
    val backGroundImage = remember { mutableStateOf<Boolean?>(true) }
    val overlayViewIsVisible = remember { mutableStateOf<Boolean?>(false) }
    val homePage = remember {
        // The theme colour is read only on first composition; afterwards it changes only through
        // windowStyleEvents.
        mutableStateOf(ThemeViewStyler.getTheme().primaryBackgroundColor)
    }

    val localController = h1_2.p.current
    val navController = rememberNavController()
    val windowStyler = WindowStyler()

    // The safe cast yields null when the view's context is not an Activity, such as a
    // ContextWrapper, and that null is what applyColor then receives.
    val activity = LocalView.current.context as? Activity

    activityViewModel.navigateEvents.collectInComposable { route: String ->
        navController.navigate(route)
    }
    activityViewModel.popBackStackEvents.collectInComposable {
        navController.popBackStack()
    }
    activityViewModel.screenState.collectInComposable { }
    activityViewModel.backgroundImageVisibility.collectInComposable { visible: Boolean ->
        backGroundImage.value = visible
    }
    activityViewModel.toolbarTitle.collectInComposable { title: String? ->
        toolbarTitle.value = title
    }
    // The value read from h1_2.p above is passed along with each platform event.
    activityViewModel.platformEvents.collectInComposable { event ->
        handlePlatformEvent(localController, event)
    }
    activityViewModel.navigateUpEvents.collectInComposable {
        navController.navigateUp()
    }
    // With inclusive false the named route stays on top: a stack A, B, C, D popped up to B becomes
    // A, B.
    activityViewModel.popUpToEvents.collectInComposable { route: String ->
        navController.popBackStack(route, inclusive = false)
    }
    activityViewModel.overlayVisibility.collectInComposable { visible: Boolean ->
        overlayViewIsVisible.value = visible
    }
    // The colour is stored so the top bar recomposes with it, and is also applied to the activity
    // window.
    activityViewModel.windowStyleEvents.collectInComposable { color ->
        homePage.value = color
        windowStyler.applyColor(activity, color)
    }

    // Box draws later children above earlier ones, so the modal host sits over the whole Scaffold
    // including the top bar.
    Box {
        Scaffold(
            topBar = {
                HomeTopBar(
                    homePage.value,
                    backGroundImage.value,
                    toolbarTitle.value,
                    deepLinkHandler,
                    overlayViewIsVisible.value,
                    activityViewModel,
                    navigationEnd
                )
            },
            content = { padding ->
                NavHost(
                    navController = navController,
                    startDestination = featureName,
                    modifier = Modifier.padding(padding)
                ) {
                    routes(navController)
                }
            }
        )
        // Kept as State rather than its value so the dismiss lambda reads the modal state current
        // at dismissal, not the state from when it was composed.
        val modalState = activityViewModel.modalState.collectAsState()
        val isModalVisible = activityViewModel.isModalVisible.collectAsState().value
        // Dismissal passes the current modal state to the view model, while the close callback
        // passes nothing.
        ModalHost(
            isModalVisible,
            { activityViewModel.onModalDismissed(modalState.value) },
            { activityViewModel.onModalClosed() },
        ) {
            ModalSheetContent(activityViewModel, modalState.value, pushNav)
        }
    }
}
