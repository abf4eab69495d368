package listeners

import app.home.widget.HomeInfoBannerWidgetContent
import app.widget.model.InfoBannerWidgetUiData

/**
 * Clicks of the home info banner: its close button and the banner or its action button.
 */
interface BannerListener {
    fun onWidgetDismissed(content: HomeInfoBannerWidgetContent, model: InfoBannerWidgetUiData)

    fun onWidgetItemClicked(redirect: HomeInfoBannerWidgetContent, position: Int)
}
