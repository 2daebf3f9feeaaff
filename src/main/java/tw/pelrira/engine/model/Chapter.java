/*
 * Holds an integer index, a title, a URL and a volume flag as one immutable value, and converts it
 * to and from kotlinx.serialization formats. $serializer.deserialize reads the four elements in
 * any order and marks each one in a bit mask. The mask goes to the masked constructor, which
 * requires index, title and url and defaults isVolume to false. serialize writes all four elements
 * by descriptor index. equals, hashCode and toString cover the same four fields.
 */
package tw.pelrira.engine.model;

import app.util.BuilderUtils;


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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final, so a Chapter never changes after construction.
 */
public final class Chapter {
   public static final Chapter.Companion Companion = new Chapter.Companion();
   /**
    * Element 0. It is required in decoded input, so it has no default.
    */
   public final int index;
   public final String title;
   public final String url;
   /**
    * Element 3, the only optional element; false when absent.
    */
   public final boolean isVolume;

   // Used by the serialization framework; bit n of seen0 tells whether element n was present.
   public Chapter(int seen0, int index, String title, String url, boolean isVolume) {
      // Mask 7 covers bits 0 to 2 (index, title and url). For example, input with index and title
      // only gives seen0 = 3, and 3 & 7 = 3 ≠ 7, so decoding fails with a missing-field exception
      // built from the descriptor.
      if (7 != (seen0 & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 7, Chapter.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.index = index;
      this.title = title;
      this.url = url;
      // Bit 8 is 1 << 3, element 3, isVolume.
      if ((seen0 & 8) == 0) {
         this.isVolume = false;
      } else {
         this.isVolume = isVolume;
      }

   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Chapter)) {
         return false;
      } else {
         Chapter chapter = (Chapter) o;
         // Compares the int first, then the two strings with Intrinsics.areEqual, then the flag;
         // any mismatch returns false.
         if (this.index != chapter.index) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, chapter.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, chapter.url)) {
            return false;
         } else {
            return this.isVolume == chapter.isVolume;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds in index, then title, then url with factor 31 through BuilderUtils, and adds the
      // isVolume hash last without a further multiply. It uses the same four fields as equals.
      return Boolean.hashCode(this.isVolume) + BuilderUtils.combineString(BuilderUtils.combineString(Integer.hashCode(this.index) * 31, 31, this.title), 31, this.url);
   }

   public String toString() {
      return "Chapter(index=" + this.index + ", title=" + this.title + ", url=" + this.url + ", isVolume=" + this.isVolume + ')';
   }

   public Chapter(int index, String title, String url, boolean isVolume) {
      // Unlike the masked constructor, this one rejects a null title or url as soon as it is
      // called.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(url, "url");
      this.index = index;
      this.title = title;
      this.url = url;
      this.isVolume = isVolume;
   }

   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      public static final Chapter.$serializer INSTANCE = new Chapter.$serializer();
      private static final SerialDescriptor descriptor;

      static {
         // Four elements. The first three are marked required, which matches mask 7 in the masked
         // constructor.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("tw.pelrira.engine.model.Chapter", INSTANCE, 4);
         pluginDescriptor.addElement("index", false);
         pluginDescriptor.addElement("title", false);
         pluginDescriptor.addElement("url", false);
         pluginDescriptor.addElement("isVolume", true);
         descriptor = (SerialDescriptor)pluginDescriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         // The entries must stay in element order 0 to 3: int, string, string, boolean.
         return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, Object o) {
         serialize(encoder, (Chapter) o);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public Chapter deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         // bit n is set once element n has been read
         int seen = 0;
         // Locals hold type defaults until they are read. The false for isVolume equals its
         // declared default; the other three must be read, or the constructor throws.
         int index = 0;
         boolean isVolume = false;
         String title = null;
         String url = null;
         boolean reading = true;
         while (reading) {
            // -1 ends the loop, and a repeated index overwrites the earlier value.
            int element = composite.decodeElementIndex(descriptor);
            switch (element) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  index = composite.decodeIntElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  title = composite.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  url = composite.decodeStringElement(descriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  isVolume = composite.decodeBooleanElement(descriptor, 3);
                  seen |= 8;
                  break;
               default:
                  // Any index outside 0 to 3 stops decoding with UnknownFieldException.
                  throw new UnknownFieldException(element);
            }
         }

         // Ends the structure first, so the mask check in the constructor runs only after all
         // input is consumed.
         composite.endStructure(descriptor);
         // With all four elements present, seen is 15. With isVolume absent it is 7, which still
         // passes and leaves the flag false.
         return new Chapter(seen, index, title, url, isVolume);
      }

      /**
       * Writes all four elements, including isVolume when it is false.
       */
      public final void serialize(Encoder encoder, Chapter value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeIntElement(descriptor, 0, value.index);
         output.encodeStringElement(descriptor, 1, value.title);
         output.encodeStringElement(descriptor, 2, value.url);
         output.encodeBooleanElement(descriptor, 3, value.isVolume);
         output.endStructure(descriptor);
      }
   }

   public static final class Companion {
      /**
       * Returns the raw-typed shared serializer; Chapter has no static serializer() method like
       * the one BookSource has.
       */
      public final KSerializer serializer() {
         return Chapter.$serializer.INSTANCE;
      }
   }
}
