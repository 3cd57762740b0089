/*
 * Holds fixed integer ids for the bindable properties, from _all at 0 to viewModel at 5.
 */
package com.lorririx.app;

public class BR {
  public static final int _all = 0;

  public static final int src = 1;

  public static final int title = 2;

  public static final int toolbarViewModel = 3;

  public static final int view = 4;

  public static final int viewModel = 5;
}
