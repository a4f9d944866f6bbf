// Stand-in for the device's FCM registration (Google Play services' instance ID, an outside service): the served
// FirebaseMessaging takes its token from here, through the optional FirebaseInstanceIdInternal it is built with.
package stubfcm;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The token is made on this machine the first time it is asked for and kept in the app's shared
 * preferences, so the same install keeps the same token. Registered in the app manifest beside
 * FirebaseMessagingRegistrar (ComponentDiscoveryService).
 */
public final class LocalInstanceId implements FirebaseInstanceIdInternal, ComponentRegistrar {
    private final SharedPreferences prefs;

    public LocalInstanceId() {
        this.prefs = null;
    }

    LocalInstanceId(Context context) {
        this.prefs = context.getSharedPreferences("stubfcm", Context.MODE_PRIVATE);
    }

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseInstanceIdInternal.class)
                .add(Dependency.required(Context.class))
                .factory(container -> new LocalInstanceId(container.get(Context.class)))
                .build());
    }

    @Override
    public String getId() {
        return getToken().substring(0, 22);
    }

    @Override
    public synchronized String getToken() {
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + ":local-fcm";
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }

    @Override
    public Task<String> getTokenTask() {
        return Tasks.forResult(getToken());
    }

    @Override
    public void deleteToken(String senderId, String scope) {
        prefs.edit().remove("token").apply();
    }

    @Override
    public void addNewTokenListener(NewTokenListener listener) {
    }
}
