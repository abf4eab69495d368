/*
 * Holds final references to the views of a summary layout: four rows, six labels, a close button
 * and a menu button, each supplied once by a subclass through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class SummaryBinding extends ViewDataBinding {

    public final KeysButton closeButton;
    public final ThrottleImageButton menuButton;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    public final KeysTextView label1;
    public final KeysTextView label2;
    public final KeysTextView label3;
    public final KeysTextView label4;
    public final KeysTextView label5;
    public final KeysTextView label6;

    /**
     * Rows share one type and labels another, so a call site can swap two arguments of the same
     * kind without a compile error; the order must follow the field names.
     */
    public SummaryBinding(
            DataBindingComponent bindingComponent,
            View view,
            KeysButton closeButton,
            ThrottleImageButton menuButton,
            LinearLayout firstRow,
            LinearLayout secondRow,
            LinearLayout thirdRow,
            LinearLayout fourthRow,
            KeysTextView label1,
            KeysTextView label2,
            KeysTextView label3,
            KeysTextView label4,
            KeysTextView label5,
            KeysTextView label6
    ) {
        super(0, view, bindingComponent);
        this.closeButton = closeButton;
        this.menuButton = menuButton;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
    }
}
