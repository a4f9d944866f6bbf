/*
 * Wraps the compose-ui node constructor and its measure-policy, composition-local,
 * composite-key-hash and modifier setters once each, at class initialisation, and publishes every
 * wrapper under several names. Each alias holds the same instance as the field it copies, so any
 * name can stand for another and identity comparisons between them hold; NodeSetters takes its
 * fields from here.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** androidx.compose.ui.node.ComposeUiNode.Companion (node factory and setters) under invented names. */
public final class NodeSlots {
    /**
     * The factory wrapper, shared by the four names after it; Java rejects reading a static field
     * by simple name before its declaration, so every alias must stay below the field it copies.
     */
    public static final ApplierFn nodeFactory = new ApplierFn(ComposeUiNode.Companion.getConstructor());
    public static final ApplierFn constructor = nodeFactory;
    public static final ApplierFn factory = nodeFactory;
    public static final ApplierFn CONSTRUCTOR = nodeFactory;
    public static final ApplierFn b = nodeFactory;
    /**
     * The measure-policy setter wrapper, shared by the four names after it.
     */
    public static final ComposeNodeSlot measurePolicySlot = new ComposeNodeSlot(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeNodeSlot setMeasurePolicy = measurePolicySlot;
    public static final ComposeNodeSlot measurePolicySetter = measurePolicySlot;
    public static final ComposeNodeSlot SET_SCOPE = measurePolicySlot;
    public static final ComposeNodeSlot f = measurePolicySlot;
    /**
     * The resolved-composition-locals setter wrapper, shared by the seven names after it.
     */
    public static final ComposeNodeSlot localMapSlot = new ComposeNodeSlot(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeNodeSlot setLocalMap = localMapSlot;
    public static final ComposeNodeSlot setLocals = localMapSlot;
    public static final ComposeNodeSlot setCompositionLocalMap = localMapSlot;
    public static final ComposeNodeSlot setCompositionLocals = localMapSlot;
    public static final ComposeNodeSlot localMapSetter = localMapSlot;
    public static final ComposeNodeSlot SET_LOCAL_MAP = localMapSlot;
    public static final ComposeNodeSlot e = localMapSlot;
    /**
     * The composite-key-hash setter wrapper, shared by the eight names after it.
     */
    public static final ComposeNodeSlot keyHashSlot = new ComposeNodeSlot(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeNodeSlot setKeyHash = keyHashSlot;
    public static final ComposeNodeSlot setCompositeKeyHash = keyHashSlot;
    public static final ComposeNodeSlot setCompoundHash = keyHashSlot;
    public static final ComposeNodeSlot setCompoundKeyHash = keyHashSlot;
    public static final ComposeNodeSlot setCompositeKey = keyHashSlot;
    public static final ComposeNodeSlot keyHashSetter = keyHashSlot;
    public static final ComposeNodeSlot REAPPLY = keyHashSlot;
    public static final ComposeNodeSlot g = keyHashSlot;
    /**
     * The modifier setter wrapper, shared by the four names after it.
     */
    public static final ComposeNodeSlot modifierSlot = new ComposeNodeSlot(ComposeUiNode.Companion.getSetModifier());
    public static final ComposeNodeSlot setModifier = modifierSlot;
    public static final ComposeNodeSlot modifierSetter = modifierSlot;
    public static final ComposeNodeSlot SET_MODIFIER = modifierSlot;
    public static final ComposeNodeSlot d = modifierSlot;

    private NodeSlots() {
    }
}
