package unnamed;

import androidx.compose.runtime.Composer;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

/** The key-hash half of androidx.compose.runtime.Updater.set (and materializeModifier) under invented names. */
public final class ComposeKeyHelper {
    private ComposeKeyHelper() {
    }

    /** Remembers the node's key hash and sets it on the node (the caller has found it changed). */
    public static void updateNode(int keyHash, Composer composer, int value, NodeSetter slot) {
        applyKeyHash(keyHash, composer, value, slot);
    }

    /** A minutes count between a prefix and a suffix ("+15 min autorizados"). */
    public static String formatMinutes(int minutes, String prefix, String suffix) {
        return prefix + minutes + suffix;
    }

    public static void applyKeyHash(int keyHash, Composer composer, int value, NodeSetter slot) {
        composer.updateRememberedValue(keyHash);
        composer.apply(value, slot.setter);
    }

    public static void updateKeyHash(int keyHash, Composer composer, int value, NodeSetter slot) {
        applyKeyHash(keyHash, composer, value, slot);
    }

    public static void updateCompoundHash(int keyHash, Composer composer, int value, NodeSetter slot) {
        applyKeyHash(keyHash, composer, value, slot);
    }

    public static void updateKey(int keyHash, Composer composer, int value, NodeSetter slot) {
        applyKeyHash(keyHash, composer, value, slot);
    }

    public static void t(int keyHash, Composer composer, int value, NodeSetter slot) {
        applyKeyHash(keyHash, composer, value, slot);
    }

    public static void reconcile(int keyHash, Composer composer, int value, NodeSetter slot) {
        applyKeyHash(keyHash, composer, value, slot);
    }

    public static UiModifier materialize(Composer composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static UiModifier materializeModifier(Composer composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** Compiled string templates: the parts in order, e.g. ("GeoCheck v", version). */
    /** An enum constant's index from its when-mapping value (1 is the first constant). */
    public static int ordinal(int mapped) {
        return mapped - 1;
    }

    /** The prefix, then the number. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** Compiled string templates: the parts in order, e.g. (dayDocId, "__", slot). */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat3(String a, String b, String c) {
        return concat(a, b, c);
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String format(String a, String b, String c) {
        return concat(a, b, c);
    }

    /** A template with a number inside, e.g. ("+", minutes, " min autorizados"). */
    public static String joinNumber(int value, String prefix, String suffix) {
        return formatMinutes(value, prefix, suffix);
    }

    public static String wrap(int value, String prefix, String suffix) {
        return formatMinutes(value, prefix, suffix);
    }

    /** A template whose builder goes on being appended to. */
    public static StringBuilder messageBuilder(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static String finish(StringBuilder sb, String value, String suffix) {
        return StringBuilders.appendAndBuild(sb, value, suffix);
    }

    /** firebase-encoders: a field descriptor carrying its protobuf tag (AtProtobuf). */
    public static FieldDescriptor withTag(int tag, FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    /** A compiled toString's tail: the last value, then the closing character. */
    public static String appendAndClose(StringBuilder sb, int value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** Appends the last value and the closing character, e.g. "...bottom=" 48 ')' gives "...bottom=48)". */
    public static String appendValueAndClose(StringBuilder sb, int value, char close) {
        return sb.append(value).append(close).toString();
    }
}
