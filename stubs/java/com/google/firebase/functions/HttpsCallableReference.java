// Stand-in for Firebase callable functions' reference: calls the named function of FirebaseFunctions.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;

public class HttpsCallableReference {
    private final FirebaseFunctions functions;
    private final String name;

    HttpsCallableReference(FirebaseFunctions functions, String name) {
        this.functions = functions;
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        try {
            // Non-map data fails the task here, where Firebase accepts any encodable value.
            return Tasks.forResult(new HttpsCallableResult(functions.run(name, (Map<?, ?>) data)));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
