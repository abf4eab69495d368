/*
 * Abstract binding holder for a layout with an image, a title and a subtitle, stored as final
 * fields by the constructor. Concrete subclasses must implement setViewModel for the
 * MedicalInsurance item. Writing the public viewModel field directly bypasses whatever that
 * implementation does.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cashback.MedicalInsurance;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class GaldeNorImageTitleBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final KeysTextView titleView;
    public final KeysTextView subtitleView;

    public MedicalInsurance viewModel;

    public GaldeNorImageTitleBinding(
        DataBindingComponent component,
        View root,
        AppCompatImageView imageView,
        KeysTextView titleView,
        KeysTextView subtitleView
    ) {
        super(0, root, component);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * The abstract class only declares this hook; each subclass decides how the model reaches the
     * three views.
     */
    public abstract void setViewModel(MedicalInsurance medicalInsurance);

}
