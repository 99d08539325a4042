/*
 * FilenameFilter that holds a prefix and leaves each accept decision to FileStore.a, given the
 * directory, the prefix and the file name.
 */
package com.valmenex;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
  public final String prefix;
  
  public PrefixFilenameFilter(String prefix) {
    this.prefix = prefix;
  }
  
  @Override
  public final boolean accept(File directory, String name) {
    return FileStore.a(directory, this.prefix, name);
  }
}
