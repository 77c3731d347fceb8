/*
 * Builds a space-separated text of name/version pairs: a fixed part is formatted once from the set
 * given at construction, and pairs from a shared TypedHolder set are appended each time the text
 * is requested.
 */
package libraryversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class VersionInfo
{
  public final TypedHolder registry;
  public final String versionString;
  
  public VersionInfo(Set libraryVersions, TypedHolder registry)
  {
    // The fixed part is formatted once here, so later changes to the passed set do not affect it.
    this.versionString = formatLibraries(libraryVersions);
    this.registry = registry;
  }
  
  /**
   * Entries are separated by single spaces with no trailing space; e.g. {core 1.0, ui 2.1} gives
   * "core/1.0 ui/2.1" in the set's iteration order, and an empty set gives "".
   */
  public static String formatLibraries(Set libraryVersions)
  {
    StringBuilder builder = new StringBuilder();
    Iterator iterator = libraryVersions.iterator();
    while (iterator.hasNext())
    {
      LibraryVersion library = (LibraryVersion)iterator.next();
      builder.append(library.libraryName);
      builder.append('/');
      builder.append(library.version);
      if (iterator.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }
  
  public final String getVersionInfo()
  {
    TypedHolder typed = this.registry;
    Set set;
    synchronized ((Set)typed.holder)
    {
      set = Collections.unmodifiableSet((Set)typed.holder);
    }
    // The live registry set is checked for emptiness under its lock; when it is empty, only the
    // fixed part is returned.
    boolean empty = set.isEmpty();
    String versionString = this.versionString;
    if (empty) {
      return versionString;
    }
    // Otherwise the pairs come from a fresh snapshot and follow the fixed part after one space.
    return versionString + " " + formatLibraries(typed.snapshot());
  }
}
