package terms

/**
 * Marks a screen that hosts the terms sheet (TermsBottomSheet), such as the splash screen: the
 * sheet's accept button (ClickAction kind 14) stores the accepted terms through the host's view
 * model.
 */
interface TermsListener
