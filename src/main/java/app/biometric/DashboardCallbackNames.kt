package app.biometric

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.listeners3.ContentLink
import app.listeners3.UserProfile2

/*
 * The names the first commit's DashboardCallback (the account tab's observers) gives the screen's
 * members: its binding and view model as calls, the saved avatar, the avatar picture's stream, the
 * profile's photo id and the error dialog; its request stages are AccountActionHandler's.
 */

internal typealias ProfileViewModelCallback = AccountActionHandler

internal fun AccountFragment.binding(): ViewDataBinding = binding

internal fun AccountFragment.viewModel(): BiometricLoginViewModel = viewModel as BiometricLoginViewModel

internal val BiometricLoginViewModel.cachedAvatar: ContentLink?
    get() = avatar

internal val BiometricLoginViewModel.uiStateLiveData: MutableLiveData<String?>
    get() = statusUpdates

internal val UserProfile2.profilePhotoId: String?
    get() = getProfilePhotoId()

internal fun AccountFragment.showErrorDialog(title: String, message: String, callback: (() -> Unit)?) =
    showError(title, message, callback)
