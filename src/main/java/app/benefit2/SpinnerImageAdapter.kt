/*
 * Adapter for a spinner of voucher countries that shows each country's name and flag. The closed
 * spinner and the drop-down list use different row layouts. getView and getDropDownView both go
 * through createViewFromResource, which reuses the recycled view when one is given or else
 * inflates the matching layout. It then fills the text and image from the item at that position.
 */
package app.benefit2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import app.adapters.BindingAdapters
import com.upromania.galdenor.R
import galdenor.voucher.VoucherCountry

class SpinnerImageAdapter(context: Context, items: List<VoucherCountry>) :
        ArrayAdapter<VoucherCountry>(context, R.layout.item_spinner_with_image, items)  {

    private val layoutResource: Int = R.layout.item_spinner_with_image

    private val dropDownLayoutResource: Int = R.layout.item_spinner_dropdown_with_image

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(inflater, position, convertView, parent, false)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createViewFromResource(inflater, position, convertView, parent, true)
    }

    private fun createViewFromResource(inflater: LayoutInflater, position: Int, view: View?, parent: ViewGroup, isDrowDown: Boolean)
            : View {
        var layout = view

        // A recycled view is reused as is, and only a missing one is inflated. attachToRoot is
        // false because the spinner adds the row to its parent itself.
        if (layout == null) {
            layout = if (isDrowDown) {
                inflater.inflate(dropDownLayoutResource, parent, false)
            } else {
                inflater.inflate(layoutResource, parent, false)
            }
        }

        // The drop-down row's text view is a CheckedTextView with id name, while the closed row
        // uses a TextView with id title; both have the image id.
        if (isDrowDown) {
            val nameTextView = layout!!.findViewById<CheckedTextView>(R.id.name)
            val imageView = layout.findViewById<ImageView>(R.id.image)

            // If getItem returns null, the text is set to null and a null url is passed to
            // loadImage.
            val item = getItem(position)
            nameTextView.text = item?.countryName
            BindingAdapters.loadImage(imageView, item?.flagImageUrl)
        } else {
            val textView = layout!!.findViewById<TextView>(R.id.title)
            val imageView = layout.findViewById<ImageView>(R.id.image)
            val item = getItem(position)
            textView.text = item?.countryName
            BindingAdapters.loadImage(imageView, item?.flagImageUrl)
        }

        return layout
    }
}
