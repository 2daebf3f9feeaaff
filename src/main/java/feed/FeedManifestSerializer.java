/*
 * Reads and writes FeedManifest through kotlinx.serialization with one shared instance and
 * descriptor of three required elements: version and timestamp as longs, packs through the list
 * serializer FeedManifest provides. Decoding accepts the elements in any order and records which
 * ones arrived in a bit mask that the FeedManifest constructor checks. Encoding always writes all
 * three in index order.
 */
package feed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import tw.pelrira.reader.data.feed.FeedManifest;

public final class FeedManifestSerializer implements GeneratedSerializer {
    public static final FeedManifestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is built with this instance so that it can ask childSerializers for its
        // element descriptors.
        FeedManifestSerializer feedManifestSerializer = new FeedManifestSerializer();
        INSTANCE = feedManifestSerializer;
        // Three required elements; indices 0, 1 and 2 match the bits 1, 2 and 4 set in deserialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tw.pelrira.reader.data.feed.FeedManifest", feedManifestSerializer, 3);
        // false marks each element as not optional, and the order of these calls fixes indices 0,
        // 1 and 2, which both directions use.
        serialDescriptor.addElement("version", false);
        serialDescriptor.addElement("timestamp", false);
        serialDescriptor.addElement("packs", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The packs' list serializer comes from the lazy table on FeedManifest.
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer) FeedManifest.serializers[2].getValue()};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // FeedManifest has no type parameters, so this yields the library's empty array.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // These start values last only until the element is read; a missing element leaves its bit
        // clear.
        long version = 0;
        long timestamp = 0;
        List packs = null;
        int seen = 0;
        boolean reading = true;
        // Indices come in input order: timestamp, version, packs sets seen to 2, then 3, then 7.
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the object.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                version = composite.decodeLongElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                timestamp = composite.decodeLongElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                packs = (List) composite.decodeSerializableElement(descriptor, 2, (KSerializer) FeedManifest.serializers[2].getValue(), packs);
                seen |= 4;
            } else {
                // Any index that the descriptor does not define stops decoding.
                throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built, so the decoder has consumed the
        // whole object first.
        composite.endStructure(descriptor);
        // The constructor throws if any element is absent.
        return new FeedManifest(seen, version, timestamp, packs);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FeedManifest manifest = (FeedManifest) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Every element is written and none is skipped, since none is optional.
        composite.encodeLongElement(descriptor, 0, manifest.version);
        composite.encodeLongElement(descriptor, 1, manifest.timestamp);
        composite.encodeSerializableElement(descriptor, 2, (KSerializer) FeedManifest.serializers[2].getValue(), manifest.packs);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
