package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

/**
 * Base of an expiring budget row: the amount (tvFirst) and the expiry date (tvSecond), the
 * two-text binding its list's binder (ExpiringBudgetBinder) reads it as.
 */
public abstract class ExpiringBudgetBase extends TwoTextBinding {

    public ExpiringBudgetBase(DataBindingComponent bindingComponent, View root, KeysTextView tvExpiringBudgetAmount, KeysTextView tvExpiringBudgetDate) {
        super(bindingComponent, root, tvExpiringBudgetAmount, tvExpiringBudgetDate);
    }
}
