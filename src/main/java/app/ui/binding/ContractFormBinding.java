/*
 * Abstract binding that holds the form's eight view and binding references, each set once in the
 * constructor, plus a mutable pager controller. It passes 5 and the data binding component to
 * ViewDataBinding, and a subclass supplies the binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import pager.PagerController;

public abstract class ContractFormBinding extends androidx.databinding.ViewDataBinding {

    /**
     * header, the two selector buttons and bottomBar are typed as bindings rather than as plain
     * views.
     */
    public final SimpleBinding header;

    public final ConstraintLayout contentLayout;

    public final SpinnerSelectorBinding leftButton;

    public final SpinnerSelectorBinding rightButton;

    public final ConstraintLayout footerLayout;

    public final BenefitPartnerContactBinding bottomBar;

    public final View topDivider;

    public final View bottomDivider;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public PagerController pager;

    public ContractFormBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root,
        SimpleBinding header, ConstraintLayout contentLayout, SpinnerSelectorBinding leftButton,
        SpinnerSelectorBinding rightButton, ConstraintLayout footerLayout,
        BenefitPartnerContactBinding bottomBar, View topDivider, View bottomDivider) {
        super(5, root, dataBindingComponent);
        this.header = header;
        this.contentLayout = contentLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.footerLayout = footerLayout;
        this.bottomBar = bottomBar;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
