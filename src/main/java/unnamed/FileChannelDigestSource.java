/*
 * Feeds a window of a file channel, starting offset bytes in and length bytes long, into message
 * digests. Each update maps the requested chunk read-only into memory and gives the same bytes to
 * every digest in the array.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class FileChannelDigestSource implements DigestSource {
    public final FileChannel channel;
    public final long length;
    public final long offset;

    public FileChannelDigestSource(FileChannel channel, long offset, long length) {
        this.channel = channel;
        this.offset = offset;
        this.length = length;
    }

    @Override // unnamed.DigestSource
    public final long getSize() {
        return this.length;
    }

    @Override // unnamed.DigestSource
    public final void updateDigests(MessageDigest[] digests, long start, int length) throws IOException {
        // start is relative to this source's offset, so the mapped chunk starts at offset + start and
        // spans length bytes.
        MappedByteBuffer load = this.channel.map(FileChannel.MapMode.READ_ONLY, this.offset + start, length).load();
        // Each update consumes the buffer up to its limit, so the position is reset to 0 before
        // every digest; without this, later digests would see no bytes.
        for (MessageDigest messageDigest : digests) {
            ((Buffer) load).position(0);
            messageDigest.update(load);
        }
    }
}
