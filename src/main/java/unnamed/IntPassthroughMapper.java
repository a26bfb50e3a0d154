/*
 * An IntMapper whose map returns the int argument unchanged and ignores the string. The two shared
 * instances differ only in their mode field.
 */
package unnamed;

public final class IntPassthroughMapper implements IntMapper {

  public static final IntMapper defaultInstance = new IntPassthroughMapper();

  public static final IntMapper bytesInstance = new IntPassthroughMapper(null);

  public final int mode;

  public IntPassthroughMapper() {
    mode = 0;
  }

  /**
   * The byte array is ignored; picking this constructor is the only thing that sets mode to 1.
   */
  public IntPassthroughMapper(byte[] marker) {
    mode = 1;
  }

  @Override
  public final int map(int i, String str) {
    return i;
  }
}
