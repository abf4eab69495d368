package app.financials.addcard

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.galdenor.onboarding.ProfileSaveAction
import app.listeners3.UserProfile2
import app.localization.LocalizedStrings
import app.ui.homeinfo.HomeInfoTextFragment
import app.ui.binding.CardEntryFormBinding
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

// The add-card sheet's inputs by their layout ids (the binding names them by role).
internal val CardEntryFormBinding.etCardNumberInput: KeysEditTextView get() = cardNumberInput
internal val CardEntryFormBinding.etIdNumberInput: KeysEditTextView get() = cardNameInput

/** The sheet's screen name for analytics. */
internal var AddCoreCardFragment.fragmentName: String
    get() = screenName
    set(value) {
        screenName = value
    }

// The view model's parts as the sheet's actions name them.
internal val SettingsViewModel.repository get() = preferences
internal val SettingsViewModel.disposables: CompositeDisposable get() = eventBus

// The Rx calls as the decompiled submit names them: clear, add, subscribe.
internal fun CompositeDisposable.d() = clear()
internal fun CompositeDisposable.b(disposable: Disposable) = add(disposable)
internal fun <T : Any> Single<T>.b(onSuccess: Consumer<in T>, onError: Consumer<in Throwable>): Disposable =
    subscribe(onSuccess, onError)

/** The profile save step of the submit, with the sheet's handlers as its callbacks. */
internal fun ProfileSaveAction(
    context: Context,
    onUnverified: (Any?) -> Any?,
    onVerified: AddCoreCardViewModelHandler,
    markAuthSuccess: Boolean,
    onError: AddCoreCardViewModelHandler
) = ProfileSaveAction(context, { onUnverified(it); Unit }, { onVerified(it); Unit }, markAuthSuccess, { onError(it); Unit })

// The card number info sheet as the sheet's actions open it.
internal val HomeInfoTextFragment.Companion.factory: HomeInfoTextFragment.Companion get() = this
internal fun LocalizedStrings.getStringFromList(key: String): String = translate(key)
internal fun Fragment.M0(): FragmentManager = childFragmentManager
internal fun UserProfile2.getUpUuid(): String = upUuid
