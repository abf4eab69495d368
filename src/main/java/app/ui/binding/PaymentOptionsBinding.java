/*
 * Abstract binding that holds this layout's twelve view references, all final and each set once in
 * the constructor. It passes 0 and the data binding component to ViewDataBinding and binds no
 * variable itself, so a concrete subclass supplies the binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class PaymentOptionsBinding extends androidx.databinding.ViewDataBinding {

    public final KeysButton primaryButton;

    public final ThrottleImageButton closeButton;

    /**
     * rootLayout is one of the twelve views and is separate from the root view handed to the
     * superclass.
     */
    public final ConstraintLayout rootLayout;

    /**
     * The seven sections, first to seventh, are all ConstraintLayouts and differ only in name and
     * constructor position.
     */
    public final ConstraintLayout firstSection;

    public final ConstraintLayout secondSection;

    public final ConstraintLayout thirdSection;

    public final ConstraintLayout fourthSection;

    public final ConstraintLayout fifthSection;

    public final ConstraintLayout sixthSection;

    public final ConstraintLayout seventhSection;

    public final FrameLayout topFrame;

    public final FrameLayout bottomFrame;

    /**
     * Arguments are stored in the order given. None is checked for null, so a null reference fails
     * only when it is used.
     */
    public PaymentOptionsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root,
        KeysButton primaryButton, ThrottleImageButton closeButton, ConstraintLayout rootLayout,
        ConstraintLayout firstSection, ConstraintLayout secondSection,
        ConstraintLayout thirdSection, ConstraintLayout fourthSection,
        ConstraintLayout fifthSection, ConstraintLayout sixthSection,
        ConstraintLayout seventhSection, FrameLayout topFrame, FrameLayout bottomFrame) {
        super(0, root, dataBindingComponent);
        this.primaryButton = primaryButton;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.fourthSection = fourthSection;
        this.fifthSection = fifthSection;
        this.sixthSection = sixthSection;
        this.seventhSection = seventhSection;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
    }
}
