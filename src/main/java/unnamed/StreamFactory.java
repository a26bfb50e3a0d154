/*
 * Picks, for readers and writers alike, between one shared instance and a new instance bound to
 * the source, depending on whether source.a() is at least 1.
 */
package unnamed;

import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.bd;
import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.bf;
import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.bp;
import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.bq;
import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.g;
import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.u;
import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.w;

public class StreamFactory {
   /**
    * This instance is returned for every source whose a() is below 1, so those callers all share
    * it.
    */
   public static final u noOpReader = new bd();
   public static final w noOpWriter = new bf();

   public static u createReader(g source) {
      u newReader;
      // Zero or a negative value selects the shared reader. A value of 1 or more gets a fresh bp
      // bound to source.
      if (source.a() < 1) {
         newReader = noOpReader;
      } else {
         newReader = new bp(source);
      }

      return newReader;
   }

   public static w createWriter(g source) {
      w newWriter;
      // The same threshold applies here: below 1 gives the shared writer, otherwise a fresh bq
      // bound to source.
      if (source.a() < 1) {
         newWriter = noOpWriter;
      } else {
         newWriter = new bq(source);
      }

      return newWriter;
   }
}
