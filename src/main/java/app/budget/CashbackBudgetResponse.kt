package app.budget

/**
 * The cashback budget reply (BackendApi.getCashbackBudget). Nothing in the app reads its fields yet, so none are mapped.
 */
class CashbackBudgetResponse
