package financials.nav

/**
 * The tab host the pririno (benefits catalogue) screens navigate through: the benefit screens
 * (BenefitNavigator), the catalogue's categories, labels and brands, and the offer variants of
 * those. Written from its callers (the pririno page, the category lists, BenefitActionHelper).
 */
interface NavigationListener : BenefitNavigator {
    fun openCategory(categoryId: String, treeId: String?)

    fun openLabel(labelId: String, treeId: String?)

    fun openBrand(brandId: String, treeId: String?, categoryId: String?, labelId: String?)

    fun openOfferCategory(categoryId: String, treeId: String?)

    fun openOfferLabel(labelId: String, treeId: String?)

    fun openOfferBrand(brandId: String, treeId: String?, categoryId: String?, labelId: String?)

    fun openBenefitCategories()

    fun openBenefitCategory(category: String)

    fun openBenefitsCatalog()

    fun openFavoriteBenefits()

    fun openReceivedBenefits()

    /** The wallet's card enrollment page (its address), as the wallet cards screen asks for it. */
    fun openWalletEnrollment(url: String?) {}
}
