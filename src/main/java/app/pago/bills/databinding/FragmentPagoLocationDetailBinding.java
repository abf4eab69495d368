/*
 * Holds the location detail screen's views in public final fields filled by a public constructor.
 * inflate builds the layout, and bind hands the root to LocationDetailBinder and returns its
 * result as is. getRoot returns the private top ConstraintLayout, which is kept apart from the
 * rootLayout field.
 */
package app.pago.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.pago.ui.components.PagoButton;
import app.pago.ui.components.PagoTextView;
import com.upromania.galdenor.R;
import locationdetail.LocationDetailBinder;

/**
 * View binding of fragment_pago_location_detail (one location of an account): its title, the
 * location type and detail sections, the account's username and address, and the change and
 * settings buttons. bind is locationdetail.LocationDetailBinder.
 */
public final class FragmentPagoLocationDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PagoTextView address;

    @NonNull
    public final PagoButton changeBtn;

    @NonNull
    public final ImageView divider;

    @NonNull
    public final PagoTextView alvoLor;

    @NonNull
    public final ConstraintLayout locationDetailContainer;

    @NonNull
    public final PagoTextView locationDetailTitle;

    @NonNull
    public final ConstraintLayout locationTypeContainer;

    /**
     * A separate field from the private rootView that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView settingsBtn;

    @NonNull
    public final View titleDivider;

    /** The screen's title (id titleView). */
    @NonNull
    public final PagoTextView titleTv;

    @NonNull
    public final PagoTextView username;

    /**
     * Takes the views in field order. Many neighbours share a type (the PagoTextViews, and the
     * ConstraintLayouts with the root among them), so the compiler cannot catch two of them
     * swapped.
     */
    public FragmentPagoLocationDetailBinding(@NonNull ConstraintLayout rootView, @NonNull PagoTextView address,
            @NonNull PagoButton changeBtn, @NonNull ImageView divider, @NonNull PagoTextView alvoLor,
            @NonNull ConstraintLayout locationDetailContainer, @NonNull PagoTextView locationDetailTitle,
            @NonNull ConstraintLayout locationTypeContainer, @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView settingsBtn, @NonNull View titleDivider, @NonNull PagoTextView titleTv,
            @NonNull PagoTextView username) {
        this.rootView = rootView;
        this.address = address;
        this.changeBtn = changeBtn;
        this.divider = divider;
        this.alvoLor = alvoLor;
        this.locationDetailContainer = locationDetailContainer;
        this.locationDetailTitle = locationDetailTitle;
        this.locationTypeContainer = locationTypeContainer;
        this.rootLayout = rootLayout;
        this.settingsBtn = settingsBtn;
        this.titleDivider = titleDivider;
        this.titleTv = titleTv;
        this.username = username;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPagoLocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching, so the root gets that parent's layout
        // parameters. A true attachToParent with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.fragment_pago_location_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPagoLocationDetailBinding bind(@NonNull View rootView) {
        // Any lookup, and any failure on a missing view, happens inside LocationDetailBinder.
        return LocationDetailBinder.INSTANCE.invoke(rootView);
    }
}
