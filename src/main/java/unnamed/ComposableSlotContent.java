/*
 * Renders one of fifteen small UI slots chosen by the kind byte. Each slot reads the current value
 * of the shared StateHolder and draws text, a progress indicator, a badge or list rows through the
 * composer passed to invoke. The kind also fixes what type the holder value is cast to: 0–1 expect
 * ViewState, 2 PasswordFormState, 3 CompanyState, 4 FaceState, 5–6 LoginUiState, 7–8 a Number,
 * 9–12 SelectionValue, 13 CheckInUiState, and any other value LeaveSummaryState, so a mismatched
 * pair fails with ClassCastException. Every branch first asks the composer whether to compose,
 * otherwise skips the rest, and returns UnitValue.INSTANCE.
 */
package unnamed;

import com.brasario.checador.data.model.InOutMode;

import java.time.format.DateTimeFormatter;

public class ComposableSlotContent implements TriFunction {
    /**
     * Selects the branch in invoke; values 0 through 13 have their own branch and every other
     * value falls to the leave-summary rows.
     */
    public final byte kind;
    /**
     * Read through getValue only inside a branch that composes, so each slot shows what the holder
     * holds at that moment.
     */
    public final StateHolder stateHolder;

    /**
     * The holder must carry the value type that this kind's branch casts to; nothing here checks
     * the pairing.
     */
    public ComposableSlotContent(StateHolder stateHolder, byte kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object m, Object composer$kotlin, Object changed) {
        byte kind = this.kind;
        Object result2 = UnitValue.INSTANCE;
        // Starts true; each branch recomputes it from changed before use.
        boolean z = true;
        StateHolder dateText = this.stateHolder;
        switch (kind) {
            case 0:
                UiComposer composer = (UiComposer) composer$kotlin;
                int i = (Integer) changed;
                // z is false only when bit 16 is set and bit 1 is clear: changed 16 gives 16 & 17
                // = 16, so z is false, while 0, 1 or 17 give true. Together with bit 1 it lets
                // shouldCompose decide between drawing and skipping.
                z = (i & 17) != 16;
                int i2 = i & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldCompose(i2, z)) {
                    DateTimeFormatter dateTimeFormatter = DateFormatHelper.FORMATTER;
                    ButtonText.render(ComposeKeyHelper.concat("Desde: ", DateFormatHelper.format(((ViewState) dateText.getValue()).startDate)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    // Taken when shouldCompose returns false; the holder is not read in this case.
                    composerImpl.skipRemaining();
                }
                return result2;
            case 1:
                UiComposer composer2 = (UiComposer) composer$kotlin;
                int i3 = (Integer) changed;
                // Same test as in case 0 written as an if: z, already true, turns false only for
                // that bit pattern.
                if ((i3 & 17) == 16) {
                    z = false;
                }
                int i4 = i3 & 1;
                UiComposerImpl composerImpl2 = (UiComposerImpl) composer2;
                if (composerImpl2.shouldCompose(i4, z)) {
                    DateTimeFormatter dateTimeFormatter2 = DateFormatHelper.FORMATTER;
                    // Mirrors case 0 but labels and formats the end date instead of the start
                    // date.
                    ButtonText.render(ComposeKeyHelper.concat("Hasta: ", DateFormatHelper.format(((ViewState) dateText.getValue()).endDate)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 131070);
                } else {
                    composerImpl2.skipRemaining();
                }
                return result2;
            case 2:
                UiComposer composer3 = (UiComposer) composer$kotlin;
                int i5 = (Integer) changed;
                z = (i5 & 17) != 16;
                int i6 = i5 & 1;
                UiComposerImpl composerImpl3 = (UiComposerImpl) composer3;
                if (composerImpl3.shouldCompose(i6, z)) {
                    if (((PasswordFormState) dateText.getValue()).loading) {
                        // Each branch opens a group under its own key and closes it before
                        // returning, so the loading and idle layouts stay apart in the composer.
                        composerImpl3.startGroup(196781084);
                        // While loading, the button text is replaced by a progress indicator in
                        // the ACCENT colour.
                        ProgressIndicator.render(null, AppColors.ACCENT, 0.0f, 0L, 0, composerImpl3, 48, 29);
                        composerImpl3.endGroup(false);
                    } else {
                        composerImpl3.startGroup(196869806);
                        ButtonText.render("Cambiar Contrase\u00f1a", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 6, 0, 131070);
                        composerImpl3.endGroup(false);
                    }
                } else {
                    composerImpl3.skipRemaining();
                }
                return result2;
            case 3:
                UiComposer composer4 = (UiComposer) composer$kotlin;
                int i7 = (Integer) changed;
                z = (i7 & 17) != 16;
                int i8 = i7 & 1;
                UiComposerImpl composerImpl4 = (UiComposerImpl) composer4;
                if (composerImpl4.shouldCompose(i8, z)) {
                    if (((CompanyState) dateText.getValue()).isSearching) {
                        composerImpl4.startGroup(-550614003);
                        // Unlike case 2, the indicator gets a modifier built from
                        // ModifierCompanion with 22.0f and the ON_ACCENT colour.
                        ProgressIndicator.render(androidx.compose.foundation.layout.d.e(ModifierCompanion.INSTANCE, 22.0f), AppColors.ON_ACCENT, 0.0f, 0L, 0, composerImpl4, 54, 28);
                        composerImpl4.endGroup(false);
                    } else {
                        composerImpl4.startGroup(-550385564);
                        ButtonText.render("Buscar empresa", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 6, 0, 131070);
                        composerImpl4.endGroup(false);
                    }
                } else {
                    composerImpl4.skipRemaining();
                }
                return result2;
            case 4:
                UiComposer composer5 = (UiComposer) composer$kotlin;
                int i9 = (Integer) changed;
                if ((i9 & 17) == 16) {
                    z = false;
                }
                int i10 = i9 & 1;
                UiComposerImpl composerImpl5 = (UiComposerImpl) composer5;
                if (composerImpl5.shouldCompose(i10, z)) {
                    FaceStatus state = ((FaceState) dateText.getValue()).status;
                    // Capturar shows only for READY or UNAVAILABLE; every other status, null
                    // included, shows the prompt to place the face in the oval.
                    ButtonText.render(state == FaceStatus.READY || state == FaceStatus.UNAVAILABLE ? "Capturar" : "Ubica el rostro en el \u00f3valo\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl5, 0, 0, 131070);
                } else {
                    composerImpl5.skipRemaining();
                }
                return result2;
            case 5:
                UiComposer composer6 = (UiComposer) composer$kotlin;
                int i11 = (Integer) changed;
                z = (i11 & 17) != 16;
                int i12 = i11 & 1;
                UiComposerImpl composerImpl6 = (UiComposerImpl) composer6;
                if (composerImpl6.shouldCompose(i12, z)) {
                    if (((LoginUiState) dateText.getValue()).isLoading) {
                        composerImpl6.startGroup(1937305209);
                        // Same loading pattern as case 2, but the indicator uses ON_ACCENT.
                        ProgressIndicator.render(null, AppColors.ON_ACCENT, 0.0f, 0L, 0, composerImpl6, 48, 29);
                        composerImpl6.endGroup(false);
                    } else {
                        composerImpl6.startGroup(1937405928);
                        // The idle label adds a font size from sp(17) and SEMI_BOLD weight, which
                        // is why its flag arguments differ from the plain calls.
                        ButtonText.render("Iniciar Sesi\u00f3n", null, 0L, SpacingFactory.sp(17), TextWeights.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, composerImpl6, 199686, 0, 131030);
                        composerImpl6.endGroup(false);
                    }
                } else {
                    composerImpl6.skipRemaining();
                }
                return result2;
            case 6:
                UiComposer composer7 = (UiComposer) composer$kotlin;
                int i13 = (Integer) changed;
                z = (i13 & 17) != 16;
                int i14 = i13 & 1;
                UiComposerImpl composerImpl7 = (UiComposerImpl) composer7;
                if (composerImpl7.shouldCompose(i14, z)) {
                    // hasPausedKioskDevice chooses between the text for returning to kiosk mode
                    // and the text for entering it.
                    ButtonText.render(((LoginUiState) dateText.getValue()).hasPausedKioskDevice ? "Volver a modo kiosko" : "Entrar en modo kiosko", null, 0L, SpacingFactory.sp(15), TextWeights.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, composerImpl7, 199680, 0, 131030);
                } else {
                    composerImpl7.skipRemaining();
                }
                return result2;
            case 7:
                UiComposer composer8 = (UiComposer) composer$kotlin;
                int i15 = (Integer) changed;
                z = (i15 & 17) != 16;
                int i16 = i15 & 1;
                UiComposerImpl composerImpl8 = (UiComposerImpl) composer8;
                if (composerImpl8.shouldCompose(i16, z)) {
                    // Counts above 99 are capped: 150 shows 99+, 42 shows 42 and 0 shows 0; the
                    // value is read through getValue a second time for the text.
                    ButtonText.render(((Number) dateText.getValue()).intValue() > 99 ? "99+" : String.valueOf(((Number) dateText.getValue()).intValue()), null, AppColors.ON_ACCENT, SpacingFactory.sp(10), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl8, 3456, 0, 131058);
                } else {
                    composerImpl8.skipRemaining();
                }
                return result2;
            case 8:
                UiComposer composer9 = (UiComposer) composer$kotlin;
                int i17 = (Integer) changed;
                if ((i17 & 17) == 16) {
                    z = false;
                }
                int i18 = i17 & 1;
                UiComposerImpl composerImpl9 = (UiComposerImpl) composer9;
                if (composerImpl9.shouldCompose(i18, z)) {
                    // The badge is drawn only for a positive count; zero or a negative count opens
                    // an empty group under a different key, and the single endGroup below closes
                    // whichever group was opened.
                    if (((Number) dateText.getValue()).intValue() > 0) {
                        composerImpl9.startGroup(-1955032113);
                        // The badge content is a kind 7 instance over this same holder, registered
                        // through rememberLambda under a fixed key, so the count it prints comes
                        // from the same state.
                        UiUtils.badge(null, AppColors.ACCENT, 0L, ComposableLambdaCache.rememberLambda(-1271843974, new ComposableSlotContent(dateText, (byte) 7), composerImpl9), composerImpl9, 3120);
                    } else {
                        composerImpl9.startGroup(-1966264064);
                    }
                    composerImpl9.endGroup(false);
                } else {
                    composerImpl9.skipRemaining();
                }
                return result2;
            case 9:
                UiComposer composer10 = (UiComposer) composer$kotlin;
                int i19 = (Integer) changed;
                z = (i19 & 17) != 16;
                int i20 = i19 & 1;
                UiComposerImpl composerImpl10 = (UiComposerImpl) composer10;
                if (composerImpl10.shouldCompose(i20, z)) {
                    DateTimeFormatter dateTimeFormatter3 = DateFormatHelper.FORMATTER;
                    // Cases 9 and 10 repeat cases 0 and 1 for a SelectionValue holder.
                    ButtonText.render(ComposeKeyHelper.concat("Desde: ", DateFormatHelper.format(((SelectionValue) dateText.getValue()).startDate)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl10, 0, 0, 131070);
                } else {
                    composerImpl10.skipRemaining();
                }
                return result2;
            case 10:
                UiComposer composer11 = (UiComposer) composer$kotlin;
                int i21 = (Integer) changed;
                z = (i21 & 17) != 16;
                int i22 = i21 & 1;
                UiComposerImpl composerImpl11 = (UiComposerImpl) composer11;
                if (composerImpl11.shouldCompose(i22, z)) {
                    DateTimeFormatter dateTimeFormatter4 = DateFormatHelper.FORMATTER;
                    ButtonText.render(ComposeKeyHelper.concat("Hasta: ", DateFormatHelper.format(((SelectionValue) dateText.getValue()).endDate)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl11, 0, 0, 131070);
                } else {
                    composerImpl11.skipRemaining();
                }
                return result2;
            case 11:
                UiComposer composer12 = (UiComposer) composer$kotlin;
                int i23 = (Integer) changed;
                z = (i23 & 17) != 16;
                int i24 = i23 & 1;
                UiComposerImpl composerImpl12 = (UiComposerImpl) composer12;
                if (composerImpl12.shouldCompose(i24, z)) {
                    // Builds the label from the number of pending approvals and the two fixed text
                    // pieces; an empty list gives a count of 0.
                    String pendingLabel = ComposeKeyHelper.wrap(((SelectionValue) dateText.getValue()).pendingApproval.size(), "Por aprobar (", ")");
                    // The text style is the labelStyle of the ThemeTokens read from the composer
                    // under TypographyKey.
                    AppTextStyle style = ((ThemeTokens) composerImpl12.readLocal(TypographyKey.KEY)).labelStyle;
                    TextWeights fontWeight = TextWeights.SEMI_BOLD;
                    long color = AppColors.HEADING;
                    // Unlike the other cases, this call passes a modifier, the heading colour, a
                    // weight and the style, so its flag arguments differ.
                    ButtonText.render(pendingLabel, androidx.compose.foundation.layout.a.k(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, 4.0f, 7), color, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, style, composerImpl12, 197040, 0, 65496);
                } else {
                    composerImpl12.skipRemaining();
                }
                return result2;
            case 12:
                UiComposer composer13 = (UiComposer) composer$kotlin;
                int i25 = (Integer) changed;
                z = (i25 & 17) != 16;
                int i26 = i25 & 1;
                UiComposerImpl composerImpl13 = (UiComposerImpl) composer13;
                if (composerImpl13.shouldCompose(i26, z)) {
                    DateTimeFormatter dateTimeFormatter5 = DateFormatHelper.FORMATTER;
                    // Shows only the formatted start date, with no prefix.
                    ButtonText.render(DateFormatHelper.format(((SelectionValue) dateText.getValue()).startDate), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl13, 0, 0, 131070);
                } else {
                    composerImpl13.skipRemaining();
                }
                return result2;
            case 13:
                UiComposer composer14 = (UiComposer) composer$kotlin;
                int i27 = (Integer) changed;
                if ((i27 & 17) == 16) {
                    z = false;
                }
                int i28 = i27 & 1;
                UiComposerImpl composerImpl14 = (UiComposerImpl) composer14;
                if (composerImpl14.shouldCompose(i28, z)) {
                    String buttonLabel;
                    // qrMode chooses the prefix; both labels end with the InOutMode label of the
                    // current mode.
                    if (((CheckInUiState) dateText.getValue()).qrMode) {
                        InOutMode inOutMode = InOutMode.INSTANCE;
                        buttonLabel = ComposeKeyHelper.concat("Escanear QR \u00B7 ", inOutMode.label(((CheckInUiState) dateText.getValue()).mode));
                    } else {
                        InOutMode inOutMode2 = InOutMode.INSTANCE;
                        buttonLabel = ComposeKeyHelper.concat("Checar \u00B7 ", inOutMode2.label(((CheckInUiState) dateText.getValue()).mode));
                    }
                    ButtonText.render(buttonLabel, null, 0L, SpacingFactory.sp(16), TextWeights.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, composerImpl14, 199680, 0, 131030);
                } else {
                    composerImpl14.skipRemaining();
                }
                return result2;
            default:
                UiComposer composer15 = (UiComposer) composer$kotlin;
                int i29 = (Integer) changed;
                z = (i29 & 17) != 16;
                int i30 = i29 & 1;
                UiComposerImpl composerImpl15 = (UiComposerImpl) composer15;
                if (composerImpl15.shouldCompose(i30, z)) {
                    // Three rows follow, entitled, authorized and available days, with a thin
                    // divider between each pair; each row appends its number to a day suffix.
                    int i31 = ((LeaveSummaryState) dateText.getValue()).entitledDays;
                    UiComponentsKt.ListItemRow(AppIcons.getDateRangeIcon(), "Correspondientes", i31 + " d\u00eda(s) \u00b7 LFT periodo actual", 0L, 0L, null, null, composerImpl15, 48, 248);
                    UiComponentsKt.ThinDivider(0, composerImpl15);
                    UiComponentsKt.ListItemRow(AppIcons.getDateRangeIcon(), "Autorizados", ((LeaveSummaryState) dateText.getValue()).authorizedDays + " d\u00eda(s)", 0L, 0L, null, null, composerImpl15, 48, 248);
                    UiComponentsKt.ThinDivider(0, composerImpl15);
                    UiComponentsKt.ListItemRow(AppIcons.getDateRangeIcon(), "Disponibles", ((LeaveSummaryState) dateText.getValue()).availableDays + " d\u00eda(s)", 0L, 0L, null, null, composerImpl15, 48, 248);
                } else {
                    composerImpl15.skipRemaining();
                }
                return result2;
        }
    }
}
