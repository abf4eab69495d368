/*
 * Pushes the affiliate held in MapViewModel.selectedAffiliate into a card of views through Android
 * data binding. Three dirty bits start a pass: 1 when the observed LiveData changes, reported
 * through onFieldChange; 2 when setVariable swaps the view model; and 4 from invalidateAll. Each
 * of these requests a rebind, and executeBindings later takes and clears the bits under the object
 * lock. A pass re-registers the LiveData observer, reads the affiliate with its address and
 * category, and then writes every view together.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import app.adapters.BindingAdapters
import app.map.MapViewModel
import app.util6.TextBindingAdapter
import com.bumptech.glide.Glide
import com.jalvedex.ro.solde.common.models.Address
import com.jalvedex.ro.solde.common.models.Affiliate
import com.jalvedex.ro.solde.common.models.CategoryConfig
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.upromania.galdenor.R

/**
 * The view parameters are forwarded unchanged to FabDetailsBinding, and their names do not match
 * what executeBindings puts in them: for example, tvTitle shows the distance and tvAmount shows
 * the affiliate name.
 */
class AffiliateCardBinding(bindingComponent: DataBindingComponent?, root: View, tvTitle: AppCompatTextView, btnAction: AppCompatButton, btnFloat: FloatingActionButton, imageView3: AppCompatImageView, icon: CardView, tvSubTitle: AppCompatTextView ,
                                                                                                             tvAmount :
AppCompatTextView, tvDate: AppCompatTextView, tvStatus: AppCompatTextView) : FabDetailsBinding(bindingComponent, root,tvTitle, btnAction,btnFloat,imageView3,icon,tvSubTitle,tvAmount, tvDate, tvStatus) {

    /**
     * Bitmask of pending changes; every read and write of it happens inside synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long = 0L

    override fun executeBindings() {
        var dirtyFlags: Long
        // Taking and clearing in one locked step means a change that arrives mid-pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item = this.item
        // The mask 7 keeps bits 1, 2 and 4, the only bits that trigger any work here.
        val dirtyFlags6 = dirtyFlags and 7L
        var categoryImageVisibility = 0
        var image: String? = null
        var name: String? = null
        var distanceFormatted: String? = null
        var categoryName: String? = null
        var categoryImg: String? = null
        var addressNullVisibility = 0
        var cityAndRegionLabel: String? = null
        var street: String? = null
        var streetAndCategoryGroupVisibility = 0
        if (dirtyFlags6 != 0L) {
            val liveData = item?.selectedAffiliate
            // Re-registering at local id 0 on each pass moves the observer onto the current view
            // model's LiveData after setVariable replaces it; later value changes arrive as
            // onFieldChange with local id 0.
            updateLiveDataRegistration(0, liveData)
            val affiliate: Affiliate? = liveData?.value
            var addressData: Address? = null
            var category: CategoryConfig? = null
            // With no affiliate every text stays null, so the views below are cleared rather than
            // left showing the previous affiliate.
            if (affiliate != null) {
                image = affiliate.image
                addressData = affiliate.address
                name = affiliate.name
                distanceFormatted = affiliate.distanceFormatted
                category = affiliate.category1
            }
            var city: String? = null
            var region: String? = null
            if (addressData != null) {
                city = addressData.locality
                street = addressData.streetName
                region = addressData.county
            }
            // True when an address exists; it makes tvStatus visible.
            val addressNull: Boolean = addressData != null
            // Bits above 0x7 only record which side of each condition was taken
            if (dirtyFlags6 != 0L) {
                dirtyFlags = dirtyFlags or if (addressNull) {
                    16L
                } else {
                    8L
                }
            }
            category?.let {
                categoryName = it.name
                categoryImg = it.imageUrl
            }
            // Worked: locality Brasov with county Brasov yields Brasov, Brasov, while a null
            // locality leaves the label null whatever the county holds.
            if (city != null) {
                cityAndRegionLabel = city + ", "
            }
            val hasStreetName = street != null
            addressNullVisibility = if (addressNull) View.VISIBLE else View.INVISIBLE
            // True when the category has no image URL; it hides btnFloat at the end of this block.
            val hasCategory = categoryImg == null
            if (dirtyFlags and 7L != 0L) {
                dirtyFlags = dirtyFlags or if (hasStreetName) 256L else 128L
            }
            if (dirtyFlags and 7L != 0L) {
                dirtyFlags = dirtyFlags or if (hasCategory) 64L else 32L
            }
            cityAndRegionLabel = cityAndRegionLabel?.let { it + region!! }

            // View.INVISIBLE, so tvSubTitle keeps its space in the layout.
            streetAndCategoryGroupVisibility = if (hasStreetName) View.VISIBLE else View.INVISIBLE

            // GONE drops btnFloat from the layout entirely, unlike the INVISIBLE used for the two
            // text views.
            categoryImageVisibility = if (hasCategory) View.GONE else View.VISIBLE
        }

        // Views are written only when bit 1, 2 or 4 was set, and then all of them are rewritten
        // together.
        if (dirtyFlags and 7L != 0L) {
            TextBindingAdapter.setText(tvTitle, distanceFormatted)
            // A null URL clears the button image; otherwise Glide loads the image using the
            // button's context.
            if (categoryImg == null) {
                btnFloat.setImageURI(null)
            } else {
                Glide.with(btnFloat.context).load(categoryImg).into(btnFloat)
            }
            btnFloat.setVisibility(categoryImageVisibility)
            BindingAdapters.loadImage(imageView3,image)
            TextBindingAdapter.setText(tvSubTitle, street)
            tvSubTitle.setVisibility(streetAndCategoryGroupVisibility)
            TextBindingAdapter.setText(tvAmount, name)
            TextBindingAdapter.setText(tvDate, categoryName)
            TextBindingAdapter.setText(tvStatus, cityAndRegionLabel)
            tvStatus.setVisibility(addressNullVisibility)
        }
    }

    override  fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags!= 0L }
    }

    override  fun invalidateAll() {
        // Assigns 4 instead of OR-ing it in, which drops other pending bits; 4 alone passes the
        // mask 7, so the next pass rebinds everything.
        synchronized(this) { mDirtyFlags = 4 }
        requestRebind()
    }

    override  fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int):
        Boolean {
        when (localFieldId) {
            // Only fieldId 0 from the LiveData registered at local id 0 marks bit 1; anything else
            // reports no change.
            0 -> if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    /**
     * variableId is not checked. Every call stores the value as the view model, which must be a
     * MapViewModel or null for the cast to succeed, and then sets bit 2.
     */
    override  fun setVariable(variableId: Int, value: Any?) :
        Boolean {
        this.item = value as MapViewModel?
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(18)
        requestRebind()
        return true
    }

       companion object {
            @JvmField
            val sViewsWithIds = SparseIntArray()

            init {
                // Fills the static id table once when the companion loads, mapping two layout ids
                // to 8 and 9.
                sViewsWithIds.put(R.id.layoutAffiliate, 8)
                sViewsWithIds.put(R.id.btnNavigate, 9)
            }
        }
}
