package settingsmodels

/** One of the account's notification settings (a kind of notification with its channels). */
typealias NotificationSettingItem = app.listeners3.GaldeNorAccountNotificationsSettings
