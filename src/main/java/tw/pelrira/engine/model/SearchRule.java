package tw.pelrira.engine.model;

import b7.a_2;

import j6.c_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import r8.b_2;

import t7.d_2;

import x7.n0_2;
import x7.p0;
import x7.w_2;
import x7.z0_2;

import z6.l_2;

public final class SearchRule {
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
        // Bit i of presentMask belongs to the field at element index i, from 1 for checkKeyWord up
        // to 1024 for wordCount. A clear bit leaves the field null whatever argument was passed,
        // so a mask of 5 keeps only checkKeyWord and name.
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

    @c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of these k calls fixes the element indices 0 to 10 that deserialize and
            // serialize use, and the 11 must equal the number of calls. Reordering or inserting a
            // name means renumbering the switch cases, the mask bits and the e.v calls together.
            p0 d = new p0("tw.pelrira.engine.model.SearchRule", INSTANCE, 11);
            d.k("checkKeyWord", true);
            d.k("bookList", true);
            d.k("name", true);
            d.k("author", true);
            d.k("intro", true);
            d.k("kind", true);
            d.k("lastChapter", true);
            d.k("updateTime", true);
            d.k("bookUrl", true);
            d.k("coverUrl", true);
            d.k("wordCount", true);
            descriptor = d;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            z0_2 s = z0_2.a;

            // There is one entry per element, in descriptor order, and all eleven are built the
            // same way from s.
            return new KSerializer[]{
                a_2.u(s), a_2.u(s), a_2.u(s), a_2.u(s), a_2.u(s),
                a_2.u(s), a_2.u(s), a_2.u(s), a_2.u(s), a_2.u(s), a_2.u(s)
            };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object value) {
            // This overload takes an Object and casts it to SearchRule before delegating. Any
            // other type throws ClassCastException.
            serialize(encoder, (SearchRule) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // This class takes no type parameters, so it returns n0_2.b instead of building its
            // own serializers.
            return n0_2.b;
        }

        @Override
        public final SearchRule deserialize(Decoder decoder) {
            l_2.f(decoder, "decoder");
            SerialDescriptor d = descriptor;
            w7.a_2 c = decoder.a(d);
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
            int flags = 0;
            boolean decoding = true;

            while (decoding) {
                // Each pass returns the index of the next element read. A value of -1 ends the
                // loop, and any index outside 0 to 10 throws d_2 with that index.
                int i = c.k(d);

                switch (i) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The value held so far is passed back into c.o along with the element
                        // index.
                        checkKeyWord = (String) c.o(d, 0, z0_2.a, checkKeyWord);
                        // The bit is set even when the decoded value is null, so the constructor
                        // keeps whatever was read for this element.
                        flags |= 1;
                        break;
                    case 1:
                        bookList = (String) c.o(d, 1, z0_2.a, bookList);
                        flags |= 2;
                        break;
                    case 2:
                        name = (String) c.o(d, 2, z0_2.a, name);
                        flags |= 4;
                        break;
                    case 3:
                        author = (String) c.o(d, 3, z0_2.a, author);
                        flags |= 8;
                        break;
                    case 4:
                        intro = (String) c.o(d, 4, z0_2.a, intro);
                        flags |= 16;
                        break;
                    case 5:
                        kind = (String) c.o(d, 5, z0_2.a, kind);
                        flags |= 32;
                        break;
                    case 6:
                        lastChapter = (String) c.o(d, 6, z0_2.a, lastChapter);
                        flags |= 64;
                        break;
                    case 7:
                        updateTime = (String) c.o(d, 7, z0_2.a, updateTime);
                        flags |= 128;
                        break;
                    case 8:
                        bookUrl = (String) c.o(d, 8, z0_2.a, bookUrl);
                        flags |= 256;
                        break;
                    case 9:
                        coverUrl = (String) c.o(d, 9, z0_2.a, coverUrl);
                        flags |= 512;
                        break;
                    case 10:
                        wordCount = (String) c.o(d, 10, z0_2.a, wordCount);
                        flags |= 1024;
                        break;
                    default:
                        throw new d_2(i);
                }
            }

            // This closes the structure opened by decoder.a. It runs only after the loop has seen
            // -1, so an exception from the switch skips it.
            c.m(d);
            // Elements that never appeared keep their bit clear, so they end up null, the same as
            // their starting value here.
            return new SearchRule(flags, checkKeyWord, bookList, name, author, intro, kind, lastChapter, updateTime, bookUrl, coverUrl, wordCount);
        }

        public final void serialize(Encoder encoder, SearchRule value) {
            l_2.f(encoder, "encoder");
            l_2.f(value, "value");
            SerialDescriptor d = descriptor;
            b_2 e = encoder.a(d);
            z0_2 s = z0_2.a;

            // Every element is written on each call, in index order, including null fields. The
            // output therefore always carries all eleven names.
            e.v(d, 0, s, value.checkKeyWord);

            e.v(d, 1, s, value.bookList);
            e.v(d, 2, s, value.name);
            e.v(d, 3, s, value.author);
            e.v(d, 4, s, value.intro);
            e.v(d, 5, s, value.kind);
            e.v(d, 6, s, value.lastChapter);
            e.v(d, 7, s, value.updateTime);
            e.v(d, 8, s, value.bookUrl);
            e.v(d, 9, s, value.coverUrl);
            e.v(d, 10, s, value.wordCount);
        }
    }

    public static final class Companion {
        /**
         * This returns the single shared serializer instance and never builds a new one.
         */
        public final KSerializer serializer() {
            return SearchRule.$serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SearchRule)) {
            return false;
        } else {
            SearchRule sr = (SearchRule) obj;

            // Fields are compared in declaration order, and the method returns at the first
            // difference. It uses the same eleven fields as hashCode, so equal objects hash
            // equally.
            if (!l_2.b(checkKeyWord, sr.checkKeyWord)) {
                return false;
            } else if (!l_2.b(bookList, sr.bookList)) {
                return false;
            } else if (!l_2.b(name, sr.name)) {
                return false;
            } else if (!l_2.b(author, sr.author)) {
                return false;
            } else if (!l_2.b(intro, sr.intro)) {
                return false;
            } else if (!l_2.b(kind, sr.kind)) {
                return false;
            } else if (!l_2.b(lastChapter, sr.lastChapter)) {
                return false;
            } else if (!l_2.b(updateTime, sr.updateTime)) {
                return false;
            } else if (!l_2.b(bookUrl, sr.bookUrl)) {
                return false;
            } else if (!l_2.b(coverUrl, sr.coverUrl)) {
                return false;
            } else if (!l_2.b(wordCount, sr.wordCount)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {

        // The hash multiplies by 31 before each following field is added, and a null field adds 0.
        // An object with every field null hashes to 0, and large sums wrap around on int overflow.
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
        // The last field is added without a trailing multiply, which matches the usual 31-based
        // scheme.
        return i + (wordCount != null ? wordCount.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        // The output lists every field in declaration order, and null fields print as "null".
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
