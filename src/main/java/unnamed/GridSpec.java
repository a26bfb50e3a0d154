/*
 * Immutable holder for a grid's width and height together with its layout configuration.
 */
package unnamed;

public final class GridSpec {
  public final LayoutConfig layout;
  public final int width;
  public final int height;
  
  public GridSpec(int width, int height, LayoutConfig layout) {
    this.width = width;
    this.height = height;
    this.layout = layout;
  }
}
