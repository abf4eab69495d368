/*
 * Base for a layout with an icon and a text view. An icon drawable and a text item are its
 * bindable inputs, and subclasses must supply both setters.
 */
package app.ui.binding;

public abstract class DrawableTextBinding extends androidx.databinding.ViewDataBinding  {

    public DrawableTextBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvText
    ) {
        super(0, _root, _bindingComponent);
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvText;
    /**
     * Both inputs default to null, and nothing in this class links them to ivIcon or tvText.
     */
    public android.graphics.drawable.Drawable mIconDrawable;
    public String mItem;

    public abstract void setIconDrawable(android.graphics.drawable.Drawable iconDrawable);

    public abstract void setItem(String Item);

}
