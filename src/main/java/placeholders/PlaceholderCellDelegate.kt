package placeholders

/** The bill list's spacer rows: ph.CellBindingDelegate with its view type (4 = spacer). */
internal typealias PlaceholderCellDelegate = ph.CellBindingDelegate
