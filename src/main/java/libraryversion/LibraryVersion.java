/*
 * Immutable pair of a library name and its version string, with equality and hashing that cover
 * both fields.
 */
package libraryversion;

import com.google.android.gms.internal.ads.fl_2;

public final class LibraryVersion
{
  public final String libraryName;
  public final String version;
  
  /**
   * Each argument is rejected with NullPointerException when null, so equals and hashCode never
   * meet a null field.
   */
  public LibraryVersion(String libraryName, String version)
  {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }
  
  @Override
  public final boolean equals(Object o)
  {
    boolean result = true;
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion)
    {
      LibraryVersion other = (LibraryVersion)o;
      String otherName = other.libraryName;
      // Two instances are equal only when both name and version match; null or any other type
      // gives false.
      return !libraryName.equals(otherName) || !version.equals(other.version)? false: result;
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    // Mixes both field hashes, so objects that are equal under equals always share a hash code.
    return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
  }
  
  @Override
  public final String toString()
  {
    return fl_2.i(new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
  }
}
