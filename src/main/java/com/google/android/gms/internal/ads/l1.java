/*
 * Extends d0_2 with two long-returning methods and an int-returning one.
 */
package com.google.android.gms.internal.ads;

public interface l1 extends d0_2 {
   long j();

   int h();

   long a(long j);
}
