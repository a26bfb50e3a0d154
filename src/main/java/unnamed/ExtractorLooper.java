/*
 * Holds the collaborators it is built with (a SessionManager, a ca queue of PackService, a file
 * reader, slice writer, reader and pipe, a validator and a sink) plus a started flag that begins
 * false. handleError responds to a failed session by running two SessionTask steps on the store
 * for that session id.
 */
package unnamed;

import com.google.android.play.core.internal.ag;
import com.google.android.play.core.internal.ca;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ExtractorLooper {

  public static final ag LOGGER = new ag("ExtractorLooper");

  public final SessionManager extractionStore;

  public final ca<PackService> queue;
  public final ExtractFileReader fileReader;
  public final SliceWriter writer;
  public final SliceReader reader;
  public final SlicePipe pipe;
  public final PackValidator validator;
  public final ExtractSink sink;

  public final AtomicBoolean started;

  public ExtractorLooper(
      SessionManager extractionStore,
      ca<PackService> queue,
      ExtractFileReader fileReader,
      SliceWriter writer,
      SliceReader reader,
      SlicePipe pipe,
      PackValidator validator,
      ExtractSink sink) {
    this.started = new AtomicBoolean(false);
    this.extractionStore = extractionStore;
    this.queue = queue;
    this.fileReader = fileReader;
    this.writer = writer;
    this.reader = reader;
    this.pipe = pipe;
    this.validator = validator;
    this.sink = sink;
  }

  public final void handleError(int sessionId, Exception e) {
    try {
      // Runs in order; if the first throws ErrorCodeException the second is skipped, and the
      // message passed to LOGGER.b comes from the original e, not from the handling failure.
      extractionStore.execute(new SessionTask(extractionStore, sessionId, null));
      extractionStore.execute(new SessionTask(extractionStore, sessionId));
    } catch (ErrorCodeException handlingError) {
      LOGGER.b("Error during error handling: %s", e.getMessage());
    }
  }
}
