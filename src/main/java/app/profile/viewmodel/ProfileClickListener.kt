/*
 * Routes one shared click listener by the integer kind given at construction, so many views on the
 * profile screen can reuse a single class. Kinds 0 and 1 read the host's ProfileAvatarViewModel.
 * They wrap a repository call in ObservableMapper, attach a consumer that runs on subscribe, and
 * hand two further consumers to b before registering the result in the view model's disposables.
 * Kind 2 forwards the click to the avatar image and kind 3 opens a media picker. Kinds 4 to 7 open
 * input sheets whose results are handled by ProfileEventHandler or LoginDialogCallback, and any
 * other kind goes back.
 */
package app.profile.viewmodel

import android.view.View
import repository.ApiRequestCall
import chooser.ChooserMode
import picker.MediaPickerBuilder
import com.upromania.galdenor.R
import app.ui.binding.ProfileHeaderBinding
import repository.AuthRepositoryImpl
import gp.AuthUserCall
import app.profile.ui.InputBottomSheet
import app.listeners3.EmptyRequest
import app.imaging.ObservableMapper

class ProfileClickListener(
    val host: AccountProfileFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // The numbers passed to ProfileViewModelAction and ProfileResultConsumer select
            // different callbacks, so 5, 6 and 7 here are separate actions rather than one value
            // reused.
            0 -> {
                val vm = host.viewModel() as ProfileAvatarViewModel
                val disposables = vm.disposables
                val repository = vm.repository as AuthRepositoryImpl
                val request = EmptyRequest()
                val call = ObservableMapper(ApiRequestCall(repository, 14, request), 1)
                val single = call.doOnSubscribe(ProfileResultConsumer(ProfileViewModelAction(vm, 5), 0))
                disposables.b(
                    single.b(
                        ProfileResultConsumer(ProfileViewModelAction(vm, 6), 1),
                        ProfileResultConsumer(ProfileViewModelAction(vm, 7), 3)
                    )
                )
            }
            1 -> {
                val vm = host.viewModel() as ProfileAvatarViewModel
                val disposables = vm.disposables
                val repository = vm.repository as AuthRepositoryImpl
                // The same pipeline as kind 0, built on AuthUserCall instead of a request object,
                // with its own set of three callbacks.
                val call = ObservableMapper(AuthUserCall(repository, 0), 1)
                val single = call.doOnSubscribe(ProfileConsumer(ProfileViewModelAction(vm, 2), 27))
                disposables.b(
                    single.b(
                        ProfileConsumer(ProfileViewModelAction(vm, 3), 28),
                        ProfileConsumer(ProfileViewModelAction(vm, 4), 29)
                    )
                )
            }
            // The click is replayed on the avatar image, so whatever listener that view has runs
            // just as if the image itself had been tapped.
            2 -> {
                (host.binding() as ProfileHeaderBinding).avatarImage.performClick()
            }
            3 -> {
                // The picked result goes to ProfileEventHandler kind 6, which launches the
                // returned Intent through the host's activityLauncher.
                MediaPickerBuilder(host.requireActivity()).apply {
                    mode = ChooserMode.BOTH
                    resizeImages = true
                    withCallback(ProfileEventHandler(host, 6))
                }
            }
            4 -> {
                // The entered text goes to ProfileEventHandler kind 7, which sends a last-name
                // update only for non-empty input and a loaded profile.
                InputBottomSheet.factory.createInputDialog(
                    host.getString(R.string.galdenor_profile_field_last_name),
                    host.getString(R.string.galdenor_profile_field_hint_last_name),
                    null,
                    ProfileEventHandler(host, 7)
                ).show(host.parentFragmentManager, "")
            }
            5 -> {
                // Handled by ProfileEventHandler kind 8, the first-name counterpart of kind 7.
                InputBottomSheet.factory.createInputDialog(
                    host.getString(R.string.galdenor_profile_field_first_name),
                    host.getString(R.string.galdenor_profile_field_hint_first_name),
                    null,
                    ProfileEventHandler(host, 8)
                ).show(host.parentFragmentManager, "")
            }
            6 -> {
                // Handled by ProfileEventHandler kind 9, which asks for PIN or biometric
                // authorization before the email change goes on.
                InputBottomSheet.factory.createInputDialog(
                    host.getString(R.string.galdenor_profile_field_email),
                    host.getString(R.string.galdenor_profile_field_hint_email),
                    host.getString(R.string.galdenor_profile_field_disclaimer_email),
                    ProfileEventHandler(host, 9)
                ).show(host.parentFragmentManager, "")
            }
            7 -> {
                // The field is prefilled with the current formatted phone, or null when the view
                // model has no profile loaded yet.
                InputBottomSheet.factory.createInputDialog(
                    host.getString(R.string.galdenor_profile_field_phone_number),
                    host.getString(R.string.galdenor_profile_field_hint_phone_number),
                    host.getString(R.string.galdenor_profile_field_disclaimer_phone_number),
                    null,
                    true,
                    (host.viewModel() as ProfileAvatarViewModel).userProfileLiveData.value?.formattedPhone,
                    LoginDialogCallback(host, 1)
                ).show(host.parentFragmentManager, "")
            }
            else -> {
                // When the fragment is no longer attached, activity is null and the click does
                // nothing.
                host.activity?.onBackPressed()
            }
        }
    }
}
