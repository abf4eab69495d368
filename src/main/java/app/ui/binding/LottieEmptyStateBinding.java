/*
 * Binds an empty-state view that shows an animation, a title and a subtitle. Each setter stores
 * its value and sets its own bit in mDirtyFlags (title 0x1, animation 0x2, subtitle 0x4), and n()
 * sets the full-rebind bit 0x8. f() then updates only the views whose bit, or the full-rebind bit,
 * is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.BindingAdapters;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public final class LottieEmptyStateBinding extends EmptyStateBinding {
  public final ConstraintLayout rootLayout;

  /**
   * Set only through setAnimationFile. All three values stay null until their setters run, so a
   * full rebind before then hands null to each view.
   */
  public String mAnimationFile;

  public String mSubtitleKey;

  public String mTitleKey;

  public long mDirtyFlags;

  public final LottieAnimationView animationView;

  public final KeysTextView subtitleView;

  public final KeysTextView titleView;

  /**
   * @param bindingComponent The binding component responsible for resolving bindings.
   * @param view The root View in the layout.
   */
  public LottieEmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View view, ConstraintLayout rootLayout, LottieAnimationView animationView,
      KeysTextView subtitleView, KeysTextView titleView) {
    super(0, view, bindingComponent);
    this.rootLayout = rootLayout;
    this.animationView = animationView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  public final void f() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String titleKey = mTitleKey;
    String animationFile = mAnimationFile;
    String subtitleKey = mSubtitleKey;
    // bit 3 (0x8) marks a full rebind and is part of every mask
    long titleDirty = 9L & dirtyFlags;
    long subtitleDirty = dirtyFlags & 0xcL;
    // After setAnimationFile and setTitleKey the flags are 0x3. Then 0xa & 0x3 = 0x2 updates the
    // animation, 9 & 0x3 = 0x1 updates the title, and 0xc & 0x3 = 0 leaves the subtitle untouched.
    if ((0xaL & dirtyFlags) != 0L) {
      BindingAdapters.setAnimation(animationView, animationFile);
    }
    if (subtitleDirty != 0L) {
      subtitleView.setTextKey(subtitleKey);
    }
    if (titleDirty != 0L) {
      titleView.setTextKey(titleKey);
    }
  }

  @Override
  public final boolean l() {
    synchronized (this) {
      // There are no embedded bindings, so pending work is only this binding's own flags.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void n() {
    synchronized (this) {
      // Replaces pending bits with 0x8, which every mask in f() includes, so all three views are
      // refreshed.
      mDirtyFlags = 8L;
    }
    s();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // No observed fields exist, so every change report returns false.
    return false;
  }

  @Override
  public final boolean w(int variableId, Object variable) {
    // Values arrive only through the setters below, so setting a value by variable id always
    // reports failure.
    return false;
  }

  public final void setAnimationFile(String animationFile) {
    mAnimationFile = animationFile;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    // Only the animation setter calls c(1); the title and subtitle setters skip it.
    c(1);
    s();
  }

  @Override
  public final void setTitleKey(String titleKey) {
    mTitleKey = titleKey;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    s();
  }

  @Override
  public final void setSubtitleKey(String subtitleKey) {
    mSubtitleKey = subtitleKey;
    synchronized (this) {
      mDirtyFlags |= 4L;
    }
    s();
  }
}
