package accountauthenticator

/** The screen's binding and view model, as its observer and click listener read them. */
internal fun AccountAuthenticatorFragment.getBinding(): androidx.databinding.ViewDataBinding = binding

internal fun AccountAuthenticatorFragment.getViewModel(): DataLoaderViewModel = viewModel
