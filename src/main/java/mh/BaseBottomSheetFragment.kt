/*
 * Shows a rounded bottom-sheet dialog that holds a single list with an optional title, and leaves
 * the list's contents to subclasses. onCreate sets the dialog style. onCreateView inflates the
 * layout and binds its list and title views, failing if either is missing. onViewCreated themes
 * the window and background, attaches the shared adapter, and then calls setupContent, so
 * subclasses always find the list fully wired.
 */
package mh

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pago.ui.components.PagoTextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.upromania.galdenor.R
import app.payment.recycler.PagoRecyclerViewAdapter
import app.pago.theme.ThemeProvider
import app.binding.WebViewBinding
import app.styling.ThemeViewStyler
import app.util5.ViewBindings as ViewLookup
import app.util6.createAdapterState
import app.util6.DimensionUtils.applyBackgroundTint as applyBackgroundColor
import app.util6.toColor

/**
 * showTitle set to false hides the title view in onViewCreated; the layout still contains it.
 */
abstract class BaseBottomSheetFragment(val showTitle: Boolean = true) :
    BottomSheetDialogFragment() {

    private val systemBarsHelper = ThemeViewStyler()

    /**
     * The adapter is shared with subclasses, but its cellManager is only assigned in
     * onViewCreated, so subclasses should touch it only from setupContent or later.
     */
    val adapter = PagoRecyclerViewAdapter()

    /**
     * This is assigned in onCreateView, and reading it earlier throws because it is lateinit.
     */
    lateinit var binding: WebViewBinding

    /**
     * This is called last in onViewCreated, after the layout manager, the adapter and the title
     * visibility are in place.
     */
    abstract fun setupContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created; setting it later has no effect
        // on that dialog.
        setStyle(STYLE_NO_TITLE, R.style.pago_ui_rounded_bottom_sheet_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_core_bottom_sheet, container, false)
        val layout = view as LinearLayout
        // Binds the required child views and reports the first one that is missing.
        var missingId = R.id.recyclerView
        // missingId is moved forward only after each lookup succeeds. If the list is found but the
        // title is not, the exception names titleBottom.
        val recyclerView = ViewLookup.findChildViewById(R.id.recyclerView, view) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.titleBottom
            val titleBottom = ViewLookup.findChildViewById(R.id.titleBottom, view) as PagoTextView?
            if (titleBottom != null) {
                binding = WebViewBinding(layout, layout, recyclerView, titleBottom, 0)
                return binding.root as LinearLayout
            }
        }
        // The full resource name is used, so the message shows which required view ID is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(requireContext())
        val bsd = dialog as BottomSheetDialog
        val theme = ThemeProvider.uiConfig
        bsd.window?.navigationBarColor = theme.theme.secondaryBackgroundColor.color

        val binding = binding
        val bottomView = binding.webView as RecyclerView
        val parentView = binding.actionButton as LinearLayout
        // A configured bottom-sheet color map takes priority; without one, the helper applies the
        // theme's secondary background tint.
        theme.bottomSheetBackgroundColorMap?.let {
            applyBackgroundColor(it.toColor().color, parentView)
        } ?: run {
            systemBarsHelper.applySecondaryBackgroundTint(parentView)
        }
        val view = bottomView
        view.layoutManager = layoutManager
        // Cell actions that use this state close the sheet through dismiss().
        adapter.cellManager = createAdapterState(adapter) { dismiss() }
        view.adapter = adapter
        if (!showTitle) {
            (binding.titleView as PagoTextView).visibility = View.GONE
        }
        setupContent()
    }

    /**
     * A null manager shows nothing. The sheet is added with an empty tag.
     */
    fun showSheet(fragmentManager: FragmentManager?) {
        fragmentManager?.let {
            show(it, "")
        }
    }
}
