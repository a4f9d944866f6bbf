/*
 * A node host contract with an attach and detach lifecycle, a parent link, and access to its
 * record and metadata.
 */
package unnamed;

public interface ComposeNodeHost extends ComposeBaseNode {
   void attach(ChannelForwarder2 fwd);

   void refresh();

   boolean isActive();

   NodeRecord nodeRecord();

   NodeMeta nodeMeta();

   ComposeNodeHost parentHost();

   void detach();

   void requestLayout();
}
