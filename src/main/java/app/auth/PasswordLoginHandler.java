package app.auth;

import api.BackendApi;

import listeners.StringBuilderHelper;

import gp.EmitterForwarder;

import io.reactivex.rxjava3.core.SingleOnSubscribe;

import app.benefit.ui2.DiModuleInitializer;

import app.imaging.ObservableMapper;

import app.util5.AppUtils;
import app.util5.FlowConverters;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * Mode 0 renews the session's tokens: the refresh token (password) with the authorization the PIN
 * or fingerprint check gave (email, sent as X-Up-Auth). Any other mode requests a token, passing
 * the two values (the phone sign-in's country code and number) joined by an ampersand.
 */
public final class PasswordLoginHandler implements SingleOnSubscribe {
    public final /* synthetic */ int mode;
    public final String email;
    public final String password;
    public final ServiceHolder service;

    public /* synthetic */ PasswordLoginHandler(ServiceHolder serviceHolder, String email, String password, int mode) {
        this.mode = mode;
        this.service = serviceHolder;
        this.email = email;
        this.password = password;
    }

    @Override // n70.EmitterSource
    public final void subscribe(final SingleEmitter presenter) {
        switch (this.mode) {
            case 0:
                final BackendApi api = this.service.api;
                FlowConverters.subscribe(AppUtils.applyIoMainObservable(api.refreshTokenWithAuth(this.email, this.password, "app", "refresh_token")),
                        new EmitterForwarder(presenter, 26), new EmitterForwarder(presenter, 27));
                break;
            default:
                final BackendApi api2 = this.service.api;
                final Single single = AppUtils.applyIoMainObservable(
                        api2.requestToken(StringBuilderHelper.concat(this.email, "&", this.password), "abcd", "app", "password"));

                final DiModuleInitializer initializer = new DiModuleInitializer(11);
                // The token result is mapped before reaching the forwarders. The mode numbers of
                // the initializer and the mapper select that mapping.
                final ObservableMapper mapper = new ObservableMapper(initializer, 13);

                FlowConverters.subscribe(single.map(mapper),
                        new EmitterForwarder(presenter, 22), new EmitterForwarder(presenter, 23));
                break;
        }
    }
}
