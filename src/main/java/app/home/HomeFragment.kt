package app.home

import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.financials.transactions.MultiScrollListener
import app.home.widget.WidgetAction
import app.ui.binding.ListRefreshBinding
import app.ui2.BaseFragment
import app.util6.UrlLauncher
import app.widget.model.ListItem
import com.upromania.galdenor.R
import deeplink.DeepLinkRouter
import deeplink.LinkHandlerActivity
import video.VideoPlayManager

/**
 * The dashboard's home tab: a header with the search bar over a pull-to-refresh list of home
 * widgets. The widget list comes from WidgetConfigViewModel; HomeAdapter draws each widget and
 * hands its clicks back here.
 */
class HomeFragment : BaseFragment<WidgetConfigViewModel>(WidgetConfigViewModel::class), HomeWidgetListener {

    companion object {
        /**
         * The header animation plays once per process; later home screens show its last frame.
         */
        @JvmField
        var animationPlaying: Boolean = false
    }

    override val layoutId: Int = R.layout.galdenor_fragment_home

    /**
     * The header's height, by which the list is padded and the header may scroll away. Zero
     * while the header is not measured, which keeps the header in place.
     */
    @JvmField
    var scrollOffset: Int = 0

    lateinit var adapter: HomeAdapter

    private var videoPlayManager: VideoPlayManager? = null

    override fun onViewReady() {
        val binding = binding as ListRefreshBinding
        val context = requireContext()
        val columns = if (resources.getBoolean(R.bool.galdenor_is_landscape)) 2 else 1

        val manager = VideoPlayManager(context)
        videoPlayManager = manager
        adapter = HomeAdapter(this, childFragmentManager, manager)
        binding.resultsList.layoutManager =
            StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL)
        binding.resultsList.addItemDecoration(MarginItemDecoration(context))
        binding.resultsList.adapter = adapter
        binding.resultsList.addOnScrollListener(MultiScrollListener(this, 2))

        binding.refreshLayout.setOnRefreshListener(ProgressListener(this))

        // The search field only opens the search sheet; typing happens there.
        binding.searchField.isFocusable = false
        binding.searchField.setOnClickListener { ShowDialogAction(this, 0).invoke() }

        if (!animationPlaying) {
            animationPlaying = true
            binding.loadingAnimation.playAnimation()
        } else {
            binding.loadingAnimation.progress = 1f
        }

        // The list is padded by the header's height once the header is laid out.
        binding.rootLayout?.post(PaddingUpdater(this, 0))

        viewModel.itemsLiveData.observe(viewLifecycleOwner, Observer { items: List<ListItem>? ->
            binding.refreshLayout.isRefreshing = false
            adapter.submitList(items)
        })
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer { state: Any? ->
            binding.refreshLayout.isRefreshing = false
            binding.resultsList.visibility =
                if (state == ContentState.NoContent) View.GONE else View.VISIBLE
        })

        viewModel.refresh(false)
    }

    /**
     * Moves the refresh spinner with the header, so that it appears just below the header at its
     * current translation.
     */
    fun updateRefreshOffset(translationY: Float) {
        val refreshLayout = (binding as ListRefreshBinding).refreshLayout
        val top = (scrollOffset + translationY).toInt().coerceAtLeast(0)
        val distance = resources.getDimensionPixelSize(R.dimen.margin_normal) * 4
        refreshLayout.setProgressViewOffset(false, top, top + distance)
    }

    /**
     * Links to another site open in the web page screen; the app's own links go through the
     * dashboard's deep-link routes.
     */
    override fun onAction(action: WidgetAction) {
        val externalUrl = action.externalUrl
        if (!externalUrl.isNullOrEmpty()) {
            UrlLauncher.open(this, externalUrl, action.title?.text)
            return
        }
        val url = action.url
        if (url.isNullOrEmpty()) return
        val handler = activity as? LinkHandlerActivity
        if (!DeepLinkRouter.route(handler, Uri.parse(url), false)) {
            UrlLauncher.open(this, url, action.title?.text)
        }
    }

    override fun onTextAction(text: String) {
        DeepLinkRouter.routeUrl(activity as? LinkHandlerActivity, text)
    }

    /**
     * A playing widget video stops when the home tab is left.
     */
    override fun onPause() {
        videoPlayManager?.pause(true)
        super.onPause()
    }
}
