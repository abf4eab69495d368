package databinding

/** The first-login tutorial page's binding (galdenor_item_tutorial_first_login_list). */
typealias SuperupItemTutorialFirstLoginListBinding = app.ui.binding.NotificationsTutorialBinding
