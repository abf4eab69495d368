/*
 * Turns the outcomes of view-model requests into updates on BiometricLoginViewModel's observable
 * fields, with the constructor's action number choosing which step of which request a call stands
 * for. Each instance is a (Any?) -> Unit, and the response argument is cast to whatever that
 * action expects: a Throwable for error steps, GetPinResponse for action 8, UserProfile for 11,
 * UpPlayHeaderResponse for 14 and ContentLink for the fallback branch. Loading steps ignore the
 * response. The fragment wires actions 13, 14 and 15 as the subscribe, success and error handlers
 * of one header request, so one request spreads over several handler instances sharing the same
 * view model.
 */
package app.biometric

import android.content.Context
import com.jalvedex.ro.solde.common.models.GetPinResponse
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayHeaderResponse
import app.listeners3.ContentLink
import app.listeners3.UserProfile2 as UserProfile
import app.util5.ErrorMappers as ErrorMapper

class AccountActionHandler(val viewModel: BiometricLoginViewModel, val action: Int) : (Any?) -> Unit {

    /**
     * An action number is never rejected: any value outside 0 to 17 falls into the else branch and
     * casts the response to ContentLink?.
     */
    override fun invoke(response: Any?) {
        when (action) {
            0-> {viewModel.resultLiveData.k(ResourceWrapper.loading(null))}
            1-> {
                val throwable = response as Throwable?
                viewModel.resultLiveData.k(ResourceWrapper.error(throwable))
                // Actions 1 and 16 accept a null throwable; the error wrapper is still posted and
                // only the stack trace is skipped.
                throwable?.printStackTrace()
            }
            2-> {viewModel.biometricRegistration.k(false)}

            3-> {
                val throwable = response as Throwable?
                viewModel.biometricRegistration.k(false)
                viewModel.errorMessage.k(ErrorMapper.from(throwable!!).getErrorMessage(viewModel.getAppContext()))
            }
            4-> {viewModel.resultLiveData.k(ResourceWrapper.loading())}
            5-> {
                viewModel.resultLiveData.k(ResourceWrapper.success(null))
                viewModel.operationSucceeded.k(true)
            }
            6-> {
                val throwable = response as Throwable?
                viewModel.resultLiveData.k(ResourceWrapper.error(throwable))
                viewModel.errorMessage.k(ErrorMapper.from(throwable!!).getErrorMessage(viewModel.getAppContext()))
            }
            7-> {viewModel.resultLiveData.k(ResourceWrapper.loading(null))}
            8 -> {
                // The preference key comes from currentProfile, so currentProfile must already
                // belong to the registering user; the id is written before biometricRegistration
                // is set to true.
                val getPinResponse = response as GetPinResponse
                val preferences = viewModel.context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                // The biometric id is stored per user. Example: userId "42" gives key
                // "GALDENOR_USER_BIOMETRIC_ID_42".
                preferences.edit().putString(String.format("GALDENOR_USER_BIOMETRIC_ID_%s", viewModel.currentProfile.userId), getPinResponse.id.toString()).apply()

                viewModel.resultLiveData.k(ResourceWrapper.success(null))
                viewModel.biometricRegistration.k(true)
            }
            // Action 9 rolls biometrics back on every layer it touches: the registration flag, the
            // enabled field and its observable state, and the per-user record in biometricStore,
            // before the error is reported.
            9-> {
                    val throwable = response as Throwable?
                    viewModel.biometricRegistration.k(false)
                    viewModel.biometricEnabled = false
                    viewModel.biometricState.k(false)
                    viewModel.biometricStore.deactivateForUser(viewModel.currentProfile.userId)
                    viewModel.resultLiveData.k(ResourceWrapper.error(throwable))
                    viewModel.errorMessage.k(ErrorMapper.from(throwable!!).getErrorMessage(viewModel.getAppContext()))
                }
            10-> {viewModel.resultLiveData.k(ResourceWrapper.loading(null))}
            11-> {
                val galdeNorUserProfile = response as UserProfile
                viewModel.resultLiveData.k(ResourceWrapper.success())
                viewModel.userProfile.k(galdeNorUserProfile)
                viewModel.currentProfile = galdeNorUserProfile
                // biometricEnabled is recomputed from the new profile's userId, so switching users
                // does not carry over the previous user's biometric setting.
                viewModel.biometricEnabled = viewModel.isBiometricEnabled(galdeNorUserProfile.userId)
                viewModel.biometricState.k(viewModel.biometricEnabled)
            }
            12-> {
                val error=response as Throwable
                viewModel.resultLiveData.k(ResourceWrapper.error(error))
                viewModel.errorMessage.k(ErrorMapper.from(error).getErrorMessage(viewModel.getAppContext()))
            }

            13-> {viewModel.resultLiveData.k(ResourceWrapper.loading(null))}

            14 -> {
                val loginResponse = response as UpPlayHeaderResponse
                viewModel.resultLiveData.k(ResourceWrapper.success(null))
                viewModel.upPlayActive = loginResponse.active
                // A null active flag is shown as disabled, while upPlayActive itself keeps the
                // null.
                viewModel.upPlayEnabled.k(viewModel.upPlayActive ?: false)
            }

            15-> {
                val throwable = response as Throwable?
                viewModel.resultLiveData.k(ResourceWrapper.error(throwable))
                // An error forces upPlayActive to false, so the row is disabled even if an earlier
                // success had enabled it.
                viewModel.upPlayActive = false
                viewModel.upPlayEnabled.k(viewModel.upPlayActive ?: false)
            }
            16-> {
                val error = response as Throwable?
                viewModel.resultLiveData.k(ResourceWrapper.error(error))
                error?.printStackTrace()
            }
            17->{viewModel.resultLiveData.k(ResourceWrapper.loading(null))}
            else->{
                    val preferenceSupportPhone = response as ContentLink?
                    viewModel.resultLiveData.k(ResourceWrapper.success())
                    // With a null response or a null image only the success state is posted and
                    // avatarImage keeps its previous value.
                    if(preferenceSupportPhone!=null) {
                        val string = preferenceSupportPhone.image
                        if(string!=null)
                            viewModel.avatarImage.k(string)
                    }
                }
        }
    }
}
