/*
 * Routes values from the activity's view-model flows into UI changes on PagoBillsActivity. The tag
 * given at construction fixes which private handler receives each value and which type the value
 * is cast to. The handlers act only through the activity's binding, action bar, window, fragment
 * manager and navigation host. They keep no state of their own between emissions.
 */
package sysavik

import android.os.Bundle
import android.view.View
import app.pago.bills.ui.container.PagoBillsActivity
import app.intro.model.DispatchTarget
import app.intro.model.EmptyArgs
import app.intro.model.PagoBackgroundState
import mh.PagoBottomSheetFragment
import com.upromania.galdenor.R
import app.imaging.IntroSheetFactory as ImageCodecAdapter
import kotlinx.coroutines.flow.FlowCollector
import model.PagoIntroModel
import model.PagoItemsModel
import app.pago.theme.ThemeProvider
import app.util6.DialogShower
import androidx.navigation.Navigation
import app.util6.ViewExtensions

internal class BillsActivityCollector(
    private val index: PagoBillsActivity,
    private val someTag: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Tags 0 to 8 each select one handler, and every other tag, 9 included, goes to the intro
        // dialog. The casts are not checked against the flow's real type, so a value of the wrong
        // type fails with ClassCastException.
        when (someTag) {
            0 -> {
                val pair = value as Pair<Int, Boolean>
                navigateTo(pair.first, pair.second)
            }

            1 -> {
                isTitleFlow(value as Boolean)
            }

            2 -> {
                isShownFlow(value as PagoBackgroundState)
            }

            3 -> {
                isMyColorFlow(value as String)
            }

            4 -> {
                isUrlVisible(value as Boolean)
            }

            5 -> {
                isCurrentLine(value as String?)
            }

            6 -> {
                isKeyboardVisible(value as Boolean)
            }

            7 -> {
                isShowing(value as Boolean)
            }

            8 -> {
                itemsSheet(value as PagoItemsModel)
            }

            else -> {
                showNewIntro(value as PagoIntroModel)
            }
        }
    }

    private fun navigateTo(pair: Int, isProvided: Boolean) {
        val navController =
            Navigation.findNavController(
                index,
                R.id.nav_host_fragment_content,
            )

        // Pops back to the destination whose id is the pair's first value, and the Boolean decides
        // whether that destination is popped as well. For example, Pair(homeId, false) leaves home
        // on top, while Pair(homeId, true) removes it too.
        navController.popBackStack(pair, isProvided)
    }

    private fun isTitleFlow(isTitleFlowVisible: Boolean) {
        // True replaces the navigation icon with the close chip icon, tinted with the theme's
        // xBtnColor. False hands the icon back to restoreNavigationIcon.
        if (isTitleFlowVisible) {
            index.binding.toolbar.apply {
                setNavigationIcon(R.drawable.ic_m3_chip_close)
                setNavigationIconTint(ThemeProvider.theme.xBtnColor.color)
            }
            return
        }
        index.restoreNavigationIcon()
    }

    private fun isShownFlow(isShownFlowVisible: PagoBackgroundState) {
        // There is no else branch, so any other state leaves the toolbar, the container and the
        // status bar unchanged.
        when (isShownFlowVisible) {
            is EmptyArgs -> {
                index.setPrimaryBackground(index.binding.toolbar)
                index.setPrimaryBackground(index.binding.container)
                index.viewStyler.applyStatusBarColor(
                    index.window,
                    ThemeProvider.theme.primaryBackgroundColor,
                )
            }

            is DispatchTarget -> {
                index.setSecondaryBackground(index.binding.toolbar)
                index.setSecondaryBackground(index.binding.container)
                index.viewStyler.applyStatusBarColor(
                    index.window,
                    ThemeProvider.theme.secondaryBackgroundColor,
                )
            }
        }
    }

    private fun isMyColorFlow(isTextFlowVisible: String) {
        // Any non-empty string is treated as an icon to load. An empty string sets GONE, so the
        // logo also takes no layout space.
        val showIcon = isTextFlowVisible.length > 0
        index.binding.logoView.apply {
            if (showIcon) {
                ViewExtensions.loadIcon(index.binding.logoView, isTextFlowVisible, null)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun isUrlVisible(isUrlVisible: Boolean) {
        // True styles the toolbar and returns. False shows the action bar without the up arrow,
        // and does nothing if the activity has no support action bar.
        if (isUrlVisible) {
            index.styleToolbar(index.binding.toolbar)
            return
        }
        index.supportActionBar?.apply {
            show()
            setDisplayHomeAsUpEnabled(false)
        }
    }

    private fun isCurrentLine(isCurrentLineVisible: String?) {
        // A null title becomes an empty one, which clears any title shown before.
        index.supportActionBar?.setTitle(isCurrentLineVisible ?: "")
    }

    private fun isKeyboardVisible(isKeyFlowVisible: Boolean) {
        // The Boolean is ignored: every emission hides the keyboard, whether it carries true or
        // false.
        index.hideKeyboard(index.binding.rootLayout)
    }

    private fun isShowing(isShowingFlowVisible: Boolean) {
        // True calls attachContext with the activity itself. False dismisses the helper's dialog,
        // but only if one exists.
        if (isShowingFlowVisible) {
            index.attachContext(index)
            return
        }
        index.attachHelper.dialog?.dismiss()
    }

    private fun itemsSheet(pagoBottomSheetModel: PagoItemsModel) {
        PagoBottomSheetFragment().apply {
            // Every emission builds a new fragment. The model travels in the arguments bundle,
            // which the framework restores together with the fragment after recreation.
            arguments =
                Bundle().apply {
                    putParcelable("PAGO_BOTTOM_SHEET_MODEL", pagoBottomSheetModel)
                }
        }.showSheet(index.supportFragmentManager)
    }

    private fun showNewIntro(newIntro: PagoIntroModel) {
        DialogShower.show(
            ImageCodecAdapter.newIntroSheet(arrayOf(newIntro).asList()),
            index.supportFragmentManager,
        )
    }
}
