/*
 * Gives typed access to the views of the inflated fragment_location_type layout. Both inflate
 * methods inflate the layout and pass its root to bind, which looks up each required child by id
 * and throws if one is absent. The private constructor sets the final fields once, so every
 * binding comes from bind, either over a freshly inflated tree or over one a caller already
 * inflated.
 */
package app.pago.buffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.upromania.galdenor.R;

/**
 * View binding of fragment_location_type (the location type list, the version of the screen in
 * app/pago/buffer/ui/LocationTypeFragment.kt): a top bar (appBar) with the header, the title and
 * the close button, the list of types and the submit button.
 */
public final class FragmentLocationTypeBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind gets it by casting the view it is given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout appBar;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final View header;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView title;

    private FragmentLocationTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout appBar,
            @NonNull ImageView btnClose, @NonNull View header, @NonNull RecyclerView recyclerView,
            @NonNull Button submitButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnClose = btnClose;
        this.header = header;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLocationTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not generated from a parent and the root is
        // attached nowhere; the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach false: with true, inflate returns the parent rather than the
        // new view, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.fragment_location_type, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocationTypeBinding bind(@NonNull View rootView) {
        // id always holds the id of the last lookup, so if one fails the exception names that
        // view; for example, if btnClose is missing, id is still R.id.btnClose at the throw.
        int id = R.id.appBar;
        ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose != null) {
                id = R.id.header;
                View header = ViewBindings.findChildViewById(rootView, id);
                if (header != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.submitButton;
                        Button submitButton = ViewBindings.findChildViewById(rootView, id);
                        if (submitButton != null) {
                            id = R.id.title;
                            TextView title = ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // The cast requires the given root to be a ConstraintLayout; any
                                // other root type throws ClassCastException.
                                return new FragmentLocationTypeBinding((ConstraintLayout) rootView, appBar, btnClose,
                                        header, recyclerView, submitButton, title);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null; later views are not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
