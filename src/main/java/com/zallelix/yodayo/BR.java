/*
 * Integer ids for bindable properties, used with setVariable and change notifications; id 0, _all,
 * stands for every property at once.
 */
package com.zallelix.yodayo;

public class BR {
  public static final int _all = 0;

  public static final int childPolicy = 1;

  public static final int contentPolicy = 2;

  public static final int gridIconTint = 3;

  public static final int lineIconTint = 4;

  public static final int link = 5;

  public static final int name = 6;

  public static final int policy = 7;

  public static final int progressVisibility = 8;

  public static final int refundPolice = 9;

  public static final int state = 10;

  public static final int term = 11;
}
