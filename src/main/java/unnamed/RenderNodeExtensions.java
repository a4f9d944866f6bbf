/*
 * Static helpers that each forward one property change to an android.graphics.RenderNode, so
 * callers can set transforms, shadows, clipping, outline, position and layer flags through plain
 * static calls. The class holds no state, and each method touches only the node it is given, so no
 * call depends on another having run first. Helpers without a value argument fix the value
 * themselves: the reset methods write 0.0f or call resetPivot, and the enable and disable pairs
 * pass true or false.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.RenderNode;

/**
 * Abstract and made only of static methods, so it works as a holder of helpers and is never
 * instantiated. The boolean results that RenderNode setters return are dropped here, so callers
 * cannot learn from these helpers whether a value actually changed.
 */
public abstract class RenderNodeExtensions {
    public static void setRotationZ(RenderNode renderNode, float rotation) {
        renderNode.setRotationZ(rotation);
    }

    public static void resetTranslationX(RenderNode renderNode) {
        renderNode.setTranslationX(0.0f);
    }

    public static void resetRotationY(RenderNode renderNode) {
        renderNode.setRotationY(0.0f);
    }

    public static void setAlpha(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int color) {
        renderNode.setAmbientShadowColor(color);
    }

    public static void setPosition(RenderNode renderNode, int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }

    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean clip) {
        renderNode.setClipToBounds(clip);
    }

    public static void enableCompositingLayer(RenderNode renderNode) {
        // The paint argument is always null here, and the disable helper below passes null as
        // well, so the two differ only in the boolean.
        renderNode.setUseCompositingLayer(true, null);
    }

    public static void setScaleX(RenderNode renderNode, float scale) {
        renderNode.setScaleX(scale);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }

    public static void setClipToOutline(RenderNode renderNode, boolean clip) {
        renderNode.setClipToOutline(clip);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void setPivotX(RenderNode renderNode, float pivot) {
        renderNode.setPivotX(pivot);
    }

    public static void disableCompositingLayer(RenderNode renderNode) {
        renderNode.setUseCompositingLayer(false, null);
    }

    public static void setPivotY(RenderNode renderNode, float pivot) {
        renderNode.setPivotY(pivot);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void setCameraDistance(RenderNode renderNode, float distance) {
        renderNode.setCameraDistance(distance);
    }

    public static void resetRotationX(RenderNode renderNode) {
        renderNode.setRotationX(0.0f);
    }

    public static void setElevation(RenderNode renderNode, float elevation) {
        renderNode.setElevation(elevation);
    }

    public static void resetPivot(RenderNode renderNode) {
        renderNode.resetPivot();
    }
}
