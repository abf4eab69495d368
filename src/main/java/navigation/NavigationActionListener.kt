package navigation

/**
 * The host of the savings calculator's steps (a tab host): the category step, the tutorial, the
 * savings-method chooser and the results tell it where the user goes next. The names are the
 * callers'.
 */
interface NavigationActionListener {
    /** A savings category was picked on the first step. */
    fun onCategorySelected(categoryId: String)

    /** The tutorial is done: on to the next step. */
    fun navigate()

    /** The savings methods were chosen (scenario to value): on to the results. */
    fun onSelectionConfirmed(selection: HashMap<String, String?>)

    /** The results' action: the calculator starts over. */
    fun onAction()
}
