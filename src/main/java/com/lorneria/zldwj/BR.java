/*
 * Fixed integer ids, from 0 to 4, one for each binding variable name, with _all as 0.
 */
package com.lorneria.zldwj;

public class BR {
  public static final int _all = 0;
  public static final int bean = 1;
  public static final int callback = 2;
  public static final int dialog = 3;
  public static final int viewModel = 4;
}
