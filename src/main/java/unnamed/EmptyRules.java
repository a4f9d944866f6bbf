package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list (EmptyList) under an invented name. */
public final class EmptyRules {
    public static final List<Object> INSTANCE = CollectionsKt.emptyList();

    private EmptyRules() {
    }
}
