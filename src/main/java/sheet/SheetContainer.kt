package sheet

/** The dialog a bottom sheet fragment shows in (null before it exists), as the offer details sheet names it. */
typealias SheetContainer = com.google.android.material.bottomsheet.BottomSheetDialog?
