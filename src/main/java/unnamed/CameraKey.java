/*
 * Value key pairing a LifecycleOwner with a CameraId; two keys are equal, and hash alike, when
 * both parts are equal.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class CameraKey {
  public final LifecycleOwner lifecycleOwner;
  public final CameraId cameraId;

  public CameraKey(LifecycleOwner lifecycleOwner, CameraId cameraId) {
    // A null owner is reported through Logger2.raiseNull. The following throw null raises a
    // NullPointerException if that call returns.
    if (lifecycleOwner == null) {
      Logger2.raiseNull("Null lifecycleOwner");
      throw null;
    }
    this.lifecycleOwner = lifecycleOwner;
    this.cameraId = cameraId;
  }

  @Override
  public boolean equals(Object o) {
    if (o != this) {
      if (o instanceof CameraKey) {
        CameraKey other = (CameraKey) o;
        if (lifecycleOwner.equals(other.lifecycleOwner) && cameraId.equals(other.cameraId)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 0xf4243 equals 1000003. Since * binds tighter than ^, this computes ((ownerHash ^ 1000003) *
    // 1000003) ^ cameraHash.
    return (lifecycleOwner.hashCode() ^ 0xf4243) * 1000003 ^ cameraId.hashCode();
  }

  @Override
  public String toString() {
    return "Key{lifecycleOwner=" + lifecycleOwner + ", cameraId=" + cameraId + "}";
  }
}
