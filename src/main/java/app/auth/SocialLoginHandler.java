package app.auth;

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
 * Chooses the token request by mode: 0 uses "apple", 1 uses "google", 2 uses "legacy", and any
 * other mode sends the credential alone. Each result is mapped, then forwarded to the presenter.
 */
public final class SocialLoginHandler implements EmitterSource {
    public final /* synthetic */ int mode;
    public final String credential;
    public final ServiceHolder service;

    public /* synthetic */ SocialLoginHandler(ServiceHolder serviceHolder, String credential, int mode) {
        this.mode = mode;
        this.service = serviceHolder;
        this.credential = credential;
    }

    @Override // n70.EmitterSource
    public final void subscribe(Presenter presenter) {
        switch (this.mode) {
            case 0:
                // Apple and legacy results go to LoginResultForwarder, google and plain ones to
                // EmitterForwarder. Each pair has a result handler and an error handler.
                AsyncSingle appleSingle = AppUtils.schedule(this.service.api.requestToken("apple", this.credential, "app", "password"));
                DiModuleInitializer appleInitializer = new DiModuleInitializer(15);
                LocationAction appleMapper = new LocationAction(appleInitializer, 17);
                MappedSingle appleMapped = new MappedSingle(appleSingle, appleMapper, 1);
                FlowConverters.observe(appleMapped, new LoginResultForwarder(presenter, 2), new LoginResultForwarder(presenter, 3));
                return;
            case 1:
                AsyncSingle googleSingle = AppUtils.schedule(this.service.api.requestToken("google", this.credential, "app", "password"));
                DiModuleInitializer googleInitializer = new DiModuleInitializer(13);
                LocationAction googleMapper = new LocationAction(googleInitializer, 15);
                MappedSingle googleMapped = new MappedSingle(googleSingle, googleMapper, 1);
                FlowConverters.observe(googleMapped, new EmitterForwarder(presenter, 28), new EmitterForwarder(presenter, 29));
                return;
            case 2:
                AsyncSingle legacySingle = AppUtils.schedule(this.service.api.requestToken("legacy", this.credential, "app", "password"));
                DiModuleInitializer legacyInitializer = new DiModuleInitializer(14);
                LocationAction legacyMapper = new LocationAction(legacyInitializer, 16);
                MappedSingle legacyMapped = new MappedSingle(legacySingle, legacyMapper, 1);
                FlowConverters.observe(legacyMapped, new LoginResultForwarder(presenter, 0), new LoginResultForwarder(presenter, 1));
                return;
            default:
                // Here the credential takes the first argument, where the other cases pass a
                // provider name, so the argument order differs from the three cases above.
                AsyncSingle plainSingle = AppUtils.schedule(this.service.api.requestToken(this.credential, "abcd", "app", "password"));
                DiModuleInitializer plainInitializer = new DiModuleInitializer(12);
                LocationAction plainMapper = new LocationAction(plainInitializer, 14);
                MappedSingle plainMapped = new MappedSingle(plainSingle, plainMapper, 1);
                FlowConverters.observe(plainMapped, new EmitterForwarder(presenter, 24), new EmitterForwarder(presenter, 25));
                return;
        }
    }
}
