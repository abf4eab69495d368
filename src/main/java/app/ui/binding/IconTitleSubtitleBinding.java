/*
 * Base exposing an icon, a title and a subtitle as public final fields, plus a DEFAULT_VALUE
 * constant equal to 0.
 */
package app.ui.binding;

public abstract class IconTitleSubtitleBinding extends androidx.databinding.ViewDataBinding  {

    public static final int DEFAULT_VALUE;

    static {
        // It is assigned in a static block rather than inline, so it is not a compile-time
        // constant, and other classes read it at run time rather than inlining it.
        DEFAULT_VALUE = 0;
    }

    public IconTitleSubtitleBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvTitle
        , com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvSubtitle
    ) {
        super(0, _root, _bindingComponent);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvTitle;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvSubtitle;

}
