package unnamed;

/**
 * What a ValueWriter writes into. Its callers use it only as the target they pass along.
 */
public class WriteTarget {
}
