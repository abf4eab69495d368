/*
 * Binds an OfferPartner to a product card. setViewModel stores it, sets bit 0x1 and schedules a
 * rebind. executeBindings then reads the partner's address, distance, name and image URL, the card
 * name and the affiliate's decorate flag, and writes them into the views. The public constructor
 * resolves views from the root into a 12-slot array, hands eight to the parent and clears tags on
 * the views that receive data. The constructor's invalidateAll sets bit 0x2, so the first pass
 * binds every view even with no view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.BindingAdapters;
import app.finance.Affiliate2;
import app.finance.OfferPartner;
import app.util6.TextBindingAdapter;
import com.upromania.galdenor.R;

@SuppressWarnings("unchecked")
public final class ProductCardBinding extends IconTextGridBinding  {

    /**
     * Lists only slots 7 to 11, yet the constructor also reads slots 0 to 6. Because 11 is the
     * highest index, the array is sized 12.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.cvItemImage, 7);
        VIEW_IDS.put(R.id.ivDecorateImage, 8);
        VIEW_IDS.put(R.id.llProductLogoAndName, 9);
        VIEW_IDS.put(R.id.cvProductLogo, 10);
        VIEW_IDS.put(R.id.ivNavigateToPartner, 11);
    }

    public ProductCardBinding(View root) {
        this(root, p(root, 12, null, VIEW_IDS));
    }
    private ProductCardBinding(View root, Object[] bindings) {
        // The eight views go to the parent in its parameter order, which is not slot order: slot 2
        // first, then 8, 1, 11, 6, 4, 5 and 3.
        super(null, root, ((android.widget.FrameLayout) bindings[2])
            , ((androidx.appcompat.widget.AppCompatImageView) bindings[8])
            , ((androidx.appcompat.widget.AppCompatImageView) bindings[1])
            , ((androidx.appcompat.widget.AppCompatImageView) bindings[11])
            , ((com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[6])
            , ((com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[4])
            , ((com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[5])
            , ((com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[3])
            );
        // Tags are cleared on the views that executeBindings writes to and on the root
        // ConstraintLayout. After that, setRootTag tags the root.
        this.rootLayout.setTag(null);
        this.secondIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the null entry in the flag map. It lies inside the 0x3 mask that
                // executeBindings tests, so a full invalidate rewrites every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public final void setViewModel(OfferPartner ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 9 and then requests a rebind.
        // ProfileSettingsItemBinding.setViewModel uses the same id.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing under the lock means a bit set while the views below are being
        // written is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCardName = null;
        java.lang.String viewModelPartnerAddress = null;
        OfferPartner viewModel = this.viewModel;
        boolean boolViewModelAffiliateResponseGetDecorateViewVISIBLEViewGONE = false;
        java.lang.Boolean viewModelAffiliateResponseGetDecorate = null;
        boolean viewModelPartnerDistanceNotNull = false;
        java.lang.String viewModelPartnerDistance = null;
        java.lang.String viewModelPartnerName = null;
        Affiliate2 viewModelAffiliateResponse = null;
        java.lang.String viewModelPartnerImageUrl = null;

        // Both 0x1 (view model set) and 0x2 (full invalidate) lead here. For example, right after
        // construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the views are bound even though
        // viewModel is still null.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model every local stays null. The text views are then set to
                // null, and loadImage receives a null URL.
                if (viewModel != null) {
                    // read viewModel.cardName
                    viewModelCardName = viewModel.getCardName();
                    // read viewModel.partnerAddress
                    viewModelPartnerAddress = viewModel.getPartnerAddress();
                    // read viewModel.affiliateResponse
                    viewModelAffiliateResponse = viewModel.getAffiliateResponse();
                    // read viewModel.partnerDistance
                    viewModelPartnerDistance = viewModel.getPartnerDistance();
                    // read viewModel.partnerName
                    viewModelPartnerName = viewModel.getPartnerName();
                    // read viewModel.partnerImageUrl
                    viewModelPartnerImageUrl = viewModel.getPartnerImageUrl();
                }


                // Skipped when the affiliate response is null. The null Boolean then goes through
                // ViewDataBinding.safeUnbox, which yields false, before setVisible uses it.
                if (viewModelAffiliateResponse != null) {
                    // read viewModel.affiliateResponse.getDecorate()
                    viewModelAffiliateResponseGetDecorate = viewModelAffiliateResponse.getDecorate();
                }


                // read safeUnbox(viewModel.affiliateResponse.getDecorate())
                boolViewModelAffiliateResponseGetDecorateViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAffiliateResponseGetDecorate);
                // read viewModel.partnerDistance != null
                viewModelPartnerDistanceNotNull = viewModelPartnerDistance != null;
        }
        // Uses the same mask as the read block, so views are written only on passes that just
        // recomputed their values.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setVisible(this.rootLayout, boolViewModelAffiliateResponseGetDecorateViewVISIBLEViewGONE);
            BindingAdapters.loadImage(this.secondIcon, viewModelPartnerImageUrl);
            TextBindingAdapter.setText(this.textOne, viewModelPartnerAddress);
            // Visibility of textTwo depends only on whether a distance string exists, not on its
            // content. An empty string counts as present and still makes the view visible.
            BindingAdapters.setVisibleIf(this.textTwo, viewModelPartnerDistanceNotNull);
            TextBindingAdapter.setText(this.textTwo, viewModelPartnerDistance);
            TextBindingAdapter.setText(this.textThree, viewModelPartnerName);
            TextBindingAdapter.setText(this.textFour, viewModelCardName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
