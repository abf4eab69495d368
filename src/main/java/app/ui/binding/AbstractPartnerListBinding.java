/*
 * Abstract ViewDataBinding base that stores a close button, a FrameLayout container and a
 * RecyclerView in public final fields. The constructor does not set listHandler, so it stays null
 * until assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

import pririno.summary.PririnoSummaryViewModel;

/**
 * Binding with a close button, a frame container and a list.
 */
public abstract class AbstractPartnerListBinding extends androidx.databinding.ViewDataBinding {

    // Variables
    public PririnoSummaryViewModel listHandler;
    public final ThrottleImageButton closeButton;
    public final FrameLayout containerLayout;
    public final RecyclerView partnersList;

    public AbstractPartnerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ThrottleImageButton close,
            FrameLayout container,
            RecyclerView partnersMap) {
        // Passes 1 as the local field count, where the close and radio-group bindings in this
        // package pass 0.
        super(/* localFieldsCount */ 1, root, bindingComponent);
        this.closeButton = close;
        this.containerLayout = container;
        this.partnersList = partnersMap;
    }

}
