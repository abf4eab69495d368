/*
 * Shows invoices in a vertical RecyclerView and starts loading the first page as soon as the view
 * is created. onViewCreated connects the view model's items LiveData to the adapter and adds a
 * scroll listener and a toolbar back handler. It then resets the paging fields and subscribes to a
 * Single built from the repository call. StateUpdateCallback kinds 0, 1 and 2 handle the
 * subscribe, success and error events and write the results back into the view model.
 */
package app.account.invoices

import eq.MultiTypeAdapter as InvoicesAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.BaseFragment
import com.upromania.galdenor.R
import app.ui.binding.ListScreenBinding as SuperupFragmentAccountInvoicesBinding
import locationdetail.DependencyProvider as InjectInitializer
import consumers.ConsumerAdapter as LambdaAdapter
import app.checkout.ObserverAdapter
import io.reactivex.rxjava3.core.Single
import app.repository.RepositoryCall as InvoicesCallable
import repository.AuthRepositoryImpl as InvoicesRepository
import app.financials.transactions.MultiScrollListener
import app.imaging.ObservableMapper

class AccountInvoicesFragment : BaseFragment<PaymentViewModel>(PaymentViewModel::class) {

    /**
     * Stays false until onViewCreated copies the galdenor_is_landscape boolean resource into it.
     */
    var isLandscape = false
    val layoutRes = R.layout.galdenor_fragment_account_invoices
    /**
     * In SYNCHRONIZED mode the initializer runs at most once, on the first read of value, under a
     * lock.
     */
    val injectedDependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED, InjectInitializer(this, 21))
    val invoicesAdapter = InvoicesAdapter(InvoiceHandler(this, 0))

    override val layoutId: Int get() = layoutRes

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "AccountPurchasesInvoicesScreen"

        isLandscape = resources.getBoolean(R.bool.galdenor_is_landscape)

        // Because the observer is bound to viewLifecycleOwner, it stops when the view is
        // destroyed, even if the fragment lives on.
        viewModel.items.observe(viewLifecycleOwner, ObserverAdapter(InvoiceHandler(this, 1), 10))

        // Each use of binding is cast to ListScreenBinding, so a binding of any other type throws
        // ClassCastException.
        val recyclerView = (binding as SuperupFragmentAccountInvoicesBinding).recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (binding as SuperupFragmentAccountInvoicesBinding).recyclerView.adapter = invoicesAdapter
        (binding as SuperupFragmentAccountInvoicesBinding).recyclerView.addOnScrollListener(MultiScrollListener(this, 5))

        (binding as SuperupFragmentAccountInvoicesBinding).toolbar.setNavigationOnClickListener(ActionClickListener(this, 0))

        // reset the paging state
        val resetModel = viewModel
        // Resetting first makes page and isFirstLoad start from 1 and true even when the view
        // model already held values from an earlier view.
        resetModel.page = 1
        resetModel.isFirstLoad = true
        resetModel.loading.setValue(false)

        // load the first page
        val loadModel = viewModel
        loadModel.loading.setValue(true)
        loadModel.page = 1
        val disposables = loadModel.disposable
        val repository = loadModel.repository as InvoicesRepository
        val callable = InvoicesCallable(repository, 1, 1)
        val fromCallable = ObservableMapper(callable, 1)
        val onSubscribe = StateUpdateCallback(loadModel, 0)
        val onSubscribeConsumer = LambdaAdapter(onSubscribe, 13)
        // doOnSubscribe makes kind 0 set the loading state when the subscription starts, before
        // any success or error arrives.
        val single: Single<Any> = fromCallable.doOnSubscribe(onSubscribeConsumer)
        val onSuccess = StateUpdateCallback(loadModel, 1)
        val onSuccessConsumer = LambdaAdapter(onSuccess, 14)
        val onError = StateUpdateCallback(loadModel, 2)
        // The Disposable is kept in the view model's disposable, so the fragment holds no handle
        // of its own to the request.
        disposables.add(single.subscribe(onSuccessConsumer, LambdaAdapter(onError, 15)))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
