package listeners

import com.jalvedex.ro.solde.galdenor.ui.main.savingscalculator.step2.scenario.SavingsCalculatorScenarioLayout

/** The savings calculator's step 2: told which scenario panel the user tapped. */
interface ScenarioListener {
    fun onScenarioClick(layout: SavingsCalculatorScenarioLayout)
}
