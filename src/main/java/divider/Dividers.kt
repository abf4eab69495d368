package divider

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pago.theme.ThemeProvider
import app.pago.ui.config.models.PagoColor
import app.util6.DimensionUtils
import com.google.android.material.divider.MaterialDividerItemDecoration

/**
 * The pago lists' dividers: 1 dp, no insets, none after the last row, in [color] or the theme's
 * divider colour.
 */
fun addDivider(recyclerView: RecyclerView, color: PagoColor? = null) {
    val divider = MaterialDividerItemDecoration(recyclerView.context, LinearLayoutManager.VERTICAL)
    divider.isLastItemDecorated = false
    divider.dividerThickness = DimensionUtils.dpToPx(1)
    divider.dividerColor = (color ?: ThemeProvider.theme.generalDividerColor).color
    divider.dividerInsetStart = 0
    divider.dividerInsetEnd = 0
    recyclerView.addItemDecoration(divider)
}
