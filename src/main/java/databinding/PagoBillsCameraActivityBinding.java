/*
 * Inflates the bill camera layout and keeps typed references to its views: the back button, two
 * title views, the capture group with its preview, animation, flash toggle and gallery picker, and
 * the preview group with its image and retake control.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.upromania.galdenor.R;

/** The bill camera screen (layout pago_bills_camera_activity): live capture state and picked-image state. */
public final class PagoBillsCameraActivityBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final View backButton;
    public final TextView titleView;
    public final TextView titleText;
    public final View captureState;
    public final PreviewView cameraPreview;
    public final LottieAnimationView lottieAnimView;
    public final CompoundButton flashButton;
    public final View chooseFromGallery;
    public final View previewState;
    public final ImageView imagePreview;
    public final View retakePicture;

    /**
     * Each view is found by findViewById on the root, with no check, so a field is null when the
     * layout has no view with that id; a view of another class under an id throws
     * ClassCastException on assignment.
     */
    private PagoBillsCameraActivityBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.backButton = rootView.findViewById(R.id.back_button);
        this.titleView = rootView.findViewById(R.id.title_view);
        this.titleText = rootView.findViewById(R.id.title_text);
        this.captureState = rootView.findViewById(R.id.capture_state);
        this.cameraPreview = rootView.findViewById(R.id.camera_preview);
        this.lottieAnimView = rootView.findViewById(R.id.lottie_anim_view);
        this.flashButton = rootView.findViewById(R.id.flash_button);
        this.chooseFromGallery = rootView.findViewById(R.id.choose_from_gallery);
        this.previewState = rootView.findViewById(R.id.preview_state);
        this.imagePreview = rootView.findViewById(R.id.image_preview);
        this.retakePicture = rootView.findViewById(R.id.retake_picture);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PagoBillsCameraActivityBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root unattached and without parent
        // layout params, so the caller has to attach it, as with setContentView(getRoot()).
        return new PagoBillsCameraActivityBinding(
                (ConstraintLayout) inflater.inflate(R.layout.pago_bills_camera_activity, null, false));
    }
}
