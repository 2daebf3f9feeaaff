/*
 * Immutable set of five optional rule strings with value equality and a kotlinx.serialization
 * serializer. Decoding fills a five-slot array by element index in whatever order the input gives,
 * so missing elements stay null. Encoding hands all five, nulls included, to the format in
 * declaration order. Companion.serializer returns the one shared serializer instance.
 */
package tw.pelrira.engine.model;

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

import java.util.Objects;

/**
 * Table-of-contents rules: the chapter list, each chapter's name, URL and volume flag, and the
 * next page of the list. Every rule is optional and absent ones stay null.
 */
public final class TocRule {
    public static final Companion Companion = new Companion();
    public final String chapterList;
    public final String chapterName;
    public final String chapterUrl;
    public final String isVolume;
    public final String nextUrl;

    public TocRule(String chapterList, String chapterName, String chapterUrl, String isVolume, String nextUrl) {
        this.chapterList = chapterList;
        this.chapterName = chapterName;
        this.chapterUrl = chapterUrl;
        this.isVolume = isVolume;
        this.nextUrl = nextUrl;
    }

    /**
     * Two rules are equal when all five strings match; Objects.equals treats two nulls as equal,
     * so two empty rules compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TocRule)) {
            return false;
        }
        TocRule rule = (TocRule) other;
        return Objects.equals(chapterList, rule.chapterList) && Objects.equals(chapterName, rule.chapterName)
                && Objects.equals(chapterUrl, rule.chapterUrl) && Objects.equals(isVolume, rule.isVolume)
                && Objects.equals(nextUrl, rule.nextUrl);
    }

    /**
     * Hashes the same five fields that equals compares, so equal rules share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(chapterList, chapterName, chapterUrl, isVolume, nextUrl);
    }

    @Override
    public String toString() {
        return "TocRule(chapterList=" + chapterList + ", chapterName=" + chapterName + ", chapterUrl=" + chapterUrl + ", isVolume=" + isVolume + ", nextUrl=" + nextUrl + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor's element order fixes the indices used below: 0 is chapterList and 4
            // is nextUrl.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("tw.pelrira.engine.model.TocRule", INSTANCE, 5);
            // The true flag marks each element optional, so input without it decodes without a
            // missing-field error.
            pluginDescriptor.addElement("chapterList", true);
            pluginDescriptor.addElement("chapterName", true);
            pluginDescriptor.addElement("chapterUrl", true);
            pluginDescriptor.addElement("isVolume", true);
            pluginDescriptor.addElement("nextUrl", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Index i of this array serves element i; every element is a nullable string.
            KSerializer[] serializers = new KSerializer[5];
            for (int i = 0; i < serializers.length; i++) {
                serializers[i] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            }
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public TocRule deserialize(Decoder decoder) {
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String[] values = new String[5];
            // Loops until the decoder reports DECODE_DONE; an index outside 0..4, for example 5,
            // throws UnknownFieldException instead of writing past the array.
            for (int index = composite.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = composite.decodeElementIndex(descriptor)) {
                if (index < 0 || index >= values.length) {
                    throw new UnknownFieldException(index);
                }
                // The slot's current value is passed as the previous one; for a plain string it is
                // replaced, so a key given twice keeps its later value.
                values[index] = (String) composite.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, values[index]);
            }
            // Ends the structure only after the last element has been read, before the rule is
            // built.
            composite.endStructure(descriptor);
            return new TocRule(values[0], values[1], values[2], values[3], values[4]);
        }

        public void serialize(Encoder encoder, Object value) {
            TocRule rule = (TocRule) value;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Same order as the descriptor, so the array index equals the element index.
            String[] values = {rule.chapterList, rule.chapterName, rule.chapterUrl, rule.isVolume, rule.nextUrl};
            for (int index = 0; index < values.length; index++) {
                // Null values go to the format too; whether they appear in the output depends on
                // that format.
                output.encodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, values[index]);
            }
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<TocRule> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
