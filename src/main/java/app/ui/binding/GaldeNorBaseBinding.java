/*
 * Abstract ViewDataBinding subclass that adds only a constructor, which passes its three arguments
 * straight to the superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GaldeNorBaseBinding extends ViewDataBinding {

    public GaldeNorBaseBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
