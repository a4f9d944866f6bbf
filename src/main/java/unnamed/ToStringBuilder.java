package unnamed;

import com.google.common.base.MoreObjects;

/** Guava's MoreObjects.ToStringHelper under an invented name; its adds take the value, then the name. */
public final class ToStringBuilder {
    public final MoreObjects.ToStringHelper helper;

    public ToStringBuilder(MoreObjects.ToStringHelper helper) {
        this.helper = helper;
    }

    public ToStringBuilder add(Object value, String name) {
        helper.add(name, value);
        return this;
    }

    public ToStringBuilder addField(Object value, String name) {
        return add(value, name);
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
