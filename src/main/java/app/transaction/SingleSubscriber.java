/*
 * An HttpException built from a Retrofit Response, carrying its status.
 */
package app.transaction;

import retrofit2.Response;
import retrofit2.HttpException;

public final class SingleSubscriber extends HttpException {

    public SingleSubscriber(Response response) {
        super(response);
    }
}
