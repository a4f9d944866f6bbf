/*
 * Packs three small composable bodies into one two-argument lambda. Each constructor fixes caseId
 * and stores its two captured objects and the primary flag, and invoke casts them back to the
 * types that constructor took before it calls the chosen body. The first argument is always cast
 * to the composer and the second to a Number, but only case 1 reads that number, to decide whether
 * it may skip. Every path returns the shared unit value.
 */
package unnamed;

/**
 * Two-argument composable lambda; {@link #caseId} picks which captured body runs.
 */
public final class ComposeBlockLambda extends LambdaBase implements TwoArgLambda {
    /**
     * Selects the body in invoke: 0 renders through its FlagRenderer, 1 provides a content color, and any
     * other value draws the action-mode content.
     */
    public final byte caseId;

    /**
     * Holds the FlagRenderer, ContentColorSet or ActionModeState, depending on which constructor
     * ran; invoke casts it back according to caseId.
     */
    public final Object capturedC;

    /**
     * In case 1 it picks between the set's primary and secondary color; in cases 0 and 2 it is
     * handed straight to the rendered body.
     */
    public final boolean primary;

    /**
     * Holds the ComposeState, ContentBlock or ActionModeController that pairs with capturedC.
     */
    public final Object capturedD;

    public ComposeBlockLambda(ContentColorSet colorSet, boolean primary, ContentBlock content) {
        super(2);
        this.caseId = 1;
        this.capturedC = colorSet;
        this.primary = primary;
        this.capturedD = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte caseId = this.caseId;
        UnitValue unit = UnitValue.value;
        Object capturedD = this.capturedD;
        Object capturedC = this.capturedC;
        boolean primary = this.primary;
        switch (caseId) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    ((Number) p1).intValue();
                    ((FlagRenderer) capturedC).render(primary, (ComposeState) capturedD, composer, UiUtils.mixBits(1));
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) p0;
                    int intValue = ((Number) p1).intValue();
                    ContentColorSet colorSet = (ContentColorSet) capturedC;
                    // When the low two change bits read exactly 2 (flags 2 or 6, for example) and
                    // the composer is skipping, the group is skipped and no color is provided;
                    // flags 3 never take this path.
                    if ((intValue & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Opens and at once closes a replace group under a fixed key before providing
                    // the color, so every pass emits the same group structure.
                    composerImpl.startReplaceGroup(1264683960);
                    composerImpl.end(false);
                    ColorLocal contentColor = ContentColorLocals.contentColor;
                    // Example: with primary false, the set's secondary color is wrapped in a
                    // ColorLong and provided to the remembered content.
                    long color = primary ? colorSet.primary : colorSet.secondary;
                    ComposableLambdaCache.provide(contentColor.provides(new ColorLong(color)),
                            ComposableLambdaCache.rememberLambda(-1728894036,
                                    (ContentBlock) capturedD, composerImpl),
                            composerImpl, 56);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    ((Number) p1).intValue();
                    ActionModeContent.Content(primary, (ActionModeState) capturedC, (ActionModeController) capturedD,
                            composer, UiUtils.mixBits(7));
                    return unit;
                }
        }
    }

    /**
     * Builds the case 0 variant; the flags argument is not stored.
     */
    public ComposeBlockLambda(FlagRenderer geoUtils, boolean primary, ComposeState modifier, int flags) {
        super(2);
        this.caseId = 0;
        this.capturedC = geoUtils;
        this.primary = primary;
        this.capturedD = modifier;
    }

    /**
     * Builds the case 2 variant; as in the case 0 constructor, flags is not stored.
     */
    public ComposeBlockLambda(boolean primary, ActionModeState state, ActionModeController controller, int flags) {
        super(2);
        this.caseId = 2;
        this.primary = primary;
        this.capturedC = state;
        this.capturedD = controller;
    }
}
