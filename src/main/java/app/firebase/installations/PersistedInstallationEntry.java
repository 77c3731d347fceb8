/*
 * An immutable value that holds one persisted installation record: the installation id, its
 * registration status, the auth and refresh tokens, the token lifetime and creation time in
 * seconds, and an error string. toBuilder copies an entry into a VideoDownloadType builder. equals
 * and hashCode cover the same seven fields, so equal entries always hash alike.
 */
package app.firebase.installations;

import com.google.android.gms.internal.ads.fl_2;

import app.common.VideoDownloadType;

/**
 * Value object class that represents an entry in the persisted installations.
 *
 * <p>Objects of this class are immutable.
 */
public final class PersistedInstallationEntry {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
    // Class initialization also runs a VideoDownloadType builder with zero expiry, zero creation
    // time and ATTEMPT_MIGRATION status through build; no field keeps the result.
    VideoDownloadType builder = new VideoDownloadType(6);
    builder.expiresInSecs = 0L;
    builder.setRegistrationStatus(BatchSavedState.ATTEMPT_MIGRATION);
    builder.tokenCreationEpochInSecs = 0L;
    builder.build();
  }

  public final String firebaseInstallationId;
  public final BatchSavedState registrationStatus;
  public final String authToken;
  public final String refreshToken;
  public final long expiresInSecs;
  public final long tokenCreationEpochInSecs;
  public final String fisError;

  public PersistedInstallationEntry(
      String fid,
      BatchSavedState registrationStatus,
      String authToken,
      String refreshToken,
      long expiresIn,
      long tokenCreationTime,
      String fisError) {
    this.firebaseInstallationId = fid;
    this.registrationStatus = registrationStatus;
    this.authToken = authToken;
    this.refreshToken = refreshToken;
    this.expiresInSecs = expiresIn;
    this.tokenCreationEpochInSecs = tokenCreationTime;
    this.fisError = fisError;
  }

  /** Creates a builder from this entry. */
  public final VideoDownloadType toBuilder() {
    return new VideoDownloadType(this, 0);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof PersistedInstallationEntry) {
      PersistedInstallationEntry that = (PersistedInstallationEntry) obj;
      // The string fields are compared null-safely, but this entry's registrationStatus is
      // dereferenced directly, so it must not be null here or in hashCode.
      return (this.firebaseInstallationId == null
                  ? that.firebaseInstallationId == null
                  : this.firebaseInstallationId.equals(that.firebaseInstallationId))
          && this.registrationStatus.equals(that.registrationStatus)
          && (this.authToken == null
              ? that.authToken == null
              : this.authToken.equals(that.authToken))
          && (this.refreshToken == null
              ? that.refreshToken == null
              : this.refreshToken.equals(that.refreshToken))
          && this.expiresInSecs == that.expiresInSecs
          && this.tokenCreationEpochInSecs == that.tokenCreationEpochInSecs
          && (this.fisError == null ? that.fisError == null : this.fisError.equals(that.fisError));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is mixed in by multiplying the running value by 1000003 and then XOR-ing the
    // field's hash, so field order matters; a null string adds 0.
    int h = 1;
    h *= 1000003;
    h ^= (firebaseInstallationId == null) ? 0 : firebaseInstallationId.hashCode();
    h *= 1000003;
    h ^= registrationStatus.hashCode();
    h *= 1000003;
    h ^= (authToken == null) ? 0 : authToken.hashCode();
    h *= 1000003;
    h ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
    h *= 1000003;
    // The long's high 32 bits are folded into its low bits, and the compound assignment keeps only
    // the low 32. For 4294967301 (2^32 + 5), 1 ^ 4294967301 is 4294967300, whose low word is 4.
    h ^= (expiresInSecs >>> 32) ^ expiresInSecs;
    h *= 1000003;
    h ^= (tokenCreationEpochInSecs >>> 32) ^ tokenCreationEpochInSecs;
    h *= 1000003;
    h ^= (fisError == null) ? 0 : fisError.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    // Every field, tokens included, is printed by name in declaration order; the last value and
    // the closing brace are passed to fl_2.i together with the builder.
    return fl_2.i(new StringBuilder("PersistedInstallationEntry{firebaseInstallationId=")
        .append(firebaseInstallationId)
        .append(", registrationStatus=")
        .append(registrationStatus)
        .append(", authToken=")
        .append(authToken)
        .append(", refreshToken=")
        .append(refreshToken)
        .append(", expiresInSecs=")
        .append(expiresInSecs)
        .append(", tokenCreationEpochInSecs=")
        .append(tokenCreationEpochInSecs)
        .append(", fisError="), fisError, "}");
  }

}
