/*
 * Holds a detected face's bounding box with its creation and last-update times; FrameHistory uses
 * these to order frames and drop stale ones. points holds left, top, right and bottom in that
 * order, as the getters read it. The getters throw if points is unset or has fewer than four
 * entries.
 */
package camera.detection;

import java.util.List;

public class FaceFrame {

    public List<Float> points;
    public long creationTime;
    public long lastUpdateTime;

    /**
     * lastUpdateTime starts at 0, so isExpired is true until setLastUpdateTime supplies a recent
     * time.
     */
    public FaceFrame(long creationTime) {
        this.creationTime = creationTime;
    }

    static public long creationTimeOf(FaceFrame face) {
        return face.creationTime;
    }

    public float getRight(){
        return points.get(2);
    }

    public float getBottom(){
        return points.get(3);
    }

    public List<Float> getPoints(){
        return points;
    }

    public long getCreationTime(){
        return creationTime;
    }

    public float getLeft(){
        return points.get(0);
    }

    public float getTop(){
        return points.get(1);
    }

    // Expired when not updated for 1500 ms or created more than 1700 ms ago.
    public boolean isExpired(){
        return lastUpdateTime + 1500L < System.currentTimeMillis() ||
                creationTime + 1700L < System.currentTimeMillis();
    }

    public void setPoints(List<Float> points){
        this.points = points;
    }

    public void setLastUpdateTime(long lastUpdateTime){
        this.lastUpdateTime = lastUpdateTime;
    }
}
