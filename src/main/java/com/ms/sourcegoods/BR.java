/*
 * Integer ids for data-binding variables. _all is zero, and each named variable gets its own id
 * from one to five.
 */
package com.ms.sourcegoods;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int editViewModel = 2;

  public static final int launchModel = 3;

  public static final int loginViewModel = 4;

  public static final int viewModel = 5;
}
