package app.statement

import app.adapters.ErrorResource
import app.options.OptionItem
import app.callbacks3.AppConfig2
import financials.CardUpdate
import financials.TransactionsStatementGeneratedResponse
import galdenor.statement.GaldeNorFinancialTransactionsAccountStatementGenerateRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** The callbacks of the statement requests as Rx consumers: the package's ActionDispatcher (its kinds 0-2). */
typealias StatementConsumer = ActionDispatcher

/** The products a statement can be asked for (the format sheet's spinner), answered on the main thread. */
fun AppConfig2.getStatementFilters(): Single<CardUpdate> =
    delegate.getStatementFilters().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Generates the statement of one product over a date range, answered on the main thread. */
fun AppConfig2.createStatement(request: GaldeNorFinancialTransactionsAccountStatementGenerateRequest): Single<TransactionsStatementGeneratedResponse> =
    delegate.createStatement(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** A format option of the sheet: [id] is the option's type code (1 PDF, 2 Excel, as SdkAdapter kind 7 reads it). */
fun OptionItem(id: Int, icon: Int, title: String, description: String?): OptionItem =
    OptionItem(type = id, optionIcon = icon, optionLabel = title, optionShortDescription = description)

/** The context an error message is resolved against: the application's. */
fun ScreenViewModel.retryAction(): android.content.Context = getApplication()

/** The error's message text in [context] (the sheet shows it in its error dialog). */
fun ErrorResource.withAction(context: android.content.Context): String = getErrorMessage(context)

/** The sheet's date fields: the start date is typed in secondInput, the end date in firstInput. */
class StatementDateFields(binding: app.ui.binding.BenefitSelectorBinding) {
    @JvmField val startDateText = binding.secondInput
    @JvmField val endDateText = binding.firstInput
}
