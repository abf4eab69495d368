package encoding;

import java.io.IOException;

/**
 * Encodes one value with the given encoder; the app's field encoders implement it.
 */
public interface ActionHandler {
    void encode(Object value, Object encoder) throws IOException;
}
