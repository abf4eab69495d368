package compression;

import okio.RealBufferedSource;
import okio.Buffer;
import okio.DeflaterSink;
import okio.InflaterSource;

import java.io.Closeable;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * Wraps an Inflater or a Deflater that streams through an in-memory Buffer buffer. mode
 * picks the direction and is also read by close.
 */
public final class ZlibStream implements Closeable {
    public final int mode;
    public final boolean noWrap;
    public final Buffer buffer;
    public final Object zstream;
    public final Closeable stream;

    // Mode 1 builds an inflating stream, any other mode a deflating one.
    public ZlibStream(int mode, boolean nowrap) {
        this.mode = mode;
        switch (mode) {
            case 1: {
                this.noWrap = nowrap;
                Buffer clientRequest = this.buffer = new Buffer();
                // Both coders are built in nowrap mode, raw deflate with no zlib header or
                // trailer, whatever the nowrap argument says; that argument is only kept in
                // noWrap.
                Inflater inflater = new Inflater(true);
                this.zstream = inflater;
                this.stream = new InflaterSource(new RealBufferedSource(clientRequest), inflater);
                return;
            }
            default: {
                this.noWrap = nowrap;
                Buffer clientRequest = this.buffer = new Buffer();
                // -1 is Deflater.DEFAULT_COMPRESSION.
                Deflater deflater = new Deflater(-1, true);
                this.zstream = deflater;
                this.stream = new DeflaterSink(clientRequest, deflater);
                return;
            }
        }
    }

    @Override
    public final void close() throws java.io.IOException {
        // The cast must match the stream type the constructor built for this mode.
        switch (this.mode) {
            case 0:
                ((DeflaterSink) this.stream).close();
                return;
            default:
                ((InflaterSource) this.stream).close();
                return;
        }
    }
}
