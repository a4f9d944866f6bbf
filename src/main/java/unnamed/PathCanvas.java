/*
 * Drawing interface with save and restore, transforms, clipping and primitive draw calls that take
 * a CanvasPaint; implementations supply every operation except the static clipRect helper.
 */
package unnamed;

public interface PathCanvas {
    /**
     * Unpacks rect into left, top, right and bottom and forwards them with clip operation 1, so
     * callers holding a CanvasRect need not split it themselves.
     */
    static void clipRect(final PathCanvas canvas, final CanvasRect rect) {
        canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    /**
     * The endpoints are passed as long values, as is the center in drawCircle, rather than as
     * separate x and y floats.
     */
    void drawLine(final long start, final long end, final CanvasPaint paint);

    void drawRoundRect(final CanvasImage image, final long first, final long second, final long third, final CanvasPaint paint);

    void drawArc(final float left, final float top, final float right, final float bottom, final float startAngle, final float sweepAngle, final CanvasPaint paint);

    void drawPath(final CanvasPath path, final CanvasPaint paint);

    void translate(final float x, final float y);

    void drawImage(final CanvasImage image, final CanvasPaint paint);

    void save();

    void drawArcRect(final float left, final float top, final float right, final float bottom, final float startAngle, final float sweepAngle, final CanvasPaint paint);

    void restore();

    void concat(final float[] matrix);

    void saveLayer(final CanvasRect bounds, final CanvasPaint paint);

    void apply(final DrawOperation operation);

    /**
     * The final int selects the clip operation; the static helper always passes 1.
     */
    void clipRect(final float left, final float top, final float right, final float bottom, final int clipOp);

    void scale(final float x, final float y);

    void enableDepth();

    void disableDepth();

    void drawCircle(final float radius, final long center, final CanvasPaint paint);

    void drawOval(final float left, final float top, final float right, final float bottom, final CanvasPaint paint);

    void drawRect(final float left, final float top, final float right, final float bottom, final CanvasPaint paint);

    void flush();
}
