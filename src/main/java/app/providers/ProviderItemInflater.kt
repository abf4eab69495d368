package app.providers

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bills.bindings.ProviderItemBinding

/** Inflates the provider list's provider row. */
object ProviderItemInflater {
    val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> ProviderItemBinding = ProviderItemBinding::inflate
}
