/*
 * Shows one intro page built from the PagoIntroModel passed under the INTRO_MODEL argument.
 * onCreateView inflates the layout and checks that every required child exists before wrapping
 * them in a PagerBinding. onViewCreated then reads the model and fills each view, hiding the ones
 * whose data is absent. Optional pieces are a footer button text, a badge or remote icon, a Lottie
 * animation, a remote picture and a list of body items shown through a recycler adapter. The body
 * text is set last: either as clickable spannable text for the FINALE kind, or with line breaks
 * expanded and a {pagoCoin} marker turned into an inline icon.
 */
package app.ui.intro

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.PagerBinding
import app.config.ThemeProvider
import app.extensions.applyTextStyle
import app.util6.createAdapterState
import app.extensions.dpToPx
import app.extensions.loadImage
import app.pago.ui.components.PagoTextView
import app.pago.ui.model.PagoIntroModel
import app.payment.recycler.PagoRecyclerViewAdapter
import app.styling.ThemeViewStyler
import app.text.introTextAlignment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.upromania.galdenor.R

class IntroFragment : Fragment(0) {

    lateinit var binding: PagerBinding
    val insetsHelper = ThemeViewStyler()

    /**
     * One adapter serves the fragment across view recreations, and its cell state is replaced each
     * time body items are bound.
     */
    val itemAdapter = PagoRecyclerViewAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_intro, container, false)
        // missingId always holds the id about to be checked, so a failed lookup can name it. For
        // example, a missing iconView produces a message with the iconView resource name.
        var missingId = R.id.bgView
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.bgView) != null) {
            missingId = R.id.bodyView
            val bodyView = ViewBindings.findChildViewById<PagoTextView>(view, R.id.bodyView)
            if (bodyView != null) {
                missingId = R.id.iconView
                val iconView = ViewBindings.findChildViewById<ImageView>(view, R.id.iconView)
                if (iconView != null) {
                    missingId = R.id.lottieView
                    val lottieView = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottieView)
                    if (lottieView != null) {
                        val root = view as ConstraintLayout
                        missingId = R.id.pictureView
                        val pictureView = ViewBindings.findChildViewById<ImageView>(view, R.id.pictureView)
                        if (pictureView != null) {
                            missingId = R.id.recyclerViewIntro
                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerViewIntro)
                            if (recyclerView != null) {
                                missingId = R.id.titleView
                                val titleView = ViewBindings.findChildViewById<PagoTextView>(view, R.id.titleView)
                                if (titleView != null) {
                                    // The root ConstraintLayout fills two of the constructor
                                    // slots.
                                    binding = PagerBinding(
                                        root,
                                        bodyView,
                                        iconView,
                                        lottieView,
                                        root,
                                        pictureView,
                                        recyclerView,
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
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The cast to a non-null type throws if the argument is absent, so the fragment must be
        // created with an INTRO_MODEL argument, as IntroPagerAdapter does.
        val model = arguments?.getSerializable("INTRO_MODEL") as PagoIntroModel
        val primaryButtonText = model.footer
        val body = model.message

        val imageView: ImageView = binding.imageView
        val backgroundTextView = binding.backgroundView as PagoTextView
        val secondaryButton = binding.secondaryButton as ImageView
        val container: ConstraintLayout = binding.container

        this.insetsHelper.applyInsets(container)

        val primaryButton = binding.primaryButton as PagoTextView
        val link = model.link
        val iconHeight = model.iconHeight
        val iconRes = model.iconRes
        val bodyItems = model.bodyItems

        if (primaryButtonText.isNullOrEmpty()) {
            primaryButton.visibility = View.GONE
        } else {
            primaryButton.text = primaryButtonText
        }

        primaryButton.applyTextStyle(ThemeProvider.theme.introScreen.titleTextStyle)

        // The body view is hidden only when there is no body text and body items take its place.
        // An empty body with no items still keeps the view visible.
        if (body.isNullOrEmpty() && bodyItems.isNotEmpty()) {
            backgroundTextView.visibility = View.GONE
        } else {
            backgroundTextView.text = body
        }
        // Only "left" aligns the text to its start; every other value centres it.
        backgroundTextView.textAlignment = when (ThemeProvider.introTextAlignment()) {
            "left" -> View.TEXT_ALIGNMENT_TEXT_START
            "center" -> View.TEXT_ALIGNMENT_CENTER
            else -> View.TEXT_ALIGNMENT_CENTER
        }

        // Without a badge the secondary image is hidden here, but a non-null title further down
        // makes it visible again.
        val badge = model.badge
        if (badge != null) {
            secondaryButton.setImageResource(badge)
        } else {
            secondaryButton.visibility = View.GONE
        }

        val lottieAnimationView = binding.auxView as LottieAnimationView
        // Once an animation is loaded it loops forever. With neither subtitle nor caption, the
        // view keeps the visibility its layout gives it.
        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE)

        val subtitle = model.subtitle
        val caption = model.caption
        // With subtitle set, subtitle is loaded as an asset name; otherwise a non-null caption is
        // fetched as a URL.
        if (subtitle != null) {
            lottieAnimationView.setAnimation(subtitle)
            lottieAnimationView.setVisibility(View.VISIBLE)
            lottieAnimationView.playAnimation()
        } else if (caption != null) {
            lottieAnimationView.setAnimationFromUrl(caption)
            lottieAnimationView.setVisibility(View.VISIBLE)
            lottieAnimationView.playAnimation()
        }

        val title = model.title
        if (title != null) {
            // Both sizes are needed: iconRes gives the width and iconHeight the height, each
            // converted from dp to pixels. Otherwise the view keeps its layout size.
            if (iconRes != null && iconHeight != null) {
                val lp = secondaryButton.layoutParams as ConstraintLayout.LayoutParams
                lp.width = iconRes.dpToPx()
                lp.height = iconHeight.dpToPx()
                secondaryButton.layoutParams = lp
            }

            secondaryButton.setVisibility(View.VISIBLE)
            secondaryButton.loadImage(title, 2131231964)
        }

        if (link != null) {
            imageView.loadImage(link, null)
        } else {
            imageView.visibility = View.GONE
        }

        // Body items get a vertical list with a new layout manager and an adapter state built from
        // them. With no items, the list is left as the layout defines it.
        if (bodyItems.isNotEmpty()) {
            val recyclerView = binding.contentView as RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.setVisibility(View.VISIBLE)
            itemAdapter.cellManager = createAdapterState(this.itemAdapter, bodyItems)
            recyclerView.setAdapter(this.itemAdapter)
        }

        // This block runs after the earlier text assignment and overwrites the body text, even
        // when the body view was hidden above.
        when (model.kind) {
            IntroKind.FINALE -> {
                val bodyView = binding.backgroundView as PagoTextView
                bodyView.setText(body, TextView.BufferType.SPANNABLE)
                // Links in the spanned body respond to taps only for dismissible models.
                if (model.dismissible) {
                    bodyView.setMovementMethod(LinkMovementMethod.getInstance())
                }
            }

            else -> {
                val bodyView = binding.backgroundView as PagoTextView
                // If the line separator property or the body is null, result stays null and the
                // body view is given null text.
                var result: SpannableStringBuilder? = null
                val str: String? = System.getProperty("line.separator")
                if (str != null) {
                    var mode: String? = body as String?
                    if (mode != null) {
                        // Literal backslash-n pairs in the text become real line breaks.
                        mode = mode.replace("\\n", str, false)
                        val context = requireActivity()

                        result = when {
                            // Only the first {pagoCoin} is replaced, because substringBefore and
                            // substringAfter split at its first occurrence.
                            mode.contains("{pagoCoin}", false) -> {
                                when {
                                    mode.contains("{pagoCoin}", false) -> {
                                        val builder = SpannableStringBuilder()
                                            .append(mode.substringBefore("{pagoCoin}"))
                                            .append(" ")
                                        // For "Earn {pagoCoin} today", the builder holds "Earn "
                                        // plus a space, then the icon space at index 6, then a
                                        // space and " today". The icon therefore sits between
                                        // spaces.
                                        val span = ImageSpan(
                                            context,
                                            R.drawable.pago_ic_arrow_down,
                                            ImageSpan.ALIGN_BASELINE
                                        )
                                        // The coin icon replaces a single space
                                        val start = builder.length
                                        builder.append(" ")
                                        builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                        builder.append(" ").append(mode.substringAfter("{pagoCoin}"))
                                    }
                                    else -> SpannableStringBuilder().append(mode)
                                }
                            }
                            else -> SpannableStringBuilder().append(mode)
                        }
                    }
                }
                bodyView.setText(result)
            }
        }
    }
}
