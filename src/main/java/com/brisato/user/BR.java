package com.brisato.user;

/**
 * Ids of the bindable names of this app's data-binding layouts, as DataBinderMapperImpl's
 * InnerBrLookup names them: 0 stands for every variable at once, 1 for the notspdf variable of
 * fragment_frag_lnotesdownload.
 */
public class BR {
  public static final int _all = 0;

  public static final int notspdf = 1;
}
