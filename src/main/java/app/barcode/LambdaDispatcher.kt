package app.barcode

import android.content.Context
import androidx.biometric.BiometricPrompt
import android.app.Dialog
import android.webkit.WebView
import app.dispatch.ResultHolder
import app.biometric.BiometricLoginViewModel
import app.home.WidgetConfigViewModel
import app.listeners3.ContentLink
import app.listeners3.UserProfile2
import app.pago.bills.domain.models.bills.list.LocationListItem
import app.pago.coroutines.BillListItemAdapter
import app.upplay2.UpPlayHeaderViewModel
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import digi.DigiWebFragment
import org.json.JSONObject
import app.profile.viewmodel.AccountProfileFragment
import app.profile.viewmodel.ProfileAvatarViewModel
import app.profile.viewmodel.ProfileEventHandler
import app.profile.viewmodel.ProfileEventHandler2
import consumers.ConsumerAdapter
import permission.PermissionHost
import permission.PermissionRequester
import io.reactivex.rxjava3.core.Single
import repository.AuthRepositoryImpl

/**
 * A callback bound to [target] and one extra [argument]; [kind] picks what it does. Written so
 * far:
 * - 28 (the profile screen's email change, built by ProfileEventHandler kind 9 as the PIN dialog's
 *   success callback): with the authorization token the PIN produced, the new email [argument]
 *   is sent for [target] (an AccountProfileFragment)'s profile; the server answers with the
 *   pending change, whose confirmation sheet ProfileEventHandler kind 5 opens.
 * - 20 (the Digi password dialog's continue, DigiActionRunnable): the dialog ([target]'s) closes,
 *   the loader shows and the typed password fills the sign-in form of the page in [argument] (a
 *   DigiWebFragment), which is sent.
 * - 4 (a location row's switch, BillListItemAdapter): [target] (the row's item) goes to the
 *   adapter's ([argument]'s) selection callback, which hides or shows the location, when the
 *   switch's new state (on: shown) is not the item's.
 * - 17 (DashboardCallback 1, the account tab's profile photo request): [target] (the account's
 *   view model) keeps the photo [argument] (a ContentLink whose content is the Base64 image) as the
 *   saved avatar, as the screen reads it back, and shows it.
 * - 27 (the daily rewards sheet's Next, UpPlayDayClickListener: the claim succeeded): [target]
 *   (the play header's view model) marks the request done and reloads the header (the coins the
 *   reward added) without the daily rewards load, so the sheet does not open again. [argument] is
 *   the claimed day's analytics name; no analytics event for the claim is declared, so it is unused.
 * - 18 (the home info banner's dismiss succeeded, ActionClickListener): [target] (the home's
 *   view model) drops the banner's widget [argument] (its id) from the home list.
 * The other builders' kind (17) is not written yet and throws.
 */
class LambdaDispatcher(
    val target: Any,
    val kind: Int,
    val argument: Any?,
) : (CharSequence, BiometricPrompt.CryptoObject?) -> Unit, (Any?) -> Unit {

    override fun invoke(token: CharSequence, cryptoObject: BiometricPrompt.CryptoObject?) {
        when (kind) {
            28 -> {
                val host = target as AccountProfileFragment
                val viewModel = host.viewModel as ProfileAvatarViewModel
                // Without a profile there is no account to add the email to.
                val profile = viewModel.userProfile ?: return
                val repository = viewModel.profileRepository as AuthRepositoryImpl
                val body = UserProfile2.UserProfileRequestBody(
                    profile.upUuid, null, null, null, argument as String, null, null, null
                )
                val request = Single.defer { repository.api.addEmail(token.toString(), profile.upUuid, body) }
                    .doOnSubscribe(ConsumerAdapter(ProfileEventHandler2(viewModel, 20), kind))
                viewModel.scheduler.add(
                    request.subscribe(
                        ConsumerAdapter(ProfileEventHandler(host, 5), kind),
                        ConsumerAdapter(ProfileEventHandler2(viewModel, 22), kind)
                    )
                )
            }
            else -> throw IllegalArgumentException("LambdaDispatcher kind $kind has no authorization callback")
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            // PermissionRequester's launcher result (the system permission dialog's answer): a
            // grant runs the requester's callback with its permission, a refusal shows its sheet
            // again as coming from a result (as onPermissionResult does for a refused permission).
            19 -> {
                val requester = target as PermissionRequester
                val host = argument as PermissionHost
                if (value == true) {
                    requester.callback?.invoke(requester.permission, null)
                } else {
                    PermissionRequester.showPermissionDialog(requester, host, 4)
                }
            }
            20 -> {
                val fragment = argument as DigiWebFragment
                ((target as ResultHolder).dialog as Dialog?)?.dismiss()
                fragment.showDialog(fragment.requireContext())
                val script = "(function(p){var i=document.querySelector('input[type=password]');" +
                    "if(i){i.value=p;if(i.form)i.form.submit();}})(${JSONObject.quote(value as String)});"
                (fragment.binding.layoutRef as WebView).evaluateJavascript(script, null)
            }
            27 -> {
                val viewModel = target as UpPlayHeaderViewModel
                viewModel.liveData.setValue(ResourceWrapper.success<Any>(null))
                viewModel.loadHeader(false)
            }
            // Only a turn the row does not show yet: binding sets the switch to the row's state.
            4 -> if (value == (target as LocationListItem).isHidden) {
                ((argument as BillListItemAdapter).selectionHandler as (Any?) -> Any?).invoke(target)
            }
            17 -> {
                val viewModel = target as BiometricLoginViewModel
                val link = value as ContentLink? ?: return
                val avatar = ContentLink(argument as String, link.getContent())
                viewModel.avatar = avatar
                viewModel.context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
                    .putString("GALDENOR_USER_PROFILE_AVATAR_CONTENT", com.google.gson.Gson().toJson(avatar)).apply()
                viewModel.resultLiveData.value = com.jalvedex.ro.solde.common.models.ResourceWrapper.success()
                viewModel.statusUpdates.value = avatar.getContent()
            }
            18 -> (target as WidgetConfigViewModel).removeItemById(argument as String)
            else -> throw IllegalArgumentException("LambdaDispatcher kind $kind is not written yet")
        }
    }
}
