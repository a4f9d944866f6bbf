package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** CameraX's ExifData.Builder: EXIF attributes by name, in the order set. */
public final class ExifBuilder {
    public final ArrayList attributes = new ArrayList();

    public ExifBuilder() {
        attributes.add(new LinkedHashMap<String, String>());
    }

    /** Degrees as the EXIF orientation code: 0 normal (1), 90 (6), 180 (3), 270 (8). */
    public ExifBuilder setOrientation(int degrees) {
        int code;
        switch (degrees) {
            case 90:
                code = 6;
                break;
            case 180:
                code = 3;
                break;
            case 270:
                code = 8;
                break;
            default:
                code = 1;
                break;
        }
        setAttribute("Orientation", String.valueOf(code), attributes);
        return this;
    }

    /** A null value removes the attribute. */
    public void setAttribute(String name, String value, ArrayList list) {
        Map<String, String> map = (Map<String, String>) list.get(0);
        if (value == null) {
            map.remove(name);
        } else {
            map.put(name, value);
        }
    }
}
