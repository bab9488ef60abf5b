/*
 * Integer ids naming bindable properties; convertBrIdToString reads names at these indices.
 */
package com.melvovex.batterylife;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int main = 2;

  public static final int viewModel = 3;
}
