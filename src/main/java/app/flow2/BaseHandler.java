/*
 * Abstract base that stores one Auth0Step, set once, in dispatcher.
 */
package app.flow2;

import app.freemium.domain.Auth0Step;

public abstract class BaseHandler {
    public final Auth0Step dispatcher;

    public BaseHandler(Auth0Step auth0Step) {
        this.dispatcher = auth0Step;
    }
}
