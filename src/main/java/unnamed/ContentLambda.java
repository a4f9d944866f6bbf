/*
 * Composable content lambda whose type byte picks what to render from payload: 0 builds a card
 * body for an EmployeeRequest, 1 labels an outlined button for a UserNotification, 2 draws an
 * icon, and any other value labels a text button for an Agreement. Each case casts p1 to the
 * composer and p2 to the changed flags. It then either emits its content or calls skipToGroupEnd
 * when shouldExecute returns false. The payload's expected class depends on type, so the two
 * constructor arguments must match or the cast in invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.TextStyle;

import com.brasario.checador.data.model.EmployeeRequest;
import com.brasario.checador.data.model.UserNotification;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class ContentLambda implements ComposableLambda {
    /**
     * Selects the switch branch in invoke; every value other than 0, 1 and 2 falls to the
     * Agreement branch.
     */
    public final byte type;

    public final Object payload;

    /**
     * Payload comes first and type second; a pairing such as an Agreement with type 0 fails when
     * invoke casts the payload to EmployeeRequest.
     */
    public ContentLambda(Object payload, byte type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Every branch returns this same unit value, whether it rendered or skipped.
        Object unit = UnitValue.INSTANCE;
        switch (this.type) {
            case 0: {

                LayoutModifiers $this$CardHeader = (LayoutModifiers) p0;
                Composer $composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                ComposerImpl $composer2 = (ComposerImpl) $composer;
                // The composer decides from the changed bits whether this content must run; if
                // not, the branch only calls skipToGroupEnd.
                if ($composer2.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    ComposeState modifier = androidx.compose.foundation.layout.a.h(ModifierCompanion.INSTANCE, 12.0F);

                    EmployeeRequest r = (EmployeeRequest) this.payload;

                    ComposerImpl composer = $composer2;
                    // Scope, local map and materialized modifier are gathered first; the
                    // ComposerUpdater.set calls after startNode write them into the node.
                    ComposeBundle value = ComposeScopes.rememberScope(GeoCheckUtils.defaultSpecC, GeoUtils.KEY, composer, 0);
                    int compoundHash = composer.compoundKeyHash;
                    CompositionLocalMap currentLocalMap = composer.getCompositionLocalMap();
                    ComposeState materialized = ClientStreamTracer.composed(composer, modifier);
                    ApplierFn factory = NodeSlots.CONSTRUCTOR;
                    composer.startNode();
                    ComposeNodeSlot slot;
                    // A fresh node is created only while the composer is inserting; otherwise the
                    // existing node is taken with useNode.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, NodeSlots.SET_SCOPE, value);
                    ComposerUpdater.set(composer, NodeSlots.SET_LOCAL_MAP, currentLocalMap);

                    slot = NodeSlots.REAPPLY;
                    // The REAPPLY update runs when inserting or when the remembered value differs
                    // from compoundHash, so an unchanged hash skips it.
                    if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), compoundHash)) {
                        ComposeKeyHelper.updateNode(compoundHash, composer, compoundHash, slot);
                    }
                    ComposerUpdater.set(composer, NodeSlots.SET_MODIFIER, materialized);

                    {
                        // All text children are emitted between startNode and the closing
                        // endGroup(true); the first is the request type, formatted by UiUtils and
                        // drawn in the theme typography.
                        String text = UiUtils.formatRequestType(r.getType());
                        TextStyle typography = ((MaterialTheme) composer.consume(TypographyKey.KEY)).typography;
                        ButtonText.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography, composer, 0, 0, 65534);

                        {
                            String text2;
                            // Late-arrival permits show only the start date, while every other
                            // type shows a range made of the formatted start and end dates joined
                            // by " - ".
                            if (java.util.Objects.equals(r.getType(), "permiso_llegar_tarde")) {
                                DateTimeFormatter formatter = DateFormatHelper.FORMATTER;
                                text2 = DateFormatHelper.format(r.getStartDate());
                            } else {
                                DateTimeFormatter formatter2 = DateFormatHelper.FORMATTER;
                                text2 = DateFormatHelper.format(r.getStartDate()) + " - " + DateFormatHelper.format(r.getEndDate());
                            }
                            ButtonText.text(text2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);

                            // The minutes line appears only for late-arrival permits with a
                            // positive allowance; zero or negative minutes take the empty group.
                            if (java.util.Objects.equals(r.getType(), "permiso_llegar_tarde") && r.getLateAllowanceMinutes() > 0) {
                                // Both branches of each optional line open a group, the shown one
                                // with its own key and the empty one with a shared key, so each
                                // endGroup(false) has a matching start.
                                composer.startReplaceableGroup(-356706937);
                                ButtonText.text(ComposeKeyHelper.formatMinutes(r.getLateAllowanceMinutes(), "+", " min autorizados"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                            } else {
                                composer.startReplaceableGroup(-378466364);
                            }
                            composer.endGroup(false);

                            // A blank comment produces no text, only the empty group.
                            if (!StringUtils.isBlank(r.getComment())) {
                                composer.startReplaceableGroup(-1674068720);
                                ButtonText.text(r.getComment(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                            } else {
                                composer.startReplaceableGroup(-378466364);
                            }
                            composer.endGroup(false);

                            // The attachment line is prefixed with "Adjunto: " and is left out
                            // when the name is blank.
                            if (!StringUtils.isBlank(r.getAttachmentName())) {
                                composer.startReplaceableGroup(-356431595);
                                ButtonText.text(ComposeKeyHelper.concat("Adjunto: ", r.getAttachmentName()), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                            } else {
                                composer.startReplaceableGroup(-378466364);
                            }
                            composer.endGroup(false);

                            {
                                String text3;
                                // Status is trimmed and lower-cased with Locale.ROOT before
                                // matching, so " Approved " becomes "approved" and shows
                                // "Aprobada".
                                String lower = StringUtils.trim(r.getStatus()).toString().toLowerCase(Locale.ROOT);
                                switch (lower) {
                                    case "pending":
                                        text3 = "Pendiente";
                                        break;
                                    case "approved":
                                        text3 = "Aprobada";
                                        break;
                                    case "rejected":
                                        text3 = "Rechazada";
                                        break;
                                    default:
                                        // A status that is not recognised is shown verbatim, while
                                        // a blank one (it trims to an empty string and matches no
                                        // case) shows a dash.
                                        if (StringUtils.isBlank(r.getStatus())) {
                                            text3 = "—";
                                        } else {
                                            text3 = r.getStatus();
                                        }
                                }

                                ButtonText.text("Estado: ".concat(text3), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                            }
                            composer.endGroup(true);
                        }
                    }
                    return unit;
                } else {
                    $composer2.skipToGroupEnd();
                    return unit;
                }
            }

            case 1: {
                RowScope $this$OutlinedButton = (RowScope) p0;
                Composer $composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                ComposerImpl $composer2 = (ComposerImpl) $composer;
                if ($composer2.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    UserNotification n = (UserNotification) this.payload;
                    // Only the "request_new" type gets "Ver solicitud"; every other type, null
                    // included since Objects.equals is used, gets "Mis solicitudes".
                    String text4 = java.util.Objects.equals(n.getType(), "request_new") ? "Ver solicitud" : "Mis solicitudes";
                    ButtonText.text(text4, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 131070);
                    return unit;
                } else {
                    $composer2.skipToGroupEnd();
                    return unit;
                }
            }

            case 2: {
                // A header icon (the payload) inside an icon button.
                ComposerImpl $composer2 = (ComposerImpl) p1;
                int $changed = ((Number) p2).intValue();
                if ($composer2.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    IconComposables.icon((androidx.compose.ui.graphics.vector.ImageVector) this.payload, null, null, 0L, $composer2, 0, 12);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return unit;
            }

            default: {

                RowScope $this$TextButton = (RowScope) p0;
                Composer $composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                ComposerImpl $composer2 = (ComposerImpl) $composer;
                if ($composer2.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    Agreement a = (Agreement) this.payload;
                    String text5;
                    // viewOnly is checked first, so a view-only agreement reads "Ver" even when it
                    // requires a signature; otherwise requiresSignature chooses between signing
                    // and accepting.
                    if (a.viewOnly) {
                        text5 = "Ver";
                    } else if (a.requiresSignature()) {
                        text5 = "Leer y firmar";
                    } else {
                        text5 = "Leer y aceptar";
                    }
                    ButtonText.text(text5, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 131070);
                    return unit;
                } else {
                    $composer2.skipToGroupEnd();
                    return unit;
                }
            }
        }
    }
}
