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

/** Marks the sheet's edits as saved or not (the has-changes event the sheet observes; guess). */
internal fun PartnerWebViewModel.setChangesSaved(saved: Boolean) {
    hasChangesEvent.value = saved
}

internal val PartnerDetailBinding.flDisabledView: FrameLayout
    get() = rightContainer
