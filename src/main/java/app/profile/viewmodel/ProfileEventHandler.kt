/*
 * Runs the profile screen's callbacks, with the branch chosen by kind and the payload p1 cast to
 * the type that branch expects, so a payload of the wrong type throws ClassCastException. Some
 * branches draw view-model state into ProfileHeaderBinding: the avatar, the two lists, the name,
 * email and phone rows, and the deletion banner. Others open confirmation, result or authorization
 * sheets. The rest start Rx calls through the view model's profileRepository and keep each
 * subscription in vm.scheduler. Rendering a profile (kind 14) can lead into a photo fetch, and
 * kind 3 clears the session and restarts onboarding.
 */
package app.profile.viewmodel

import android.app.Application
import android.content.Intent
import android.util.Base64
import android.view.View
import io.reactivex.rxjava3.functions.Supplier
import app.ui.callbacks.ViewFactory as CallbackAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.jalvedex.ro.solde.galdenor.ui.onboarding.GaldeNorOnboardingActivity
import com.upromania.galdenor.R
import app.ui.binding.ProfileHeaderBinding
import repository.AuthRepositoryImpl
import app.authorization.AuthorizationDialogFragment
import app.profile.ui.ConfirmationSheet
import app.profile.ui.ProfileChangeResultSheet
import app.profile.ui.ResultBottomSheet
import app.barcode.LambdaDispatcher
import androidx.core.os.bundleOf
import app.listeners3.AccountClosureSubscription
import app.listeners3.GetDeleteAccountClosureResponse
import app.listeners3.PostDeleteAccountClosureRequest
import app.listeners3.ProfileChangeConfirmationResponse
import app.listeners3.UserProfile2
import app.card.CardFlowMapper
import freemium.viewmodel.SwitchedAction
import consumers.ConsumerAdapter
import app.galdenor.onboarding.ProfileSaveAction
import consumers.ConsumerAdapter as ProfileConsumer
import consumers.ConsumerAdapter as ProfileResultConsumer
import app.profile.viewmodel.ProfileEventHandler2 as ProfileViewModelCallback
import app.util5.AppUtils as SessionCleaner
import app.imaging.ObservableMapper
import app.util5.ErrorMappers

/**
 * Handles the callbacks of the account profile screen; [kind] selects the callback.
 */
class ProfileEventHandler(
    val host: AccountProfileFragment,
    val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * The generic List casts are unchecked, which is why the warning is suppressed for the whole
     * method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // p1 is a Base64-encoded image; when it is null the avatar stays as it is, and the
                // placeholder shows while Glide decodes the bytes.
                val image = p1 as String?
                image?.let {
                    Glide.with((host.binding as ProfileHeaderBinding).avatarImage)
                        .load(Base64.decode(it, Base64.DEFAULT))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.ic_user_image_view)
                        .into((host.binding as ProfileHeaderBinding).avatarImage)
                }
            }
            1 -> {
                // The list is submitted exactly as received, null included.
                host.adapter.submitList(p1 as List<Nothing>?)
            }
            2 -> {
                // Each subscription becomes one line through CardFlowMapper(15); warnings is null
                // when the response or its subscriptions are null.
                val deleteAccountClosureResponse = p1 as GetDeleteAccountClosureResponse?
                val warnings = deleteAccountClosureResponse?.getSubscriptions()?.joinToString(
                    "\n",
                    transform = CardFlowMapper(15) as (AccountClosureSubscription) -> CharSequence
                )
                // Missing title or description fall back to string resources. The body is the
                // description, a blank line, then the warnings, so two subscriptions A and B give
                // "desc\n\nA\nB". Confirming runs SwitchedAction(host, 14).
                ConfirmationSheet.FACTORY.newResultSheet(
                    deleteAccountClosureResponse?.getTitle()
                        ?: host.getString(R.string.title_prompt_delete_account),
                    (deleteAccountClosureResponse?.getDescription()
                        ?: host.getString(R.string.message_prompt_delete_account)) + "\n\n" + (warnings ?: ""),
                    onConfirm = { SwitchedAction(host, 14)(); Unit },
                ).show(host.parentFragmentManager, "")
            }
            3 -> {
                p1 as Boolean
                // Session data is cleared through the application context before onboarding starts
                // with FLAG_ACTIVITY_CLEAR_TOP. The current activity is then finished so the user
                // cannot navigate back into the signed-out profile.
                SessionCleaner.clearSessionData(host.requireContext().applicationContext)
                host.requireActivity().startActivity(
                    Intent(
                        host.requireActivity(),
                        GaldeNorOnboardingActivity::class.java
                    ).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                )
                host.requireActivity().finish()
            }
            4 -> {
                // The non-null cast means a null message throws instead of showing an empty error.
                val message = p1 as String
                (host.showError(
                    host.getString(R.string.galdenor_error_generic_title),
                    message,
                    null
                ))
            }
            5 -> {
                // The false flag is what sets this sheet apart from kinds 15 and else, which pass
                // true. The sheet is kept in host.sheet before it is shown.
                val sheet = ProfileChangeResultSheet.FACTORY.create(
                    false,
                    p1 as ProfileChangeConfirmationResponse,
                    host.viewModel as ProfileAvatarViewModel
                )
                host.sheet = sheet
                sheet.show(host.parentFragmentManager, "")
            }
            6 -> {
                // Receives the Intent delivered by the media picker that ProfileClickListener kind
                // 3 opens.
                host.activityLauncher.launch(p1 as Intent)
            }
            7 -> {
                val newLastName = p1 as String
                // Empty input and a missing profile are both ignored with no feedback. The request
                // repeats upUuid and puts the new last name in the fourth slot, leaving every
                // other field null.
                if (newLastName.isNotEmpty()) {
                    val vm = host.viewModel as ProfileAvatarViewModel
                    val userProfile = vm.userProfile
                    if (userProfile != null) {
                        val disposables = vm.scheduler
                        val repository = vm.profileRepository
                        val request = UserProfile2.UserProfileRequestBody(
                            userProfile.upUuid, null, null, newLastName, null, null, null, null
                        )
                        val update = (repository as AuthRepositoryImpl).updateProfile(userProfile.upUuid, request)
                        val single = update.doOnSubscribe(ProfileConsumer(ProfileViewModelCallback(vm, 29), 26))
                        val application = vm.getApplication<Application>()
                        val resultAction = ProfileViewModelAction(vm, 0)
                        val finishAction = ProfileViewModelAction(vm, 1)
                        // finishAction is passed both to ProfileSaveAction for the success path
                        // and, wrapped in CallbackAdapter, to the error consumer.
                        val handler = ProfileSaveAction(application, { CardFlowMapper(18)(it); Unit }, resultAction, false, finishAction)
                        disposables.add(
                            single.subscribe(
                                ConsumerAdapter(handler, 5),
                                ConsumerAdapter(CallbackAdapter(finishAction, 5), 6)
                            )
                        )
                    }
                }
            }
            8 -> {
                // Mirrors kind 7, but the name goes in the third slot and the callbacks are
                // ProfileViewModelCallback instances with their own numbers.
                val newFirstName = p1 as String
                if (newFirstName.isNotEmpty()) {
                    val vm = host.viewModel as ProfileAvatarViewModel
                    val userProfile = vm.userProfile
                    if (userProfile != null) {
                        val disposables = vm.scheduler
                        val repository = vm.profileRepository
                        val request = UserProfile2.UserProfileRequestBody(
                            userProfile.upUuid, null, newFirstName, null, null, null, null, null
                        )
                        val update = (repository as AuthRepositoryImpl).updateProfile(userProfile.upUuid, request)
                        val single = update.doOnSubscribe(ProfileConsumer(ProfileViewModelCallback(vm, 10), 9))
                        val application = vm.getApplication<Application>()
                        val resultAction = ProfileViewModelCallback(vm, 11)
                        val finishAction = ProfileViewModelCallback(vm, 12)
                        val handler = ProfileSaveAction(application, { CardFlowMapper(16)(it); Unit }, resultAction, false, finishAction)
                        disposables.add(
                            single.subscribe(
                                ConsumerAdapter(handler, 5),
                                ConsumerAdapter(CallbackAdapter(finishAction, 5), 6)
                            )
                        )
                    }
                }
            }
            9 -> {
                val newEmail = p1 as String
                // The email is not sent from here. It travels with LambdaDispatcher(host, 28),
                // which runs only when authorization succeeds, and cancelling does nothing because
                // cancelCallback is null.
                if (newEmail.isNotEmpty()) {
                    val title = host.getString(R.string.galdenor_authorization_pin_for_generic_action)
                    val biometricsTitle = host.getString(R.string.title_fingerprint_login_prompt)
                    val callback = LambdaDispatcher(host, 28, newEmail)
                    val dialog = AuthorizationDialogFragment()
                    dialog.successCallback = callback
                    dialog.cancelCallback = null
                    // The argument keys must match what AuthorizationDialogFragment reads;
                    // argDialogLocked false leaves the dialog unlocked.
                    val bundle = bundleOf("argDialogTitle" to title, "argDialogSubtitle" to null)
                    bundle.putString("argBiometricsPromptTitle", biometricsTitle)
                    bundle.putBoolean("argDialogLocked", false)
                    dialog.arguments = bundle
                    dialog.show(host.parentFragmentManager, "")
                }
            }
            10 -> {
                // Asks for confirmation before a pending profile change is deleted, and passes the
                // change response on to DeleteCallback.
                ConfirmationSheet.FACTORY.newResultSheet(
                    host.getString(R.string.galdenor_profile_field_change_confirmation_delete_title),
                    host.getString(R.string.galdenor_profile_field_change_confirmation_delete_subtitle),
                    onConfirm = (wg.DeleteCallback(host, 2, p1 as ProfileChangeConfirmationResponse))
                ).show(host.parentFragmentManager, "")
            }
            11 -> {
                // p1 is the token produced by authorization. The closure request is sent only when
                // a profile is loaded, refreshEvent holds a closure response, and that response
                // has a closure token; if any of these is missing, nothing happens.
                val encryptedAuthorizationToken = p1 as String
                val vm = host.viewModel as ProfileAvatarViewModel
                if (vm.userProfile != null) {
                    val closure = vm.refreshEvent.value as GetDeleteAccountClosureResponse?
                    if (closure != null) {
                        val requestId = closure.getClosureToken()
                        if (requestId != null) {
                            val disposables = vm.scheduler
                            val repository = vm.profileRepository as AuthRepositoryImpl
                            val request = PostDeleteAccountClosureRequest(requestId)
                            // The token and the closure request go straight to the API, and the
                            // subscribe, success and error consumers use actions 14, 15 and 16.
                            val call = ObservableMapper(Supplier { repository.api.createAccountClosure(encryptedAuthorizationToken, request) }, 1)
                            val single = call.doOnSubscribe(ProfileResultConsumer(ProfileViewModelAction(vm, 14), 10))
                            disposables.add(
                                single.subscribe(
                                    ProfileResultConsumer(ProfileViewModelAction(vm, 15), 11),
                                    ProfileResultConsumer(ProfileViewModelAction(vm, 16), 12)
                                )
                            )
                        }
                    }
                }
            }
            12 -> {
                // A null list is submitted as empty, and frameThird is shown only when at least
                // one item is present.
                val list = p1 as List<Nothing>?
                host.secondaryAdapter.submitList(list ?: emptyList())
                val view = (host.binding as ProfileHeaderBinding).frameThird
                view.visibility = if (!list.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            13 -> {
                (p1 as ResourceWrapper<*>?)?.also {
                    if (it.isSuccess) {
                        ResultBottomSheet.createResultDialog(
                            host.getString(R.string.galdenor_profile_field_change_result_title_success),
                            host.getString(R.string.galdenor_profile_field_change_result_subtitle_success),
                            true,
                            null,
                        ).show(host.parentFragmentManager, "")
                    } else if (it.error != null) {
                        host.context?.let { context ->
                            (host.showError(
                                host.getString(R.string.galdenor_error_generic_title),
                                ErrorMappers.mapThrowableToError(it.error).getErrorMessage(context),
                                null
                            ))
                        }
                    }
                }
            }
            14 -> {
                // A null profile leaves the header untouched; otherwise the name rows are filled
                // first.
                val userProfile = p1 as UserProfile2?
                userProfile?.let {
                    (host.binding as ProfileHeaderBinding).apply {
                        actionRow.etInput.setText(userProfile.lastName)
                        headerBottomRow.etInput.setText(userProfile.firstName)
                    }

                    // mutate() gives this view its own drawable state, so tinting the divider does
                    // not change other drawables loaded from the same resource. An empty email
                    // gets a tinted divider, and a present one clears the tint.
                    if (userProfile.email.isNullOrEmpty()) {
                        (host.binding as ProfileHeaderBinding).headerTopRow.etInput.setText("")
                        var wrappedDrawable = (host.binding as ProfileHeaderBinding).dividerTop.background?.mutate()

                        wrappedDrawable?.also {
                            it.setTint(
                                (host.binding as ProfileHeaderBinding).dividerTop.context.getColor(R.color.culture_2_color)
                            )
                        }
                    }
                    else
                    {
                        val wrappedDrawable =
                            (host.binding as ProfileHeaderBinding).dividerTop.background?.mutate()

                        wrappedDrawable?.also {
                            it.clearColorFilter()
                        }

                        (host.binding as ProfileHeaderBinding).headerTopRow.etInput.setText(userProfile.email)
                    }

                    // The bottom divider is visible and tinted only while the phone is empty; once
                    // a phone exists it is hidden and the tint is cleared.
                    if (userProfile.formattedPhone.isEmpty()){
                        (host.binding as ProfileHeaderBinding).footerRow.etInput.setText("")

                        (host.binding as ProfileHeaderBinding).dividerBottom.visibility = View.VISIBLE

                        val drawableDivider = (host.binding as ProfileHeaderBinding).dividerBottom.background?.mutate()

                        drawableDivider?.also {
                            it.setTint(
                                (host.binding as ProfileHeaderBinding).dividerBottom.context.getColor(R.color.culture_2_color)
                            )
                        }
                    }
                    else
                    {
                        (host.binding as ProfileHeaderBinding).dividerBottom.visibility = View.GONE

                        val wrappedDrawable =
                            (host.binding as ProfileHeaderBinding).dividerBottom.background?.mutate()

                        wrappedDrawable?.also {
                            it.clearColorFilter()
                        }

                        (host.binding as ProfileHeaderBinding).footerRow.etInput.setText(userProfile.formattedPhone)
                    }

                    (host.binding as ProfileHeaderBinding).frameFourth.visibility =
                        if (userProfile.isDeleteRequested == true) View.VISIBLE else View.GONE
                    (host.binding as ProfileHeaderBinding).infoLayout.visibility =
                        if (userProfile.isDeleteRequested == true) View.VISIBLE else View.GONE

                    // isDeleteRequested == true treats null as false, so the deletion views show
                    // only for an explicit true.
                    val vm = host.viewModel as ProfileAvatarViewModel
                    val profileImage = vm.avatar
                    val lastPortraitId = profileImage?.contentId
                    val lastPortrait = profileImage?.content

                    // The cached image is reused only while it belongs to the current profile photo
                    if (lastPortraitId != vm.userProfile?.getProfilePhotoId() || lastPortrait == null || lastPortrait.isEmpty()) {
                        val currentProfile = vm.userProfile
                        if (currentProfile != null) {
                            val photoId = currentProfile.getProfilePhotoId()
                            if (photoId != null) {
                                val disposables = vm.scheduler
                                val repository = vm.profileRepository as AuthRepositoryImpl
                                // The fetched photo goes to ProfileImageCallback with photoId, so
                                // a later render can compare it against the profile's id.
                                val single = ObservableMapper(Supplier { repository.api.getProfilePhoto(currentProfile.upUuid, photoId) }, 1)
                                disposables.add(
                                    single.subscribe(
                                        ProfileResultConsumer(ProfileImageCallback(photoId, 0, vm), 2),
                                        ProfileResultConsumer(CardFlowMapper(19), 13)
                                    )
                                )
                            }
                        }
                    } else {
                        // The cached content is published through avatarErrorLiveData, as the
                        // other branch's callbacks would otherwise supply it.
                        vm.avatarErrorLiveData.setValue(lastPortrait)
                    }
                }
            }
            15 -> {
                // Kind 15 and the else branch are identical. Each reloads the avatar before
                // showing the change-result sheet with true, and keeps that sheet in host.sheet.
                val data = p1 as ProfileChangeConfirmationResponse
                (host.viewModel as ProfileAvatarViewModel).loadAvatar()
                val sheet = ProfileChangeResultSheet.FACTORY.create(
                    true,
                    data,
                    host.viewModel as ProfileAvatarViewModel
                )
                host.sheet = sheet
                sheet.show(host.parentFragmentManager, "")
            }
            else -> {
                val data = p1 as ProfileChangeConfirmationResponse
                (host.viewModel as ProfileAvatarViewModel).loadAvatar()
                val sheet = ProfileChangeResultSheet.FACTORY.create(
                    true,
                    data,
                    host.viewModel as ProfileAvatarViewModel
                )
                host.sheet = sheet
                sheet.show(host.parentFragmentManager, "")
            }
        }
    }
}
