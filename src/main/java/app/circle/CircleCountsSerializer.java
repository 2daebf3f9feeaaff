/*
 * Converts CircleCounts to and from kotlinx.serialization structures through the shared INSTANCE.
 * Element 0 is chapter, an int. Element 1 is paragraphs, handled by the lazily created map
 * serializer in CircleCounts._childSerializers$delegate, so encoding and decoding use the same
 * serializer object. deserialize hands its seen mask to the CircleCounts constructor, which fills
 * defaults for missing elements.
 */
package app.circle;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

import java.util.Map;

/**
 * A serializer for [CircleCounts].
 */

public final class CircleCountsSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;

    public static final CircleCountsSerializer INSTANCE;

    public KSerializer[] childSerializers() {
        Lazy[] lazySerializers = CircleCounts._childSerializers$delegate;
        // Calling getValue builds the lazy map serializer if it has not been built yet.
        return new KSerializer[]{(KSerializer)IntSerializer.INSTANCE, (KSerializer)lazySerializers[1].getValue()};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Lazy[] lazySerializers = CircleCounts._childSerializers$delegate;
        int seen = 0;
        int chapter = 0;
        Map paragraphs = null;
        boolean running = true;

        // The loop runs until decodeElementIndex returns -1, taking elements in whatever order the
        // format yields them.
        while(running) {
            int index = composite.decodeElementIndex(desc);
            switch(index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    chapter = composite.decodeIntElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The map decoded so far is passed as the previous value. It is null the first
                    // time, and a repeated paragraphs element is decoded with the earlier map at
                    // hand.
                    paragraphs = (Map)composite.decodeSerializableElement(desc, 1, (KSerializer)lazySerializers[1].getValue(), paragraphs);
                    seen |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 stops decoding.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(desc);
        // Example: an empty structure gives seen 0, so the result has chapter 0 and an empty map.
        return new CircleCounts(seen, chapter, paragraphs);
    }

    public void serialize(Encoder encoder, Object value) {
        CircleCounts counts = (CircleCounts) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Both elements are left out while they hold their defaults, 0 and the empty map.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || counts.chapter != 0) {
            composite.encodeIntElement(descriptor, 0, counts.chapter);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || !counts.paragraphs.isEmpty()) {
            composite.encodeSerializableElement(descriptor, 1, (KSerializer) CircleCounts._childSerializers$delegate[1].getValue(), counts.paragraphs);
        }
        composite.endStructure(descriptor);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        CircleCountsSerializer instance = new CircleCountsSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("tw.pelrira.reader.data.circle.CircleCounts", (GeneratedSerializer)instance, 2);
        // true marks each element as optional, which matches the defaults that serialize may leave
        // out.
        desc.addElement("chapter", true);
        desc.addElement("paragraphs", true);
        descriptor = (SerialDescriptor)desc;
    }
}
