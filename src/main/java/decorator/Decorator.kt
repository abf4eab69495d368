package decorator

/** A list cell's decoration (background shape, divider) bound with the cell. */
typealias Decorator = binding.ViewBinder
