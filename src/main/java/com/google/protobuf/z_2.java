/*
 * Adds no behaviour of its own; its one constructor passes the h1_2 argument straight to the a1_2
 * constructor.
 */
package com.google.protobuf;

public final class z_2
   extends a1_2
   implements E_2 {
   public z_2(h1_2 schemaBuilder) {
      super(schemaBuilder);
   }
}
