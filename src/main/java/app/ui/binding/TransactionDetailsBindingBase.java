/*
 * Base for a transaction details screen that keeps twelve views as public final fields, plus an
 * mViewModel slot typed as TransactionViewModel. The twelve are a close button, a content layout,
 * an icon, an image, two dividers, and six texts for title, subtitle, amount, label, date and
 * status.
 */
package app.ui.binding;

public abstract class TransactionDetailsBindingBase extends androidx.databinding.ViewDataBinding  {

    public TransactionDetailsBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , com.jalvedex.ro.solde.ui.views.ThrottleImageButton btnClose
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , androidx.appcompat.widget.AppCompatImageView ivImage
        , android.view.View vDivider
        , android.view.View vDividerBottom
        , com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvTitle
        , com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvSubtitle
        , com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvAmount
        , com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvLabel
        , com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvDate
        , com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvStatus
    ) {
        // Passes 3 to the superclass, unlike the 0 or 1 used by the other bases in this package.
        super(3, _root, _bindingComponent);
        // Each argument is stored as given. Several parameters share a type, such as ivIcon and
        // ivImage or the six KeysTextView texts, so swapping two of them would still compile and
        // silently bind the wrong view.
        this.btnClose = btnClose;
        this.clContent = clContent;
        this.ivIcon = ivIcon;
        this.ivImage = ivImage;
        this.vDivider = vDivider;
        this.vDividerBottom = vDividerBottom;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvAmount = tvAmount;
        this.tvLabel = tvLabel;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
    }
    public final com.jalvedex.ro.solde.ui.views.ThrottleImageButton btnClose;
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    public final androidx.appcompat.widget.AppCompatImageView ivImage;
    /**
     * Both dividers are typed as plain View, so any view subclass can be passed.
     */
    public final android.view.View vDivider;
    public final android.view.View vDividerBottom;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvTitle;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvSubtitle;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvAmount;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvLabel;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvDate;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvStatus;
    /**
     * Mutable and never assigned here, so it stays null until something else sets it.
     */
    public app.transactions.ui.TransactionViewModel mViewModel;

}
