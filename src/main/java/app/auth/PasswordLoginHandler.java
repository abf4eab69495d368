package app.auth;

import api.BackendApi;

import listeners.StringBuilderHelper;

import gp.EmitterForwarder;

import n70.EmitterSource;

import app.benefit.ui2.DiModuleInitializer;

import maps.service.LocationAction;

import app.util5.AppUtils;
import app.util5.FlowConverters;

import z70.AsyncSingle;
import z70.MappedSingle;
import z70.Presenter;

/**
 * Mode 0 requests a full transaction with the email and password. Any other mode requests a token,
 * passing the two values joined by an ampersand.
 */
public final class PasswordLoginHandler implements EmitterSource {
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
    public final void subscribe(final Presenter presenter) {
        switch (this.mode) {
            case 0:
                final BackendApi api = this.service.api;
                FlowConverters.observe(AppUtils.schedule(api.refreshTokenWithAuth(this.email, this.password, "app", "refresh_token")),
                        new EmitterForwarder(presenter, 26), new EmitterForwarder(presenter, 27));
                break;
            default:
                final BackendApi api2 = this.service.api;
                final AsyncSingle single = AppUtils.schedule(
                        api2.requestToken(StringBuilderHelper.concat(this.email, "&", this.password), "abcd", "app", "password"));

                final DiModuleInitializer initializer = new DiModuleInitializer(11);
                // The token result is mapped before reaching the forwarders. The mode numbers of
                // the initializer and the mapper select that mapping.
                final LocationAction mapper = new LocationAction(initializer, 13);

                FlowConverters.observe(new MappedSingle(single, mapper, 1),
                        new EmitterForwarder(presenter, 22), new EmitterForwarder(presenter, 23));
                break;
        }
    }
}
