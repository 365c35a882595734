/*
 * Orders items by descending scorer.l_3 score: scores 5 for a and 2 for b give 2 - 5 = -3, so a
 * sorts first.
 */
package com.google.android.gms.internal.ads;

import java.util.Comparator;
import java.util.regex.Pattern;

public final class lI implements Comparator {
   public final rI scorer;

   public lI(rI scorer) {
      this.scorer = scorer;
   }

   @Override
   public final int compare(Object a, Object b) {
      Pattern pattern = sI.a;
      int scoreB = this.scorer.l_3(b);
      int scoreA = this.scorer.l_3(a);
      return scoreB - scoreA;
   }
}
