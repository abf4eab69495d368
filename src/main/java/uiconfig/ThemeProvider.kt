package uiconfig

/** The SDK's ui config holder under the name SubscriptionView imports it by. */
typealias ThemeProvider = app.pago.theme.ThemeProvider
