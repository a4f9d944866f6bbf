package unnamed;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

/** emoji2's processing callback: told of each emoji found; its result is the processed text. */
public interface EmojiSpanCallback {
    boolean handleEmoji(CharSequence sequence, int start, int end, TypefaceEmojiRasterizer rasterizer);

    Object getResult();
}
