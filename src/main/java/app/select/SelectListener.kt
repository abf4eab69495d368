package app.select

/**
 * The account rows' tap callback (BillsListDelegate's single and premium account rows): it gets
 * the tapped account's id.
 */
interface SelectListener : (Any?) -> Unit
