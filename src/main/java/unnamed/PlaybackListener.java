/*
 * Callbacks for playback events: start, pause, stop and cancel, plus ticks and seeks that carry a
 * time.
 */
package unnamed;

public interface PlaybackListener {
    void onStart();

    void onPause();

    void onStop();

    void onTick(long time);

    void onSeek(long time);

    void onCancel();
}
