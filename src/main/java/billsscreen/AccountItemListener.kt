package billsscreen

/**
 * The account rows' callbacks (a row or its button clicked): called with the account's id or its
 * provider's uri, as the row's dispatcher passes them.
 */
typealias AccountItemListener = Function1<*, *>
