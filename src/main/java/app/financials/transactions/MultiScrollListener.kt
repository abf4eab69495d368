/*
 * Runs scroll behaviour for several list screens from one RecyclerView listener, with kind
 * choosing the screen and target cast to that screen's type. Several kinds slide a landscape
 * header by clamping rootLayout's translationY between a negative limit and 0, then snap it to the
 * nearer end when scrolling goes idle. Several kinds also request the next page once the list
 * nears or reaches its end. Other kinds keep a TabLayout selection in step with the visible items,
 * size fast-scroll thumbs, or start and stop auto-scrolling. A kind with no branch in a callback
 * does nothing there.
 */
package app.financials.transactions

import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import account.insurances.DashboardViewModel
import account.insurances.DestineInsurancesFragment
import account.insurances.InsurancesLoadHandler
import app.account.invoices.AccountInvoicesFragment
import app.account.invoices.PaymentViewModel
import app.account.invoices.StateUpdateCallback
import app.financials.transactions.FastScrollThumbs
import app.home.HomeFragment
import app.home.PaddingUpdater
import app.inbox.InboxFragment
import app.inbox.InboxViewModel
import app.inbox.InboxViewModelCallback
import app.inboxdata.InboxPageCall
import app.lists.LambdaAdapter
import app.profile.ui.AutoScrollTask
import repository.AuthRepositoryImpl
import app.repository.RepositoryCall
import app.imaging.ObservableMapper as FromCallableSource
import app.subscriptions.SubscriptionsFragment
import indicator.TabIndicatorHelper
import consumers.ConsumerAdapter as ConsumerWrapper
import app.ui.binding.ConsentListBinding
import app.ui.binding.ListRefreshBinding
import app.ui.binding.ListScreenBinding
import app.ui.binding.SearchListBinding
import app.ui.binding.SubmitFormBinding
import app.ui.binding.ToolbarScrollBinding
import app.util5.UiUtils
import consumers.ConsumerAdapter as CallbackWrapper
import com.jalvedex.ro.solde.galdenor.ui.components.AutoScrollableRecyclerView

// One scroll listener shared by several screens; kind selects the behaviour for target.
class MultiScrollListener(
    val target: Any,
    val kind: Int,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            0 -> {
                val frag = target as FinancialsTransactionsFragment
                if (frag.isLandscape) {
                    val binding = frag.binding as SubmitFormBinding
                    val container = binding.rootLayout
                    val current = container?.translationY ?: 0f
                    // Subtracting dy moves the header up as content scrolls down. For example,
                    // translationY -20 with dy 30 and maxTranslation 100 gives -50, while dy -40
                    // gives 20, which is clamped to 0.
                    container?.translationY = (current - dy).coerceIn(-frag.maxTranslation.toFloat(), 0f)
                }
                val layoutManager = (frag.binding as SubmitFormBinding).listView.layoutManager as LinearLayoutManager
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                // Prefetches when the last visible row is within three of the end: with 20 items,
                // any position from 17 up triggers a load.
                if (lastVisible >= frag.adapter.itemCount - 3) {
                    val vm = frag.viewModel as SearchViewModel
                    // Both loading flags must be clear, so repeated scroll events do not request
                    // the same page twice. page is increased before fetchItems, so the request and
                    // the stored page agree.
                    if (vm.loadingStateLiveData.value != true && !vm.isLoading) {
                        vm.loadingState.value = true
                        vm.page += 1
                        vm.fetchItems(vm.page, vm.queryParams)
                    }
                }
            }
            // Loads more only when the list cannot scroll further down and nothing is loading. A
            // null isLoading counts as not loading, and loading also needs firstLoad to be set.
            1 -> {
                val frag = target as DestineInsurancesFragment
                val rv = (frag.binding as ToolbarScrollBinding).recyclerView
                if (!rv.canScrollVertically(1)) {
                    val vm = frag.viewModel as DashboardViewModel
                    if (vm.isLoading.value != true) {
                        if (vm.firstLoad) {
                            vm.loadingState.value = true
                            vm.loadingState.value = true
                            val repository = vm.repository as AuthRepositoryImpl
                            // ++vm.page advances the stored page before it goes to RepositoryCall,
                            // so each request asks for the page after the last one. The
                            // subscription is kept in vm.disposables.
                            val source = FromCallableSource(RepositoryCall(repository, ++vm.page, 0), 1)
                            vm.disposables.add(
                                source.doOnSubscribe(LambdaAdapter(InsurancesLoadHandler(vm, 0), 13))
                                    .subscribe(
                                        LambdaAdapter(InsurancesLoadHandler(vm, 5), 14),
                                        LambdaAdapter(InsurancesLoadHandler(vm, 6), 15)
                                    )
                            )
                        }
                    }
                }
            }
            2 -> {
                val frag = target as HomeFragment
                // Acts only when the fragment has a positive scrollOffset and dy is more than one
                // pixel. The next check skips lists whose content fits within the view height.
                if (frag.scrollOffset > 0 && kotlin.math.abs(dy) > 1) {
                    if (recyclerView.computeVerticalScrollRange() > recyclerView.height) {
                        // If reading binding throws, it is treated as null and nothing is moved.
                        val binding = try {
                            frag.binding
                        } catch (e: Exception) {
                            null
                        }
                        (binding as ListRefreshBinding?)?.rootLayout?.let { container ->
                            container.animate()?.cancel()
                            // Any running snap animation is cancelled first, so it does not
                            // compete with the manual translation.
                            val current = container.translationY
                            val target = (current - dy).coerceIn(-frag.scrollOffset.toFloat(), 0f)
                            val threshold = 0.5f
                            // A change of half a pixel or less returns from onScrolled without
                            // touching the translation or the refresh offset. An example is a
                            // header already clamped at -scrollOffset that keeps being pushed.
                            if (kotlin.math.abs(target - current) <= threshold) {
                                return
                            }
                            container.translationY = target
                            // After each applied move, the new translation is also passed to
                            // updateRefreshOffset.
                            frag.updateRefreshOffset(target)
                        }
                    }
                }
            }
            3 -> {
                val helper = target as TabIndicatorHelper
                val tabLayout = helper.tabLayout
                // scrollState 2 skips tab syncing entirely. State 1 becomes 3 on the first real
                // movement, and onScrollStateChanged sets it back to 1 on idle.
                when (helper.scrollState) {
                    2 -> return
                    1 -> {
                        if (dx != 0 || dy != 0) {
                            helper.scrollState = 3
                        }
                    }
                }
                val layoutManager = helper.layoutManager
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                // The reference item is the last item when the end is visible, the first when the
                // top is visible, and otherwise the midpoint. For example, first 4 and last 10 out
                // of 30 items gives 7.
                val offset = when {
                    lastVisible == layoutManager.itemCount - 1 -> lastVisible
                    firstVisible == 0 -> firstVisible
                    else -> (lastVisible + firstVisible) / 2
                }
                var newIndex = -1
                // Picks the last tab whose start position is at or below offset: tabPositions [0,
                // 5, 12] with offset 7 gives index 1. If offset is below every position, newIndex
                // stays -1, getTabAt returns null, and no tab is selected.
                helper.tabPositions.forEachIndexed { index, position ->
                    if (offset >= position) newIndex = index
                }
                if (newIndex != tabLayout.selectedTabPosition) {
                    val newTab = tabLayout.getTabAt(newIndex)
                    if (newTab != null) {
                        // Selection goes through the tab's parent TabLayout; a tab with no parent
                        // throws.
                        val parent = newTab.parent ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
                        parent.selectTab(newTab, true)
                    }
                }
            }
            // Invoice paging uses the same rule as kind 1: the list is at its end, nothing is
            // loading and isFirstLoad is set, then ++vm.page advances the stored page before the
            // request.
            5 -> {
                val frag = target as AccountInvoicesFragment
                val rv = (frag.binding as ListScreenBinding).recyclerView
                if (!rv.canScrollVertically(1)) {
                    val vm = frag.viewModel as PaymentViewModel
                    if (vm.isLoading.value != true && vm.isFirstLoad) {
                        vm.loading.value = true
                        vm.loading.value = true
                        val repository = vm.repository as AuthRepositoryImpl
                        vm.disposable.add(
                            FromCallableSource(RepositoryCall(repository, ++vm.page, 1), 1)
                                .subscribe(
                                    CallbackWrapper(StateUpdateCallback(vm, 3), 16),
                                    CallbackWrapper(StateUpdateCallback(vm, 4), 17)
                                )
                        )
                    }
                }
            }
            // The inbox combines the landscape slide with paging, and uses lastVisibleItem as its
            // slide limit both here and in the idle snap.
            6 -> {
                val frag = target as InboxFragment
                if (frag.isLandscape) {
                    val binding = frag.binding as SearchListBinding
                    val container = binding.rootLayout
                    val current = container?.translationY ?: 0f
                    container?.translationY = (current - dy).coerceIn(-frag.lastVisibleItem.toFloat(), 0f)
                }
                val rv = (frag.binding as SearchListBinding).cookiesList
                if (!rv.canScrollVertically(1)) {
                    val vm = frag.viewModel as InboxViewModel
                    // Needs loadingAlias not true and hasMore set. The refresh spinner is shown,
                    // and the request carries the next pageNumber and the current searchQuery.
                    if (vm.loadingAlias.value != true && vm.hasMore) {
                        (frag.binding as SearchListBinding).refreshLayout.isRefreshing = true
                        vm.loadingState.value = true
                        vm.loadingState.value = true
                        vm.disposables.add(
                            FromCallableSource(InboxPageCall(vm.repository, ++vm.pageNumber, vm.searchQuery, 0), 1)
                                .subscribe(
                                    ConsumerWrapper(InboxViewModelCallback(vm, 0), 8),
                                    ConsumerWrapper(InboxViewModelCallback(vm, 11), 19)
                                )
                        )
                    }
                }
            }
            7 -> {
                // Scrollbar thumb geometry for both axes
                val helper = target as FastScrollThumbs
                val offset = recyclerView.computeHorizontalScrollOffset()
                val verticalOffset = recyclerView.computeVerticalScrollOffset()
                val minThumb = helper.minThumbLength
                val verticalRange = helper.recyclerView.computeVerticalScrollRange()
                val verticalExtent = helper.verticalTrackLength
                // An axis shows a thumb only when its content is longer than its track and the
                // track is at least minThumb long.
                val verticalScrollable = verticalRange - verticalExtent > 0 && verticalExtent >= minThumb
                helper.isVerticalVisible = verticalScrollable
                val hRange = helper.recyclerView.computeHorizontalScrollRange()
                val hExtent = helper.horizontalTrackLength
                val horizontalScrollable = hRange - hExtent > 0 && hExtent >= minThumb
                helper.isHorizontalVisible = horizontalScrollable
                // With neither axis scrollable, state is reset to 0 and no thumb geometry is
                // computed.
                if (!verticalScrollable && !horizontalScrollable) {
                    if (helper.state != 0) helper.setState(0)
                    return
                }
                if (verticalScrollable) {
                    // Example: range 2000, track 500 and offset 300 give a thumb offset of
                    // 500*(300+250)/2000 = 137 after truncation. The thumb length is min(500,
                    // 500*500/2000) = 125, and the horizontal axis uses the same formulas.
                    helper.verticalThumbOffset = (verticalExtent * (verticalOffset + verticalExtent / 2f) / verticalRange).toInt()
                    helper.verticalThumbLength = Math.min(verticalExtent, verticalExtent * verticalExtent / verticalRange)
                }
                if (horizontalScrollable) {
                    helper.horizontalThumbOffset = (hExtent * (offset + hExtent / 2f) / hRange).toInt()
                    helper.horizontalThumbLength = Math.min(hExtent, hExtent * hExtent / hRange)
                }
                // State is set to 1 only when it is 0 or 1; any other state is left as it is.
                if (helper.state == 0 || helper.state == 1) {
                    helper.setState(1)
                }
            }
            // This screen only slides its header and has no paging.
            8 -> {
                val frag = target as SubscriptionsFragment
                if (frag.isLandscape) {
                    val binding = frag.binding as ConsentListBinding
                    val container = binding.rootLayout
                    val current = container?.translationY ?: 0f
                    container?.translationY = (current - dy).coerceIn(-frag.maxTranslation.toFloat(), 0f)
                }
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            0 -> {
                val frag = target as FinancialsTransactionsFragment
                // When scrolling stops in landscape, the header snaps to the nearer end over 200
                // ms. With maxTranslation 100, -60 goes to -100 and -40 goes to 0.
                if (!frag.isLandscape || newState != 0) return
                val binding = frag.binding as SubmitFormBinding
                val container = binding.rootLayout
                val current = container?.translationY ?: 0f
                val targetY = if (current < -frag.maxTranslation / 2f) -frag.maxTranslation.toFloat() else 0f
                container?.animate()?.translationY(targetY)?.setDuration(200)?.setInterpolator(DecelerateInterpolator())?.start()
            }
            2 -> {
                val frag = target as HomeFragment
                if (newState != 0) return
                if (frag.scrollOffset <= 0) return
                val binding = try { frag.binding } catch (e: Exception) { null }
                val container = (binding as ListRefreshBinding?)?.rootLayout ?: return
                val current = container.translationY
                val targetY = if (current < -frag.scrollOffset / 2f) -frag.scrollOffset.toFloat() else 0f
                // If the header is already within half a pixel of the snap target, the refresh
                // offset is updated at once. Otherwise the 200 ms animation runs and
                // PaddingUpdater kind 1 runs when it ends.
                if (kotlin.math.abs(targetY - current) <= 0.5f) {
                    frag.updateRefreshOffset(current)
                } else {
                    container.animate()
                        .translationY(targetY)
                        .setDuration(200)
                        .setInterpolator(DecelerateInterpolator())
                        .withEndAction(PaddingUpdater(frag, 1))
                        .start()
                }
            }
            // Going idle turns tab syncing back on by setting scrollState to 1.
            3 -> {
                if (newState == 0) {
                    val helper = target as TabIndicatorHelper
                    helper.scrollState = 1
                }
            }
            // On idle, launchOnClick gets 1000L and an AutoScrollTask for the same view; any other
            // state stops auto-scroll at once.
            4 -> {
                val rv = target as AutoScrollableRecyclerView
                if (newState == 0) {
                    with(UiUtils) { rv.launchOnClick(1000L, AutoScrollTask(rv, 0)) }
                } else {
                    rv.stopAutoScroll()
                }
            }
            6 -> {
                val frag = target as InboxFragment
                if (!frag.isLandscape || newState != 0) return
                val binding = frag.binding as SearchListBinding
                val container = binding.rootLayout
                val current = container?.translationY ?: 0f
                // Uses the same snap as kind 0, with lastVisibleItem as the limit.
                val targetY = if (current < -frag.lastVisibleItem / 2f) -frag.lastVisibleItem.toFloat() else 0f
                container?.animate()?.translationY(targetY)?.setDuration(200)?.setInterpolator(DecelerateInterpolator())?.start()
            }
            // Uses the same idle snap as kind 0, using the subscriptions screen's maxTranslation.
            8 -> {
                val frag = target as SubscriptionsFragment
                if (!frag.isLandscape || newState != 0) return
                val binding = frag.binding as ConsentListBinding
                val container = binding.rootLayout
                val current = container?.translationY ?: 0f
                val targetY = if (current < -frag.maxTranslation / 2f) -frag.maxTranslation.toFloat() else 0f
                container?.animate()?.translationY(targetY)?.setDuration(200)?.setInterpolator(DecelerateInterpolator())?.start()
            }
        }
    }
}
