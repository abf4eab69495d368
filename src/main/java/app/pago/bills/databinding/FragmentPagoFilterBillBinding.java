/*
 * Holds the filter sheet's root and four views, returning the root from getRoot. Its only way in
 * is the public constructor, which whoever has looked up the views must call.
 */
package app.pago.bills.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.pago.ui.components.PagoButton;

/**
 * View binding of fragment_pago_filter_bill: the bill filter sheet (close, the filter rows, apply
 * and reset). PagoFilterBillFragment looks the views up itself and builds it.
 */
public final class FragmentPagoFilterBillBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final PagoButton applyButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RecyclerView filterList;
    @NonNull
    public final PagoButton resetButton;

    /**
     * Stores its arguments without checking them. applyButton and resetButton share a type, so
     * swapping them compiles and only shows as wrong behaviour at run time.
     */
    public FragmentPagoFilterBillBinding(@NonNull ConstraintLayout rootView, @NonNull PagoButton applyButton,
            @NonNull ImageView closeButton, @NonNull RecyclerView filterList, @NonNull PagoButton resetButton) {
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.closeButton = closeButton;
        this.filterList = filterList;
        this.resetButton = resetButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
