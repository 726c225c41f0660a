/*
 * Static helpers for the legacy camera API that choose preview and picture sizes from the
 * supported lists and set the capture rotation. Size choice sorts the list from Camera.Parameters
 * in place with one of two comparators, then returns the first size that passes a test, or null.
 * setDisplayOrientation caches its last result in a static field shared by all cameras and calls,
 * so it only rewrites parameters when the computed rotation changes.
 */
package app.camera;

import android.hardware.Camera;
import android.os.Build;

import app.camera3.CameraFacade;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("deprecation")
public abstract class CameraUtils 
{
	/**
	 * Starts at -1, which no computed result equals, so the first setDisplayOrientation call
	 * always enters the update block.
	 */
	public static int lastRotation = -1;

	public static Camera.Size getOptimalPreviewSize(final Camera camera, final int aspectRatioW, final int aspectRatioH, final float maxMegaPixels)
	{
        if (CameraFacade.isCameraRunning() || Build.VERSION.SDK_INT >= 21)
        {
            Camera.Parameters params = camera.getParameters();
            List<Camera.Size> optimal = params.getSupportedPreviewSizes();
            // Sorts in place by distance from maxMegaPixels pixels, so a maxMegaPixels of 2.0 puts
            // sizes nearest 2,000,000 pixels first.
            CameraUtils.sortByTargetArea(optimal, (int) (maxMegaPixels * 1E6f));

            for(Camera.Size size : optimal)
            {
                int w = size.width;
                int h = size.height;
                // Cross-multiplied test: 1280x720 passes with aspectRatioW 9 and aspectRatioH 16,
                // since 1280*9 and 720*16 are both 11520.
                if(w * aspectRatioW == h * aspectRatioH)
                {
                    return size;
                }
            }
        }
        else
        {
            // Taken only when the camera is not running and the API level is below 21.
            return getFallbackPreviewSize(camera, aspectRatioW, aspectRatioH, maxMegaPixels);
        }
		
		return null;
	}
	
	public static void setDisplayOrientation(int cameraId, Camera camera, int degrees)
	{
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);

        // Rounds to the nearest multiple of 90: 100 gives 90, 44 gives 0, and 315 gives 360.
        int rotation = ((degrees + 45) / 90) * 90;
        // Front cameras subtract the rotation and back cameras add it. For example, with sensor
        // orientation 270 and rotation 90, both formulas give 180.
        int result = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 
        		(info.orientation - rotation + 360) % 360 : 
        			(info.orientation + rotation) % 360;
        
        if(lastRotation != result)
        {
        	final String rotationParamName = "rotation";
        	Camera.Parameters params = camera.getParameters();
        	// Compares the string form of the result so that setParameters is skipped when the
        	// camera already holds this rotation.
        	if(params.get(rotationParamName) == null || !params.get(rotationParamName).equals("" + result))
        	{
	        	params.setRotation(result);
	        	camera.setParameters(params);
	        }
        	lastRotation = result;
        }
    }
	
	public static void sortByAreaDescending(List<Camera.Size> sizes)
	{
		Collections.sort(sizes, new DescendingAreaComparator());
	}
	
	public static void sortByTargetArea(List<Camera.Size> sizes, int targetArea)
	{
		Collections.sort(sizes, new AreaDistanceComparator(targetArea));
	}

	public static Camera.Size getFallbackPreviewSize(Camera camera, int aspectRatioW, int aspectRatioH, float maxMegaPixels) 
	{
		Camera.Parameters params = camera.getParameters();
		List<Camera.Size> optimal = params.getSupportedPreviewSizes();
		// A target of 0 makes the distance equal to the area, so sizes sort smallest first.
		sortByTargetArea(optimal, 0);
		
		for(Camera.Size size : optimal)
		{
			// Accepts sizes within 9 pixels of 480x360 on each side, or exactly 1280x720. Because
			// of the ascending order, a near-480x360 size wins when both are present.
			if((Math.abs(size.width - 480) < 10 && Math.abs(size.height - 360) < 10) || 
				(size.width == 1280 && size.height == 720))
			{
				return size;
			}
		}
		
		return null;
	}

	public static Camera.Size getOptimalPictureSize(Camera camera, int aspectRatioW, int aspectRatioH, float maxMegaPixels) 
	{
		Camera.Parameters params = camera.getParameters();
		List<Camera.Size> optimal = params.getSupportedPictureSizes();
		// Largest first, so the first size that passes is the biggest allowed one.
		sortByAreaDescending(optimal);
		
		for(Camera.Size size : optimal)
		{
			int w = size.width;
			int h = size.height;
			// The area must be strictly below the limit: with 2.0 megapixels, 1920x1080
			// (2,073,600) is rejected and 1280x720 (921,600) can pass.
			if(w * aspectRatioW == h * aspectRatioH && (int) (maxMegaPixels * 1E6f) > (w * h))
			{
				return size;
			}
		}
		return null;
	}
}
