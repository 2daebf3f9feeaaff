package tw.pelrira.engine.model;

import b7.a_2;

import j6.c_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import r8.b_2;

import x7.n0_2;
import x7.p0;
import x7.w_2;
import x7.z0_2;

import z6.l_2;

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
     * Every non-null field is checked by name at entry. Each optional field is stored as given.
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
			l_2.f(sourceUrl, "sourceUrl");
			l_2.f(name, "name");
			l_2.f(author, "author");
			l_2.f(bookUrl, "bookUrl");
			l_2.f(tocUrl, "tocUrl");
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
     * Leaves coverUrl, intro, kind, lastChapter and wordCount null.
     */
    public BookDetail(
			String sourceUrl, String name, String author, String bookUrl, String tocUrl
	) {
			this(sourceUrl, name, author, bookUrl, tocUrl, null, null, null, null, null);
	}

    /**
     * Used by the deserializer. Bit (1 << i) of seen1 marks that field i was read, in declaration
     * order from sourceUrl = bit 0 to wordCount = bit 9.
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
		// 27 = 1 + 2 + 8 + 16 marks the required fields: sourceUrl, name, bookUrl and tocUrl.
		// author (bit 4) is left out because it has a default. For example, seen1 = 25 has no name
		// bit, and 25 & 27 = 25, not 27, so it is rejected. seen1 = 31 passes.
		if (27 != (seen1 & 27)) {
			n0_2.e(seen1, 27, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.sourceUrl = sourceUrl;
		this.name = name;
		// A missing author becomes an empty string, not null. This keeps the non-null rule that
		// hashCode depends on.
		if ((seen1 & 4) == 0) this.author = "";
		else this.author = author;
		this.bookUrl = bookUrl;
		this.tocUrl = tocUrl;
		// Each absent optional field defaults to null.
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
			return "BookDetail(sourceUrl=" + this.sourceUrl + ", name=" + this.name + ", author=" + this.author + ", bookUrl=" + this.bookUrl + ", tocUrl=" + this.tocUrl + ", coverUrl=" + this.coverUrl + ", intro=" + this.intro + ", kind=" + this.kind + ", lastChapter=" + this.lastChapter + ", wordCount=" + this.wordCount + ")";
	}

    /**
     * The first five fields are hashed without null checks because the constructors never store
     * null in them. This must stay in step with equals.
     */
    @Override
    public int hashCode() {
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
			if (this == other) {
				return true;
			} else if (!(other instanceof BookDetail)) {
				return false;
			} else {
				var detail = (BookDetail)other;
				if (!l_2.b(this.sourceUrl, detail.sourceUrl)) {
					return false;
				} else if (!l_2.b(this.name, detail.name)) {
					return false;
				} else if (!l_2.b(this.author, detail.author)) {
					return false;
				} else if (!l_2.b(this.bookUrl, detail.bookUrl)) {
					return false;
				} else if (!l_2.b(this.tocUrl, detail.tocUrl)) {
					return false;
				} else if (!l_2.b(this.coverUrl, detail.coverUrl)) {
					return false;
				} else if (!l_2.b(this.intro, detail.intro)) {
					return false;
				} else if (!l_2.b(this.kind, detail.kind)) {
					return false;
				} else if (!l_2.b(this.lastChapter, detail.lastChapter)) {
					return false;
				} else {
					return l_2.b(this.wordCount, detail.wordCount);
				}
			}
	}

    @c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
			// Field order and the optional flags must match the bit layout in the seen1
			// constructor and the indices used in deserialize and serialize. Only author and the
			// last five fields are optional.
			p0 generated = new p0("tw.pelrira.engine.model.BookDetail", INSTANCE, 10);
			generated.k("sourceUrl", false);
			generated.k("name", false);
			generated.k("author", true);
			generated.k("bookUrl", false);
			generated.k("tocUrl", false);
			generated.k("coverUrl", true);
			generated.k("intro", true);
			generated.k("kind", true);
			generated.k("lastChapter", true);
			generated.k("wordCount", true);
			descriptor = generated;
		}

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            z0_2 stringSerializer = z0_2.a;
            // The first five fields use the plain string serializer. The last five use a nullable
            // form.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, a_2.u(stringSerializer), a_2.u(stringSerializer), a_2.u(stringSerializer), a_2.u(stringSerializer), a_2.u(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BookDetail) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return n0_2.b;
        }

        @Override
        public final BookDetail deserialize(Decoder decoder) {
            l_2.f(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            w7.a_2 composite = decoder.a(descriptor);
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
            while (reading) {
                int index = composite.k(descriptor);
                switch (index) {
                    // -1 means no more fields.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // The same index appearing twice keeps the last value.
                        sourceUrl = composite.f(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        name = composite.f(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        author = composite.f(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        bookUrl = composite.f(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        tocUrl = composite.f(descriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        coverUrl = (String) composite.o(descriptor, 5, z0_2.a, coverUrl);
                        seen |= 32;
                        continue;
                    case 6:
                        intro = (String) composite.o(descriptor, 6, z0_2.a, intro);
                        seen |= 64;
                        continue;
                    case 7:
                        kind = (String) composite.o(descriptor, 7, z0_2.a, kind);
                        seen |= 128;
                        continue;
                    case 8:
                        lastChapter = (String) composite.o(descriptor, 8, z0_2.a, lastChapter);
                        seen |= 256;
                        continue;
                    case 9:
                        wordCount = (String) composite.o(descriptor, 9, z0_2.a, wordCount);
                        seen |= 512;
                        continue;
                    // An index outside 0 to 9 is rejected.
                    default:
                        throw new t7.d_2(index);
                }
            }
            // The composite is closed before the object is built, so a required-field error is
            // raised only after all input has been read.
            composite.m(descriptor);
            return new BookDetail(seen, sourceUrl, name, author, bookUrl, tocUrl, coverUrl, intro, kind, lastChapter, wordCount);
        }

        /**
         * Passes every field to the encoder, nulls included. The indices must match the
         * descriptor.
         */
        public final void serialize(Encoder encoder, BookDetail value) {
            l_2.f(encoder, "encoder");
            l_2.f(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            b_2 composite = encoder.a(descriptor);
            composite.w(descriptor, 0, value.sourceUrl);
            composite.w(descriptor, 1, value.name);
            composite.w(descriptor, 2, value.author);
            composite.w(descriptor, 3, value.bookUrl);
            composite.w(descriptor, 4, value.tocUrl);
            z0_2 stringSerializer = z0_2.a;
            composite.v(descriptor, 5, stringSerializer, value.coverUrl);
            composite.v(descriptor, 6, stringSerializer, value.intro);
            composite.v(descriptor, 7, stringSerializer, value.kind);
            composite.v(descriptor, 8, stringSerializer, value.lastChapter);
            composite.v(descriptor, 9, stringSerializer, value.wordCount);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
