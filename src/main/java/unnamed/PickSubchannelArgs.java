/*
 * Bundles one pick's inputs, the call's method, headers and options, in final fields set once by
 * the package-private constructor.
 */
package unnamed;

/** LoadBalancer.PickSubchannelArgs: what a picker picks a transport for. */
public final class PickSubchannelArgs {
    final MethodDescriptor method;
    final ContextData headers;
    final CallOptions2 callOptions;

    PickSubchannelArgs(MethodDescriptor method, ContextData headers, CallOptions2 callOptions) {
        this.method = method;
        this.headers = headers;
        this.callOptions = callOptions;
    }
}
