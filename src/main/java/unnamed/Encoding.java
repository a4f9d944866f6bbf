/*
 * Immutable value wrapping an encoding name, equal to another Encoding exactly when both names are
 * equal strings.
 */
package unnamed;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) {
            NullChecks.reportNull("name is null");
            // After reporting, throw null raises a NullPointerException, so a null name never
            // reaches the field.
            throw null;
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        String name = ((Encoding) obj).name;
        return this.name.equals(name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
