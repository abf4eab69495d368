/*
 * Routes one activity result to one of several screens, with the integer kind deciding how the
 * stored target is cast and what type the result must have. Kind 0 passes a picked image Uri to
 * the camera scan, kinds 1 and 2 pass an ActivityResult to a payment handler or a consumer, kind 3
 * acts on a permission answer for a pending web download, and kind 5 handles a bills sign-in
 * result. Every other kind treats the result as a picked profile avatar, which is shown at once
 * and uploaded as a resized JPEG through the profile view model.
 */
package app.ui.callbacks2

import activityresult.ResultListener
import android.app.Activity
import androidx.activity.result.ActivityResult
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.util.Base64
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import repository.AuthRepositoryImpl
import app.auth.AvatarUploadCall
import app.bills.fragment.BillsFragment
import app.errors.SdkException
import app.imaging.ObservableMapper
import app.io.TimeZones
import app.koin.BaseFragment
import app.pago.bills.sdkApi.models.DalraLixUserActionResult
import app.pago.bills.ui.cameraAcitivty.CameraActivity
import app.pago.coroutine.MultiStepCoroutine
import app.pago.payment.PagoPaymentManager
import app.profile.viewmodel.AccountProfileFragment
import app.profile.viewmodel.ProfileAvatarViewModel
import app.profile.viewmodel.ProfileEventHandler2
import consumers.ConsumerAdapter
import app.result.ResultConsumer
import app.ui.binding.ProfileHeaderBinding
import app.ui.callbacks.ActionDispatcher
import app.util5.Auth0Utils
import com.jalvedex.ro.solde.galdenor.ui.webview.GaldeNorWebFragment
import com.bumptech.glide.Glide
import com.upromania.galdenor.R
import java.io.ByteArrayOutputStream
import java.io.Serializable
import kotlinx.coroutines.launch

/**
 * The creator must pair target and kind: a target or result whose type differs from the cast in
 * its kind's branch throws ClassCastException.
 */
class ActivityResultHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : ResultListener {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val (captureActivity, uri) = target as CameraActivity to result as Uri?
                val scanViewModel = captureActivity.scanViewModel
                // The scan work runs in the view model's scope rather than the activity's.
                scanViewModel.viewModelScope.launch(block = PickedImageCoroutine(uri, scanViewModel, null))
            }

            1 -> {
                PagoPaymentManager.handlePaymentResult(
                    target as () -> Unit,
                    result as ActivityResult
                )
            }

            2 -> {
                val handler = target as ResultConsumer
                val res = result as ActivityResult
                handler.invoke(res)
            }

            3 -> {
                val (webFragment, granted) = target as GaldeNorWebFragment to result as Boolean
                // Because && binds tighter than ||, the download goes ahead on Android Q and above
                // whatever the answer was, and below Q only if granted is true.
                if (granted && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    webFragment.pendingDownload?.let { r ->
                        webFragment.enqueueDownload(r.url, r.userAgent, r.contentDisposition, r.mimeType)
                    }
                }

                // This is cleared on every path, so each pending download is tried at most once
                // and a refused one is dropped.
                webFragment.pendingDownload = null
            }

            5 -> {
                val (billsFragment, activityResult) = target as BillsFragment to result as ActivityResult
                Auth0Utils.handleAuthResult(activityResult, billsFragment)
                // Bills reload only when a equals RESULT_OK, while Auth0Utils has already seen
                // every result.
                if (activityResult.a == Activity.RESULT_OK) {
                    billsFragment.reloadBills()
                }
            }

            else -> {
                // This branch is reached for kind 4 and for any kind that is not 0, 1, 2, 3 or 5.
                val fragment = target as AccountProfileFragment to result as ActivityResult
                val profileFragment = fragment.first
                val res = fragment.second
                // Nothing happens unless a equals RESULT_OK, b is non-null and its data Uri is
                // non-null.
                if (res.a == Activity.RESULT_OK && res.b != null) {
                    val data1 = res.b!!.data
                    if (data1 != null) {
                        val targetRef = (profileFragment.binding as ProfileHeaderBinding).avatarImage
                        val requestBuilder = Glide.with(targetRef)
                            .`as`(Drawable::class.java)
                        // load(Uri) also applies Glide's options for android.resource Uris.
                        val loadRequest = requestBuilder.load(data1)
                        // Glide loads the picked image into the header avatar asynchronously and
                        // shows the user placeholder until it arrives, so the view updates without
                        // waiting for the upload below.
                        loadRequest
                            .placeholder(R.drawable.ic_user_image_view)
                            .into((profileFragment.binding as ProfileHeaderBinding).avatarImage)
                        // The Uri's path is read as a file path for decoding.
                        val bitmap = BitmapFactory.decodeFile(data1.path)
                        // The longer side is scaled to 500 px, keeping the aspect ratio
                        val ratio: Float = bitmap.width.toFloat() / bitmap.height.toFloat()
                        val height: Int
                        val width: Int
                        // For example, a 1000x800 image gives a ratio of 1.25 and becomes 500x400,
                        // and a 600x1200 image gives 0.5 and becomes 250x500. A square image takes
                        // the else branch and becomes 500x500, and images smaller than 500 px are
                        // enlarged to these sizes.
                        if (ratio > 1.0f) {
                            width = 500
                            height = (500.0f / ratio).toInt()
                        } else {
                            height = 500
                            width = (500 * ratio).toInt()
                        }

                        // With filter set to true the resize is smoothed, and the scaled copy, not
                        // the original, is what gets compressed.
                        val scaledBitmap: Bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
                        val baos = ByteArrayOutputStream()
                        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos)
                        val imageBytes: ByteArray = baos.toByteArray()
                        TimeZones.closeQuietly(baos)
                        // The same Base64 string is both uploaded and passed to the success
                        // handler.
                        val image: String = Base64.encodeToString(imageBytes, 2)
                        val viewModel = profileFragment.viewModel as ProfileAvatarViewModel
                        val user = viewModel.user
                        // Without a loaded user nothing is uploaded, although the avatar view
                        // already shows the new image.
                        if (user != null) {
                            val disposables = viewModel.disposables
                            val repository = viewModel.repository
                            val userUpUuid = user.userUpUuid
                            val repositoryImpl = repository as AuthRepositoryImpl
                            val uploadCall = AvatarUploadCall(repositoryImpl, userUpUuid, image, 6)
                            val source = ObservableMapper(uploadCall, 1)
                            val startHandler = ProfileEventHandler2(viewModel, 20)
                            val startMapper = ConsumerAdapter(startHandler, 18)
                            // The start handler runs when the upload is subscribed, before the
                            // call's result arrives.
                            val upload: io.reactivex.rxjava3.core.Single<Any> = source.doOnSubscribe(startMapper)
                            val successDispatcher = ActionDispatcher(viewModel, user, image)
                            // On success, ActionDispatcher receives the view model, the user and
                            // the Base64 image, and errors go to a second ProfileEventHandler2.
                            val successMapper = ConsumerAdapter(successDispatcher, 19)
                            val errorHandler = ProfileEventHandler2(viewModel, 22)
                            // Adding the Disposable to the view model's collection lets the upload
                            // be disposed together with the view model's other subscriptions.
                            disposables.add(upload.subscribe(successMapper, ConsumerAdapter(errorHandler, 20)))
                        }
                    }
                }
            }
        }
    }

}
