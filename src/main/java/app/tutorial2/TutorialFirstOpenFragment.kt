/*
 * Shows one tutorial page. onCreateView inflates the data-binding layout and keeps the binding.
 * onViewCreated then reads the image and text arguments and fills the icon and two text views.
 * onCreateView must run first, because onViewCreated returns early when either the binding or the
 * arguments are null.
 */
package app.tutorial2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.binding.TutorialBinding2 as ItemTutorialFirstOpenListBinding
import com.bumptech.glide.Glide
import com.upromania.galdenor.R
import app.adapters.loadImage as setImage

class TutorialFirstOpenFragment : Fragment() {

    private var binding: ItemTutorialFirstOpenListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? = DataBindingUtil.inflate<ItemTutorialFirstOpenListBinding?>(
        inflater, R.layout.galdenor_item_tutorial_firstopen_list, container, false
    )
        .also { binding = it }
        ?.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = arguments ?: return
        val binding = this.binding ?: return
        val imageView = binding.ivIcon
        val imageUrl = args.getString("argImageUrl")
        val imageRes = args.getInt("argImageResourceId")
        // A non-empty URL takes priority; otherwise the resource id is loaded through Glide, and
        // that id is 0 when the argument is absent.
        if (!imageUrl.isNullOrEmpty()) {
            imageView.setImage(imageUrl)
        } else {
            Glide.with(requireContext()).load(imageRes).into(imageView)
        }
        binding.tvSecond.setTextKey(args.getInt("argTitleResId"))
        binding.tvFirst.setTextKey(args.getInt("argSubtitleResId"))
    }
}
