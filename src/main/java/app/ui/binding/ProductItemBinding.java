/*
 * Binds a product or partner list item to an offer partner view model. setViewModel() stores the
 * model and raises bit 0x1, n() raises 0x2, and f() reads the partner fields once whenever either
 * bit is pending. f() then pushes them to the container, the second icon and the four labels. w()
 * accepts no variables, so a model can only arrive through setViewModel().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

import app.adapters.BindingAdapters;
import app.finance.Affiliate2;
import app.finance.OfferPartner;
import app.util6.TextBindingAdapter;

public final class ProductItemBinding extends ProfileHeaderBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // Maps four view ids to indices 7 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvItemImage, 7);
    sViewsWithIds.put(R.id.ivDecorateImage, 8);
    sViewsWithIds.put(R.id.llProductLogoAndName, 9);
    sViewsWithIds.put(R.id.cvProductLogo, 10);
  }

  @Override
  public final void setViewModel(OfferPartner viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    c(9);
    s();
  }

  public ProductItemBinding(DataBindingComponent bindingComponent, View root, FrameLayout container, AppCompatImageView iconOne, AppCompatImageView iconTwo, KeysTextView labelOne, KeysTextView labelTwo, KeysTextView labelThree, KeysTextView labelFour) {
    super(bindingComponent, root, container,iconOne,iconTwo,labelOne,labelTwo,labelThree,labelFour);
  }

  @Override
  public final boolean w(int variableId, Object variable) {
    return false;
  }

  @Override
  public final void n() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    s();
  }

  @Override
  public final boolean l() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void f() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OfferPartner viewModel = this.viewModel;
    boolean viewModelDecorateBoolean = false;
    Boolean viewModelAffiliateResponseDecorate = null;
    java.lang.String viewModelPartnerName = null;
    java.lang.String viewModelPartnerImageUrl = null;
    java.lang.String viewModelCardName = null;
    java.lang.String viewModelPartnerAddress = null;
    Affiliate2 viewModelAffiliateResponse = null;
    java.lang.String viewModelPartnerDistance = null;

    boolean viewModelPartnerDistanceBoolean = false;

    // The mask 0x3 matches a new model (0x1) or a full rebind (0x2).
    if ((dirtyFlags & 0x3L) != 0) {

      if (viewModel != null) {
        // read viewModel.partnerName
        viewModelPartnerName = viewModel.getPartnerName();
        // read viewModel.partnerImageUrl
        viewModelPartnerImageUrl = viewModel.getPartnerImageUrl();
        // read viewModel.cardName
        viewModelCardName = viewModel.getCardName();
        // read viewModel.partnerAddress
        viewModelPartnerAddress = viewModel.getPartnerAddress();
        // read viewModel.affiliateResponse
        viewModelAffiliateResponse = viewModel.getAffiliateResponse();
        // read viewModel.partnerDistance
        viewModelPartnerDistance = viewModel.getPartnerDistance();
      }


      // Decorate is read only when an affiliate response exists; otherwise null is passed to t().
      if (viewModelAffiliateResponse != null) {
        // read viewModel.affiliateResponse.decorate
        viewModelAffiliateResponseDecorate = viewModelAffiliateResponse.getDecorate();
      }


      // read viewModel.partnerDistance != null
      viewModelPartnerDistanceBoolean = (viewModelPartnerDistance) != (null);
      // read viewModel.affiliateResponse.decorate ? true : false
      viewModelDecorateBoolean = ViewDataBinding.t(viewModelAffiliateResponseDecorate);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // The container's selected state follows the decorate value.
      BindingAdapters.setSelected(this.container, viewModelDecorateBoolean);
      BindingAdapters.setImageUrl(this.iconTwo, viewModelPartnerImageUrl);
      TextBindingAdapter.setText(this.labelOne, viewModelPartnerAddress);

      // labelTwo's visibility is set before its text, and the text is written even when the label
      // is hidden.
      BindingAdapters.setVisible(this.labelTwo, viewModelPartnerDistanceBoolean);
      TextBindingAdapter.setText(this.labelTwo, viewModelPartnerDistance);

      TextBindingAdapter.setText(this.labelThree, viewModelPartnerName);
      TextBindingAdapter.setText(this.labelFour, viewModelCardName);
    }
  }



}
