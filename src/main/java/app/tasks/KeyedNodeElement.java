/*
 * Creates and updates KeyedNode instances for a Key, keeping the key's nodes collection in step
 * with the node. f builds a node bound to this element's key. h calls j on the old key's nodes,
 * calls b on the new key's nodes, then stores the new key. Equality and hashCode depend only on
 * the key.
 */
package app.tasks;

import l1.q_2;

import l2.y0_2;

final class KeyedNodeElement extends y0_2 {
   public final Key key;

   public KeyedNodeElement(Key key) {
      this.key = key;
   }

   @Override
   public q_2 f() {
      KeyedNode node = new KeyedNode();
      node.key = this.key;
      return (q_2)node;
   }

   @Override
   public void h(q_2 modifierNode) {
      KeyedNode node = (KeyedNode)modifierNode;
      Key current = node.key;
      // Either key may be null, and a null key is simply skipped on that side.
      if (current != null) {
         current.nodes.j(node);
      }

      current = this.key;
      if (current != null) {
         current.nodes.b(node);
      }

      node.key = current;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof KeyedNodeElement) {
         KeyedNodeElement element = (KeyedNodeElement)other;
         if (z6.l_2.b(this.key, element.key)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Delegates to the key, so a null key throws NullPointerException here.
      return this.key.hashCode();
   }
}
