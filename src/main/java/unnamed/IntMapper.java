package unnamed;

/**
 * Maps an int value that belongs to a named item (for example a pack's status) to another int.
 */
public interface IntMapper {
    int map(int value, String name);
}
