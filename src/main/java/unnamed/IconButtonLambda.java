/*
 * Two-argument callback that holds every argument for IconButton.b. invoke casts its first
 * argument to Composer, reads the second as a Number without using its value, calls IconButton.b
 * with the saved fields, and returns UnitValue.a.
 */
package unnamed;

public final class IconButtonLambda extends LambdaBase implements TwoArgFunction {
    public final ContentBlock content;
    public final ComposeState modifier;
    public final ContentBlock leading;
    public final ContentBlock trailing;
    public final float weight;
    public final lq1 arrangement;
    public final wm3 alignment;
    public final short flagsA;
    public final short flagsB;

    public IconButtonLambda(final ContentBlock content, final ComposeState modifier, final ContentBlock leading, final ContentBlock trailing, final float weight, final lq1 arrangement, final wm3 alignment, final int n, final int n2) {
        super(2);
        this.content = content;
        this.modifier = modifier;
        this.leading = leading;
        this.trailing = trailing;
        this.weight = weight;
        this.arrangement = arrangement;
        this.alignment = alignment;
        // The int flags are narrowed to short, so only their low 16 bits are kept. For example,
        // 0x10001 becomes 1, and 0x8000 becomes -32768, which is sign-extended again when widened
        // in invoke.
        this.flagsA = (short) n;
        this.flagsB = (short) n2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // flagsA is ORed with 1 before going through UiUtils.mixBits, while flagsB is passed as
        // stored.
        IconButton.b(this.content, this.modifier, this.leading, this.trailing, this.weight, this.arrangement, this.alignment, composer, UiUtils.mixBits(this.flagsA | 0x1), this.flagsB);
        return UnitValue.a;
    }
}
