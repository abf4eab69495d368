package barcode

import android.widget.FrameLayout
import app.partner.PartnerWebViewModel
import app.partners.AccountPartnerSettings
import app.ui.binding.PartnerDetailBinding

/*
 * The partner settings sheet's names as SwitchCheckedListener kind 7 (the consent switch) reads
 * them: the edited partner copy, its consent flag, the unsaved-changes mark and the overlay over
 * the disabled settings.
 */

internal val PartnerWebViewModel.partnerSetting: AccountPartnerSettings?
    get() = currentItem

internal var AccountPartnerSettings.enabled: Boolean?
    get() = signed
    set(value) {
        signed = value
    }

/**
 * The consent switch saves the edited partner at once (the sheet's Save button stays hidden), as
 * saveCurrentItem: false asks first before a given consent is revoked (the navigate-back event).
 */
internal fun PartnerWebViewModel.setChangesSaved(confirmed: Boolean) = saveCurrentItem(confirmed)

internal val PartnerDetailBinding.flDisabledView: FrameLayout
    get() = rightContainer
