package billflows

import app.pago.bills.domain.models.bills.list.BillListItem
import kotlinx.coroutines.flow.Flow

/** The bill list screen's two bill sources, set once by the view model that owns them. */
class BillListFlows {

    /** The accounts that need the user's attention. */
    lateinit var warningBills: Flow<List<Any>>

    /** The user's bills, filtered and sorted as the screen asks. */
    lateinit var regularBills: Flow<List<BillListItem>>
}
