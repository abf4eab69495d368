/*
 * Holds the bill list screen's views as public final fields, and there are two ways to get them.
 * inflate builds the layout and then binds it; bind hands an already built root to BillListBinder
 * and returns whatever binding it produces. Callers read the fields directly, and getRoot returns
 * the top ConstraintLayout that the fragment shows. The constructor only stores its arguments and
 * checks none of them.
 */
package app.pago.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.pago.coroutines.BillListBinder;
import app.pago.ui.components.PagoButton;
import app.pago.ui.components.PagoTextView;
import com.upromania.galdenor.R;

/**
 * View binding of fragment_pago_bill_list: the bill list screen (select-all row, sort and filter
 * icons with the filter badge, the pull-to-refresh list, the empty states, the pay and scan
 * buttons). BillListBinder looks its views up; the constructor takes them in its order.
 */
public final class FragmentBillListBinding implements ViewBinding {
    /**
     * The layout's top view is private, so callers reach it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final PagoButton addBtn;
    @NonNull
    public final PagoButton addBtnEmpty;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final View badgeGuideline;
    @NonNull
    public final RecyclerView billList;
    @NonNull
    public final View centerView;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ConstraintLayout checkBoxContainer;
    @NonNull
    public final PagoTextView checkBoxText;
    /**
     * This is not checkBoxContainer above: the two names differ only in the case of one letter and
     * the types differ. Using checkBoxContainer where a View is expected still compiles, so a
     * mix-up there goes unnoticed.
     */
    @NonNull
    public final View checkboxContainer;
    @NonNull
    public final Group emptyCardGroup;
    @NonNull
    public final ImageView emptyCardImageView;
    @NonNull
    public final PagoTextView emptyCardTitleView;
    @NonNull
    public final PagoTextView emptyDescriptionTextCardView;
    @NonNull
    public final Group emptyGroup;
    @NonNull
    public final ImageView emptyImageView;
    @NonNull
    public final ImageView emptyScanBtn;
    @NonNull
    public final View filterBadgeBg;
    @NonNull
    public final PagoTextView filterBadgeText;
    @NonNull
    public final ImageView filterImage;
    @NonNull
    public final PagoButton payBtn;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final PagoButton scanBtnBottomCenter;
    @NonNull
    public final ImageView scanBtnBottomRight;
    @NonNull
    public final CardView scanBtnBottomRightContainer;
    @NonNull
    public final ImageView sorterImage;

    /**
     * Takes the root, then the views in field order, which is sorted by name. Neighbours of the
     * same type, such as addBtn and addBtnEmpty (both PagoButton), are told apart only by
     * position, so a caller must keep that order.
     */
    public FragmentBillListBinding(@NonNull ConstraintLayout rootView, @NonNull PagoButton addBtn, @NonNull PagoButton addBtnEmpty, @NonNull ImageView arrowView, @NonNull View badgeGuideline, @NonNull RecyclerView billList, @NonNull View centerView, @NonNull CheckBox checkBox, @NonNull ConstraintLayout checkBoxContainer, @NonNull PagoTextView checkBoxText, @NonNull View checkboxContainer, @NonNull Group emptyCardGroup, @NonNull ImageView emptyCardImageView, @NonNull PagoTextView emptyCardTitleView, @NonNull PagoTextView emptyDescriptionTextCardView, @NonNull Group emptyGroup, @NonNull ImageView emptyImageView, @NonNull ImageView emptyScanBtn, @NonNull View filterBadgeBg, @NonNull PagoTextView filterBadgeText, @NonNull ImageView filterImage, @NonNull PagoButton payBtn, @NonNull SwipeRefreshLayout refreshLayout, @NonNull PagoButton scanBtnBottomCenter, @NonNull ImageView scanBtnBottomRight, @NonNull CardView scanBtnBottomRightContainer, @NonNull ImageView sorterImage) {
        this.rootView = rootView;
        this.addBtn = addBtn;
        this.addBtnEmpty = addBtnEmpty;
        this.arrowView = arrowView;
        this.badgeGuideline = badgeGuideline;
        this.billList = billList;
        this.centerView = centerView;
        this.checkBox = checkBox;
        this.checkBoxContainer = checkBoxContainer;
        this.checkBoxText = checkBoxText;
        this.checkboxContainer = checkboxContainer;
        this.emptyCardGroup = emptyCardGroup;
        this.emptyCardImageView = emptyCardImageView;
        this.emptyCardTitleView = emptyCardTitleView;
        this.emptyDescriptionTextCardView = emptyDescriptionTextCardView;
        this.emptyGroup = emptyGroup;
        this.emptyImageView = emptyImageView;
        this.emptyScanBtn = emptyScanBtn;
        this.filterBadgeBg = filterBadgeBg;
        this.filterBadgeText = filterBadgeText;
        this.filterImage = filterImage;
        this.payBtn = payBtn;
        this.refreshLayout = refreshLayout;
        this.scanBtnBottomCenter = scanBtnBottomCenter;
        this.scanBtnBottomRight = scanBtnBottomRight;
        this.scanBtnBottomRightContainer = scanBtnBottomRightContainer;
        this.sorterImage = sorterImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching, so the root's layout parameters are built
        // for that parent; attaching, when asked, happens separately below.
        View root = inflater.inflate(R.layout.fragment_pago_bill_list, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBillListBinding bind(@NonNull View rootView) {
        // All view lookups are left to BillListBinder; what happens on a missing view is decided
        // there.
        return BillListBinder.INSTANCE.invoke(rootView);
    }
}
