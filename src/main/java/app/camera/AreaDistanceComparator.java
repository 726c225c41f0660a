/*
 * Orders camera sizes by how far their pixel area is from a target area, with the nearest first,
 * for sorting supported sizes.
 */
package app.camera;

import android.hardware.Camera;

import java.util.Comparator;

public final class AreaDistanceComparator implements Comparator<Camera.Size>
{
	public final int targetArea;
	
	public AreaDistanceComparator(int targetArea)
	{
		this.targetArea = targetArea;
	}
	
	/**
	 * For example, with a target of 2,000,000, 1920x1080 is off by 73,600 and 1600x1200 by 80,000,
	 * so 1920x1080 sorts first.
	 */
	public int compareDistance(Camera.Size lhs, Camera.Size rhs) 
    {
        int lhsDiff = Math.abs(lhs.width * lhs.height - targetArea);
        int rhsDiff = Math.abs(rhs.width * rhs.height - targetArea);
        return lhsDiff - rhsDiff;
    }

	@Override
	public int compare(Camera.Size lhs, Camera.Size rhs) 
	{
		return compareDistance(lhs, rhs);
	}
}
