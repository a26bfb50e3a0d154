/*
 * A single shared Kotlin sequence with no elements.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class EmptySequence implements Sequence, DropTakeSequence {

   public static final EmptySequence instance = new EmptySequence();

   @Override
   public Sequence drop(int n) {
      // Dropping or taking any count from an empty sequence leaves it empty, so both return the
      // same instance.
      return instance;
   }

   @Override
   @NotNull
   public Iterator iterator() {
      // Iteration uses Kotlin's shared empty iterator, so hasNext is false from the start.
      return (Iterator)EmptyIterator.INSTANCE;
   }

   @Override
   public Sequence take(int n) {
      return instance;
   }
}
