/*
 * Binds a consent request screen whose views are all found by id. With no variables or observed
 * fields, its methods only track whether a pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.upromania.galdenor.R;

public final class UpPlayConsentBinding extends GaldeNorBaseBinding {

  /**
   * Maps the eleven view ids to slots 1 to 11.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.tvUpPlayRequestConsentTitle, 1);
    sViewsWithIds.put(R.id.nsvContent, 2);
    sViewsWithIds.put(R.id.ivUpPlayRequestConsent, 3);
    sViewsWithIds.put(R.id.tvUpPlayConsentTitle, 4);
    sViewsWithIds.put(R.id.tvUpPlayConsentSubtitle, 5);
    sViewsWithIds.put(R.id.llTermsAndConditions, 6);
    sViewsWithIds.put(R.id.llPrivacyPolicy, 7);
    sViewsWithIds.put(R.id.btnConfirm, 8);
    sViewsWithIds.put(R.id.btnCancel, 9);
    sViewsWithIds.put(R.id.cvClose, 10);
    sViewsWithIds.put(R.id.btnClose, 11);
  }

  public UpPlayConsentBinding(int localFieldCount, View root, Object bindingComponent) {
    // Forwards all three arguments unchanged to GaldeNorBaseBinding.
    super(localFieldCount, root, bindingComponent);
  }

  @Override
  public final void f() {
    synchronized(this) {
      // No views are bound, so a pass only clears the flags, and l() reports false until n() runs
      // again.
      mDirtyFlags = 0L;
    }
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
  public final void n() {
    synchronized(this) {
      // The single bit 0x1 marks a pending pass.
      mDirtyFlags = 0x1L;
    }
    s();
  }

  @Override
  public final boolean w(int variableId, Object variable) {
    // Accepts and ignores any variable id and value, still reporting success.
    return true;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // There are no observed fields, so every change report returns false.
    switch (localFieldId) {
        default:
            return false;
    }
  }

}
