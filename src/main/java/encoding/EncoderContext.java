package encoding;

import java.io.IOException;

/**
 * Receives the fields of the value being encoded, one descriptor and value at a time.
 */
public interface EncoderContext {
    EncoderContext add(Object descriptor, Object value) throws IOException;
}
