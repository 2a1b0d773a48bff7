/*
 * Declares one public int constant, _all, set to zero.
 */
package io.dalmetia.compoundinterestcalc;

public class BR {
  public static final int _all = 0;
}
