/*
 * Exposes an array of enum constants as a list whose size is the array length and whose element at
 * index i is entries[i]. Lookups do not scan the array. contains, indexOf and lastIndexOf go
 * straight to the slot at the element's ordinal and compare by identity. This is correct only when
 * entries[i].ordinal() equals i for every slot.
 */
package util.enums;

import java.io.Serializable;

import k6.e_2;

import app.util.BuilderUtils;

public final class EnumEntriesList extends e_2 implements EnumEntries, Serializable {
   /**
    * Stored as given, without a copy, so later writes to the array show through the list.
    */
   public final Enum[] entries;

   public EnumEntriesList(Enum[] entries) {
      super(0);
      this.entries = entries;
   }

   @Override
   public final int a() {
      return this.entries.length;
   }

   // Entries are stored by ordinal, so an element is present only if it sits at its own ordinal.
   @Override
   public final boolean contains(Object value) {
      if (value instanceof Enum) {
         Enum element = (Enum)value;
         int ordinal = element.ordinal();
         Enum entry;
         if (ordinal >= 0) {
            Enum[] entries = this.entries;
            if (ordinal < entries.length) {
               entry = entries[ordinal];
            } else {
               entry = null;
            }
         } else {
            entry = null;
         }

         if (entry == element) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final Object get(int index) {
      Enum[] entries = this.entries;
      int length = entries.length;
      // Checks bounds first, so a bad index gets the list's own message instead of an array
      // exception.
      if (index < 0 || index >= length) {
         throw new IndexOutOfBoundsException(BuilderUtils.formatIndexMessage("index: ", index, length, ", size: "));
      }

      return entries[index];
   }

   @Override
   public final int indexOf(Object value) {
      if (!(value instanceof Enum)) {
         return -1;
      }

      Enum element = (Enum)value;
      int ordinal = element.ordinal();
      Enum entry;
      if (ordinal >= 0) {
         Enum[] entries = this.entries;
         if (ordinal < entries.length) {
            entry = entries[ordinal];
         } else {
            entry = null;
         }
      } else {
         entry = null;
      }

      if (entry == element) {
         return ordinal;
      }

      return -1;
   }

   @Override
   public final int lastIndexOf(Object value) {
      if (!(value instanceof Enum)) {
         return -1;
      }

      Enum element = (Enum)value;
      int ordinal = element.ordinal();
      Enum entry;
      if (ordinal >= 0) {
         Enum[] entries = this.entries;
         if (ordinal < entries.length) {
            entry = entries[ordinal];
         } else {
            entry = null;
         }
      } else {
         entry = null;
      }

      if (entry == element) {
         return ordinal;
      }

      return -1;
   }
}
