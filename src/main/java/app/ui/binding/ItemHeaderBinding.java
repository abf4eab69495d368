/*
 * Base for a header item. It keeps a ConstraintLayout root, an icon, and title, subtitle and
 * detail texts as public final fields, plus an mViewModel slot typed as CardItem.
 */
package app.ui.binding;

public abstract class ItemHeaderBinding extends androidx.databinding.ViewDataBinding  {

    public ItemHeaderBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvTitle
        , com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvSubtitle
        , com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvDetail
    ) {
        super(0, _root, _bindingComponent);
        // layoutRoot is stored on its own, separate from _root, which goes only to the superclass.
        this.layoutRoot = layoutRoot;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDetail = tvDetail;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvTitle;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvSubtitle;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvDetail;
    /**
     * Not final and never assigned in this class, so it stays null until something else sets it.
     */
    public app.finance.CardItem mViewModel;

}
