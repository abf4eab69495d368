/*
 * Concrete binding for a benefit value-step screen that nests two spinner selector bindings and
 * sets their option labels. Static tables describe the layout: one included-layout group holding
 * both selectors, plus 29 view ids mapped to slots 4 through 32. Dirty bits 0x1 and 0x2 record
 * change notices from the left and right selectors. Bit 0x4, set by n(), is the only bit f()
 * checks before setting the labels. Every pass also forwards to both nested bindings, and
 * pending-work checks, resets and lifecycle owners cascade to them the same way.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitValueStepSelectorLayout;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class PririnoBenefitBinding3 extends PririnoBenefitValueStepBinding {
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEW_IDS;
   public long mDirtyFlags;

   static {
      // 33 is one more than the highest slot index, 32, used below.
      androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
      INCLUDES = includedLayouts;
      // Slot 1 hosts the same spinner selector layout twice, at slots 2 and 3.
      includedLayouts.E(1, new String[] {"galdenor_widget_pririno_benefit_spinner_selector", "galdenor_widget_pririno_benefit_spinner_selector"}, new int[] {2, 3}, new int[] {R.layout.galdenor_widget_pririno_benefit_spinner_selector, R.layout.galdenor_widget_pririno_benefit_spinner_selector});
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.nsvContent, 4);
      VIEW_IDS.put(R.id.clDisclaimers, 5);
      VIEW_IDS.put(R.id.tvDisclaimerTitle, 6);
      VIEW_IDS.put(R.id.tvDisclaimerSubtitle, 7);
      VIEW_IDS.put(R.id.vBenefitValueSelector, 8);
      VIEW_IDS.put(R.id.valueInputBarrier, 9);
      VIEW_IDS.put(R.id.clBenefitSummary, 10);
      VIEW_IDS.put(R.id.benefitSummaryValueFlow, 11);
      VIEW_IDS.put(R.id.tvBenefitSummaryValueLabel, 12);
      VIEW_IDS.put(R.id.tvBenefitSummaryValue, 13);
      VIEW_IDS.put(R.id.llTimesheet, 14);
      VIEW_IDS.put(R.id.llWorkedDays, 15);
      VIEW_IDS.put(R.id.workedDaysFlow, 16);
      VIEW_IDS.put(R.id.tvWorkedDaysLabel, 17);
      VIEW_IDS.put(R.id.tvWorkedDaysValue, 18);
      VIEW_IDS.put(R.id.llUsedDays, 19);
      VIEW_IDS.put(R.id.usedDaysFlow, 20);
      VIEW_IDS.put(R.id.tvUsedDaysLabel, 21);
      VIEW_IDS.put(R.id.tvUsedDaysValue, 22);
      VIEW_IDS.put(R.id.llLastRequestDay, 23);
      VIEW_IDS.put(R.id.lastRequestDayFlow, 24);
      VIEW_IDS.put(R.id.tvLastRequestDayLabel, 25);
      VIEW_IDS.put(R.id.tvLastRequestDayValue, 26);
      VIEW_IDS.put(R.id.clBenefitOrder, 27);
      VIEW_IDS.put(R.id.btnBenefitOrder, 28);
      VIEW_IDS.put(R.id.btnCancel, 29);
      VIEW_IDS.put(R.id.tvInfoTextSheetName, 30);
      VIEW_IDS.put(R.id.cvClose, 31);
      VIEW_IDS.put(R.id.btnClose, 32);
   }

   public PririnoBenefitBinding3(DataBindingComponent _bindingComponent, View _root, KeysButton btnPrimaryAction, KeysButton btnSecondaryAction, ThrottleImageButton btnClose, SpinnerSelectorBinding stepperLeft, SpinnerSelectorBinding stepperRight, ConstraintLayout containerLayout, CardView cvContainer, LinearLayout mainContent, NestedScrollView nsvContent, KeysTextView tvTitleText, KeysTextView tvMessageText, KeysTextView tvValueLabel, KeysTextView tvMinValue, KeysTextView tvMaxValue, KeysTextView tvBodyExtraText, GaldeNorPririnoBenefitValueStepSelectorLayout vValueSelector) {
      super(_bindingComponent, _root, btnPrimaryAction, btnSecondaryAction, btnClose, stepperLeft, stepperRight, containerLayout, cvContainer, mainContent, nsvContent, tvTitleText, tvMessageText, tvValueLabel, tvMinValue, tvMaxValue, tvBodyExtraText, vValueSelector);
   }

   @Override
   public final void f() {
      long dirtyFlags = 0;
      // The flags are copied and cleared under the lock, so a selector notice arriving mid-pass
      // sets bits for the next pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0;
      }
      // Only the full-refresh bit sets the labels; flags of 0x1, 0x2 or 0x3 alone skip this block.
      if ((dirtyFlags & 0x4L) != 0) {
         com.google.android.gms.internal.measurement.b2_2.p(this.d, com.upromania.galdenor.R.string.galdenor_pririno_benefit_core_dejun_number_of_tickets_option, this.stepperLeft);
         com.google.android.gms.internal.measurement.b2_2.p(this.d, com.upromania.galdenor.R.string.galdenor_pririno_benefit_core_dejun_value_of_tickets_option, this.stepperRight);
      }
      // Both nested selectors are called on every pass, whatever this binding's flags are.
      this.stepperLeft.i();
      this.stepperRight.i();
   }

   @Override
   public final boolean l() {
      // Reports pending work if this binding has any dirty bit, or else if either nested selector
      // reports pending work itself.
      synchronized(this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      if (stepperLeft.l()) {
            return true;
      }
      if (stepperRight.l()) {
            return true;
      }
      return false;
   }

   @Override
   public final void n() {
      // Flags become exactly 0x4, dropping any pending 0x1 or 0x2 bits, and the reset then
      // cascades to both selectors before s() is called.
      synchronized(this) {
         mDirtyFlags = 0x4L;
      }
      stepperLeft.n();
      stepperRight.n();
      s();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
      // Local field 0 is the left selector and 1 the right; any other id returns false.
      switch (localFieldId) {
         case 0 :
            return onChangeStepperLeft((SpinnerSelectorBinding) object, fieldId);
         case 1 :
            return onChangeStepperRight((SpinnerSelectorBinding) object, fieldId);
      }
      return false;
   }
   private boolean onChangeStepperLeft(SpinnerSelectorBinding StepperLeft, int fieldId) {
      // Only field id 0 marks this binding dirty; other ids leave the flags alone and return
      // false.
      if (fieldId == 0) {
         synchronized(this) {
                this.mDirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeStepperRight(SpinnerSelectorBinding StepperRight, int fieldId) {
      // Same rule as the left selector, but this one sets bit 0x2.
      if (fieldId == 0) {
         synchronized(this) {
                this.mDirtyFlags |= 0x2L;
         }
         return true;
      }
      return false;
   }

   @Override
   public final void u(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      // Both nested selectors are given the same lifecycle owner as this binding.
      super.u(lifecycleOwner);
      stepperLeft.u(lifecycleOwner);
      stepperRight.u(lifecycleOwner);
   }
   @Override
   public final boolean w(int variableId, Object variable) {
      // Reports every variable as handled while storing nothing.
      return true;
   }

}
