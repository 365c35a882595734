package com.google.android.gms.internal.ads;

import java.util.Comparator;
import java.util.regex.Pattern;

public final class lI implements Comparator {
   public final rI o;

   public lI(rI o) {
      this.o = o;
   }

   @Override
   public final int compare(Object a, Object b) {
      Pattern pattern = sI.a;
      int cmp2 = this.o.l_3(b);
      int cmp1 = this.o.l_3(a);
      // Larger l_3 values sort first. With l_3(a)=5 and l_3(b)=2, the result is 2-5 = -3, so a
      // comes first.
      return cmp2 - cmp1;
   }
}
