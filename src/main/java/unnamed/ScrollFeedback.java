package unnamed;

/** androidx.core's ScrollFeedbackProviderCompat under an invented name. */
public interface ScrollFeedback {
}
