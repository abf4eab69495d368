package benefits.categories

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import app.valnemex.NavigationItemWrapper
import functions.ClickAction

/*
 * The names the categories screen (PririnoCategoriesFragment and its handlers) uses.
 */

/** The screen's request callbacks: CategoriesBenefitsHandler, by kind. */
typealias UseCaseAdapter = CategoriesBenefitsHandler

/**
 * A row click of the navigation adapters, handed on with the row's position in its list (the
 * click dispatcher, DispatchLambda 11, logs the selection with it).
 */
class ItemPositionClick(private val dispatcher: (Any?, Any?) -> Any?) : (NavigationItemWrapper, View?) -> Unit {
    override fun invoke(item: NavigationItemWrapper, view: View?) {
        val list = view?.parent as? RecyclerView
        val position = if (list != null) list.getChildAdapterPosition(view) else RecyclerView.NO_POSITION
        dispatcher(item, position)
    }
}

/**
 * The search banner's tap (kind 0: grid, 1: list screens): opens the filters sheet over the
 * screen's current filters; the sheet reports back through the screen's reportFilters, and
 * later filter states reach it under its tag (PririnoCategoriesHandler's last kind).
 */
class PririnoCategoriesLambda(private val fragment: PririnoCategoriesFragment, private val kind: Int) : ClickAction {
    override fun invoke(): Any {
        AppUtils.newFilterSheet(fragment.viewModel.benefitsState.value, fragment)
            .show(fragment.parentFragmentManager, "GaldeNorFinancialsGeneralFiltersBottomSheetFragment")
        return Unit
    }
}

internal fun PririnoCategoriesFragment.showErrorDialog(title: String?, message: String, callback: (() -> Unit)?) =
    showError(title, message, callback)
