/*
 * Declares a call that starts the camera and one that releases it.
 */
package zxing;

public interface CameraController {

    void startCamera();

    void release();
}
