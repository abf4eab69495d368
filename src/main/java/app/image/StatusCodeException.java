/*
 * IOException whose message ends with a status code and which keeps the cause.
 */
package app.image;

import java.io.IOException;

public final class StatusCodeException extends IOException {

    private static final long serialVersionUID = 1L;

    /**
     * For example, the message "Fetch failed" with code 404 gives "Fetch failed, status code:
     * 404".
     */
    public StatusCodeException(int statusCode, IOException cause, String message) {
        super(message + ", status code: " + statusCode, cause);
    }
}
