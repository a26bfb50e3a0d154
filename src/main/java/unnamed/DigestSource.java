/*
 * Feeds byte ranges of a sized source into several digests at once.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestSource {

   long getSize();

   void updateDigests(MessageDigest[] digests, long start, int length) throws IOException;
}
