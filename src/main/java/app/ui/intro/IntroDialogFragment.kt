/*
 * Shows a full-screen dialog that pages through the PagoIntroModel list passed in its arguments.
 * onCreateView inflates the layout and builds the binding, and onViewReady reads it, so
 * onViewReady must run afterwards. onViewReady styles the views, sets up the buttons for the first
 * intro and installs a page listener. That listener resets the close button, the continue action
 * and the secondary button on every page change. Continue either advances the pager or hands off
 * to finishClickListener, and the secondary button runs the current intro's action and dismisses.
 */
package app.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.binding.PagerBinding
import app.pago.ui.components.PagoButton
import app.pago.ui.components.PagoButtonsBackgroundView
import app.styling.ThemeViewStyler
import app.util5.ViewBindings
import com.google.android.material.tabs.TabLayout
import com.upromania.galdenor.R
import model.PagoIntroModel
import pager.PageChangeListener

/**
 * [IntroDialogFragment] is a [FullScreenDialogFragment] used to display a [ViewPager]
 * for [PagoIntroModel] items.
 */
class IntroDialogFragment : FullScreenDialogFragment(false) {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PagerBinding private set

    /** Flag used to disable/enable the [onResumeCallback] call in [onStop] */
    var isResumeCallbackEnabled = true

    /**
     * Set to the first intro in onViewReady and then updated by the page listener, so the
     * secondary button always acts on the page being shown.
     */
    internal var currentIntro: PagoIntroModel? = null

    /**
     * False keeps the dialog up on back presses and outside taps (the intro's
     * KEY_SHOULD_BLOCK_BACK argument).
     */
    var isBackEnabled: Boolean = true
        set(value) {
            field = value
            // Copies the flag into DialogFragment.isCancelable, which is what actually blocks
            // dismissal by back press and outside taps.
            isCancelable = value
        }

    /** Invoked when the close button is pressed */
    var onCloseCallback: (() -> Unit)? = null

    var onSkipCallback: (() -> Unit)? = null

    /** Invoked when the user continues past the last intro */
    var onContinueCallback: (() -> Any?)? = null

    /**
     * Invoked when the dialog stops.
     */
    var onPauseCallback: (() -> Unit)? = null

    /**
     * Invoked after [onPauseCallback] when the dialog stops, if [isResumeCallbackEnabled] is set.
     */
    var onResumeCallback: (() -> Unit)? = null

    /** Styles the dialog backgrounds and the close button */
    internal val constraintSet = ThemeViewStyler()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_intro_dialog, container, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById(id, root) as T?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val btnBackgroundView: PagoButtonsBackgroundView = findRequired(R.id.btnBackgroundView)
        val imageView: ImageView = findRequired(R.id.closeBtn)
        val primaryButton: PagoButton = findRequired(R.id.continueBtn)
        // The layout's root must be a ConstraintLayout, or this cast throws. The root fills two
        // PagerBinding slots.
        val container: ConstraintLayout = root as ConstraintLayout
        val secondaryButton: PagoButton = findRequired(R.id.secondaryBtn)
        val tabLayout: TabLayout = findRequired(R.id.tabLayout)
        val contentView: ViewPager = findRequired(R.id.viewPager)
        binding =
            PagerBinding(
                container, btnBackgroundView, imageView, primaryButton, container, secondaryButton, tabLayout, contentView
            )
        return root
    }

    override fun onViewReady() {

        // Header mode depends only on whether the INTRO_TAB_MODEL_LIST key is present; its value
        // is not read here.
        val showHeader = if (arguments?.containsKey("INTRO_TAB_MODEL_LIST") == true) true else false
        val introList = arguments?.getParcelableArrayList<PagoIntroModel>("INTRO_MODEL_LIST")
            ?: throw RuntimeException("IntroList can not be null")

        val introPagerAdapter = IntroPagerAdapter(
            fragmentManager = childFragmentManager,
            items = introList
        )

        val skipButton = binding.secondaryButton as PagoButton
        val continueButton = binding.primaryButton as PagoButton
        val imageView = binding.imageView

        constraintSet.applySecondaryBackground(binding.container)
        constraintSet.applySecondaryBackground(binding.backgroundView)

        constraintSet.applyXButtonTint(imageView)
        constraintSet.applyXButtonLayout(imageView)

        val tab = binding.auxView
        if (!showHeader) {
            tab.visibility = View.GONE
        }

        // first() throws NoSuchElementException on an empty list, so the list needs at least one
        // intro.
        currentIntro = introList.first()
        // A null or blank actionLabel falls back to the default string and leaves the button type
        // as it is.
        if (!introList[0].actionLabel.isNullOrBlank()) {
            continueButton.text = introList[0].actionLabel
            continueButton.applyButtonType(introList[0].btnType)
        } else {
            continueButton.text = getString(R.string.pago_principal_btn_text_ui)
        }
        introList[0].buttonLabel?.apply {
            skipButton.visibility = View.VISIBLE
            skipButton.text = this
        }

        // The flag is read only when arguments exist. When true, it hides the close button and
        // makes the dialog non-cancelable.
        arguments?.getBoolean("KEY_SHOULD_BLOCK_BACK")?.let {
            if (it) {
                binding.imageView.visibility = View.GONE
                isBackEnabled = false
            }
        }

        // With one intro, or in header mode, continue finishes at once. Otherwise it advances:
        // with three intros and no header, it gets nextClickListener. The page listener replaces
        // this listener on every page change.
        continueButton.setOnClickListener(
            when {
                introList.size == 1 || showHeader -> finishClickListener
                else -> nextClickListener
            }
        )

        introList[0].buttonLabel?.let {
            skipButton.visibility = View.VISIBLE
            skipButton.text = it
        }

        (binding.contentView as ViewPager).adapter = introPagerAdapter
        (binding.contentView as ViewPager).addOnPageChangeListener(
            PageChangeListener {
                // Worked example with three pages: on pages 0 and 1 the close button is hidden and
                // continue advances. On page 2, close shows only if back is enabled, and continue
                // finishes.
                currentIntro = introList[it]
                if (it < introPagerAdapter.count - 1) {
                    binding.imageView.visibility = View.GONE
                    binding.primaryButton.setOnClickListener(nextClickListener)
                } else {
                    binding.imageView.visibility = if (isBackEnabled) View.VISIBLE else View.GONE
                    binding.primaryButton.setOnClickListener(finishClickListener)
                }
                // The secondary button is visible only on pages that have a buttonLabel.
                if (introList[it].buttonLabel != null) {
                    skipButton.text = introList[it].buttonLabel
                    binding.secondaryButton.visibility = View.VISIBLE
                } else {
                    binding.secondaryButton.visibility = View.GONE
                }
            }
        )

        binding.imageView.setOnClickListener(IntroClickListener(this, 1))

        // Dismissing with state loss allowed lets this click close the dialog even after the
        // fragment's state is saved.
        binding.secondaryButton.setOnClickListener {
            currentIntro?.secondaryAction?.invoke()
            dismissAllowingStateLoss()
        }
    }

    override fun onStop() {
        // The pause callback always runs before the resume callback, and both run before the
        // superclass stop.
        onPauseCallback?.invoke()
        if (isResumeCallbackEnabled) {
            onResumeCallback?.invoke()
        }
        super.onStop()
    }

    /**
     * The lambda reads finishClickListener only at click time. So it works even though
     * finishClickListener is initialized after this property.
     */
    val nextClickListener = OnClickListener {
        val pager = binding.contentView as ViewPager
        // Advances until the last index and then finishes: with four pages and currentItem 3, 3 <
        // 3 is false. The !! throws if the pager has no adapter, which onViewReady sets.
        if (pager.currentItem < pager.adapter?.count!!.minus(1)) {
            pager.currentItem = pager.currentItem + 1
        } else finishClickListener.onClick(it)
    }

    val finishClickListener = IntroClickListener(this, 2)
}
