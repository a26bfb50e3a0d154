/*
 * Scores runs of equal cells in a byte grid, reading lines across or down by the flag. A run of
 * five or more adds three, plus one for each cell past five, so a run of 7 adds (7-5)+3 = 5.
 */
package unnamed;

public final class BitMatrixPair {
  public final byte[] matrix;
  public final byte[] pattern;

  public BitMatrixPair(byte[] matrix, byte[] pattern) {
    this.matrix = matrix;
    this.pattern = pattern;
  }

  public static int calculatePenalty(com.cyvevex.image.obfuscated.s bitMatrix, boolean isHorizontal) {
    int penalty2 = 0;
    int penalty1 = 0;
    int Max1 = isHorizontal ? bitMatrix.a() : bitMatrix.b();
    int Max2 = isHorizontal ? bitMatrix.b() : bitMatrix.a();
    byte[][] M = bitMatrix.c();
    for (int i = 0; i < Max1; i++) {
      // Starting at -1 means the first cell normally opens a new run, so the count restarts on
      // every line.
      byte prevBit = -1;
      int numSameBitCells = 0;
      for (int j = 0; j < Max2; j++) {
        byte bit = isHorizontal ? M[i][j] : M[j][i];
        if (bit == prevBit) {
          numSameBitCells++;
        } else {
          if (numSameBitCells >= 5) {
            penalty1 += (numSameBitCells - 5) + 3;
          }
          numSameBitCells = 1;
          prevBit = bit;
        }
      }
      // The inner loop scores a run only when a different cell ends it, so a run that reaches the
      // end of the line is scored here.
      if (numSameBitCells >= 5) {
        penalty2 += (numSameBitCells - 5) + 3;
      }
    }
    return penalty1 + penalty2;
  }
}
