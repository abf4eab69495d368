/*
 * Shows a consent notice for one client code in one of two text variants, chosen by the view
 * model. onCreateView inflates the layout and looks up each required child in a fixed order. It
 * then either builds the binding or throws, naming the first id it could not find. onViewReady
 * reads that binding, styles the root and close icon, and collects the view model's initial,
 * declined and event flows while the view is at least STARTED. Whichever state flow holds a
 * non-null value fills the text views, bolding the client code and some phrases with spans.
 */
package app.lannonia

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.koin.KoinFragmentBase
import app.pago.ui.components.PagoButton
import app.pago.ui.components.PagoTextView
import app.styling.ThemeViewStyler
import app.ui.bindings2.SummaryBinding as PagoSummaryBinding
import app.util6.DimensionUtils
import com.upromania.galdenor.R
import kotlinx.coroutines.launch
import ui.text.TypefaceSpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.pago.theme.ThemeProvider
import app.util5.ViewBindings
import app.extensions.R0
import app.extensions.m0

class DigiNoConsentIntroFragment : KoinFragmentBase(false) {

    /* Instance Members */

    val clientCode: String by lazy {
        // Read on first access, which is when the view model is created. requireArguments throws
        // if no arguments were set, and the !! throws if the bundle has no CLIENT_CODE string.
        requireArguments().getString("CLIENT_CODE")!!
    }
    /**
     * Applies the theme styling to the root and close icon in onViewReady.
     */
    private val imageLoader: ThemeViewStyler = ThemeViewStyler()
    /**
     * Assigned only in onCreateView, once all required children are found. onViewReady reads it,
     * so it must not run before a successful onCreateView.
     */
    private lateinit var binding: PagoSummaryBinding

    /* LifeCycle Functions, UI Bindings, Overridden Functions */

    private val viewModel: LannoNiaViewModel by viewModel {
        // Hands the client code to Koin as the construction parameter. The lazy clientCode is
        // first read here, when viewModel is first used.
        parametersOf(clientCode)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so container only supplies layout parameters.
        val view = inflater.inflate(R.layout.dialog_digi_no_consent_intro, container, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.closeView
        // Each lookup first stores its id in missingId, so any null result falls through to the
        // throw with that id. For example, a missing descriptionView3 leaves missingId at
        // R.id.descriptionView3 and skips every later lookup.
        val closeView = ViewBindings.findChildViewById(R.id.closeView, view) as ImageView?
        if (closeView != null) {
            missingId = R.id.descriptionView1
            val descriptionView1 = ViewBindings.findChildViewById(R.id.descriptionView1, view) as PagoTextView?
            if (descriptionView1 != null) {
                missingId = R.id.descriptionView2
                val descriptionView2 = ViewBindings.findChildViewById(R.id.descriptionView2, view) as PagoTextView?
                if (descriptionView2 != null) {
                    missingId = R.id.descriptionView3
                    val descriptionView3 = ViewBindings.findChildViewById(R.id.descriptionView3, view) as PagoTextView?
                    if (descriptionView3 != null) {
                        missingId = R.id.descriptionView4
                        val descriptionView4 = ViewBindings.findChildViewById(R.id.descriptionView4, view) as PagoTextView?
                        if (descriptionView4 != null) {
                            missingId = R.id.descriptionView5
                            val descriptionView5 = ViewBindings.findChildViewById(R.id.descriptionView5, view) as PagoTextView?
                            if (descriptionView5 != null) {
                                missingId = R.id.descriptionView6
                                val descriptionView6 = ViewBindings.findChildViewById(R.id.descriptionView6, view) as PagoTextView?
                                if (descriptionView6 != null) {
                                    missingId = R.id.descriptionView7
                                    val descriptionView7 = ViewBindings.findChildViewById(R.id.descriptionView7, view) as PagoTextView?
                                    if (descriptionView7 != null) {
                                        missingId = R.id.pictureView
                                        val pictureView = ViewBindings.findChildViewById(R.id.pictureView, view) as ImageView?
                                        if (pictureView != null) {
                                            missingId = R.id.primaryBtn
                                            val primaryBtn = ViewBindings.findChildViewById(R.id.primaryBtn, view) as PagoButton?
                                            if (primaryBtn != null) {
                                                missingId = R.id.titleView
                                                val titleView = ViewBindings.findChildViewById(R.id.titleView, view) as PagoTextView?
                                                if (titleView != null) {
                                                    // Arguments are positional and must stay in the
                                                    // binding constructor's order. The root cast assumes
                                                    // the layout's root is a ConstraintLayout.
                                                    binding = PagoSummaryBinding(
                                                        view as ConstraintLayout, closeView,
                                                        descriptionView1, descriptionView2,
                                                        descriptionView3, descriptionView4,
                                                        descriptionView5, descriptionView6,
                                                        descriptionView7, pictureView, primaryBtn,
                                                        titleView
                                                    )
                                                    return binding.root
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewReady() {
        imageLoader.applySecondaryBackground(binding.root)
        imageLoader.applyXButtonTint(binding.iconView)
        imageLoader.applyXButtonLayout(binding.iconView)
        binding.iconView.setOnClickListener {
            dismiss()
        }
        binding.actionButton.setOnClickListener {

        }
        // Collectors run only while the view lifecycle is at least STARTED. They are cancelled on
        // stop and restarted on the next start, when the two state flows hand back their current
        // value and the screen is drawn again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Separate launches are needed because collecting a StateFlow never completes; one
                // sequential collect would keep the later ones from starting.
                launch {
                    viewModel.initialState.collect {
                        // Null is the starting value and means this variant does not apply, so
                        // nothing is drawn.
                        it ?: return@collect

                        binding.titleText.setText(R0(R.string.pago_digi_connect_initial_title))
                        // Picks the image for the initial variant by its path; the declined
                        // variant uses a different path.
                        DimensionUtils.loadImage(binding.logoView, "bills/img_missing_consent", null)
                        binding.subtitleText.setText(SpannableStringBuilder().apply {
                            append(R0(R.string.pago_digi_connect_initial_body_1))
                            append(" ")
                            // Taken after the space so the bold span covers only the second
                            // phrase. For example, a 10-character first phrase plus the space
                            // gives a span from 11 to the end.
                            val startIndex = length
                            append(R0(R.string.pago_digi_connect_initial_body_2))
                            // SPAN_INCLUSIVE_EXCLUSIVE keeps text later inserted at the span's end
                            // outside it.
                            setSpan(
                                TypefaceSpan(ThemeProvider.font?.bold),
                                startIndex,
                                length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        })
                        binding.amountText.setText(R0(R.string.pago_digi_connect_initial_body_3))
                        binding.dateText.setText(SpannableStringBuilder().apply {
                            append(R0(R.string.pago_digi_connect_initial_body_4))
                            append(" ")
                            val startIndex = length
                            // The client code itself is the bolded part of this line.
                            append(clientCode)
                            setSpan(
                                TypefaceSpan(ThemeProvider.font?.bold),
                                startIndex,
                                length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        })
                        binding.statusText.setText(R0(R.string.pago_digi_connect_initial_body_5))
                        binding.noteText.setText(R0(R.string.pago_digi_connect_initial_body_6))
                        // Set explicitly because the declined branch sets this view to GONE, so
                        // this branch does not rely on the layout's default.
                        binding.detailText.visibility = View.VISIBLE
                        binding.detailText.setText(R0(R.string.pago_digi_connect_initial_body_7))
                        binding.footerText.setText(R0(R.string.pago_digi_connect_initial_body_8))
                    }
                }
                launch {
                    viewModel.declinedState.collect {
                        it ?: return@collect

                        // Writes the same views as the initial branch with the declined texts, so
                        // whichever branch ran last decides the content.
                        binding.titleText.setText(R0(R.string.pago_digi_connect_declined_title))
                        DimensionUtils.loadImage(binding.logoView, "bills/img_declined_consent", null)
                        binding.subtitleText.setText(R0(R.string.pago_digi_connect_declined_body_1))
                        binding.amountText.setText(R0(R.string.pago_digi_connect_declined_body_2))
                        binding.dateText.setText(SpannableStringBuilder().apply {
                            append(R0(R.string.pago_digi_connect_declined_body_3))
                            append(" ")
                            val startIndex = length
                            append(clientCode)
                            setSpan(
                                TypefaceSpan(ThemeProvider.font?.bold),
                                startIndex,
                                length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            // Appended after setSpan. Because the span's end is exclusive and was
                            // fixed at the old length, this trailing text stays regular weight.
                            append(" ")
                            append(R0(R.string.pago_digi_connect_declined_body_4))
                        })
                        binding.statusText.setText(R0(R.string.pago_digi_connect_declined_body_5))
                        binding.noteText.setText(SpannableStringBuilder().apply {
                            append(R0(R.string.pago_digi_connect_declined_body_6))
                            append(" ")
                            // First of two bold runs in this builder: it covers the seventh
                            // phrase. The second, from startIndex2, covers the client code, and
                            // the text between them stays regular.
                            val startIndex = length
                            append(R0(R.string.pago_digi_connect_declined_body_7))
                            setSpan(
                                TypefaceSpan(ThemeProvider.font?.bold),
                                startIndex,
                                length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            append(" ")
                            append(R0(R.string.pago_digi_connect_declined_body_8))
                            append(" ")
                            val startIndex2 = length
                            append(clientCode)
                            setSpan(
                                TypefaceSpan(ThemeProvider.font?.bold),
                                startIndex2,
                                length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        })
                        // Hidden only in this variant; the initial branch makes it visible again.
                        binding.detailText.visibility = View.GONE
                        binding.footerText.setText(R0(R.string.pago_digi_connect_declined_body_9))
                    }
                }
                launch {
                    // Each emission builds a new bundle holding the client code and passes it with
                    // the tag DIALOG_OPEN_DIGI_FLOW to m0 on the activity's fragment manager.
                    viewModel.eventFlow.collect {
                        // requireActivity throws if the fragment is detached, which collecting
                        // only while STARTED avoids.
                        val fragmentManager = requireActivity().supportFragmentManager
                        val bundle = Bundle()
                        // Same key this fragment reads its own client code from.
                        bundle.putString("CLIENT_CODE", clientCode)
                        fragmentManager.m0(bundle, "DIALOG_OPEN_DIGI_FLOW")
                    }
                }
            }
        }
    }
}
