package app.profile.ui

import app.listeners3.UserProfile2
import app.profile.viewmodel.ProfileAvatarViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import repository.UserRepository

/** The profile view model's names as the profile change sheet reads them. */
internal val ProfileAvatarViewModel.user: UserProfile2?
    get() = userProfile

internal val ProfileAvatarViewModel.authRepository: UserRepository
    get() = profileRepository

internal val ProfileAvatarViewModel.disposables: CompositeDisposable
    get() = scheduler

/**
 * The profile change sheet's observers of its view model (the first commit's ResourceStateHandler):
 * 0 follows the code check (progressLiveData: the sheet closes once the change is confirmed; after
 * an error the code is cleared at the next touch, the profile screen showing the error); 1 restarts
 * the resend countdown once a code is sent again (toastEvent).
 */
internal typealias ResultSheetCallback = ResourceStateHandler
