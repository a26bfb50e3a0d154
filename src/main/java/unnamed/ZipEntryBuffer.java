/*
 * Builds a ZIP local file header from byte chunks that may be split at any point. It first
 * collects the fixed 30-byte part, reads sizes and lengths from it with ck.d and ck.e at fixed
 * offsets, then collects the variable-length rest. readFrom reports how much of a chunk it took.
 * build snapshots the state into a ZipEntryRecord and resets once the header is complete.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ZipEntryBuffer {

   /**
    * Number of bytes of the current header held in buffer. Only the first bufferCount bytes are
    * meaningful.
    */
   public int bufferCount;

   public byte[] buffer;

   public long compressedSize;

   public int compressionMethod;

   /**
    * The header length to reach: 30 until the fixed part is parsed, then 30 plus the name and
    * extra lengths.
    */
   public int expectedLength;

   public boolean invalidHeader;

   @Nullable
   public String name;

   public int nameLength;

   public long headerSignature;
   private final int HEADER_LENGTH = 30;

   private final int HEADER_SIGNATURE_OFFSET = 0;

   private final int COMPRESSED_SIZE_OFFSET = 18;

   private final int COMPRESSION_METHOD_OFFSET = 8;

   private final int NAME_LENGTH_OFFSET = 26;

   private final int EXTRA_LENGTH_OFFSET = 28;

   public ZipEntryBuffer() {
      this.buffer = new byte[4096];
      this.reset();
   }

   /**
    * Tops buffer up towards targetLength. It returns -1 if the chunk ran out first, otherwise the
    * count taken, or 0 if the buffer was already full. For example, with 10 held, a target of 30
    * and 50 available, it copies 20 and returns 20. With only 5 available, it returns -1.
    */
   public final int copyInto(int targetLength, byte[] source, int sourceOffset, int available) {
      if (this.bufferCount < targetLength) {
         int count = Math.min(available, targetLength - this.bufferCount);
         System.arraycopy(source, sourceOffset, this.buffer, this.bufferCount, count);
         this.bufferCount += count;
         return this.bufferCount < targetLength ? -1 : count;
      } else {
         return 0;
      }
   }

   /**
    * The -1 values mark every field as not yet read, so the next entry's fixed part is parsed
    * again.
    */
   public final void reset() {
      this.bufferCount = 0;
      this.compressedSize = -1L;
      this.compressionMethod = -1;
      this.invalidHeader = false;
      this.expectedLength = HEADER_LENGTH;
      this.headerSignature = -1L;
      this.name = null;
      this.nameLength = -1;
   }

   public final ZipEntryRecord build() {
      // An incomplete header yields a record flagged true with the bytes so far and keeps the
      // state, so further chunks can still be fed.
      if (this.bufferCount < this.expectedLength) {
         return new ZipEntryRecord(this.name, this.compressedSize, this.compressionMethod, true,
               this.invalidHeader, Arrays.copyOf(this.buffer, this.bufferCount));
      } else {
         ZipEntryRecord record = new ZipEntryRecord(this.name, this.compressedSize, this.compressionMethod, false,
               this.invalidHeader, Arrays.copyOf(this.buffer, this.expectedLength));
         this.reset();
         return record;
      }
   }

   public final int readFrom(byte[] data, int offset, int length) {
      int headerBytes = this.copyInto(HEADER_LENGTH, data, offset, length);
      // -1 means the whole chunk was absorbed and more input is needed.
      if (headerBytes == -1) {
         return -1;
      } else {
         // Parsed once per entry, the first time all 30 fixed bytes are present.
         if (this.headerSignature == -1L) {
            this.headerSignature = com.google.android.play.core.assetpacks.ck.d(this.buffer,
                  HEADER_SIGNATURE_OFFSET);
            // local file header signature
            if (this.headerSignature == 67324752L) {
               this.invalidHeader = false;
               this.compressedSize = com.google.android.play.core.assetpacks.ck.d(this.buffer,
                     COMPRESSED_SIZE_OFFSET);
               this.compressionMethod = com.google.android.play.core.assetpacks.ck.e(this.buffer,
                     COMPRESSION_METHOD_OFFSET);
               this.nameLength = com.google.android.play.core.assetpacks.ck.e(this.buffer,
                     NAME_LENGTH_OFFSET);
               int extraLength = com.google.android.play.core.assetpacks.ck.e(this.buffer,
                     EXTRA_LENGTH_OFFSET);
               this.expectedLength = this.nameLength + HEADER_LENGTH + extraLength;
               int newCapacity;
               // For example, an expected length of 5000 grows the 4096-byte buffer to 8192.
               if (this.buffer.length < this.expectedLength) {
                  // double the capacity until the whole header fits
                  for(newCapacity = this.buffer.length + this.buffer.length; newCapacity < this.expectedLength;
                      newCapacity += newCapacity) {
                  }
                  this.buffer = Arrays.copyOf(this.buffer, newCapacity);
               }
            } else {
               // With an unmatched signature, expectedLength stays 30, so nothing past the fixed
               // part is read and no name is decoded.
               this.invalidHeader = true;
            }
         }

         // Continues in the same chunk after the bytes the first copy took. offset is reused here
         // to hold the count.
         offset = this.copyInto(this.expectedLength, data, offset + headerBytes, length - headerBytes);
         if (offset == -1) {
            return -1;
         } else {
            // The return value is the total taken from this chunk by both copies.
            offset += headerBytes;
            if (!this.invalidHeader && this.name == null) {
               // The name is decoded with the platform default charset from the bytes just after
               // the fixed part.
               this.name = new String(this.buffer, HEADER_LENGTH, this.nameLength);
            }

            return offset;
         }
      }
   }
}
