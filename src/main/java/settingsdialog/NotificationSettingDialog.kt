package settingsdialog

/** The sheet with one notification setting's channels (the setting picked on the view model). */
typealias NotificationSettingDialog = app.notifications2.NotificationChannelsSheet
