/*
 * Converts DeviantTagResult values to and from kotlinx.serialization formats using a five-element
 * descriptor: results, error, error_description, error_details and status, each handled as
 * nullable. Decoding reads elements by index into local slots, records each seen index as a bit in
 * a mask and passes that mask with the values to the DeviantTagResult constructor. Encoding hands
 * field writing to DeviantTagResult.write$Self between begin and end structure calls. The results
 * element uses the serializer in DeviantTagResult.$childSerializers[0], and error_details uses
 * ErrorDetailsSerializer. The shared instance and the descriptor are built together in the static
 * initializer.
 */
package app.serializer;

import com.lanbetec.data.deviant_art.model.tag.DeviantTagResult;
import com.lanbetec.data.deviant_art.model.tag.ErrorDetails;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class DeviantTagResultSerializer implements GeneratedSerializer {
    /**
     * Single shared serializer; DeviantTagResultCompanion returns it.
     */
    public static final DeviantTagResultSerializer instance;

    /**
     * Holds the serial name and the five element names in index order; the index branches in
     * deserialize and the array in childSerializers must follow this same order.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = DeviantTagResultSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Only entry 0 is used here, to decode the results list.
        KSerializer[] childSerializers = DeviantTagResult.$childSerializers;
        // Its result is not checked, so the loop below always asks decodeElementIndex which
        // element comes next instead of reading them in fixed order.
        composite.decodeSequentially();
        Object results = null;
        // Stays 1 until decodeElementIndex returns -1, which signals that no elements remain.
        int reading = 1;
        // Bit i is set once element i has been read; for example, reading only results and status
        // gives 1 | 16 = 17.
        int seenMask = 0;
        Object error = null;
        Object errorDescription = null;
        Object errorDetails = null;
        Object status = null;
        while (reading != 0) {
            int index = composite.decodeElementIndex(desc);
            int updatedMask;
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Any index outside 0 to 4 aborts decoding with
                                    // UnknownFieldException.
                                    throw new UnknownFieldException(index);
                                }
                                updatedMask = seenMask | 16;
                                // The current slot value is passed as the previous value, so a
                                // repeated status element is decoded with the earlier one
                                // available to the decoder.
                                status = composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, status);
                                seenMask = updatedMask;
                            } else {
                                updatedMask = seenMask | 8;
                                errorDetails = composite.decodeNullableSerializableElement(desc, 3, ErrorDetailsSerializer.instance, errorDetails);
                                seenMask = updatedMask;
                            }
                        } else {
                            updatedMask = seenMask | 4;
                            errorDescription = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, errorDescription);
                            seenMask = updatedMask;
                        }
                    } else {
                        updatedMask = seenMask | 2;
                        error = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, error);
                        seenMask = updatedMask;
                    }
                } else {
                    updatedMask = seenMask | 1;
                    // The element type comes from whatever serializer DeviantTagResult declares at
                    // $childSerializers[0].
                    results = composite.decodeNullableSerializableElement(desc, 0, childSerializers[0], results);
                    seenMask = updatedMask;
                }
            } else {
                reading = 0;
            }
        }
        // Closes the structure opened above; it must come after the loop has consumed every
        // element.
        composite.endStructure(desc);
        // Elements that never appeared stay null and their mask bits stay clear; the final null
        // fills the constructor's last parameter.
        return new DeviantTagResult(seenMask, (List) results, (String) error, (String) errorDescription, (ErrorDetails) errorDetails, (String) status, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PluginGeneratedSerialDescriptor desc = DeviantTagResultSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // write$Self decides how each field is written; this method only opens and closes the
        // structure around it.
        DeviantTagResult.write$Self((DeviantTagResult) value, composite, desc);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = DeviantTagResult.$childSerializers;
        KSerializer[] serializers = new KSerializer[5];
        // Each entry is wrapped with getNullable, matching the nullable decoding in deserialize,
        // and the five entries follow descriptor order.
        serializers[0] = BuiltinSerializersKt.getNullable(childSerializers[0]);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(ErrorDetailsSerializer.instance);
        serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        return serializers;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // DeviantTagResult has no type parameters, so no serializers are needed for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        DeviantTagResultSerializer serializer = new DeviantTagResultSerializer();
        instance = serializer;
        // Serial name plus an element count of 5; each addElement call below takes the next index,
        // starting at 0.
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.lanbetec.data.deviant_art.model.tag.DeviantTagResult", serializer, 5);
        // false marks the element as not optional in the descriptor.
        elements.addElement("results", false);
        elements.addElement("error", false);
        elements.addElement("error_description", false);
        elements.addElement("error_details", false);
        elements.addElement("status", false);
        descriptor = elements;
    }
}
