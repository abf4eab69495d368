/*
 * Binds a media card layout whose seventeen views are handed unchanged to LoadingBinding2, while
 * this class writes no view values. f() only clears the dirty mask, n() sets it to 0x1, and l()
 * reports a non-zero mask. w() accepts anything by returning true, and q() returns false. The
 * card's image, Lottie, video and button views therefore get their content from outside this
 * class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.RoundedView;
import com.upromania.galdenor.R;

public final class MediaInfoCardBinding extends LoadingBinding2 {

  /**
   * Maps sixteen view ids, from content_container to iv_close, to the consecutive indices 1
   * through 16.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_container, 1);
    sViewsWithIds.put(R.id.inner_content, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_subtitle, 4);
    sViewsWithIds.put(R.id.media_container, 5);
    sViewsWithIds.put(R.id.iv_media_image, 6);
    sViewsWithIds.put(R.id.lav_media_lottie, 7);
    sViewsWithIds.put(R.id.fl_media_video, 8);
    sViewsWithIds.put(R.id.info_video_host_frame_layout, 9);
    sViewsWithIds.put(R.id.info_video_thumbnail_image_view, 10);
    sViewsWithIds.put(R.id.info_video_action_frame_layout, 11);
    sViewsWithIds.put(R.id.info_video_loading, 12);
    sViewsWithIds.put(R.id.info_video_play_image_view, 13);
    sViewsWithIds.put(R.id.btn_action, 14);
    sViewsWithIds.put(R.id.tv_footer, 15);
    sViewsWithIds.put(R.id.iv_close, 16);
  }

  /**
   * Set to 0x1 by n() and reset to 0 by f(); no other bit is used in this class.
   */
  public long mDirtyFlags;

  public MediaInfoCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      KeysButton actionButton, FrameLayout closeContainer,
      FrameLayout contentContainer, FrameLayout infoVideoActionFrameLayout,
      FrameLayout infoVideoHostFrameLayout, ContentLoadingProgressBar infoVideoLoading,
      AppCompatImageView infoVideoPlayImageView,
      AppCompatImageView infoVideoThumbnailImageView, ConstraintLayout innerContent,
      AppCompatImageView ivClose, AppCompatImageView ivMediaImage,
      LottieAnimationView lavMediaLottie, RoundedView mediaContainer,
      FrameLayout root2, KeysTextView footerTextView, KeysTextView subtitleTextView,
      KeysTextView titleTextView) {
    // Arguments are forwarded in the order they arrive, so this parameter order must match
    // LoadingBinding2's. root and root2 are separate parameters, and both are passed on.
    super(bindingComponent, root, actionButton, closeContainer, contentContainer, infoVideoActionFrameLayout, infoVideoHostFrameLayout, infoVideoLoading, infoVideoPlayImageView, infoVideoThumbnailImageView, innerContent, ivClose, ivMediaImage, lavMediaLottie, mediaContainer, root2, footerTextView, subtitleTextView, titleTextView);
  }

  @Override
  public void f() {
    // Clearing under the lock is the whole update pass, because no view is written here.
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
  }
  @Override
  public boolean l() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void n() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    s();
  }
  @Override
  public boolean w(int localFieldId, @Nullable Object variable) {
    // Returns true for every id and value without reading either one.
    return true;
  }

  @Override
  public boolean q(int id, int fieldId, Object component) {
    return false;
  }
}
