package app.image;

import java.io.IOException;

import oj.x_2;

public interface ResourceDecoder {
    /**
     * Reports whether decode applies to this input with these options.
     */
    boolean handles(Object obj, Options options) throws IOException;

    x_2 decode(Object obj, int width, int height, Options options) throws IOException;
}
