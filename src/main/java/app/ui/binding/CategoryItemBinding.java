/*
 * Shows a RandomBenefitItemResponse in a category item: the partner's name goes to titleText and
 * the item's title goes to valueText. setViewModel() stores the item and sets bit 0x1, n() sets
 * 0x4, and f() rebinds when either bit is pending (mask 0x5). w() and q() return false for every
 * input, so the item arrives only through setViewModel().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.benefit.item.RandomBenefitItemResponse;
import app.benefit8.BenefitPartnerResponse;
import app.util6.TextBindingAdapter;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class CategoryItemBinding extends IconTextAmountBinding {
  @Nullable
  public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

  static {
    VIEWS_BY_ID.put(R.id.cvItemImage, 3);
    VIEWS_BY_ID.put(R.id.ivItemImage, 4);
    VIEWS_BY_ID.put(R.id.categoriesView, 5);
  }

  /**
   * Zero until n() or setViewModel() sets a bit; the constructor calls neither.
   */
  public long dirtyFlags;

  public CategoryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      AppCompatImageView imageItem, KeysTextView titleText, KeysTextView valueText) {
    super(bindingComponent, root, imageItem, titleText, valueText);
  }

  @Override
  public final void n() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    s();
  }

  @Override
  public final boolean l() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean w(int variableId, @Nullable Object variable)  {
    return false;
  }

  /**
   * Bit 0x1 makes the next f() reread the item, even when no other change is pending.
   */
  @Override
  public final void setViewModel(@Nullable RandomBenefitItemResponse ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // notify observers of the changed view model property
    c(9);
    s();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * Example: an item titled "Gym" with no partner gives a null getPartner(), so titleText gets
   * null while valueText gets "Gym"; a null item sets both to null.
   */
  @Override
  public final void f() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RandomBenefitItemResponse viewModel = this.viewModel;
    java.lang.String viewModelPartnerName = null;
    java.lang.String viewModelTitle = null;
    BenefitPartnerResponse viewModelPartner = null;

    if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.partner
                    viewModelPartner = viewModel.getPartner();
                }


                if (viewModelPartner != null) {
                    // read viewModel.partner.name
                    viewModelPartnerName = viewModelPartner.getName();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

      TextBindingAdapter.setText(this.titleText, viewModelPartnerName);
      TextBindingAdapter.setText(this.valueText, viewModelTitle);
    }
  }
}
