package app.vallanix.filter

/**
 * The missions screen the missions filter sheet (VallaNixFilterSheet) reports to: the sheet reads
 * the subcategories from its view model and hands the choice back through its category listener.
 */
interface VallaNixFilterListener
