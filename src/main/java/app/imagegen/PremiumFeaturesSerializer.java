/*
 * Converts PremiumFeatures to and from any kotlinx.serialization format under the element names
 * hdr and step_scale. Decoding gathers each flag together with a presence bitmask and passes both
 * to the PremiumFeatures mask constructor, which fills absent flags with false. Encoding leaves
 * out flags that are false unless the output format asks for defaults, so a round trip still
 * rebuilds the same value.
 */
package app.imagegen;


import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PremiumFeaturesSerializer implements GeneratedSerializer {
    public static final PremiumFeaturesSerializer INSTANCE = new PremiumFeaturesSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below: 0 is hdr and 1 is step_scale, and the true
        // argument marks each as optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garrinix.entities.model.PremiumFeatures", INSTANCE, 2);
        serialDescriptor.addElement("hdr", true);
        serialDescriptor.addElement("step_scale", true);
        descriptor = serialDescriptor;
    }

    @Override
    public java.lang.Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        composite.decodeSequentially();
        int seen = 0;
        boolean stepScale = false;
        boolean hdr = false;
        int reading = 1;
        // Reads elements in whatever order the input gives until decodeElementIndex reports -1;
        // index 0 sets bit 1, index 1 sets bit 2, and any other index aborts with
        // UnknownFieldException. A repeated element overwrites the earlier value.
        while (reading != 0) {
            int decodeElementIndex = composite.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                reading = 0;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex == 1) {
                    stepScale = composite.decodeBooleanElement(descriptor2, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                hdr = composite.decodeBooleanElement(descriptor2, 0);
                seen |= 1;
            }
        }
        // The structure is closed before the value is built, so the decoder finishes the structure
        // first.
        composite.endStructure(descriptor2);
        return new PremiumFeatures(seen, hdr, stepScale);
    }

    @Override
    public void serialize(Encoder encoder, java.lang.Object value) {
        PremiumFeatures features = (PremiumFeatures) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(features, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // A false flag is written only when the format wants defaults encoded, while true is
        // always written; isHdrPremium true and step-scale false with defaults off emits just hdr.
        boolean shouldEncodeElementDefault = composite.shouldEncodeElementDefault(descriptor2, 0);
        boolean hdr = features.isHdrPremium;
        if (shouldEncodeElementDefault || hdr) {
            ((CompositeEncoder) composite).encodeBooleanElement(descriptor2, 0, features.isHdrPremium);
        }
        boolean shouldEncodeElementDefault2 = composite.shouldEncodeElementDefault(descriptor2, 1);
        boolean stepScale = features.isStepScalePremium;
        if (shouldEncodeElementDefault2 || stepScale) {
            ((CompositeEncoder) composite).encodeBooleanElement(descriptor2, 1, features.isStepScalePremium);
        }
        composite.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] childSerializers() {
        // One BooleanSerializer per element, in descriptor index order.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{booleanSerializer, booleanSerializer};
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
