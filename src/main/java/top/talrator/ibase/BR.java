package top.talrator.ibase;

/**
 * Variable ids checked by setVariable. _all, which is 0, means every field of an observable
 * changed. The numbers match the other modules' BR classes (viewModel = 1).
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int clickEvent = 2;
}
