/*
 * Holds the onboarding dependencies: the activity view model that receives the finished signal,
 * and the dispatcher that signal runs on.
 */
package app.pago.onboarding

import androidx.lifecycle.ViewModel
import viewmodel.ActivityViewModel
import kotlinx.coroutines.CoroutineDispatcher
import extrainfo.UserExtraInfoManager

class OnboardingViewModel(
    val activityViewModel: ActivityViewModel,
    val repository: UserExtraInfoManager?,
    val ioDispatcher: CoroutineDispatcher
) : ViewModel()
