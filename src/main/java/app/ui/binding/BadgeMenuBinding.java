/*
 * Abstract binding base that keeps its layout's BadgeMenuView in a final field and passes 0 as the
 * first superclass constructor argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.base.BadgeMenuView;

public abstract class BadgeMenuBinding extends ViewDataBinding {

    public final BadgeMenuView badgeMenu;

    public BadgeMenuBinding(DataBindingComponent _bindingComponent, View _root,
                            BadgeMenuView badgeMenu) {
        super(0, _root, _bindingComponent);
        this.badgeMenu = badgeMenu;
    }
}
