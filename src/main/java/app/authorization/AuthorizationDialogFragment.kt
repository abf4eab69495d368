package app.authorization

import android.app.Dialog
import android.content.Intent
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
import app.localization.translate
import app.profile.ui.PinCodeListener
import app.sheet.SheetState
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.ui.binding.PinCodeDialogBinding
import app.util5.AppUtils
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

class AuthorizationDialogFragment : GaldeNorBottomSheetFragment(), PinCodeListener {
    var authInProgress: Boolean = false
    var cancelCallback: (() -> Unit)? = null
    var successCallback: ((CharSequence, t.r_2?) -> Unit)? = null

    lateinit var binding: PinCodeDialogBinding
    val viewModel: AuthorizationViewModel by lazy {
        ViewModelProvider(requireActivity(), requireActivity().defaultViewModelProviderFactory).get(AuthorizationViewModel::class.java)
    }

    override fun getTheme() = R.style.DesignBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetShowListener(this@AuthorizationDialogFragment))
        }
    }

    override fun onSheetStateChanged(state: SheetState) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<PinCodeDialogBinding>(
            inflater.cloneInContext(ContextThemeWrapper(activity, R.style.GaldeNor_Theme_Base)),
            R.layout.bottom_sheet_authorization, container, false
        )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        screenName = "AuthorizationScreen"
        isCancelable = !(arguments?.getBoolean("argDialogLocked") ?: true)
        val locked = arguments?.getBoolean("argDialogLocked") ?: true

        if (locked) {
            context?.let {
                val prefs = it.getSharedPreferences("APP_PREFERENCES", 0)
                val editor = prefs.edit()
                editor.putBoolean("LAST_AUTHENTICATION_FINISH_SUCCESS", false)
                editor.apply()
            }
        }

        arguments?.getString("argDialogTitle")?.let { binding.keyLabelTwo.setTextKey(it) }
        arguments?.getString("argDialogSubtitle")?.let { binding.keyLabelOne.setTextKey(it) }
        binding.pinInput.setListener(this)
        binding.pinInput.setLoading(false)

        binding.btnCancelAndResetSession.isVisible = locked
        binding.btnCancelAuthorization.isVisible = !locked
        binding.cvClose.isVisible = false

        binding.closeButton.setOnClickListener(closeListener)
        binding.amountLabel.setOnClickListener(copyListener)
        binding.btnCancelAndResetSession.setOnClickListener(sendCodeAgainListener)
        binding.btnCancelAuthorization.setOnClickListener(cancelListener)

        viewModel.promptLiveData.observe(viewLifecycleOwner) { onAccountDeleted() }
        viewModel.cryptoObjectLiveData.observe(viewLifecycleOwner) { startBiometricAuthentication(it) }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { binding.pinInput.setLoading(false) }
        viewModel.finishedLiveData.observe(viewLifecycleOwner) { binding.pinInput.setLoading(false) }
    }

    private val cancelListener = View.OnClickListener {
        authInProgress = false
        cancelCallback?.invoke()
        dismiss()
    }

    private val closeListener = View.OnClickListener {
        dismiss()
    }

    private val copyListener = View.OnClickListener {
    }

    private val sendCodeAgainListener = View.OnClickListener {
        cancelCallback?.invoke()
        dismiss()
    }

    fun onAccountDeleted() {
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("com.jalvedex.ro.solde.AccountDeleted"))
        }

        cancelCallback?.invoke()

        dismiss()
    }

    override fun onConfirm() {
        viewModel.cryptoObjectLiveData.d()?.let { startBiometricAuthentication(it) }
    }

    fun startBiometricAuthentication(cryptoObject: t.r_2) {
        val context = requireContext()

        // Biometric login needs fingerprint hardware, an enrolled fingerprint and the permission of this API level.
        if (bk.n_2.b(context)?.isHardwareDetected != true ||
            bk.n_2.b(context)?.hasEnrolledFingerprints() != true ||
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && ContextCompat.checkSelfPermission(context, "android.permission.USE_BIOMETRIC") != 0 ||
            Build.VERSION.SDK_INT < Build.VERSION_CODES.P && ContextCompat.checkSelfPermission(context, "android.permission.USE_FINGERPRINT") != 0) {
            return
        }

        val apiTitle = arguments?.getString("argBiometricsPromptTitle")?.translate()
        val title = apiTitle ?: getString(R.string.title_fingerprint_login_prompt)
        val negativeButton = getString(android.R.string.cancel)

        if (TextUtils.isEmpty(title)) {
            throw IllegalArgumentException("Title must be set and non-empty.")
        } else if (!wy.q0_2.b(0)) {
            throw IllegalArgumentException("Authenticator combination is unsupported on API ${Build.VERSION.SDK_INT}: 0")
        } else if (TextUtils.isEmpty(negativeButton)) {
            throw IllegalArgumentException("Negative text must be set and non-empty.")
        }
        TextUtils.isEmpty(negativeButton)

        val promptInfo = ka.l_2(title, negativeButton, false)
        val executor = ContextCompat.getMainExecutor(requireContext())
        val authenticationCallback = AuthBiometricCallback(this)
        if (executor == null) {
            throw IllegalArgumentException("Executor must not be null.")
        }

        val hostActivity = activity
        val fragmentManager = childFragmentManager

        val promptViewModel = if (hostActivity != null) {
            val provider = ka.i_2(
                hostActivity.viewModelStore,
                hostActivity.defaultViewModelProviderFactory,
                hostActivity.defaultViewModelCreationExtras
            )
            val modelClass = t.w_2::class
            val className = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.k(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$className") as t.w_2
        } else {
            null
        }

        if (promptViewModel != null) {
            lifecycle.addObserver(t.s_2(promptViewModel))
        }

        promptViewModel?.apply {
            this.b = executor
            this.c = authenticationCallback
        }

        val tokenKey = cryptoObject

        if (tokenKey == null) {
            throw IllegalArgumentException("CryptoObject cannot be null.")
        } else if ((0xf and 0xff) == 255) {
            throw IllegalArgumentException("Crypto-based authentication is not supported for Class 2 (Weak) biometrics.")
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && wy.q0_2.a(15)) {
            throw IllegalArgumentException("Crypto-based authentication is not supported for device credential prior to API 30.")
        } else {
            if (fragmentManager == null) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
            } else if (fragmentManager.isStateSaved) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().")
            } else {
                var biometricFragment = fragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment") as t.n_2?
                if (biometricFragment == null) {
                    biometricFragment = t.n_2()
                    fragmentManager.beginTransaction()
                        .add(biometricFragment, "androidx.biometric.BiometricFragment")
                        .commitAllowingStateLoss()
                    fragmentManager.executePendingTransactions()
                }

                val host2 = biometricFragment.activity

                if (host2 == null) {
                    Log.e("BiometricFragment", "Not launching prompt. Client activity was null.")
                } else {
                    val fragmentViewModel = biometricFragment.l1
                    fragmentViewModel.d = promptInfo
                    fragmentViewModel.e = tokenKey

                    biometricFragment.l1.i = if (biometricFragment.L1()) biometricFragment.getString(
                        R.string.confirm_device_credential_password
                    ) else null

                    if (biometricFragment.L1() && s2.b(bk.n_2(host2)).E() != 0) {
                        biometricFragment.l1.l = true
                        biometricFragment.N1()
                    } else if (biometricFragment.l1.n) {
                        biometricFragment.k1.postDelayed(t.m_2(biometricFragment), 600L)
                    } else {
                        biometricFragment.S1()
                    }
                }

            }

        }
        authInProgress = false
    }

    override fun onCodeChanged(code: String) {
        viewModel.resultLiveData.k(ResourceWrapper.loading(null))

        viewModel.viewModelScope.launch {
        val userProfile = viewModel.userProfile
        val passwordStr = userProfile?.upUuid ?: ""
        val passwordUUID = withContext(Dispatchers.Default) { hashPassword(passwordStr, code) }

        // The PIN hash keys an AES cipher that encrypts the stored refresh token.
        passwordUUID.let {
            val keyBytes = it.substring(0, 32)
            val secretKey: SecretKey = SecretKeySpec(keyBytes.toByteArray(), 0, keyBytes.toByteArray().size, "AES")
            val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val ivParameterSpec = IvParameterSpec(Arrays.copyOf("0".toByteArray(), 16))
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec)

            val token = AppUtils.getRefreshToken(
                application = viewModel.app,
                secureSessionDataStore = viewModel.cryptoHelper
            )

            val dataS = if (token != null)
                Base64.encodeToString(cipher.doFinal(token.toByteArray(charset("UTF-8"))), Base64.NO_WRAP)
            else null

            if (dataS.isNullOrEmpty()) {
                viewModel.resultLiveData.k(ResourceWrapper.error(Throwable()))
                viewModel.finishedLiveData.l(true)
            } else {
                viewModel.uploadToken(dataS)
            }
        }
        }
    }

}
