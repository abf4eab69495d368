package app.benefit.details

/**
 * The Pago points benefit screen's dialog actions, by kind: 0 closes the "fill in your profile"
 * alert (the screen stays as it is), 1 closes the error dialog and leaves the screen, whose
 * content the error hid.
 */
class FragmentCallback(
    private val fragment: BenefitDetailsPagoFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> Unit
            else -> fragment.activity?.onBackPressed()
        }
    }
}
