/*
 * Lets a view inflated from XML act as its own lifecycle owner and view-model owner.
 * onFinishInflate creates the lifecycle, resolves the view model from Koin's root scope into the
 * view's own store, binds it and then calls initView. Attaching and detaching drive START and
 * STOP, while visibility and window focus move the view between RESUMED and STARTED. The hooks are
 * final, so subclasses extend only initView.
 */
package app.ui2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import barcode.ViewModelInitializer
import org.koin.core.context.GlobalContext
import kotlin.reflect.KClass

abstract class BaseFrameLayout<VM : Any, B : ViewDataBinding>(
    context: Context,
    attrs: AttributeSet?,
    val viewModelClass: KClass<VM>
) :
    FrameLayout(context, attrs), LifecycleOwner, ViewModelStoreOwner {

    private var _binding: B? = null
    val binding: B
        get() = _binding ?: throw IllegalStateException("ViewModel is null")

    private var _viewModel: VM? = null
    val viewModel: VM
        get() = _viewModel ?: throw IllegalStateException("ViewModel is null")

    /**
     * Null until onFinishInflate, which runs only for views inflated from XML; reading lifecycle
     * before then throws.
     */
    private var lifecycleRegistry: LifecycleRegistry? = null
    override val viewModelStore: ViewModelStore = ViewModelStore()
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry!!

    @get:LayoutRes
    abstract var bindingLayoutId: Int

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // A view attached while hidden is started but not resumed.
        if (visibility == View.VISIBLE)
            lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        else
            lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    final override fun onDetachedFromWindow() {
        lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onDetachedFromWindow()
    }

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    final override fun onFinishInflate() {
        super.onFinishInflate()
        lifecycleRegistry = LifecycleRegistry(this)
        lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        // Koin must be started before any such view is inflated, or inflation throws here.
        val koin = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
        val scope = koin.scopeRegistry.rootScope
        // The lazy is read at once, so the view model is resolved here during inflation and kept
        // in this view's viewModelStore, not the activity's.
        _viewModel = lazy(
            LazyThreadSafetyMode.NONE,
            ViewModelInitializer(this, viewModelClass, viewModelStore, scope, 23)
        ).value as VM?
        _binding = DataBindingUtil.inflate(LayoutInflater.from(context), bindingLayoutId, this, true)
        // 18 is the data-binding variable id of the view model
        _binding?.setVariable(18, _viewModel)
        _binding?.setLifecycleOwner(this)
        _binding?.k()
        // initView runs last, once binding, viewModel and the lifecycle are all set.
        initView()
    }

    final override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE)
            lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        else
            lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    /**
     * Losing focus, for example to a dialog, pauses the view. LiveData bound through the binding
     * still updates, since it is active from STARTED, and stops only at detach.
     */
    final override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus)
            lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        else
            lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    abstract fun initView()
}
