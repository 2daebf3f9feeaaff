/*
 * Holds the details scraped for one book and maps them to and from kotlinx.serialization formats.
 * The source, name, author, book and table-of-contents fields are non-null; cover, intro, kind,
 * last chapter and word count may be null. The nested $serializer reads elements in any order,
 * records which ones arrived in a bit mask and hands that mask to the seen1 constructor, which
 * enforces the required fields and fills defaults. Companion.serializer() returns that same single
 * serializer instance. equals and hashCode cover all ten fields, so two details match only when
 * every field matches.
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

/// 書籍詳情。
public final class BookDetail {
    public static final Companion Companion = new Companion();
    public final String sourceUrl;
    /// 書名
    public final String name;
    public final String author;
    /// 書籍詳情頁地址
    public final String bookUrl;
    public final String tocUrl;
    public final String coverUrl;
    /// 書籍簡介
    public final String intro;
    public final String kind;
    public final String lastChapter;
    public final String wordCount;

    /**
     * Takes every field; the first five must not be null (a null argument throws), while the last
     * five may be null.
     */
    public BookDetail(
			String sourceUrl,
			String name,
			String author,
			String bookUrl,
			String tocUrl,
			String coverUrl,
			String intro,
			String kind,
			String lastChapter,
			String wordCount
	) {
			Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
			Intrinsics.checkNotNullParameter(name, "name");
			Intrinsics.checkNotNullParameter(author, "author");
			Intrinsics.checkNotNullParameter(bookUrl, "bookUrl");
			Intrinsics.checkNotNullParameter(tocUrl, "tocUrl");
			this.sourceUrl = sourceUrl;
			this.name = name;
			this.author = author;
			this.bookUrl = bookUrl;
			this.tocUrl = tocUrl;
			this.coverUrl = coverUrl;
			this.intro = intro;
			this.kind = kind;
			this.lastChapter = lastChapter;
			this.wordCount = wordCount;
	}

    /**
     * Shorthand for a detail with only the required fields; the five optional fields are set to
     * null.
     */
    public BookDetail(
			String sourceUrl, String name, String author, String bookUrl, String tocUrl
	) {
			this(sourceUrl, name, author, bookUrl, tocUrl, null, null, null, null, null);
	}

    /**
     * Used by deserialize: a bit of seen1 is set when that element was read, in descriptor order
     * (sourceUrl = 1, name = 2, author = 4, bookUrl = 8, tocUrl = 16, then 32 up to 512 for
     * coverUrl through wordCount).
     */
    public BookDetail(
			int seen1,
			String sourceUrl,
			String name,
			String author,
			String bookUrl,
			String tocUrl,
			String coverUrl,
			String intro,
			String kind,
			String lastChapter,
			String wordCount
	) {
		// 27 = 1 + 2 + 8 + 16, the bits of sourceUrl, name, bookUrl and tocUrl; author (4) is not
		// required. Example: seen1 = 11 lacks bit 16, so 11 & 27 = 11 differs from 27 and a
		// missing-field exception is raised with the mask and the descriptor.
		if (27 != (seen1 & 27)) {
			PluginExceptionsKt.throwMissingFieldException(seen1, 27, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.sourceUrl = sourceUrl;
		this.name = name;
		// An absent author becomes the empty string rather than null, matching its non-null type
		// and its optional flag in the descriptor.
		if ((seen1 & 4) == 0) this.author = "";
		else this.author = author;
		this.bookUrl = bookUrl;
		this.tocUrl = tocUrl;
		// Absent optional fields become null; a present field keeps whatever was decoded,
		// including an explicit null.
		if ((seen1 & 32) == 0) this.coverUrl = null;
		else this.coverUrl = coverUrl;
		if ((seen1 & 64) == 0) this.intro = null;
		else this.intro = intro;
		if ((seen1 & 128) == 0) this.kind = null;
		else this.kind = kind;
		if ((seen1 & 256) == 0) this.lastChapter = null;
		else this.lastChapter = lastChapter;
		if ((seen1 & 512) == 0) this.wordCount = null;
		else this.wordCount = wordCount;
	}

    @Override
    public String toString() {
			// Prints every field in declaration order; null optional fields appear as the text
			// null.
			return "BookDetail(sourceUrl=" + this.sourceUrl + ", name=" + this.name + ", author=" + this.author + ", bookUrl=" + this.bookUrl + ", tocUrl=" + this.tocUrl + ", coverUrl=" + this.coverUrl + ", intro=" + this.intro + ", kind=" + this.kind + ", lastChapter=" + this.lastChapter + ", wordCount=" + this.wordCount + ")";
	}

    @Override
    public int hashCode() {
			// A 31-based fold over the fields in declaration order, starting from sourceUrl's
			// hash; null optional fields contribute 0.
			var result = this.sourceUrl.hashCode();
			result = result * 31 + this.name.hashCode();
			result = result * 31 + this.author.hashCode();
			result = result * 31 + this.bookUrl.hashCode();
			result = result * 31 + this.tocUrl.hashCode();
			result = result * 31 + (this.coverUrl == null ? 0 : this.coverUrl.hashCode());
			result = result * 31 + (this.intro == null ? 0 : this.intro.hashCode());
			result = result * 31 + (this.kind == null ? 0 : this.kind.hashCode());
			result = result * 31 + (this.lastChapter == null ? 0 : this.lastChapter.hashCode());
			result = result * 31 + (this.wordCount == null ? 0 : this.wordCount.hashCode());
			return result;
	}

    @Override
    public boolean equals(Object other) {
			// Compares every field in declaration order and stops at the first difference;
			// optional fields compare equal when both are null.
			if (this == other) {
				return true;
			} else if (!(other instanceof BookDetail)) {
				return false;
			} else {
				var detail = (BookDetail)other;
				if (!Intrinsics.areEqual(this.sourceUrl, detail.sourceUrl)) {
					return false;
				} else if (!Intrinsics.areEqual(this.name, detail.name)) {
					return false;
				} else if (!Intrinsics.areEqual(this.author, detail.author)) {
					return false;
				} else if (!Intrinsics.areEqual(this.bookUrl, detail.bookUrl)) {
					return false;
				} else if (!Intrinsics.areEqual(this.tocUrl, detail.tocUrl)) {
					return false;
				} else if (!Intrinsics.areEqual(this.coverUrl, detail.coverUrl)) {
					return false;
				} else if (!Intrinsics.areEqual(this.intro, detail.intro)) {
					return false;
				} else if (!Intrinsics.areEqual(this.kind, detail.kind)) {
					return false;
				} else if (!Intrinsics.areEqual(this.lastChapter, detail.lastChapter)) {
					return false;
				} else {
					return Intrinsics.areEqual(this.wordCount, detail.wordCount);
				}
			}
	}

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
			// Serial name plus ten elements; the position of each addElement is its index, and
			// those indices drive both the switch in deserialize and the bit masks. The boolean
			// marks an element optional, meaning it may be absent from input: author and the five
			// nullable fields.
			PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("tw.pelrira.engine.model.BookDetail", INSTANCE, 10);
			generated.addElement("sourceUrl", false);
			generated.addElement("name", false);
			generated.addElement("author", true);
			generated.addElement("bookUrl", false);
			generated.addElement("tocUrl", false);
			generated.addElement("coverUrl", true);
			generated.addElement("intro", true);
			generated.addElement("kind", true);
			generated.addElement("lastChapter", true);
			generated.addElement("wordCount", true);
			descriptor = generated;
		}

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Untyped bridge that casts and delegates; a value that is not a BookDetail fails with
         * ClassCastException.
         */
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BookDetail) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final BookDetail deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String sourceUrl = null;
            String name = null;
            String author = null;
            String bookUrl = null;
            String tocUrl = null;
            String coverUrl = null;
            String intro = null;
            String kind = null;
            String lastChapter = null;
            String wordCount = null;
            boolean reading = true;
            int seen = 0;
            // Reads elements in whatever order the decoder yields them until it returns -1 (done);
            // each hit stores the value and ORs in that element's bit, so a repeated key
            // overwrites the value and sets the same bit again.
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        sourceUrl = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        name = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        author = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        bookUrl = composite.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        tocUrl = composite.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        // The current value is passed as the previous one, which the decoder may
                        // use when the same key appears again.
                        coverUrl = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, coverUrl);
                        seen |= 32;
                        continue;
                    case 6:
                        intro = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, intro);
                        seen |= 64;
                        continue;
                    case 7:
                        kind = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, kind);
                        seen |= 128;
                        continue;
                    case 8:
                        lastChapter = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, lastChapter);
                        seen |= 256;
                        continue;
                    case 9:
                        wordCount = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, wordCount);
                        seen |= 512;
                        continue;
                    default:
                        // An index outside 0 to 9 means the decoder reported an element this
                        // descriptor lacks.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // Missing required fields are detected in the constructor, not here. Example: input
            // holding only sourceUrl, name, bookUrl and tocUrl gives seen = 27, author = "" and
            // null optional fields.
            return new BookDetail(seen, sourceUrl, name, author, bookUrl, tocUrl, coverUrl, intro, kind, lastChapter, wordCount);
        }

        public final void serialize(Encoder encoder, BookDetail value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Writes all ten elements in index order, nulls included for the optional ones;
            // whether the format omits nulls or defaults is up to the encoder.
            composite.encodeStringElement(descriptor, 0, value.sourceUrl);
            composite.encodeStringElement(descriptor, 1, value.name);
            composite.encodeStringElement(descriptor, 2, value.author);
            composite.encodeStringElement(descriptor, 3, value.bookUrl);
            composite.encodeStringElement(descriptor, 4, value.tocUrl);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.coverUrl);
            composite.encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.intro);
            composite.encodeNullableSerializableElement(descriptor, 7, stringSerializer, value.kind);
            composite.encodeNullableSerializableElement(descriptor, 8, stringSerializer, value.lastChapter);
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
