/*
 * Value holder for five public mutable fields: a status, an optional file path, an offset, a
 * remaining byte count and a previous chunk number. Equality and hashing use all five fields and
 * treat two null paths as equal. Changing a field after the object is used as a hash key changes
 * its hash and makes it unfindable.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class SliceCheckpoint
{
    public String filePath;
    public long fileOffset;
    public long remainingBytes;
    public int previousChunk;
    public int fileExtractionStatus;
    
    @Override
    public boolean equals(final Object o) {
        final SliceCheckpoint sliceCheckpoint;
        // The int status is compared first, and the path comparison is null-safe.
        return o == this || (o instanceof SliceCheckpoint && this.fileExtractionStatus == (sliceCheckpoint = (SliceCheckpoint)o).fileExtractionStatus && ((this.filePath == null) ? (sliceCheckpoint.filePath == null) : this.filePath.equals(sliceCheckpoint.filePath)) && this.fileOffset == sliceCheckpoint.fileOffset && this.remainingBytes == sliceCheckpoint.remainingBytes && this.previousChunk == sliceCheckpoint.previousChunk);
    }
    
    @Override
    public int hashCode() {
        // Folds the fields in the order status, path, offset, remaining bytes, previous chunk,
        // multiplying by 1000003 between each step. Each long is reduced to an int by XOR with its
        // upper 32 bits, and a null path counts as 0.
        return ((((this.fileExtractionStatus ^ 0xF4243) * 1000003 ^ ((this.filePath == null) ? 0 : this.filePath.hashCode())) * 1000003 ^ (int)(this.fileOffset ^ this.fileOffset >>> 32)) * 1000003 ^ (int)(this.remainingBytes ^ this.remainingBytes >>> 32)) * 1000003 ^ this.previousChunk;
    }
    
    @Override
    public String toString() {
        final int fileExtractionStatus = this.fileExtractionStatus;
        final String filePath = this.filePath;
        final long fileOffset = this.fileOffset;
        final long remainingBytes = this.remainingBytes;
        final int previousChunk = this.previousChunk;
        // Sizes the builder from the path length plus a fixed allowance. String.valueOf makes a
        // null path count as the four characters of "null".
        final StringBuilder sb = new StringBuilder(String.valueOf(filePath).length() + 157);
        sb.append("SliceCheckpoint{fileExtractionStatus=");
        sb.append(fileExtractionStatus);
        sb.append(", filePath=");
        sb.append(filePath);
        sb.append(", fileOffset=");
        sb.append(fileOffset);
        sb.append(", remainingBytes=");
        sb.append(remainingBytes);
        sb.append(", previousChunk=");
        sb.append(previousChunk);
        sb.append("}");
        return sb.toString();
    }
    
    public SliceCheckpoint(final int fileExtractionStatus, @Nullable final String filePath, final long fileOffset, final long remainingBytes, final int previousChunk) {
        this.fileExtractionStatus = fileExtractionStatus;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;
    }
    
    /**
     * Leaves every field at its default value: a null path and zeros.
     */
    public SliceCheckpoint() {
    }
}
