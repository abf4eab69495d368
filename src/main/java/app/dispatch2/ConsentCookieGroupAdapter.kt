package app.dispatch2

import android.text.util.Linkify
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.BindingListAdapter
import app.switches.GaldeNorConsentCookieGroupResponse as ConsentCookieGroup
import app.ui.binding.CategoriesListBinding
import app.util5.AppUtils
import com.upromania.galdenor.R
import subscription.model.MultiTypeDiffCallback

/**
 * The consent cookie categories (the merged list adapter's consent group kind): each row shows the
 * category's title and description and lists its cookies as switch rows.
 */
class ConsentCookieGroupAdapter : BindingListAdapter(MultiTypeDiffCallback(27)) {

    override fun getLayoutId(viewType: Int): Int = R.layout.galdenor_item_consent_cookies_setting_collapsed

    override fun bindItem(binding: ViewDataBinding, viewType: Int) {}

    override fun onAfterBind(binding: ViewDataBinding, item: Any?, position: Int) {
        val row = binding as CategoriesListBinding
        val group = item as ConsentCookieGroup
        row.setViewModel(group)
        // The description view (tvConsentCookieGroupDescription, the base's titleView; the binding
        // writes the title to the other one) shows only a non-empty description; only web addresses
        // become links.
        val description = row.titleView
        description.visibility = if (!group.description.isNullOrEmpty()) View.VISIBLE else View.GONE
        description.text = AppUtils.htmlToSpanned(group.description)
        Linkify.addLinks(description, Linkify.WEB_URLS)
        // A new adapter and layout manager on every bind; the inner list does not scroll on its own
        // inside the outer one.
        val cookies = ConsentCookieItemAdapter()
        row.recyclerView.layoutManager = LinearLayoutManager(row.root.context)
        row.recyclerView.isNestedScrollingEnabled = false
        row.recyclerView.adapter = cookies
        cookies.submitList(group.cookies)
    }
}
