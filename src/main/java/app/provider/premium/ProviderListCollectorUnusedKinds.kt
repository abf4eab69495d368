/*
 * Applies one collected value to ProviderListCollector's fragment, and the collector's kind
 * decides what the value means. Kinds 0 and 1 hand a row list to the adapter's differ. Kind 2
 * switches between the list and one of two empty-state groups styled from ThemeProvider. Kinds 3
 * to 7 pass requests on to the fragment's permissionHelper, the freemium flow or the view model's
 * supplierSource. A kind outside 0..7 does nothing, and a value of the wrong type throws at its
 * cast.
 */
package app.provider.premium

/*
 * Not built: ProviderListCollector's kinds 0 to 7, moved here verbatim from ProviderListCollector.
 * Only the unbuilt ProviderListCoroutine constructs them, for another version of the provider list
 * (ravara items, binding.recyclerView / emptyCardGroup, listViewModel.supplierSource, permission
 * helper calls) than the built ProviderListFragment; those names resolve nowhere in the build.
 * The built kind (8: the list's Auth0 connect event) stays in ProviderListCollector.
 */

import app.pago.background.ActionHandler
import app.pago.freemium.PagoFreemiumManager
import app.pago.ravara.models.RavaraBaseItem
import app.pago.ui.config.models.PagoDetailType
import df.ObjectDeeplink
import theme.ThemeProvider
import app.util6.DimensionUtils

internal suspend fun ProviderListCollector.unusedKinds(value: Any?) {
        when (kind) {
            0 -> {
                val list = value as List<RavaraBaseItem>
                fragment.recyclerAdapter.differ.submitList(list)
            }
            1 -> {
                val list2 = value as List<RavaraBaseItem>
                fragment.recyclerAdapter.differ.submitList(list2)
            }
            2 -> {
                val state = value as ProviderListUiState
                val recyclerView = fragment.binding.recyclerView
                val isEmpty = state.isEmptyState
                // 8 and 0 are View.GONE and View.VISIBLE. With an empty state and a CARD detail
                // type, the list gets 8, emptyCardGroup 0 and emptyRegularGroup 8. A non-empty
                // state hides both groups whatever the theme says.
                recyclerView.setVisibility(if (isEmpty) 8 else 0)
                fragment.binding.emptyCardGroup.setVisibility(if (isEmpty && ThemeProvider.config.theme.listEmptyScreen.detailType == PagoDetailType.CARD) 0 else 8)
                // Both groups are styled and given the same image on every state, whether or not
                // they are visible, so each group already carries its theme when it is shown.
                DimensionUtils.applyStyle(fragment.binding.emptyCardTitleView, ThemeProvider.config.theme.listEmptyScreen.titleStyle)
                DimensionUtils.applyStyle(fragment.binding.emptyDescriptionTextCardView, ThemeProvider.config.theme.listEmptyScreen.detailStyle)
                DimensionUtils.loadImage(fragment.binding.emptyCardImageView, "bills/img_history_list_empty", null)
                fragment.binding.emptyRegularGroup.setVisibility(if (isEmpty && ThemeProvider.config.theme.listEmptyScreen.detailType == PagoDetailType.REGULAR) 0 else 8)
                DimensionUtils.applyStyle(fragment.binding.emptyTitleView, ThemeProvider.config.theme.listEmptyScreen.titleStyle)
                DimensionUtils.applyStyle(fragment.binding.emptyDescriptionView, ThemeProvider.config.theme.listEmptyScreen.detailStyle)
                DimensionUtils.loadImage(fragment.binding.emptyImageView, "bills/img_history_list_empty", null)
            }
            3 -> {
                val t = value as Unit
                fragment.permissionHelper.request(fragment)
            }
            4 -> {
                // The value may arrive as any Number and is widened to Long for
                // permissionHelper.open.
                val longValue = (value as Number).toLong()
                fragment.binding.searchInput.clearFocus()
                val requireContext = fragment.requireContext()
                fragment.permissionHelper.open(requireContext, longValue)
            }
            5 -> {
                val key = value as String
                // activity is read with a safe call, so the manager passed to showDialog is null
                // when the fragment has no activity.
                val supportFragmentManager = fragment.activity?.getSupportFragmentManager()
                val listener = ActionHandler(fragment, 19, key)
                fragment.permissionHelper.showDialog(supportFragmentManager, listener)
            }
            6 -> {
                val t2 = value as Unit
                val activity = fragment.requireActivity()
                PagoFreemiumManager.startFlow(activity, ObjectDeeplink)
            }
            7 -> {
                val key2 = value as String
                val premiumViewModel = fragment.listViewModel
                premiumViewModel.supplierSource.submit(fragment.listViewModel.lastId, key2)
            }
        }
}
