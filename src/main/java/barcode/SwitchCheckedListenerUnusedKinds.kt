package barcode

/*
 * Not built: kinds 2, 5 and 11 of SwitchCheckedListener, moved here verbatim. No caller constructs
 * SwitchCheckedListener(..., 2 / 5 / 11). Kind 2 is a material Chip's own checked-change relay (it
 * reads the library's private listener and chip group internals); kind 5 names
 * flags.FragmentNoFlagsHolder, which no code declares; kind 11 is PagoEditText's show-password
 * switch, which the component handles itself with its own (private) setShowPassword.
 */

import android.widget.CompoundButton
import app.pago.ui.components.PagoEditText
import com.google.android.material.chip.Chip
import flags.FragmentNoFlagsHolder

private fun unusedKinds(target: Any?, kind: Int, button: CompoundButton, checked: Boolean) {
        when (kind) {
            2 -> {
                val chip = target as Chip
                val internalListener = chip.j
                if (internalListener != null) {
                    val group = (internalListener as v40.c_2).b as l00.a_2
                    if (if (checked) group.a(chip) else group.e(chip, group.e)) {
                        group.d()
                    }
                }
                chip.i?.onCheckedChanged(button, checked)
            }

            5 -> (target as FragmentNoFlagsHolder).refreshButtonState()

            11 -> PagoEditText.togglePasswordVisibility(target as PagoEditText, checked)
        }
}
