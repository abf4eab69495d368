/*
 * Abstract data-binding base for the insurance details sheet. A subclass hands the inflated views
 * to the protected constructor, which stores each one in a public final field so callers can reach
 * them without a view lookup. Every field is set once, during construction.
 */
package com.jalvedex.ro.solde.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

/**
 * Base of the insurance details sheet's binding (bottom_sheet_account_medical_insurance_details,
 * built as app.ui.binding.BenefitInfoSheetBinding): the close buttons, the how-to-use section, the
 * benefit image, title and validity date, and the policy number and value.
 */
public abstract class BottomSheetRenraBexInsuranceDetailsBinding extends ViewDataBinding {
    /**
     * Several parameters share the type KeysTextView, so passing them in the wrong order still
     * compiles. The constructor must receive them in the order the fields are listed here.
     */
    public final KeysButton benefitButton;
    public final ThrottleImageButton closeButton;
    public final GaldeNorPririnoBenefitPartnerInfoLayout howToUseLayout;
    public final AppCompatImageView ivBenefitImage;
    public final KeysTextView firstTextView;
    public final KeysTextView tvBenefitValidDate;
    public final KeysTextView thirdTextView;
    public final KeysTextView fourthTextView;

    protected BottomSheetRenraBexInsuranceDetailsBinding(DataBindingComponent bindingComponent, View root,
            KeysButton benefitButton, ThrottleImageButton closeButton, GaldeNorPririnoBenefitPartnerInfoLayout howToUseLayout,
            AppCompatImageView ivBenefitImage, KeysTextView firstTextView, KeysTextView tvBenefitValidDate,
            KeysTextView thirdTextView, KeysTextView fourthTextView) {
        // The 0 is ViewDataBinding's count of local observable fields, so this binding registers
        // no change listeners of its own.
        super(bindingComponent, root, 0);
        this.benefitButton = benefitButton;
        this.closeButton = closeButton;
        this.howToUseLayout = howToUseLayout;
        this.ivBenefitImage = ivBenefitImage;
        this.firstTextView = firstTextView;
        this.tvBenefitValidDate = tvBenefitValidDate;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }
}
