// Stand-in for org.apache.http.util.EncodingUtils (Android's legacy Apache HTTP library, not on
// the class path here): only getBytes, which the additional-application screen calls to encode its
// form post.
package org.apache.http.util;

import java.io.UnsupportedEncodingException;

public final class EncodingUtils {
    private EncodingUtils() {
    }

    /** The bytes of data in charset; the platform default charset if charset is not supported. */
    public static byte[] getBytes(String data, String charset) {
        if (data == null) {
            throw new IllegalArgumentException("Parameter may not be null");
        }
        try {
            return data.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            return data.getBytes();
        }
    }
}
