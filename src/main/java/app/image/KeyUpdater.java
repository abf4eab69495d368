/*
 * Writes an option's encoded key and value into a digest; Options calls it once per stored option.
 */
package app.image;

import java.security.MessageDigest;

public interface KeyUpdater {
    void update(byte[] keyBytes, Object option, MessageDigest messageDigest);
}
