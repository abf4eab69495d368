/*
 * Holds a media3 PlayerView and two FrameLayouts of a player layout as final fields. The
 * constructor stores them in order and passes 0 with the root and binding component to the
 * superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class PlayerBinding extends ViewDataBinding {
    public static final int defaultState = 0;

    public final PlayerView playerView;

    public final FrameLayout playerFrame;

    public final FrameLayout controlsFrame;

    public PlayerBinding(DataBindingComponent bindingComponent, View view, PlayerView playerView, FrameLayout frameLayout, FrameLayout frameLayout2) {
        super(0, view, bindingComponent);
        this.playerView = playerView;
        this.playerFrame = frameLayout;
        this.controlsFrame = frameLayout2;
    }
}
