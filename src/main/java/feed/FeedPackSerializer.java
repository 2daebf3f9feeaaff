/*
 * Reads and writes FeedPack through kotlinx.serialization as three required string elements, id,
 * path and sha256, with one shared instance and descriptor. Decoding takes the elements in
 * whatever order the input has and records each one in a bit mask that the FeedPack constructor
 * checks. Encoding writes all three in index order.
 */
package feed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import tw.pelrira.reader.data.feed.FeedPack;

public final class FeedPackSerializer implements GeneratedSerializer {
    public static final FeedPackSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is set before the descriptor, which is given this serializer so that it can
        // reach childSerializers.
        FeedPackSerializer feedPackSerializer = new FeedPackSerializer();
        INSTANCE = feedPackSerializer;
        // Three required elements; indices 0, 1 and 2 match the bits 1, 2 and 4 set in deserialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tw.pelrira.reader.data.feed.FeedPack", feedPackSerializer, 3);
        // false marks the element as required, and the call order fixes indices 0, 1 and 2.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("path", false);
        serialDescriptor.addElement("sha256", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One string serializer per element, in descriptor index order.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // FeedPack is not generic, so this is the library's empty array.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String id = null;
        String path = null;
        String sha256 = null;
        // Ends at 7 when all three elements arrive; without sha256 it stays at 3.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = composite.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                path = composite.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                sha256 = composite.decodeStringElement(descriptor, 2);
                seen |= 4;
            } else {
                // An index beyond 2 names an element this descriptor lacks, and decoding stops
                // with an exception.
                throw new UnknownFieldException(index);
            }
        }
        // Closing the structure before construction lets the decoder finish the object first.
        composite.endStructure(descriptor);
        // The constructor throws if any element is absent.
        return new FeedPack(seen, id, path, sha256);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FeedPack pack = (FeedPack) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Writes the elements in the same index order that the descriptor declares.
        composite.encodeStringElement(descriptor, 0, pack.id);
        composite.encodeStringElement(descriptor, 1, pack.path);
        composite.encodeStringElement(descriptor, 2, pack.sha256);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The shared descriptor, built once in the static block.
        return descriptor;
    }
}
