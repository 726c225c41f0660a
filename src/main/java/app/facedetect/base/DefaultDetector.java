/*
 * Detector that keeps all DetectorBase defaults and overrides nothing.
 */
package app.facedetect.base;

public class DefaultDetector extends DetectorBase {
}
