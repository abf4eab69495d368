/*
 * Abstract data binding base for a screen of three included section bindings and a toolbar, with a
 * public view model field left unset. The constructor stores the four children and reports four
 * observable local fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.biometric.BiometricLoginViewModel;

public abstract class SectionsScreenBinding extends ViewDataBinding {
    public BiometricLoginViewModel mViewModel;
    @NonNull
    public final DrawableTextBinding firstSection;
    @NonNull
    public final DrawableTextBinding secondSection;
    @NonNull
    public final DrawableTextBinding thirdSection;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The three sections share one type, so their order alone decides which layout lands in which
     * field.
     */
    public SectionsScreenBinding(DataBindingComponent _bindingComponent, View _root
        , DrawableTextBinding firstSection
        , DrawableTextBinding secondSection
        , DrawableTextBinding thirdSection
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, 4);
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.toolbar = toolbar;
    }

}
