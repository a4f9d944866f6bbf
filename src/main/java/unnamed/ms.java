package unnamed;

/** ComposeKeyHelper (key hash and string templates) under its obfuscated name. */
public final class ms {
    private ms() {
    }

    public static void t(int keyHash, Composer composer, int value, NodeSetter slot) {
        ComposeKeyHelper.applyKeyHash(keyHash, composer, value, slot);
    }

    /** Compiled string templates under the same name: the parts in order, the number between. */
    public static String g(int value, String before, String after) {
        return before + value + after;
    }

    public static String f(int value, String before) {
        return before + value;
    }

    public static String i(String a, String b) {
        return ComposeKeyHelper.concat(a, b);
    }

    public static String o(String before, int value, String after) {
        return before + value + after;
    }

    public static String q(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
