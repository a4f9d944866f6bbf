/*
 * Composable content lambda. Unless the composer can skip, it wraps the modifier with a layout
 * configuration built from the interaction state and the enabled flag. It then draws the surface
 * content through CameraSwitchIconCache.content with the stored colours, shape, typography,
 * border, duration and scale.
 */
package unnamed;

public final class SurfaceContentLambda extends LambdaBase implements SuspendFunction2 {
    public final InteractionState state;
    public final ComposeState modifier;
    public final boolean enabled;
    public final ColorSet colors;
    public final StateHolder shape;
    public final TypographySet typography;
    public final ModifierHolder border;
    public final long duration;
    public final float scale;
    public final ContentBlock content;

    public SurfaceContentLambda(InteractionState interactionState, ComposeState modifier, boolean z, ColorSet colorSet, StateHolder shape, TypographySet typographySet, ModifierHolder modifierHolder, long j, float f, ContentBlock content) {
        super(2);
        this.state = interactionState;
        this.modifier = modifier;
        this.enabled = z;
        this.colors = colorSet;
        this.shape = shape;
        this.typography = typographySet;
        this.border = modifierHolder;
        this.duration = j;
        this.scale = f;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Only when the low two bits of the flags equal 2 (for example 2 or 6, but not 3) does it
        // ask the composer whether it may skip. If so, it jumps to the group end and draws
        // nothing.
        if ((((Number) obj2).intValue() & 3) == 2) {
            UiComposerImpl impl = (UiComposerImpl) composer;
            if (impl.isSkipping()) {
                impl.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
        }
        InteractionState interactionState = this.state;
        // The kind 1 configuration combines the interaction state's primary and secondary values
        // with enabled.
        LayoutConfig config = new LayoutConfig((byte) 1, interactionState.primary, interactionState.secondary, this.enabled);
        ComposeState layoutModifier = androidx.compose.ui.layout.a.b(this.modifier, config);
        ContentBlock contentBlock = this.content;
        CameraSwitchIconCache.content(layoutModifier, this.colors, this.shape, this.typography, this.border, this.duration, this.scale, contentBlock, composer, 384);
        return UnitValue.INSTANCE;
    }
}
