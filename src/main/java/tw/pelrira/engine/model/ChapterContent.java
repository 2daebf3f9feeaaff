/*
 * Holds one chapter's title and text as an immutable value with value-based equality, and maps it
 * to and from kotlinx.serialization structures. Callers get the serializer through
 * Companion.serializer(), which returns the single $serializer instance. Its descriptor puts title
 * at index 0 and text at index 1. serialize writes both strings in that order. deserialize reads
 * elements in whatever order the decoder yields them and records each arrival in a bit mask. It
 * then passes the mask to the three-argument constructor, which rejects the object unless both
 * bits are set.
 */
package tw.pelrira.engine.model;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterContent {
    public final String title;
    public final String text;

    /**
     * Both arguments must be non-null; checkNotNullParameter throws, naming the parameter, if
     * either is null.
     */
    public ChapterContent(String title, String text) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        this.title = title;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChapterContent)) {
            return false;
        }
        ChapterContent chapterContent = (ChapterContent) other;
        if (!Intrinsics.areEqual(this.title, chapterContent.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, chapterContent.text);
    }

    @Override
    public final int hashCode() {
        // Combines the two string hashes as title * 31 + text. For title "a" (hash 97) and text
        // "b" (hash 98) the result is 97 * 31 + 98 = 3105. Neither field can be null here, so
        // there is no null guard.
        int n = this.title.hashCode() * 31;
        return this.text.hashCode() + n;
    }

    @Override
    public final String toString() {
        return "ChapterContent(title=" + this.title + ", text=" + this.text + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }


        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;


            // The element count 2 must match the addElement calls below, and their order fixes the
            // indices. Both are added with optional false, so input must supply each one.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("tw.pelrira.engine.model.ChapterContent", instance, 2);

            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("text", false);

            descriptor = (SerialDescriptor) pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One string serializer fills both slots, ordered by element index.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ChapterContent value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor serialDesc = $serializer.descriptor;
            // Elements go out at fixed indices 0 and 1, and endStructure must follow the last
            // element to close the structure.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeStringElement(serialDesc, 0, value.title);
            output.encodeStringElement(serialDesc, 1, value.text);
            output.endStructure(serialDesc);
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ChapterContent) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final ChapterContent deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            // seen uses bit 1 for title and bit 2 for text; the constructor below reads it.
            boolean reading = true;
            String title = null;
            int seen = 0;
            String text = null;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor2);
                // decodeElementIndex returns -1 when the structure has no more elements, which
                // ends the loop. Any index other than 0 or 1 raises UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        text = composite.decodeStringElement(descriptor2, 1);
                        seen |= 2;
                        continue;
                    }
                    title = composite.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                    continue;
                }
                reading = false;
            }
            composite.endStructure(descriptor2);
            return new ChapterContent(title, seen, text);
        }
    }

    public static final Companion Companion = new Companion();
    public static final class Companion {
        public final KSerializer serializer() {
            return ChapterContent.$serializer.INSTANCE;
        }
    }

    /**
     * Called from deserialize with n as the seen mask; a value of 3 means both elements were
     * decoded. With n = 1 (text absent), n & 3 = 1, so throwMissingFieldException reports the
     * absent element using the descriptor, and no object is built.
     */
    public ChapterContent(String title, int n, String text) {
        if (3 == (n & 3)) {
            this.title = title;
            this.text = text;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(n, 3, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

}
