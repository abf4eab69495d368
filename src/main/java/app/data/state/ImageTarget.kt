/*
 * Turns an image request's target callbacks into ImageState values sent through a coroutine
 * ProducerScope. The target size is either known at construction or resolved later in a coroutine.
 * Size callbacks that arrive before the size is known are queued under the object lock and fired
 * once it is published. load, showError, showPlaceholder and showLoading each send one state with
 * trySend. pendingLoad keeps the last loaded resource, so resumePending can resend it as FAILURE
 * when the request has stopped without completing.
 */
package app.data.state

import android.graphics.drawable.Drawable
import app.util6.MarkerType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import request.LifecycleListener
import request.Request
import request.SizeReadyCallback
import target.Target

/**
 * The lifecycle hooks onStart, onStop and onDestroy do nothing, so all state changes come only
 * through the Target callbacks.
 */
internal class ImageTarget(
    private val scope: ProducerScope<ImageState>,
    private val size: MarkerType,
) : Target, LifecycleListener {

    /**
     * load and resumePending read this to choose a status, so a request that was never set gives
     * LOADING in load and suppresses resumePending.
     */
    @Volatile
    private var request: Request? = null

    /**
     * Holds the last Resource sent by load. showPlaceholder and showLoading clear it, so
     * resumePending reports only a load that no later placeholder replaced.
     */
    @Volatile
    private var pendingLoad: Resource? = null

    /**
     * Guarded by the ImageTarget lock. It holds only callbacks that asked for the size while
     * resolvedSize was still null.
     */
    private val sizeCallbacks = ArrayList<SizeReadyCallback>()

    /**
     * Stays null until the size is known. The coroutine writes it under the lock, but getSize
     * first reads it without the lock, which is why it is volatile.
     */
    @Volatile
    private var resolvedSize: Size2? = null

    init {
        // ImmediateGlideSize sets the size synchronously. A StateHolder suspends inside the
        // producer scope until its resolver returns.
        when (size) {
            is ImmediateGlideSize -> resolvedSize = size.size
            is StateHolder -> scope.launch {
                val sizedState = size.sizeResolver.size()
                val newSize = Size2(sizedState.width, sizedState.height)
                // Publish the size and take the callbacks that were waiting for it.
                val waitingCallbacks = synchronized(this@ImageTarget) {
                    resolvedSize = newSize
                    ArrayList(sizeCallbacks).also { sizeCallbacks.clear() }
                }
                // The list is copied and cleared under the same lock that getSize uses to enqueue,
                // so each waiting callback fires exactly once. The callbacks run only after the
                // lock is released.
                waitingCallbacks.forEach { it.onSizeReady(newSize.width, newSize.height) }
            }
        }
    }

    override fun getRequest(): Request? = request

    override fun setRequest(request: Request?) {
        this.request = request
    }

    /**
     * Fast path: once the size is published, the callback runs immediately on the caller's thread
     * without taking the lock.
     */
    override fun getSize(cb: SizeReadyCallback) {
        val size = resolvedSize
        if (size != null) {
            cb.onSizeReady(size.width, size.height)
        } else synchronized(this) {
            // Check again to make sure we didn't resolve the size while waiting for the lock.
            val secondResolvedSize = resolvedSize
            if (secondResolvedSize != null) {
                cb.onSizeReady(secondResolvedSize.width, secondResolvedSize.height)
            } else {
                sizeCallbacks.add(cb)
            }
        }
    }

    /**
     * After the size is resolved, the list is already empty, so removing a callback then does
     * nothing.
     */
    override fun removeSizeCallback(cb: SizeReadyCallback) {
        synchronized(this) {
            sizeCallbacks.remove(cb)
        }
    }

    override fun clear(key: Any?) {
        throw UnsupportedOperationException()
    }

    /**
     * The status is SUCCESS only if the request already reports complete. A resource delivered
     * while the request is still unfinished, or with no request set, is sent as LOADING and
     * carries isFirstResource and dataSource.
     */
    override fun load(key: Any?, model: Any, target: Target, dataSource: Int, isFirstResource: Boolean): Boolean {
        val currentState = request
        val resource = Resource(
            if (currentState?.isComplete() == true) ImageStatus.SUCCESS else ImageStatus.LOADING,
            key,
            isFirstResource,
            dataSource
        )
        pendingLoad = resource
        // trySend never suspends. If the channel is closed or cannot accept the value, the state
        // is dropped and the result is ignored.
        scope.trySend(resource)

        return true
    }

    override fun showError(errorDrawable: Drawable?) {
        scope.trySend(Placeholder(ImageStatus.FAILURE, errorDrawable))
    }

    override fun resumePending(target: Target) {
        val pendingLoad = pendingLoad
        val currentState = request
        // The resource is resent as FAILURE only when a load happened and the request is now
        // neither complete nor running. It reuses the key, isFirstResource and dataSource of that
        // load.
        if (pendingLoad != null && currentState != null && !currentState.isComplete() && !currentState.isRunning()) {
            scope.trySend(
                Resource(
                    ImageStatus.FAILURE,
                    pendingLoad.resource,
                    pendingLoad.isFirstResource,
                    pendingLoad.dataSource
                )
            )
        }
    }

    override fun showPlaceholder(placeholderDrawable: Drawable?) {
        // Forget the previous load, so a later resumePending does not report it as a failure.
        pendingLoad = null
        scope.trySend(Placeholder(ImageStatus.EMPTY, placeholderDrawable))
    }

    override fun showLoading(loadingDrawable: Drawable?) {
        pendingLoad = null
        scope.trySend(Placeholder(ImageStatus.LOADING, loadingDrawable))
    }

    override fun onDestroy() = Unit

    override fun onStart() = Unit
    override fun onStop() = Unit
}
