/*
 * Converts CircleComment to and from kotlinx.serialization structures through one shared INSTANCE
 * and a descriptor of eight elements. Element indices 0 to 7 tie together the descriptor,
 * childSerializers, the decode switch and the encode calls, so all four must stay in step.
 * deserialize only collects values and a seen mask. It leaves the required-field check and the
 * defaults to CircleComment's seen constructor.
 */
package app.circle;

import kotlinx.serialization.KSerializer;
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
import kotlinx.serialization.UnknownFieldException;

/**
 * A serializer for [CircleComment].
 */

public final class CircleCommentSerializer implements GeneratedSerializer {

    public static final CircleCommentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    /**
     * The order matches the element indices: id, userId, nickname, content, createdAt, likeCount,
     * liked, mine.
     */
    public KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    public Object deserialize(Decoder decoder) {
        // beginStructure and endStructure bracket all element reads on the same descriptor.
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int likeCount = 0;
        // Index i sets bit 1<<i in seen. The locals start at zero, null or false, so a missing
        // element still has a value to pass on.
        int seen = 0;
        long userId = 0L;
        long id = 0L;
        String nickname = null;
        String content = null;
        long createdAt = 0L;
        boolean liked = false;
        boolean mine = false;
        boolean running = true;

        while (running) {
            // The format decides the order. -1 ends the loop, and an index that arrives twice
            // keeps the later value, with its bit already set.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    id = composite.decodeLongElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    userId = composite.decodeLongElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    nickname = composite.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    content = composite.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    createdAt = composite.decodeLongElement(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    likeCount = composite.decodeIntElement(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    liked = composite.decodeBooleanElement(desc, 6);
                    seen |= 64;
                    break;
                case 7:
                    mine = composite.decodeBooleanElement(desc, 7);
                    seen |= 128;
                    break;
                default:
                    // An index outside 0 to 7 stops decoding before endStructure is reached.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(desc);
        // Example: input with every field except mine gives seen 127 (63 + 64). liked is taken
        // from the input and mine defaults to false.
        return new CircleComment(seen, id, userId, nickname, content, createdAt, likeCount, liked, mine);
    }

    public void serialize(Encoder encoder, Object value) {
        CircleComment comment = (CircleComment) value;
        // The six required elements are always written, in index order, before the optional flags.
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeLongElement(descriptor, 0, comment.id);
        composite.encodeLongElement(descriptor, 1, comment.userId);
        composite.encodeStringElement(descriptor, 2, comment.nickname);
        composite.encodeStringElement(descriptor, 3, comment.content);
        composite.encodeLongElement(descriptor, 4, comment.createdAt);
        composite.encodeIntElement(descriptor, 5, comment.likeCount);
        // The optional flags are left out while they hold their default, false.
        if (composite.shouldEncodeElementDefault(descriptor, 6) || comment.liked) {
            composite.encodeBooleanElement(descriptor, 6, comment.liked);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || comment.mine) {
            composite.encodeBooleanElement(descriptor, 7, comment.mine);
        }
        composite.endStructure(descriptor);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor is given the
        // instance. The addElement order fixes the element indices, and the boolean marks an
        // element as optional.
        CircleCommentSerializer instance = new CircleCommentSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("tw.pelrira.reader.data.circle.CircleComment", instance, 8);
        desc.addElement("id", false);
        desc.addElement("userId", false);
        desc.addElement("nickname", false);
        desc.addElement("content", false);
        desc.addElement("createdAt", false);
        desc.addElement("likeCount", false);
        desc.addElement("liked", true);
        desc.addElement("mine", true);
        descriptor = desc;
    }
}
