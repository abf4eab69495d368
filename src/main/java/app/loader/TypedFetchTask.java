/*
 * Resolves one home widget, or one cart payment update, as an RxJava Single chosen by kind. For a
 * widget kind it builds a cache key from key and the two coordinates, looks it up in the
 * QueryCache's shared entries map, and emits the hit directly when it has the expected type and
 * non-null content. Otherwise it calls the matching getWidgetDetails endpoint with the
 * HomeListItemApiCall path, stores the reply through cacheWidget, then emits it. Errors reach the
 * emitter unchanged and write nothing to the cache. PageLoadAction replaces the entries map
 * whenever it fetches the home page, which discards every cached widget.
 */
package app.loader;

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
import app.home.widget.UpPlayMissionSliderWidgetResponse;
import app.home.widget.WidgetDescriptor;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * Serves a home widget from the store's cache, or fetches it and caches it
 * under a key built from the base key and the optional coordinates.
 */
public final class TypedFetchTask implements SingleOnSubscribe<WidgetDescriptor> {

    /**
     * Selects the branch in subscribe. Values 0 to 9 fetch a widget type, and any other value runs
     * the cart payment update.
     */
    public final int kind;
    /**
     * For kinds 0 to 9, tag is a QueryCache, values and arg2 are longitude and latitude as Double,
     * and arg3 is a HomeListItemApiCall. Otherwise tag is RemoteServices, values and arg2 are
     * strings, and arg3 is a ConfirmCheckoutPaymentRequest. A mismatch throws ClassCastException
     * only when subscribe runs.
     */
    public final Object tag;
    /**
     * Base of the widget cache key; with both coordinates present it becomes key_lng_lat.
     */
    public final String key;
    /**
     * Holds the longitude for widget kinds; null coordinates drop out of the cache key but are
     * still sent to the endpoint.
     */
    public final Object values;
    public final Object arg2;
    public final Object arg3;

    /**
     * Stores the arguments without checks; the casts in subscribe are the first place a wrong type
     * fails.
     */
    public TypedFetchTask(Object tag, String key, Object values, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.key = key;
        this.values = values;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * The widget branches may emit synchronously on a cache hit, or later from the fetched Single
     * on a miss.
     */
    @Override
    public final void subscribe(SingleEmitter<WidgetDescriptor> presenter) {
        // Each case ends in return, so no branch falls through to the next.
        switch (this.kind) {
            case 6: {
                QueryCache store = (QueryCache) this.tag;
                Double lng = (Double) this.values;
                Double lat = (Double) this.arg2;
                // apiCall is dereferenced only on a miss, so a null apiCall fails only when a
                // fetch is needed.
                HomeListItemApiCall apiCall = (HomeListItemApiCall) this.arg3;
                // Example: key "home", lng 10.5, lat 20.25 gives "home_10.5_20.25"; if lat is null
                // the key is just "home".
                String cacheKey = QueryCache.getCacheKey(this.key, lng, lat);
                // All widget kinds share one map, so two kinds given the same key and coordinates
                // read and overwrite each other's entry.
                Object cached = store.entries.get(cacheKey);
                // A missing entry, or one of another widget type, counts as a miss and is
                // refetched.
                HomeAdCustomSliderWidgetResponse response = cached instanceof HomeAdCustomSliderWidgetResponse
                        ? (HomeAdCustomSliderWidgetResponse) cached : null;
                // A cached reply whose content is null is treated as absent and fetched again.
                if (response == null || response.getWidgetContent() == null) {
                    // Kind 6 fetches the custom ad slider from getWidgetDetailsBranches, using the
                    // path from the API call.
                    Single<? extends WidgetDescriptor> source = AppUtils.applyIoMainObservable(store.client.getWidgetDetailsBranches(apiCall.getPath(), lng, lat));
                    // The response is cached under the key before it reaches the presenter.
                    source.map(fetched -> cacheWidget(store, cacheKey, fetched)).subscribe(presenter::onSuccess, presenter::onError);
                } else {
                    // A hit is emitted at once, with no request and no change to the map.
                    presenter.onSuccess(response);
                }
                return;
            }
            // Kind 9 follows the kind 6 steps for the default ad slider, using
            // getWidgetDetailsHome.
            case 9: {
                QueryCache store = (QueryCache) this.tag;
                Double lng = (Double) this.values;
                Double lat = (Double) this.arg2;
                HomeListItemApiCall apiCall = (HomeListItemApiCall) this.arg3;
                // With a null key and a null coordinate, getCacheKey returns null, which HashMap
                // still accepts as an entry key.
                String cacheKey = QueryCache.getCacheKey(this.key, lng, lat);
                Object cached = store.entries.get(cacheKey);
                HomeAdDefaultSliderWidgetResponse response = cached instanceof HomeAdDefaultSliderWidgetResponse
                        ? (HomeAdDefaultSliderWidgetResponse) cached : null;
                if (response == null || response.getWidgetContent() == null) {
                    Single<? extends WidgetDescriptor> source = AppUtils.applyIoMainObservable(store.client.getWidgetDetailsHome(apiCall.getPath(), lng, lat));
                    // The response is cached under the key before it reaches the presenter.
                    source.map(fetched -> cacheWidget(store, cacheKey, fetched)).subscribe(presenter::onSuccess, presenter::onError);
                } else {
                    presenter.onSuccess(response);
                }
                return;
            }
            // Kind 7 does the same for the chips slider through getWidgetDetailsPlaces.
            case 7: {
                QueryCache store = (QueryCache) this.tag;
                Double lng = (Double) this.values;
                Double lat = (Double) this.arg2;
                HomeListItemApiCall apiCall = (HomeListItemApiCall) this.arg3;
                String cacheKey = QueryCache.getCacheKey(this.key, lng, lat);
                // Entries come from any kind, so a hit still requires the chips slider type; a
                // value stored by kind 6 under this key is ignored.
                Object cached = store.entries.get(cacheKey);
                HomeChipsSliderWidgetResponse response = cached instanceof HomeChipsSliderWidgetResponse
                        ? (HomeChipsSliderWidgetResponse) cached : null;
                if (response == null || response.getWidgetContent() == null) {
                    Single<? extends WidgetDescriptor> source = AppUtils.applyIoMainObservable(store.client.getWidgetDetailsPlaces(apiCall.getPath(), lng, lat));
                    // The response is cached under the key before it reaches the presenter.
                    source.map(fetched -> cacheWidget(store, cacheKey, fetched)).subscribe(presenter::onSuccess, presenter::onError);
                } else {
                    presenter.onSuccess(response);
                }
                return;
            }
            // Kind 3 does the same for the offers slider through getWidgetDetailsSearch.
            case 3: {
                QueryCache store = (QueryCache) this.tag;
                Double lng = (Double) this.values;
                Double lat = (Double) this.arg2;
                HomeListItemApiCall apiCall = (HomeListItemApiCall) this.arg3;
                // With a null key and both coordinates present, string concatenation yields
                // "null_" followed by the two numbers.
                String cacheKey = QueryCache.getCacheKey(this.key, lng, lat);
                Object cached = store.entries.get(cacheKey);
                HomeOffersSliderWidgetResponse response = cached instanceof HomeOffersSliderWidgetResponse
                        ? (HomeOffersSliderWidgetResponse) cached : null;
                if (response == null || response.getWidgetContent() == null) {
                    Single<? extends WidgetDescriptor> source = AppUtils.applyIoMainObservable(store.client.getWidgetDetailsSearch(apiCall.getPath(), lng, lat));
                    // The response is cached under the key before it reaches the presenter.
                    source.map(fetched -> cacheWidget(store, cacheKey, fetched)).subscribe(presenter::onSuccess, presenter::onError);
                } else {
                    presenter.onSuccess(response);
                }
                return;
            }
            // Kind 5 does the same for the info banner through getWidgetDetailsMap.
            case 5: {
                QueryCache store = (QueryCache) this.tag;
                Double lng = (Double) this.values;
                Double lat = (Double) this.arg2;
                HomeListItemApiCall apiCall = (HomeListItemApiCall) this.arg3;
                String cacheKey = QueryCache.getCacheKey(this.key, lng, lat);
                Object cached = store.entries.get(cacheKey);
                HomeInfoBannerWidgetResponse response = cached instanceof HomeInfoBannerWidgetResponse
                        ? (HomeInfoBannerWidgetResponse) cached : null;
                if (response == null || response.getWidgetContent() == null) {
                    Single<? extends WidgetDescriptor> source = AppUtils.applyIoMainObservable(store.client.getWidgetDetailsMap(apiCall.getPath(), lng, lat));
                    // The response is cached under the key before it reaches the presenter.
                    source.map(fetched -> cacheWidget(store, cacheKey, fetched)).subscribe(presenter::onSuccess, presenter::onError);
                } else {
                    presenter.onSuccess(response);
                }
                return;
            }
            // Kind 4 does the same for the grid widget through getWidgetDetailsStores.
            case 4: {
                QueryCache store = (QueryCache) this.tag;
                Double lng = (Double) this.values;
                Double lat = (Double) this.arg2;
                HomeListItemApiCall apiCall = (HomeListItemApiCall) this.arg3;
                String cacheKey = QueryCache.getCacheKey(this.key, lng, lat);
                Object cached = store.entries.get(cacheKey);
                HomeGridWidgetResponse response = cached instanceof HomeGridWidgetResponse
                        ? (HomeGridWidgetResponse) cached : null;
                if (response == null || response.getWidgetContent() == null) {
                    Single<? extends WidgetDescriptor> source = AppUtils.applyIoMainObservable(store.client.getWidgetDetailsStores(apiCall.getPath(), lng, lat));
                    // The response is cached under the key before it reaches the presenter.
                    source.map(fetched -> cacheWidget(store, cacheKey, fetched)).subscribe(presenter::onSuccess, presenter::onError);
                } else {
                    presenter.onSuccess(response);
                }
                return;
            }
            // Kind 0 does the same for the accounts slider through getWidgetDetailsLocal.
            case 0: {
                QueryCache store = (QueryCache) this.tag;
                Double lng = (Double) this.values;
                Double lat = (Double) this.arg2;
                HomeListItemApiCall apiCall = (HomeListItemApiCall) this.arg3;
                String cacheKey = QueryCache.getCacheKey(this.key, lng, lat);
                Object cached = store.entries.get(cacheKey);
                AccountsSliderWidgetResponse response = cached instanceof AccountsSliderWidgetResponse
                        ? (AccountsSliderWidgetResponse) cached : null;
                if (response == null || response.getWidgetContent() == null) {
                    Single<? extends WidgetDescriptor> source = AppUtils.applyIoMainObservable(store.client.getWidgetDetailsLocal(apiCall.getPath(), lng, lat));
                    // The response is cached under the key before it reaches the presenter.
                    source.map(fetched -> cacheWidget(store, cacheKey, fetched)).subscribe(presenter::onSuccess, presenter::onError);
                } else {
                    presenter.onSuccess(response);
                }
                return;
            }
            // Kind 8 does the same for the special ad slider through getWidgetDetailsPromos.
            case 8: {
                QueryCache store = (QueryCache) this.tag;
                Double lng = (Double) this.values;
                Double lat = (Double) this.arg2;
                HomeListItemApiCall apiCall = (HomeListItemApiCall) this.arg3;
                String cacheKey = QueryCache.getCacheKey(this.key, lng, lat);
                Object cached = store.entries.get(cacheKey);
                HomeAdSpecialSliderWidgetResponse response = cached instanceof HomeAdSpecialSliderWidgetResponse
                        ? (HomeAdSpecialSliderWidgetResponse) cached : null;
                if (response == null || response.getWidgetContent() == null) {
                    Single<? extends WidgetDescriptor> source = AppUtils.applyIoMainObservable(store.client.getWidgetDetailsPromos(apiCall.getPath(), lng, lat));
                    // The response is cached under the key before it reaches the presenter.
                    source.map(fetched -> cacheWidget(store, cacheKey, fetched)).subscribe(presenter::onSuccess, presenter::onError);
                } else {
                    presenter.onSuccess(response);
                }
                return;
            }
            // Kind 1 does the same for the ad offer slider through getWidgetDetailsOffers.
            case 1: {
                QueryCache store = (QueryCache) this.tag;
                Double lng = (Double) this.values;
                Double lat = (Double) this.arg2;
                HomeListItemApiCall apiCall = (HomeListItemApiCall) this.arg3;
                String cacheKey = QueryCache.getCacheKey(this.key, lng, lat);
                Object cached = store.entries.get(cacheKey);
                HomeAdOfferSliderWidgetResponse response = cached instanceof HomeAdOfferSliderWidgetResponse
                        ? (HomeAdOfferSliderWidgetResponse) cached : null;
                if (response == null || response.getWidgetContent() == null) {
                    Single<? extends WidgetDescriptor> source = AppUtils.applyIoMainObservable(store.client.getWidgetDetailsOffers(apiCall.getPath(), lng, lat));
                    // The response is cached under the key before it reaches the presenter.
                    source.map(fetched -> cacheWidget(store, cacheKey, fetched)).subscribe(presenter::onSuccess, presenter::onError);
                } else {
                    presenter.onSuccess(response);
                }
                return;
            }
            // Same steps, for the UP Play missions slider (kind 2, as the home view model asks for it).
            case 2: {
                QueryCache store = (QueryCache) this.tag;
                Double lng = (Double) this.values;
                Double lat = (Double) this.arg2;
                HomeListItemApiCall apiCall = (HomeListItemApiCall) this.arg3;
                String cacheKey = QueryCache.getCacheKey(this.key, lng, lat);
                Object cached = store.entries.get(cacheKey);
                UpPlayMissionSliderWidgetResponse response = cached instanceof UpPlayMissionSliderWidgetResponse
                        ? (UpPlayMissionSliderWidgetResponse) cached : null;
                // On a miss the missions endpoint is fetched, and the reply goes through
                // cacheWidget like the other kinds.
                if (response == null || response.getWidgetContent() == null) {
                    Single<? extends WidgetDescriptor> source = AppUtils.applyIoMainObservable(store.client.getWidgetDetailsMissions(apiCall.getPath(), lng, lat));
                    source.map(fetched -> cacheWidget(store, cacheKey, fetched)).subscribe(presenter::onSuccess, presenter::onError);
                } else {
                    presenter.onSuccess(response);
                }
                return;
            }
            // Reached by any kind outside 0 to 9. Here key is the first argument of
            // updateCartPayment. Nothing is read from or written to a cache, so every subscribe
            // sends a new request.
            default: {
                RemoteServices services = (RemoteServices) this.tag;
                // region and callback are passed as the second and third arguments of
                // updateCartPayment, in that order.
                String region = (String) this.values;
                String callback = (String) this.arg2;
                // request is passed through as the fourth argument without inspection.
                ConfirmCheckoutPaymentRequest request = (ConfirmCheckoutPaymentRequest) this.arg3;

                // The cart reply is no widget: it goes to the presenter unchecked.
                SingleEmitter cartPresenter = presenter;
                // Errors from the request go to onError; no retry is made here.
                AppUtils.applyIoMainObservable(services.api.updateCartPayment(this.key, region, callback, request))
                        .subscribe(cartPresenter::onSuccess, cartPresenter::onError);
                return;
            }
        }
    }

    /** Stores a fetched widget under its cache key and hands it on unchanged. */
    @SuppressWarnings("unchecked")
    private static WidgetDescriptor cacheWidget(QueryCache store, String cacheKey, WidgetDescriptor response) {
        // put replaces any earlier value for the key, including a widget stored by another kind.
        store.entries.put(cacheKey, response);
        return response;
    }
}
