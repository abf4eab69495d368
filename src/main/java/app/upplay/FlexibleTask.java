/*
 * A Single source whose type picks both the job and the meaning of target and flag. Type 0 sends
 * the flag as a play-profile consent through a ServiceHolder. Type 2 calls loginAnima through an
 * ApiClientHolder, passing the flag as 1 or 0. Every other type, including 1, loads account cards
 * through a CardRepository and may answer from its cache. A target that does not match its type's
 * cast makes subscribe throw ClassCastException.
 */
package app.upplay;

import com.jalvedex.ro.solde.common.models.EmptyBodyRequest;
import com.jalvedex.ro.solde.common.models.upplay.requests.UpPlayProfileConsentRequest;

import java.util.Collection;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import kotlin.Pair;

import app.imaging.ObservableMapper;

import app.callbacks.ApiClientHolder;
import app.callbacks.ResponseCallback;
import app.callbacks.ResultDispatcher;

import app.cards.cache.CardRepository;

import app.loader.CallbackDispatcher;

import app.util5.FlowConverters;
import app.util5.AppUtils;

import app.finance.FinancialAccountCardsDataResponse;

public final class FlexibleTask implements SingleOnSubscribe {
    public final int type;
    public final Object target;
    public final boolean flag;

    public FlexibleTask(int type, Object target, boolean flag) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void subscribe(SingleEmitter subscriber) {
        switch (this.type) {
            case 0:
                FlowConverters.subscribe(AppUtils.applyIoMainObservable(((ServiceHolder) this.target).api.updatePlayProfile(new UpPlayProfileConsentRequest(this.flag))),
                        new CallbackDispatcher(subscriber, 27), new CallbackDispatcher(subscriber, 28));
                return;
            case 2:
                {
                    api.BackendApi backendApi = ((ApiClientHolder) this.target).api;
                    EmptyBodyRequest request = new EmptyBodyRequest();
                    FlowConverters.subscribe(AppUtils.applyIoMainObservable(backendApi.loginAnima(this.flag ? 1 : 0, request)),
                            new ResponseCallback(subscriber, 22), new ResponseCallback(subscriber, 23));
                    return;
                }
            default:
                {
                    CardRepository cardRepository = (CardRepository) this.target;
                    String currentKey = app.rules.SessionRegistry.currentKey;
                    // A missing key becomes an empty string, so the equals check below needs no
                    // null guard.
                    String sessionKey = currentKey == null ? "" : currentKey;
                    // requestTime is read once and used both for the cache-age check and for the
                    // callback below. With cachedAt at 1000, a request at 61000 is exactly 60000
                    // ms old and still reuses the cache, while one at 61001 refetches. A true flag
                    // skips the cache altogether.
                    long requestTime = System.currentTimeMillis();
                    Pair lastEntry = cardRepository.getLastEntry();
                    // The last entry is a Pair of a timestamp and a nested Pair of a key and a
                    // response, and either level may be null. With no entry, cachedAt stays 0, so
                    // its age far exceeds a minute.
                    long cachedAt = lastEntry != null ? ((Number) lastEntry.getFirst()).longValue() : 0L;
                    Pair entry = cardRepository.getLastEntry();
                    FinancialAccountCardsDataResponse financialAccountCardsDataResponse = null;
                    Pair cachedValue;
                    String cachedKey;
                    if (entry != null && (cachedValue = (Pair) entry.getSecond()) != null) {
                        cachedKey = (String) cachedValue.getFirst();
                    } else {
                        cachedKey = null;
                    }
                    if (entry != null) {
                        Pair cachedData = (Pair) entry.getSecond();
                        if (cachedData != null) {
                            financialAccountCardsDataResponse = (FinancialAccountCardsDataResponse) cachedData.getSecond();
                        }
                    }
                    // Reuse the cached accounts when they are under a minute old and belong to the current key
                    if (!this.flag && requestTime - cachedAt <= 60000L && sessionKey.equals(cachedKey) && financialAccountCardsDataResponse != null) {
                        Collection accounts = (Collection) financialAccountCardsDataResponse.getAccounts();
                        // A null or empty account list counts as no usable cache, so it falls
                        // through to the network call.
                        if (accounts != null && !accounts.isEmpty()) {
                            subscriber.onSuccess(financialAccountCardsDataResponse);
                            return;
                        }
                    }
                    // On the network path, the searchAccounts result is mapped by an
                    // ObservableMapper. Its callback carries requestTime, the repository and
                    // sessionKey, and the mapped outcome then reaches one of the two
                    // ResultDispatcher codes.
                    Single obs = AppUtils.applyIoMainObservable(cardRepository.getApi().searchAccounts());
                    app.responses.ResponseCallback responseCallback3 = new app.responses.ResponseCallback(2, requestTime, cardRepository, sessionKey);
                    ObservableMapper mapper = new ObservableMapper(responseCallback3, 13);
                    FlowConverters.subscribe(obs.map(mapper), new ResultDispatcher(subscriber, 8), new ResultDispatcher(subscriber, 9));
                    return;
                }
        }
    }
}
