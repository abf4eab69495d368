/*
 * Shows categories in a horizontal list with reverseLayout set to true, so items are laid out from
 * the end side. initView gives the recycler its layout manager and attaches tagsAdapter.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.play.views.categories

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import categories.CategoryAdapter
import app.cards.cache.CategoryListModel
import com.upromania.galdenor.R
import app.ui.binding.AbstractRecyclerBinding2
import app.ui2.BaseFrameLayout

class UpPlayCategoriesView(
    context: Context,
    attrs: AttributeSet,
) : BaseFrameLayout<CategoryListModel, AbstractRecyclerBinding2>(context, attrs, CategoryListModel::class) {
    override var bindingLayoutId: Int = R.layout.layout_up_play_categories
    override fun initView() {
        binding.mRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)
        binding.mRecyclerView.adapter = tagsAdapter
    }

    /**
     * This is created with CategoryAdapter.initialItems, and initView attaches this same instance.
     */
    val tagsAdapter = CategoryAdapter(CategoryAdapter.initialItems)
}
