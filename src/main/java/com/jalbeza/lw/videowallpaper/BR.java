/*
 * Data binding BR constants, holding only the catch-all id _all with value 0.
 */
package com.jalbeza.lw.videowallpaper;

public class BR {
  public static final int _all = 0;
}
