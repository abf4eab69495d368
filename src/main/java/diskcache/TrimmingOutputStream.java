/*
 * Collects bytes in memory, starting from a buffer of contentLength bytes, and decodes them with
 * the charset held by the supplied EncodingConfig.
 */
package diskcache;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class TrimmingOutputStream extends ByteArrayOutputStream {
   public final EncodingConfig cache;

   public TrimmingOutputStream(EncodingConfig cacheResponse, int contentLength) {
      super(contentLength);
      this.cache = cacheResponse;
   }

   // Drops a trailing carriage return.
   @Override
   public final String toString() {
      int length = this.count;
      // Only one byte 13 is removed, so a buffer ending 13, 13 keeps one, and a buffer ending in
      // 10 is left whole. A failed charset name lookup surfaces as an AssertionError.
      if (length > 0 && this.buf[length - 1] == 13) {
         length--;
      }

      try {
         return new String(this.buf, 0, length, this.cache.charset.name());
      } catch (UnsupportedEncodingException e) {
         throw new AssertionError(e);
      }
   }
}
