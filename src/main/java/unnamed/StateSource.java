/*
 * Supplies a CameraState2 to callers through its single getState method.
 */
package unnamed;

public interface StateSource {
   CameraState2 getState();
}
