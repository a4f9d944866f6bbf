/*
 * Draw callback: it takes a cr scope, derives v from the scope's size through CoroutineRunner.v,
 * builds a wn from radius with 5, and returns the result of the scope's b called with a rm1
 * holding drawContent, enabled, v and that wn.
 */
package unnamed;

public final class DrawWithBorder extends LambdaBase implements Callback {
    public final ZeroArgFunction drawContent;
    public final boolean enabled;
    public final long radius;


    public DrawWithBorder(long radius, ZeroArgFunction drawContent, boolean enabled) {
        super(1);
        this.radius = radius;
        this.drawContent = drawContent;
        this.enabled = enabled;
    }
    @Override
    public final Object invoke(Object obj) {
        cr drawScope = (cr) obj;
        // half of the width, which is packed in the high 32 bits of the size
        g9 v = CoroutineRunner.v(drawScope, Float.intBitsToFloat((int) (drawScope.a.c() >> 32)) / 2.0f);
        wn border = new wn(this.radius, 5);
        return drawScope.b(new rm1(drawContent, enabled, v, border));
    }

}
