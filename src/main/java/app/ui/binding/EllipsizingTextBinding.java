/*
 * Holds an icon and an EllipsizingTextView as final fields, alongside public fields for a
 * HomeSearchResultItemResponse and an Integer position. The constructor does not assign those two,
 * so they start null.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvedex.ro.solde.ui.views.EllipsizingTextView;

import homesearch.HomeSearchResultItemResponse;

public abstract class EllipsizingTextBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView ivIcon;
    public final EllipsizingTextView tvText;
    public HomeSearchResultItemResponse model;
    public Integer position;

    public EllipsizingTextBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root_, final AppCompatImageView ivIcon, final EllipsizingTextView tvText) {
        super(0, root_, bindingComponent);
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }
}
