/*
 * Close-button handler for SeeAgreementsSheet that marks the agreements declined, then dismisses
 * the sheet.
 */
package agreement.sheets

import android.view.View

class AgreementClickListener(private val sheet: SeeAgreementsSheet) : View.OnClickListener {
    override fun onClick(view: View?) {
        sheet.accepted = false
        sheet.dismiss()
    }
}
