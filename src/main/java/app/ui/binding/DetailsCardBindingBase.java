package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

/**
 * Holds a card's views for subclasses and declares no bindable variable.
 */
public abstract class DetailsCardBindingBase extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout extraLayout;

    public final CardView cardView;

    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;

    public final KeysTextView amountText;
    public final KeysTextView currencyText;
    public final KeysTextView dateText;
    public final KeysTextView referenceText;
    public final KeysTextView statusText;
    public final KeysTextView nameText;
    public final KeysTextView addressText;
    public final KeysTextView phoneText;
    public final KeysTextView emailText;
    public final KeysTextView codeText;
    public final KeysTextView totalText;
    public final KeysTextView taxText;
    public final KeysTextView feeText;
    public final KeysTextView discountText;
    public final KeysTextView noteText;

    /**
     * Four layouts, two icons and fourteen text views share types, so the argument order must
     * match the field list exactly. If two text views are swapped, the code still compiles and
     * each value shows up in the other's view. No reference is checked for null.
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
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.extraLayout = extraLayout;
        this.cardView = cardView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.amountText = amountText;
        this.currencyText = currencyText;
        this.dateText = dateText;
        this.referenceText = referenceText;
        this.statusText = statusText;
        this.nameText = nameText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.codeText = codeText;
        this.totalText = totalText;
        this.taxText = taxText;
        this.feeText = feeText;
        this.discountText = discountText;
        this.noteText = noteText;
    }
}
