/*
 * Binds a drawable and two text keys onto an icon and two KeysTextViews. The three public fields
 * have no setters, so assigning them sets no dirty bit, and only invalidateAll, which stores 8,
 * makes executeBindings write the views. Callers must therefore assign the fields first and then
 * call invalidateAll. The super call passes 0 observed fields, and setVariable accepts no
 * variables.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView

class ImageTextPairBinding(bindingComponent: DataBindingComponent?, root: View, @JvmField val mRootLayout: ConstraintLayout ,
                      @JvmField val mIconView: AppCompatImageView,
                       @JvmField val mTitleView: KeysTextView,
                       @JvmField val mSubtitleView: KeysTextView) : ViewDataBinding(0, root, bindingComponent) {

    @JvmField
    var mIconDrawable: Drawable? = null


    @JvmField
    var mTitleKey: String? = null


    @JvmField
    var mSubtitleKey: String? = null

    @JvmField
    var mDirtyFlags: Long = 0

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val iconDrawable = mIconDrawable
        val titleKey = mTitleKey
        val subtitleKey = mSubtitleKey
        // The mask 0xa keeps bits 2 and 8, and 0xc keeps bits 4 and 8; since this class only ever
        // sets bit 8, all three views refresh together.
        val dirtyFlags2 = dirtyFlags and 0xaL
        val dirtyFlags3 = dirtyFlags and 0xcL
        if (dirtyFlags and 9L != 0L) {
            this.mIconView.setImageDrawable(iconDrawable)
        }
        if (dirtyFlags3 != 0L) {
            // mTitleView receives mSubtitleKey, and the next write gives mSubtitleView mTitleKey.
            this.mTitleView.setTextKey(subtitleKey)
        }
        if (dirtyFlags2 != 0L) {
            this.mSubtitleView.setTextKey(titleKey)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.mDirtyFlags!= 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than OR-ing, which replaces any pending bits with the one bit that
            // every mask in executeBindings includes.
            this.mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return false
    }

}
