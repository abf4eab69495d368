package ui.pager

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GridWidgetBinding
import ui.callbacks2.PageSelectionListener

/**
 * Home list holder of the grid widget; each bind wraps the listener with the widget position.
 */
class GridViewHolder(val binding: GridWidgetBinding, val widgetListener: PageSelectionListener) : RecyclerView.ViewHolder(binding.root)
