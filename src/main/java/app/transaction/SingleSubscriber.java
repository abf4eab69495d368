package app.transaction;

import rest.NetworkResponse;
import rest.ResponseException;

/**
 * Exception built from a network response, which is passed to ResponseException.
 */
public final class SingleSubscriber extends ResponseException {

    public SingleSubscriber(NetworkResponse response) {
        super(response);
    }
}
