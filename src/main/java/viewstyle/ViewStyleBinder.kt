package viewstyle

/** The bill filter sheet's text and spacer rows: ph.CellBindingDelegate with its view type (2 = text, 4 = spacer). */
internal typealias ViewStyleBinder = ph.CellBindingDelegate
