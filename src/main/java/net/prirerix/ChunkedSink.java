package net.prirerix;

import cb0.d0_2;
import cb0.i_2;
import cb0.j_2;
import cb0.o_2;
import cb0.z_2;

/**
 * Writes a body in HTTP chunked transfer encoding to the sink held by {@code codec}.
 */
public final class ChunkedSink implements z_2 {
    public boolean closed;
    public final n30.a_2 codec;
    public final o_2 timeout;

    public ChunkedSink(n30.a_2 codec) {
        this.codec = codec;
        timeout = new o_2(((j_2) codec.e).h());
    }

    @Override
    public final void d0(i_2 source, long byteCount) {
        j_2 sink = (j_2) codec.e;
        // Writing after close throws, while flush and close simply return.
        if (closed) throw new IllegalStateException("closed");
        // A zero-length chunk would read as the body terminator, so empty writes emit nothing.
        if (byteCount == 0L) return;

        sink.V(byteCount);
        // Each chunk is framed as its size line, CRLF, the data, then CRLF.
        sink.P("\r\n");
        sink.d0(source, byteCount);
        sink.P("\r\n");
    }

    @Override
    public final synchronized void flush() {
        if (closed) return;
        ((j_2) codec.e).flush();
    }

    @Override
    public final d0_2 h() {
        return timeout;
    }

    @Override
    public final synchronized void close() {
        if (closed) return;
        // The flag is set before writing, so a repeated close returns early and never writes a
        // second terminator.
        closed = true;

        // Terminating zero-length chunk.
        ((j_2) codec.e).P("0\r\n\r\n");
        // Replace the forwarded timeout with d0_2.d and reset the previous one.
        o_2 forwarding = timeout;
        d0_2 previous = forwarding.e;
        forwarding.e = d0_2.d;
        previous.a();
        previous.b();
        codec.a = 3;
    }
}
