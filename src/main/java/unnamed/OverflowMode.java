/*
 * Four overflow choices: show, clip, or mark with an expand or expand/collapse indicator.
 */
package unnamed;

public enum OverflowMode {
   Visible,
   Clip,
   ExpandIndicator,
   ExpandOrCollapseIndicator;
}
