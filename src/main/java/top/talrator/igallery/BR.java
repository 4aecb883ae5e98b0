/*
 * Ids for bindable properties; _all (0) means every property changed.
 */
package top.talrator.igallery;

public class BR {
  public static final int _all = 0;

  public static final int item = 3;

  public static final int viewModel = 1;
}
