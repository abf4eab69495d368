package tier

/**
 * Where a subscription tier change was started from (the first Koin parameter of
 * ChangeTierViewModel, di.DependencyFactory 9): the change-tier dialog, with the plan picked and
 * the user's current subscription (ActivityViewModel.getDowngradeAction hands it on).
 */
typealias TierChangeSource = app.navigation3.ChangeSubscriptionTierDialog
