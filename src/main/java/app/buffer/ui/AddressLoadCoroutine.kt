package app.buffer.ui

import androidx.lifecycle.viewModelScope
import app.auth.flow.StaticDataRepository
import kotlinx.coroutines.launch
import alvolor.ListItemAlvoLor

/**
 * Case 0 reports whether the current location is used; any other case loads the
 * icon list and the initial input values.
 */
internal suspend fun LocationViewModel.runAddressLoad(caseIndex: Int) {
    when (caseIndex) {
        // A null setting counts as false, so false is emitted.
        0 -> if (useCurrentLocation == true) activityViewModel.requestCurrentLocation() else activityViewModel.useCurrentLocationFlow.emit(false)
        else -> {
            val savedAlias = alias
            // Only a non-empty saved address shows the address input.
            if (savedAlias?.address?.isNotEmpty() == true) loadingState.value = true
            // Runs in its own coroutine on viewModelScope's dispatcher, not this one, so the icon
            // load doesn't wait for the location request.
            viewModelScope.launch { runAddressLoad(0) }
            pendingQuery?.let { activityViewModel.searchAddress(it) }
            // Throws ClassCastException if the source is not a StaticDataRepository.
            val icons = (addressSource as StaticDataRepository).loadLocalIcons()
            val items = icons.map {
                ListItemAlvoLor(
                    it.name,
                    it.iconUrl,
                    it.id.toString(),
                    isChecked = savedAlias != null && it.id == savedAlias.iconId,
                )
            }
            suggestionsFlow.value = items
            val name = savedAlias?.name ?: ""
            if (name.isEmpty()) {
                // Without a saved name, the checked icon's name is used
                val defaultName = items.firstOrNull { it.isChecked }?.name ?: ""
                nameInput.valueFlow.value = defaultName
            }
        }
    }
}
