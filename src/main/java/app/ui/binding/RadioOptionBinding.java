/*
 * Binding for a single radio-button category item with no variables and no observed fields.
 * inflate() builds it through DataBindingUtil from the master categories layout. mDirtyFlags is
 * its only state: n() sets it to 1, l() reports it and f() clears it without updating any view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RadioOptionBinding extends ViewDataBinding {

    public final static int LAYOUT_ID = 0;

    @NonNull
    public final AppCompatRadioButton radioButton;

    /**
     * Starts at 0, so a fresh instance reports nothing pending until n() runs.
     */
    public long mDirtyFlags;

    public RadioOptionBinding(DataBindingComponent bindingComponent, View root, AppCompatRadioButton radioButton) {
        super(0, root, bindingComponent);
        this.radioButton = radioButton;
    }

    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void n() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean w(int variableId, Object variable) {
        // Every variable id is accepted and the value is dropped.
        return true;
    }

    /** Inflates item_up_play_mission_section_master_categories_single_category and binds it. */
    public static RadioOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The return type is inferred as RadioOptionBinding, so a different binding for that
        // layout would fail the implicit cast.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.upromania.galdenor.R.layout.item_up_play_mission_section_master_categories_single_category, root, attachToRoot);
    }
}
