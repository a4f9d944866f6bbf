/*
 * Builds a CaptureSettings with no surfaces and no callbacks, an option set taken from a fresh
 * mutable option set, and a private copy of a fresh tag set. The remaining settings are passed as
 * -1 and false, and the result is exposed through the final config field.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class SessionConfigBuilder {
    public final CaptureSettings config;

    public SessionConfigBuilder() {
        HashSet set = new HashSet<>();
        MutableOptionSet options = MutableOptionSet.create();
        ArrayList list = new ArrayList<>();
        TagSet tags = MutableTagSet.create();
        Object defaultOption = CaptureSettings.defaultOption;
        ArrayList surfaces = new ArrayList<>(set);
        OptionSet optionSet = OptionSet.from(options);
        ArrayList callbacks = new ArrayList<>(list);
        TagSet emptyTags = TagSet.EMPTY;
        // copy the tags into a new bundle
        ArrayMap map = new ArrayMap<>();
        ArrayMap source = tags.tags;
        // Copying each entry means the stored TagSet owns its own map rather than sharing
        // tags.tags.
        for (String key : (Set<String>) source.keySet()) {
            map.put(key, source.get(key));
        }
        TagSet tagCopy = new TagSet(map);
        this.config = new CaptureSettings(surfaces, optionSet, -1, false, callbacks, false, tagCopy, null);
    }
}
