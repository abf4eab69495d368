package savings.tutorial

import androidx.appcompat.widget.AppCompatImageView
import app.ui.binding.ToolbarBaseBinding
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton

/**
 * The tutorial screen's names for its binding's views: the start button and the motto logo
 * (SavingsSimulationBinding binds btnStartSimulation and ivMottoLogo into these fields).
 */
val ToolbarBaseBinding.btnStartSimulation: KeysButton
    get() = btnPrimary

val ToolbarBaseBinding.ivMottoLogo: AppCompatImageView
    get() = ivIcon
