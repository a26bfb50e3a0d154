/*
 * Contract for extracting one split file; it receives the splitcompat j object, the file and an
 * activated flag, and may throw IOException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public interface SplitFileHandler {

  void extract(com.google.android.play.core.splitcompat.j splitCompat, File file, boolean activated) throws IOException;
}
