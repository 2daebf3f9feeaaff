/*
 * Appends a KeyedNodeElement for the given key to a modifier through its e method.
 */
package app.tasks;

import l1.r_2;

public abstract class NodeUtils {
   public static final r_2 withKey(r_2 modifier, Key key) {
      return modifier.e((r_2)(new KeyedNodeElement(key)));
   }
}
