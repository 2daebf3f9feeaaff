/*
 * Holds one book source as an immutable record of 23 fields and converts it to and from
 * kotlinx.serialization formats. The fields are identity strings, three flags, request URL
 * templates, five nested rule objects and three numeric values. Decoding runs through
 * $serializer.deserialize, which reads elements in whatever order the format yields them, marks
 * each one in a bit mask, and hands the values and the mask to the masked constructor. That
 * constructor rejects input that lacks the URL or the name and fills every other absent element
 * with its default. Encoding in $serializer.serialize writes all 23 elements by descriptor index.
 * The descriptor, childSerializers, deserialize, serialize and the mask bits must keep the same
 * element order, and withEnabled, equals, hashCode and toString walk the same field list.
 */
package tw.pelrira.engine.model;

import app.util.BuilderUtils;

import kotlinx.serialization.builtins.BuiltinSerializersKt;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;


import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final, so an instance never changes after construction; withEnabled builds a new
 * object instead of modifying one.
 */
public final class BookSource {
   /**
    * Holder whose serializer() returns the same shared $serializer instance that the static
    * serializer() returns.
    */
   public static final BookSource.Companion Companion = new BookSource.Companion();
   /**
    * Element 0. Together with bookSourceName (element 1), it is one of the two required elements;
    * decoding fails if either is absent.
    */
   public final String bookSourceUrl;
   public final String bookSourceName;
   public final String bookSourceGroup;
   /**
    * Element 3; takes the value 0 when it is absent from decoded input.
    */
   public final int bookSourceType;
   public final String bookSourceComment;
   public final String bookUrlPattern;
   public final int customOrder;
   /**
    * Elements 7 to 9 default to true, not false, when absent, so a decoded source that lacks these
    * keys comes out with all three flags on.
    */
   public final boolean enabled;
   public final boolean enabledExplore;
   public final boolean enabledCookieJar;
   public final String header;
   public final String jsLib;
   public final String loginUrl;
   public final String searchUrl;
   public final String exploreUrl;
   /**
    * Search and explore rules share the SearchRule type and the same SearchRule serializer.
    */
   public final SearchRule ruleSearch;
   public final SearchRule ruleExplore;
   public final BookInfoRule ruleBookInfo;
   public final TocRule ruleToc;
   public final ContentRule ruleContent;
   /**
    * Elements 20 to 22 default to 0 when absent.
    */
   public final long lastUpdateTime;
   public final long respondTime;
   public final int weight;

   // Used by the serialization framework; bit n of seen0 tells whether element n was present.
   public BookSource(int seen0, String bookSourceUrl, String bookSourceName, String bookSourceGroup, int bookSourceType, String bookSourceComment, String bookUrlPattern, int customOrder, boolean enabled, boolean enabledExplore, boolean enabledCookieJar, String header, String jsLib, String loginUrl, String searchUrl, String exploreUrl, SearchRule ruleSearch, SearchRule ruleExplore, BookInfoRule ruleBookInfo, TocRule ruleToc, ContentRule ruleContent, long lastUpdateTime, long respondTime, int weight) {
      // Mask 3 covers bits 0 and 1, the required URL and name. For example, input carrying only
      // the URL gives seen0 = 1, and 1 & 3 = 1 ≠ 3, so the missing-field exception is raised. It
      // receives the descriptor so it can report which required elements were absent.
      if (3 != (seen0 & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 3, BookSource.$serializer.INSTANCE.getDescriptor());
         // This throw is never reached because the helper throws itself. It only marks the branch
         // as ending, so the final fields need no assignment on this path.
         throw null;
      }

      // Assigned without a bit test because the check above guarantees that elements 0 and 1 were
      // both read.
      this.bookSourceUrl = bookSourceUrl;
      this.bookSourceName = bookSourceName;
      // Each block below tests bit n = 1 << n for element n. When the bit is clear, the decoded
      // argument is ignored and the field's default is stored instead. For example, 0x4 is element
      // 2, bookSourceGroup, which defaults to null.
      if ((seen0 & 0x4) == 0) {
         this.bookSourceGroup = null;
      } else {
         this.bookSourceGroup = bookSourceGroup;
      }

      if ((seen0 & 0x8) == 0) {
         this.bookSourceType = 0;
      } else {
         this.bookSourceType = bookSourceType;
      }

      if ((seen0 & 0x10) == 0) {
         this.bookSourceComment = null;
      } else {
         this.bookSourceComment = bookSourceComment;
      }

      if ((seen0 & 0x20) == 0) {
         this.bookUrlPattern = null;
      } else {
         this.bookUrlPattern = bookUrlPattern;
      }

      if ((seen0 & 0x40) == 0) {
         this.customOrder = 0;
      } else {
         this.customOrder = customOrder;
      }

      // 0x80 = 1 << 7, element 7. Absence yields true here, even though the decoder's local for
      // this element starts at false, so this line decides what a missing key produces.
      if ((seen0 & 0x80) == 0) {
         this.enabled = true;
      } else {
         this.enabled = enabled;
      }

      if ((seen0 & 0x100) == 0) {
         this.enabledExplore = true;
      } else {
         this.enabledExplore = enabledExplore;
      }

      if ((seen0 & 0x200) == 0) {
         this.enabledCookieJar = true;
      } else {
         this.enabledCookieJar = enabledCookieJar;
      }

      if ((seen0 & 0x400) == 0) {
         this.header = null;
      } else {
         this.header = header;
      }

      if ((seen0 & 0x800) == 0) {
         this.jsLib = null;
      } else {
         this.jsLib = jsLib;
      }

      if ((seen0 & 0x1000) == 0) {
         this.loginUrl = null;
      } else {
         this.loginUrl = loginUrl;
      }

      if ((seen0 & 0x2000) == 0) {
         this.searchUrl = null;
      } else {
         this.searchUrl = searchUrl;
      }

      if ((seen0 & 0x4000) == 0) {
         this.exploreUrl = null;
      } else {
         this.exploreUrl = exploreUrl;
      }

      // 0x8000 = 1 << 15, the first of the five nested rule elements; each defaults to null when
      // absent.
      if ((seen0 & 0x8000) == 0) {
         this.ruleSearch = null;
      } else {
         this.ruleSearch = ruleSearch;
      }

      if ((seen0 & 0x10000) == 0) {
         this.ruleExplore = null;
      } else {
         this.ruleExplore = ruleExplore;
      }

      if ((seen0 & 0x20000) == 0) {
         this.ruleBookInfo = null;
      } else {
         this.ruleBookInfo = ruleBookInfo;
      }

      if ((seen0 & 0x40000) == 0) {
         this.ruleToc = null;
      } else {
         this.ruleToc = ruleToc;
      }

      if ((seen0 & 0x80000) == 0) {
         this.ruleContent = null;
      } else {
         this.ruleContent = ruleContent;
      }

      // 0x100000 = 1 << 20, element 20.
      if ((seen0 & 0x100000) == 0) {
         this.lastUpdateTime = 0L;
      } else {
         this.lastUpdateTime = lastUpdateTime;
      }

      if ((seen0 & 0x200000) == 0) {
         this.respondTime = 0L;
      } else {
         this.respondTime = respondTime;
      }

      // 0x400000 = 1 << 22, the last element, weight.
      if ((seen0 & 0x400000) == 0) {
         this.weight = 0;
      } else {
         this.weight = weight;
      }

   }

   // Copy of the given source with only the enabled flag replaced.
   public static BookSource withEnabled(BookSource source, boolean enabled) {
      // Both required strings are checked before copying, so a source with a null URL or name
      // fails here rather than producing a copy.
      Intrinsics.checkNotNullParameter(source.bookSourceUrl, "bookSourceUrl");
      Intrinsics.checkNotNullParameter(source.bookSourceName, "bookSourceName");
      // Goes through the plain constructor, so no defaults are applied. Every field other than
      // enabled, including the nested rule objects, is passed over as the same reference.
      return new BookSource(source.bookSourceUrl, source.bookSourceName, source.bookSourceGroup, source.bookSourceType, source.bookSourceComment, source.bookUrlPattern, source.customOrder, enabled, source.enabledExplore, source.enabledCookieJar, source.header, source.jsLib, source.loginUrl, source.searchUrl, source.exploreUrl, source.ruleSearch, source.ruleExplore, source.ruleBookInfo, source.ruleToc, source.ruleContent, source.lastUpdateTime, source.respondTime, source.weight);
   }

   @Override
   public boolean equals(Object o) {
      // Identity short-cut first, then a field-by-field comparison in declaration order that
      // returns false at the first difference.
      if (this == o) {
         return true;
      } else if (!(o instanceof BookSource)) {
         return false;
      } else {
         BookSource source = (BookSource) o;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null
         // fields compare without throwing.
         if (!Intrinsics.areEqual(this.bookSourceUrl, source.bookSourceUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bookSourceName, source.bookSourceName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bookSourceGroup, source.bookSourceGroup)) {
            return false;
         } else if (this.bookSourceType != source.bookSourceType) {
            return false;
         } else if (!Intrinsics.areEqual(this.bookSourceComment, source.bookSourceComment)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bookUrlPattern, source.bookUrlPattern)) {
            return false;
         } else if (this.customOrder != source.customOrder) {
            return false;
         } else if (this.enabled != source.enabled) {
            return false;
         } else if (this.enabledExplore != source.enabledExplore) {
            return false;
         } else if (this.enabledCookieJar != source.enabledCookieJar) {
            return false;
         } else if (!Intrinsics.areEqual(this.header, source.header)) {
            return false;
         } else if (!Intrinsics.areEqual(this.jsLib, source.jsLib)) {
            return false;
         } else if (!Intrinsics.areEqual(this.loginUrl, source.loginUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.searchUrl, source.searchUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.exploreUrl, source.exploreUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ruleSearch, source.ruleSearch)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ruleExplore, source.ruleExplore)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ruleBookInfo, source.ruleBookInfo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ruleToc, source.ruleToc)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ruleContent, source.ruleContent)) {
            return false;
         } else if (this.lastUpdateTime != source.lastUpdateTime) {
            return false;
         } else if (this.respondTime != source.respondTime) {
            return false;
         } else {
            // All 23 fields take part, the same set hashCode uses, so equal sources produce equal
            // hashes.
            return this.weight == source.weight;
         }
      }
   }

   @Override
   public int hashCode() {
      // Starts from the hash of bookSourceUrl times 31, which requires a non-null URL. Further
      // fields are folded in with BuilderUtils helpers in the same order equals uses.
      int result = BuilderUtils.combineString(this.bookSourceUrl.hashCode() * 31, 31, this.bookSourceName);
      // Each nullable field adds 0 when null, and the running value is then multiplied by 31
      // before the next field is added.
      result = (result + (this.bookSourceGroup == null ? 0 : this.bookSourceGroup.hashCode())) * 31;
      result = BuilderUtils.combineInt(this.bookSourceType, result, 31);
      result = (result + (this.bookSourceComment == null ? 0 : this.bookSourceComment.hashCode())) * 31;
      result = (result + (this.bookUrlPattern == null ? 0 : this.bookUrlPattern.hashCode())) * 31;
      // The nested calls apply innermost first: customOrder, then enabled, enabledExplore and
      // enabledCookieJar, each with factor 31.
      result = BuilderUtils.combineBoolean(BuilderUtils.combineBoolean(BuilderUtils.combineBoolean(BuilderUtils.combineInt(this.customOrder, result, 31), 31, this.enabled), 31, this.enabledExplore), 31, this.enabledCookieJar);
      result = (result + (this.header == null ? 0 : this.header.hashCode())) * 31;
      result = (result + (this.jsLib == null ? 0 : this.jsLib.hashCode())) * 31;
      result = (result + (this.loginUrl == null ? 0 : this.loginUrl.hashCode())) * 31;
      result = (result + (this.searchUrl == null ? 0 : this.searchUrl.hashCode())) * 31;
      result = (result + (this.exploreUrl == null ? 0 : this.exploreUrl.hashCode())) * 31;
      result = (result + (this.ruleSearch == null ? 0 : this.ruleSearch.hashCode())) * 31;
      result = (result + (this.ruleExplore == null ? 0 : this.ruleExplore.hashCode())) * 31;
      result = (result + (this.ruleBookInfo == null ? 0 : this.ruleBookInfo.hashCode())) * 31;
      result = (result + (this.ruleToc == null ? 0 : this.ruleToc.hashCode())) * 31;
      // Folds in ruleContent (or 0 if null), then lastUpdateTime and respondTime, through the long
      // helper.
      result = BuilderUtils.combineLong(BuilderUtils.combineLong((result + (this.ruleContent == null ? 0 : this.ruleContent.hashCode())) * 31, 31, this.lastUpdateTime), 31, this.respondTime);
      // weight is added last, with no further multiply by 31.
      return Integer.hashCode(this.weight) + result;
   }

   public String toString() {
      // Builds the text as label and value pairs in declaration order, wrapped in BookSource( and
      // ). The labels passed to each helper call fix where each value appears.
      StringBuilder builder = BuilderUtils.startBuilder("BookSource(bookSourceUrl=", this.bookSourceUrl, ", bookSourceName=", this.bookSourceName, ", bookSourceGroup=");
      // StringBuilder.append writes a null field as the text null.
      builder.append(this.bookSourceGroup);
      builder.append(", bookSourceType=");
      builder.append(this.bookSourceType);
      builder.append(", bookSourceComment=");
      BuilderUtils.appendFields(builder, this.bookSourceComment, ", bookUrlPattern=", this.bookUrlPattern, ", customOrder=");
      builder.append(this.customOrder);
      builder.append(", enabled=");
      builder.append(this.enabled);
      builder.append(", enabledExplore=");
      builder.append(this.enabledExplore);
      builder.append(", enabledCookieJar=");
      builder.append(this.enabledCookieJar);
      builder.append(", header=");
      BuilderUtils.appendFields(builder, this.header, ", jsLib=", this.jsLib, ", loginUrl=");
      BuilderUtils.appendFields(builder, this.loginUrl, ", searchUrl=", this.searchUrl, ", exploreUrl=");
      builder.append(this.exploreUrl);
      builder.append(", ruleSearch=");
      builder.append(this.ruleSearch);
      builder.append(", ruleExplore=");
      builder.append(this.ruleExplore);
      builder.append(", ruleBookInfo=");
      builder.append(this.ruleBookInfo);
      builder.append(", ruleToc=");
      builder.append(this.ruleToc);
      builder.append(", ruleContent=");
      builder.append(this.ruleContent);
      builder.append(", lastUpdateTime=");
      builder.append(this.lastUpdateTime);
      builder.append(", respondTime=");
      builder.append(this.respondTime);
      builder.append(", weight=");
      builder.append(this.weight);
      // Closes the parenthesis opened by the first label.
      builder.append(')');
      return builder.toString();
   }

   /**
    * Plain constructor: stores each argument exactly as given, with no null checks and no
    * defaults. withEnabled relies on this so that every value it passes is kept as is.
    */
   public BookSource(String bookSourceUrl, String bookSourceName, String bookSourceGroup, int bookSourceType, String bookSourceComment, String bookUrlPattern, int customOrder, boolean enabled, boolean enabledExplore, boolean enabledCookieJar, String header, String jsLib, String loginUrl, String searchUrl, String exploreUrl, SearchRule ruleSearch, SearchRule ruleExplore, BookInfoRule ruleBookInfo, TocRule ruleToc, ContentRule ruleContent, long lastUpdateTime, long respondTime, int weight) {
      this.bookSourceUrl = bookSourceUrl;
      this.bookSourceName = bookSourceName;
      this.bookSourceGroup = bookSourceGroup;
      this.bookSourceType = bookSourceType;
      this.bookSourceComment = bookSourceComment;
      this.bookUrlPattern = bookUrlPattern;
      this.customOrder = customOrder;
      this.enabled = enabled;
      this.enabledExplore = enabledExplore;
      this.enabledCookieJar = enabledCookieJar;
      this.header = header;
      this.jsLib = jsLib;
      this.loginUrl = loginUrl;
      this.searchUrl = searchUrl;
      this.exploreUrl = exploreUrl;
      this.ruleSearch = ruleSearch;
      this.ruleExplore = ruleExplore;
      this.ruleBookInfo = ruleBookInfo;
      this.ruleToc = ruleToc;
      this.ruleContent = ruleContent;
      this.lastUpdateTime = lastUpdateTime;
      this.respondTime = respondTime;
      this.weight = weight;
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final BookSource.$serializer INSTANCE = new BookSource.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         // The serial name is the fully qualified class name, and 23 is the element count. A new
         // field would need a matching count, a new element here, and matching slots in
         // childSerializers, deserialize, serialize and the mask.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("tw.pelrira.engine.model.BookSource", INSTANCE, 23);
         // The boolean marks an element as optional. Only the first two are false, which matches
         // the mask-3 check in the masked constructor.
         pluginDescriptor.addElement("bookSourceUrl", false);
         pluginDescriptor.addElement("bookSourceName", false);
         pluginDescriptor.addElement("bookSourceGroup", true);
         pluginDescriptor.addElement("bookSourceType", true);
         pluginDescriptor.addElement("bookSourceComment", true);
         pluginDescriptor.addElement("bookUrlPattern", true);
         pluginDescriptor.addElement("customOrder", true);
         pluginDescriptor.addElement("enabled", true);
         pluginDescriptor.addElement("enabledExplore", true);
         pluginDescriptor.addElement("enabledCookieJar", true);
         pluginDescriptor.addElement("header", true);
         pluginDescriptor.addElement("jsLib", true);
         pluginDescriptor.addElement("loginUrl", true);
         pluginDescriptor.addElement("searchUrl", true);
         pluginDescriptor.addElement("exploreUrl", true);
         pluginDescriptor.addElement("ruleSearch", true);
         pluginDescriptor.addElement("ruleExplore", true);
         pluginDescriptor.addElement("ruleBookInfo", true);
         pluginDescriptor.addElement("ruleToc", true);
         pluginDescriptor.addElement("ruleContent", true);
         pluginDescriptor.addElement("lastUpdateTime", true);
         pluginDescriptor.addElement("respondTime", true);
         pluginDescriptor.addElement("weight", true);
         descriptor = (SerialDescriptor)pluginDescriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         // Returns one serializer per element, in index order. Nullable elements get wrapped
         // serializers, and a shared instance such as intSerializer appears at several indices (3,
         // 6 and 22).
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         KSerializer groupSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
         KSerializer commentSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
         KSerializer patternSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
         KSerializer headerSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
         KSerializer jsLibSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
         KSerializer loginUrlSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
         KSerializer searchUrlSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
         KSerializer exploreUrlSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
         SearchRule.$serializer searchRuleSerializer = SearchRule.$serializer.INSTANCE;
         // Both SearchRule elements (15 and 16) wrap the same serializer instance.
         KSerializer ruleSearchSerializer = BuiltinSerializersKt.getNullable(searchRuleSerializer);
         KSerializer ruleExploreSerializer = BuiltinSerializersKt.getNullable(searchRuleSerializer);
         KSerializer ruleBookInfoSerializer = BuiltinSerializersKt.getNullable(BookInfoRule.$serializer.INSTANCE);
         KSerializer ruleTocSerializer = BuiltinSerializersKt.getNullable(TocRule.$serializer.INSTANCE);
         KSerializer ruleContentSerializer = BuiltinSerializersKt.getNullable(ContentRule.$serializer.INSTANCE);
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         return new KSerializer[]{stringSerializer, stringSerializer, groupSerializer, intSerializer, commentSerializer, patternSerializer, intSerializer, booleanSerializer, booleanSerializer, booleanSerializer, headerSerializer, jsLibSerializer, loginUrlSerializer, searchUrlSerializer, exploreUrlSerializer, ruleSearchSerializer, ruleExploreSerializer, ruleBookInfoSerializer, ruleTocSerializer, ruleContentSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE, intSerializer};
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Bridge for the untyped interface method. An argument that is not a BookSource fails the
       * cast with ClassCastException.
       */
      public void serialize(Encoder encoder, Object o) {
         serialize(encoder, (BookSource) o);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // BookSource has no type parameters, so the shared empty array is returned.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public BookSource deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         // Every beginStructure must be paired with the endStructure call after the loop.
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         boolean reading = true;
         // bit n is set once element n has been read
         int seen = 0;
         String bookSourceUrl = null;
         String bookSourceName = null;
         String bookSourceGroup = null;
         int bookSourceType = 0;
         String bookSourceComment = null;
         String bookUrlPattern = null;
         int customOrder = 0;
         // Locals start at type defaults. For absent elements these values are discarded by the
         // masked constructor, which substitutes the real defaults, such as true for the three
         // flags.
         boolean enabled = false;
         boolean enabledExplore = false;
         boolean enabledCookieJar = false;
         String header = null;
         String jsLib = null;
         String loginUrl = null;
         String searchUrl = null;
         String exploreUrl = null;
         SearchRule ruleSearch = null;
         SearchRule ruleExplore = null;
         BookInfoRule ruleBookInfo = null;
         TocRule ruleToc = null;
         ContentRule ruleContent = null;
         long lastUpdateTime = 0L;
         long respondTime = 0L;
         int weight = 0;

         while (reading) {
            // The format supplies indices in any order, and -1 means no more elements. A repeated
            // index overwrites the earlier value, but its bit is simply set again.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  bookSourceUrl = composite.decodeStringElement(descriptor, 0);
                  seen |= 0x1;
                  break;
               case 1:
                  bookSourceName = composite.decodeStringElement(descriptor, 1);
                  seen |= 0x2;
                  break;
               case 2:
                  // The current value is passed as the previous value, which the library can use
                  // when the same element appears more than once.
                  bookSourceGroup = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, bookSourceGroup);
                  seen |= 0x4;
                  break;
               case 3:
                  bookSourceType = composite.decodeIntElement(descriptor, 3);
                  seen |= 0x8;
                  break;
               case 4:
                  bookSourceComment = (String)composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, bookSourceComment);
                  seen |= 0x10;
                  break;
               case 5:
                  bookUrlPattern = (String)composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, bookUrlPattern);
                  seen |= 0x20;
                  break;
               case 6:
                  customOrder = composite.decodeIntElement(descriptor, 6);
                  seen |= 0x40;
                  break;
               case 7:
                  enabled = composite.decodeBooleanElement(descriptor, 7);
                  seen |= 0x80;
                  break;
               case 8:
                  enabledExplore = composite.decodeBooleanElement(descriptor, 8);
                  seen |= 0x100;
                  break;
               case 9:
                  enabledCookieJar = composite.decodeBooleanElement(descriptor, 9);
                  seen |= 0x200;
                  break;
               case 10:
                  header = (String)composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, header);
                  seen |= 0x400;
                  break;
               case 11:
                  jsLib = (String)composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, jsLib);
                  seen |= 0x800;
                  break;
               case 12:
                  loginUrl = (String)composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, loginUrl);
                  seen |= 0x1000;
                  break;
               case 13:
                  searchUrl = (String)composite.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, searchUrl);
                  seen |= 0x2000;
                  break;
               case 14:
                  exploreUrl = (String)composite.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, exploreUrl);
                  seen |= 0x4000;
                  break;
               case 15:
                  ruleSearch = (SearchRule)composite.decodeNullableSerializableElement(descriptor, 15, SearchRule.$serializer.INSTANCE, ruleSearch);
                  seen |= 0x8000;
                  break;
               case 16:
                  ruleExplore = (SearchRule)composite.decodeNullableSerializableElement(descriptor, 16, SearchRule.$serializer.INSTANCE, ruleExplore);
                  seen |= 0x10000;
                  break;
               case 17:
                  ruleBookInfo = (BookInfoRule)composite.decodeNullableSerializableElement(descriptor, 17, BookInfoRule.$serializer.INSTANCE, ruleBookInfo);
                  seen |= 0x20000;
                  break;
               case 18:
                  ruleToc = (TocRule)composite.decodeNullableSerializableElement(descriptor, 18, TocRule.$serializer.INSTANCE, ruleToc);
                  seen |= 0x40000;
                  break;
               case 19:
                  ruleContent = (ContentRule)composite.decodeNullableSerializableElement(descriptor, 19, ContentRule.$serializer.INSTANCE, ruleContent);
                  seen |= 0x80000;
                  break;
               case 20:
                  lastUpdateTime = composite.decodeLongElement(descriptor, 20);
                  seen |= 0x100000;
                  break;
               case 21:
                  respondTime = composite.decodeLongElement(descriptor, 21);
                  seen |= 0x200000;
                  break;
               case 22:
                  weight = composite.decodeIntElement(descriptor, 22);
                  seen |= 0x400000;
                  break;
               // An index outside 0 to 22 stops decoding with UnknownFieldException.
               default:
                  throw new UnknownFieldException(index);
            }
         }

         // Ends the structure before construction, so a missing required element is reported only
         // after all input has been consumed.
         composite.endStructure(descriptor);
         // seen records which elements arrived. For example, input with only the URL, name and
         // weight gives 0x400003, which passes the required check and leaves everything else at
         // its default.
         return new BookSource(seen, bookSourceUrl, bookSourceName, bookSourceGroup, bookSourceType, bookSourceComment, bookUrlPattern, customOrder, enabled, enabledExplore, enabledCookieJar, header, jsLib, loginUrl, searchUrl, exploreUrl, ruleSearch, ruleExplore, ruleBookInfo, ruleToc, ruleContent, lastUpdateTime, respondTime, weight);
      }

      /**
       * Calls an encode method for every element, including those equal to their defaults, using
       * the same indices as the descriptor.
       */
      public final void serialize(Encoder encoder, BookSource value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // The URL and name go through encodeStringElement without a nullable wrapper, so both
         // must be non-null at this point.
         output.encodeStringElement(descriptor, 0, value.bookSourceUrl);
         output.encodeStringElement(descriptor, 1, value.bookSourceName);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // Nullable strings reuse one stringSerializer inside encodeNullableSerializableElement,
         // which handles a null value itself.
         output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.bookSourceGroup);
         // encodeIntElement takes the descriptor first and the index second, like the other encode
         // calls.
         output.encodeIntElement(descriptor, 3, value.bookSourceType);
         output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.bookSourceComment);
         output.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.bookUrlPattern);
         output.encodeIntElement(descriptor, 6, value.customOrder);
         output.encodeBooleanElement(descriptor, 7, value.enabled);
         output.encodeBooleanElement(descriptor, 8, value.enabledExplore);
         output.encodeBooleanElement(descriptor, 9, value.enabledCookieJar);
         output.encodeNullableSerializableElement(descriptor, 10, stringSerializer, value.header);
         output.encodeNullableSerializableElement(descriptor, 11, stringSerializer, value.jsLib);
         output.encodeNullableSerializableElement(descriptor, 12, stringSerializer, value.loginUrl);
         output.encodeNullableSerializableElement(descriptor, 13, stringSerializer, value.searchUrl);
         output.encodeNullableSerializableElement(descriptor, 14, stringSerializer, value.exploreUrl);
         // The same SearchRule serializer writes both element 15 and element 16.
         SearchRule.$serializer searchRuleSerializer = SearchRule.$serializer.INSTANCE;
         output.encodeNullableSerializableElement(descriptor, 15, searchRuleSerializer, value.ruleSearch);
         output.encodeNullableSerializableElement(descriptor, 16, searchRuleSerializer, value.ruleExplore);
         output.encodeNullableSerializableElement(descriptor, 17, BookInfoRule.$serializer.INSTANCE, value.ruleBookInfo);
         output.encodeNullableSerializableElement(descriptor, 18, TocRule.$serializer.INSTANCE, value.ruleToc);
         output.encodeNullableSerializableElement(descriptor, 19, ContentRule.$serializer.INSTANCE, value.ruleContent);
         output.encodeLongElement(descriptor, 20, value.lastUpdateTime);
         output.encodeLongElement(descriptor, 21, value.respondTime);
         output.encodeIntElement(descriptor, 22, value.weight);
         // Closes the structure opened at the start of this method.
         output.endStructure(descriptor);
      }
   }

   // The Kotlin callers' BookSource.serializer().
   public static KSerializer<BookSource> serializer() {
      // Returns the same instance as Companion.serializer(), but with the typed signature.
      return BookSource.$serializer.INSTANCE;
   }

   /**
    * Reached through the static Companion field.
    */
   public static final class Companion {
      /**
       * Returns the raw KSerializer type; the static serializer() gives the typed
       * KSerializer<BookSource>.
       */
      public final KSerializer serializer() {
         return BookSource.$serializer.INSTANCE;
      }
   }
}
