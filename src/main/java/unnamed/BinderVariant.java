/*
 * Two shared instances differ only in variantKind, 0 from the no-argument constructor and 1 from
 * the byte-array one, and both pass the binder to s.b.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.play.core.internal.am;

public final class BinderVariant implements am {

   /**
    * The array argument only selects the constructor, so passing null still gives kind 1.
    */
   public static final am bytesVariant = new BinderVariant((byte[])null);

   @Override
   public final Object a(IBinder binder) {
      int kind = this.variantKind;
      return com.google.android.play.core.internal.s.b(binder);
   }

   public static final am defaultVariant = new BinderVariant();

   public BinderVariant() {
      this.variantKind = 0;
   }

   public BinderVariant(byte[] unused) {
      this.variantKind = 1;
   }

   public final int variantKind;
}
