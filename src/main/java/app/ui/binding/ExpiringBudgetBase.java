package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

/**
 * Base of an expiring budget row: the amount and the expiry date.
 */
public abstract class ExpiringBudgetBase extends ViewDataBinding {
    public final KeysTextView tvExpiringBudgetAmount;
    public final KeysTextView tvExpiringBudgetDate;

    public ExpiringBudgetBase(DataBindingComponent bindingComponent, View root, KeysTextView tvExpiringBudgetAmount, KeysTextView tvExpiringBudgetDate) {
        super(bindingComponent, root, 0);
        this.tvExpiringBudgetAmount = tvExpiringBudgetAmount;
        this.tvExpiringBudgetDate = tvExpiringBudgetDate;
    }
}
