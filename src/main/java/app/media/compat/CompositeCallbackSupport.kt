package app.media.compat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationBarView
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity

// Members CompositeCallback's kinds read under the names they use. The library keeps the
// navigation bar's listener and the behaviour's callback list private, so both are read by
// reflection.

/** The navigation bar's item-selected listener, or null when none is set. */
internal val NavigationBarView.selectionListener: NavigationBarView.OnItemSelectedListener?
    get() {
        val field = NavigationBarView::class.java.getDeclaredField("selectedListener")
        field.isAccessible = true
        return field.get(this) as NavigationBarView.OnItemSelectedListener?
    }

/** The behaviour's registered sheet callbacks (the live list, not a copy). */
@Suppress("UNCHECKED_CAST")
internal val BottomSheetBehavior<*>.callbacks: ArrayList<BottomSheetBehavior.BottomSheetCallback?>
    get() {
        val field = BottomSheetBehavior::class.java.getDeclaredField("callbacks")
        field.isAccessible = true
        return field.get(this) as ArrayList<BottomSheetBehavior.BottomSheetCallback?>
    }

/** The saved states of the tabs left behind, by menu item id. */
internal val GaldeNorDashboardMainActivity.savedStates
    get() = containerStates

/** The menu item id of the tab shown now. */
internal var GaldeNorDashboardMainActivity.currentItemId: Int
    get() = currentTabId
    set(value) {
        currentTabId = value
    }

/** The tabs visited, most recent first. */
internal val GaldeNorDashboardMainActivity.itemHistory
    get() = navRootHistory
