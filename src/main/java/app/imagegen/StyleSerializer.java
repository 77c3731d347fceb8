/*
 * Converts Style to and from a kotlinx.serialization structure of ten elements, whose order sets
 * the index each field uses. Decoding gathers values into locals while setting one presence bit
 * per index, then passes the mask to the Style mask constructor, which enforces the four required
 * elements and fills defaults for the rest. Encoding always writes the first four elements and
 * writes each later one only when it differs from that default or the format asks for defaults, so
 * decoding the output restores the same field values.
 */
package app.imagegen;


import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StyleSerializer implements GeneratedSerializer {
    public static final StyleSerializer INSTANCE = new StyleSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The ten elements below, in order, take indices 0 to 9; index 0 (style_id) feeds Style.id
        // and index 1 (id) feeds incrementalId.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garrinix.entities.model.Style", INSTANCE, 10);
        serialDescriptor.addElement("style_id", false);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("style_name", false);
        serialDescriptor.addElement("style_thumb", false);
        // true marks indices 4 to 9 as optional, matching the Style constructor's bits 16 to 512,
        // while indices 0 to 3 are required like its mask 15.
        serialDescriptor.addElement("init_prompt", true);
        serialDescriptor.addElement("init_neg_prompt", true);
        serialDescriptor.addElement("isPremium", true);
        serialDescriptor.addElement("selected", true);
        serialDescriptor.addElement("isFavourite", true);
        serialDescriptor.addElement("createdAt", true);
        descriptor = serialDescriptor;
    }

    @Override
    public java.lang.Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        composite.decodeSequentially();
        // Nullable elements are held as Object so each can be passed back as the previous value to
        // decodeNullableSerializableElement, then cast when Style is built.
        java.lang.Object initPrompt = null;
        java.lang.Object negInitPrompt = null;
        java.lang.Object isPremium = null;
        String name = null;
        String thumbnail = null;
        long createdAt = 0;
        int seen = 0;
        int id = 0;
        int incrementalId = 0;
        boolean selected = false;
        boolean isFavourite = false;
        int reading = 1;
        while (reading != 0) {
            int decodeElementIndex = composite.decodeElementIndex(descriptor2);
            // Each known index decodes its element and sets bit 1 << index, so index 6 sets 64; -1
            // ends the loop, and any unknown index throws UnknownFieldException.
            switch (decodeElementIndex) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    id = composite.decodeIntElement(descriptor2, 0);
                    seen |= 1;
                    break;
                case 1:
                    incrementalId = composite.decodeIntElement(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    name = composite.decodeStringElement(descriptor2, 2);
                    seen |= 4;
                    break;
                case 3:
                    thumbnail = composite.decodeStringElement(descriptor2, 3);
                    seen |= 8;
                    break;
                case 4:
                    // A prompt element may decode to null, which matches its default, so here
                    // presence only affects the bit.
                    initPrompt = composite.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, initPrompt);
                    seen |= 16;
                    break;
                case 5:
                    negInitPrompt = composite.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, negInitPrompt);
                    seen |= 32;
                    break;
                case 6:
                    // An explicit null still sets bit 64, so isPremium stays null instead of
                    // taking the constructor's false.
                    isPremium = composite.decodeNullableSerializableElement(descriptor2, 6, BooleanSerializer.INSTANCE, isPremium);
                    seen |= 64;
                    break;
                case 7:
                    selected = composite.decodeBooleanElement(descriptor2, 7);
                    seen |= 128;
                    break;
                case 8:
                    isFavourite = composite.decodeBooleanElement(descriptor2, 8);
                    seen |= 256;
                    break;
                case 9:
                    createdAt = composite.decodeLongElement(descriptor2, 9);
                    seen |= 512;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before the constructor runs, so a missing required element is
        // reported only after the whole input has been read.
        composite.endStructure(descriptor2);
        return new Style(seen, id, incrementalId, name, thumbnail, (String) initPrompt, (String) negInitPrompt, (Boolean) isPremium, selected, isFavourite, createdAt);
    }

    @Override
    public void serialize(Encoder encoder, java.lang.Object value) {
        Style style = (Style) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(style, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        CompositeEncoder fieldEncoder = (CompositeEncoder) composite;
        // Indices 0 to 3 are required and written unconditionally.
        fieldEncoder.encodeIntElement(descriptor2, 0, style.id);
        fieldEncoder.encodeIntElement(descriptor2, 1, style.incrementalId);
        fieldEncoder.encodeStringElement(descriptor2, 2, style.name);
        fieldEncoder.encodeStringElement(descriptor2, 3, style.thumbnail);
        boolean shouldEncodeElementDefault = composite.shouldEncodeElementDefault(descriptor2, 4);
        String initPrompt = style.initPrompt;
        // A null prompt is skipped unless defaults are wanted, because null is what an absent
        // prompt decodes to.
        if (shouldEncodeElementDefault || initPrompt != null) {
            fieldEncoder.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, initPrompt);
        }
        boolean shouldEncodeElementDefault2 = composite.shouldEncodeElementDefault(descriptor2, 5);
        String negInitPrompt = style.negInitPrompt;
        if (shouldEncodeElementDefault2 || negInitPrompt != null) {
            fieldEncoder.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, negInitPrompt);
        }
        boolean shouldEncodeElementDefault3 = composite.shouldEncodeElementDefault(descriptor2, 6);
        Boolean isPremium = style.isPremium;
        // Only Boolean.FALSE counts as the default; a null isPremium is written as an explicit
        // null, so decoding restores null rather than false.
        if (shouldEncodeElementDefault3 || !Intrinsics.areEqual(isPremium, Boolean.FALSE)) {
            fieldEncoder.encodeNullableSerializableElement(descriptor2, 6, BooleanSerializer.INSTANCE, isPremium);
        }
        boolean shouldEncodeElementDefault4 = composite.shouldEncodeElementDefault(descriptor2, 7);
        boolean selected = style.selected;
        if (shouldEncodeElementDefault4 || selected) {
            fieldEncoder.encodeBooleanElement(descriptor2, 7, style.selected);
        }
        boolean shouldEncodeElementDefault5 = composite.shouldEncodeElementDefault(descriptor2, 8);
        boolean isFavourite = style.isFavourite;
        if (shouldEncodeElementDefault5 || isFavourite) {
            fieldEncoder.encodeBooleanElement(descriptor2, 8, style.isFavourite);
        }
        boolean shouldEncodeElementDefault6 = composite.shouldEncodeElementDefault(descriptor2, 9);
        long createdAt = style.createdAt;
        // createdAt 0 is omitted like the false flags above, and any other value, including a
        // negative one, is written.
        if (shouldEncodeElementDefault6 || createdAt != 0) {
            fieldEncoder.encodeLongElement(descriptor2, 9, style.createdAt);
        }
        composite.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Order mirrors the descriptor: the two prompts and isPremium are wrapped as nullable,
        // while both flags and createdAt are not.
        return new KSerializer[]{intSerializer, intSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), booleanSerializer, booleanSerializer, LongSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
