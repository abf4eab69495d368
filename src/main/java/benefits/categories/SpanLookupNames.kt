package benefits.categories

import androidx.recyclerview.widget.RecyclerView
import app.galdenor.UpPlayAccountSummarySheet
import app.ui.binding.AbstractRecyclerBinding
import app.ui.binding.ActionListBinding
import app.ui.listeners.WidgetSubItemsSheet

/*
 * The screens' bindings as PririnoSpanSizeLookup reads them (kind 2: the account summary sheet,
 * kind 3: the widget sub-items sheet).
 */

internal val UpPlayAccountSummarySheet.binding34: AbstractRecyclerBinding
    get() = summaryBinding

internal val AbstractRecyclerBinding.recyclerView: RecyclerView
    get() = mRecyclerView

internal val WidgetSubItemsSheet.binding42: ActionListBinding
    get() = binding
