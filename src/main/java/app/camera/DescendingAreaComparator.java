/*
 * Comparator that sorts camera sizes so that the largest pixel area comes first.
 */
package app.camera;

import android.hardware.Camera;

import java.util.Comparator;

public final class DescendingAreaComparator implements Comparator<Camera.Size>
{
	// Larger areas sort first
	public int compareAreas(Camera.Size lhs, Camera.Size rhs) 
    {
        // 640x480 against 1280x720 gives 614,400, which is positive, so 1280x720 sorts first.
        return rhs.width * rhs.height - lhs.width * lhs.height;
    }

	@Override
	public int compare(Camera.Size lhs, Camera.Size rhs) 
	{
		return compareAreas(lhs, rhs);
	}
}
