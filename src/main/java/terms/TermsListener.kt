package terms

/**
 * Marks a screen that hosts the terms sheet (TermsBottomSheet), such as the splash screen.
 */
interface TermsListener
