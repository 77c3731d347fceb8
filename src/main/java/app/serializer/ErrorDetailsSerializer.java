/*
 * Reads and writes ErrorDetails through a one-element descriptor whose only element, tag_name, is
 * a string. deserialize loops over element indices, sets bit 0 of the seen mask when tag_name
 * arrives and passes the mask and value to the ErrorDetails constructor. serialize wraps
 * ErrorDetails.write$Self in begin and end structure calls. The shared instance and descriptor are
 * created together at class load, and ErrorDetailsCompanion and DeviantTagResultSerializer both
 * use that instance.
 */
package app.serializer;

import com.lanbetec.data.deviant_art.model.tag.ErrorDetails;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ErrorDetailsSerializer implements GeneratedSerializer {
    public static final ErrorDetailsSerializer instance;

    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = ErrorDetailsSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        int reading = 1;
        int seenMask = 0;
        String tagName = null;
        while (reading != 0) {
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    // Any index other than 0 is an unknown field and aborts decoding.
                    throw new UnknownFieldException(index);
                }
                int updatedMask = seenMask | 1;
                seenMask = updatedMask;
                // decodeStringElement yields a non-null String, unlike the nullable elements of
                // DeviantTagResult.
                tagName = composite.decodeStringElement(desc, 0);
            } else {
                reading = 0;
            }
        }
        composite.endStructure(desc);
        // If tag_name never appeared, seenMask stays 0 and tagName stays null, and both go to the
        // constructor as they are.
        return new ErrorDetails(seenMask, tagName, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PluginGeneratedSerialDescriptor desc = ErrorDetailsSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        ErrorDetails.write$Self((ErrorDetails) value, composite, desc);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One plain string serializer, matching the single descriptor element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        ErrorDetailsSerializer serializer = new ErrorDetailsSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.lanbetec.data.deviant_art.model.tag.ErrorDetails", serializer, 1);
        // Element 0; its index must match the only branch in deserialize.
        elements.addElement("tag_name", false);
        descriptor = elements;
    }
}
