/*
 * Holds final references to an image view and four text views of a card layout, plus a mutable
 * StartAmountState view model that concrete subclasses assign through setViewModel and use when
 * they bind. The views are fixed at construction, and only the view model changes afterwards.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

import subscription.model.StartAmountState;

public abstract class AbstractCardBinding extends ViewDataBinding {
   public final AppCompatImageView mImageView;
   /**
    * This field is not final and the constructor does not set it, so it stays null until a
    * subclass's setViewModel stores a value.
    */
   public StartAmountState mViewModel;
   public final KeysTextView mSubtitleText;
   public final KeysTextView mTitleText;
   public final KeysTextView mValueText;
   public final KeysTextView mFooterText;

   public AbstractCardBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, KeysTextView titleText, KeysTextView subtitleText, KeysTextView valueText, KeysTextView footerText) {
      super(0, root, bindingComponent);
      this.mImageView = imageView;
      this.mTitleText = titleText;
      this.mSubtitleText = subtitleText;
      this.mValueText = valueText;
      this.mFooterText = footerText;
   }

   public abstract void setViewModel(StartAmountState viewModel);
}
