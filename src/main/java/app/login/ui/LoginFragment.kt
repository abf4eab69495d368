/*
 * Drives an e-mail login screen: the typed address is mirrored into the view model, the submit
 * button sends it, and the view model's events become navigation callbacks or toasts. The host
 * listener is looked up in onAttach, which runs before onViewCreated, so it is ready when the
 * observers are registered. Every view is reached by casting the shared binding to the login
 * binding type.
 */
package app.login.ui

import app.form.CallbackTextWatcher
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import com.upromania.galdenor.R
import app.ui.binding.AbstractInvitationInputBinding as GaldenorFragmentLoginWithEmailBinding
import app.ui2.BaseFragment
import app.support.LoginNavigationListener
import app.account2.LoginViewModel
import app.language.LanguageSheet

class LoginFragment :
  BaseFragment<LoginViewModel>(
    LoginViewModel::class
  ) {
  /**
   * Set in onAttach; because it is lateinit, reading it before then throws.
   */
  lateinit var navigationListener: LoginNavigationListener

  override val layoutId: Int = R.layout.galdenor_fragment_login_with_email

  override fun onAttach(context: Context) {
    super.onAttach(context)
    navigationListener = findListener(LoginNavigationListener::class)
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
      // The branches compare resource strings, so if the current language matches neither one, the
      // icon and subtitle keep whatever the layout sets.
      englishShort -> {
        (binding as GaldenorFragmentLoginWithEmailBinding).icon.setImageResource(R.drawable.ic_flag_uk)
        (binding as GaldenorFragmentLoginWithEmailBinding).subtitleText.setTextKey(R.string.label_english)
      }
      romaniaShort -> {
        (binding as GaldenorFragmentLoginWithEmailBinding).icon.setImageResource(R.drawable.ic_flag_romania)
        (binding as GaldenorFragmentLoginWithEmailBinding).subtitleText.setTextKey(R.string.label_romania)
      }
    }

    // The typed e-mail is the view model's (what submit sends).
    (binding as GaldenorFragmentLoginWithEmailBinding).inputField.doAfterTextChanged { viewModel.email.value = it?.toString() }
    (binding as GaldenorFragmentLoginWithEmailBinding).inputField.addTextChangedListener(CallbackTextWatcher(this, 1))

    (binding as GaldenorFragmentLoginWithEmailBinding).submitButton.setOnClickListener {
      viewModel.submit()
    }

    // The binding hands its views over in their ids' order: root is the footer (clFooter), whose
    // tap opens the language choice, and titleText is the Back label (tvBack), which goes back.
    (binding as GaldenorFragmentLoginWithEmailBinding).root.setOnClickListener {
      // A new sheet is created on every tap and shown on the activity's fragment manager with an
      // empty tag.
      LanguageSheet().show(requireActivity().supportFragmentManager, "")
    }

    (binding as GaldenorFragmentLoginWithEmailBinding).titleText.setOnClickListener {
      requireActivity().onBackPressed()
    }

    // The observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
    // never call into a dead view.
    viewModel.loginResultEvent.observe(
      viewLifecycleOwner,
      Observer action@{ tokenResponse ->
        val accessToken = tokenResponse.accessToken
        val refreshToken = tokenResponse.refreshToken

        // The tokens are handed to the host as they arrive, and this fragment keeps no copy of
        // them.
        navigationListener.onTokensReceived(accessToken, refreshToken)
      }
    )

    // The success value is ignored, so any emission counts as a completed login.
    viewModel.successEvent.observe(
      viewLifecycleOwner,
      Observer { success ->
        navigationListener.onLoginComplete()
      }
    )

    viewModel.userProfileEvent.observe(
      viewLifecycleOwner,
      Observer { userUpUuid ->
        navigationListener.onUserUpUuidReceived(userUpUuid)
      }
    )

    // The toast appears only while the fragment has a context, so an error that arrives after
    // detach is dropped.
    viewModel.errorEvent.observe(
      viewLifecycleOwner,
      Observer { errorResource ->
        context?.let { ctx ->
          val message = errorResource.getErrorMessage(ctx)
          Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
      }
    )
  }

  companion object {
    const val DEFAULT_ARG = 0
  }
}
