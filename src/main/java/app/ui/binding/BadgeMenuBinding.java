package app.ui.binding;

import android.view.View;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

import com.jalvedex.ro.solde.base.BadgeMenuView;

public abstract class BadgeMenuBinding extends m_2 {

    /**
     * The badge menu view is final and set once by the constructor.
     */
    public final BadgeMenuView badgeMenu;

    public BadgeMenuBinding(d_2 _bindingComponent, View _root,
                            BadgeMenuView badgeMenu) {
        super(0, _root, _bindingComponent);
        this.badgeMenu = badgeMenu;
    }
}
