/*
 * Immutable message holding device, OS, display, locale, package, SDK, country and identifier
 * fields, plus extra bytes passed to the base class as unknown fields. Every instance hands the
 * shared KIND adapter to the base constructor. equals and hashCode both cover the unknown fields
 * and all eighteen fields, treating null as a value that matches only null. The hash is computed
 * once and then kept in cachedHashCode, and toString lists only the fields that are set.
 */
package tapjoy.core;

public final class DeviceInfo extends BaseRequest {
    public final String mac;
    public final String deviceId;
    public final String deviceMaker;
    public final String deviceModel;
    public final String osName;
    public final String osVersion;
    public final Integer displayDensity;
    public final Integer displayWidth;
    public final Integer displayHeight;
    public final String locale;
    public final String timezone;
    public final String packageId;
    public final String packageSignature;
    public final String sdkVersion;
    public final String simCountry;
    public final String networkCountry;
    public final String imei;
    public final String androidId;

    /**
     * Shared adapter that every DeviceInfo passes to the base class along with its unknown-field
     * bytes.
     */
    public static final MessageAdapter KIND = new MessageAdapter(1);

    /**
     * Fields are stored as given, without checks; any of them may be null, and equals, hashCode
     * and toString all handle null.
     */
    public DeviceInfo(String mac, String deviceId, String deviceMaker, String deviceModel, String osName, String osVersion, Integer displayDensity, Integer displayWidth, Integer displayHeight, String locale, String timezone, String packageId, String packageSignature, String sdkVersion, String simCountry, String networkCountry, String imei, String androidId, ByteString ___extra) {
        super(KIND, ___extra);
        this.mac = mac;
        this.deviceId = deviceId;
        this.deviceMaker = deviceMaker;
        this.deviceModel = deviceModel;
        this.osName = osName;
        this.osVersion = osVersion;
        this.displayDensity = displayDensity;
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
        this.locale = locale;
        this.timezone = timezone;
        this.packageId = packageId;
        this.packageSignature = packageSignature;
        this.sdkVersion = sdkVersion;
        this.simCountry = simCountry;
        this.networkCountry = networkCountry;
        this.imei = imei;
        this.androidId = androidId;
    }

    /**
     * Compares the unknown fields first, then each field through ObjectUtils.areEqual, stopping at
     * the first mismatch. Since the class is final, instanceof acts here as an exact type check.
     */
    public boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof DeviceInfo)) return false;
        DeviceInfo info = (DeviceInfo) object;
        return
         unknownFields().equals(info.unknownFields()) &&
         ObjectUtils.areEqual(mac, info.mac) &&
         ObjectUtils.areEqual(deviceId, info.deviceId) &&
         ObjectUtils.areEqual(deviceMaker, info.deviceMaker) &&
         ObjectUtils.areEqual(deviceModel, info.deviceModel) &&
         ObjectUtils.areEqual(osName, info.osName) &&
         ObjectUtils.areEqual(osVersion, info.osVersion) &&
         ObjectUtils.areEqual(displayDensity, info.displayDensity) &&
         ObjectUtils.areEqual(displayWidth, info.displayWidth) &&
         ObjectUtils.areEqual(displayHeight, info.displayHeight) &&
         ObjectUtils.areEqual(locale, info.locale) &&
         ObjectUtils.areEqual(timezone, info.timezone) &&
         ObjectUtils.areEqual(packageId, info.packageId) &&
         ObjectUtils.areEqual(packageSignature, info.packageSignature) &&
         ObjectUtils.areEqual(sdkVersion, info.sdkVersion) &&
         ObjectUtils.areEqual(simCountry, info.simCountry) &&
         ObjectUtils.areEqual(networkCountry, info.networkCountry) &&
         ObjectUtils.areEqual(imei, info.imei) &&
         ObjectUtils.areEqual(androidId, info.androidId);
    }

    public int hashCode() {
        int ___result = cachedHashCode;
        // A cached 0 means not yet computed, so fields that happen to hash to exactly 0 are
        // recomputed on every call.
        if (___result == 0) {
            ___result = unknownFields().hashCode();
            // Fields are folded in declaration order as result*37 plus the field hash, with 0 for
            // null, and overflow wraps as in normal int arithmetic. For example, with only mac set
            // and unknown-field hash u, the result is u*37 + mac.hashCode(), then multiplied by 37
            // once for each of the 17 later null fields.
            ___result = ___result * 37 + (mac != null ? mac.hashCode() : 0);
            ___result = ___result * 37 + (deviceId != null ? deviceId.hashCode() : 0);
            ___result = ___result * 37 + (deviceMaker != null ? deviceMaker.hashCode() : 0);
            ___result = ___result * 37 + (deviceModel != null ? deviceModel.hashCode() : 0);
            ___result = ___result * 37 + (osName != null ? osName.hashCode() : 0);
            ___result = ___result * 37 + (osVersion != null ? osVersion.hashCode() : 0);
            ___result = ___result * 37 + (displayDensity != null ? displayDensity.hashCode() : 0);
            ___result = ___result * 37 + (displayWidth != null ? displayWidth.hashCode() : 0);
            ___result = ___result * 37 + (displayHeight != null ? displayHeight.hashCode() : 0);
            ___result = ___result * 37 + (locale != null ? locale.hashCode() : 0);
            ___result = ___result * 37 + (timezone != null ? timezone.hashCode() : 0);
            ___result = ___result * 37 + (packageId != null ? packageId.hashCode() : 0);
            ___result = ___result * 37 + (packageSignature != null ? packageSignature.hashCode() : 0);
            ___result = ___result * 37 + (sdkVersion != null ? sdkVersion.hashCode() : 0);
            ___result = ___result * 37 + (simCountry != null ? simCountry.hashCode() : 0);
            ___result = ___result * 37 + (networkCountry != null ? networkCountry.hashCode() : 0);
            ___result = ___result * 37 + (imei != null ? imei.hashCode() : 0);
            ___result = ___result * 37 + (androidId != null ? androidId.hashCode() : 0);
            cachedHashCode = ___result;
        }
        return ___result;
    }

    public String toString() {
        StringBuilder ___sb = new StringBuilder();
        // Each field that is set is appended with a leading ", " separator and a short label,
        // which may differ from the field name, such as osVer or pkgSign.
        if (mac != null) ___sb.append(", mac=").append(mac);
        if (deviceId != null) ___sb.append(", deviceId=").append(deviceId);
        if (deviceMaker != null) ___sb.append(", deviceMaker=").append(deviceMaker);
        if (deviceModel != null) ___sb.append(", deviceModel=").append(deviceModel);
        if (osName != null) ___sb.append(", osName=").append(osName);
        if (osVersion != null) ___sb.append(", osVer=").append(osVersion);
        if (displayDensity != null) ___sb.append(", displayD=").append(displayDensity);
        if (displayWidth != null) ___sb.append(", displayW=").append(displayWidth);
        if (displayHeight != null) ___sb.append(", displayH=").append(displayHeight);
        if (locale != null) ___sb.append(", locale=").append(locale);
        if (timezone != null) ___sb.append(", timezone=").append(timezone);
        if (packageId != null) ___sb.append(", pkgId=").append(packageId);
        if (packageSignature != null) ___sb.append(", pkgSign=").append(packageSignature);
        if (sdkVersion != null) ___sb.append(", sdk=").append(sdkVersion);
        if (simCountry != null) ___sb.append(", countrySim=").append(simCountry);
        if (networkCountry != null) ___sb.append(", countryNet=").append(networkCountry);
        if (imei != null) ___sb.append(", imei=").append(imei);
        if (androidId != null) ___sb.append(", androidId=").append(androidId);
        // replace turns the first separator into the opening text. Only osName "android" gives ",
        // osName=android" and then "Info{osName=android}", and with no fields set the empty
        // builder becomes "Info{}".
        return ___sb.replace(0, 2, "Info{").append('}').toString();

    }
}
