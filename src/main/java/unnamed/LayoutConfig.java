package unnamed;

/**
 * The layout a GridSpec carries with its width and height.
 */
public final class LayoutConfig {
}
