package upplay

import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CategoryFilterBinding
import app.ui.binding.DashboardBinding
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView

/*
 * The missions screen's names: its binding's views on DashboardBinding's slots (by its
 * constructor: the title, the subtitle under it, the list, the master categories header) read
 * through the base fragment's binding.
 */

internal val ViewDataBinding.titleText: KeysTextView
    get() = (this as DashboardBinding).tvToolbarLozHistoryTitle
internal val ViewDataBinding.subtitleText: KeysTextView
    get() = (this as DashboardBinding).tvLozDescription
internal val ViewDataBinding.toolbar: Toolbar
    get() = (this as DashboardBinding).toolbar
internal val ViewDataBinding.recyclerView: RecyclerView
    get() = (this as DashboardBinding).rvLozHistory
internal val ViewDataBinding.emptyStateBinding: CategoryFilterBinding
    get() = (this as DashboardBinding).emptyStateLayout
internal val CategoryFilterBinding.options: RadioGroup
    get() = categoryGroup

/** The impression record of a mission row (its mission and list position). */
typealias MissionSectionListItem = UpPlayItemRecord

/** The impression record of a recommended mission row. */
typealias UpPlayItem = UpPlayItemRecord
