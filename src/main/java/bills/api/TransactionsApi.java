package bills.api;

import app.pago.bills.data.dto.payment.TransactionDetailsDto;
import app.pago.bills.data.dto.payment.TransactionDetailsResponseDto;
import app.pago.core.sdkApi.PagoResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import qc0.n0_2;

import net.brilelio.a_2;
import net.brilelio.o_2;

/**
 * One TransactionDetailsDto goes in the body, yet the response carries a list of detail entries.
 */
public interface TransactionsApi {
    @o_2(value = "transactions")
    Object postTransactions(@a_2 TransactionDetailsDto transactionDetailsDto,
            Continuation<? super n0_2<PagoResponse<List<TransactionDetailsResponseDto>>>> continuation);
}
