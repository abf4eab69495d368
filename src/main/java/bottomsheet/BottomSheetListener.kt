package bottomsheet

/**
 * Marks a screen that hosts the GDPR sheet (GdprSheetFragment), such as the splash screen: the
 * sheet's agree button (ClickAction kind 9) stores the agreement through the host's view model.
 */
interface BottomSheetListener
