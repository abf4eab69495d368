package app.auth;

import api.BackendApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * Wraps one BackendApi for auth requests. It is set once in the constructor.
 */
public final class ApiHolder {
    public final BackendApi api;

    public ApiHolder(BackendApi backendApi) {
        this.api = backendApi;
    }

    /**
     * Sends the PIN-encrypted refresh token to the auth checks endpoint; it succeeds only when the
     * server accepts the token. Runs on the io scheduler and reports on the main thread.
     */
    public Single<ResponseBody> uploadToken(String token) {
        return api.getAuthChecks(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
