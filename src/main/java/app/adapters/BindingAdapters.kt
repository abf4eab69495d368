package app.adapters

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.ui.binding.LoadingBinding
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.upromania.galdenor.R

/**
 * The adapters the data-binding classes and the screens call to put values on views: images
 * loaded from a URL, Lottie animations, visibility from a flag, and the loading state of a
 * ResourceWrapper held in a LiveData.
 *
 * A container bound to a resource state shows a progress overlay above its content while the
 * state is LOADING and removes it for any other state (or no state). Any other view bound to a
 * resource state is shown only while it is LOADING.
 */
object BindingAdapters {

    /** Tag of the progress overlay added to a container while its resource is loading. */
    private const val LOADING_OVERLAY_TAG = "binding_adapters_loading_overlay"

    // ---- images ------------------------------------------------------------------------------

    /**
     * Loads url into view. The callback, when given, receives the drawable once it is shown.
     */
    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, url: String?, callback: ((Drawable) -> Unit)? = null) {
        val request = Glide.with(view).load(url)
        if (callback == null) {
            request.into(view)
        } else {
            request.into(object : DrawableImageViewTarget(view) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    super.onResourceReady(resource, transition)
                    callback(resource)
                }
            })
        }
    }

    /**
     * Loads url into view, showing placeHolder while it loads and when it is missing or fails.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeHolder: Int) {
        Glide.with(view).load(url).placeholder(placeHolder).error(placeHolder).fallback(placeHolder).into(view)
    }

    @JvmStatic
    fun loadImageWithPlaceholder(view: ImageView, url: String?, placeHolder: Int) = loadImage(view, url, placeHolder)

    @JvmStatic
    fun setImage(view: ImageView, url: String?, placeHolder: Int) = loadImage(view, url, placeHolder)

    @JvmStatic
    fun load(view: ImageView, url: String?, placeHolder: Int) = loadImage(view, url, placeHolder)

    /** A country flag; placeHolder is the flag shown when the URL is missing or fails. */
    @JvmStatic
    fun loadFlag(view: ImageView, url: String?, placeHolder: Int) = loadImage(view, url, placeHolder)

    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?) = loadImage(view, url)

    @JvmStatic
    fun setImages(view: ImageView, url: String?) = loadImage(view, url)

    @JvmStatic
    fun setImageResource(view: ImageView, image: String?) = loadImage(view, image)

    // ---- animations --------------------------------------------------------------------------

    /** Plays the Lottie animation stored in the assets under fileName. */
    @JvmStatic
    fun setAnimation(view: LottieAnimationView, fileName: String?) {
        if (fileName.isNullOrEmpty()) {
            view.cancelAnimation()
            return
        }
        view.setAnimation(fileName)
        view.playAnimation()
    }

    @JvmStatic
    fun setLottieAnimation(view: LottieAnimationView, fileName: String?) = setAnimation(view, fileName)

    @JvmStatic
    fun setAnimationAsset(view: LottieAnimationView, fileName: String?) = setAnimation(view, fileName)

    @JvmStatic
    fun loadAnimation(view: LottieAnimationView, fileName: String?) = setAnimation(view, fileName)

    // ---- visibility and plain view properties ------------------------------------------------

    /** VISIBLE when visible is true, GONE otherwise. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisibleIf(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun showIf(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setDisplayed(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setVisibility(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    @JvmStatic
    fun setContentDescription(view: View, description: String?) {
        view.contentDescription = description
    }

    /** Sets the click listener; a null listener also makes the view not clickable. */
    @JvmStatic
    fun setClickAction(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
        view.isClickable = listener != null
    }

    /** Shows text, or hides the view when the text is null or empty. */
    @JvmStatic
    fun setTextOrGone(view: TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Applies the text appearance style; null leaves the view as it is. */
    @JvmStatic
    fun bindTextStyle(view: TextView, style: Int?) {
        if (style != null) {
            TextViewCompat.setTextAppearance(view, style)
        }
    }

    // ---- resource states ---------------------------------------------------------------------

    /**
     * A ViewGroup gets a progress overlay above its content while the state is LOADING; any other
     * view, and the progress include (animation_progress_bar) itself, is shown only while the
     * state is LOADING.
     */
    @JvmStatic
    fun bindResourceState(view: View, liveData: LiveData<out ResourceWrapper<*>?>?) {
        val loading = liveData?.value?.status == ResourceWrapper.Status.LOADING
        if (view is ViewGroup && DataBindingUtil.getBinding<ViewDataBinding>(view) !is LoadingBinding) {
            showLoadingOverlay(view, loading)
        } else {
            setVisible(view, loading)
        }
    }

    @JvmStatic
    fun bindResource(view: View, liveData: LiveData<out ResourceWrapper<*>?>?) = bindResourceState(view, liveData)

    @JvmStatic
    fun setResource(view: View, liveData: LiveData<out ResourceWrapper<*>?>?) = bindResourceState(view, liveData)

    @JvmStatic
    fun setResourceState(view: View, liveData: LiveData<out ResourceWrapper<*>?>?) = bindResourceState(view, liveData)

    @JvmStatic
    fun setResourceWrapper(view: View, liveData: LiveData<out ResourceWrapper<*>?>?) = bindResourceState(view, liveData)

    @JvmStatic
    fun bindState(view: View, liveData: LiveData<out ResourceWrapper<*>?>?) = bindResourceState(view, liveData)

    @JvmStatic
    fun showState(view: View, liveData: LiveData<out ResourceWrapper<*>?>?) = bindResourceState(view, liveData)

    @JvmStatic
    fun bindLiveData(view: View, liveData: LiveData<out ResourceWrapper<*>?>?) = bindResourceState(view, liveData)

    @JvmStatic
    fun bindTextValue(view: View, liveData: LiveData<out ResourceWrapper<*>?>?) = bindResourceState(view, liveData)

    @JvmStatic
    fun bindEmptyState(view: View, liveData: LiveData<out ResourceWrapper<*>?>?) = bindResourceState(view, liveData)

    @JvmStatic
    fun bindLoading(view: View, liveData: LiveData<out ResourceWrapper<*>?>?) = bindResourceState(view, liveData)

    @JvmStatic
    fun bindLoadingState(view: View, liveData: LiveData<out ResourceWrapper<*>?>?) = bindResourceState(view, liveData)

    @JvmStatic
    fun setLoadingState(view: View, liveData: LiveData<out ResourceWrapper<*>?>?) = bindResourceState(view, liveData)

    /** The view itself (whatever its type) is shown only while the state is LOADING. */
    @JvmStatic
    fun bindLoadingVisibility(view: View, liveData: LiveData<out ResourceWrapper<*>?>?) {
        setVisible(view, liveData?.value?.status == ResourceWrapper.Status.LOADING)
    }

    @JvmStatic
    fun bindVisibility(view: View, liveData: LiveData<out ResourceWrapper<*>?>?) = bindLoadingVisibility(view, liveData)

    private fun showLoadingOverlay(container: ViewGroup, loading: Boolean) {
        val overlay = container.findViewWithTag<View>(LOADING_OVERLAY_TAG) ?: container.getTag(R.id.loading_overlay) as View?
        if (!loading) {
            if (overlay != null) {
                (overlay.parent as? ViewGroup)?.removeView(overlay)
                container.setTag(R.id.loading_overlay, null)
            }
            return
        }
        if (overlay != null) {
            overlay.bringToFront()
            return
        }
        val frame = FrameLayout(container.context)
        frame.tag = LOADING_OVERLAY_TAG
        // Takes the touches, so the content below cannot be used while it loads.
        frame.isClickable = true
        val progress = ProgressBar(container.context)
        frame.addView(
            progress,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER,
            ),
        )
        if (container is LinearLayout || container is ScrollView || container is NestedScrollView) {
            // These place their children one after another (a scroll view takes one only), so the
            // overlay is drawn over their shown content instead, at its size now; it takes no touch.
            frame.measure(
                View.MeasureSpec.makeMeasureSpec(container.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(container.height, View.MeasureSpec.EXACTLY),
            )
            frame.layout(container.scrollX, container.scrollY, container.scrollX + container.width, container.scrollY + container.height)
            container.overlay.add(frame)
            container.setTag(R.id.loading_overlay, frame)
            return
        }
        container.addView(
            frame,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
    }
}
