package app.loader;

import app.callbacks.ClientCallback;
import app.callbacks.RemoteServices;
import app.checkout.request.ConfirmCheckoutPaymentRequest;
import app.home.widget.AccountsSliderWidgetResponse;
import app.home.widget.HomeAdCustomSliderWidgetResponse;
import app.home.widget.HomeAdDefaultSliderWidgetResponse;
import app.home.widget.HomeAdOfferSliderWidgetResponse;
import app.home.widget.HomeAdSpecialSliderWidgetResponse;
import app.home.widget.HomeChipsSliderWidgetResponse;
import app.home.widget.HomeGridWidgetResponse;
import app.home.widget.HomeInfoBannerWidgetResponse;
import app.home.widget.HomeListItemApiCall;
import app.home.widget.HomeOffersSliderWidgetResponse;
import app.util5.AppUtils;
import app.util5.FlowConverters;

import barcode.DelegatingHandler;

import contract.ContextProvider;

import repository.ResultDispatcher;

import reactive.Presenter;
import reactive.Source;
import reactive.SourceOperator;

/**
 * Serves a home widget from the store's cache, or fetches it and caches it
 * under a key built from the base key and the optional coordinates.
 */
public final class TypedFetchTask implements ContextProvider {

    /**
     * Selects the branch in subscribe. Values 0 to 8 fetch a widget type, and any other value runs
     * the cart payment update.
     */
    public final int kind;
    /**
     * For kinds 0 to 8, tag is a QueryCache, values and arg2 are longitude and latitude as Double,
     * and arg3 is a HomeListItemApiCall. Otherwise tag is RemoteServices, values and arg2 are
     * strings, and arg3 is a ConfirmCheckoutPaymentRequest. A mismatch throws ClassCastException
     * only when subscribe runs.
     */
    public final Object tag;
    public final String key;
    public final Object values;
    public final Object arg2;
    public final Object arg3;

    /**
     * The constructor takes kind last, unlike the field order. Callers must pass arguments that
     * match the casts for the chosen kind.
     */
    public TypedFetchTask(Object tag, String key, Object values, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.key = key;
        this.values = values;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void subscribe(Presenter presenter) {
        // Every widget kind follows the same steps: build the key, look up the store, then serve
        // the hit or fetch on a miss. Each kind uses its own variant numbers for the writer,
        // handler and callbacks, so a copied branch needs all of them changed.
        switch (this.kind) {
            case 0: {
                QueryCache store = (QueryCache) this.tag;
                Double lng = (Double) this.values;
                Double lat = (Double) this.arg2;
                HomeListItemApiCall apiCall = (HomeListItemApiCall) this.arg3;
                // Without both coordinates, every call with the same base key shares one cache
                // slot.
                String cacheKey = QueryCache.getCacheKey(this.key, lng, lat);
                Object cached = store.entries.get(cacheKey);
                // An entry of another widget type under this key fails the instanceof test and
                // counts as a miss, so it never reaches the presenter.
                HomeAdCustomSliderWidgetResponse response = cached instanceof HomeAdCustomSliderWidgetResponse
                        ? (HomeAdCustomSliderWidgetResponse) cached : null;
                // A cached response with null content also counts as a miss and is fetched again.
                if (response == null || response.getWidgetContent() == null) {
                    // apiCall is dereferenced only on a miss. A null apiCall goes unnoticed until
                    // the cache is empty.
                    Source source = AppUtils.applyIoMainObservable(store.client.getWidgetDetailsBranches(apiCall.getUrl(), lng, lat));
                    WidgetCacheWriter writer = new WidgetCacheWriter(store, cacheKey, 8);
                    DelegatingHandler handler = new DelegatingHandler(writer, 15);
                    // Only kind 0 reports through LoaderCallback. All other kinds use
                    // ResultDispatcher.
                    FlowConverters.bridgeCompletable(new SourceOperator(source, handler, 1),
                            new LoaderCallback(presenter, 0),
                            new LoaderCallback(presenter, 1));
                } else {
                    // On a hit, the presenter is called synchronously inside subscribe, with no
                    // network request and no thread switch.
                    presenter.onSuccess(response);
                }
                return;
            }
            // Same steps as kind 0, for the default ad slider.
            case 1: {
                QueryCache store = (QueryCache) this.tag;
                Double lng = (Double) this.values;
                Double lat = (Double) this.arg2;
                HomeListItemApiCall apiCall = (HomeListItemApiCall) this.arg3;
                String cacheKey = QueryCache.getCacheKey(this.key, lng, lat);
                Object cached = store.entries.get(cacheKey);
                HomeAdDefaultSliderWidgetResponse response = cached instanceof HomeAdDefaultSliderWidgetResponse
                        ? (HomeAdDefaultSliderWidgetResponse) cached : null;
                if (response == null || response.getWidgetContent() == null) {
                    Source source = AppUtils.applyIoMainObservable(store.client.getWidgetDetailsHome(apiCall.getUrl(), lng, lat));
                    WidgetCacheWriter writer = new WidgetCacheWriter(store, cacheKey, 7);
                    DelegatingHandler handler = new DelegatingHandler(writer, 14);
                    FlowConverters.bridgeCompletable(new SourceOperator(source, handler, 1),
                            new ResultDispatcher(presenter, 28),
                            new ResultDispatcher(presenter, 29));
                } else {
                    presenter.onSuccess(response);
                }
                return;
            }
            // Same steps, for the chips slider.
            case 2: {
                QueryCache store = (QueryCache) this.tag;
                Double lng = (Double) this.values;
                Double lat = (Double) this.arg2;
                HomeListItemApiCall apiCall = (HomeListItemApiCall) this.arg3;
                String cacheKey = QueryCache.getCacheKey(this.key, lng, lat);
                Object cached = store.entries.get(cacheKey);
                HomeChipsSliderWidgetResponse response = cached instanceof HomeChipsSliderWidgetResponse
                        ? (HomeChipsSliderWidgetResponse) cached : null;
                if (response == null || response.getWidgetContent() == null) {
                    Source source = AppUtils.applyIoMainObservable(store.client.getWidgetDetailsPlaces(apiCall.getUrl(), lng, lat));
                    WidgetCacheWriter writer = new WidgetCacheWriter(store, cacheKey, 5);
                    DelegatingHandler handler = new DelegatingHandler(writer, 13);
                    FlowConverters.bridgeCompletable(new SourceOperator(source, handler, 1),
                            new ResultDispatcher(presenter, 26),
                            new ResultDispatcher(presenter, 27));
                } else {
                    presenter.onSuccess(response);
                }
                return;
            }
            // Same steps, for the offers slider.
            case 3: {
                QueryCache store = (QueryCache) this.tag;
                Double lng = (Double) this.values;
                Double lat = (Double) this.arg2;
                HomeListItemApiCall apiCall = (HomeListItemApiCall) this.arg3;
                String cacheKey = QueryCache.getCacheKey(this.key, lng, lat);
                Object cached = store.entries.get(cacheKey);
                HomeOffersSliderWidgetResponse response = cached instanceof HomeOffersSliderWidgetResponse
                        ? (HomeOffersSliderWidgetResponse) cached : null;
                if (response == null || response.getWidgetContent() == null) {
                    Source source = AppUtils.applyIoMainObservable(store.client.getWidgetDetailsSearch(apiCall.getUrl(), lng, lat));
                    WidgetCacheWriter writer = new WidgetCacheWriter(store, cacheKey, 2);
                    DelegatingHandler handler = new DelegatingHandler(writer, 10);
                    FlowConverters.bridgeCompletable(new SourceOperator(source, handler, 1),
                            new ResultDispatcher(presenter, 20),
                            new ResultDispatcher(presenter, 21));
                } else {
                    presenter.onSuccess(response);
                }
                return;
            }
            // Same steps, for the info banner.
            case 4: {
                QueryCache store = (QueryCache) this.tag;
                Double lng = (Double) this.values;
                Double lat = (Double) this.arg2;
                HomeListItemApiCall apiCall = (HomeListItemApiCall) this.arg3;
                String cacheKey = QueryCache.getCacheKey(this.key, lng, lat);
                Object cached = store.entries.get(cacheKey);
                HomeInfoBannerWidgetResponse response = cached instanceof HomeInfoBannerWidgetResponse
                        ? (HomeInfoBannerWidgetResponse) cached : null;
                if (response == null || response.getWidgetContent() == null) {
                    Source source = AppUtils.applyIoMainObservable(store.client.getWidgetDetailsMap(apiCall.getUrl(), lng, lat));
                    WidgetCacheWriter writer = new WidgetCacheWriter(store, cacheKey, 3);
                    DelegatingHandler handler = new DelegatingHandler(writer, 11);
                    FlowConverters.bridgeCompletable(new SourceOperator(source, handler, 1),
                            new ResultDispatcher(presenter, 22),
                            new ResultDispatcher(presenter, 23));
                } else {
                    presenter.onSuccess(response);
                }
                return;
            }
            // Same steps, for the grid widget.
            case 5: {
                QueryCache store = (QueryCache) this.tag;
                Double lng = (Double) this.values;
                Double lat = (Double) this.arg2;
                HomeListItemApiCall apiCall = (HomeListItemApiCall) this.arg3;
                String cacheKey = QueryCache.getCacheKey(this.key, lng, lat);
                Object cached = store.entries.get(cacheKey);
                HomeGridWidgetResponse response = cached instanceof HomeGridWidgetResponse
                        ? (HomeGridWidgetResponse) cached : null;
                if (response == null || response.getWidgetContent() == null) {
                    Source source = AppUtils.applyIoMainObservable(store.client.getWidgetDetailsStores(apiCall.getUrl(), lng, lat));
                    WidgetCacheWriter writer = new WidgetCacheWriter(store, cacheKey, 0);
                    DelegatingHandler handler = new DelegatingHandler(writer, 8);
                    FlowConverters.bridgeCompletable(new SourceOperator(source, handler, 1),
                            new ResultDispatcher(presenter, 16),
                            new ResultDispatcher(presenter, 17));
                } else {
                    presenter.onSuccess(response);
                }
                return;
            }
            // Same steps, for the accounts slider.
            case 6: {
                QueryCache store = (QueryCache) this.tag;
                Double lng = (Double) this.values;
                Double lat = (Double) this.arg2;
                HomeListItemApiCall apiCall = (HomeListItemApiCall) this.arg3;
                String cacheKey = QueryCache.getCacheKey(this.key, lng, lat);
                Object cached = store.entries.get(cacheKey);
                AccountsSliderWidgetResponse response = cached instanceof AccountsSliderWidgetResponse
                        ? (AccountsSliderWidgetResponse) cached : null;
                if (response == null || response.getWidgetContent() == null) {
                    Source source = AppUtils.applyIoMainObservable(store.client.getWidgetDetailsLocal(apiCall.getUrl(), lng, lat));
                    WidgetCacheWriter writer = new WidgetCacheWriter(store, cacheKey, 1);
                    DelegatingHandler handler = new DelegatingHandler(writer, 9);
                    FlowConverters.bridgeCompletable(new SourceOperator(source, handler, 1),
                            new ResultDispatcher(presenter, 18),
                            new ResultDispatcher(presenter, 19));
                } else {
                    presenter.onSuccess(response);
                }
                return;
            }
            // Same steps, for the special ad slider.
            case 7: {
                QueryCache store = (QueryCache) this.tag;
                Double lng = (Double) this.values;
                Double lat = (Double) this.arg2;
                HomeListItemApiCall apiCall = (HomeListItemApiCall) this.arg3;
                String cacheKey = QueryCache.getCacheKey(this.key, lng, lat);
                Object cached = store.entries.get(cacheKey);
                HomeAdSpecialSliderWidgetResponse response = cached instanceof HomeAdSpecialSliderWidgetResponse
                        ? (HomeAdSpecialSliderWidgetResponse) cached : null;
                if (response == null || response.getWidgetContent() == null) {
                    Source source = AppUtils.applyIoMainObservable(store.client.getWidgetDetailsPromos(apiCall.getUrl(), lng, lat));
                    WidgetCacheWriter writer = new WidgetCacheWriter(store, cacheKey, 4);
                    DelegatingHandler handler = new DelegatingHandler(writer, 12);
                    FlowConverters.bridgeCompletable(new SourceOperator(source, handler, 1),
                            new ResultDispatcher(presenter, 24),
                            new ResultDispatcher(presenter, 25));
                } else {
                    presenter.onSuccess(response);
                }
                return;
            }
            // Same steps, for the offer ad slider.
            case 8: {
                QueryCache store = (QueryCache) this.tag;
                Double lng = (Double) this.values;
                Double lat = (Double) this.arg2;
                HomeListItemApiCall apiCall = (HomeListItemApiCall) this.arg3;
                String cacheKey = QueryCache.getCacheKey(this.key, lng, lat);
                Object cached = store.entries.get(cacheKey);
                HomeAdOfferSliderWidgetResponse response = cached instanceof HomeAdOfferSliderWidgetResponse
                        ? (HomeAdOfferSliderWidgetResponse) cached : null;
                if (response == null || response.getWidgetContent() == null) {
                    Source source = AppUtils.applyIoMainObservable(store.client.getWidgetDetailsOffers(apiCall.getUrl(), lng, lat));
                    WidgetCacheWriter writer = new WidgetCacheWriter(store, cacheKey, 9);
                    DelegatingHandler handler = new DelegatingHandler(writer, 17);
                    FlowConverters.bridgeCompletable(new SourceOperator(source, handler, 1),
                            new ResultDispatcher(presenter, 10),
                            new ResultDispatcher(presenter, 11));
                } else {
                    presenter.onSuccess(response);
                }
                return;
            }
            // Reached by any kind outside 0 to 8. Here key is the first argument of
            // updateCartPayment. Nothing is read from or written to a cache, so every subscribe
            // sends a new request.
            default: {
                RemoteServices services = (RemoteServices) this.tag;
                String region = (String) this.values;
                String callback = (String) this.arg2;
                ConfirmCheckoutPaymentRequest request = (ConfirmCheckoutPaymentRequest) this.arg3;

                FlowConverters.bridgeCompletable(
                        AppUtils.applyIoMainObservable(services.api.updateCartPayment(this.key, region, callback, request)),
                        new ClientCallback(presenter, 25),
                        new ClientCallback(presenter, 26));
                return;
            }
        }
    }
}
