/*
 * An immutable configuration for the SDK's look and behaviour: base asset URL, integrator and app
 * names, feature-gate flags, date formats, colours, borders, shadows, tab styles and nested
 * per-screen config objects. Every constructor parameter has a default, so a caller can pass only
 * the values it wants to change, by named arguments or copy(). The currency is kept as a private
 * string code. It is exposed only through currencyValue, which resolves that code against the
 * Currency enum each time it is read.
 */
package app.pago.ui.config.models

import currency.Currency

/**
 * As a data class, equals, hashCode, toString and copy cover all constructor parameters, including
 * the private currencyType. Two themes that resolve to the same currencyValue are still unequal if
 * their raw codes differ. The six tab-style fields are nullable, so code reading them must handle
 * null as well as a style. The three tab navbar configs start out as separate but equal default
 * instances.
 */
data class PagoTheme(

    val baseUrl: String = "https://assets.vendor.example/sdk/",

    val integratorPrefix: String = "bt/",

    val integratorName: String? = "Sample Bank",

    val applicationName: String? = "Sample Wallet",

    val hubPrepayGatekeeper: Boolean = true,

    val hubESIMGatekeeper: Boolean = true,

    val isDarkMode: Boolean = false,

    private val currencyType: String? = "LEI",

    val dateFormat: String = "dd.MM.yyyy",

    val shortDateFormat: String = "dd.MM",

    val toolbarTitleStyle: String = "blackBold18",

    val billsToolbarActions: List<ToolbarAction> = emptyList(),

    val billListScanButtonPosition: PagoPosition =
        PagoPosition.BOTTOM_RIGHT_FLOATING,

    val listEmptyScreen: PagoListEmptyScreenConfig =
        PagoListEmptyScreenConfig(),

    val statusBarColor: PagoColor =
        PagoColor("#FFFFFF"),

    val primaryBackgroundColor: PagoColor =
        PagoColor("#FCFCFC"),

    val secondaryBackgroundColor: PagoColor =
        PagoColor("#FFFFFF"),

    val tertiaryBackgroundColor: PagoColor =
        PagoColor("#F3F3F3"),

    val quaternaryBackgroundColor: PagoColor =
        PagoColor("#FFECA9"),

    val warningBackgroundColor: PagoColor =
        PagoColor("#FCE7EA"),

    val initialsColor: PagoColor =
        PagoColor("#222222"),

    val initialsBackground: PagoBackground =
        PagoBackground("#222222"),

    val iconsColor: PagoColor =
        PagoColor("#666666"),

    val selectedIconsColor: PagoColor =
        PagoColor("#036FD3"),

    val backButtonColor: PagoColor =
        PagoColor("#222222"),

    val xBtnColor: PagoColor =
        PagoColor("#222222"),

    val xBtnAlignment: PagoPosition =
        PagoPosition.LEFT,

    val searchBarIconColor: PagoColor =
        PagoColor("#666666"),

    val searchBarHintColor: PagoColor =
        PagoColor("#666666"),

    val searchBarRadius: Int = 12,

    val searchBarBorder: PagoBorder =
        PagoBorder(
            PagoColor("#666666"),
            2
        ),

    val searchBarHeight: Int = 44,

    val searchBarBackground: PagoBackground =
        PagoBackground("#00FFFFFF"),

    val highlightedOfferColor: PagoColor =
        PagoColor("#F3F3F3"),

    val offersCellBorder: PagoBorder =
        PagoBorder(PagoColor(null), 0),

    val offersCellShadow: PagoShadow =
        PagoShadow(0, 0),

    val generalArrowsColor: PagoColor =
        PagoColor("#222222"),

    val generalDividerColor: PagoColor =
        PagoColor("#FFFFFF"),

    val tabSelectedLineColor: PagoColor =
        PagoColor("#F3F3F3"),

    val tabUnselectedLineColor: PagoColor =
        PagoColor("#FBC400"),

    val generalViewCornerRadius: Int = 12,

    val linkTextColor: PagoColor =
        PagoColor("#036FD3"),

    val highLightColor: PagoColor =
        PagoColor("#2CC84D"),

    val locationIcon: PagoLocationIconConfig =
        PagoLocationIconConfig.DEFAULT,

    val tabNavbar: PagoTabNavbarConfig =
        PagoTabNavbarConfig(),

    val tabNavbarLight: PagoTabNavbarConfig =
        PagoTabNavbarConfig(),

    val tabNavbarUnderline: PagoTabNavbarConfig =
        PagoTabNavbarConfig(),

    val billsTabStyle: PagoTabStyle? =
        PagoTabStyle.REGULAR,

    val freemiumTabStyle: PagoTabStyle? =
        PagoTabStyle.LIGHT,

    val prepayTabStyle: PagoTabStyle? =
        PagoTabStyle.REGULAR,

    val rcaTabStyle: PagoTabStyle? =
        PagoTabStyle.UNDERLINE,

    val esimTabStyle: PagoTabStyle? =
        PagoTabStyle.UNDERLINE,

    val esimTabStyleInverted: PagoTabStyle? =
        PagoTabStyle.UNDERLINE,

    val introScreen: PagoIntroScreenConfig =
        PagoIntroScreenConfig(),

    val supplierCell: PagoSupplierCellConfig =
        PagoSupplierCellConfig(),

    val supplierCategoryCell: PagoSupplierCategoryCellConfig =
        PagoSupplierCategoryCellConfig(),

    val billListCell: PagoBillListCellConfig =
        PagoBillListCellConfig(),

    val billsConnectProviderInfo: PagoBillsConnectProviderInfoConfig =
        PagoBillsConnectProviderInfoConfig(),

    val billsConnectProvider: PagoBillsConnectProvider =
        PagoBillsConnectProvider(),

    val badgeBackground: PagoBackground =
        PagoBackground(PagoColor("#98A5BE"))

) {

    // Falls back to LEI when the configured code matches no known currency
    val currencyValue: Currency
        get() =
            Currency.values()
                .firstOrNull {
                    // The match uses Kotlin ==, which is exact and case-sensitive. firstOrNull
                    // walks Currency.values() in declaration order, so if several entries share a
                    // code, the first one wins. For example, "LEI" matches directly, while "lei"
                    // finds no entry and falls back. The lookup reruns on every get and is never
                    // cached, so each read scans the enum again.
                    it.code == currencyType
                }
                ?: Currency.LEI
}
