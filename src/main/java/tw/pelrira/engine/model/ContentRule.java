/*
 * Describes a content-extraction rule as seven optional, nullable strings and maps it to and from
 * kotlinx.serialization structures. Every element is optional in the descriptor and nullable in
 * childSerializers, so input may leave any of them out or give an explicit null. deserialize
 * collects the decoded values together with a seen bit mask. It hands both to the mask
 * constructor, which keeps each argument whose bit is set and stores null otherwise. serialize
 * writes all seven elements, nulls included, at indices 0 to 6. Companion.serializer() exposes the
 * shared $serializer instance.
 */
package tw.pelrira.engine.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;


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

public final class ContentRule {
    /**
     * All seven fields are final and may hold null. In the shown code they are set only by the
     * mask constructor below.
     */
    public final String content;
    public final String title;
    public final String nextContentUrl;
    public final String webJs;
    public final String sourceRegex;
    public final String replaceRegex;
    public final String imageStyle;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }


        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;


            // The element count 7 must equal the number of addElement calls. Their order fixes the
            // indices used by serialize and deserialize, and the seen bits, where index i maps to
            // bit 1 << i.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("tw.pelrira.engine.model.ContentRule", instance, 7);

            // Passing true marks every element optional. A missing key therefore does not fail
            // decoding; the matching field is left null.
            pluginDescriptor.addElement("content", true);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("nextContentUrl", true);
            pluginDescriptor.addElement("webJs", true);
            pluginDescriptor.addElement("sourceRegex", true);
            pluginDescriptor.addElement("replaceRegex", true);
            pluginDescriptor.addElement("imageStyle", true);

            descriptor = (SerialDescriptor) pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;

            KSerializer[] arrkSerializer = new KSerializer[7];
            // Each slot wraps the string serializer with getNullable, so a null value can be read
            // and written for every element.
            arrkSerializer[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            arrkSerializer[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            arrkSerializer[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            arrkSerializer[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            arrkSerializer[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            arrkSerializer[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            arrkSerializer[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            return arrkSerializer;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ContentRule value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // No shouldEncodeElementDefault check is made, so every element, null or not, is
            // handed to the encoder through encodeNullableSerializableElement.
            output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, value.content);
            output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, value.title);
            output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, value.nextContentUrl);
            output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, value.webJs);
            output.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, value.sourceRegex);
            output.encodeNullableSerializableElement(serialDesc, 5, stringSerializer, value.replaceRegex);
            output.encodeNullableSerializableElement(serialDesc, 6, stringSerializer, value.imageStyle);
            output.endStructure(serialDesc);

        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ContentRule) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final ContentRule deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            // seen gets one bit per decoded element, with index i setting bit 1 << i. For example,
            // content and webJs present gives 1 | 8 = 9.
            int seen = 0;
            String content = null;
            String title = null;
            String nextContentUrl = null;
            String webJs = null;
            String sourceRegex = null;
            String replaceRegex = null;
            String imageStyle = null;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor2);
                // -1 ends the loop; an index outside 0..6 throws UnknownFieldException.
                switch (index) {

                case -1: {
                    reading = false;
                    break;
                }

                case 0: {
                    // The current local is passed as the previous value, and the cast is needed
                    // because the call returns Object. The same pattern repeats for indices 1 to
                    // 6.
                    content = (String) composite.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, content);
                    seen |= 1;
                    break;
                }

                case 1: {
                    title = (String) composite.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, title);
                    seen |= 2;
                    break;
                }

                case 2: {
                    nextContentUrl = (String) composite.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, nextContentUrl);
                    seen |= 4;
                    break;
                }

                case 3: {
                    webJs = (String) composite.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, webJs);
                    seen |= 8;
                    break;
                }

                case 4: {
                    sourceRegex = (String) composite.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, sourceRegex);
                    seen |= 16;
                    break;
                }

                case 5: {
                    replaceRegex = (String) composite.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, replaceRegex);
                    seen |= 32;
                    break;
                }

                case 6: {
                    imageStyle = (String) composite.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, imageStyle);
                    seen |= 64;
                    break;
                }

                default: {
                    throw new UnknownFieldException(index);
                }

                }
            }
            // endStructure is called once, after the loop ends and before the rule is built.
            composite.endStructure(descriptor2);
            return new ContentRule(seen, content, title, nextContentUrl, webJs, sourceRegex, replaceRegex, imageStyle);
        }
    }

    /**
     * Compares all seven fields with null-safe Intrinsics.areEqual and returns false at the first
     * mismatch. Two rules whose fields are all null are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentRule)) {
            return false;
        }
        ContentRule contentRule = (ContentRule) other;
        if (!Intrinsics.areEqual(this.content, contentRule.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, contentRule.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextContentUrl, contentRule.nextContentUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webJs, contentRule.webJs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceRegex, contentRule.sourceRegex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replaceRegex, contentRule.replaceRegex)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageStyle, contentRule.imageStyle);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running total by 31 before each
        // addition; a null field adds 0. If only imageStyle is set, to "x" (hash 120), every
        // earlier term is 0 and the result is 120.
        String content = this.content;
        int n = (content == null ? 0 : content.hashCode()) * 31;
        String title = this.title;
        int n2 = (n + (title == null ? 0 : title.hashCode())) * 31;
        String nextContentUrl = this.nextContentUrl;
        int n3 = (n2 + (nextContentUrl == null ? 0 : nextContentUrl.hashCode())) * 31;
        String webJs = this.webJs;
        int n4 = (n3 + (webJs == null ? 0 : webJs.hashCode())) * 31;
        String sourceRegex = this.sourceRegex;
        int n5 = (n4 + (sourceRegex == null ? 0 : sourceRegex.hashCode())) * 31;
        String replaceRegex = this.replaceRegex;
        int n6 = (n5 + (replaceRegex == null ? 0 : replaceRegex.hashCode())) * 31;
        String imageStyle = this.imageStyle;
        return n6 + (imageStyle == null ? 0 : imageStyle.hashCode());
    }

    @Override
    public final String toString() {
        String string = this.content;
        String title = this.title;
        String nextContentUrl = this.nextContentUrl;
        String webJs = this.webJs;
        String sourceRegex = this.sourceRegex;
        String replaceRegex = this.replaceRegex;
        // Null fields appear as the text "null" through string concatenation.
        return "ContentRule(content=" + string + ", title=" + title + ", nextContentUrl=" + nextContentUrl + ", webJs=" + webJs + ", sourceRegex=" + sourceRegex + ", replaceRegex=" + replaceRegex + ", imageStyle=" + this.imageStyle + ")";
    }

    /**
     * The only constructor in this class, used by deserialize. With seen = 3, content and title
     * keep their arguments and the other five become null. A field whose bit is clear is null
     * whatever argument is passed. No required-field check is made, so seen = 0 gives a rule with
     * every field null.
     */
    public ContentRule(int seen, String content, String title, String nextContentUrl, String webJs, String sourceRegex, String replaceRegex, String imageStyle) {
        if ((seen & 1) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((seen & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.nextContentUrl = null;
        } else {
            this.nextContentUrl = nextContentUrl;
        }
        if ((seen & 8) == 0) {
            this.webJs = null;
        } else {
            this.webJs = webJs;
        }
        if ((seen & 16) == 0) {
            this.sourceRegex = null;
        } else {
            this.sourceRegex = sourceRegex;
        }
        if ((seen & 32) == 0) {
            this.replaceRegex = null;
        } else {
            this.replaceRegex = replaceRegex;
        }
        if ((seen & 64) == 0) {
            this.imageStyle = null;
        } else {
            this.imageStyle = imageStyle;
        }
    }

    /**
     * serializer() returns the same INSTANCE on every call.
     */
    public static final Companion Companion = new Companion();
    public static final class Companion {
        public final KSerializer serializer() {
            return ContentRule.$serializer.INSTANCE;
        }
    }
}
