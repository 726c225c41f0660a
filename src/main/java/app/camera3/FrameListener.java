/*
 * Receives camera frames with their size, rotation and format, or plain data bytes.
 */
package app.camera3;

public interface FrameListener {
    void onFrame(byte[] frame, int width, int height, int rotation, int format);

    void onData(byte[] data);

}
