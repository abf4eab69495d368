package app.ui.callbacks2

import androidx.lifecycle.viewModelScope
import app.bills.fragment.BillsFragment
import app.bills.fragment.buildBottomSheet
import app.listeners3.UserProfile2
import app.profile.viewmodel.ProfileAvatarViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.UserRepository

/**
 * After a successful sign-in from the bill sheet, the sheet is built again on the IO dispatcher
 * (as the view model does at construction), so it shows the accounts the sign-in brought.
 */
fun BillsFragment.reloadBills() {
    val viewModel = getViewModel()
    viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.buildBottomSheet() }
}

/** The avatar upload result's names for the profile view model's members. */
val ProfileAvatarViewModel.user: UserProfile2?
    get() = userProfile

val ProfileAvatarViewModel.disposables: CompositeDisposable
    get() = scheduler

val ProfileAvatarViewModel.repository: UserRepository
    get() = profileRepository

/** The user's id as the server names it. */
val UserProfile2.userUpUuid: String
    get() = upUuid
