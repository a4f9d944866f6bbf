package unnamed;

import android.view.ScrollFeedbackProvider;
import android.view.View;

/** ScrollFeedbackProviderCompat's API 35 form under an invented name: the platform provider for the view. */
public final class Api35ScrollFeedback implements ScrollFeedback {
    public final ScrollFeedbackProvider provider;

    public Api35ScrollFeedback(View view) {
        this.provider = ScrollFeedbackProvider.createProvider(view);
    }
}
