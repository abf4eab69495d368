// Small working replacement for the data-binding runtime (androidx.databinding), which the
// registry does not serve: the base of every binding class. It maps the views of an inflated
// layout (mapBindings: the root tagged "layout/NAME_0", views tagged "binding_N", views found by
// id, included bound layouts), keeps the binding on its root view, watches the binding's LiveData
// and Observable fields, and runs executeBindings when something changed, on the main thread,
// while the lifecycle owner is started.
//
// The app's binding classes call this class by two sets of names: the library's own and shorter
// ones (p = mapBindings, n = invalidateAll, l = hasPendingBindings, f = executeBindings,
// w = setVariable, q = onFieldChange with the field id before the object, u = setLifecycleOwner,
// k = executePendingBindings, i() = executeBindingsInternal, s = requestRebind, v = setRootTag,
// x = updateLiveDataRegistration, t = safeUnbox, c = notifyPropertyChanged, field d = the root,
// field i = the containing binding, IncludedLayouts.E = setIncludes). Both names lead to the same
// work; a binding overrides whichever name it uses. mRoot holds the same root as d; a containing
// binding may be set through either i or mContainingBinding.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.upromania.galdenor.R;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Arrays;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();

    /** Weak listeners of collected bindings land here and are unregistered before each rebind. */
    public static final ReferenceQueue<ViewDataBinding> o = new ReferenceQueue<>();

    /** Runs a rebind that waited for its root view to be attached. */
    public static final View.OnAttachStateChangeListener X = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            ViewDataBinding binding = getBinding(v);
            if (binding != null) {
                binding.mRebindRunnable.run();
            }
            v.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    private static final Handler UI_THREAD_HANDLER = new Handler(Looper.getMainLooper());

    /** The root view of the layout. */
    public final View d;
    public final View mRoot;
    /** The binding whose layout includes this one, or null. */
    public ViewDataBinding i;
    public ViewDataBinding mContainingBinding;
    /** A rebind is posted and has not run yet (mPendingRebind). */
    public boolean b_2;

    protected final DataBindingComponent mBindingComponent;
    private n_2[] mLocalFieldObservers;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;
    private boolean mInOwnerDispatch;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                b_2 = false;
            }
            processReferenceQueue();
            if (!d.isAttachedToWindow()) {
                // Bindings run once the root is attached again.
                d.removeOnAttachStateChangeListener(X);
                d.addOnAttachStateChangeListener(X);
                return;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent instanceof DataBindingComponent ? (DataBindingComponent) bindingComponent : null;
        mLocalFieldObservers = new n_2[Math.max(localFieldCount, 0)];
        d = root;
        mRoot = root;
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
    }

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        this(bindingComponent, root, localFieldCount);
    }

    /** The root view of the bound layout. */
    public View getRoot() {
        return d;
    }

    // ---- Members every binding class provides under one of its two names ----

    public void invalidateAll() {
        n();
    }

    public void n() {
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        return l();
    }

    public boolean l() {
        return hasPendingBindings();
    }

    public void executeBindings() {
        f();
    }

    public void f() {
        executeBindings();
    }

    public boolean setVariable(int variableId, Object value) {
        return w(variableId, value);
    }

    public boolean w(int variableId, Object value) {
        return setVariable(variableId, value);
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return q(localFieldId, fieldId, object);
    }

    public boolean q(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, object, fieldId);
    }

    // ---- Lifecycle owner ----

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (!mInOwnerDispatch) {
            // Lets a binding that overrides u (to pass the owner on to its includes) run.
            mInOwnerDispatch = true;
            try {
                u(lifecycleOwner);
            } finally {
                mInOwnerDispatch = false;
            }
            return;
        }
        applyLifecycleOwner(lifecycleOwner);
    }

    public void u(LifecycleOwner lifecycleOwner) {
        if (!mInOwnerDispatch) {
            mInOwnerDispatch = true;
            try {
                setLifecycleOwner(lifecycleOwner);
            } finally {
                mInOwnerDispatch = false;
            }
            return;
        }
        applyLifecycleOwner(lifecycleOwner);
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    private void applyLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (n_2 listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    // ---- Running the bindings ----

    /** Runs the pending bindings now, from the outermost binding down. */
    public void executePendingBindings() {
        ViewDataBinding containing = containingBinding();
        if (containing == null || containing.mIsExecutingPendingBindings) {
            // An including binding's own pass runs its includes' bindings (executeBindingsOn):
            // sending the call back up to it then would post rebinds without end.
            i();
        } else {
            containing.executePendingBindings();
        }
    }

    private ViewDataBinding containingBinding() {
        return i != null ? i : mContainingBinding;
    }

    public void k() {
        executePendingBindings();
    }

    /** Runs this binding's executeBindings if it has changes (executeBindingsInternal). */
    public void i() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    public void executeBindingsInternal() {
        i();
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.i();
    }

    /** Posts a rebind to the main thread, once, unless the lifecycle owner is not started. */
    protected void requestRebind() {
        ViewDataBinding containing = containingBinding();
        if (containing != null) {
            containing.requestRebind();
            return;
        }
        final LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // The OnStartListener runs the bindings when the owner starts.
            return;
        }
        synchronized (this) {
            if (b_2) {
                return;
            }
            b_2 = true;
        }
        UI_THREAD_HANDLER.post(mRebindRunnable);
    }

    public void s() {
        requestRebind();
    }

    /** Makes this binding run its bindings through the binding that includes it. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.i = this;
        }
    }

    public void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    public void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(R.id.dataBinding, this);
        }
    }

    public void v(View view) {
        setRootTag(view);
    }

    static ViewDataBinding getBinding(View view) {
        if (view != null) {
            Object tag = view.getTag(R.id.dataBinding);
            if (tag instanceof ViewDataBinding) {
                return (ViewDataBinding) tag;
            }
        }
        return null;
    }

    // ---- Watching local fields ----

    void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            // The value a LiveData hands a new observer is read by executeBindings anyway.
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateFieldRegistration(localFieldId, observable);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    protected boolean x(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateFieldRegistration(localFieldId, observable);
    }

    /** Some bindings register their LiveData fields under this name. */
    protected boolean updateRegistration(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    protected boolean unregisterFrom(int localFieldId) {
        if (localFieldId < mLocalFieldObservers.length) {
            n_2 listener = mLocalFieldObservers[localFieldId];
            if (listener != null) {
                return listener.a();
            }
        }
        return false;
    }

    private boolean updateFieldRegistration(int localFieldId, Object observable) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        if (localFieldId >= mLocalFieldObservers.length) {
            mLocalFieldObservers = Arrays.copyOf(mLocalFieldObservers, localFieldId + 1);
        }
        n_2 listener = mLocalFieldObservers[localFieldId];
        if (listener != null && listener.getTarget() == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        listener = new n_2(this, localFieldId, o);
        mLocalFieldObservers[localFieldId] = listener;
        if (mLifecycleOwner != null) {
            listener.setLifecycleOwner(mLifecycleOwner);
        }
        listener.setTarget(observable);
        return true;
    }

    private static void processReferenceQueue() {
        Reference<? extends ViewDataBinding> ref;
        while ((ref = o.poll()) != null) {
            if (ref instanceof n_2) {
                ((n_2) ref).a();
            }
        }
    }

    // ---- Unboxing ----

    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0.0 : boxed;
    }

    public static char safeUnbox(Character boxed) {
        return boxed == null ? '\u0000' : boxed;
    }

    public static boolean t(Boolean boxed) {
        return safeUnbox(boxed);
    }

    public static int t(Integer boxed) {
        return safeUnbox(boxed);
    }

    // ---- Mapping the views of a layout ----

    /**
     * Returns numBindings slots filled with the layout's views: slot N holds the view tagged
     * "layout/NAME_N" (the root) or "binding_N", or the view whose id viewsWithIds maps to N, or
     * the binding of a layout that includes names at N.
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, includes, viewsWithIds);
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(roots, numBindings, includes, viewsWithIds);
    }

    public static Object[] p(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, includes, viewsWithIds);
    }

    public static Object[] mapBindings(View[] roots, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            // Already bound by a layout of its own.
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                int index = parseTagInt(tag, underscore + 1);
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX) && isNumeric(tag, BINDING_NUMBER_START)) {
            int index = parseTagInt(tag, BINDING_NUMBER_START);
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
            indexInIncludes = includes == null ? -1 : index;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();
            int minInclude = 0;
            for (int c = 0; c < count; c++) {
                View child = viewGroup.getChildAt(c);
                boolean isInclude = false;
                if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                    String childTag = (String) child.getTag();
                    if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
                        int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
                        if (includeIndex >= 0) {
                            isInclude = true;
                            minInclude = includeIndex + 1;
                            int index = includes.indexes[indexInIncludes][includeIndex];
                            int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                            if (bindings[index] == null) {
                                bindings[index] = DataBindingUtil.bind(null, child, layoutId);
                            }
                        }
                    }
                }
                if (!isInclude) {
                    mapBindings(child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts included, int includedIndex) {
        int slashIndex = tag.indexOf('/');
        CharSequence layoutName = tag.subSequence(slashIndex + 1, tag.length() - 2);
        String[] layouts = included.layouts[includedIndex];
        if (layouts == null) {
            return -1;
        }
        for (int i = minInclude; i < layouts.length; i++) {
            if (layouts[i].contentEquals(layoutName)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumeric(String tag, int start) {
        int length = tag.length();
        if (length == start) {
            return false;
        }
        for (int i = start; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String str, int startIndex) {
        int val = 0;
        for (int i = startIndex; i < str.length(); i++) {
            val = val * 10 + (str.charAt(i) - '0');
        }
        return val;
    }

    /** The bound layouts that a layout includes, by the slot of the view that holds them. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        public void E(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }

    /** Runs the pending bindings when the lifecycle owner starts. */
    static class OnStartListener implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                ViewDataBinding binding = mBinding.get();
                if (binding != null) {
                    binding.executePendingBindings();
                }
            }
        }
    }
}
