/*
 * Turns the three stages of a calculator-scenario request into SavingsCalculatorViewModel state,
 * with type choosing the stage. Type 0 sets the resource to loading. Type 1 sets success and
 * copies the response's title, subtitle and list. Any other type stores the throwable as an error
 * resource and posts a mapped error message to errorEvent. SavingMethodChooserFragment passes 0
 * for doOnSubscribe, 1 for the success callback and 2 for the error callback.
 */
package app.savings.calculator

import app.amount.CalculatorScenarioResponse
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper

class CalculatorStateHandler(private val viewModel: SavingsCalculatorViewModel,
                             private val type:Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) = when(type) {
       0 -> {
           viewModel.resource.value = ResourceWrapper.loading()
       }

       1 -> {
           // Success is set before the data is read, so observers see success even when the
           // response or its data is null, and in that case the title, subtitle and list keep
           // their old values.
           viewModel.resource.value = ResourceWrapper.success(true)
           (value as CalculatorScenarioResponse?)?.also { response ->
               response.getData()?.also { data ->
                   viewModel.title.value = data.title ?: ""
                   // A null title or subtitle becomes an empty string, but list is assigned as it
                   // is, even when null.
                   viewModel.subTitle.value = data.subTitle ?: ""
                   viewModel.list.value = data.list
               }
           }
           // Each branch ends in Unit, so the when expression matches the (Any?) -> Unit return
           // type.
           Unit
       }

       else -> {(value as Throwable).also {
           viewModel.resource.value = ResourceWrapper.error(it)
           viewModel.errorEvent.value = ErrorMappers.mapThrowableToError(it)
               .getErrorMessage(viewModel.getContext())

       }
           Unit
       }

    }
}
