/*
 * Mode 0 casts the source to Map.Entry and the encoder to EncoderContext, then adds two fields:
 * key descriptor first, value descriptor second. Any other mode throws EncodeException naming the
 * source's class.
 */
package app.util6;

import java.io.IOException;
import java.util.Map;

import encoding.ActionHandler;
import encoding.EncodeException;
import encoding.EncoderContext;

/**
 * Encodes map entries as key and value fields; the fallback mode rejects every value.
 *
 */
public final class MapEntryEncoder implements ActionHandler {

    public static final MapEntryEncoder ENTRY_ENCODER = new MapEntryEncoder(0);

    public static final MapEntryEncoder FALLBACK_ENCODER = new MapEntryEncoder(1);

    /**
     * Only 0 selects entry encoding, so any other code behaves like FALLBACK_ENCODER. The two
     * shared constants cover codes 0 and 1.
     */
    public final int type;

    public MapEntryEncoder(int type) {
        this.type = type;
    }

    @Override public void encode(Object $source, Object $encoder) throws IOException
    {
        switch(type) {
            case 0:
                // These casts throw ClassCastException when the source is not a Map.Entry or the
                // encoder is not an EncoderContext.
                final Map.Entry entry = (Map.Entry) $source;
                final EncoderContext encoder = (EncoderContext) $encoder;
                encoder.add(AuthorizationFragment.KEY_DESCRIPTOR, entry.getKey());
                encoder.add(AuthorizationFragment.VALUE_DESCRIPTOR, entry.getValue());
                return;
            default:
                throw new EncodeException("Couldn't find encoder for type " + $source.getClass().getCanonicalName());
        }
    }
};
