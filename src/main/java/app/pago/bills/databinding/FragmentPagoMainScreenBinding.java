/*
 * Binds the bills main screen layout: inflate builds fragment_pago_main_screen, and bind resolves
 * its pager and tab layout, which the screen then keeps as fields. Lookups go through
 * app.util5.ViewBindings, whose findChildViewById takes the id first and the root second, and each
 * result is cast to its widget type.
 */
package app.pago.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.pago.ui.components.PagoTabLayout;
import app.util5.ViewBindings;
import com.upromania.galdenor.R;

/**
 * View binding of fragment_pago_main_screen: the bills main screen's tabs (tabLayout) over the
 * pages (pager).
 */
public final class FragmentPagoMainScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final PagoTabLayout tabLayout;

    public FragmentPagoMainScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
            @NonNull PagoTabLayout tabLayout) {
        this.rootView = rootView;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPagoMainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the layout's own root, not the parent, is returned for
        // binding.
        View root = inflater.inflate(R.layout.fragment_pago_main_screen, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPagoMainScreenBinding bind(@NonNull View rootView) {
        // The id is updated before each lookup, so after a failure it holds the failing view's id:
        // if pager is found but tabLayout is not, id equals R.id.tabLayout when the exception is
        // built.
        int id = R.id.pager;
        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(id, rootView);
        if (pager != null) {
            id = R.id.tabLayout;
            PagoTabLayout tabLayout = (PagoTabLayout) ViewBindings.findChildViewById(id, rootView);
            if (tabLayout != null) {
                return new FragmentPagoMainScreenBinding((ConstraintLayout) rootView, pager, tabLayout);
            }
        }
        // Reached only when one of the nested lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
