package financials.pririno

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import com.upromania.galdenor.R

/**
 * The sheet the financials benefit cards open when their benefit has no category screen in the
 * app: it says so, and its button only closes it.
 */
class RDWBottomSheet : GaldeNorBottomSheetFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_rdw, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.rdwCloseButton).setOnClickListener { dismiss() }
    }
}
