package app.login.ui

import app.form.CallbackTextWatcher
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import actions.ObserverAdapter
import com.upromania.galdenor.R
import app.ui.binding.GaldenorFragmentLoginWithEmailBinding
import la0.ToastMaker
import pm.BaseFragment
import app.support.LoginNavigationListener
import app.account2.LoginViewModel

class LoginFragment :
  BaseFragment<LoginViewModel, GaldenorFragmentLoginWithEmailBinding>(
    LoginViewModel::class
  ) {
  lateinit var navigationListener: LoginNavigationListener

  override fun getLayoutId(): Int {
    return R.layout.galdenor_fragment_login_with_email
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Set here so it is ready before onViewCreated registers observers that call it.
    navigationListener = parentOf(LoginNavigationListener::class)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    screenName = "LoginScreen"

    val currentLanguage = getString(R.string.current_language_short)
    val englishShort = getString(R.string.label_short_english)
    val romaniaShort = getString(R.string.label_short_romania)

    // Show the flag and name of the current app language
    when (currentLanguage) {
      englishShort -> {
        binding.icon.setImageResource(R.drawable.ic_flag_uk)
        binding.subtitleText.setTextKey(R.string.label_english)
      }
      romaniaShort -> {
        binding.icon.setImageResource(R.drawable.ic_flag_romania)
        binding.subtitleText.setTextKey(R.string.label_romania)
      }
    }

    binding.etEmailInput.addTextChangedListener(CallbackTextWatcher(this, 1))

    binding.submitButton.setOnClickListener {
      viewModel.submit()
    }

    // Tapping the submit button, the layout background or the title all submit.
    binding.mainLayout.setOnClickListener {
      viewModel.submit()
    }

    binding.titleText.setOnClickListener {
      viewModel.submit()
    }

    // Bound to viewLifecycleOwner so these callbacks stop once the view is destroyed.
    viewModel.loginResultEvent.observe(
      viewLifecycleOwner,
      ObserverAdapter action@{ tokenResponse ->
        val accessToken = tokenResponse.getAccessToken()
        val refreshToken = tokenResponse.getRefreshToken()

        navigationListener.onTokensReceived(accessToken, refreshToken)
      }
    )

    viewModel.successEvent.observe(
      viewLifecycleOwner,
      ObserverAdapter { success ->
        navigationListener.onLoginComplete()
      }
    )

    viewModel.userProfileEvent.observe(
      viewLifecycleOwner,
      ObserverAdapter { userUpUuid ->
        navigationListener.onUserUpUuidReceived(userUpUuid)
      }
    )

    viewModel.errorEvent.observe(
      viewLifecycleOwner,
      ObserverAdapter { errorResource ->
        context?.let { ctx ->
          val message = errorResource.getErrorMessage(ctx)
          ToastMaker.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
      }
    )
  }

  companion object {
    const val DEFAULT_ARG = 0
  }
}
