package app.dispatch2

import android.text.util.Linkify
import android.view.View
import androidx.databinding.ViewDataBinding
import app.adapters.BindingListAdapter
import app.switches.GaldeNorConsentCookieItemResponse as ConsentCookieItem
import app.ui.binding.SwitchRowBinding4
import app.util5.AppUtils
import com.upromania.galdenor.R
import subscription.model.MultiTypeDiffCallback

/**
 * The cookies of one consent category, one switch row each (the merged list adapter's consent
 * item kind). The row's switch writes the cookie's active flag itself (the binding is two-way).
 */
class ConsentCookieItemAdapter : BindingListAdapter(MultiTypeDiffCallback(26)) {

    override fun getLayoutId(viewType: Int): Int = R.layout.galdenor_item_consent_cookie_setting_channel

    override fun bindItem(binding: ViewDataBinding, viewType: Int) {}

    override fun onAfterBind(binding: ViewDataBinding, item: Any?, position: Int) {
        val row = binding as SwitchRowBinding4
        val cookie = item as ConsentCookieItem
        // The description row shows only a non-empty description; only web addresses become links.
        val description = row.titleText
        description.visibility = if (!cookie.description.isNullOrEmpty()) View.VISIBLE else View.GONE
        description.text = AppUtils.htmlToSpanned(cookie.description)
        Linkify.addLinks(description, Linkify.WEB_URLS)
        row.mViewModel = cookie
        // The flag update is locked on the binding so it cannot interleave with another update.
        synchronized(row) {
            row.mDirtyFlags = row.mDirtyFlags or 1L
        }
    }
}
