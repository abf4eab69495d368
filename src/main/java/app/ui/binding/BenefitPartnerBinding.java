/*
 * Holds the views of a benefit partner layout as final fields: an action button, a close button, a
 * partner info layout, a logo and six text views. The constructor only stores what it is given and
 * passes the root view and component on to the superclass. This class declares no variables and no
 * change tracking.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class BenefitPartnerBinding extends androidx.databinding.ViewDataBinding {

    public final KeysButton btnAction;
    public final ThrottleImageButton btnClose;
    public final GaldeNorPririnoBenefitPartnerInfoLayout partnerInfoLayout;
    public final AppCompatImageView ivLogo;
    public final KeysTextView tvTitle;
    public final KeysTextView tvSubtitle;
    public final KeysTextView tvDetail1;
    public final KeysTextView tvDetail2;
    public final KeysTextView tvDetail3;
    public final KeysTextView tvDetail4;

    /**
     * The six KeysTextView arguments share one type, so swapping them still compiles and silently
     * assigns the wrong views.
     */
    public BenefitPartnerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root_, final KeysButton btnAction, final ThrottleImageButton btnClose, final GaldeNorPririnoBenefitPartnerInfoLayout partnerInfoLayout, final AppCompatImageView ivLogo, final KeysTextView tvTitle, final KeysTextView tvSubtitle, final KeysTextView tvDetail1, final KeysTextView tvDetail2, final KeysTextView tvDetail3, final KeysTextView tvDetail4) {
        super(0, root_, bindingComponent);
        this.btnAction = btnAction;
        this.btnClose = btnClose;
        this.partnerInfoLayout = partnerInfoLayout;
        this.ivLogo = ivLogo;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDetail1 = tvDetail1;
        this.tvDetail2 = tvDetail2;
        this.tvDetail3 = tvDetail3;
        this.tvDetail4 = tvDetail4;
    }
}
