/*
 * Stores four constraint layouts, a card view, two images and fifteen text views as final public
 * fields, each set once in the constructor. The class overrides nothing, so it has no dirty flags
 * or variable handlers, and any update logic belongs to subclasses. Callers reach every view
 * through these fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

/**
 * Holds a card's views (galdenor_item_card_slider_widget_list) for subclasses and declares no
 * bindable variable; fields carry the layout's id names.
 */
public abstract class DetailsCardBindingBase extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public final ConstraintLayout clAddNewCardLayout;
    public final ConstraintLayout clCardLayout;
    public final ConstraintLayout clExpiration;
    public final ConstraintLayout clExpirationOnTopOfBalance;

    public final CardView cvLogo;

    public final AppCompatImageView ivCompanyLogo;
    public final AppCompatImageView ivLogo;

    public final KeysTextView tvAddNewCard;
    public final KeysTextView tvAddNewCardDisclaimer;
    public final KeysTextView tvCardBlocked;
    public final KeysTextView tvCardName;
    public final KeysTextView tvCardVirtual;
    public final KeysTextView tvCompanyName;
    public final KeysTextView tvLabelBalance;
    public final KeysTextView tvLabelExpiration;
    public final KeysTextView tvLabelExpirationOnTopOfBalance;
    public final KeysTextView tvValueBalance;
    public final KeysTextView tvValueBalanceConverted;
    public final KeysTextView tvValueCvxNumber;
    public final KeysTextView tvValueExpiration;
    public final KeysTextView tvValueExpirationOnTopOfBalance;
    public final KeysTextView tvValuePanNumber;

    /**
     * Parameter names do not match the fields they fill, and assignment goes strictly by position.
     * For example, headerLayout lands in clAddNewCardLayout, cardView in cvLogo, amountText in
     * tvAddNewCard and noteText in tvValuePanNumber. Callers must therefore pass the views in
     * field order, whatever the parameter names suggest.
     */
    public DetailsCardBindingBase(final DataBindingComponent _bindingComponent, final View _root,
                                  final ConstraintLayout headerLayout, final ConstraintLayout bodyLayout, final ConstraintLayout footerLayout,
                                  final ConstraintLayout extraLayout, final CardView cardView,
                                  final AppCompatImageView iconOne, final AppCompatImageView iconTwo,
                                  final KeysTextView amountText, final KeysTextView currencyText, final KeysTextView dateText,
                                  final KeysTextView referenceText, final KeysTextView statusText, final KeysTextView nameText,
                                  final KeysTextView addressText, final KeysTextView phoneText, final KeysTextView emailText,
                                  final KeysTextView codeText, final KeysTextView totalText, final KeysTextView taxText,
                                  final KeysTextView feeText, final KeysTextView discountText, final KeysTextView noteText) {
        super(0, _root, _bindingComponent);
        this.clAddNewCardLayout = headerLayout;
        this.clCardLayout = bodyLayout;
        this.clExpiration = footerLayout;
        this.clExpirationOnTopOfBalance = extraLayout;
        this.cvLogo = cardView;
        this.ivCompanyLogo = iconOne;
        this.ivLogo = iconTwo;
        // The fifteen text parameters fill the text fields in exactly their declared order, from
        // tvAddNewCard through tvValuePanNumber.
        this.tvAddNewCard = amountText;
        this.tvAddNewCardDisclaimer = currencyText;
        this.tvCardBlocked = dateText;
        this.tvCardName = referenceText;
        this.tvCardVirtual = statusText;
        this.tvCompanyName = nameText;
        this.tvLabelBalance = addressText;
        this.tvLabelExpiration = phoneText;
        this.tvLabelExpirationOnTopOfBalance = emailText;
        this.tvValueBalance = codeText;
        this.tvValueBalanceConverted = totalText;
        this.tvValueCvxNumber = taxText;
        this.tvValueExpiration = feeText;
        this.tvValueExpirationOnTopOfBalance = discountText;
        this.tvValuePanNumber = noteText;
    }
}
