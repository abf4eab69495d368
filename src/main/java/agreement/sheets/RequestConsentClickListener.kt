/*
 * Declines consent on RequestConsentSheet and dismisses it at once via dismissNow.
 */
package agreement.sheets

import android.view.View

class RequestConsentClickListener(private val sheet: RequestConsentSheet) : View.OnClickListener {
    override fun onClick(view: View?) {
        sheet.accepted = false
        sheet.dismissNow()
    }
}
