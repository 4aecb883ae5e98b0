/*
 * Holds the binding variable id for viewModel, matched by setVariable calls.
 */
package com.talrelin.fastandroiddev.qrcode;

public class BR {
  public static final int viewModel = 1;
}
