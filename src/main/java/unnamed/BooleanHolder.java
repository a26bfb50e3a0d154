/*
 * Wraps one mutable boolean so that code can share and change it.
 */
package unnamed;

public final class BooleanHolder {
  public boolean value;

  public BooleanHolder(boolean value) {
    this.value = value;
  }
}
