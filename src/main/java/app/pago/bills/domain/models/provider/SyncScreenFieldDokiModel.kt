/*
 * Turns a ProviderSyncScreenField into a form state holder that validates the field's input
 * against its optional regex. The secondary constructor uses the field's name, not its id, as this
 * model's id.
 */
package app.pago.bills.domain.models.provider

import inputstate.InputStateHolder as DokiStateHolder
import app.ui.focus.BindingRegistry
import app.form.ProviderValueState
import kotlin.text.Regex
import validation.PatternValidator
import validation.Validator

class SyncScreenFieldDokiModel(
    var id: String,
    private val regex: String?,
    private val mandatory: Boolean,
    private val errorText: String
) {

    constructor(model: ProviderSyncScreenField) : this(
        model.name, model.regex, model.mandatory, model.errorMessage
    )

    fun mapToDokiStateHolder(dokiController: BindingRegistry): DokiStateHolder {
        val validatorList = ArrayList<Validator>()
        // A pattern validator is only added when the field defines a regex
        regex?.let { regex ->
            validatorList.add(
                PatternValidator(
                    Regex(regex),
                    errorText,
                    mandatory
                )
            )
        }
        // The state starts with an empty string value. When no regex is set, the validator list is
        // empty.
        return ProviderValueState(
            "",
            dokiController,
            validatorList
        )
    }
}
