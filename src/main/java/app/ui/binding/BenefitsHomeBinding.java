/*
 * Binds the benefits home screen, whose many cards, category frames and text views come in through
 * the constructor and go to the superclass. Only one piece of data is bound: the state LiveData of
 * a CardsSliderViewModel, which goes to the divider view through
 * BindingAdapters.bindResourceState. setVariable, invalidateAll and the q callback OR bits into
 * dirtyFlags, and executeBindings takes and clears them under the lock. Bit 1 is a LiveData
 * change, bit 2 a new view model and bit 4 a full invalidation. All three lead to the same rebind
 * of the divider.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.adapters.BindingAdapters;
import app.di.modules2.CardsSliderViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.cards.CardsSliderWidgetLayout;
import com.upromania.galdenor.R;

public final class BenefitsHomeBinding extends AbstractCardsSliderBinding {

    /**
     * Maps view ids to slots 1 through 44, one id for each slot. Slot 0 gets no id.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Has no initializer, and the constructor does not invalidate, so it starts at 0.
     * hasPendingBindings therefore reports false until setVariable, invalidateAll or a LiveData
     * change sets a bit.
     */
    public long dirtyFlags;

    static {
        viewIndices.put(R.id.loading, 1);
        viewIndices.put(R.id.cardsWidget, 2);
        viewIndices.put(R.id.flFixedBenefits, 3);
        viewIndices.put(R.id.flPririnoSummary, 4);
        viewIndices.put(R.id.containerCompanyOptions, 5);
        viewIndices.put(R.id.glBenefitCategories, 6);
        viewIndices.put(R.id.flCategoryOne, 7);
        viewIndices.put(R.id.tvCategoryOne, 8);
        viewIndices.put(R.id.flCategoryTwo, 9);
        viewIndices.put(R.id.tvCategoryTwo, 10);
        viewIndices.put(R.id.flCategoryThree, 11);
        viewIndices.put(R.id.tvCategoryThree, 12);
        viewIndices.put(R.id.flCategoryFour, 13);
        viewIndices.put(R.id.tvCategoryFour, 14);
        viewIndices.put(R.id.flCategoryFive, 15);
        viewIndices.put(R.id.tvCategoryFive, 16);
        viewIndices.put(R.id.flCategorySix, 17);
        viewIndices.put(R.id.tvCategorySix, 18);
        viewIndices.put(R.id.tvRandomBenefits, 19);
        viewIndices.put(R.id.rvRandomBenefits, 20);
        viewIndices.put(R.id.clFirstRowCardsActions, 21);
        viewIndices.put(R.id.cvAnimaFelix, 22);
        viewIndices.put(R.id.cvOffersCategories, 23);
        viewIndices.put(R.id.cvBenefitCategories, 24);
        viewIndices.put(R.id.clSecondRowCardsActions, 25);
        viewIndices.put(R.id.cvBenefitDestineInsurance, 26);
        viewIndices.put(R.id.cvBenefitVoucher, 27);
        viewIndices.put(R.id.cvBenefitCashOut, 28);
        viewIndices.put(R.id.clThirdRowCardsActions, 29);
        viewIndices.put(R.id.cvBenefitSubscription, 30);
        viewIndices.put(R.id.cvBenefitDordeLor, 31);
        viewIndices.put(R.id.cvBenefitSportWorldClass, 32);
        viewIndices.put(R.id.clFourthRowCardsActions, 33);
        viewIndices.put(R.id.cvBenefitMedical, 34);
        viewIndices.put(R.id.cvBenefitPrivatePension, 35);
        viewIndices.put(R.id.clFifthRowCardsActions, 36);
        viewIndices.put(R.id.cvBenefitPago, 37);
        viewIndices.put(R.id.cvBenefit24Pay, 38);
        viewIndices.put(R.id.clSixthRowCardsActions, 39);
        viewIndices.put(R.id.cvBenefitCoreCulture, 40);
        viewIndices.put(R.id.cvBenefitCoreGift, 41);
        viewIndices.put(R.id.clSeventhRowCardsActions, 42);
        viewIndices.put(R.id.cvBenefitCoreVacation, 43);
        viewIndices.put(R.id.cvBenefitCoreDejun, 44);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // The copy and the reset happen together under the lock, so a bit set during the pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardsSliderViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData loading = null;
        // Mask 7 covers all three bits, so any recorded change reads the LiveData again. Example:
        // setVariable sets 2, and 2 & 7 = 2, so the new view model's LiveData is fetched and
        // registered.
        if ((dirtyFlags & 7L) != 0L) {
            if (viewModel != null) {
                // The LiveData is fetched again on each pass from getStateLiveData, not kept in a
                // field of this binding.
                loading = viewModel.getStateLiveData();
            }
            // Id 0 is the case that q routes to onChangeViewModelLoading. With no view model, null
            // is registered.
            this.updateLiveDataRegistration(0, loading);
            if (loading != null) {
                ResourceWrapper data = (ResourceWrapper) loading.getValue();
            }
        }
        // Uses the same mask as above, so loading holds the value fetched in this pass. It is null
        // when the view model is null.
        if ((dirtyFlags & 7L) != 0L) {
            BindingAdapters.bindResourceState(this.divider, loading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding has no included bindings, so only its own flags count.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs, because bit 4 alone passes mask 7.
            dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        // Only localFieldId 0, the LiveData registered in executeBindings, is handled. Any other
        // id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData ViewModelLoading, int fieldId) {
        // Only fieldId 0 marks the LiveData dirty. Other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variableId is ignored, and any variable is cast to CardsSliderViewModel. Another type
        // throws ClassCastException, and true is always returned.
        this.mViewModel = (CardsSliderViewModel) variable;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
        return true;
    }

    /**
     * Takes every view explicitly and hands them to the superclass in the same order. The six
     * FrameLayout and six KeysTextView category arguments run Five, Four, One, Six, Three, Two, so
     * callers must follow that order, not numeric order.
     */
    public BenefitsHomeBinding(DataBindingComponent bindingComponent, View root, CardsSliderWidgetLayout CardsWidget, androidx.cardview.widget.CardView CvAnimaFelix, androidx.cardview.widget.CardView CvBenefit24Pay, androidx.cardview.widget.CardView CvBenefitCashOut, androidx.cardview.widget.CardView CvBenefitCategories, androidx.cardview.widget.CardView CvBenefitCoreCulture, androidx.cardview.widget.CardView CvBenefitCoreDejun, androidx.cardview.widget.CardView CvBenefitCoreGift, androidx.cardview.widget.CardView CvBenefitCoreVacation, androidx.cardview.widget.CardView CvBenefitDestineInsurance, androidx.cardview.widget.CardView CvBenefitMedical, androidx.cardview.widget.CardView CvBenefitPago, androidx.cardview.widget.CardView CvBenefitPrivatePension, androidx.cardview.widget.CardView CvBenefitDordeLor, androidx.cardview.widget.CardView CvBenefitSportWorldClass, androidx.cardview.widget.CardView CvBenefitSubscription, androidx.cardview.widget.CardView CvBenefitVoucher, androidx.cardview.widget.CardView CvOffersCategories, android.widget.FrameLayout FlCategoryFive, android.widget.FrameLayout FlCategoryFour, android.widget.FrameLayout FlCategoryOne, android.widget.FrameLayout FlCategorySix, android.widget.FrameLayout FlCategoryThree, android.widget.FrameLayout FlCategoryTwo, LinearLayout ContainerCompanyOptions, LinearLayout FlFixedBenefits, android.widget.GridLayout GlBenefitCategories, View IsLoading, androidx.recyclerview.widget.RecyclerView RvRandomBenefits, KeysTextView TvRandomBenefits, KeysTextView TvCategoryFive, KeysTextView TvCategoryFour, KeysTextView TvCategoryOne, KeysTextView TvCategorySix, KeysTextView TvCategoryThree, KeysTextView TvCategoryTwo) {
        super(bindingComponent, root, CardsWidget, CvAnimaFelix, CvBenefit24Pay, CvBenefitCashOut, CvBenefitCategories, CvBenefitCoreCulture, CvBenefitCoreDejun, CvBenefitCoreGift, CvBenefitCoreVacation, CvBenefitDestineInsurance, CvBenefitMedical, CvBenefitPago, CvBenefitPrivatePension, CvBenefitDordeLor, CvBenefitSportWorldClass, CvBenefitSubscription, CvBenefitVoucher, CvOffersCategories, FlCategoryFive, FlCategoryFour, FlCategoryOne, FlCategorySix, FlCategoryThree, FlCategoryTwo, ContainerCompanyOptions, FlFixedBenefits, GlBenefitCategories, IsLoading, RvRandomBenefits, TvRandomBenefits, TvCategoryFive, TvCategoryFour, TvCategoryOne, TvCategorySix, TvCategoryThree, TvCategoryTwo);
    }
}
