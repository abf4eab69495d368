/*
 * Binds an already inflated list layout. The given view is cast to ConstraintLayout and passed as
 * both root arguments of ListLayoutBinding, and the RecyclerView is looked up by id.
 */
package bankaccounts

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.bindings.ListLayoutBinding
import com.upromania.galdenor.R.id as ViewIds
import app.util5.ViewBindings

object BankAccountListBinder :
    Function1<View, ListLayoutBinding> {
    override fun invoke(view: View): ListLayoutBinding {
        val rootView: ConstraintLayout = view as ConstraintLayout
        // A missing RecyclerView throws NullPointerException naming the resource id.
        val recyclerView = ViewBindings.findChildViewById(ViewIds.recyclerView, rootView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.recyclerView))
        return ListLayoutBinding(rootView, rootView, recyclerView)
    }

}
