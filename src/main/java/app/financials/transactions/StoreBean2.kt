package app.financials.transactions

import com.jalvedex.ro.solde.common.models.ResourceWrapper

/** The transactions request's state, as the list's binding reads SearchViewModel.filtersLiveData. */
typealias StoreBean2 = ResourceWrapper<Any?>
