/*
 * Data-binding variable ids; DataBinderMapperImpl maps these same numbers back to their names.
 */
package com.calmeno.clb;

public class BR {
  public static final int _all = 0;

  public static final int book = 1;

  public static final int onClickListener = 2;
}
