/*
 * Holds the rule strings used to extract fields from a book's detail page and maps them to and
 * from kotlinx.serialization formats. Each of the ten fields is nullable and optional, so any
 * subset of keys, including an empty object, decodes without a missing-field error, and absent
 * fields become null. The nested $serializer collects the fields it reads into a seen bit mask and
 * passes it to the seen1 constructor; Companion.serializer() returns that singleton. equals and
 * hashCode cover all ten fields.
 */
package tw.pelrira.engine.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

/// 書籍詳情頁的解析規則。
public final class BookInfoRule {
    public static final Companion Companion = new Companion();
    public final String init;
    public final String name;
    public final String author;
    public final String intro;
    public final String kind;
    public final String lastChapter;
    public final String updateTime;
    public final String coverUrl;
    public final String tocUrl;
    public final String wordCount;

    /**
     * Used by deserialize, with bits in descriptor order: init = 1, name = 2, author = 4, intro =
     * 8, kind = 16, lastChapter = 32, updateTime = 64, coverUrl = 128, tocUrl = 256, wordCount =
     * 512. No bit is required, so no missing-field check is made.
     */
    public BookInfoRule(
			int seen1,
			String init,
			String name,
			String author,
			String intro,
			String kind,
			String lastChapter,
			String updateTime,
			String coverUrl,
			String tocUrl,
			String wordCount
	) {
		// A cleared bit forces null whatever argument was passed; a set bit keeps the decoded
		// value, which may itself be null. Example: seen1 = 6 = 2 + 4 keeps name and author and
		// nulls the other eight.
		if ((seen1 & 1) == 0) this.init = null;
		else this.init = init;
		if ((seen1 & 2) == 0) this.name = null;
		else this.name = name;
		if ((seen1 & 4) == 0) this.author = null;
		else this.author = author;
		if ((seen1 & 8) == 0) this.intro = null;
		else this.intro = intro;
		if ((seen1 & 16) == 0) this.kind = null;
		else this.kind = kind;
		if ((seen1 & 32) == 0) this.lastChapter = null;
		else this.lastChapter = lastChapter;
		if ((seen1 & 64) == 0) this.updateTime = null;
		else this.updateTime = updateTime;
		if ((seen1 & 128) == 0) this.coverUrl = null;
		else this.coverUrl = coverUrl;
		if ((seen1 & 256) == 0) this.tocUrl = null;
		else this.tocUrl = tocUrl;
		if ((seen1 & 512) == 0) this.wordCount = null;
		else this.wordCount = wordCount;
	}

    @Override
    public String toString() {
			// Prints every field in declaration order; null fields appear as the text null.
			return "BookInfoRule(init=" + this.init + ", name=" + this.name + ", author=" + this.author + ", intro=" + this.intro + ", kind=" + this.kind + ", lastChapter=" + this.lastChapter + ", updateTime=" + this.updateTime + ", coverUrl=" + this.coverUrl + ", tocUrl=" + this.tocUrl + ", wordCount=" + this.wordCount + ")";
	}

    @Override
    public int hashCode() {
			// Gives the same value as the usual fold h = 31 * h + fieldHash over the ten fields,
			// with null counting as 0, written as add-then-multiply: each hash is added and the
			// sum multiplied by 31, and wordCount's hash is added last without a multiply. Example
			// with only name set, hash 5: init gives 0, name gives (0 + 5) * 31, and the seven
			// fields through tocUrl each multiply again, ending at 5 * 31^8, which wraps in int
			// arithmetic.
			String field = this.init;
			int wordCountHash = 0;
			int result = (field == null ? 0 : field.hashCode()) * 31;
			field = this.name;
			result = (result + (field == null ? 0 : field.hashCode())) * 31;
			field = this.author;
			result = (result + (field == null ? 0 : field.hashCode())) * 31;
			field = this.intro;
			result = (result + (field == null ? 0 : field.hashCode())) * 31;
			field = this.kind;
			result = (result + (field == null ? 0 : field.hashCode())) * 31;
			field = this.lastChapter;
			result = (result + (field == null ? 0 : field.hashCode())) * 31;
			field = this.updateTime;
			result = (result + (field == null ? 0 : field.hashCode())) * 31;
			field = this.coverUrl;
			result = (result + (field == null ? 0 : field.hashCode())) * 31;
			field = this.tocUrl;
			result = (result + (field == null ? 0 : field.hashCode())) * 31;
			field = this.wordCount;
			if (field != null) {
				wordCountHash = field.hashCode();
			}

			return result + wordCountHash;
	}

    /**
     * Field-by-field comparison in declaration order, returning at the first mismatch; two nulls
     * count as equal.
     */
    @Override
    public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof BookInfoRule)) {
				return false;
			} else {
				BookInfoRule rule = (BookInfoRule)other;
				if (!Intrinsics.areEqual(this.init, rule.init)) {
					return false;
				} else if (!Intrinsics.areEqual(this.name, rule.name)) {
					return false;
				} else if (!Intrinsics.areEqual(this.author, rule.author)) {
					return false;
				} else if (!Intrinsics.areEqual(this.intro, rule.intro)) {
					return false;
				} else if (!Intrinsics.areEqual(this.kind, rule.kind)) {
					return false;
				} else if (!Intrinsics.areEqual(this.lastChapter, rule.lastChapter)) {
					return false;
				} else if (!Intrinsics.areEqual(this.updateTime, rule.updateTime)) {
					return false;
				} else if (!Intrinsics.areEqual(this.coverUrl, rule.coverUrl)) {
					return false;
				} else if (!Intrinsics.areEqual(this.tocUrl, rule.tocUrl)) {
					return false;
				} else {
					return Intrinsics.areEqual(this.wordCount, rule.wordCount);
				}
			}
	}

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
			// Ten elements, all flagged optional, so no key is required in input; the position of
			// each addElement sets the index used by the switch and the bit mask.
			PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("tw.pelrira.engine.model.BookInfoRule", INSTANCE, 10);
			generated.addElement("init", true);
			generated.addElement("name", true);
			generated.addElement("author", true);
			generated.addElement("intro", true);
			generated.addElement("kind", true);
			generated.addElement("lastChapter", true);
			generated.addElement("updateTime", true);
			generated.addElement("coverUrl", true);
			generated.addElement("tocUrl", true);
			generated.addElement("wordCount", true);
			descriptor = generated;
		}

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Casts and delegates to the typed serialize; a value that is not a BookInfoRule fails
         * with ClassCastException.
         */
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BookInfoRule) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final BookInfoRule deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String init = null;
            String name = null;
            String author = null;
            String intro = null;
            String kind = null;
            String lastChapter = null;
            String updateTime = null;
            String coverUrl = null;
            String tocUrl = null;
            String wordCount = null;
            boolean reading = true;
            int seen = 0;
            // Loops until decodeElementIndex returns -1; each element read sets its bit in seen,
            // and a repeated key overwrites the earlier value.
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // The value read so far is passed in as the previous value, for the
                        // decoder to use on a repeated key.
                        init = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, init);
                        seen |= 1;
                        continue;
                    case 1:
                        name = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                        seen |= 2;
                        continue;
                    case 2:
                        author = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, author);
                        seen |= 4;
                        continue;
                    case 3:
                        intro = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, intro);
                        seen |= 8;
                        continue;
                    case 4:
                        kind = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, kind);
                        seen |= 16;
                        continue;
                    case 5:
                        lastChapter = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, lastChapter);
                        seen |= 32;
                        continue;
                    case 6:
                        updateTime = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, updateTime);
                        seen |= 64;
                        continue;
                    case 7:
                        coverUrl = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, coverUrl);
                        seen |= 128;
                        continue;
                    case 8:
                        tocUrl = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, tocUrl);
                        seen |= 256;
                        continue;
                    case 9:
                        wordCount = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, wordCount);
                        seen |= 512;
                        continue;
                    default:
                        // Any index outside 0 to 9 is rejected.
                        throw new UnknownFieldException(index);
                }
            }
            // Reached only after the loop sees -1; an exception inside the loop skips it.
            composite.endStructure(descriptor);
            // With seen = 0, as for an empty object, every field ends up null.
            return new BookInfoRule(seen, init, name, author, intro, kind, lastChapter, updateTime, coverUrl, tocUrl, wordCount);
        }

        public final void serialize(Encoder encoder, BookInfoRule value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Each field is written in index order even when null; omitting nulls or defaults is
            // left to the encoder's settings.
            composite.encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.init);
            composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.name);
            composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.author);
            composite.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.intro);
            composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.kind);
            composite.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.lastChapter);
            composite.encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.updateTime);
            composite.encodeNullableSerializableElement(descriptor, 7, stringSerializer, value.coverUrl);
            composite.encodeNullableSerializableElement(descriptor, 8, stringSerializer, value.tocUrl);
            composite.encodeNullableSerializableElement(descriptor, 9, stringSerializer, value.wordCount);
            composite.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // The same singleton held in the static INSTANCE field.
            return $serializer.INSTANCE;
        }
    }
}
