/*
 * Converts LikeResult through kotlinx.serialization using a descriptor with two required elements,
 * likeCount at index 0 and liked at index 1. deserialize reads elements in the order the decoder
 * gives them and lets LikeResult's constructor reject input that lacks either one. serialize
 * always writes both.
 */
package app.circle;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LikeResultSerializer implements GeneratedSerializer {
    public static final LikeResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LikeResultSerializer kSerializer = new LikeResultSerializer();
        INSTANCE = kSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tw.pelrira.reader.data.circle.LikeResult", kSerializer, 2);
        serialDescriptor.addElement("likeCount", false);
        serialDescriptor.addElement("liked", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indexes: an int for likeCount, a boolean for liked.
        return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        int seen = 0;
        // 0 and false are only placeholders; if a field never arrives, the constructor throws, so
        // neither placeholder can reach a LikeResult.
        int likeCount = 0;
        boolean liked = false;
        while (reading) {
            // -1 ends the structure; indexes other than 0 and 1 throw UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    liked = composite.decodeBooleanElement(descriptor, 1);
                    seen |= 2;
                } else {
                    likeCount = composite.decodeIntElement(descriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(descriptor);
        // For example, {"likeCount":3,"liked":true} yields seen=3 and a result of 3 and true,
        // while {"liked":true} yields seen=2 and throws.
        return new LikeResult(seen, likeCount, liked);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LikeResult result = (LikeResult) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeIntElement(descriptor, 0, result.likeCount);
        // No element is optional, so nothing is checked against defaults before writing.
        composite.encodeBooleanElement(descriptor, 1, result.liked);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
