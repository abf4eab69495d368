/*
 * Binding for a layout holding only a RecyclerView: it accepts a CategoryListModel as its variable
 * but binds nothing from it, and its single dirty bit is set by invalidateAll and cleared by
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.cache.CategoryListModel;
import com.upromania.galdenor.R;

public final class CategoriesBinding extends AbstractRecyclerBinding2 {

	/**
	 * Slot 1 holds the category list, which carries no expressions.
	 */
	public static final   SparseIntArray sViewsWithIds = new SparseIntArray();

	public CategoriesBinding(DataBindingComponent component, View root, RecyclerView rv) {
		super(component, root, rv);
	}

	static {
		sViewsWithIds.put(R.id.rvCategories, 1);
	}

	public       long mDirtyFlags;

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Nonzero only after invalidateAll and until the next pass.
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean q(int localFieldId, int fieldId, Object object) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Only the variable's type is checked; nothing is bound from it.
		CategoryListModel model = (CategoryListModel) variable;
		// Returns true for any variableId; a null variable passes the cast.
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Any nonzero value marks a pass as pending; the bit value itself is never tested.
			this.mDirtyFlags = 2L;
		}
		requestRebind();
	}
}
