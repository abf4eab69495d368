/*
 * View model that keeps three state flows for the payment screens. Bank accounts and prepaid
 * payables each start as an empty list, and the selected entity type starts at INVOICE_ACCOUNTS.
 * Each mutable flow is stored next to a FlowSource built from that same instance, so the state
 * field and the source refer to one flow.
 */
package app.payment;

import androidx.lifecycle.ViewModel;

import app.coroutine.FlowSource;

import app.fingerprint.Payable;
import app.pago.payment.domain.models.BankAccountsModel;
import app.pago.payment.sdkApi.models.PagoPaymentEntityTypeEnum;

import java.util.List;

import kg.PaymentRepository;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PaymentViewModel extends ViewModel {
    public final FlowSource<List<BankAccountsModel>> accounts;
    public final MutableStateFlow accountsState;
    public final FlowSource<PagoPaymentEntityTypeEnum> entityType;
    public final MutableStateFlow entityTypeState;
    public final FlowSource<List<Payable>> prepayAccounts;
    public final MutableStateFlow prepayState;

    public PaymentViewModel(PaymentRepository paymentRepository) {
        // Each pair is built from one MutableStateFlow, so writes go to the state field and reads
        // can go through the matching FlowSource.
        MutableStateFlow MutableStateFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.accountsState = MutableStateFlow;
        this.accounts = new FlowSource<>(MutableStateFlow);
        MutableStateFlow MutableStateFlow2 = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.prepayState = MutableStateFlow2;
        this.prepayAccounts = new FlowSource<>(MutableStateFlow2);
        // INVOICE_ACCOUNTS stays the entity type until something sets entityTypeState.
        MutableStateFlow MutableStateFlow3 = StateFlowKt.MutableStateFlow(PagoPaymentEntityTypeEnum.INVOICE_ACCOUNTS);
        this.entityTypeState = MutableStateFlow3;
        this.entityType = new FlowSource<>(MutableStateFlow3);
    }
}
