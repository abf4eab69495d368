/*
 * Success handler for the summary request: it stores the response data as the summary, then marks
 * the resource as successful.
 */
package pririno.summary

import com.jalvedex.ro.solde.common.models.ResourceWrapper
import io.reactivex.rxjava3.functions.Consumer
import galdenor.pririno.summary.GaldeNorPririnoSummaryDataResponse

class ResourceObserver(private val viewModel: PririnoSummaryViewModel) : Consumer<GaldeNorPririnoSummaryDataResponse> {
    override fun accept(response: GaldeNorPririnoSummaryDataResponse) {
        viewModel.summary.value = response?.data
        viewModel.resource.value = ResourceWrapper.success<Any>()
    }
}
