/*
 * Converts CircleAccount to and from a structured format through kotlinx.serialization. A
 * three-element descriptor fixes each element's name, index and optionality. deserialize collects
 * elements in whatever order the decoder yields them and passes a bitmask of the fields it saw to
 * the account's checking constructor. serialize writes the fields back by index. One shared
 * INSTANCE holds the descriptor.
 */
package app.circle;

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
import kotlinx.serialization.internal.StringSerializer;

public final class CircleAccountSerializer implements GeneratedSerializer {
    public static final CircleAccountSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CircleAccountSerializer circleAccountSerializer = new CircleAccountSerializer();
        INSTANCE = circleAccountSerializer;
        // Element indexes 0, 1 and 2 follow the addElement order, and encode and decode both use
        // these numbers.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tw.pelrira.reader.data.circle.CircleAccount", circleAccountSerializer, 3);
        serialDescriptor.addElement("userId", false);
        serialDescriptor.addElement("nickname", false);
        // Only token is optional; if userId or nickname is absent, decoding fails in the
        // constructor.
        serialDescriptor.addElement("token", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indexes: a long for userId, then strings for nickname
        // and token.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String token = null;
        String nickname = null;
        long userId = 0;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // The decoder reports elements by index and returns -1 when the structure ends; if an
            // index appears twice in the input, the later value overwrites the earlier one.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        token = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                    } else {
                        nickname = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    }
                } else {
                    userId = composite.decodeLongElement(descriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(descriptor);
        // Missing required fields are caught by the constructor, not here; for example, input with
        // only userId gives seen=1 and the constructor throws.
        return new CircleAccount(nickname, seen, token, userId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CircleAccount account = (CircleAccount) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // userId and nickname are always written because neither has a default.
        composite.encodeLongElement(descriptor, 0, account.userId);
        composite.encodeStringElement(descriptor, 1, account.nickname);
        // The optional token is left out while it holds its default, the empty string.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || !account.token.equals("")) {
            composite.encodeStringElement(descriptor, 2, account.token);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
