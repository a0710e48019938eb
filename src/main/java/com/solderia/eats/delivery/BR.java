/*
 * Declares one int constant, _all, fixed at zero.
 */
package com.solderia.eats.delivery;

public class BR {
  public static final int _all = 0;
}
