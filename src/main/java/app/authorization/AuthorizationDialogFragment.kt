/*
 * Shows a bottom-sheet dialog that authorizes the user either by PIN or by a biometric prompt, and
 * drives both through an activity-scoped AuthorizationViewModel. A typed PIN arrives in
 * onCodeChanged. There it is hashed with the profile's upUuid into an AES key, which encrypts the
 * stored refresh token, and the result goes to viewModel.uploadToken. The view model's LiveData
 * events then stop the loading state, report an error or pass the accepted token on. When the view
 * model publishes a CryptoObject, the dialog opens a BiometricPrompt over it. cancelCallback runs
 * when the user cancels, resets the session or the account is reported deleted, while the close
 * button only dismisses.
 */
package app.authorization

import android.content.Context
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.biometric.BiometricPrompt
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import app.localization.translate
import app.profile.ui.PinCodeListener
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.ui.binding.PinCodeDialogBinding
import app.util5.AppUtils
import app.util5.deriveHash
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.upromania.galdenor.R
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

class AuthorizationDialogFragment : GaldeNorBottomSheetFragment(), PinCodeListener {
    var authInProgress: Boolean = false
    var cancelCallback: (() -> Unit)? = null
    var successCallback: ((CharSequence, BiometricPrompt.CryptoObject?) -> Unit)? = null

    lateinit var binding: PinCodeDialogBinding
    /**
     * Resolved from the host activity's view-model store through Koin, so fragments of that
     * activity share one instance; being lazy, it is first read in onCreateView, after the
     * fragment is attached.
     */
    val viewModel: AuthorizationViewModel by lazy {
        getActivityViewModel<AuthorizationViewModel>()
    }

    override fun getTheme() = R.style.DesignBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetShowListener(this@AuthorizationDialogFragment, 0))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater is cloned under the GaldeNor theme so the layout's views take that theme
        // rather than the dialog theme returned by getTheme.
        val binding = DataBindingUtil.inflate<PinCodeDialogBinding>(
            inflater.cloneInContext(ContextThemeWrapper(activity, R.style.GaldeNor_Theme_Base)),
            R.layout.bottom_sheet_authorization, container, false
        )
        binding.lifecycleOwner = this
        binding.setPresenter(viewModel)
        // Applies the presenter binding immediately instead of on the next frame, so the views are
        // populated before onViewCreated runs.
        binding.executePendingBindings()
        // Stored for onViewCreated and the listeners; reading binding before this assignment
        // throws UninitializedPropertyAccessException.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        screenName = "AuthorizationScreen"
        // A missing bundle or key counts as locked: no arguments gives locked = true and
        // isCancelable = false, while argDialogLocked = false lets back press or an outside tap
        // dismiss the dialog.
        isCancelable = !(arguments?.getBoolean("argDialogLocked") ?: true)
        val locked = arguments?.getBoolean("argDialogLocked") ?: true

        // In locked mode the last authentication is recorded as unsuccessful as soon as the
        // dialog's view is created; apply writes the change asynchronously.
        if (locked) {
            context?.let {
                val prefs = it.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                val editor = prefs.edit()
                editor.putBoolean("LAST_AUTHENTICATION_FINISH_SUCCESS", false)
                editor.apply()
            }
        }

        arguments?.getString("argDialogTitle")?.let { binding.keyLabelTwo.setTextKey(it) }
        arguments?.getString("argDialogSubtitle")?.let { binding.keyLabelOne.setTextKey(it) }
        binding.pinInput.setListener(this)
        binding.pinInput.setLoading(false)

        // Exactly one cancel button is shown: locked dialogs offer btnCancelAndResetSession,
        // unlocked ones btnCancelAuthorization.
        binding.btnCancelAndResetSession.isVisible = locked
        binding.btnCancelAuthorization.isVisible = !locked
        binding.cvClose.isVisible = false

        binding.closeButton.setOnClickListener(closeListener)
        binding.amountLabel.setOnClickListener(copyListener)
        binding.btnCancelAndResetSession.setOnClickListener(sendCodeAgainListener)
        binding.btnCancelAuthorization.setOnClickListener(cancelListener)

        // Observers are bound to viewLifecycleOwner, so they detach with the view and are not
        // doubled when the view is recreated.
        viewModel.promptLiveData.observe(viewLifecycleOwner) { onAccountDeleted() }
        viewModel.cryptoObjectLiveData.observe(viewLifecycleOwner) { startBiometricAuthentication(it) }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.pinInput.setLoading(false)
            // The server refused the PIN: the error dialog, the input cleared for another try.
            AuthResultHandler(this, 3)(it)
        }
        // Stops the spinner on either outcome, since both uploadToken and the no-token branch of
        // onCodeChanged emit finishedLiveData.
        viewModel.finishedLiveData.observe(viewLifecycleOwner) { binding.pinInput.setLoading(false) }
        // The server accepted the PIN: the caller gets the authorization token.
        viewModel.authorizedLiveData.observe(viewLifecycleOwner) { AuthResultHandler(this, 2)(it) }
    }

    /**
     * Clears authInProgress before notifying the host, then dismisses.
     */
    private val cancelListener = View.OnClickListener {
        authInProgress = false
        cancelCallback?.invoke()
        dismiss()
    }

    private val closeListener = View.OnClickListener {
        dismiss()
    }

    private val copyListener = View.OnClickListener {
        // The reset-PIN link (btnResetPin): asks to confirm, then resets the PIN on the server.
        AuthClickListener(this, 1).onClick(it)
    }

    /**
     * Behaves like cancelListener but leaves authInProgress unchanged.
     */
    private val sendCodeAgainListener = View.OnClickListener {
        cancelCallback?.invoke()
        dismiss()
    }

    /**
     * Runs when promptLiveData fires: the local broadcast goes out first, then the host's cancel
     * callback runs, then the dialog closes.
     */
    fun onAccountDeleted() {
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("com.jalvedex.ro.solde.AccountDeleted"))
        }

        cancelCallback?.invoke()

        dismiss()
    }

    override fun onConfirm() {
        // Reopens the biometric prompt with the crypto object the view model currently holds; if
        // it holds none, nothing happens.
        viewModel.cryptoObjectLiveData.value?.let { startBiometricAuthentication(it) }
    }

    /**
     * Returns silently when the device cannot use fingerprint login, leaving the PIN input as the
     * only way in; otherwise it shows the prompt on the main-thread executor, and
     * AuthBiometricCallback receives the result.
     */
    fun startBiometricAuthentication(cryptoObject: BiometricPrompt.CryptoObject) {
        val context = requireContext()

        // Biometric login needs fingerprint hardware, an enrolled fingerprint and the permission of this API level.
        if (!FingerprintManagerCompat.from(context).isHardwareDetected ||
            !FingerprintManagerCompat.from(context).hasEnrolledFingerprints() ||
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && ContextCompat.checkSelfPermission(context, "android.permission.USE_BIOMETRIC") != PackageManager.PERMISSION_GRANTED ||
            Build.VERSION.SDK_INT < Build.VERSION_CODES.P && ContextCompat.checkSelfPermission(context, "android.permission.USE_FINGERPRINT") != PackageManager.PERMISSION_GRANTED) {
            return
        }

        // A title passed in the arguments is translated first; without one, the bundled
        // fingerprint-prompt string is used.
        val apiTitle = arguments?.getString("argBiometricsPromptTitle")?.translate()
        val title = apiTitle ?: getString(R.string.title_fingerprint_login_prompt)
        val negativeButton = getString(android.R.string.cancel)
        // PromptInfo.Builder checks the title and negative text; authenticate checks the crypto
        // object and the fragment's state.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setNegativeButtonText(negativeButton)
            .setConfirmationRequired(false)
            .build()
        val executor = ContextCompat.getMainExecutor(requireContext())
        val authenticationCallback = AuthBiometricCallback(this)
        BiometricPrompt(this, executor, authenticationCallback).authenticate(promptInfo, cryptoObject)
        authInProgress = false
    }

    override fun onCodeChanged(code: String) {
        // Shows loading at once on the main thread, before the hashing starts.
        viewModel.resultLiveData.setValue(ResourceWrapper.loading(null))

        // Runs in the view model's scope, so the work continues even if the dialog is dismissed
        // mid-hash; code after withContext resumes on the main dispatcher, which setValue
        // requires.
        viewModel.viewModelScope.launch {
        val userProfile = viewModel.userProfile
        val passwordStr = userProfile?.upUuid ?: ""
        // deriveHash runs on the Default dispatcher so hashing stays off the main thread.
        val passwordUUID = withContext(Dispatchers.Default) { deriveHash(code, passwordStr) }

        // The PIN hash keys an AES cipher that encrypts the stored refresh token.
        passwordUUID.let {
            // The first 32 characters become the key; with single-byte characters that is 32
            // bytes, an AES-256 key. A hash shorter than 32 characters makes substring throw.
            val keyBytes = it.substring(0, 32)
            val secretKey: SecretKey = SecretKeySpec(keyBytes.toByteArray(), 0, keyBytes.toByteArray().size, "AES")
            val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            // copyOf pads the string's bytes with zero bytes to the 16-byte length an AES IV must
            // have, so the IV is identical on every call.
            val ivParameterSpec = IvParameterSpec(Arrays.copyOf("0".toByteArray(), 16))
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec)

            val token = AppUtils.getRefreshToken(
                context = viewModel.app,
                sessionDataSharedPref = viewModel.cryptoHelper
            )

            // A missing token yields null; Base64 NO_WRAP keeps the ciphertext on one line for
            // upload.
            val dataS = if (token != null)
                Base64.encodeToString(cipher.doFinal(token.toByteArray(charset("UTF-8"))), Base64.NO_WRAP)
            else null

            // With nothing to send, the error result and the finished event end the loading state
            // in the dialog without any server call.
            if (dataS.isNullOrEmpty()) {
                viewModel.resultLiveData.setValue(ResourceWrapper.error<Any?>(Throwable()))
                viewModel.finishedLiveData.postValue(true)
            } else {
                viewModel.uploadToken(dataS)
            }
        }
        }
    }

}
