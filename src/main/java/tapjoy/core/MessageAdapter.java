/*
 * Encodes, sizes and decodes a family of protocol-buffer-style messages, with each MessageAdapter
 * instance handling one message kind chosen by the integer passed to the constructor. The same
 * type number drives three parallel switches: encode writes each field with its tag number,
 * encodedSize adds up the byte counts of those same fields, and decode reads tags until the reader
 * reports -1 and then builds the message. Nested messages and repeated fields are handed to other
 * adapters such as DeviceInfo.KIND, User.ADAPTER or AnalyticsEvent.ADAPTER. Tags that decode does
 * not recognise are kept as unknown fields rather than dropped.
 */
package tapjoy.core;

import com.bumptech.glide.c_2;
import encoding.FieldEncodings;
import java.io.EOFException;
import java.io.IOException;

/** Encodes and decodes one of the SDK's message types, selected by {@code type}. */
public final class MessageAdapter extends FieldAdapter {

    /**
     * Selects the message kind for every switch in this adapter. It is final, so one instance
     * handles exactly one kind for its whole life. Values 0 to 11 each have their own branch in
     * encode, encodedSize and decode. Any other value, including 12, reaches the default branches,
     * and those treat the value as an EventGroup.
     */
    public final int type;

    /**
     * messageClass is static so that it can be called inside the super call, before any instance
     * field such as type has been assigned.
     */
    public MessageAdapter(int type) {
        super(3, messageClass(type));
        this.type = type;
    }

    /**
     * Maps the type number to the Java class of the message this instance handles. For example,
     * type 10 gives AnalyticsEvent.class and type 12 gives EventGroup.class. Type 0 has no case of
     * its own here, so it reaches the default and gets NoOpBooleanAction.class, which is the class
     * the type-0 branches of encode and decode cast to and construct. Numbers below 0 or above 12
     * also get NoOpBooleanAction.class from this method, even though encode and decode treat those
     * numbers as EventGroup.
     */
    private static Class<?> messageClass(int type) {
        switch (type) {
            case 1: return DeviceInfo.class;
            case 2: return InfoSet.class;
            case 3: return MetaData.class;
            case 4: return Purchase.class;
            case 5: return ShowPaywallEvent.class;
            case 6: return SliderSetting.class;
            case 7: return ImageStrengthSliderSetting.class;
            case 8: return User.class;
            case 9: return AppInfo.class;
            case 10: return AnalyticsEvent.class;
            case 11: return AnalyticsEventBatch.class;
            case 12: return EventGroup.class;
            default: return NoOpBooleanAction.class;
        }
    }

    /** Decodes a device info message through its builder, keeping unrecognised fields. */
    private static DeviceInfo decodeDeviceInfo(MessageReader reader) {
        // The decoded values are gathered in a mutable builder, so fields may arrive in any order.
        // If a tag occurs twice, the later value overwrites the earlier one. build() is called
        // only after the loop has seen the end of the message.
        DeviceInfoBuilder builder = new DeviceInfoBuilder();
        // The token returned here must be passed back to endMessage once nextTag reports the end
        // of this message. Every decode path in this file uses that same bracket.
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            // -1 from nextTag marks the end of this message. Any other value is a field number,
            // which is matched below against 1 to 18.
            if (tag == -1) break;
            // The shared INT32 and STRING adapters are read into locals on every pass of the loop.
            // Only the field cases below use them.
            ImageDownloadType INT32 = FieldAdapter.INT32;
            ImageDownloadType STRING = FieldAdapter.STRING;
            switch (tag) {
                case 1:
                    builder.mac = (String) STRING.decode(reader);
                    break;
                case 2:
                    builder.deviceId = (String) STRING.decode(reader);
                    break;
                case 3:
                    builder.deviceMaker = (String) STRING.decode(reader);
                    break;
                case 4:
                    builder.deviceModel = (String) STRING.decode(reader);
                    break;
                case 5:
                    builder.osName = (String) STRING.decode(reader);
                    break;
                case 6:
                    builder.osVersion = (String) STRING.decode(reader);
                    break;
                case 7:
                    builder.displayDensity = (Integer) INT32.decode(reader);
                    break;
                case 8:
                    builder.displayWidth = (Integer) INT32.decode(reader);
                    break;
                case 9:
                    builder.displayHeight = (Integer) INT32.decode(reader);
                    break;
                case 10:
                    builder.locale = (String) STRING.decode(reader);
                    break;
                case 11:
                    builder.timezone = (String) STRING.decode(reader);
                    break;
                case 12:
                    builder.packageId = (String) STRING.decode(reader);
                    break;
                case 13:
                    builder.packageSignature = (String) STRING.decode(reader);
                    break;
                case 14:
                    builder.sdkVersion = (String) STRING.decode(reader);
                    break;
                case 15:
                    builder.simCountry = (String) STRING.decode(reader);
                    break;
                case 16:
                    builder.networkCountry = (String) STRING.decode(reader);
                    break;
                case 17:
                    builder.imei = (String) STRING.decode(reader);
                    break;
                case 18:
                    builder.androidId = (String) STRING.decode(reader);
                    break;
                // A field number outside 1 to 18 is not lost. Its wire type is taken from the
                // reader, the adapter for that wire type consumes the value, and the builder
                // stores the tag, the wire type and the value together. If the value were not
                // consumed here, the reader would try to parse its bytes as the next tag.
                default: {
                    int wireType = reader.wireType;
                    builder.addUnknownField(tag, wireType, FieldEncodings.adapterFor(wireType).decode(reader));
                    break; }
            }
        }
        // This closes the scope opened by beginMessage and must run after the loop and before
        // build(), with the token from that call.
        reader.endMessage(token);
        return builder.build();
    }

    /**
     * Writes the fields of value for the message kind in type, first casting value to that kind's
     * class; an object of any other class raises ClassCastException. Optional fields are written
     * only when they are non-null, each under the tag number that the matching decode branch
     * reads. Every branch ends by passing the message's unknownFields() to writer.h. encodedSize
     * repeats the same field list and the same null checks, so a field added here must also be
     * added there and in decode.
     */
    @Override public void encode(c_2 writer, Object value) {
        FieldAdapter INT32 = FieldAdapter.INT32;
        FieldAdapter INT64 = FieldAdapter.INT64;
        FieldAdapter DOUBLE = FieldAdapter.DOUBLE;
        FieldAdapter STRING = FieldAdapter.STRING;
        switch (type) {
            // Both fields are written without a null check: name under tag 1 and value under tag
            // 2. These are the two fields that decode case 0 requires before it will build the
            // message.
            case 0: {
                NoOpBooleanAction event = (NoOpBooleanAction) value;
                STRING.encodeWithTag(1, writer, event.name);
                INT64.encodeWithTag(2, writer, event.value);
                writer.h(event.unknownFields());
                break; }
            // Every DeviceInfo field is optional, so an instance with all fields null writes none
            // of the 18 fields. Tags 1 to 18 are written in ascending order and match the cases in
            // decodeDeviceInfo.
            case 1: {
                DeviceInfo deviceInfo = (DeviceInfo) value;
                String mac = deviceInfo.mac;
                if (mac != null) STRING.encodeWithTag(1, writer, mac);
                String deviceId = deviceInfo.deviceId;
                if (deviceId != null) STRING.encodeWithTag(2, writer, deviceId);
                String deviceMaker = deviceInfo.deviceMaker;
                if (deviceMaker != null) STRING.encodeWithTag(3, writer, deviceMaker);
                String deviceModel = deviceInfo.deviceModel;
                if (deviceModel != null) STRING.encodeWithTag(4, writer, deviceModel);
                String osName = deviceInfo.osName;
                if (osName != null) STRING.encodeWithTag(5, writer, osName);
                String osVersion = deviceInfo.osVersion;
                if (osVersion != null) STRING.encodeWithTag(6, writer, osVersion);
                Integer displayDensity = deviceInfo.displayDensity;
                if (displayDensity != null) INT32.encodeWithTag(7, writer, displayDensity);
                Integer displayWidth = deviceInfo.displayWidth;
                if (displayWidth != null) INT32.encodeWithTag(8, writer, displayWidth);
                Integer displayHeight = deviceInfo.displayHeight;
                if (displayHeight != null) INT32.encodeWithTag(9, writer, displayHeight);
                String locale = deviceInfo.locale;
                if (locale != null) STRING.encodeWithTag(10, writer, locale);
                String timezone = deviceInfo.timezone;
                if (timezone != null) STRING.encodeWithTag(11, writer, timezone);
                String packageId = deviceInfo.packageId;
                if (packageId != null) STRING.encodeWithTag(12, writer, packageId);
                String packageSignature = deviceInfo.packageSignature;
                if (packageSignature != null) STRING.encodeWithTag(13, writer, packageSignature);
                String sdkVersion = deviceInfo.sdkVersion;
                if (sdkVersion != null) STRING.encodeWithTag(14, writer, sdkVersion);
                String simCountry = deviceInfo.simCountry;
                if (simCountry != null) STRING.encodeWithTag(15, writer, simCountry);
                String networkCountry = deviceInfo.networkCountry;
                if (networkCountry != null) STRING.encodeWithTag(16, writer, networkCountry);
                String imei = deviceInfo.imei;
                if (imei != null) STRING.encodeWithTag(17, writer, imei);
                String androidId = deviceInfo.androidId;
                if (androidId != null) STRING.encodeWithTag(18, writer, androidId);
                writer.h(deviceInfo.unknownFields());
                break; }
            // The three nested messages are handed to their own adapters under tags 1, 2 and 3,
            // and each is left out when it is null. Decode case 2 reads them back through the same
            // three adapters.
            case 2: {
                InfoSet appInfoSet = (InfoSet) value;
                DeviceInfo value2 = appInfoSet.info;
                if (value2 != null) DeviceInfo.KIND.encodeWithTag(1, writer, value2);
                AppInfo value3 = appInfoSet.app;
                if (value3 != null) AppInfo.ADAPTER.encodeWithTag(2, writer, value3);
                User value4 = appInfoSet.user;
                if (value4 != null) User.ADAPTER.encodeWithTag(3, writer, value4);
                writer.h(appInfoSet.unknownFields());
                break; }
            // Three optional strings are written under tags 1 to 3, matching decode case 3. A null
            // string is skipped entirely rather than written as an empty value.
            case 3: {
                MetaData metaData = (MetaData) value;
                String change7Days = metaData.change7Days;
                if (change7Days != null) STRING.encodeWithTag(1, writer, change7Days);
                String change30Days = metaData.change30Days;
                if (change30Days != null) STRING.encodeWithTag(2, writer, change30Days);
                String pushId = metaData.pushId;
                if (pushId != null) STRING.encodeWithTag(3, writer, pushId);
                writer.h(metaData.unknownFields());
                break; }
            // productId is written under tag 1 with no null check, because decode rejects a
            // Purchase in which tag 1 never arrived. The other thirteen fields are optional. Tags
            // 4 to 14 carry label, carrierName, osName, osVersion, note, displayWidth, timestamp,
            // orderId, reference, bonusRate and subscriptionType, in that order. The local
            // variables in decode case 4 use different names for these same positions.
            case 4: {
                Purchase deviceInfo = (Purchase) value;
                STRING.encodeWithTag(1, writer, deviceInfo.productId);
                Integer value5 = deviceInfo.quantity;
                if (value5 != null) INT32.encodeWithTag(2, writer, value5);
                Double value6 = deviceInfo.price;
                if (value6 != null) DOUBLE.encodeWithTag(3, writer, value6);
                String value7 = deviceInfo.label;
                if (value7 != null) STRING.encodeWithTag(4, writer, value7);
                String carrierName = deviceInfo.carrierName;
                if (carrierName != null) STRING.encodeWithTag(5, writer, carrierName);
                String osName = deviceInfo.osName;
                if (osName != null) STRING.encodeWithTag(6, writer, osName);
                String osVersion = deviceInfo.osVersion;
                if (osVersion != null) STRING.encodeWithTag(7, writer, osVersion);
                String s = deviceInfo.note;
                if (s != null) STRING.encodeWithTag(8, writer, s);
                Integer displayWidth = deviceInfo.displayWidth;
                if (displayWidth != null) INT32.encodeWithTag(9, writer, displayWidth);
                Long value8 = deviceInfo.timestamp;
                if (value8 != null) INT64.encodeWithTag(10, writer, value8);
                String orderId = deviceInfo.orderId;
                if (orderId != null) STRING.encodeWithTag(11, writer, orderId);
                String s2 = deviceInfo.reference;
                if (s2 != null) STRING.encodeWithTag(12, writer, s2);
                String bonusRate = deviceInfo.bonusRate;
                if (bonusRate != null) STRING.encodeWithTag(13, writer, bonusRate);
                String subscriptionType = deviceInfo.subscriptionType;
                if (subscriptionType != null) STRING.encodeWithTag(14, writer, subscriptionType);
                writer.h(deviceInfo.unknownFields());
                break; }
            // id under tag 1 and received under tag 2 are written unconditionally, because decode
            // case 5 requires both of them. opened under tag 3 is optional.
            case 5: {
                ShowPaywallEvent instruments = (ShowPaywallEvent) value;
                STRING.encodeWithTag(1, writer, instruments.id);
                INT64.encodeWithTag(2, writer, instruments.received);
                Long value9 = instruments.opened;
                if (value9 != null) INT64.encodeWithTag(3, writer, value9);
                writer.h(instruments.unknownFields());
                break; }
            // The item list is written through the repeated form of ShowPaywallEvent.ADAPTER under
            // tag 1. Decode case 6 collects the items back in order. The list reference itself is
            // passed without a null check.
            case 6: {
                SliderSetting sliderSetting = (SliderSetting) value;
                ShowPaywallEvent.ADAPTER.asRepeated().encodeWithTag(1, writer, sliderSetting.items);
                writer.h(sliderSetting.unknownFields());
                break; }
            // This has the same shape as case 6, but the elements are plain strings, written by
            // the repeated STRING adapter under tag 1.
            case 7: {
                ImageStrengthSliderSetting imageStrengthSliderSetting = (ImageStrengthSliderSetting) value;
                STRING.asRepeated().encodeWithTag(1, writer, imageStrengthSliderSetting.items);
                writer.h(imageStrengthSliderSetting.unknownFields());
                break; }
            // The fields are written in an order that differs from their tag numbers: 1, 2, 13 to
            // 20, then 3, 21, 4, 22, 23, 24, 5 to 12, 26 and finally 25. Decode case 8 matches on
            // tag numbers, not on position, so it accepts this order. encodedSize case 8 lists the
            // fields in the same order, which makes the two easy to compare.
            case 8: {
                User bonusTab = (User) value;
                Long value10 = bonusTab.installed;
                if (value10 != null) INT64.encodeWithTag(1, writer, value10);
                String referrer = bonusTab.referrer;
                if (referrer != null) STRING.encodeWithTag(2, writer, referrer);
                Integer fq7 = bonusTab.fq7;
                if (fq7 != null) INT32.encodeWithTag(13, writer, fq7);
                Integer fq30 = bonusTab.fq30;
                if (fq30 != null) INT32.encodeWithTag(14, writer, fq30);
                ShowPaywallEvent.ADAPTER.asRepeated().encodeWithTag(15, writer, bonusTab.pushes);
                Integer sessionTotalCount = bonusTab.sessionTotalCount;
                if (sessionTotalCount != null) INT32.encodeWithTag(16, writer, sessionTotalCount);
                Long sessionTotalDuration = bonusTab.sessionTotalDuration;
                if (sessionTotalDuration != null) INT64.encodeWithTag(17, writer, sessionTotalDuration);
                Long sessionLastTime = bonusTab.sessionLastTime;
                if (sessionLastTime != null) INT64.encodeWithTag(18, writer, sessionLastTime);
                Long sessionLastDuration = bonusTab.sessionLastDuration;
                if (sessionLastDuration != null) INT64.encodeWithTag(19, writer, sessionLastDuration);
                String purchaseCurrency = bonusTab.purchaseCurrency;
                if (purchaseCurrency != null) STRING.encodeWithTag(20, writer, purchaseCurrency);
                Integer purchaseTotalCount = bonusTab.purchaseTotalCount;
                if (purchaseTotalCount != null) INT32.encodeWithTag(3, writer, purchaseTotalCount);
                Double purchaseTotalPrice = bonusTab.purchaseTotalPrice;
                if (purchaseTotalPrice != null) DOUBLE.encodeWithTag(21, writer, purchaseTotalPrice);
                Long purchaseLastTime = bonusTab.purchaseLastTime;
                if (purchaseLastTime != null) INT64.encodeWithTag(4, writer, purchaseLastTime);
                Double purchaseLastPrice = bonusTab.purchaseLastPrice;
                if (purchaseLastPrice != null) DOUBLE.encodeWithTag(22, writer, purchaseLastPrice);
                String idfa = bonusTab.idfa;
                if (idfa != null) STRING.encodeWithTag(23, writer, idfa);
                // BOOL is fetched only at this point because idfaOptout and pushOptout, under tags
                // 24 and 25, are the only boolean fields of this message.
                FieldAdapter BOOL = FieldAdapter.BOOL;
                Boolean idfaOptout = bonusTab.idfaOptout;
                if (idfaOptout != null) BOOL.encodeWithTag(24, writer, idfaOptout);
                String userId = bonusTab.userId;
                if (userId != null) STRING.encodeWithTag(5, writer, userId);
                Integer userLevel = bonusTab.userLevel;
                if (userLevel != null) INT32.encodeWithTag(6, writer, userLevel);
                Integer friendCount = bonusTab.friendCount;
                if (friendCount != null) INT32.encodeWithTag(7, writer, friendCount);
                String uv1 = bonusTab.uv1;
                if (uv1 != null) STRING.encodeWithTag(8, writer, uv1);
                String uv2 = bonusTab.uv2;
                if (uv2 != null) STRING.encodeWithTag(9, writer, uv2);
                String uv3 = bonusTab.uv3;
                if (uv3 != null) STRING.encodeWithTag(10, writer, uv3);
                String uv4 = bonusTab.uv4;
                if (uv4 != null) STRING.encodeWithTag(11, writer, uv4);
                String uv5 = bonusTab.uv5;
                if (uv5 != null) STRING.encodeWithTag(12, writer, uv5);
                // tags is written as a repeated string field under 26 without a null check. Decode
                // case 8 appends each tag-26 value to builder.tags.
                STRING.asRepeated().encodeWithTag(26, writer, bonusTab.tags);
                Boolean pushOptout = bonusTab.pushOptout;
                if (pushOptout != null) BOOL.encodeWithTag(25, writer, pushOptout);
                writer.h(bonusTab.unknownFields());
                break; }
            // Four optional fields are written, under tags 1, 2, 4 and 5. Tag 3 is not written by
            // this branch.
            case 9: {
                AppInfo messageUnit = (AppInfo) value;
                String value11 = messageUnit.name;
                if (value11 != null) STRING.encodeWithTag(1, writer, value11);
                Integer value12 = messageUnit.number;
                if (value12 != null) INT32.encodeWithTag(2, writer, value12);
                String value13 = messageUnit.login;
                if (value13 != null) STRING.encodeWithTag(4, writer, value13);
                String messageType = messageUnit.password;
                if (messageType != null) STRING.encodeWithTag(5, writer, messageType);
                writer.h(messageUnit.unknownFields());
                break; }
            // type, name and time are written unconditionally. An AnalyticsEvent whose type is
            // null therefore fails with a NullPointerException when jsonType.value is read. The
            // remaining fields are optional and are written in field-list order rather than tag
            // order: tags 19 to 21 come right after tag 3, and tag 18 sits between 13 and 14.
            case 10: {
                AnalyticsEvent messageGroup = (AnalyticsEvent) value;
                EventCategory jsonType = messageGroup.type;
                // The enum field is written by hand instead of through an adapter. First comes the
                // key, built from field number 1 shifted left three bits and combined with
                // FieldEncodings.wireTypeOf(1). Then comes the enum's numeric value. Each is
                // passed to writer.n. Decode case 10 maps the numbers 0 to 3 back to APP,
                // CAMPAIGN, CUSTOM and USAGES.
                writer.n((1 << 3 | FieldEncodings.wireTypeOf(1)));
                writer.n(jsonType.value);
                STRING.encodeWithTag(2, writer, messageGroup.name);
                INT64.encodeWithTag(3, writer, messageGroup.time);
                Long descriptor = messageGroup.sessionStart;
                if (descriptor != null) INT64.encodeWithTag(19, writer, descriptor);
                String relativePath = messageGroup.sessionId;
                if (relativePath != null) STRING.encodeWithTag(20, writer, relativePath);
                Long fileSize = messageGroup.sessionDuration;
                if (fileSize != null) INT64.encodeWithTag(21, writer, fileSize);
                Long value14 = messageGroup.duration;
                if (value14 != null) INT64.encodeWithTag(4, writer, value14);
                DeviceInfo awsSecretKey = messageGroup.device;
                if (awsSecretKey != null) DeviceInfo.KIND.encodeWithTag(5, writer, awsSecretKey);
                AppInfo extra = messageGroup.app;
                if (extra != null) AppInfo.ADAPTER.encodeWithTag(6, writer, extra);
                User s = messageGroup.user;
                if (s != null) User.ADAPTER.encodeWithTag(7, writer, s);
                Integer displayWidth = messageGroup.count;
                if (displayWidth != null) INT32.encodeWithTag(8, writer, displayWidth);
                Integer displayHeight = messageGroup.index;
                if (displayHeight != null) INT32.encodeWithTag(9, writer, displayHeight);
                EventGroup eventGroup = messageGroup.group;
                if (eventGroup != null) EventGroup.KEY_DESCRIPTOR.encodeWithTag(10, writer, eventGroup);
                Purchase screenResolution = messageGroup.purchase;
                if (screenResolution != null) Purchase.ADAPTER.encodeWithTag(11, writer, screenResolution);
                String s2 = messageGroup.label;
                if (s2 != null) STRING.encodeWithTag(12, writer, s2);
                String transferSize = messageGroup.source;
                if (transferSize != null) STRING.encodeWithTag(13, writer, transferSize);
                MetaData metaData = messageGroup.metaData;
                // metaData is a nested message written through MetaData.SERIALIZER under tag 18.
                // In writing order it is placed between source (tag 13) and campaign (tag 14).
                if (metaData != null) MetaData.SERIALIZER.encodeWithTag(18, writer, metaData);
                String uploadId = messageGroup.campaign;
                if (uploadId != null) STRING.encodeWithTag(14, writer, uploadId);
                String originalMessageId = messageGroup.medium;
                if (originalMessageId != null) STRING.encodeWithTag(15, writer, originalMessageId);
                String systemSenderId = messageGroup.content;
                if (systemSenderId != null) STRING.encodeWithTag(16, writer, systemSenderId);
                // params is a repeated field of NoOpBooleanAction messages under tag 17. Decode
                // case 10 appends each tag-17 entry to builder.params.
                NoOpBooleanAction.ADAPTER.asRepeated().encodeWithTag(17, writer, messageGroup.params);
                String awsAccessKey = messageGroup.extra;
                if (awsAccessKey != null) STRING.encodeWithTag(22, writer, awsAccessKey);
                Integer awsUploadLimitPerSession = messageGroup.status;
                if (awsUploadLimitPerSession != null) INT32.encodeWithTag(23, writer, awsUploadLimitPerSession);
                Long allowSyncOnMobile = messageGroup.startTime;
                if (allowSyncOnMobile != null) INT64.encodeWithTag(24, writer, allowSyncOnMobile);
                Long cloudUrl = messageGroup.endTime;
                if (cloudUrl != null) INT64.encodeWithTag(25, writer, cloudUrl);
                writer.h(messageGroup.unknownFields());
                break; }
            case 11: {
                AnalyticsEventBatch groupRate = (AnalyticsEventBatch) value;
                AnalyticsEvent.ADAPTER.asRepeated().encodeWithTag(1, writer, groupRate.events);
                writer.h(groupRate.unknownFields());
                break; }
            // This branch is reached for type 12 and for any value outside 0 to 11. As in case 10,
            // the enum type field is written by hand under field number 1. name follows under tag
            // 2 without a null check, and the optional category follows under tag 3.
            default: {
                EventGroup eventGroup = (EventGroup) value;
                EventCategory jsonType = eventGroup.type;
                writer.n((1 << 3 | FieldEncodings.wireTypeOf(1)));
                writer.n(jsonType.value);
                STRING.encodeWithTag(2, writer, eventGroup.name);
                String extra2 = eventGroup.category;
                if (extra2 != null) STRING.encodeWithTag(3, writer, extra2);
                writer.h(eventGroup.unknownFields());
                break; }
        }
    }

    /**
     * Counts the bytes for the same fields that encode writes. It sums encodedSizeWithTag for each
     * field, using the same tag and the same null check as encode, and adds the size of
     * unknownFields(). A null field contributes 0. Each branch must stay in step with its encode
     * branch, because a field added to one and not the other makes this total disagree with what
     * encode writes.
     */
    @Override public int encodedSize(Object value) {
        FieldAdapter INT32 = FieldAdapter.INT32;
        FieldAdapter INT64 = FieldAdapter.INT64;
        FieldAdapter STRING = FieldAdapter.STRING;
        FieldAdapter DOUBLE = FieldAdapter.DOUBLE;
        switch (type) {
            // For example, if name sizes to 6 bytes with its tag, value to 3, and the unknown
            // fields hold 2 bytes, the result is 6 + 3 + 2 = 11.
            case 0: {
                NoOpBooleanAction adEvent = (NoOpBooleanAction) value;
                int size2 = STRING.encodedSizeWithTag(1, adEvent.name);
                int size3 = INT64.encodedSizeWithTag(2, adEvent.value);
                int i = size2 + size3;
                int size4 = adEvent.unknownFields().size();
                return i + size4; }
            case 1: {
                DeviceInfo deviceInfo = (DeviceInfo) value;
                String mac = deviceInfo.mac;
                // Each optional field follows the pattern "null gives 0, otherwise size with tag".
                // For a DeviceInfo with only mac and displayWidth set, the result is the size of
                // mac under tag 1, plus the size of displayWidth under tag 8, plus the
                // unknown-field bytes.
                int size2 = mac != null ? STRING.encodedSizeWithTag(1, mac) : 0;
                String deviceId = deviceInfo.deviceId;
                size2 += deviceId != null ? STRING.encodedSizeWithTag(2, deviceId) : 0;
                String deviceMaker = deviceInfo.deviceMaker;
                size2 += deviceMaker != null ? STRING.encodedSizeWithTag(3, deviceMaker) : 0;
                String deviceModel = deviceInfo.deviceModel;
                size2 += deviceModel != null ? STRING.encodedSizeWithTag(4, deviceModel) : 0;
                String osName = deviceInfo.osName;
                size2 += osName != null ? STRING.encodedSizeWithTag(5, osName) : 0;
                String osVersion = deviceInfo.osVersion;
                size2 += osVersion != null ? STRING.encodedSizeWithTag(6, osVersion) : 0;
                Integer displayDensity = deviceInfo.displayDensity;
                size2 += displayDensity != null ? INT32.encodedSizeWithTag(7, displayDensity) : 0;
                Integer displayWidth = deviceInfo.displayWidth;
                size2 += displayWidth != null ? INT32.encodedSizeWithTag(8, displayWidth) : 0;
                Integer displayHeight = deviceInfo.displayHeight;
                size2 += displayHeight != null ? INT32.encodedSizeWithTag(9, displayHeight) : 0;
                String locale = deviceInfo.locale;
                size2 += locale != null ? STRING.encodedSizeWithTag(10, locale) : 0;
                String timezone = deviceInfo.timezone;
                size2 += timezone != null ? STRING.encodedSizeWithTag(11, timezone) : 0;
                String packageId = deviceInfo.packageId;
                size2 += packageId != null ? STRING.encodedSizeWithTag(12, packageId) : 0;
                String packageSignature = deviceInfo.packageSignature;
                size2 += packageSignature != null ? STRING.encodedSizeWithTag(13, packageSignature) : 0;
                String sdkVersion = deviceInfo.sdkVersion;
                size2 += sdkVersion != null ? STRING.encodedSizeWithTag(14, sdkVersion) : 0;
                String simCountry = deviceInfo.simCountry;
                size2 += simCountry != null ? STRING.encodedSizeWithTag(15, simCountry) : 0;
                String networkCountry = deviceInfo.networkCountry;
                size2 += networkCountry != null ? STRING.encodedSizeWithTag(16, networkCountry) : 0;
                String imei = deviceInfo.imei;
                size2 += imei != null ? STRING.encodedSizeWithTag(17, imei) : 0;
                String androidId = deviceInfo.androidId;
                size2 += androidId != null ? STRING.encodedSizeWithTag(18, androidId) : 0;
                int size5 = deviceInfo.unknownFields().size();
                return size2 + size5; }
            // Each nested message is sized by the same adapter that encode uses for it, under tags
            // 1 to 3. A null nested message adds nothing.
            case 2: {
                InfoSet appInfoSet = (InfoSet) value;
                DeviceInfo value2 = appInfoSet.info;
                int size2 = value2 != null ? DeviceInfo.KIND.encodedSizeWithTag(1, value2) : 0;
                AppInfo value3 = appInfoSet.app;
                size2 += value3 != null ? AppInfo.ADAPTER.encodedSizeWithTag(2, value3) : 0;
                User value4 = appInfoSet.user;
                size2 += value4 != null ? User.ADAPTER.encodedSizeWithTag(3, value4) : 0;
                int size6 = appInfoSet.unknownFields().size();
                return size2 + size6; }
            case 3: {
                MetaData metaData = (MetaData) value;
                String change7Days = metaData.change7Days;
                int size2 = change7Days != null ? STRING.encodedSizeWithTag(1, change7Days) : 0;
                String change30Days = metaData.change30Days;
                size2 += change30Days != null ? STRING.encodedSizeWithTag(2, change30Days) : 0;
                String pushId = metaData.pushId;
                size2 += pushId != null ? STRING.encodedSizeWithTag(3, pushId) : 0;
                int size7 = metaData.unknownFields().size();
                return size2 + size7; }
            case 4: {
                Purchase deviceInfo = (Purchase) value;
                // productId is sized without a null check, mirroring encode, which writes it
                // unconditionally.
                int size2 = STRING.encodedSizeWithTag(1, deviceInfo.productId);
                Integer value5 = deviceInfo.quantity;
                size2 += value5 != null ? INT32.encodedSizeWithTag(2, value5) : 0;
                Double value6 = deviceInfo.price;
                size2 += value6 != null ? DOUBLE.encodedSizeWithTag(3, value6) : 0;
                String value7 = deviceInfo.label;
                size2 += value7 != null ? STRING.encodedSizeWithTag(4, value7) : 0;
                String carrierName = deviceInfo.carrierName;
                size2 += carrierName != null ? STRING.encodedSizeWithTag(5, carrierName) : 0;
                String osName = deviceInfo.osName;
                size2 += osName != null ? STRING.encodedSizeWithTag(6, osName) : 0;
                String osVersion = deviceInfo.osVersion;
                size2 += osVersion != null ? STRING.encodedSizeWithTag(7, osVersion) : 0;
                String s = deviceInfo.note;
                size2 += s != null ? STRING.encodedSizeWithTag(8, s) : 0;
                Integer displayWidth = deviceInfo.displayWidth;
                size2 += displayWidth != null ? INT32.encodedSizeWithTag(9, displayWidth) : 0;
                Long value8 = deviceInfo.timestamp;
                size2 += value8 != null ? INT64.encodedSizeWithTag(10, value8) : 0;
                String orderId = deviceInfo.orderId;
                size2 += orderId != null ? STRING.encodedSizeWithTag(11, orderId) : 0;
                String s2 = deviceInfo.reference;
                size2 += s2 != null ? STRING.encodedSizeWithTag(12, s2) : 0;
                String bonusRate = deviceInfo.bonusRate;
                size2 += bonusRate != null ? STRING.encodedSizeWithTag(13, bonusRate) : 0;
                String subscriptionType = deviceInfo.subscriptionType;
                size2 += subscriptionType != null ? STRING.encodedSizeWithTag(14, subscriptionType) : 0;
                int size8 = deviceInfo.unknownFields().size();
                return size2 + size8; }
            case 5: {
                ShowPaywallEvent instruments = (ShowPaywallEvent) value;
                int size2 = STRING.encodedSizeWithTag(1, instruments.id);
                size2 = size2 + INT64.encodedSizeWithTag(2, instruments.received);
                Long value9 = instruments.opened;
                size2 += value9 != null ? INT64.encodedSizeWithTag(3, value9) : 0;
                int size9 = instruments.unknownFields().size();
                return size2 + size9; }
            case 6: {
                SliderSetting sliderSetting = (SliderSetting) value;
                // The list is sized by the same repeated adapter that encode case 6 uses, under
                // tag 1, and the unknown-field bytes are then added.
                int size2 = ShowPaywallEvent.ADAPTER.asRepeated().encodedSizeWithTag(1, sliderSetting.items);
                int size10 = sliderSetting.unknownFields().size();
                size2 += size10;
                return size2; }
            case 7: {
                ImageStrengthSliderSetting imageStrengthSliderSetting = (ImageStrengthSliderSetting) value;
                int size2 = STRING.asRepeated().encodedSizeWithTag(1, imageStrengthSliderSetting.items);
                int size11 = imageStrengthSliderSetting.unknownFields().size();
                return size2 + size11; }
            case 8: {
                User messageUnit = (User) value;
                Long value10 = messageUnit.installed;
                // The User fields are sized in the same out-of-tag order that encode case 8 writes
                // them. This lets the two branches be compared field by field.
                int size2 = value10 != null ? INT64.encodedSizeWithTag(1, value10) : 0;
                String referrer = messageUnit.referrer;
                size2 += referrer != null ? STRING.encodedSizeWithTag(2, referrer) : 0;
                Integer fq7 = messageUnit.fq7;
                size2 += fq7 != null ? INT32.encodedSizeWithTag(13, fq7) : 0;
                Integer fq30 = messageUnit.fq30;
                size2 += fq30 != null ? INT32.encodedSizeWithTag(14, fq30) : 0;
                size2 += ShowPaywallEvent.ADAPTER.asRepeated().encodedSizeWithTag(15, messageUnit.pushes);
                Integer sessionTotalCount = messageUnit.sessionTotalCount;
                size2 += sessionTotalCount != null ? INT32.encodedSizeWithTag(16, sessionTotalCount) : 0;
                Long sessionTotalDuration = messageUnit.sessionTotalDuration;
                size2 += sessionTotalDuration != null ? INT64.encodedSizeWithTag(17, sessionTotalDuration) : 0;
                Long sessionLastTime = messageUnit.sessionLastTime;
                size2 += sessionLastTime != null ? INT64.encodedSizeWithTag(18, sessionLastTime) : 0;
                Long sessionLastDuration = messageUnit.sessionLastDuration;
                size2 += sessionLastDuration != null ? INT64.encodedSizeWithTag(19, sessionLastDuration) : 0;
                String purchaseCurrency = messageUnit.purchaseCurrency;
                size2 += purchaseCurrency != null ? STRING.encodedSizeWithTag(20, purchaseCurrency) : 0;
                Integer purchaseTotalCount = messageUnit.purchaseTotalCount;
                size2 += purchaseTotalCount != null ? INT32.encodedSizeWithTag(3, purchaseTotalCount) : 0;
                Double purchaseTotalPrice = messageUnit.purchaseTotalPrice;
                size2 += purchaseTotalPrice != null ? DOUBLE.encodedSizeWithTag(21, purchaseTotalPrice) : 0;
                Long purchaseLastTime = messageUnit.purchaseLastTime;
                size2 += purchaseLastTime != null ? INT64.encodedSizeWithTag(4, purchaseLastTime) : 0;
                Double purchaseLastPrice = messageUnit.purchaseLastPrice;
                size2 += purchaseLastPrice != null ? DOUBLE.encodedSizeWithTag(22, purchaseLastPrice) : 0;
                String idfa = messageUnit.idfa;
                size2 += idfa != null ? STRING.encodedSizeWithTag(23, idfa) : 0;
                FieldAdapter BOOL = FieldAdapter.BOOL;
                Boolean idfaOptout = messageUnit.idfaOptout;
                size2 += idfaOptout != null ? BOOL.encodedSizeWithTag(24, idfaOptout) : 0;
                String userId = messageUnit.userId;
                size2 += userId != null ? STRING.encodedSizeWithTag(5, userId) : 0;
                Integer userLevel = messageUnit.userLevel;
                size2 += userLevel != null ? INT32.encodedSizeWithTag(6, userLevel) : 0;
                Integer friendCount = messageUnit.friendCount;
                size2 += friendCount != null ? INT32.encodedSizeWithTag(7, friendCount) : 0;
                String uv1 = messageUnit.uv1;
                size2 += uv1 != null ? STRING.encodedSizeWithTag(8, uv1) : 0;
                String uv2 = messageUnit.uv2;
                size2 += uv2 != null ? STRING.encodedSizeWithTag(9, uv2) : 0;
                String uv3 = messageUnit.uv3;
                size2 += uv3 != null ? STRING.encodedSizeWithTag(10, uv3) : 0;
                String uv4 = messageUnit.uv4;
                size2 += uv4 != null ? STRING.encodedSizeWithTag(11, uv4) : 0;
                String uv5 = messageUnit.uv5;
                size2 += uv5 != null ? STRING.encodedSizeWithTag(12, uv5) : 0;
                // The tags list is sized through the repeated string adapter under tag 26, with no
                // null check, mirroring encode.
                size2 += STRING.asRepeated().encodedSizeWithTag(26, messageUnit.tags);
                Boolean pushOptout = messageUnit.pushOptout;
                size2 += pushOptout != null ? BOOL.encodedSizeWithTag(25, pushOptout) : 0;
                int size12 = messageUnit.unknownFields().size();
                return size2 + size12; }
            case 9: {
                AppInfo messageUnit = (AppInfo) value;
                String value11 = messageUnit.name;
                int size2 = value11 != null ? STRING.encodedSizeWithTag(1, value11) : 0;
                Integer value12 = messageUnit.number;
                size2 += value12 != null ? INT32.encodedSizeWithTag(2, value12) : 0;
                String value13 = messageUnit.login;
                size2 += value13 != null ? STRING.encodedSizeWithTag(4, value13) : 0;
                String messageType = messageUnit.password;
                size2 += messageType != null ? STRING.encodedSizeWithTag(5, messageType) : 0;
                int size13 = messageUnit.unknownFields().size();
                return size2 + size13; }
            // AnalyticsEvent sizes follow encode case 10 field for field, including metaData under
            // tag 18 between source and campaign.
            case 10: {
                AnalyticsEvent messageGroup = (AnalyticsEvent) value;
                EventCategory category = messageGroup.type;
                int jsonType = category.value;
                // The type field has no adapter, so its size is put together by hand from two
                // calls to c_2.q. One call uses the enum's number and the other uses the key 1 <<
                // 3 | 0, which is 8. These two terms pair with the two writer.n calls in encode
                // case 10. name and time are then added unconditionally.
                int size2 = c_2.q(jsonType);
                size2 = c_2.q(1 << 3 | 0) + size2;
                size2 = STRING.encodedSizeWithTag(2, messageGroup.name) + size2;
                size2 = INT64.encodedSizeWithTag(3, messageGroup.time) + size2;
                Long descriptor = messageGroup.sessionStart;
                size2 += descriptor != null ? INT64.encodedSizeWithTag(19, descriptor) : 0;
                String relativePath = messageGroup.sessionId;
                size2 += relativePath != null ? STRING.encodedSizeWithTag(20, relativePath) : 0;
                Long fileSize = messageGroup.sessionDuration;
                size2 += fileSize != null ? INT64.encodedSizeWithTag(21, fileSize) : 0;
                Long value14 = messageGroup.duration;
                size2 += value14 != null ? INT64.encodedSizeWithTag(4, value14) : 0;
                DeviceInfo awsSecretKey = messageGroup.device;
                size2 += awsSecretKey != null ? DeviceInfo.KIND.encodedSizeWithTag(5, awsSecretKey) : 0;
                AppInfo extra = messageGroup.app;
                size2 += extra != null ? AppInfo.ADAPTER.encodedSizeWithTag(6, extra) : 0;
                User s = messageGroup.user;
                size2 += s != null ? User.ADAPTER.encodedSizeWithTag(7, s) : 0;
                Integer displayWidth = messageGroup.count;
                size2 += displayWidth != null ? INT32.encodedSizeWithTag(8, displayWidth) : 0;
                Integer displayHeight = messageGroup.index;
                size2 += displayHeight != null ? INT32.encodedSizeWithTag(9, displayHeight) : 0;
                EventGroup eventGroup = messageGroup.group;
                size2 += eventGroup != null ? EventGroup.KEY_DESCRIPTOR.encodedSizeWithTag(10, eventGroup) : 0;
                Purchase screenResolution = messageGroup.purchase;
                size2 += screenResolution != null ? Purchase.ADAPTER.encodedSizeWithTag(11, screenResolution) : 0;
                String s2 = messageGroup.label;
                size2 += s2 != null ? STRING.encodedSizeWithTag(12, s2) : 0;
                String transferSize = messageGroup.source;
                size2 += transferSize != null ? STRING.encodedSizeWithTag(13, transferSize) : 0;
                MetaData metaData = messageGroup.metaData;
                size2 += metaData != null ? MetaData.SERIALIZER.encodedSizeWithTag(18, metaData) : 0;
                String uploadId = messageGroup.campaign;
                size2 += uploadId != null ? STRING.encodedSizeWithTag(14, uploadId) : 0;
                String originalMessageId = messageGroup.medium;
                size2 += originalMessageId != null ? STRING.encodedSizeWithTag(15, originalMessageId) : 0;
                String systemSenderId = messageGroup.content;
                size2 += systemSenderId != null ? STRING.encodedSizeWithTag(16, systemSenderId) : 0;
                size2 += NoOpBooleanAction.ADAPTER.asRepeated().encodedSizeWithTag(17, messageGroup.params);
                String awsAccessKey = messageGroup.extra;
                size2 += awsAccessKey != null ? STRING.encodedSizeWithTag(22, awsAccessKey) : 0;
                Integer awsUploadLimitPerSession = messageGroup.status;
                size2 += awsUploadLimitPerSession != null ? INT32.encodedSizeWithTag(23, awsUploadLimitPerSession) : 0;
                Long allowSyncOnMobile = messageGroup.startTime;
                size2 += allowSyncOnMobile != null ? INT64.encodedSizeWithTag(24, allowSyncOnMobile) : 0;
                Long cloudUrl = messageGroup.endTime;
                size2 += cloudUrl != null ? INT64.encodedSizeWithTag(25, cloudUrl) : 0;
                int size14 = messageGroup.unknownFields().size();
                return size2 + size14; }
            case 11: {
                AnalyticsEventBatch groupRate = (AnalyticsEventBatch) value;
                int size2 = AnalyticsEvent.ADAPTER.asRepeated().encodedSizeWithTag(1, groupRate.events);
                int size15 = groupRate.unknownFields().size();
                return size2 + size15; }
            // This default branch sizes an EventGroup and pairs with the default branch of encode:
            // the hand-sized type field, name under tag 2, and the optional category under tag 3.
            default: {
                EventGroup eventGroup = (EventGroup) value;
                EventCategory category = eventGroup.type;
                int jsonType = category.value;
                int size2 = c_2.q(jsonType);
                size2 = c_2.q(1 << 3 | 0) + size2;
                size2 = STRING.encodedSizeWithTag(2, eventGroup.name) + size2;
                String extra2 = eventGroup.category;
                size2 += extra2 != null ? STRING.encodedSizeWithTag(3, extra2) : 0;
                int size9 = eventGroup.unknownFields().size();
                return size2 + size9; }
        }
    }

    /**
     * Reads one message of the kind in type from reader and returns the object it constructs.
     * Every branch calls beginMessage, loops on nextTag until it returns -1, and calls endMessage
     * with the token before building the result. Field numbers a branch does not handle are
     * consumed through the adapter for their wire type and kept as unknown fields. DeviceInfo,
     * User, AnalyticsEvent and EventGroup collect their fields in builders that store unknown
     * fields themselves. The other branches hold fields in locals and build the unknown bytes into
     * a ByteString here.
     */
    @Override public Object decode(MessageReader reader) {
        ImageDownloadType INT64 = FieldAdapter.INT64;
        ImageDownloadType INT32 = FieldAdapter.INT32;
        ImageDownloadType DOUBLE = FieldAdapter.DOUBLE;
        ImageDownloadType STRING = FieldAdapter.STRING;
        // jsonType is shared by case 10 and the default branch. It holds the decoded enum until
        // that value is stored in the builder.
        EventCategory jsonType;
        switch (type) {
            // name arrives under tag 1 and value under tag 2. Both locals start as null so that a
            // missing field can be detected after the loop.
            case 0: {
                String product = null;
                Long num = null;
                long token = reader.beginMessage();
                Buffer2 unknownFields = null;
                c_2 unknownFieldsWriter = null;
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) break;
                    switch (tag) {
                        case 1:
                            product = (String) STRING.decode(reader);
                            break;
                        case 2:
                            num = (Long) INT64.decode(reader);
                            break;
                        // The buffer and a c_2 writer over it are created only when the first
                        // unknown tag appears, so a message without unknown tags never allocates
                        // them. The value is read with the adapter for its wire type and then
                        // encoded again, under its original tag, into that writer. The bytes
                        // collected this way become the ByteString built after the loop.
                        default: {
                            int wireType = reader.wireType;
                            FieldAdapter typeAdapter = FieldEncodings.adapterFor(wireType);
                            Object value = typeAdapter.decode(reader);
                            if (unknownFieldsWriter == null) {
                                unknownFields = new Buffer2();
                                unknownFieldsWriter = new c_2(unknownFields, 27);
                            }
                            // An IOException from this call is turned into an AssertionError.
                            // decode declares no checked exceptions, so an IOException cannot
                            // propagate from here as it is.
                            try {
                                FieldEncodings.adapterFor(wireType).encodeWithTag(tag, unknownFieldsWriter, value);
                            } catch (IOException e) { throw new AssertionError();
                            }
                            // continue goes straight back to nextTag. Here it has the same effect
                            // as break, because the switch is the last statement in the loop body.
                            continue; }
                    }
                }
                // endMessage runs before the required-field check, so the reader has reached the
                // end of this message even when the check below fails.
                reader.endMessage(token);
                // Both required fields must have been seen. If either is missing,
                // missingRequiredFields is called with each value paired with its field name. The
                // throw null that follows ensures the branch cannot continue even if that call
                // returns, because throwing null raises a NullPointerException.
                if (product == null || num == null) {
                    HomeScreenEffect.missingRequiredFields(product, "name", num, "value");
                    throw null;
                }
                Object descriptor = NoOpBooleanAction.ADAPTER;
                // The unknown fields start as ByteString.EMPTY, so a message with no unknown tags
                // carries the empty value rather than null.
                ByteString unknownFields2 = ByteString.EMPTY;
                if (unknownFields != null) {
                    // Reads bufferClone.size bytes from the clone into a new ByteString. An
                    // EOFException from that read is converted to an AssertionError, because
                    // decode declares no checked exceptions.
                    Buffer2 bufferClone = unknownFields.clone();
                    Object companion = ByteString.Companion;
                    try { unknownFields2 = new ByteString(bufferClone.readByteArray(bufferClone.size));
                    } catch (EOFException e) { throw new AssertionError(e);
                    }
                }
                return new NoOpBooleanAction(product, num, unknownFields2); }
            // DeviceInfo is decoded by its own method, which keeps unknown fields through its
            // builder instead of through the buffer used by the neighbouring branches.
            case 1:
                return decodeDeviceInfo(reader);
            // Each of the three nested messages is decoded by its own adapter, which reads the
            // whole nested field before this loop asks for the next tag. If a tag repeats, the
            // later message replaces the earlier one.
            case 2: {
                long token = reader.beginMessage();
                DeviceInfo info = null;
                AppInfo appInfo = null;
                User user = null;
                Buffer2 unknownFields = null;
                c_2 unknownFieldsWriter = null;
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) break;
                    switch (tag) {
                        case 1:
                            info = (DeviceInfo) DeviceInfo.KIND.decode(reader);
                            break;
                        case 2:
                            appInfo = (AppInfo) AppInfo.ADAPTER.decode(reader);
                            break;
                        case 3:
                            user = (User) User.ADAPTER.decode(reader);
                            break;
                        default: {
                            int wireType = reader.wireType;
                            FieldAdapter typeAdapter = FieldEncodings.adapterFor(wireType);
                            Object value = typeAdapter.decode(reader);
                            if (unknownFieldsWriter == null) {
                                unknownFields = new Buffer2();
                                unknownFieldsWriter = new c_2(unknownFields, 27);
                            }
                            try {
                                FieldEncodings.adapterFor(wireType).encodeWithTag(tag, unknownFieldsWriter, value);
                            } catch (IOException e) {
                                throw new AssertionError();
                            }
                            continue; }
                    }
                }
                reader.endMessage(token);
                Object descriptor = InfoSet.KEY_DESCRIPTOR;
                ByteString unknownFields2 = ByteString.EMPTY;
                if (unknownFields != null) {
                    Buffer2 bufferClone = unknownFields.clone();
                    Object companion = ByteString.Companion;
                    try { unknownFields2 = new ByteString(bufferClone.readByteArray(bufferClone.size));
                    } catch (EOFException e) { throw new AssertionError(e);
                    }
                }
                return new InfoSet(info, appInfo, user, unknownFields2); }
            // All three strings are optional. A tag that never appears leaves its local as null in
            // the resulting MetaData.
            case 3: {
                String change7Days = null;
                String change30Days = null;
                String pushId = null;
                long token = reader.beginMessage();
                Buffer2 unknownFields = null;
                c_2 unknownFieldsWriter = null;
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) break;
                    switch (tag) {
                        case 1:
                            change7Days = (String) STRING.decode(reader);
                            break;
                        case 2:
                            change30Days = (String) STRING.decode(reader);
                            break;
                        case 3:
                            pushId = (String) STRING.decode(reader);
                            break;
                        default: {
                            int wireType = reader.wireType;
                            FieldAdapter typeAdapter = FieldEncodings.adapterFor(wireType);
                            Object value = typeAdapter.decode(reader);
                            if (unknownFieldsWriter == null) {
                                unknownFields = new Buffer2();
                                unknownFieldsWriter = new c_2(unknownFields, 27);
                            }
                            try {
                                FieldEncodings.adapterFor(wireType).encodeWithTag(tag, unknownFieldsWriter, value);
                            } catch (IOException e) {
                                throw new AssertionError();
                            }
                            continue; }
                    }
                }
                reader.endMessage(token);
                Object descriptor = MetaData.SERIALIZER;
                ByteString unknownFields2 = ByteString.EMPTY;
                if (unknownFields != null) {
                    Buffer2 bufferClone = unknownFields.clone();
                    Object companion = ByteString.Companion;
                    try { unknownFields2 = new ByteString(bufferClone.readByteArray(bufferClone.size));
                    } catch (EOFException e) { throw new AssertionError(e);
                    }
                }
                return new MetaData(change7Days, change30Days, pushId, unknownFields2); }
            // Unlike the other branches, this loop exits only through the -1 case below. That case
            // ends the message, checks the required productId, and returns the Purchase from
            // inside the switch.
            case 4: {
                long token = reader.beginMessage();
                Buffer2 unknownFields = null;
                c_2 unknownFieldsWriter = null;
                String product = null;
                Integer value = null;
                Double displayDensity = null;
                String carrierName = null;
                String osName = null;
                String osVersion = null;
                String s = null;
                String s2 = null;
                Integer displayWidth = null;
                Long value2 = null;
                String orderId = null;
                String s3 = null;
                String bonusRate2 = null;
                String subscriptionType = null;
                while (true) {
                    int tag = reader.nextTag();
                    switch (tag) {
                        case -1: {
                            reader.endMessage(token);
                            // productId under tag 1 is the only required field. If it is missing,
                            // the decode ends through missingRequiredFields and throw null, as in
                            // case 0.
                            if (product == null) {
                                HomeScreenEffect.missingRequiredFields(product, "productId");
                                throw null;
                            }
                            Object descriptor = Purchase.ADAPTER;
                            ByteString unknownFields2 = ByteString.EMPTY;
                            if (unknownFields != null) {
                                Buffer2 bufferClone = unknownFields.clone();
                                Object companion = ByteString.Companion;
                                try { unknownFields2 = new ByteString(bufferClone.readByteArray(bufferClone.size));
                                } catch (EOFException e) { throw new AssertionError(e);
                                }
                            }
                            // The local names do not match the fields they hold. The local called
                            // value holds tag 2, displayDensity holds tag 3, carrierName holds tag
                            // 4, and so on up to subscriptionType, which holds tag 14. The
                            // arguments are passed in tag order 1 to 14, followed by the
                            // unknown-field bytes.
                            return new Purchase(product, value, displayDensity, carrierName, osName, osVersion, s, s2, displayWidth, value2, orderId, s3, bonusRate2, subscriptionType, unknownFields2); }
                        case 1:
                            product = (String) STRING.decode(reader);
                            break;
                        case 2:
                            value = (Integer) INT32.decode(reader);
                            break;
                        case 3:
                            displayDensity = (Double) DOUBLE.decode(reader);
                            break;
                        case 4:
                            carrierName = (String) STRING.decode(reader);
                            break;
                        case 5:
                            osName = (String) STRING.decode(reader);
                            break;
                        case 6:
                            osVersion = (String) STRING.decode(reader);
                            break;
                        case 7:
                            s = (String) STRING.decode(reader);
                            break;
                        case 8:
                            s2 = (String) STRING.decode(reader);
                            break;
                        case 9:
                            displayWidth = (Integer) INT32.decode(reader);
                            break;
                        case 10:
                            value2 = (Long) INT64.decode(reader);
                            break;
                        case 11:
                            orderId = (String) STRING.decode(reader);
                            break;
                        case 12:
                            s3 = (String) STRING.decode(reader);
                            break;
                        case 13:
                            bonusRate2 = (String) STRING.decode(reader);
                            break;
                        case 14:
                            subscriptionType = (String) STRING.decode(reader);
                            break;
                        default: {
                            int wireType = reader.wireType;
                            FieldAdapter typeAdapter = FieldEncodings.adapterFor(wireType);
                            Object value3 = typeAdapter.decode(reader);
                            if (unknownFieldsWriter == null) {
                                unknownFields = new Buffer2();
                                unknownFieldsWriter = new c_2(unknownFields, 27);
                            }
                            try {
                                FieldEncodings.adapterFor(wireType).encodeWithTag(tag, unknownFieldsWriter, value3);
                            } catch (IOException e) {
                                throw new AssertionError();
                            }
                            continue; }
                    }
                }
            }
            // id under tag 1 and received under tag 2 are required, and opened under tag 3 is
            // optional. The three locals keep these values until the ShowPaywallEvent is built.
            case 5: {
                String instruments = null;
                long token = reader.beginMessage();
                Long instruments2 = null;
                Buffer2 unknownFields = null;
                c_2 unknownFieldsWriter = null;
                Long instruments3 = null;
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) break;
                    switch (tag) {
                        case 1:
                            instruments = (String) STRING.decode(reader);
                            break;
                        case 2:
                            instruments2 = (Long) INT64.decode(reader);
                            break;
                        case 3:
                            instruments3 = (Long) INT64.decode(reader);
                            break;
                        default: {
                            int wireType = reader.wireType;
                            FieldAdapter typeAdapter = FieldEncodings.adapterFor(wireType);
                            Object value = typeAdapter.decode(reader);
                            if (unknownFieldsWriter == null) {
                                unknownFields = new Buffer2();
                                unknownFieldsWriter = new c_2(unknownFields, 27);
                            }
                            try {
                                FieldEncodings.adapterFor(wireType).encodeWithTag(tag, unknownFieldsWriter, value);
                            } catch (IOException e) {
                                throw new AssertionError();
                            }
                            continue; }
                    }
                }
                reader.endMessage(token);
                // Rejects a message that is missing either id or received, naming both fields, in
                // the same way case 0 handles its required pair.
                if (instruments == null || instruments2 == null) {
                    HomeScreenEffect.missingRequiredFields(instruments, "id", instruments2, "received");
                    throw null;
                }
                Object descriptor = ShowPaywallEvent.ADAPTER;
                ByteString unknownFields2 = ByteString.EMPTY;
                if (unknownFields != null) {
                    Buffer2 bufferClone = unknownFields.clone();
                    Object companion = ByteString.Companion;
                    try { unknownFields2 = new ByteString(bufferClone.readByteArray(bufferClone.size));
                    } catch (EOFException e) { throw new AssertionError(e);
                    }
                }
                return new ShowPaywallEvent(instruments, instruments2, instruments3, unknownFields2); }
            // items starts as a mutable list from HomeScreenEffect.newMutableList and gains one
            // element for each tag-1 field. A message with no tag 1 yields an empty list, not
            // null.
            case 6: {
                ItemList items = HomeScreenEffect.newMutableList();
                long token = reader.beginMessage();
                Buffer2 unknownFields = null;
                c_2 unknownFieldsWriter = null;
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) break;
                    switch (tag) {
                        case 1:
                            // Each occurrence of tag 1 is one nested ShowPaywallEvent, decoded in
                            // full and appended in the order it appears on the wire.
                            items.add(ShowPaywallEvent.ADAPTER.decode(reader));
                            break;
                        default: {
                            int wireType = reader.wireType;
                            FieldAdapter typeAdapter = FieldEncodings.adapterFor(wireType);
                            Object value = typeAdapter.decode(reader);
                            if (unknownFieldsWriter == null) {
                                unknownFields = new Buffer2();
                                unknownFieldsWriter = new c_2(unknownFields, 27);
                            }
                            try {
                                FieldEncodings.adapterFor(wireType).encodeWithTag(tag, unknownFieldsWriter, value);
                            } catch (IOException e) {
                                throw new AssertionError();
                            }
                            continue; }
                    }
                }
                reader.endMessage(token);
                Object descriptor = SliderSetting.ADAPTER;
                ByteString unknownFields2 = ByteString.EMPTY;
                if (unknownFields != null) {
                    Buffer2 bufferClone = unknownFields.clone();
                    Object companion = ByteString.Companion;
                    try { unknownFields2 = new ByteString(bufferClone.readByteArray(bufferClone.size));
                    } catch (EOFException e) { throw new AssertionError(e);
                    }
                }
                return new SliderSetting(items, unknownFields2); }
            // This works like case 6, except that each tag-1 occurrence is decoded as a string.
            case 7: {
                ItemList items = HomeScreenEffect.newMutableList();
                long token = reader.beginMessage();
                Buffer2 unknownFields = null;
                c_2 unknownFieldsWriter = null;
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) break;
                    switch (tag) {
                        case 1:
                            items.add(STRING.decode(reader));
                            break;
                        default: {
                            int wireType = reader.wireType;
                            FieldAdapter typeAdapter = FieldEncodings.adapterFor(wireType);
                            Object value = typeAdapter.decode(reader);
                            if (unknownFieldsWriter == null) {
                                unknownFields = new Buffer2();
                                unknownFieldsWriter = new c_2(unknownFields, 27);
                            }
                            try {
                                FieldEncodings.adapterFor(wireType).encodeWithTag(tag, unknownFieldsWriter, value);
                            } catch (IOException e) {
                                throw new AssertionError();
                            }
                            continue; }
                    }
                }
                reader.endMessage(token);
                Object descriptor = ImageStrengthSliderSetting.ADAPTER;
                ByteString unknownFields2 = ByteString.EMPTY;
                if (unknownFields != null) {
                    Buffer2 bufferClone = unknownFields.clone();
                    Object companion = ByteString.Companion;
                    try { unknownFields2 = new ByteString(bufferClone.readByteArray(bufferClone.size));
                    } catch (EOFException e) { throw new AssertionError(e);
                    }
                }
                return new ImageStrengthSliderSetting(items, unknownFields2); }
            // User collects its fields in a UserBuilder, which stores unknown fields itself
            // through addUnknownField, so this branch needs no buffer of its own.
            case 8: {
                UserBuilder builder = new UserBuilder();
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) break;
                    // BOOL is looked up on every pass of the loop, although only tags 24 and 25
                    // use it.
                    ImageDownloadType bool = FieldAdapter.BOOL;
                    switch (tag) {
                        case 1:
                            builder.installed = (Long) INT64.decode(reader);
                            break;
                        case 2:
                            builder.referrer = (String) STRING.decode(reader);
                            break;
                        case 3:
                            builder.purchaseTotalCount = (Integer) INT32.decode(reader);
                            break;
                        case 4:
                            builder.purchaseLastTime = (Long) INT64.decode(reader);
                            break;
                        case 5:
                            builder.userId = (String) STRING.decode(reader);
                            break;
                        case 6:
                            builder.userLevel = (Integer) INT32.decode(reader);
                            break;
                        case 7:
                            builder.friendCount = (Integer) INT32.decode(reader);
                            break;
                        case 8:
                            builder.uv1 = (String) STRING.decode(reader);
                            break;
                        case 9:
                            builder.uv2 = (String) STRING.decode(reader);
                            break;
                        case 10:
                            builder.uv3 = (String) STRING.decode(reader);
                            break;
                        case 11:
                            builder.uv4 = (String) STRING.decode(reader);
                            break;
                        case 12:
                            builder.uv5 = (String) STRING.decode(reader);
                            break;
                        case 13:
                            builder.fq7 = (Integer) INT32.decode(reader);
                            break;
                        case 14:
                            builder.fq30 = (Integer) INT32.decode(reader);
                            break;
                        case 15:
                            // Tags 15 and 26 are repeated. Each occurrence appends to
                            // builder.pushes or builder.tags rather than replacing a value.
                            builder.pushes.add(ShowPaywallEvent.ADAPTER.decode(reader));
                            break;
                        case 16:
                            builder.sessionTotalCount = (Integer) INT32.decode(reader);
                            break;
                        case 17:
                            builder.sessionTotalDuration = (Long) INT64.decode(reader);
                            break;
                        case 18:
                            builder.sessionLastTime = (Long) INT64.decode(reader);
                            break;
                        case 19:
                            builder.sessionLastDuration = (Long) INT64.decode(reader);
                            break;
                        case 20:
                            builder.purchaseCurrency = (String) STRING.decode(reader);
                            break;
                        case 21:
                            builder.purchaseTotalPrice = (Double) DOUBLE.decode(reader);
                            break;
                        case 22:
                            builder.purchaseLastPrice = (Double) DOUBLE.decode(reader);
                            break;
                        case 23:
                            builder.idfa = (String) STRING.decode(reader);
                            break;
                        case 24:
                            builder.idfaOptout = (Boolean) bool.decode(reader);
                            break;
                        case 25:
                            builder.pushOptout = (Boolean) bool.decode(reader);
                            break;
                        case 26:
                            builder.tags.add(STRING.decode(reader));
                            break;
                        // Unknown fields go to the builder together with their tag and wire type,
                        // instead of into the local buffer used by cases such as 0 and 2.
                        default: {
                            int wireType = reader.wireType;
                            FieldAdapter typeAdapter = FieldEncodings.adapterFor(wireType);
                            Object value = typeAdapter.decode(reader);
                            builder.addUnknownField(tag, wireType, value);
                            continue; }
                    }
                }
                reader.endMessage(token);
                return builder.build(); }
            // AppInfo fields are kept in locals: s2 holds tag 1, value holds tag 2, and
            // httpAuthLogin and httpAuthPassword hold tags 4 and 5. All four are optional.
            case 9: {
                long token = reader.beginMessage();
                Buffer2 unknownFields = null;
                c_2 unknownFieldsWriter = null;
                String s2 = null;
                Integer value = null;
                String httpAuthLogin = null;
                String httpAuthPassword = null;
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) break;
                    switch (tag) {
                        case 1:
                            s2 = (String) STRING.decode(reader);
                            break;
                        case 2:
                            value = (Integer) INT32.decode(reader);
                            break;
                        case 3:
                            String baseUrl = (String) STRING.decode(reader);
                            break;
                        case 4:
                            httpAuthLogin = (String) STRING.decode(reader);
                            break;
                        case 5:
                            httpAuthPassword = (String) STRING.decode(reader);
                            break;
                        default: {
                            int wireType = reader.wireType;
                            FieldAdapter typeAdapter = FieldEncodings.adapterFor(wireType);
                            Object value2 = typeAdapter.decode(reader);
                            if (unknownFieldsWriter == null) {
                                unknownFields = new Buffer2();
                                unknownFieldsWriter = new c_2(unknownFields, 27);
                            }
                            try {
                                FieldEncodings.adapterFor(wireType).encodeWithTag(tag, unknownFieldsWriter, value2);
                            } catch (IOException e) {
                                throw new AssertionError();
                            }
                            continue; }
                    }
                }
                reader.endMessage(token);
                Object descriptor = AppInfo.ADAPTER;
                ByteString unknownFields2 = ByteString.EMPTY;
                if (unknownFields != null) {
                    Buffer2 bufferClone = unknownFields.clone();
                    Object companion = ByteString.Companion;
                    try { unknownFields2 = new ByteString(bufferClone.readByteArray(bufferClone.size));
                    } catch (EOFException e) { throw new AssertionError(e);
                    }
                }
                // The arguments follow tag order 1, 2, 4 and 5, followed by the unknown-field
                // bytes.
                return new AppInfo(s2, value, httpAuthLogin, httpAuthPassword, unknownFields2); }
            // AnalyticsEvent has 25 known tags. They are gathered in a TrackingEvent builder, and
            // its build() is called only after endMessage.
            case 10: {
                TrackingEvent builder = new TrackingEvent();
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) break;
                    switch (tag) {
                        // Tag 1 is an enum read directly as a 32-bit varint. The numbers 0 to 3
                        // map to APP, CAMPAIGN, CUSTOM and USAGES; for example, a raw 2 sets
                        // builder.type to CUSTOM. Any other number throws OnPositionedLambda,
                        // which is caught just below.
                        case 1: {
                            try {
                                jsonType = null;
                                int i = reader.readVarint32();
                                switch (i) {
                                    case 3:
                                        jsonType = EventCategory.USAGES;
                                        break;
                                    case 2:
                                        jsonType = EventCategory.CUSTOM;
                                        break;
                                    case 1:
                                        jsonType = EventCategory.CAMPAIGN;
                                        break;
                                    case 0:
                                        jsonType = EventCategory.APP;
                                        break;
                                    default:
                                        throw new OnPositionedLambda(EventCategory.class, i);
                                }
                                builder.type = jsonType;
                            } catch (OnPositionedLambda e) {
                                builder.addUnknownField(tag, 1, (long) e.value);
                            }
                            break; }
                        case 2:
                            builder.name = (String) STRING.decode(reader);
                            break;
                        case 3:
                            builder.time = (Long) INT64.decode(reader);
                            break;
                        case 4:
                            builder.duration = (Long) INT64.decode(reader);
                            break;
                        case 5:
                            // Tags 5, 6, 7, 10, 11 and 18 hold nested messages, each decoded
                            // completely by its own adapter. If one of these tags repeats, the
                            // later message replaces the earlier one.
                            builder.device = (DeviceInfo) DeviceInfo.KIND.decode(reader);
                            break;
                        case 6:
                            builder.app = (AppInfo) AppInfo.ADAPTER.decode(reader);
                            break;
                        case 7:
                            builder.user = (User) User.ADAPTER.decode(reader);
                            break;
                        case 8:
                            builder.count = (Integer) INT32.decode(reader);
                            break;
                        case 9:
                            builder.index = (Integer) INT32.decode(reader);
                            break;
                        case 10:
                            builder.group = (EventGroup) EventGroup.KEY_DESCRIPTOR.decode(reader);
                            break;
                        case 11:
                            builder.purchase = (Purchase) Purchase.ADAPTER.decode(reader);
                            break;
                        case 12:
                            builder.label = (String) STRING.decode(reader);
                            break;
                        case 13:
                            builder.source = (String) STRING.decode(reader);
                            break;
                        case 14:
                            builder.campaign = (String) STRING.decode(reader);
                            break;
                        case 15:
                            builder.medium = (String) STRING.decode(reader);
                            break;
                        case 16:
                            builder.content = (String) STRING.decode(reader);
                            break;
                        case 17:
                            // Tag 17 is repeated. Each occurrence is a complete NoOpBooleanAction
                            // message, which is appended to builder.params.
                            builder.params.add(NoOpBooleanAction.ADAPTER.decode(reader));
                            break;
                        case 18:
                            builder.metaData = (MetaData) MetaData.SERIALIZER.decode(reader);
                            break;
                        case 19:
                            builder.sessionStart = (Long) INT64.decode(reader);
                            break;
                        case 20:
                            builder.sessionId = (String) STRING.decode(reader);
                            break;
                        case 21:
                            builder.sessionDuration = (Long) INT64.decode(reader);
                            break;
                        case 22:
                            builder.extra = (String) STRING.decode(reader);
                            break;
                        case 23:
                            builder.status = (Integer) INT32.decode(reader);
                            break;
                        case 24:
                            builder.startTime = (Long) INT64.decode(reader);
                            break;
                        case 25:
                            builder.endTime = (Long) INT64.decode(reader);
                            break;
                        default: {
                            int wireType = reader.wireType;
                            FieldAdapter typeAdapter = FieldEncodings.adapterFor(wireType);
                            Object value3 = typeAdapter.decode(reader);
                            builder.addUnknownField(tag, wireType, value3);
                            continue; }
                    }
                }
                reader.endMessage(token);
                return builder.build(); }
            // A batch is a list of AnalyticsEvent messages, one per tag-1 occurrence, decoded by
            // AnalyticsEvent.ADAPTER and kept in arrival order. Other tags go to the unknown-field
            // buffer.
            case 11: {
                ItemList items = HomeScreenEffect.newMutableList();
                long token = reader.beginMessage();
                c_2 unknownFieldsWriter = null;
                Buffer2 unknownFields = null;
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) break;
                    switch (tag) {
                        case 1:
                            items.add(AnalyticsEvent.ADAPTER.decode(reader));
                            break;
                        default: {
                            int wireType = reader.wireType;
                            FieldAdapter typeAdapter = FieldEncodings.adapterFor(wireType);
                            Object value = typeAdapter.decode(reader);
                            if (unknownFieldsWriter == null) {
                                unknownFields = new Buffer2();
                                unknownFieldsWriter = new c_2(unknownFields, 27);
                            }
                            try {
                                FieldEncodings.adapterFor(wireType).encodeWithTag(tag, unknownFieldsWriter, value);
                            } catch (IOException e) {
                                throw new AssertionError();
                            }
                            continue; }
                    }
                }
                reader.endMessage(token);
                Object descriptor = AnalyticsEventBatch.ADAPTER;
                ByteString unknownFields2 = ByteString.EMPTY;
                if (unknownFields != null) {
                    Buffer2 bufferClone = unknownFields.clone();
                    Object companion = ByteString.Companion;
                    try { unknownFields2 = new ByteString(bufferClone.readByteArray(bufferClone.size));
                    } catch (EOFException e) { throw new AssertionError(e);
                    }
                }
                return new AnalyticsEventBatch(items, unknownFields2); }
            // This branch is reached for type 12 and for every value outside 0 to 11, and it
            // decodes an EventGroup. Tag 1 is the same hand-read enum as in case 10, tag 2 is the
            // name, and tag 3 is the category.
            default: {
                jsonType = null;
                EventGroupBuilder builder = new EventGroupBuilder();
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) break;
                    switch (tag) {
                        case 1: {
                            try {
                                jsonType = null;
                                int i = reader.readVarint32();
                                switch (i) {
                                    case 3:
                                        jsonType = EventCategory.USAGES;
                                        break;
                                    case 2:
                                        jsonType = EventCategory.CUSTOM;
                                        break;
                                    case 1:
                                        jsonType = EventCategory.CAMPAIGN;
                                        break;
                                    case 0:
                                        jsonType = EventCategory.APP;
                                        break;
                                    default:
                                        throw new OnPositionedLambda(EventCategory.class, i);
                                }
                                builder.type = jsonType;
                            } catch (OnPositionedLambda e) {
                                // As in case 10, an enum number other than 0 to 3 is kept as an
                                // unknown field under tag 1 instead of stopping the decode.
                                builder.addUnknownField(tag, 1, (long) e.value);
                            }
                            break; }
                        case 2:
                            builder.name = (String) STRING.decode(reader);
                            break;
                        case 3:
                            builder.category = (String) STRING.decode(reader);
                            break;
                        default: {
                            int wireType = reader.wireType;
                            FieldAdapter typeAdapter = FieldEncodings.adapterFor(wireType);
                            Object value = typeAdapter.decode(reader);
                            builder.addUnknownField(tag, wireType, value);
                            continue; }
                    }
                }
                reader.endMessage(token);
                return builder.build(); }
        }
    }
}
