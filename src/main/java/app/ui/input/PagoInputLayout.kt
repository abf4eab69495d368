/*
 * Base layout for input fields. It styles views from the theme's input config and holds an
 * after-text-changed listener that other code reads back. Subclasses supply text, hint, input
 * type, accepted characters and focus listeners. It also takes over state saving, so its
 * children's states go into its own Bundle instead of the shared container. Children with the same
 * ids in two instances therefore do not overwrite each other's saved state.
 */
package app.ui.input

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.pago.ui.config.models.PagoUiInputConfig
import app.util6.DialogShower
import app.util6.DimensionUtils as ViewHelper
import app.pago.theme.ThemeProvider
import extensions.applyCardStyle
import inputs.InputType

/**
 * @see PagoEditText
 */
abstract class PagoInputLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
  /**
   * Read once at construction; inputConfigValue returns this same reference.
   */
  val inputConfig = ThemeProvider.config.input
  private var afterTextChangedListener: ((String?) -> Unit)? = null

  val inputConfigValue: PagoUiInputConfig
    get() = inputConfig

  /**
   * Extension on any ConstraintLayout: applies the card style from the input config plus 16 dp
   * padding on every side.
   */
  fun ConstraintLayout.setParentViewBackground() {
    val config = inputConfig
    applyCardStyle(this, config.backgroundColor, config.border, config.shadow, config.cornerRadius)
    setPadding(ViewHelper.dpToPx(16), ViewHelper.dpToPx(16), ViewHelper.dpToPx(16), ViewHelper.dpToPx(16))
  }

  fun setEnabledTextColor(editText: EditText) = with(editText) {
    setTextColor(DialogShower.getTextColor(inputConfig.inputStyle))
  }

  fun setDisabledTextColor(editText: EditText) = with(editText) {
    // A fixed grey that does not follow the theme's input style.
    setTextColor(Color.parseColor("#666666"))
  }

  fun setAfterTextChangedListener(listener: ((String?) -> Unit)?) {
    afterTextChangedListener = listener
  }

  fun getAfterTextChangedListener() = afterTextChangedListener

  abstract fun getText(): String

  abstract fun setHint(hint: String?)

  abstract fun setText(text: String?)

  abstract fun setInputType(type: InputType)

  abstract fun setAcceptedCharacters(chars: String?)

  abstract fun setOnFocusListener(listener: OnFocusChangeListener)

  abstract fun setOnFocusForScrollListener(listener: OnFocusChangeListener)

  /**
   * Saves the super state and every child's hierarchy state into one Bundle under two keys.
   * onRestoreInstanceState reads those same keys back.
   */
  final override fun onSaveInstanceState(): Parcelable? {
    val bundle = Bundle()
    bundle.putParcelable("SUPER_STATE_KEY", super.onSaveInstanceState())

    val childrenStates = SparseArray<Parcelable>()
    for (i in 0 until childCount) {
      // A null child inside the child count is treated as an index error.
      val child = getChildAt(i) ?: throw IndexOutOfBoundsException()
      child.saveHierarchyState(childrenStates)
    }
    bundle.putSparseParcelableArray("SPARSE_STATE_KEY", childrenStates)
    return bundle
  }

  final override fun onRestoreInstanceState(state: Parcelable?) {
    // A state that is not a Bundle goes to super unchanged.
    var supState: Parcelable? = state

    if (state is Bundle) {
      val bundle = state
      val sparseArray = bundle.getSparseParcelableArray<Parcelable>("SPARSE_STATE_KEY")

      // If the child array is missing, child restore is skipped, but the super state below is
      // still restored.
      if (sparseArray != null) {
        for (i in 0 until childCount) {
          val child = getChildAt(i) ?: throw IndexOutOfBoundsException()
          child.restoreHierarchyState(sparseArray)
        }
      }

      supState = bundle.getParcelable<Parcelable?>("SUPER_STATE_KEY")
    }

    super.onRestoreInstanceState(supState)
  }

  final override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
    // Only this view's own state enters the shared container; the children are saved through
    // onSaveInstanceState instead.
    dispatchFreezeSelfOnly(container)
  }

  final override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
    // Mirrors the save step: children are restored from the Bundle, never from the container.
    dispatchThawSelfOnly(container)
  }
}
