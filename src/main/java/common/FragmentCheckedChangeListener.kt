package common

/** The screens' checkbox listeners (kind 4: the bill list's select-all). */
typealias FragmentCheckedChangeListener = barcode.SwitchCheckedListener
