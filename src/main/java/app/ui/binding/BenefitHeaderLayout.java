/*
 * Abstract base binding that passes its id, root view and parent unchanged to ViewDataBinding and
 * adds nothing else.
 */
package app.ui.binding;

import android.view.View;

public abstract class BenefitHeaderLayout extends androidx.databinding.ViewDataBinding {
    public BenefitHeaderLayout(int id, View root, Object parent) {
        super(id, root, parent);
    }
}
