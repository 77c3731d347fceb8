package belrevan;

import checks.Checks;

import serialcodec.StructureDecoder;
import serialcodec.StructureEncoder;
import serialcodec.ValueDecoder;
import serialcodec.ValueEncoder;

import serialcore.UnexpectedIndexException;
import serialcore.ValueSerializer;

import serialdescriptor.StructureDescriptor;

import serialgen.GeneratedDescriptor;
import serialgen.ModelSerializer;
import serialgen.StringValueSerializer;

import support.SizeUtils;

import writers.StreamingEncoder;

/**
 * Serializes BelreVan as two string elements: index 0 is "prompt" and index 1 is
 * "demo_image". Indices must agree across the descriptor, decode, encode and elementSerializers.
 */
public final class BelreVanSerializer implements ModelSerializer {

    public static final BelreVanSerializer instance = new BelreVanSerializer();
    public static final GeneratedDescriptor descriptor;

    static {
        // The element count 2 must match the number of addElement calls below.
        final GeneratedDescriptor sOD = new GeneratedDescriptor("com.garrinix.entities.model.prompt_generator.BelreVan", instance, 2);
        // Both elements get the same flag. BelreVan supplies "" for either one that is
        // absent.
        sOD.addElement("prompt", true);
        sOD.addElement("demo_image", true);
        descriptor = sOD;
    }

    @Override
    public final Object decode(ValueDecoder decoder) {
        Checks.checkParameterNotNull(decoder, "decoder");
        final GeneratedDescriptor sGD = BelreVanSerializer.descriptor;
        StructureDecoder composite = decoder.openStructure(sGD);
        composite.readsSequentially();
        int i = 1;
        String promptString = null;
        String demoImg = null;
        // Bit 0 marks a read prompt, bit 1 a read demo image.
        int mask = 0;
        // Reads until nextElementIndex returns -1. Elements may arrive in any order, and a
        // repeated index overwrites the earlier value. Any index other than 0 or 1 throws
        // UnexpectedIndexException.
        while (i != 0) {
            int qValue = composite.nextElementIndex(sGD);
            if (qValue != -1) {
                if (qValue != 0) {
                    if (qValue == 1) {
                        demoImg = composite.readStringElement(sGD, 1);
                        mask |= 2;
                    } else {
                        throw new UnexpectedIndexException(qValue);
                    }
                } else {
                    promptString = composite.readStringElement(sGD, 0);
                    mask |= 1;
                }
            } else {
                i = 0;
            }
        }
        composite.closeStructure(sGD);
        // The mask tells the constructor which fields were read. For example, only demo_image read
        // gives mask 2, and prompt becomes "".
        return new BelreVan(mask, promptString, demoImg);
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return BelreVanSerializer.descriptor;
    }

    @Override
    public final void encode(ValueEncoder encoder, Object o) {
        BelreVan belreVan = (BelreVan) o;
        Checks.checkParameterNotNull(encoder, "encoder");
        Checks.checkParameterNotNull(belreVan, "value");
        final GeneratedDescriptor sGD = BelreVanSerializer.descriptor;
        StructureEncoder structure = encoder.openStructure(sGD);
        final String prompt = belreVan.prompt;
        // An empty prompt is skipped unless the encoder asks for defaults. Decoding restores ""
        // for it, so the round trip keeps the value.
        if (structure.encodesDefaults(sGD) || !Checks.areEqual(prompt, "")) {
            ((StreamingEncoder) structure).writeStringElement(sGD, 0, prompt);
        }

        final String images = belreVan.images;
        if (structure.encodesDefaults(sGD) || !Checks.areEqual(images, "")) {
            ((StreamingEncoder) structure).writeStringElement(sGD, 1, images);
        }

        structure.closeStructure(sGD);
    }

    @Override
    public final ValueSerializer[] typeParameterSerializers() {
        return SizeUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final ValueSerializer[] elementSerializers() {
        // Order follows the element indices; both elements are strings.
        ValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        return new ValueSerializer[]{stringSerializer, stringSerializer};
    }
}
