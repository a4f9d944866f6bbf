/*
 * Darkens the whole drawing area with a translucent overlay that has an oval hole, then strokes
 * the oval's outline in the stored color. The oval spans 74% of the width and 56% of the height,
 * is centered horizontally, and has its vertical center at 42% of the height.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class CircleDrawer implements Callback {

    public final long color;

    public CircleDrawer(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope scope = (DrawingScope) obj;
        scope.getClass();
        // Sizes are packed as float bits: width in the high 32 bits, height in the low 32 bits.
        float ovalWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.74F;
        // Worked example: a 1000 by 2000 area gives an oval of 740 by 1120.
        float ovalHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.56F;
        // Centers the oval horizontally; with width 1000 and oval width 740, left is (1000 - 740)
        // / 2 = 130.
        float left = (Float.intBitsToFloat((int) (scope.getSize() >> 32)) - ovalWidth) / 2.0F;
        // Places the oval's center at 42% of the height; with height 2000, top is 840 - 560 = 280
        // and bottom is 1400.
        float top = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.42F - ovalHeight / 2.0F;
        PathHolder path = PathFactory.create();
        PathOps.addRect(path, yh1.rectOf(0L, scope.getSize()));
        float right = left + ovalWidth;
        float bottom = top + ovalHeight;
        RectF rect = path.rect;
        // The oval rectangle is created lazily on the path holder and reused on later calls.
        if (rect == null) {
            rect = new RectF();
            path.rect = rect;
        }
        rect.set(left, top, right, bottom);
        Path androidPath = path.path;
        RectF ovalRect = path.rect;
        androidPath.addOval(ovalRect, Path.Direction.CCW);
        // Even-odd fill leaves the oval cut out of the surrounding rectangle.
        path.setFillType(1);
        // Fills the rectangle-minus-oval with the base color at 45% alpha, so only the area
        // outside the oval is dimmed.
        DrawingScope.drawPathDefault(scope, path, r20.withAlpha(r20.BASE, 0.45F), null, 60);
        long leftBits = Float.floatToRawIntBits(left);
        // Packs left and top into one long the same way sizes are packed, with x in the high bits.
        long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32;
        long widthBits = Float.floatToRawIntBits(ovalWidth);
        long ovalSize = Float.floatToRawIntBits(ovalHeight) & 0xffffffffL | widthBits << 32;
        // The stroke width of 3 is converted to pixels through the scope's density.
        StrokeStyle stroke = new StrokeStyle(scope.toPx(3.0F), 0.0F, 0, 0, null, 30);
        scope.drawOutline(this.color, topLeft, ovalSize, stroke);
        return UnitValue.INSTANCE;
    }
}
