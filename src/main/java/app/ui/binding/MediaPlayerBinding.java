/*
 * Abstract data binding base for a media player layout: three throttled image buttons, a card, a
 * logo image and a Media3 PlayerView. The constructor stores the views as given and reports zero
 * observable local fields to ViewDataBinding, so none are registered for it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class MediaPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ThrottleImageButton primaryButton;
    @NonNull
    public final ThrottleImageButton secondaryButton;
    @NonNull
    public final ThrottleImageButton tertiaryButton;
    @NonNull
    public final CardView mediaCard;
    @NonNull
    public final AppCompatImageView mediaLogo;
    @NonNull
    public final PlayerView playerView;

    /**
     * Argument order matches the field order, so callers pass the three buttons first and the
     * player view last; the three buttons share a type, so only their position tells them apart.
     */
    public MediaPlayerBinding(DataBindingComponent _bindingComponent, View _root
        , ThrottleImageButton primaryButton
        , ThrottleImageButton secondaryButton
        , ThrottleImageButton tertiaryButton
        , CardView mediaCard
        , AppCompatImageView mediaLogo
        , PlayerView playerView
    ) {
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.mediaCard = mediaCard;
        this.mediaLogo = mediaLogo;
        this.playerView = playerView;
    }

}
