package infobanner

import app.banner.BannerClickListener
import app.home.HomeAdapter
import app.ui.click.ActionClickListener
import app.home.widget.HomeInfoBannerWidgetContent
import app.widget.model.InfoBannerWidgetUiData
import listeners.BannerListener

/**
 * The home info banner's clicks. A banner click logs the banner's tracking and opens its action
 * (BannerClickListener mode 0); closing a banner that carries a dismiss action asks the server to
 * dismiss it and then takes it out of the home list (ActionClickListener's dismiss branch).
 */
class InfoBannerClickHandler(@JvmField val adapter: HomeAdapter, val kind: Int) : BannerListener {

    override fun onWidgetItemClicked(redirect: HomeInfoBannerWidgetContent, position: Int) {
        BannerClickListener(redirect, position, this, 0).onClick(null)
    }

    override fun onWidgetDismissed(content: HomeInfoBannerWidgetContent, model: InfoBannerWidgetUiData) {
        ActionClickListener(content, this, model, 4).onClick(null)
    }
}
