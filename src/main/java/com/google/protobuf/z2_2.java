/*
 * Holds a growable list of protobuf fields as parallel arrays: each entry is a wire-format tag in
 * b with its value at the same index in c, and a is the count. d reads one field from a v_2 input
 * by its wire type and appends it with f, reading nested groups recursively into child instances.
 * c sums an encoded size over the entries and caches it in d, g writes the entries out through a
 * FieldWriter, and e concatenates two lists. Appending and parsing both require the mutable flag
 * e, which a() checks.
 */
package com.google.protobuf;

import java.io.IOException;
import java.util.Arrays;

public final class z2_2 {
   /**
    * Shared empty instance with zero-length arrays and e false, so any d or f call on it throws
    * UnsupportedOperationException.
    */
   public static final z2_2 f = new z2_2(0, new int[0], new Object[0], false);
   /**
    * Cached result of c(); -1 means it has not been computed yet.
    */
   public int d = -1;
   public int a;
   public int[] b;
   public Object[] c;
   /**
    * Entries can be added only while this is true; a() enforces it.
    */
   public boolean e;

   public z2_2() {
      // Starts empty, mutable, with room for eight entries.
      this(0, new int[8], new Object[8], true);
   }

   public static z2_2 e(z2_2 first, z2_2 second) {
      // The first list's entries come first and the second's follow; e.g. sizes 2 and 3 give 5
      // entries, with the second's at indexes 2 to 4. The result is mutable even when neither
      // input is.
      int newSize = first.a + second.a;
      int[] newTags = Arrays.copyOf(first.b, newSize);
      System.arraycopy(second.b, 0, newTags, first.a, second.a);
      Object[] newValues = Arrays.copyOf(first.c, newSize);
      System.arraycopy(second.c, 0, newValues, first.a, second.a);
      return new z2_2(newSize, newTags, newValues, true);
   }

   public final void a() {
      if (!this.e) {
         throw new UnsupportedOperationException();
      }
   }

   /**
    * Grows both arrays together so they keep equal length. The new length is 1.5 times the current
    * count when that covers the request, otherwise the request, and never below 8; e.g. count 8
    * and request 9 gives 8/2+8 = 12.
    */
   public final void b(int capacity) {
      int[] tags = this.b;
      if (capacity > tags.length) {
         int currentSize = this.a;
         int grown = (currentSize / 2) + currentSize;
         if (grown >= capacity) {
            capacity = grown;
         }
         if (capacity < 8) {
            capacity = 8;
         }
         this.b = Arrays.copyOf(tags, capacity);
         this.c = Arrays.copyOf(this.c, capacity);
      }
   }

   /**
    * Returns the cached total when present. Otherwise it adds a size for each entry, chosen by
    * wire type from y_2 helpers given the field number, and for varint and length-delimited
    * entries the value too.
    */
   public int c() {
      int size = this.d;
      if (size != -1) {
         return size;
      }
      int total = 0;
      for (int i = 0; i < this.a; i++) {
         int tag = this.b[i];
         // Standard protobuf tag layout: field number in the upper bits, wire type in the low
         // three.
         int fieldNumber = tag >>> 3;
         int tagTypeBits = tag & 7;
         if (tagTypeBits != 0) {
            if (tagTypeBits != 1) {
               if (tagTypeBits != 2) {
                  if (tagTypeBits != 3) {
                     if (tagTypeBits != 5) {
                        // Wire type 4 and any unknown type end up here and throw.
                        throw new IllegalStateException(w1_2.c());
                     }
                     Integer num = (Integer) this.c[i];
                     // Throws NullPointerException for a null value, although the size added
                     // depends only on the field number.
                     num.getClass();
                     total = y_2.d0(fieldNumber) + total;
                  } else {
                     // A group counts its nested size plus two tag sizes, one for the start marker
                     // and one for the end marker.
                     total = (((z2_2) this.c[i]).c() + (y_2.q0(fieldNumber) * 2)) + total;
                  }
               } else {
                  total = y_2.Z(fieldNumber, (q_2) this.c[i]) + total;
               }
            } else {
               Long value = (Long) this.c[i];
               value.getClass();
               total = y_2.e0(fieldNumber) + total;
            }
         } else {
            total = y_2.t0(fieldNumber, (Long) this.c[i]) + total;
         }
      }
      this.d = total;
      return total;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      if (!(obj instanceof z2_2)) {
         return false;
      }
      z2_2 other = (z2_2) obj;
      int size = this.a;
      if (size != other.a) {
         return false;
      }
      int[] tags = this.b;
      int[] otherTags = other.b;
      // Entries must match position by position, so the same fields in a different order compare
      // unequal.
      for (int i = 0; i < size; i++) {
         if (tags[i] != otherTags[i]) {
            return false;
         }
      }
      Object[] values = this.c;
      Object[] otherValues = other.c;
      int count = this.a;
      for (int i = 0; i < count; i++) {
         if (!values[i].equals(otherValues[i])) {
            return false;
         }
      }
      return true;
   }

   /**
    * Stores one field whose tag has already been read. It returns false only for an end-group tag
    * (wire type 4), which stops an enclosing group loop. Unknown wire types throw the exception
    * built by w1_2.c().
    */
   public boolean d(int tag, v_2 input) throws IOException {
      a();
      int fieldNumber = tag >>> 3;
      int tagTypeBits = tag & 7;
      if (tagTypeBits != 0) {
         if (tagTypeBits == 1) {
            f(tag, input.r());
            return true;
         }
         if (tagTypeBits != 2) {
            if (tagTypeBits != 3) {
               if (tagTypeBits != 4) {
                  if (tagTypeBits == 5) {
                     f(tag, input.q());
                     return true;
                  }
                  throw w1_2.c();
               }
               return false;
            }
            // Reads nested fields into a new child until the input yields tag 0 or a nested call
            // meets an end-group tag.
            z2_2 group = new z2_2();
            int nextTag;
            do {
               nextTag = input.F();
               if (nextTag == 0) {
                  break;
               }
            } while (group.d(nextTag, input));
            // Passes input.a the matching end-group tag, with the same field number and wire type
            // 4; e.g. field 5 gives (5<<3)|4 = 44.
            input.a(((fieldNumber << 3) & -8) | 4);
            f(tag, group);
            return true;
         }
         f(tag, input.n());
         return true;
      }
      f(tag, input.v());
      return true;
   }

   /**
    * Appends at index a after the mutability check and after ensuring room for one more slot.
    */
   public final void f(int tag, Object value) {
      a();
      b(this.a + 1);
      int[] tags = this.b;
      int index = this.a;
      tags[index] = tag;
      this.c[index] = value;
      this.a = index + 1;
   }

   /**
    * Writes the entries in stored order. An empty list returns before the writer is touched;
    * otherwise a null writer fails at getClass.
    */
   public void g(encoding.FieldWriter fieldWriter) throws IOException {
      if (this.a == 0) {
         return;
      }
      fieldWriter.getClass();
      for (int i = 0; i < this.a; i++) {
         int tag = this.b[i];
         Object obj = this.c[i];
         int fieldNumber = tag >>> 3;
         int tagTypeBits = tag & 7;
         if (tagTypeBits != 0) {
            if (tagTypeBits != 1) {
               if (tagTypeBits != 2) {
                  if (tagTypeBits != 3) {
                     if (tagTypeBits != 5) {
                        throw new RuntimeException(w1_2.c());
                     }
                     fieldWriter.writeFixed32(fieldNumber, (Integer) obj);
                  } else {
                     // Groups are written straight to the writer's y_2 output: O0 is called with
                     // wire type 3 before the child's own entries and with 4 after them.
                     y_2 output = (y_2) fieldWriter.output;
                     output.O0(fieldNumber, 3);
                     ((z2_2) obj).g(fieldWriter);
                     y_2 output2 = (y_2) fieldWriter.output;
                     output2.O0(fieldNumber, 4);
                  }
               } else {
                  fieldWriter.writeBytes(fieldNumber, (q_2) obj);
               }
            } else {
               fieldWriter.writeFixed64(fieldNumber, (Long) obj);
            }
         } else {
            fieldWriter.writeInt64(fieldNumber, (Long) obj);
         }
      }
   }

   @Override
   public int hashCode() {
      // Mixes in the count, then a hash of the tags, then a hash of the values, each seeded with
      // 17 and multiplied by 31, so equal lists hash alike.
      int valuesHash = 17;
      int result = (527 + this.a) * 31;
      int[] tags = this.b;
      int tagsHash = 17;
      for (int i = 0; i < this.a; i++) {
         tagsHash = (tagsHash * 31) + tags[i];
      }
      int combined = (result + tagsHash) * 31;
      Object[] values = this.c;
      int size = this.a;
      for (int i = 0; i < size; i++) {
         valuesHash = (valuesHash * 31) + values[i].hashCode();
      }
      return combined + valuesHash;
   }

   /**
    * Keeps the given arrays without copying them; size must not exceed their lengths.
    */
   public z2_2(int size, int[] tags, Object[] values, boolean mutable) {
      this.a = size;
      this.b = tags;
      this.c = values;
      this.e = mutable;
   }
}
