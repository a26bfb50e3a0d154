package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * Covers length bytes starting at offset in the channel.
 */
public final class FileChannelDigestSource implements DigestSource {
    public final FileChannel channel;
    public final long length;
    public final long offset;

    public FileChannelDigestSource(FileChannel fileChannel, long j, long j2) {
        this.channel = fileChannel;
        this.offset = j;
        this.length = j2;
    }

    @Override // unnamed.DigestSource
    public final long getSize() {
        return this.length;
    }

    @Override // unnamed.DigestSource
    public final void updateDigests(MessageDigest[] messageDigestArr, long j, int i) throws IOException {
        // j is relative to this source's offset, so the mapped chunk starts at offset + j and
        // spans i bytes.
        MappedByteBuffer load = this.channel.map(FileChannel.MapMode.READ_ONLY, this.offset + j, i).load();
        // Each digest gets the buffer rewound, since update consumes it, so every digest sees the
        // same bytes.
        for (MessageDigest messageDigest : messageDigestArr) {
            ((Buffer) load).position(0);
            messageDigest.update(load);
        }
    }
}
