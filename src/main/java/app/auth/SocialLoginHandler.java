/*
 * Requests a token for a sign-in credential when the Single is subscribed, with mode choosing the
 * provider name that is sent first: 0 sends apple, 1 sends google and 2 sends legacy. Any other
 * mode sends the credential itself first, followed by the fixed string abcd. Every branch sends
 * app and password as the last two arguments, applies AppUtils scheduling, and maps the reply with
 * an ObservableMapper built around a DiModuleInitializer. It then subscribes a success handler and
 * an error handler that both hold the emitter.
 */
package app.auth;

import gp.EmitterForwarder;

import io.reactivex.rxjava3.core.SingleOnSubscribe;

import app.benefit.ui2.DiModuleInitializer;

import app.imaging.ObservableMapper;

import app.util5.AppUtils;
import app.util5.FlowConverters;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

public final class SocialLoginHandler implements SingleOnSubscribe {
    public final /* synthetic */ int mode;
    /**
     * This is the second argument for the three named providers but the first argument in the
     * default branch.
     */
    public final String credential;
    public final ServiceHolder service;

    public /* synthetic */ SocialLoginHandler(ServiceHolder serviceHolder, String credential, int mode) {
        this.mode = mode;
        this.service = serviceHolder;
        this.credential = credential;
    }

    @Override // n70.EmitterSource
    public final void subscribe(SingleEmitter presenter) {
        switch (this.mode) {
            case 0:
                // Apple and legacy results go to EventConsumer, google and plain ones to
                // EmitterForwarder. Each pair has a result handler and an error handler.
                Single appleSingle = AppUtils.applyIoMainObservable(this.service.api.requestToken("apple", this.credential, "app", "password"));
                DiModuleInitializer appleInitializer = new DiModuleInitializer(15);
                ObservableMapper appleMapper = new ObservableMapper(appleInitializer, 17);
                Single appleMapped = appleSingle.map(appleMapper);
                FlowConverters.subscribe(appleMapped, new EventConsumer(presenter, 2), new EventConsumer(presenter, 3));
                // Returning ends subscribe at once, and the Single completes later, when one of
                // the handlers signals the emitter.
                return;
            case 1:
                Single googleSingle = AppUtils.applyIoMainObservable(this.service.api.requestToken("google", this.credential, "app", "password"));
                DiModuleInitializer googleInitializer = new DiModuleInitializer(13);
                ObservableMapper googleMapper = new ObservableMapper(googleInitializer, 15);
                Single googleMapped = googleSingle.map(googleMapper);
                FlowConverters.subscribe(googleMapped, new EmitterForwarder(presenter, 28), new EmitterForwarder(presenter, 29));
                return;
            case 2:
                Single legacySingle = AppUtils.applyIoMainObservable(this.service.api.requestToken("legacy", this.credential, "app", "password"));
                DiModuleInitializer legacyInitializer = new DiModuleInitializer(14);
                ObservableMapper legacyMapper = new ObservableMapper(legacyInitializer, 16);
                Single legacyMapped = legacySingle.map(legacyMapper);
                FlowConverters.subscribe(legacyMapped, new EventConsumer(presenter, 0), new EventConsumer(presenter, 1));
                return;
            default:
                // Here the credential takes the slot the other branches use for the provider name,
                // and abcd takes the credential slot, the same layout as PasswordLoginHandler's
                // token request.
                Single plainSingle = AppUtils.applyIoMainObservable(this.service.api.requestToken(this.credential, "abcd", "app", "password"));
                DiModuleInitializer plainInitializer = new DiModuleInitializer(12);
                ObservableMapper plainMapper = new ObservableMapper(plainInitializer, 14);
                Single plainMapped = plainSingle.map(plainMapper);
                FlowConverters.subscribe(plainMapped, new EmitterForwarder(presenter, 24), new EmitterForwarder(presenter, 25));
                return;
        }
    }
}
