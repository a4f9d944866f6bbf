package unnamed;

import java.io.Serializable;

/** Receives the profile installer's results. */
public interface ProfileResultCallback {
    void logCompressed();

    void onInstallResult(int code, Serializable extras);
}
