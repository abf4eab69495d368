/*
 * Defines exactly three fixed onboarding pages, each pairing a string resource id with an image
 * asset path.
 */
package app.pago.bills.domain.models.onboarding

import com.upromania.galdenor.R

sealed class OnboardPage(val text: Int, val image: String) {
    object FirstPage : OnboardPage(R.string.pago_onboarding_page1, "bills/img_onboarding_page1")
    object SecondPage : OnboardPage(R.string.pago_onboarding_page2, "bills/img_onboarding_page2")
    object ThirdPage : OnboardPage(R.string.pago_onboarding_page3, "bills/img_onboarding_page3")

    companion object {
        /**
         * Builds a new list on every access, in first-to-third page order.
         */
        val onboardPages: List<OnboardPage> get() = listOf(FirstPage, SecondPage, ThirdPage)
    }
}
