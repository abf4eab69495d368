// Small working replacement for the data-binding runtime (androidx.databinding), which the
// registry does not serve: the weak listener through which a binding watches one of its local
// fields, a LiveData (observed with the binding's lifecycle owner) or an Observable. It holds the
// binding weakly, so a binding nobody keeps can be collected; a() unregisters it. n_2 is the name
// the code gives it.
package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class n_2 extends WeakReference<ViewDataBinding> implements Observer<Object> {
    final int mLocalFieldId;
    private Object mTarget;
    private WeakReference<LifecycleOwner> mOwner;

    private final Observable.OnPropertyChangedCallback mPropertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = getBinder();
            if (binding != null && mTarget == sender) {
                binding.handleFieldChange(mLocalFieldId, sender, propertyId);
            }
        }
    };

    n_2(ViewDataBinding binding, int localFieldId, ReferenceQueue<ViewDataBinding> queue) {
        super(binding, queue);
        mLocalFieldId = localFieldId;
    }

    void setTarget(Object target) {
        a();
        mTarget = target;
        if (target != null) {
            addListener(target);
        }
    }

    Object getTarget() {
        return mTarget;
    }

    /** Unregisters from the target; true if there was one. */
    public boolean a() {
        boolean registered = false;
        if (mTarget != null) {
            removeListener(mTarget);
            registered = true;
        }
        mTarget = null;
        return registered;
    }

    void setLifecycleOwner(LifecycleOwner owner) {
        LifecycleOwner current = mOwner == null ? null : mOwner.get();
        if (current == owner) {
            return;
        }
        if (mTarget instanceof LiveData) {
            LiveData<?> liveData = (LiveData<?>) mTarget;
            liveData.removeObserver(this);
            if (owner != null) {
                liveData.observe(owner, this);
            }
        }
        mOwner = owner == null ? null : new WeakReference<>(owner);
    }

    private void addListener(Object target) {
        if (target instanceof LiveData) {
            LifecycleOwner owner = mOwner == null ? null : mOwner.get();
            if (owner != null) {
                ((LiveData<?>) target).observe(owner, this);
            }
        } else if (target instanceof Observable) {
            ((Observable) target).addOnPropertyChangedCallback(mPropertyCallback);
        }
    }

    private void removeListener(Object target) {
        if (target instanceof LiveData) {
            ((LiveData<?>) target).removeObserver(this);
        } else if (target instanceof Observable) {
            ((Observable) target).removeOnPropertyChangedCallback(mPropertyCallback);
        }
    }

    private ViewDataBinding getBinder() {
        ViewDataBinding binding = get();
        if (binding == null) {
            a();
        }
        return binding;
    }

    @Override
    public void onChanged(Object value) {
        ViewDataBinding binding = getBinder();
        if (binding != null) {
            binding.handleFieldChange(mLocalFieldId, mTarget, 0);
        }
    }
}
