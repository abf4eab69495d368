package pririno.summary

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Span sizes of the summary grid: every row takes one span, except a last row left alone on its
 * line, which takes the whole width.
 */
class SpanSizeProvider(private val fragment: PririnoSummaryFragment, private val spanCount: Int) :
    GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val count = fragment.adapter.itemCount
        return if (position == count - 1 && count % spanCount != 0) spanCount else 1
    }
}
