/*
 * Shows a tappable delete icon whose image name follows a remembered on/off flag, and declares an
 * abstract positioning hook for subclasses. The flag starts off and is handed, together with a
 * coroutine scope and the view model, to a SwitchableAction that becomes the icon's click action.
 */
package app.util5

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import viewmodel.ActivityViewModel
import app.events.bridge.Target
import app.pago.dispatch.SwitchableAction

abstract class DeleteToggle {
    companion object {
        @JvmStatic
        @Composable
        fun DeleteToggleIcon(activityViewModel: ActivityViewModel) {
            // Remembered so the flag survives recomposition, and reading its value below makes a
            // change swap the icon name.
            val isOn = remember { mutableStateOf(false) }
            val iconPath = if(isOn.value) "ic_menu_delete_on" else "ic_menu_delete_off"

            val coroutineScope = rememberCoroutineScope()
            
            val baseModifier = Modifier
                .size(48.dp)
                .padding(end = 16.dp)
            
            // Keyed on scope and view model, so one action instance is kept across recompositions
            // until either changes.
            val switchAction = remember(coroutineScope, activityViewModel) {
                SwitchableAction(isOn, coroutineScope, activityViewModel)
            }
            
            val modifier = clickableWithAction(baseModifier, switchAction)

            NamedIcon(
                iconPath,
                modifier,
                contentScale = ContentScale.Fit
            )
        }
    }

    abstract fun positionAt(target: Target, animationPhase: Float, easingValue: Float)

}
