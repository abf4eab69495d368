package maintenancevm

import app.config3.MaintenanceConfig

/**
 * Takes the answer of the maintenance page request: kind 0 stores the loaded page, any other kind
 * (the request failed) clears it, which lets the screen close itself.
 */
class MaintenanceResultHandler(private val viewModel: MaintenanceViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> viewModel.maintenanceConfig.postValue(result as MaintenanceConfig?)
            else -> viewModel.maintenanceConfig.postValue(null)
        }
    }
}
