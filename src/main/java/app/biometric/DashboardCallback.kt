/*
 * Handles the results that AccountFragment's observers deliver, choosing a branch by the
 * callbackId fixed at construction and casting the untyped argument p1 to what that branch
 * expects. The branches sign the user out and restart onboarding, fill the account header and
 * module cards from a profile, draw a Base64 avatar, open a text share sheet, show an error
 * dialog, or toggle the coins container. Each cast is unchecked, so an argument of the wrong type
 * throws ClassCastException before any UI work is done.
 */
package app.biometric

import android.content.Intent
import android.util.Base64
import android.view.View
import app.barcode.LambdaDispatcher
import app.dispatch3.DispatchConsumer
import app.imaging.ObservableMapper
import app.listeners3.UserProfile2 as UserProfile
import app.util5.AppUtils
import repository.AuthRepositoryImpl
import auth.AuthRequest
import com.bumptech.glide.Glide
import com.jalvedex.ro.solde.galdenor.ui.onboarding.GaldeNorOnboardingActivity
import com.upromania.galdenor.R
import app.ui.binding.AccountOptionsBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import reactive.SingleSource
import reactiveops.ObservableZip

/**
 * Each branch reaches the UI only through fragment, so the callback must run while the fragment is
 * attached. Otherwise requireContext and requireActivity throw IllegalStateException.
 */
class DashboardCallback(val fragment: AccountFragment, val callbackId: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (callbackId) {
            0 -> {
                // The Boolean is cast but never read. Session data is cleared with the application
                // context before onboarding starts, and FLAG_ACTIVITY_CLEAR_TOP plus finish() take
                // the current screen off the back stack.
                p1 as Boolean
                val applicationContext = fragment.requireContext().applicationContext
                AppUtils.clearSessionData(applicationContext)
                val context = fragment.requireActivity()
                val intent = Intent(fragment.requireActivity(), GaldeNorOnboardingActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                context.startActivity(intent)
                fragment.requireActivity().finish()
            }
            1 -> {
                val profile = p1 as UserProfile?
                if (profile != null) {
                    val fullName = "${profile.firstName} ${profile.lastName}"
                    (fragment.binding() as AccountOptionsBinding).labelFourth.text = fullName
                    val viewModel = fragment.viewModel() as BiometricLoginViewModel
                    // Both values are null when no avatar is cached. With cachedPhotoId "p7" and
                    // profilePhotoId "p7", the cached content is reused. If the profile photo id
                    // is now "p8", the code falls through to a fresh request.
                    val cachedPhotoId: String? = viewModel.cachedAvatar?.contentId
                    val cachedContent: String? = viewModel.cachedAvatar?.content

                    // Reuse the cached avatar while it still belongs to the current photo id.
                    if (cachedContent != null && cachedContent.isNotEmpty() && cachedPhotoId == viewModel.currentProfile.profilePhotoId) {
                        viewModel.uiStateLiveData.k(cachedContent)
                    } else {
                        // With no photo id there is nothing to fetch, so no request is made and
                        // the avatar is left as it was.
                        val photoId = viewModel.currentProfile.profilePhotoId
                        if (photoId != null) {
                            val disposables = viewModel.disposables
                            val repository = viewModel.repository
                            val upUuid = viewModel.currentProfile.upUuid
                            val authRepository = repository as AuthRepositoryImpl
                            val request = AuthRequest(authRepository, upUuid, photoId, 4)
                            val single = ObservableMapper(request, 1)
                            val onSubscribe = DispatchConsumer(ProfileViewModelCallback(viewModel, 0), 18)
                            val source: SingleSource = ObservableZip(single, onSubscribe, 1)
                            val onSuccess = DispatchConsumer(LambdaDispatcher(viewModel, 17, photoId), 27)
                            val onError = ProfileViewModelCallback(viewModel, 16)
                            // The subscription's Disposable is kept in the view model's
                            // disposables container rather than by this callback.
                            disposables.add(source.subscribe(onSuccess, DispatchConsumer(onError, 29)))
                        }
                    }

                    (fragment.binding() as AccountOptionsBinding).cvAddNewCard.visibility = if (!profile.hasCoreModule()) View.VISIBLE else View.GONE
                    (fragment.binding() as AccountOptionsBinding).cvAddNewPririno.visibility = if (!profile.hasPririnoModule()) View.VISIBLE else View.GONE
                    (fragment.binding() as AccountOptionsBinding).clAccountCards.visibility = if (profile.hasCoreModule()) View.VISIBLE else View.GONE
                }
                // This runs even when profile is null, so the badge is updated on both paths.
                fragment.updateCartBadge(profile)
            }
            2 -> {
                val encodedImage = p1 as String?
                if (encodedImage != null) {
                    // Base64.DEFAULT decoding throws IllegalArgumentException on malformed input.
                    // Glide caches the decoded resource, and the placeholder shows until it loads.
                    Glide.with((fragment.binding() as AccountOptionsBinding).avatarImage)
                        .load(Base64.decode(encodedImage, Base64.DEFAULT))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.ic_user_image_view)
                        .into((fragment.binding() as AccountOptionsBinding).avatarImage)
                }
            }
            3 -> {
                val shareText = p1 as String?
                if (shareText != null) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(Intent.EXTRA_TEXT, shareText)
                    intent.type = "text/plain"
                    // A null chooser title leaves the system share sheet with its default heading.
                    fragment.startActivity(Intent.createChooser(intent, null))
                }
            }
            4 -> {
                // A null message fails this non-null cast, unlike the nullable casts in branches 1
                // to 3.
                val message = p1 as String
                val title = fragment.getString(R.string.galdenor_error_generic_title)
                fragment.showErrorDialog(title, message, null)
            }
            else -> {
                // Every callbackId other than 0 to 4 lands here. A null p1 passes the nullable
                // cast but fails at visible!!.
                val visible = p1 as Boolean?
                val container = (fragment.binding() as AccountOptionsBinding).clAccountUpCoins
                container.visibility = if (visible!!) View.VISIBLE else View.GONE
            }
        }
    }
}
