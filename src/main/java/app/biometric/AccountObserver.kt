package app.biometric

/**
 * The account screen's view-model observers, under the name AccountFragment gives them: the first
 * commit's DashboardCallback ([DashboardCallback.callbackId] 0 operationSucceeded, 1 userProfile,
 * 2 statusUpdates, 3 avatarImage, 4 errorMessage, 5 upPlayEnabled).
 */
typealias AccountObserver = DashboardCallback
