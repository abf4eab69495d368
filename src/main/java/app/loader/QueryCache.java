/*
 * Holds the client and the two caches that PageLoadAction and TypedFetchTask read and replace.
 */
package app.loader;

import api.BackendApi;

import kotlin.Pair;

import java.util.HashMap;

public final class QueryCache {

    public Pair entry;
    public HashMap entries;
    public final BackendApi client;

    public QueryCache(BackendApi client) {
        this.client = client;
        this.entries = new HashMap();
    }

    /**
     * Example: ("acct", 10.5, 20.25) gives "acct_10.5_20.25"; if either coordinate is null, only
     * the base key is returned.
     */
    public static String getCacheKey(String accountUi, Double lng, Double lat) {
        if (lng == null || lat == null) {
            return accountUi;
        }
        return accountUi + "_" + lng + "_" + lat;
    }

}
