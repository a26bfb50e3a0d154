package unnamed;

import kotlin.sequences.SequencesKt__SequenceBuilderKt;

/**
 * Adds no members. All behaviour comes from SequencesKt__SequenceBuilderKt.
 */
public class SequenceBuilderCompat extends SequencesKt__SequenceBuilderKt {
}
