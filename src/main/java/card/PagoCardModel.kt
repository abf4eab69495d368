/*
 * Holds a card's style: its text, border radius, background colour and font, plus a fixed icon
 * size of 24 and a padding looked up from the padding-extraLarge key. Equality, hashing and the
 * text form cover those six values. Icon and border fields that the class does not store appear
 * only as null in the text form.
 */
package card

import app.pago.ui.config.models.PagoColor
import app.util6.DialogShower

class PagoCardModel(
  val text: String,
  val borderRadius: Int,
  val background: PagoColor,
  val textFont: String
) {

  val iconSize: Int = 24

  /**
   * DialogShower.toPaddingPx is called once for each new instance, when the object is built.
   */
  val padding: Int = DialogShower.toPaddingPx("padding-extraLarge")

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PagoCardModel) return false

    if (iconSize != other.iconSize) return false
    if (padding != other.padding) return false
    if (text != other.text) return false
    if (borderRadius != other.borderRadius) return false
    if (background != other.background) return false
    if (textFont != other.textFont) return false

    return true
  }

  override fun hashCode(): Int {
    var result = iconSize.hashCode()
    result = 31 * result + padding.hashCode()
    result = 31 * result + text.hashCode()
    // borderColor and borderWidth are always null and add nothing but the factor
    result = 31 * result
    result = 31 * result
    // borderRadius is an Int, so it is added directly as its own hash.
    result = 31 * result + borderRadius
    result = 31 * result + background.hashCode()
    result = 31 * result + textFont.hashCode()
    return result
  }

  override fun toString(): String {
    // icon, iconContentDescription, borderColor and borderWidth have no fields here, so they
    // always print as null.
    return "PagoCardModel(icon=${null}" +
      ", iconContentDescription=${null}" +
      ", iconSize=$iconSize" +
      ", padding=$padding" +
      ", text=$text" +
      ", borderColor=${null}" +
      ", borderWidth=${null}" +
      ", borderRadius=$borderRadius" +
      ", background=$background" +
      ", textFont=$textFont)"
  }
}
