/*
 * Binds an icon drawable and a text key onto a row's image view and KeysTextView. setIconDrawable
 * sets dirty bit 1, setText sets bit 2 and invalidateAll sets bit 4, and each then requests a
 * rebind. executeBindings tests bits 1 and 4 for the icon and bits 2 and 4 for the text, so
 * invalidateAll refreshes both views while a single setter refreshes only its own.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView
import com.upromania.galdenor.R

class IconTextItemBinding(bindingComponent: DataBindingComponent?, root: View , ivIcon:     AppCompatImageView, tvText: KeysTextView) : AccountOptionBinding(bindingComponent, root,ivIcon,tvText) {
    @JvmField
    var mDirtyFlags: Long = 0L

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val drawable = this.iconDrawable
        val text = this.text
        // Worked: after only setText the flags are 2; 2 and 5 gives 0, so the icon is left alone,
        // while 2 and 6 gives 2, so the text key is applied.
        val tvTextVar = dirtyFlags and 6L
        if (dirtyFlags and 5L != 0L) {
            this.ivIcon.setImageDrawable(drawable)
        }
        if (tvTextVar != 0L) {
            this.tvText.setTextKey(text)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L
        }
        this.requestRebind()
    }

    /**
     * Nothing observable is registered here, so no field change is ever claimed.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Ids 11 and 12 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false to tell the caller the variable is not handled.
        if (11 == variableId) {
            this.setIconDrawable(value as Drawable?)
        } else if (12 == variableId) {
            this.setText(value as String?)
        } else {
            return false
        }
        return true
    }


    /**
     * The value is stored before the bit is marked, so a pass started by requestRebind reads the
     * new drawable.
     */
    override  fun setIconDrawable(iconDrawable: Drawable?) {
        this.iconDrawable = iconDrawable
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        this.notifyPropertyChanged(11)
        this.requestRebind()
    }

    override  fun setText(text: String?) {
        this.text = text
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        this.notifyPropertyChanged(12)
        this.requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: android.util.SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds!!.put(R.id.iv_chevron, 3)
        }
    }
}
