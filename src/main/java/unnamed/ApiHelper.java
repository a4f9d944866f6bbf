package unnamed;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

/** The API 29 calls of the content capture role, kept apart from older versions. */
public final class ApiHelper {
    private ApiHelper() {
    }

    public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId parent, long virtualId) {
        return session.newAutofillId(parent, virtualId);
    }
}
