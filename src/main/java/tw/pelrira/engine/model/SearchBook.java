/*
 * Carries one book search result as ten strings and maps it to and from kotlinx.serialization
 * structures. sourceUrl, sourceName, name and bookUrl are required. author is optional and falls
 * back to an empty string. coverUrl, intro, kind, lastChapter and wordCount are optional and
 * nullable, with null as their default. deserialize records each decoded index as a bit in seen.
 * The mask constructor first checks the four required bits, then fills each optional field from
 * its argument or its default. The public constructor rejects null for the five non-nullable
 * fields and stores the rest as given.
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

public final class SearchBook {
    public final String author;
    public final String bookUrl;
    public final String coverUrl;
    public final String intro;
    public final String kind;
    public final String lastChapter;
    public final String name;
    public final String sourceName;
    public final String sourceUrl;
    public final String wordCount;

    /**
     * Used by deserialize. The mask 0x17 equals 23, the bits for indices 0, 1, 2 and 4: sourceUrl,
     * sourceName, name and bookUrl. With seen = 0x0F (bookUrl absent), seen & 0x17 = 7, which is
     * not 23. throwMissingFieldException then reports the absent element using the descriptor, and
     * no object is built.
     */
    public SearchBook(int seen, String sourceUrl, String sourceName, String name, String author, String bookUrl, String coverUrl, String intro, String kind, String lastChapter,
                      String wordCount) {
        if (23 != (seen & 0x17)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 23, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sourceUrl = sourceUrl;
        this.sourceName = sourceName;
        this.name = name;
        // author is bit 8. When it is absent the field becomes "" rather than null, so it stays
        // non-null like the required strings.
        if ((seen & 8) == 0) {
            this.author = "";
        } else {
            this.author = author;
        }
        this.bookUrl = bookUrl;
        // Bits 32 through 512 cover indices 5 to 9; each one that is absent leaves its field null.
        if ((seen & 32) == 0) {
            this.coverUrl = null;
        } else {
            this.coverUrl = coverUrl;
        }
        if ((seen & 64) == 0) {
            this.intro = null;
        } else {
            this.intro = intro;
        }
        if ((seen & 128) == 0) {
            this.kind = null;
        } else {
            this.kind = kind;
        }
        if ((seen & 256) == 0) {
            this.lastChapter = null;
        } else {
            this.lastChapter = lastChapter;
        }
        if ((seen & 512) == 0) {
            this.wordCount = null;
        } else {
            this.wordCount = wordCount;
        }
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


            // The element count 10 matches the addElement calls. Their order sets indices 0 to 9
            // and the seen bits 1 << index.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("tw.pelrira.engine.model.SearchBook", instance, 10);

            pluginDescriptor.addElement("sourceUrl", false);
            pluginDescriptor.addElement("sourceName", false);
            pluginDescriptor.addElement("name", false);
            // author is optional, yet it is read with decodeStringElement and has no getNullable
            // wrapper in childSerializers, unlike the later optional elements.
            pluginDescriptor.addElement("author", true);
            pluginDescriptor.addElement("bookUrl", false);
            pluginDescriptor.addElement("coverUrl", true);
            pluginDescriptor.addElement("intro", true);
            pluginDescriptor.addElement("kind", true);
            pluginDescriptor.addElement("lastChapter", true);
            pluginDescriptor.addElement("wordCount", true);

            descriptor = (SerialDescriptor) pluginDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Indices 0 to 4 use the plain string serializer. Indices 5 to 9 are wrapped with
            // getNullable, so null values can be read and written for them.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;

            KSerializer[] arrkSerializer = new KSerializer[10];
            arrkSerializer[0] = stringSerializer;
            arrkSerializer[1] = stringSerializer;
            arrkSerializer[2] = stringSerializer;
            arrkSerializer[3] = stringSerializer;
            arrkSerializer[4] = stringSerializer;
            arrkSerializer[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            arrkSerializer[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            arrkSerializer[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            arrkSerializer[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            arrkSerializer[9] = BuiltinSerializersKt.getNullable(stringSerializer);
            return arrkSerializer;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SearchBook value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // The five non-nullable fields go through encodeStringElement. author is always
            // written, even when it holds the default "".
            output.encodeStringElement(serialDesc, 0, value.sourceUrl);
            output.encodeStringElement(serialDesc, 1, value.sourceName);
            output.encodeStringElement(serialDesc, 2, value.name);
            output.encodeStringElement(serialDesc, 3, value.author);
            output.encodeStringElement(serialDesc, 4, value.bookUrl);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The nullable fields use encodeNullableSerializableElement, so null values reach the
            // encoder as nulls. No shouldEncodeElementDefault check skips them.
            output.encodeNullableSerializableElement(serialDesc, 5, stringSerializer, value.coverUrl);
            output.encodeNullableSerializableElement(serialDesc, 6, stringSerializer, value.intro);
            output.encodeNullableSerializableElement(serialDesc, 7, stringSerializer, value.kind);
            output.encodeNullableSerializableElement(serialDesc, 8, stringSerializer, value.lastChapter);
            output.encodeNullableSerializableElement(serialDesc, 9, stringSerializer, value.wordCount);
            output.endStructure(serialDesc);
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SearchBook) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SearchBook deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            String sourceUrl = null;
            String sourceName = null;
            String name = null;
            String author = null;
            String bookUrl = null;
            String coverUrl = null;
            String intro = null;
            String kind = null;
            String lastChapter = null;
            String wordCount = null;
            boolean reading = true;
            // seen gains bit 1 << index for each element read. The hex constants 0x80, 0x100 and
            // 0x200 below are bits 7 to 9.
            int seen = 0;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor2);
                // -1 ends the loop; an index outside 0..9 throws UnknownFieldException.
                switch (index) {

                case -1: {
                    reading = false;
                    break;
                }

                case 0: {
                    // Indices 0 to 4 are read with decodeStringElement. Each read sets its bit,
                    // and the mask constructor later checks these bits.
                    sourceUrl = composite.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                    break;
                }

                case 1: {
                    sourceName = composite.decodeStringElement(descriptor2, 1);
                    seen |= 2;
                    break;
                }

                case 2: {
                    name = composite.decodeStringElement(descriptor2, 2);
                    seen |= 4;
                    break;
                }

                case 3: {
                    author = composite.decodeStringElement(descriptor2, 3);
                    seen |= 8;
                    break;
                }

                case 4: {
                    bookUrl = composite.decodeStringElement(descriptor2, 4);
                    seen |= 16;
                    break;
                }

                case 5: {
                    // The current local is passed as the previous value, and the cast is needed
                    // because the call returns Object.
                    coverUrl = (String) composite.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, coverUrl);
                    seen |= 32;
                    break;
                }

                case 6: {
                    intro = (String) composite.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, intro);
                    seen |= 64;
                    break;
                }

                case 7: {
                    kind = (String) composite.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, kind);
                    seen |= 0x80;
                    break;
                }

                case 8: {
                    lastChapter = (String) composite.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, lastChapter);
                    seen |= 0x100;
                    break;
                }

                case 9: {
                    wordCount = (String) composite.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, wordCount);
                    seen |= 0x200;
                    break;
                }

                default: {
                    throw new UnknownFieldException(index);
                }

                }
            }
            // The structure is closed before the required fields are checked. A missing required
            // element therefore fails only after the whole structure has been read.
            composite.endStructure(descriptor2);
            return new SearchBook(seen, sourceUrl, sourceName, name, author, bookUrl, coverUrl, intro, kind, lastChapter, wordCount);
        }
    }

    /**
     * serializer() returns the same INSTANCE on every call.
     */
    public static final Companion Companion = new Companion();
    public static final class Companion {
        public final KSerializer serializer() {
            return SearchBook.$serializer.INSTANCE;
        }
    }

    /**
     * Checks only the five non-nullable parameters. The other five may be null and are stored as
     * given.
     */
    public SearchBook(String sourceUrl, String sourceName, String name, String author, String bookUrl, String coverUrl, String intro, String kind, String lastChapter, String wordCount) {
        Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
        Intrinsics.checkNotNullParameter(sourceName, "sourceName");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(bookUrl, "bookUrl");
        this.sourceUrl = sourceUrl;
        this.sourceName = sourceName;
        this.name = name;
        this.author = author;
        this.bookUrl = bookUrl;
        this.coverUrl = coverUrl;
        this.intro = intro;
        this.kind = kind;
        this.lastChapter = lastChapter;
        this.wordCount = wordCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchBook)) {
            return false;
        }
        SearchBook searchBook = (SearchBook) other;
        // Compares the fields in serial-index order with null-safe Intrinsics.areEqual and returns
        // false at the first mismatch.
        if (!Intrinsics.areEqual(this.sourceUrl, searchBook.sourceUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceName, searchBook.sourceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, searchBook.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.author, searchBook.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookUrl, searchBook.bookUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrl, searchBook.coverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intro, searchBook.intro)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, searchBook.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastChapter, searchBook.lastChapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.wordCount, searchBook.wordCount);
    }

    @Override
    public final int hashCode() {
        // The five non-nullable fields are hashed directly. Each step multiplies the running total
        // by 31 before adding the next field, and a null optional field adds 0.
        int n = ((((this.sourceUrl.hashCode() * 31 + this.sourceName.hashCode()) * 31 + this.name.hashCode()) * 31 + this.author.hashCode()) * 31 + this.bookUrl.hashCode()) * 31;
        String coverUrl = this.coverUrl;
        int n2 = (n + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
        String intro = this.intro;
        int n3 = (n2 + (intro == null ? 0 : intro.hashCode())) * 31;
        String kind = this.kind;
        int n4 = (n3 + (kind == null ? 0 : kind.hashCode())) * 31;
        String lastChapter = this.lastChapter;
        int n5 = (n4 + (lastChapter == null ? 0 : lastChapter.hashCode())) * 31;
        String wordCount = this.wordCount;
        return n5 + (wordCount == null ? 0 : wordCount.hashCode());
    }

    @Override
    public final String toString() {
        String string = this.sourceUrl;
        String sourceName = this.sourceName;
        String name = this.name;
        String author = this.author;
        String bookUrl = this.bookUrl;
        String coverUrl = this.coverUrl;
        String intro = this.intro;
        String kind = this.kind;
        String lastChapter = this.lastChapter;
        String wordCount = this.wordCount;
        // Null optional fields appear as the text "null"; an author default shows as an empty
        // value after "author=".
        return "SearchBook(sourceUrl=" + string + ", sourceName=" + sourceName + ", name=" + name + ", author=" + author + ", bookUrl=" + bookUrl + ", coverUrl=" + coverUrl + ", intro=" + intro + ", kind=" + kind + ", lastChapter=" + lastChapter + ", wordCount=" + wordCount + ")";
    }
}
