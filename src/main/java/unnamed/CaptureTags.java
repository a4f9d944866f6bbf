/*
 * Extends CameraX's TagBundle so capture results can carry their string-keyed tags under this
 * type.
 */
package unnamed;

import androidx.camera.core.impl.TagBundle;

import java.util.Map;

/** CameraX's TagBundle under an invented name. */
public class CaptureTags extends TagBundle {
    /**
     * One shared instance holding no tags, built from a fresh empty map.
     */
    public static final CaptureTags EMPTY = new CaptureTags(new java.util.HashMap<>());

    public CaptureTags(Map<String, Object> tags) {
        super(tags);
    }
}
