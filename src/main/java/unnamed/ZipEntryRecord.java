/*
 * Mutable record for one zip entry: a name, a size, a compression method, two flags and raw header
 * bytes. isDirectory reads the name and isStored reads the method. equals, hashCode and toString
 * cover all six fields and compare header bytes by content, not by array identity. The no-argument
 * constructor leaves every field at its default, including a null name and null header bytes.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ZipEntryRecord {

    public String name;

    public long size;

    public int compressionMethod;
    public boolean isPartial;
    public boolean isEndOfArchive;
    /**
     * Held by reference rather than copied, so later changes to the caller's array change this
     * record's equality and hash.
     */
    public byte[] headerBytes;

    public ZipEntryRecord() {
    }

    public ZipEntryRecord(@Nullable String name, long size, int compressionMethod, boolean isPartial, boolean isEndOfArchive, @Nullable byte[] headerBytes) {
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.isPartial = isPartial;
        this.isEndOfArchive = isEndOfArchive;
        this.headerBytes = headerBytes;
    }

    public final boolean isDirectory() {
        String entryName = this.name;
        // A null name is not a directory. A trailing slash, as in "docs/", marks one.
        if (entryName == null) {
            return false;
        }
        return entryName.endsWith("/");
    }

    public final boolean isStored() {
        // Method 0 is the zip format's stored, uncompressed method.
        return this.compressionMethod == 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ZipEntryRecord) {
            ZipEntryRecord zipEntryRecord = (ZipEntryRecord) obj;
            String entryName = this.name;
            if ((entryName == null ? zipEntryRecord.name == null : entryName.equals(zipEntryRecord.name)) && this.size == zipEntryRecord.size && this.compressionMethod == zipEntryRecord.compressionMethod && this.isPartial == zipEntryRecord.isPartial && this.isEndOfArchive == zipEntryRecord.isEndOfArchive && Arrays.equals(this.headerBytes, zipEntryRecord.headerBytes)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String entryName = this.name;
        // Uses the same multiply-by-1000003 and xor pattern for each field. The long size is
        // folded to an int by xoring its two halves, and each boolean maps to 1231 for true and
        // 1237 for false, as Boolean.hashCode does.
        int nameHash = ((entryName == null ? 0 : entryName.hashCode()) ^ 1000003) * 1000003;
        long sizeValue = this.size;
        return ((((((((nameHash ^ ((int) (sizeValue ^ (sizeValue >>> 32)))) * 1000003) ^ this.compressionMethod) * 1000003) ^ (!this.isPartial ? 1237 : 1231)) * 1000003) ^ (this.isEndOfArchive ? 1231 : 1237)) * 1000003) ^ Arrays.hashCode(this.headerBytes);
    }

    @Override
    public String toString() {
        String entryName = this.name;
        long sizeValue = this.size;
        int method = this.compressionMethod;
        boolean partial = this.isPartial;
        boolean endOfArchive = this.isEndOfArchive;
        String headerText = Arrays.toString(this.headerBytes);
        // 126 is only the starting capacity, and the builder grows if the text is longer. A null
        // name or null header bytes print as "null".
        return CommonHelper.appendThree(new StringBuilder(String.valueOf(entryName).length() + 126 + String.valueOf(headerText).length())
                .append("ZipEntry{name=").append(entryName).append(", size=").append(sizeValue).append(", compressionMethod=").append(method).append(", isPartial=").append(partial).append(", isEndOfArchive=").append(endOfArchive),
                ", headerBytes=", headerText, "}");
    }
}
