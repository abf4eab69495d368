package terms

/**
 * Marks a screen that hosts the terms sheet (TermsBottomSheet), such as the splash screen.
 */
interface TermsListener {
    /** The sheet's accept button: the host stores the accepted terms. */
    fun onTermsAccepted()
}
