/*
 * Holds one process-wide on/off flag, true by default, reached through a lazily created shared
 * instance.
 */
package camera.detection;

public class FeatureFlags {
    public boolean enabled = true;
    public static FeatureFlags instance;

    public static FeatureFlags getInstance() {
        if (instance == null) {
            instance = new FeatureFlags();
        }
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
