/*
 * kotlinx.serialization serializer for BelreVan, built around one static descriptor with two
 * optional string elements. deserialize collects whatever elements the input offers and records
 * each in a bit mask, and the BelreVan constructor uses that mask to fill gaps with "". serialize
 * writes each field only when it is non-empty or the format asks for defaults. The static instance
 * must exist before the descriptor, since the descriptor takes it as its owner.
 */
package belrevan;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializes BelreVan as two string elements: index 0 is "prompt" and index 1 is
 * "demo_image". Indices must agree across the descriptor, decode, encode and elementSerializers.
 */
public final class BelreVanSerializer implements GeneratedSerializer {

    /**
     * Declared before descriptor so it is already set when the static block passes it to the
     * descriptor constructor; static initializers run in textual order.
     */
    public static final BelreVanSerializer instance = new BelreVanSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 2 must match the number of addElement calls below.
        final PluginGeneratedSerialDescriptor sOD = new PluginGeneratedSerialDescriptor("com.garrinix.entities.model.prompt_generator.BelreVan", instance, 2);
        // Both elements get the same flag. BelreVan supplies "" for either one that is
        // absent.
        sOD.addElement("prompt", true);
        sOD.addElement("demo_image", true);
        descriptor = sOD;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor sGD = BelreVanSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(sGD);
        // The result is not checked, so decoding always goes through the index loop below, which
        // handles either element order.
        composite.decodeSequentially();
        int i = 1;
        String promptString = null;
        String demoImg = null;
        // Bit 0 marks a read prompt, bit 1 a read demo image.
        int mask = 0;
        // Reads until nextElementIndex returns -1. Elements may arrive in any order, and a
        // repeated index overwrites the earlier value. Any index other than 0 or 1 throws
        // UnknownFieldException.
        while (i != 0) {
            int qValue = composite.decodeElementIndex(sGD);
            if (qValue != -1) {
                if (qValue != 0) {
                    if (qValue == 1) {
                        demoImg = composite.decodeStringElement(sGD, 1);
                        mask |= 2;
                    } else {
                        throw new UnknownFieldException(qValue);
                    }
                } else {
                    promptString = composite.decodeStringElement(sGD, 0);
                    mask |= 1;
                }
            } else {
                i = 0;
            }
        }
        composite.endStructure(sGD);
        // Unread strings stay null here, but their mask bit is clear, so BelreVan replaces them
        // with ""; input with only "prompt" gives mask 1 and images "".
        return new BelreVan(mask, promptString, demoImg);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return BelreVanSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        BelreVan belreVan = (BelreVan) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(belreVan, "value");
        final PluginGeneratedSerialDescriptor sGD = BelreVanSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(sGD);
        final String prompt = belreVan.prompt;
        // An empty prompt is skipped by default; on decode its missing bit makes BelreVan restore
        // "", so the value is unchanged.
        if (structure.shouldEncodeElementDefault(sGD, 0) || !Intrinsics.areEqual(prompt, "")) {
            ((CompositeEncoder) structure).encodeStringElement(sGD, 0, prompt);
        }

        final String images = belreVan.images;
        if (structure.shouldEncodeElementDefault(sGD, 1) || !Intrinsics.areEqual(images, "")) {
            ((CompositeEncoder) structure).encodeStringElement(sGD, 1, images);
        }

        structure.endStructure(sGD);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // BelreVan has no type parameters, so this is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One String serializer per element, in index order: prompt, then demo_image.
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }
}
