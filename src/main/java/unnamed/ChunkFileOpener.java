/*
 * Opens one chunk of an asset pack slice as an InputStream by requesting a ParcelFileDescriptor
 * from the file service and blocking until it arrives. Each failure path, whether a missing
 * descriptor, a failed task or an interrupted wait, becomes an ErrorCodeException carrying the
 * session id.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.Tasks;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

public final class ChunkFileOpener {
  public final com.google.android.play.core.internal.ca<ChunkFileProvider> fileService;

  public ChunkFileOpener(com.google.android.play.core.internal.ca<ChunkFileProvider> caVar) {
    this.fileService = caVar;
  }

  public final InputStream openChunk(int sessionId, String packName, String sliceId, int cunkNumber) {
    Task<ParcelFileDescriptor> task = fileService.a().openChunkFile(sessionId, packName, sliceId, cunkNumber);
    try {
      // Tasks.await blocks the calling thread until the task completes; a failed task surfaces as
      // ExecutionException and an interrupt as InterruptedException.
      ParcelFileDescriptor fd = Tasks.await(task);
      // A null descriptor, or one without an underlying FileDescriptor, is reported as corrupted
      // instead of returned.
      if (fd == null || fd.getFileDescriptor() == null) {
        throw new ErrorCodeException(String.format("Corrupted ParcelFileDescriptor, session %s packName %s sliceId %s, chunkNumber %s", new Object[]{Integer.valueOf(sessionId), packName, sliceId, Integer.valueOf(cunkNumber)}), sessionId);
      }
      // AutoCloseInputStream closes the descriptor when the stream is closed, so the caller owns
      // the stream and must close it.
      return new ParcelFileDescriptor.AutoCloseInputStream(fd);
    } catch (ExecutionException e) {
      // The ExecutionException is kept as the cause.
      throw new ErrorCodeException(String.format("Error opening chunk file, session %s packName %s sliceId %s, chunkNumber %s", new Object[]{Integer.valueOf(sessionId), packName, sliceId, Integer.valueOf(cunkNumber)}), (Throwable) e, sessionId);
    } catch (InterruptedException e2) {
      throw new ErrorCodeException("Extractor was interrupted while waiting for chunk file.", e2, sessionId);
    }
  }
}
