package filters

/** The bill filter's amount cell callback: the range picked on the slider, in whole lei. */
fun interface FilterAmountCallback {
    fun onRangeSelected(min: Int, max: Int)
}
