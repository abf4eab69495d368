/*
 * Abstract holder for a GridLayout that holds six card-row sub-bindings and a footer text view. It
 * only stores the views it is given, and a subclass must supply them because the class cannot be
 * instantiated directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class BenefitGridBinding extends ViewDataBinding {

    public static final int DEFAULT_COLUMN_COUNT;

    public final GridLayout grid;

    /**
     * The six cell sub-bindings are stored in the order the constructor receives them, itemOne
     * through itemSix, and each is its own nested binding.
     */
    public final BaseCardRowBinding itemOne;

    public final BaseCardRowBinding itemTwo;

    public final BaseCardRowBinding itemThree;

    public final BaseCardRowBinding itemFour;

    public final BaseCardRowBinding itemFive;

    public final BaseCardRowBinding itemSix;

    public final KeysTextView footerText;

    static {
        DEFAULT_COLUMN_COUNT = 0;
    }

    public BenefitGridBinding(DataBindingComponent bindingComponent, View root, GridLayout grid, BaseCardRowBinding itemOne, BaseCardRowBinding itemTwo, BaseCardRowBinding itemThree, BaseCardRowBinding itemFour, BaseCardRowBinding itemFive, BaseCardRowBinding itemSix, KeysTextView footerText) {
        super(6, root, bindingComponent);
        this.grid = grid;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.itemSix = itemSix;
        this.footerText = footerText;
    }

}
