/*
 * Converts CommentPage through kotlinx.serialization with a two-element descriptor: comments,
 * which is required, at index 0, and next, which is optional and nullable, at index 1. deserialize
 * gathers elements in input order and passes a bitmask of seen fields to the page's constructor.
 * serialize always writes the list and writes next only when needed. The list's serializer comes
 * from the page's shared lazy array, so encode, decode and childSerializers all use one instance.
 */
package app.circle;

import java.util.List;

import kotlin.Lazy;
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
import kotlinx.serialization.internal.StringSerializer;

public final class CommentPageSerializer implements GeneratedSerializer {
    public static final CommentPageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CommentPageSerializer kSerializer = new CommentPageSerializer();
        INSTANCE = kSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tw.pelrira.reader.data.circle.CommentPage", kSerializer, 2);
        serialDescriptor.addElement("comments", false);
        serialDescriptor.addElement("next", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 1 is described as a nullable string, so the format accepts an explicit null for
        // next.
        return new KSerializer[]{(KSerializer) CommentPage.serializers[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Read once before the loop; getValue builds the list serializer on its first call.
        Lazy[] childSerializers = CommentPage.serializers;
        String next = null;
        List comments = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // An explicit null still sets bit 2, and the constructor then stores null, the
                    // same result as leaving next out.
                    next = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, next);
                    seen |= 2;
                } else {
                    // Without this element, seen lacks bit 1 and the constructor throws; for
                    // example, {"next":"x"} gives seen=2.
                    comments = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), comments);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(descriptor);
        return new CommentPage(next, seen, comments);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CommentPage page = (CommentPage) value;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // comments has no default, so it is always written.
        composite.encodeSerializableElement(descriptor, 0, (KSerializer) CommentPage.serializers[0].getValue(), page.comments);
        // The optional next is left out while it holds its default, null.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || page.next != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, page.next);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
