package navigation

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/**
 * A navigation controller for the Compose screens: it knows composable and dialog destinations
 * (as navigation-compose builds the controller it remembers). app.di.modules.AppModule restores
 * one from saved state.
 */
fun createNavController(context: Context): NavHostController =
    NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }
