package unnamed;

/** Compiler string-building helpers under an invented name. */
public final class CodeGroups {
    private CodeGroups() {
    }

    /** text + value + end, as the compiled string template builds it. */
    public static String appendWith(StringBuilder text, String value, char end) {
        return text.append(value).append(end).toString();
    }

    /** prefix + first + separator + second, as the compiled string template builds it. */
    public static String join(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }

    /** Builds five Compose key codes whose values are not kept (the Key constants' class init). */
    public static void group(int a, int b, int c, int d, int e) {
        ObjectEquality.keyCode(a);
        ObjectEquality.keyCode(b);
        ObjectEquality.keyCode(c);
        ObjectEquality.keyCode(d);
        ObjectEquality.keyCode(e);
    }

    /** The frame logger's direction: 0 inbound, else outbound. */
    public static String directionName(int direction) {
        return direction == 0 ? "INBOUND" : "OUTBOUND";
    }

    /** first + second, as a compiled string concatenation builds it. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** One step of a generated hashCode: the running hash plus the float's hash, times the multiplier. */
    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
