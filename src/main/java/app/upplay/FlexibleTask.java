package app.upplay;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvedex.ro.solde.common.models.EmptyBodyRequest;
import com.jalvedex.ro.solde.common.models.upplay.requests.UpPlayProfileConsentRequest;

import j4.j_2;

import java.util.Collection;

import n70.n_2;

import maps.service.o_2;

import app.adapters.BenefitOptionSelectorBinding;

import app.callbacks.ResponseCallback;
import app.callbacks.ResponseCallbackHolderHolder;
import app.callbacks.ResultDispatcher;

import app.cards.cache.CardRepository;

import app.loader.CallbackDispatcher;

import app.util5.FlowConverters;
import app.util5.AppUtils;

import x.a1_2;
import x.n1_2;

import app.finance.FinancialAccountCardsDataResponse;

/**
 * What target holds depends on type and on the method called. A mismatched pair fails with a
 * ClassCastException at the cast.
 */
public final class FlexibleTask implements n_2, qz.e_2, j_2 {
    public final int type;
    public final Object target;
    public final boolean flag;

    public FlexibleTask(int i11, Object obj, boolean z11) {
        this.type = i11;
        this.target = obj;
        this.flag = z11;
    }

    @Override
    public void c(Object obj) {
        // c ignores type and its argument and always treats target as a Context. apply writes the
        // preference asynchronously.
        Context context = (Context) this.target;
        SharedPreferences.Editor editor = nk.n_2.a(context).edit();
        editor.putBoolean("proxy_retention", this.flag);
        editor.apply();
    }

    @Override
    public void d(z70.a_2 subscriber) {
        // Every type other than 0 and 2 takes the default branch, including 1 and 3.
        switch (this.type) {
            case 0:
                FlowConverters.subscribe(AppUtils.applyIoMainObservable(((ServiceHolder) this.target).api.updatePlayProfile(new UpPlayProfileConsentRequest(this.flag))),
                        new CallbackDispatcher(subscriber, 27), new CallbackDispatcher(subscriber, 28));
                return;
            case 2:
                {
                    api.BackendApi backendApi = ((ResponseCallbackHolderHolder) this.target).api;
                    EmptyBodyRequest request = new EmptyBodyRequest();
                    // flag is sent as 1 or 0.
                    FlowConverters.subscribe(AppUtils.applyIoMainObservable(backendApi.loginAnima(this.flag ? 1 : 0, request)),
                            new ResponseCallback(subscriber, 22), new ResponseCallback(subscriber, 23));
                    return;
                }
            default:
                {
                    CardRepository cardRepository = (CardRepository) this.target;
                    String currentKey = app.rules.SessionRegistry.currentKey;
                    // A null current key becomes the empty string so that it can be compared with
                    // the cached key.
                    String str2 = currentKey == null ? "" : currentKey;
                    // Example: an entry stamped at 1,000,000 ms is still reused at 1,060,000 ms,
                    // but not at 1,060,001. When flag is true, the cache is always skipped.
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    z80.j_2 lastEntry = cardRepository.lastEntry;
                    // With no cached entry the stamp is 0, so the age check below fails.
                    long j11 = lastEntry != null ? ((Number) lastEntry.a).longValue() : 0L;
                    z80.j_2 entry = cardRepository.lastEntry;
                    FinancialAccountCardsDataResponse financialAccountCardsDataResponse = null;
                    z80.j_2 cachedValue;
                    String str3;
                    if (entry != null && (cachedValue = (z80.j_2) entry.b) != null) {
                        str3 = (String) cachedValue.a;
                    } else {
                        str3 = null;
                    }
                    if (entry != null) {
                        z80.j_2 cachedData = (z80.j_2) entry.b;
                        if (cachedData != null) {
                            financialAccountCardsDataResponse = (FinancialAccountCardsDataResponse) cachedData.b;
                        }
                    }
                    // Reuse the cached accounts when they are under a minute old and belong to the current key
                    if (!this.flag && jCurrentTimeMillis - j11 <= 60000L && str2.equals(str3) && financialAccountCardsDataResponse != null) {
                        // A null or empty account list is not served from the cache. A fresh
                        // search runs instead.
                        Collection accounts = (Collection) financialAccountCardsDataResponse.getAccounts();
                        if (accounts != null && !accounts.isEmpty()) {
                            subscriber.c(financialAccountCardsDataResponse);
                            return;
                        }
                    }
                    z70.b obs = AppUtils.applyIoMainObservable(cardRepository.api.searchAccounts());
                    // The request start time and key are captured now and handed to the callback
                    // along with the repository.
                    app.responses.ResponseCallback responseCallback3 = new app.responses.ResponseCallback(2, jCurrentTimeMillis, cardRepository, str2);
                    BenefitOptionSelectorBinding mapper = new BenefitOptionSelectorBinding(responseCallback3, 13);
                    // Search results pass through the mapper before reaching the dispatchers.
                    FlowConverters.subscribe(new z70.d_2(obs, mapper, 1), new ResultDispatcher(subscriber, 8), new ResultDispatcher(subscriber, 9));
                    return;
                }
        }
    }

    @Override
    public Object x(j4.i_2 completer) {
        // Type 4 enables external flash AE mode, and every other type sets the torch. The work is
        // queued on the target's executor, and a label string is returned at once.
        switch (this.type) {
            case 4:
                {
                    a1_2 control = (a1_2) this.target;
                    control.b.execute(new o_2(control, this.flag, completer, 2));
                    return "enableExternalFlashAeMode";
                }
            default:
                {
                    n1_2 control = (n1_2) this.target;
                    boolean z11;
                    control.d.execute(new o_2(control, completer, z11 = this.flag, 3));
                    return "enableTorch: " + z11;
                }
        }
    }
}
