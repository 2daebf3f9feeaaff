/*
 * Holds eleven nullable text fields of a search rule as one immutable value, and maps it to and
 * from kotlinx.serialization formats. The nested serializer reads elements by index into local
 * variables, ORs one bit per element into a mask, and passes the mask to the constructor, which
 * keeps only the flagged values. Writing goes the other way, emitting all eleven elements in the
 * same index order. The Companion hands out the single serializer instance. equals, hashCode and
 * toString each cover all eleven fields.
 */
package tw.pelrira.engine.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is public final and is set exactly once in the constructor. There is no no-argument
 * constructor, so callers build instances either through the serializer or by passing a mask
 * themselves.
 */
public final class SearchRule {
    /**
     * Static entry point for looking up this class's serializer. It holds no state of its own.
     */
    public static final Companion Companion = new Companion();

    /**
     * 检查关键字
     */
    public final String checkKeyWord;

    /**
     * 搜索结果列表
     */
    public final String bookList;

    /**
     * 书名
     */
    public final String name;

    /**
     * 作者
     */
    public final String author;

    /**
     * 简介
     */
    public final String intro;

    /**
     * 分类
     */
    public final String kind;

    /**
     * 最新章节
     */
    public final String lastChapter;

    /**
     * 更新时间
     */
    public final String updateTime;

    /**
     * 书籍链接
     */
    public final String bookUrl;

    /**
     * 封面地址
     */
    public final String coverUrl;

    /**
     * 字数
     */
    public final String wordCount;

    // Each bit of presentMask marks a field that was read; unset fields stay null.
    public SearchRule(
        int presentMask, String checkKeyWord, String bookList, String name, String author,
        String intro, String kind, String lastChapter, String updateTime,
        String bookUrl, String coverUrl, String wordCount
    ) {
        // Bits are tested independently from 1 (bit 0) up to 1024 (bit 10). For example,
        // presentMask 5 (binary 101) keeps checkKeyWord and name and nulls the other nine fields,
        // even if non-null arguments were passed for them. Bits above 1024 are never read.
        if ((presentMask & 1) == 0) {
            this.checkKeyWord = null;
        } else {
            this.checkKeyWord = checkKeyWord;
        }
        if ((presentMask & 2) == 0) {
            this.bookList = null;
        } else {
            this.bookList = bookList;
        }
        if ((presentMask & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((presentMask & 8) == 0) {
            this.author = null;
        } else {
            this.author = author;
        }
        if ((presentMask & 16) == 0) {
            this.intro = null;
        } else {
            this.intro = intro;
        }
        if ((presentMask & 32) == 0) {
            this.kind = null;
        } else {
            this.kind = kind;
        }
        if ((presentMask & 64) == 0) {
            this.lastChapter = null;
        } else {
            this.lastChapter = lastChapter;
        }
        if ((presentMask & 128) == 0) {
            this.updateTime = null;
        } else {
            this.updateTime = updateTime;
        }
        if ((presentMask & 256) == 0) {
            this.bookUrl = null;
        } else {
            this.bookUrl = bookUrl;
        }
        if ((presentMask & 512) == 0) {
            this.coverUrl = null;
        } else {
            this.coverUrl = coverUrl;
        }
        if ((presentMask & 1024) == 0) {
            this.wordCount = null;
        } else {
            this.wordCount = wordCount;
        }
    }

    /**
     * Stateless singleton serializer. Its static descriptor is shared by serialize and
     * deserialize, so both agree on element names and indices.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the class's qualified name, and 11 is the element count. The
            // order of the addElement calls below fixes each element's index, and serialize,
            // deserialize and childSerializers all rely on those indices. Reordering or inserting
            // an element here without updating them would pair values with the wrong fields.
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("tw.pelrira.engine.model.SearchRule", INSTANCE, 11);
            // The second argument marks each element as optional, so an input may leave any of
            // them out. An omitted element leaves its mask bit clear and its field null.
            d.addElement("checkKeyWord", true);
            d.addElement("bookList", true);
            d.addElement("name", true);
            d.addElement("author", true);
            d.addElement("intro", true);
            d.addElement("kind", true);
            d.addElement("lastChapter", true);
            d.addElement("updateTime", true);
            d.addElement("bookUrl", true);
            d.addElement("coverUrl", true);
            d.addElement("wordCount", true);
            descriptor = d;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // One StringSerializer instance is reused for every element.
            StringSerializer s = StringSerializer.INSTANCE;

            // Returns eleven nullable String serializers in index order. The array length and
            // order must match the eleven descriptor elements.
            return new KSerializer[]{
                BuiltinSerializersKt.getNullable(s), BuiltinSerializersKt.getNullable(s), BuiltinSerializersKt.getNullable(s), BuiltinSerializersKt.getNullable(s), BuiltinSerializersKt.getNullable(s),
                BuiltinSerializersKt.getNullable(s), BuiltinSerializersKt.getNullable(s), BuiltinSerializersKt.getNullable(s), BuiltinSerializersKt.getNullable(s), BuiltinSerializersKt.getNullable(s), BuiltinSerializersKt.getNullable(s)
            };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Untyped overload that casts and delegates to the typed serialize. A value that is not a
         * SearchRule fails the cast with ClassCastException.
         */
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SearchRule) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // This class takes no type parameters, so it returns PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY instead of building its
            // own serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SearchRule deserialize(Decoder decoder) {
            // Throws at once if decoder is null, before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor d = descriptor;
            // Opens the structure that is closed by endStructure after the loop. The two calls
            // must stay paired around all element reads.
            CompositeDecoder c = decoder.beginStructure(d);
            String checkKeyWord = null;
            String bookList = null;
            String name = null;
            String author = null;
            String intro = null;
            String kind = null;
            String lastChapter = null;
            String updateTime = null;
            String bookUrl = null;
            String coverUrl = null;
            String wordCount = null;
            // Accumulates one bit per element index (1 shl index) and becomes the constructor's
            // presentMask. For example, an input holding only name and author yields 4 | 8 = 12.
            int flags = 0;
            // Cleared only by the -1 case, so the loop runs until the decoder reports no more
            // elements or an unknown index throws.
            boolean decoding = true;

            while (decoding) {
                // Each pass returns the index of the next element read. A value of -1 ends the
                // loop, and any index outside 0 to 10 throws UnknownFieldException with that index.
                int i = c.decodeElementIndex(d);

                switch (i) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The current local value is passed as the previous value, and the
                        // returned value replaces it. An explicit null still sets the bit, which
                        // leaves the field null either way. If the same element is read twice,
                        // ORing the bit again changes nothing.
                        checkKeyWord = (String) c.decodeNullableSerializableElement(d, 0, StringSerializer.INSTANCE, checkKeyWord);
                        flags |= 1;
                        break;
                    case 1:
                        bookList = (String) c.decodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, bookList);
                        flags |= 2;
                        break;
                    case 2:
                        name = (String) c.decodeNullableSerializableElement(d, 2, StringSerializer.INSTANCE, name);
                        flags |= 4;
                        break;
                    case 3:
                        author = (String) c.decodeNullableSerializableElement(d, 3, StringSerializer.INSTANCE, author);
                        flags |= 8;
                        break;
                    case 4:
                        intro = (String) c.decodeNullableSerializableElement(d, 4, StringSerializer.INSTANCE, intro);
                        flags |= 16;
                        break;
                    case 5:
                        kind = (String) c.decodeNullableSerializableElement(d, 5, StringSerializer.INSTANCE, kind);
                        flags |= 32;
                        break;
                    case 6:
                        lastChapter = (String) c.decodeNullableSerializableElement(d, 6, StringSerializer.INSTANCE, lastChapter);
                        flags |= 64;
                        break;
                    case 7:
                        updateTime = (String) c.decodeNullableSerializableElement(d, 7, StringSerializer.INSTANCE, updateTime);
                        flags |= 128;
                        break;
                    case 8:
                        bookUrl = (String) c.decodeNullableSerializableElement(d, 8, StringSerializer.INSTANCE, bookUrl);
                        flags |= 256;
                        break;
                    case 9:
                        coverUrl = (String) c.decodeNullableSerializableElement(d, 9, StringSerializer.INSTANCE, coverUrl);
                        flags |= 512;
                        break;
                    case 10:
                        wordCount = (String) c.decodeNullableSerializableElement(d, 10, StringSerializer.INSTANCE, wordCount);
                        flags |= 1024;
                        break;
                    default:
                        throw new UnknownFieldException(i);
                }
            }

            // Closes the structure only after every element has been consumed. An exception inside
            // the loop skips this call.
            c.endStructure(d);
            // Fields whose bit stayed clear are dropped by the constructor even though their
            // locals are already null.
            return new SearchRule(flags, checkKeyWord, bookList, name, author, intro, kind, lastChapter, updateTime, bookUrl, coverUrl, wordCount);
        }

        /**
         * Rejects a null encoder or value, then writes all eleven elements unconditionally and in
         * index order, nulls included. How a null is represented in the output is up to the
         * encoder.
         */
        public final void serialize(Encoder encoder, SearchRule value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor d = descriptor;
            CompositeEncoder e = encoder.beginStructure(d);
            StringSerializer s = StringSerializer.INSTANCE;

            // Indices 0 to 10 here must match the addElement order in the static block and the
            // case labels in deserialize.
            e.encodeNullableSerializableElement(d, 0, s, value.checkKeyWord);

            e.encodeNullableSerializableElement(d, 1, s, value.bookList);
            e.encodeNullableSerializableElement(d, 2, s, value.name);
            e.encodeNullableSerializableElement(d, 3, s, value.author);
            e.encodeNullableSerializableElement(d, 4, s, value.intro);
            e.encodeNullableSerializableElement(d, 5, s, value.kind);
            e.encodeNullableSerializableElement(d, 6, s, value.lastChapter);
            e.encodeNullableSerializableElement(d, 7, s, value.updateTime);
            e.encodeNullableSerializableElement(d, 8, s, value.bookUrl);
            e.encodeNullableSerializableElement(d, 9, s, value.coverUrl);
            e.encodeNullableSerializableElement(d, 10, s, value.wordCount);
            // Closes the structure opened by beginStructure above. No element may be written after
            // this.
            e.endStructure(d);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton rather than creating a new serializer on each call.
         */
        public final KSerializer serializer() {
            return SearchRule.$serializer.INSTANCE;
        }
    }

    /**
     * Two rules are equal only when all eleven fields match. Intrinsics.areEqual treats two nulls
     * as equal and otherwise delegates to String.equals. The checks stop at the first mismatch, in
     * declaration order.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SearchRule)) {
            return false;
        } else {
            SearchRule sr = (SearchRule) obj;

            if (!Intrinsics.areEqual(checkKeyWord, sr.checkKeyWord)) {
                return false;
            } else if (!Intrinsics.areEqual(bookList, sr.bookList)) {
                return false;
            } else if (!Intrinsics.areEqual(name, sr.name)) {
                return false;
            } else if (!Intrinsics.areEqual(author, sr.author)) {
                return false;
            } else if (!Intrinsics.areEqual(intro, sr.intro)) {
                return false;
            } else if (!Intrinsics.areEqual(kind, sr.kind)) {
                return false;
            } else if (!Intrinsics.areEqual(lastChapter, sr.lastChapter)) {
                return false;
            } else if (!Intrinsics.areEqual(updateTime, sr.updateTime)) {
                return false;
            } else if (!Intrinsics.areEqual(bookUrl, sr.bookUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(coverUrl, sr.coverUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(wordCount, sr.wordCount)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {

        // Uses a base-31 polynomial over the fields in declaration order, with a null field
        // contributing 0, so equal rules always hash equally. For example, a rule with all fields
        // null hashes to 0. Intermediate results overflow and wrap silently as int arithmetic.
        int i = (checkKeyWord == null ? 0 : checkKeyWord.hashCode()) * 31;

        i = (i + (bookList == null ? 0 : bookList.hashCode())) * 31;
        i = (i + (name == null ? 0 : name.hashCode())) * 31;
        i = (i + (author == null ? 0 : author.hashCode())) * 31;
        i = (i + (intro == null ? 0 : intro.hashCode())) * 31;
        i = (i + (kind == null ? 0 : kind.hashCode())) * 31;
        i = (i + (lastChapter == null ? 0 : lastChapter.hashCode())) * 31;
        i = (i + (updateTime == null ? 0 : updateTime.hashCode())) * 31;
        i = (i + (bookUrl == null ? 0 : bookUrl.hashCode())) * 31;
        i = (i + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
        // The last field is added without a further multiply by 31, which ends the polynomial.
        return i + (wordCount != null ? wordCount.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces text of the form SearchRule(checkKeyWord=..., bookList=..., ...) listing every
        // field in declaration order. StringBuilder.append writes a null field as the text null.
        StringBuilder sb = new StringBuilder();

        sb.append("SearchRule(checkKeyWord=");
        sb.append(checkKeyWord);
        sb.append(", bookList=");
        sb.append(bookList);
        sb.append(", name=");
        sb.append(name);
        sb.append(", author=");
        sb.append(author);
        sb.append(", intro=");
        sb.append(intro);
        sb.append(", kind=");
        sb.append(kind);
        sb.append(", lastChapter=");
        sb.append(lastChapter);
        sb.append(", updateTime=");
        sb.append(updateTime);
        sb.append(", bookUrl=");
        sb.append(bookUrl);
        sb.append(", coverUrl=");
        sb.append(coverUrl);
        sb.append(", wordCount=");
        sb.append(wordCount);
        sb.append(")");
        return sb.toString();
    }
}
