package app.profile.viewmodel

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.authorization.AuthorizationDialogFragment
import app.listeners.ObjectWrapper
import app.listeners3.GaldeNorAccountSocialChannel
import app.profile.ui.InputBottomSheet
import app.transaction.DialogFactory
import auth.social.SocialSignIn
import avatar.AvatarActions
import c60.ActivityResultHub
import chooser.ChooserMode
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import picker.MediaPickerBuilder
import repository.UserRepository
import ui.base.BaseActivity

/*
 * The profile screen's callbacks' names: the screen's view model and binding as calls, the view
 * model's request holders, the Rx calls by their decompiled short names (d = clear, b = add /
 * subscribe), the dialog calls, the social channel's fields and the channel sign-ins.
 */

internal typealias LambdaAdapter = app.lists.LambdaAdapter
internal typealias ProfileViewModelCallback = ProfileEventHandler2
internal typealias ProfileResultConsumer = consumers.ConsumerAdapter
internal typealias ProfileConsumer = consumers.ConsumerAdapter

internal fun AccountProfileFragment.viewModel(): ProfileAvatarViewModel = viewModel
internal fun AccountProfileFragment.avatarViewModel(): ProfileAvatarViewModel = viewModel
internal fun AccountProfileFragment.binding(): ViewDataBinding = binding

internal val ProfileAvatarViewModel.disposables: CompositeDisposable
    get() = scheduler
internal val ProfileAvatarViewModel.repository: UserRepository
    get() = profileRepository

internal fun CompositeDisposable.d() = clear()
internal fun CompositeDisposable.b(disposable: Disposable) = add(disposable)
internal fun <T : Any> Single<T>.b(onSuccess: Consumer<in T>, onError: Consumer<in Throwable>): Disposable =
    subscribe(onSuccess, onError)

internal fun Fragment.w1(): FragmentActivity = requireActivity()
internal fun Fragment.M0(): FragmentManager = parentFragmentManager
internal fun Fragment.A1(arguments: Bundle?) {
    this.arguments = arguments
}
internal fun DialogFragment.R1(manager: FragmentManager, tag: String?) = show(manager, tag)

/** The authorization dialog's answer once the PIN or biometrics succeeded. */
internal var AuthorizationDialogFragment.callback: ((CharSequence, androidx.biometric.BiometricPrompt.CryptoObject?) -> Unit)?
    get() = successCallback
    set(value) {
        successCallback = value
    }

internal val GaldeNorAccountSocialChannel.type: String?
    get() = getType()
internal var GaldeNorAccountSocialChannel.isActive: Boolean?
    get() = getActive()
    set(value) = setActive(value)

/**
 * Connects an Apple account to the profile: the id token the sign-in gives becomes the channel's
 * identity, which [actions] saves (the sign-in stand-in gives none, so nothing is saved).
 */
internal fun ObjectWrapper.bind(activity: BaseActivity<*>, actions: AvatarActions) {
    SocialSignIn.requestIdToken(activity, SocialSignIn.APPLE) { idToken ->
        if (idToken != null) actions.uploadAvatar(0, idToken)
    }
}

/** Connects a Google account to the profile, as [ObjectWrapper.bind] does for Apple. */
internal fun ActivityResultHub.bind(activity: BaseActivity<*>, actions: AvatarActions) {
    SocialSignIn.requestIdToken(activity, SocialSignIn.GOOGLE) { idToken ->
        if (idToken != null) actions.uploadAvatar(0, idToken)
    }
}

/** The avatar picker's choice of source. */
internal var MediaPickerBuilder.mode: ChooserMode
    get() = chooserMode
    set(value) {
        chooserMode = value
    }

/** Resizing is left to the upload: the picker hands the chosen picture on unchanged. */
internal var MediaPickerBuilder.resizeImages: Boolean
    get() = false
    @Suppress("UNUSED_PARAMETER")
    set(value) {}

/** Opens the picker; [callback] gets the intent to launch. */
internal fun MediaPickerBuilder.withCallback(callback: (Any?) -> Unit) = show(callback)

/**
 * The phone-number input sheet whose answer ("+<country code><number>") goes to [phoneCallback]
 * as the country prefix and the national number.
 */
@Suppress("UNUSED_PARAMETER")
internal fun DialogFactory.Companion.createInputDialog(
    title: String?,
    hint: String?,
    disclaimer: String?,
    listener: ((String) -> Unit)?,
    phoneNumber: Boolean,
    currentPhoneNumber: String?,
    phoneCallback: (Any?, Any?) -> Any?,
): InputBottomSheet {
    val sheet = createInputDialog(title, hint, disclaimer, {}, phoneNumber, currentPhoneNumber)
    sheet.listener = { full ->
        val number = full ?: ""
        val parsed = runCatching { PhoneNumberUtil.createInstance(sheet.requireContext()).parse(number, null) }.getOrNull()
        if (parsed != null) {
            phoneCallback("+" + parsed.countryCode, parsed.nationalNumber.toString())
        } else {
            phoneCallback("", number)
        }
    }
    return sheet
}

/** The input sheet's builders (DialogFactory's companion). */
internal val InputBottomSheet.Companion.factory: DialogFactory.Companion
    get() = DialogFactory
