/*
 * Defines the abstract camera session contract: capture, preview, focus, zoom, orientation,
 * encoding and output files. Subclasses supply every operation except getOutputFile. That method
 * joins the abstract getOutputDir and getFileName, creating the directory first, so a subclass
 * only decides where output goes and under what name.
 */
package app.camera;

import java.io.File;

public abstract class CameraSession
{
	public abstract void startCapture();
	public abstract void stopPreview();
	public abstract void focus();
	public abstract void saveFrame(byte[] nv21);
	public abstract void resume();
	public abstract void pause();
	public abstract void cancel();
	public abstract void release();
	public abstract void reset();
	public abstract void switchCamera();
	public abstract int  getState();
	public abstract void lockFocus();
	public abstract void unlockFocus();
	public abstract void setFocusPoint(float x, float y, boolean manual);
	public abstract void setZoom(int zoomPercent);
	public abstract void setOrientation(int orientation);
	public abstract void showMessage(int messageId, String messageText);
	
	public abstract void setPreviewSize(int width, int height);
	public abstract String getFileName();
	public abstract float getMinZoom();
	public abstract float getMaxZoom();
	
	public abstract void startEncoding();
	
	public abstract void onPreviewFrame(byte[] frame, int len, int width, int height, int orientation);
	
	public abstract File getOutputDir();
	public abstract void setOutputFile(File dest);
	
	/**
	 * Each call asks both abstract methods again, so the returned File follows their current
	 * values.
	 */
	public File getOutputFile()
	{
		File out = getOutputDir();
		// mkdirs creates the directory and any missing parents, and does nothing when they already
		// exist.
		out.mkdirs();
		return new File(out, getFileName());
	}
}
