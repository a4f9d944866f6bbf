package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

// The names AppBootstrap, LazyHolder2, DualChannelHolder and DispatchRunnable use. Their library is
// not identified, so each is the thinnest type with what these files call.

/** The service hub AppBootstrap registers with: one instance and its registry. */
final class ServiceHub {
    static final ServiceHub instance = new ServiceHub();

    final ServiceRegistry registry = new ServiceRegistry();
}

/** Keeps the callback registered for each host environment (the last one registered wins). */
final class ServiceRegistry {
    private final Map<HostEnvironment, TaggedCallback> callbacks = new ConcurrentHashMap<>();

    void register(HostEnvironment environment, TaggedCallback callback) {
        callbacks.put(environment, callback);
    }
}

/** The environment the code runs in; there is one, the current one. */
final class HostEnvironment {
    private static final HostEnvironment CURRENT = new HostEnvironment();

    static HostEnvironment current() {
        return CURRENT;
    }
}

/** The setup AppBootstrap registers (kind 0, the default one). */
final class DefaultSetup {
    final byte kind;

    DefaultSetup(byte kind) {
        this.kind = kind;
    }
}

/** A registered callback: its target and the kind it was registered as. */
final class TaggedCallback {
    final Object target;
    final byte kind;

    TaggedCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}

/** The instance AppBootstrap keeps in {@code current}. */
final class SharedInstance {
}

/** kotlin.Lazy under an invented name. */
interface LazyValue extends kotlin.Lazy<Object> {
}

/** kotlin.LazyKt under an invented name: a synchronized lazy value. */
final class Lazies {
    private Lazies() {
    }

    static LazyValue create(kotlin.jvm.functions.Function0<?> initializer) {
        kotlin.Lazy<?> lazy = kotlin.LazyKt.lazy(initializer);
        return new LazyValue() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}

/**
 * The factory of LazyHolder2's shared default value (kind 0). GUESS: what that value is is not in
 * the tree, so there is none (null).
 */
final class DefaultValueFactory implements kotlin.jvm.functions.Function0<Object> {
    final int kind;

    DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}

/** One of DualChannelHolder's two slots, created empty with the holder. */
final class ValueSlot {
    Object value;
}

/** What DispatchRunnable hands to the dispatcher. */
final class RequestPayload {
}

/** The dispatcher's log (DispatchRunnable reads it before handling a payload). */
final class DispatchLog {
}

/** The object a DispatchRunnable comes from: {@code extra} holds the dispatcher. */
final class DispatchOrigin {
    Object extra;
}

/** Handles payloads, on the thread that calls it or, posted, on its executor. */
abstract class RequestDispatcher {
    static final DispatchLog LOG = new DispatchLog();

    final Executor executor;

    RequestDispatcher(Executor executor) {
        this.executor = executor;
    }

    abstract void handleRequest(RequestPayload payload);
}
