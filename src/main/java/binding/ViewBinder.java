package binding;

import android.view.View;

import app.list.items.BaseListItem;

public abstract class ViewBinder {
    public final View view;

    public ViewBinder(View view) {
        this.view = view;
    }

    /**
     * Subclasses fill the view given at construction from the item.
     */
    public abstract void bind(BaseListItem item);

    /**
     * When the cell adapter runs this binder: before the cell's own bind by default.
     */
    public BindTiming getTiming() {
        return BindTiming.PRE_BIND;
    }
}
