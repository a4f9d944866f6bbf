/*
 * Maps each anchor key to a numeric position and answers nearest-anchor questions about it.
 * closestAnchor picks the key with the smallest absolute distance, and closestAnchorInDirection
 * considers only anchors at or past the position in one direction. Both walk the entry set once
 * and keep the first best entry, so ties go to the earlier entry in the map's iteration order. An
 * empty map gives null from both lookups and NaN from minPosition; positionOf gives NaN for an
 * absent key.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class AnchorPositions {
    /**
     * Anchor key to position. The lookups cast the values to Number, and positionOf casts them to
     * Float, so the values should be Float.
     */
    public final Map anchors;

    public AnchorPositions(Map map) {
        this.anchors = map;
    }

    /**
     * With one entry, that key is returned at once. Example: {A=0, B=100} at position 40 gives
     * distances 40 and 60, so A is returned.
     */
    public final Object closestAnchor(float position) {
        Iterator it = ((Iterable) this.anchors.entrySet()).iterator();
        if (!it.hasNext()) {
            return null;
        }
        Object next = it.next();
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) next;
            float abs = Math.abs(position - ((Number) entry.getValue()).floatValue());
            do {
                Object next2 = it.next();
                float abs2 = Math.abs(position - ((Number) ((Map.Entry) next2).getValue()).floatValue());
                // A strict greater-than means an equal distance keeps the earlier entry.
                if (Float.compare(abs, abs2) > 0) {
                    next = next2;
                    abs = abs2;
                }
            } while (it.hasNext());
        }
        Map.Entry entry2 = (Map.Entry) next;
        if (entry2 != null) {
            return entry2.getKey();
        }
        return null;
    }

    /**
     * forward measures anchor minus position and backward measures position minus anchor. Anchors
     * on the wrong side count as infinitely far. Example: {A=0, B=100, C=200} at 150 gives C going
     * forward (distance 50) and B going backward (distance 50). If every anchor is on the wrong
     * side, all distances are infinite and the first entry wins. A single entry is returned
     * whatever its side, because the loop never runs.
     */
    public final Object closestAnchorInDirection(float position, boolean forward) {
        Iterator it = ((Iterable) this.anchors.entrySet()).iterator();
        if (!it.hasNext()) {
            return null;
        }
        Object obj = it.next();
        if (it.hasNext()) {
            float floatValue = ((Number) ((Map.Entry) obj).getValue()).floatValue();
            float f;
            if (forward) {
                f = floatValue - position;
            } else {
                f = position - floatValue;
            }
            if (f < 0.0f) {
                f = Float.POSITIVE_INFINITY;
            }
            do {
                Object obj2 = it.next();
                float floatValue2 = ((Number) ((Map.Entry) obj2).getValue()).floatValue();
                float f2 = forward ? floatValue2 - position : position - floatValue2;
                if (f2 < 0.0f) {
                    f2 = Float.POSITIVE_INFINITY;
                }
                if (Float.compare(f, f2) > 0) {
                    obj = obj2;
                    f = f2;
                }
            } while (it.hasNext());
        }
        Map.Entry entry = (Map.Entry) obj;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    /**
     * Walks the values once. Empty gives NaN rather than throwing.
     */
    public final float minPosition() {
        Iterator iterator2 = ((Iterable) this.anchors.values()).iterator();
        if (!iterator2.hasNext()) {
            return Float.NaN;
        }
        float f = ((Number) iterator2.next()).floatValue();
        while (iterator2.hasNext()) {
            f = Math.min(f, ((Number) iterator2.next()).floatValue());
        }
        return f;
    }

    /**
     * Needs the stored value to be a Float, because a different Number type fails the cast. A
     * missing key gives NaN.
     */
    public final float positionOf(Object anchor) {
        Float f = (Float) this.anchors.get(anchor);
        return f != null ? f.floatValue() : Float.NaN;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorPositions)) {
            return false;
        }
        // Equality and the hash both depend only on the map contents.
        return this.anchors.equals(((AnchorPositions) obj).anchors);
    }

    @Override
    public final int hashCode() {
        return this.anchors.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MapDraggableAnchors(" + this.anchors + ")";
    }
}
