package app.loader;

import app.home.widget.HomeResponse;
import app.lazy.FlowCollectorLambda;
import app.rules.SessionRegistry;
import app.util5.AppUtils;
import app.util5.FlowConverters;

import barcode.DelegatingHandler;

import contract.ContextProvider;

import repository.ResultDispatcher;
import dispatch.TimedCacheWriter;

import java.util.HashMap;

import reactive.Presenter;
import reactive.Source;
import reactive.SourceOperator;

/**
 * Loads the home response, serving the store's cached copy when it is recent, non-empty and taken
 * under the current session key.
 */
public final class PageLoadAction implements ContextProvider {
   public final boolean forceRefresh;
   public final boolean pickupEnabled;
   public final QueryCache store;

   public PageLoadAction(QueryCache store, boolean forceRefresh, boolean pickupEnabled) {
      this.store = store;
      this.forceRefresh = forceRefresh;
      this.pickupEnabled = pickupEnabled;
   }

   @Override
   public final void subscribe(Presenter presenter) {
      String currentKey = SessionRegistry.currentKey;
      // A null session key is replaced before key.equals below. A null cached key therefore never
      // matches, and the request always goes out.
      String key = currentKey == null ? "" : currentKey;
      long now = System.currentTimeMillis();
      QueryCache cache = this.store;
      FlowCollectorLambda entry = cache.entry;
      // With no entry, cachedAt is 0, which always falls outside the one-minute window below.
      long cachedAt = entry != null ? ((Number) entry.first).longValue() : 0L;

      // The cached entry is (timestamp, (session key, home response)).
      FlowCollectorLambda cachedPair;
      String cachedKey;
      if (entry != null && (cachedPair = (FlowCollectorLambda) entry.second) != null) {
         cachedKey = (String) cachedPair.first;
      } else {
         cachedKey = null;
      }

      HomeResponse cachedResponse;
      if (entry != null && (cachedPair = (FlowCollectorLambda) entry.second) != null) {
         cachedResponse = (HomeResponse) cachedPair.second;
      } else {
         cachedResponse = null;
      }

      // Reuse a non-empty response for the same session key for up to one minute.
      if (!this.forceRefresh && now - cachedAt <= 60000L && key.equals(cachedKey) && cachedResponse != null && !cachedResponse.getItems().isEmpty()) {
         presenter.onSuccess(cachedResponse);
         return;
      }

      // Clearing both the home entry and every per-widget entry means TypedFetchTask misses its
      // cache afterwards and refetches each widget for the new home data.
      cache.entry = null;
      cache.entries = new HashMap();
      Source source = AppUtils.applyIoMainObservable(cache.client.getHome(this.pickupEnabled));
      // The writer receives the start time and the key as they were taken before the request, not
      // values from when it completes.
      TimedCacheWriter writer = new TimedCacheWriter(1, now, cache, key);
      DelegatingHandler handler = new DelegatingHandler(writer, 6);
      FlowConverters.bridgeCompletable(new SourceOperator(source, handler, 1), new ResultDispatcher(presenter, 12), new ResultDispatcher(presenter, 13));
   }
}
