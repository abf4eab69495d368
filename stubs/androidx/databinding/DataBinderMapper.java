// Small working replacement for the data-binding runtime (androidx.databinding), which the
// registry does not serve: turns an inflated layout into its binding. b(layoutId, view) builds the
// binding of a one-root layout, c(views, layoutId) of a layout with several roots; either returns
// null for a layout the mapper does not know. collectDependencies names the mappers of the
// libraries the app's layouts come from.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding b(int layoutId, View view);

    public abstract ViewDataBinding c(View[] views, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
