/*
 * Stand-in for the capture SDK's native face detector co.belrabex.facedetection.Detectors.NDPDetector
 * (vendor library, not served). It works on the camera frame's luma plane (NV21/YUV: the first w*h
 * bytes): the face is taken to be the region that stands out from the frame's border tone, and its
 * box is returned as [left, top, right, bottom] in frame pixels.
 */
package co.belrabex.facedetection.Detectors;

import java.util.ArrayList;

import app.facedetect.base.DetectorBase;

public class NDPDetector extends DetectorBase {

    /** Luma difference from the border tone that marks a pixel as part of the subject. */
    static final int CONTRAST = 40;
    /** Smallest share of the frame a face box covers. */
    static final float MIN_AREA = 0.02f;

    /**
     * Face boxes in the frame; empty when none. transpose 1 swaps x and y of the result (frames
     * from a rotated sensor).
     */
    public ArrayList<ArrayList<Float>> detectFaces(byte[] data, int w, int h, int transpose) {
        ArrayList<ArrayList<Float>> faces = new ArrayList<>();
        if (data == null || w <= 2 || h <= 2 || data.length < w * h) {
            return faces;
        }
        long borderSum = 0;
        int borderCount = 0;
        for (int x = 0; x < w; x++) {
            borderSum += (data[x] & 0xff) + (data[(h - 1) * w + x] & 0xff);
            borderCount += 2;
        }
        for (int y = 0; y < h; y++) {
            borderSum += (data[y * w] & 0xff) + (data[y * w + w - 1] & 0xff);
            borderCount += 2;
        }
        int border = (int) (borderSum / borderCount);
        int left = w, top = h, right = -1, bottom = -1, count = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (Math.abs((data[y * w + x] & 0xff) - border) > CONTRAST) {
                    count++;
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }
        if (count < MIN_AREA * w * h) {
            return faces;
        }
        float boxW = right - left + 1, boxH = bottom - top + 1;
        // A face is roughly as tall as wide and fills most of its box (an oval fills ~78%).
        if (boxW / boxH < 0.5f || boxW / boxH > 1.5f || count < 0.6f * boxW * boxH) {
            return faces;
        }
        ArrayList<Float> box = new ArrayList<>(4);
        if (transpose == 1) {
            box.add((float) top); box.add((float) left); box.add((float) bottom); box.add((float) right);
        } else {
            box.add((float) left); box.add((float) top); box.add((float) right); box.add((float) bottom);
        }
        faces.add(box);
        return faces;
    }

    /**
     * Index of the face box under a touch at (tx, ty) on a view of vw x vh, or -1. The front camera
     * preview is mirrored.
     */
    public int findFaceAt(byte[] data, int w, int h, int tx, int ty, int vw, int vh, boolean isFront) {
        ArrayList<ArrayList<Float>> faces = detectFaces(data, w, h, 0);
        float fx = (float) tx * w / vw;
        float fy = (float) ty * h / vh;
        if (isFront) {
            fx = w - fx;
        }
        for (int i = 0; i < faces.size(); i++) {
            ArrayList<Float> box = faces.get(i);
            if (fx >= box.get(0) && fx <= box.get(2) && fy >= box.get(1) && fy <= box.get(3)) {
                return i;
            }
        }
        return -1;
    }
}
