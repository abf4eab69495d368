package bottomsheet

/**
 * A screen that hosts the GDPR sheet (GdprSheetFragment) and hears its agree button. The default
 * does nothing: the splash screen overrides none of it.
 */
interface BottomSheetListener {
    fun onAgreeClicked() {}
}
