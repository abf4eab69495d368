package app.benefit7

import android.webkit.WebView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.Toolbar
import app.ui.binding.ContactFormBinding
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView

/**
 * The insurance screen's names for its binding's views (galdenor_fragment_pririno_benefit_destine_insurance):
 * the partner page's toolbar, the terms box, the order button, the terms link and the partner page.
 */
val ContactFormBinding.bottomToolbar: Toolbar
    get() = toolbarWebView

val ContactFormBinding.checkBox: AppCompatCheckBox
    get() = ckTermsAndConditions

val ContactFormBinding.keysButton: KeysButton
    get() = btnBenefitOrder

val ContactFormBinding.secondaryText: KeysTextView
    get() = tvTermsAndConditionsTermsAndConditions

val ContactFormBinding.webView: WebView
    get() = webview

/** The terms box's toggle enables the order button (SwitchCheckedListener kind 14's names). */
val ContactFormBinding.continueButton: KeysButton
    get() = btnBenefitOrder

val ContactFormBinding.agreementCheckBox: AppCompatCheckBox
    get() = ckTermsAndConditions
