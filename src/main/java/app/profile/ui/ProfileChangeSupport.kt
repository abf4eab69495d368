package app.profile.ui

import android.widget.Toast
import app.listeners3.UserProfile2
import app.profile.viewmodel.ProfileAvatarViewModel
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.upromania.galdenor.R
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
 * The profile change sheet's observers of its view model: 0 follows the code check (progressLiveData:
 * the confirm button is off while it runs, the sheet closes once the change is confirmed, an error
 * is shown in the error dialog); 1 follows a resent code (toastEvent: a toast, and the resend
 * countdown starts again).
 */
class ResultSheetCallback(private val sheet: ProfileChangeResultSheet, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Each state is followed by null; null changes nothing.
                val state = value as ResourceWrapper<*>? ?: return Unit
                when (state.status) {
                    ResourceWrapper.Status.LOADING -> sheet.binding.secondaryButton.isEnabled = false
                    ResourceWrapper.Status.SUCCESS -> sheet.dismiss()
                    else -> {
                        sheet.binding.secondaryButton.isEnabled = true
                        val context = sheet.context ?: return Unit
                        val error = state.error ?: return Unit
                        sheet.showErrorDialog(null, ErrorMappers.mapThrowableToError(error).getErrorMessage(context))
                    }
                }
            }
            else -> {
                if (value == true) {
                    val context = sheet.context ?: return Unit
                    Toast.makeText(context, R.string.galdenor_profile_field_change_code_resent, Toast.LENGTH_SHORT).show()
                    sheet.resendTimer.cancel()
                    sheet.resendTimer.start()
                }
            }
        }
        return Unit
    }
}
