package account.partners

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ApiClientHolder
import app.partner.PartnerViewModelCallback
import app.partner.PartnerWebViewModel
import app.partners.AccountPartnerSettings
import app.partners.AccountPartnersSettingsResponse
import app.ui.binding.PartnerDetailBinding
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView
import com.jalvedex.ro.solde.galdenor.ui.webview.GaldeNorWebActivity
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/*
 * The partner screens' names: the settings sheet's views on its binding's slots (by the ids of
 * PartnerDetailBinding's constructor), the partner list request and the view model's steps.
 */

internal val PartnerDetailBinding.rvItems: RecyclerView get() = topList
internal val PartnerDetailBinding.rvLegal: RecyclerView get() = bottomList
internal val PartnerDetailBinding.switchConsent: SwitchCompat get() = enabledSwitch
internal val PartnerDetailBinding.btnBottomSave: KeysButton get() = secondaryButton
internal val PartnerDetailBinding.btnCancel: KeysButton get() = primaryButton
internal val PartnerDetailBinding.btnClose: ThrottleImageButton get() = helpButton
internal val PartnerDetailBinding.ivPartnerIc: ImageView get() = closeImage
internal val PartnerDetailBinding.tvPartnerName: KeysTextView get() = subtitleText
internal val PartnerDetailBinding.tvPartnerInfo: KeysTextView get() = titleText
internal val PartnerDetailBinding.flDisabledView: FrameLayout get() = rightContainer
internal val PartnerDetailBinding.cvLegal: FrameLayout get() = leftContainer

/** The user's external partners with their consent settings, requested off the main thread. */
internal fun ApiClientHolder.getPartners(): Single<AccountPartnersSettingsResponse> =
    api.getPartnersSettings().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** The partner list is loading (the view model's callback 0). */
internal fun PartnerWebViewModel.onPartnersLoading() {
    PartnerViewModelCallback(this, 0).invoke(null)
}

/** The partner list arrived: the partners with an id and a name are published (callback 8). */
internal fun PartnerWebViewModel.onPartnersLoaded(response: Any?) {
    PartnerViewModelCallback(this, 8).invoke(response)
}

/** The partner list failed (callback 9). */
internal fun PartnerWebViewModel.onPartnersError(error: Throwable) {
    PartnerViewModelCallback(this, 9).invoke(error)
}

/** Saves the edited partner; true once the user confirmed revoking consent. */
internal fun PartnerWebViewModel.setCurrentItemSaved(confirmed: Boolean) = saveCurrentItem(confirmed)

/** The partner copy being edited. */
internal val PartnerWebViewModel.selectedItem: AccountPartnerSettings?
    get() = currentItem

/** Opens [url] in the app's web page, titled [title]. */
internal fun GaldeNorWebActivity.Companion.start(context: Context, url: String?, title: String?) {
    context.startActivity(
        Intent(context, GaldeNorWebActivity::class.java)
            .putExtra("argWebUrl", url)
            .putExtra("argWebTitle", title)
    )
}
