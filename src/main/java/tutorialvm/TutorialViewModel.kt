package tutorialvm

/**
 * The first-login tutorial pages' shared view model: the notification settings step shows and
 * edits the account's notification settings (its page binding is typed for this view model).
 */
typealias TutorialViewModel = app.notifications.AccountNotificationsViewModel
