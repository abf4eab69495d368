package app.screens.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.upromania.galdenor.R
import xw.g_2

/** A screen whose content can carry a tutorial overlay; [overlay] is the one shown, if any. */
class MainScreenFragment : Fragment() {

    lateinit var binding: Views
    var overlay: g_2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_main_screen_content, container, false)
        binding = Views(root as FrameLayout)
        return root
    }

    /** The screen's views. */
    class Views(val contentView: FrameLayout)

    companion object {
        /** Takes the overlay off the screen. */
        @JvmStatic
        fun dismissOverlay(overlay: g_2?) {
            if (overlay != null) {
                (overlay.parent as? ViewGroup)?.removeView(overlay)
            }
        }
    }
}
