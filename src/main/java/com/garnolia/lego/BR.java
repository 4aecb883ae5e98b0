/*
 * Supplies the int ids that the bindings compare in setVariable and pass to notifyPropertyChanged,
 * so a caller must use exactly these values for a variable to be accepted.
 */
package com.garnolia.lego;

/**
 * Variable ids checked by setVariable. _all, which is 0, means every field of an observable
 * changed. viewModel (1) and item (3) are the ids the bindings accept; clickEvent is the title
 * bar's (top.talrator.ibase.BR), kept at the same number across the modules.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int clickEvent = 2;

  public static final int item = 3;
}
