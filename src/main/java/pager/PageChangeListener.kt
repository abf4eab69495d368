package pager

import androidx.viewpager.widget.ViewPager

/** Tells [onSelected] the position of each page a ViewPager settles on. */
class PageChangeListener(private val onSelected: (Int) -> Unit) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        onSelected(position)
    }
}
