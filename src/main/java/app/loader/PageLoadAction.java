/*
 * Loads the home response as an RxJava Single, reusing the QueryCache's one timestamped entry when
 * it is fresh and belongs to the current session key. A cache miss clears both the entry and the
 * per-widget map, then fetches from the store's client and records the reply with the time taken
 * at subscribe.
 */
package app.loader;

import app.home.widget.HomeResponse;
import kotlin.Pair;
import app.rules.SessionRegistry;
import app.util5.AppUtils;

import java.util.HashMap;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class PageLoadAction implements SingleOnSubscribe<HomeResponse> {
   public final boolean forceRefresh;
   public final boolean pickupEnabled;
   public final QueryCache store;

   public PageLoadAction(QueryCache store, boolean forceRefresh, boolean pickupEnabled) {
      this.store = store;
      this.forceRefresh = forceRefresh;
      this.pickupEnabled = pickupEnabled;
   }

   @Override
   public final void subscribe(SingleEmitter<HomeResponse> presenter) {
      String currentKey = SessionRegistry.currentKey;
      // A null session key becomes the empty string, so the later equals call cannot throw.
      String key = currentKey == null ? "" : currentKey;
      long now = System.currentTimeMillis();
      QueryCache cache = this.store;
      Pair entry = cache.entry;
      // With no entry the age is measured from 0, so the freshness test fails.
      long cachedAt = entry != null ? ((Number) entry.getFirst()).longValue() : 0L;

      // The cached entry is (timestamp, (session key, home response)).
      Pair cachedPair;
      String cachedKey;
      if (entry != null && (cachedPair = (Pair) entry.getSecond()) != null) {
         cachedKey = (String) cachedPair.getFirst();
      } else {
         cachedKey = null;
      }

      HomeResponse cachedResponse;
      if (entry != null && (cachedPair = (Pair) entry.getSecond()) != null) {
         cachedResponse = (HomeResponse) cachedPair.getSecond();
      } else {
         cachedResponse = null;
      }

      // Reuse a non-empty response for the same session key for up to one minute.
      if (!this.forceRefresh && now - cachedAt <= 60000L && key.equals(cachedKey) && cachedResponse != null && !cachedResponse.getWidgets().isEmpty()) {
         presenter.onSuccess(cachedResponse);
         return;
      }

      // Both caches are dropped before the request, so a failed fetch leaves nothing cached.
      cache.entry = null;
      cache.entries = new HashMap();
      Single<HomeResponse> source = AppUtils.applyIoMainObservable(cache.client.getHome(this.pickupEnabled));
      source.map(response -> {
         // Records the time taken at subscribe, not at reply, so the age includes the request
         // time.
         cache.entry = new Pair(now, new Pair(key, response));
         return response;
      }).subscribe(presenter::onSuccess, presenter::onError);
   }
}
