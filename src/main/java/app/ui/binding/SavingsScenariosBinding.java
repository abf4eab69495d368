/*
 * Abstract binding for a savings calculator step that shows three scenario layouts under a
 * toolbar, title and subtitle, with one primary button. It carries a SavingsCalculatorViewModel
 * slot but declares no setter for it, so the constructor leaves it null and nothing in this class
 * assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.savings.calculator.SavingsCalculatorViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.savingscalculator.step2.scenario.SavingsCalculatorScenarioLayout;

public abstract class SavingsScenariosBinding extends ViewDataBinding {
   public final KeysButton primaryButton;
   /**
    * The three scenario views share one type, so they are told apart only by which field holds
    * them.
    */
   public final SavingsCalculatorScenarioLayout scenarioOne;
   public final SavingsCalculatorScenarioLayout scenarioTwo;
   public final SavingsCalculatorScenarioLayout scenarioThree;
   public final Toolbar toolbar;
   public final KeysTextView titleText;
   public final KeysTextView subtitleText;
   public SavingsCalculatorViewModel viewModel;

   public SavingsScenariosBinding(DataBindingComponent _bindingComponent, View _root, KeysButton primaryButton, SavingsCalculatorScenarioLayout scenarioOne, SavingsCalculatorScenarioLayout scenarioTwo, SavingsCalculatorScenarioLayout scenarioThree, Toolbar toolbar, KeysTextView titleText, KeysTextView subtitleText) {
      super(3, _root, _bindingComponent);
      this.primaryButton = primaryButton;
      this.scenarioOne = scenarioOne;
      this.scenarioTwo = scenarioTwo;
      this.scenarioThree = scenarioThree;
      this.toolbar = toolbar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
