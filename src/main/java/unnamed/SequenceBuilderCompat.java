package unnamed;

/**
 * Adds no members. The sequence builders are kotlin.sequences.SequencesKt.sequence and iterator.
 */
public class SequenceBuilderCompat {
}
