/*
 * Abstract binding for a mission item with title, date and value text views plus a categories
 * view. It also declares one mission response variable, which subclasses apply through setMission,
 * and passes zero observed local fields to the parent.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayMissionItemResponse;
import com.jalvedex.ro.solde.galdenor.ui.main.play.views.categories.UpPlayCategoriesView;

public abstract class UpPlayMissionBinding extends ViewDataBinding {

    // views
    public final UpPlayCategoriesView categoriesView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;
    // variables
    public UpPlayMissionItemResponse mMission;

    /**
     * Assigns the views in parameter order: title, date, value, categories. This differs from the
     * field declaration order.
     */
    public UpPlayMissionBinding(final DataBindingComponent _bindingComponent, final View _root,
            final AppCompatTextView titleView, final AppCompatTextView dateView,
            final AppCompatTextView valueView, final UpPlayCategoriesView categoriesView) {
        super(0, _root, _bindingComponent);
        this.titleView = titleView;
        this.dateView = dateView;
        this.valueView = valueView;
        this.categoriesView = categoriesView;
    }


    /**
     * The public mMission field is not assigned by this class.
     */
    public abstract void setMission(
            UpPlayMissionItemResponse mission);
}
