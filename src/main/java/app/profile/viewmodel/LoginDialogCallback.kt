/*
 * Turns a two-argument callback from AccountProfileFragment into one of two actions, chosen by
 * kind. For kind 0, switching a channel on binds a shared helper instance for the channel's type
 * to the fragment's activity and avatar view model, then stores the channel in the model's view
 * property. Switching a channel off marks it inactive and builds a ConnectSocialChannelCall
 * wrapped in an ObservableMapper, with subscribe and result handlers drawn from
 * ProfileViewModelCallback. Any other kind reads a phone prefix and number and shows an
 * AuthorizationDialogFragment that carries them in a PhonePinCallback.
 */
package app.profile.viewmodel

import android.os.Bundle
import repository.ConnectSocialChannelCall
import app.ui.callbacks.PhonePinCallback
import c60.ActivityResultHub
import com.upromania.galdenor.R
import app.listeners.ObjectWrapper
import repository.AuthRepositoryImpl
import app.authorization.AuthorizationDialogFragment
import ui.base.BaseActivity
import avatar.AvatarActions
import app.listeners3.GaldeNorAccountSocialChannel
import app.imaging.ObservableMapper

/**
 * Kind 0 handles switching a social channel on or off, any other kind
 * opens the authorization dialog for a phone number change.
 */
class LoginDialogCallback(@JvmField val owner: AccountProfileFragment, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 expects a GaldeNorAccountSocialChannel and a Boolean; any other types
                // throw ClassCastException here.
                val socialChannel = p1 as GaldeNorAccountSocialChannel
                val activeState = p2 as Boolean
                when (activeState) {
                    true -> {
                        // The literal is the receiver, so a null type gives false rather than
                        // throwing; a type that is neither "Apple" nor "Google" falls through both
                        // branches and nothing happens.
                        if ("Apple".equals(socialChannel.type)) {
                            // The helper is created on first use and then reused, so each later
                            // activation rebinds the same instance to the current activity and
                            // view model.
                            if (ObjectWrapper.instance == null) {
                                ObjectWrapper.instance = ObjectWrapper()
                            }
                            ObjectWrapper.instance!!.bind(
                                owner.w1() as BaseActivity<*>,
                                owner.avatarViewModel() as AvatarActions
                            )
                            (owner.avatarViewModel() as ProfileAvatarViewModel)
                                .view = socialChannel
                        } else if ("Google".equals(socialChannel.type)) {
                            // Follows the same create-once-then-rebind pattern as the Apple
                            // branch, using its own instance.
                            if (ActivityResultHub.instance == null) {
                                ActivityResultHub.instance = ActivityResultHub('\u0000', 6)
                            }
                            ActivityResultHub.instance!!.bind(
                                owner.w1() as BaseActivity<*>,
                                owner.avatarViewModel() as AvatarActions
                            )
                            (owner.avatarViewModel() as ProfileAvatarViewModel)
                                .view = socialChannel
                        }
                    }
                    false -> {
                        // Inside this block, scheduler, userProfile and profileRepository resolve
                        // against the fragment's ProfileAvatarViewModel.
                        with(owner.avatarViewModel() as ProfileAvatarViewModel) {
                            val sched = scheduler
                            // With no userProfile loaded, no request is made and the channel's
                            // isActive flag stays unchanged.
                            userProfile?.let { userProfile ->
                                socialChannel.isActive = activeState
                                // The channel object's isActive is already false at this point,
                                // before any request is built, so holders of that object see the
                                // change right away.
                                sched.d()
                                val repository = profileRepository as AuthRepositoryImpl
                                // The request carries the repository, the user's upUuid, the
                                // channel itself and the value 10.
                                val source = ObservableMapper(
                                    ConnectSocialChannelCall(repository, userProfile.upUuid, socialChannel, 10),
                                    1
                                )
                                // ProfileViewModelCallback kinds 7, 8 and 9 are bound to the same
                                // view model and serve as the subscribe action, the onSuccess
                                // handler and the handler passed after it; each is wrapped in a
                                // LambdaAdapter with its own tag.
                                val mapper = LambdaAdapter(ProfileViewModelCallback(this, 7), 6)
                                val single = source.doOnSubscribe(mapper)
                                val onSuccess = LambdaAdapter(ProfileViewModelCallback(this, 8), 7)
                                sched.b(
                                    single.b(
                                        onSuccess,
                                        LambdaAdapter(ProfileViewModelCallback(this, 9), 8)
                                    )
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                // Non-zero kinds expect two Strings, prefix first and number second; other types
                // throw ClassCastException here.
                val inputPhonePrefix = p1 as String
                val inputPhone = p2 as String
                val dialogTitle = owner.getString(R.string.galdenor_authorization_pin_for_generic_action)
                val promptTitle = owner.getString(R.string.title_fingerprint_login_prompt)
                // PhonePinCallback holds the fragment and both phone strings, so the entered
                // number travels with the dialog's callback.
                val callback = PhonePinCallback(owner, inputPhonePrefix, inputPhone)
                val dialog = AuthorizationDialogFragment()
                dialog.callback = callback
                // No cancel handler is attached, so closing the dialog triggers no extra action
                // from this code.
                dialog.cancelCallback = null
                // Arguments are passed under fixed keys: the subtitle is explicitly null, and
                // argDialogLocked is false.
                val bundle = Bundle()
                bundle.putString("argDialogTitle", dialogTitle)
                bundle.putString("argDialogSubtitle", null)
                bundle.putString("argBiometricsPromptTitle", promptTitle)
                bundle.putBoolean("argDialogLocked", false)
                dialog.A1(bundle)
                dialog.R1(owner.M0(), "")
            }
        }
        // Every branch returns Unit, so callers get no result value back.
        return Unit
    }
}
