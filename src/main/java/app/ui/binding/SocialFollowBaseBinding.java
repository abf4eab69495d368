/*
 * Abstract binding for a screen of four AccountOptionBinding items under a toolbar, with a
 * BiometricLoginViewModel slot for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.biometric.BiometricLoginViewModel;

public abstract class SocialFollowBaseBinding extends ViewDataBinding {

    public final AccountOptionBinding mFirstItem;
    public final AccountOptionBinding mSecondItem;
    public final AccountOptionBinding mThirdItem;
    public final AccountOptionBinding mFourthItem;
    public final Toolbar mToolbar;
    /**
     * Left null by the constructor until assigned from outside.
     */
    public BiometricLoginViewModel mViewModel;

    /**
     * Items one to four are stored in parameter order, so the argument order decides which item is
     * first.
     */
    public SocialFollowBaseBinding(final DataBindingComponent dataBindingComponent, final View view, final AccountOptionBinding accountOptionBinding, final AccountOptionBinding accountOptionBinding2, final AccountOptionBinding binding, final AccountOptionBinding binding2, final Toolbar toolbar) {
        super(5, view, dataBindingComponent);
        this.mFirstItem = accountOptionBinding;
        this.mSecondItem = accountOptionBinding2;
        this.mThirdItem = binding;
        this.mFourthItem = binding2;
        this.mToolbar = toolbar;
    }
}
