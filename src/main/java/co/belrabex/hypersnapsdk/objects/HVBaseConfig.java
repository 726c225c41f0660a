package co.belrabex.hypersnapsdk.objects;

import java.io.Serializable;

/**
 * Shared output settings; subclasses read these through their own baseConfig object, not these
 * fields.
 */
public class HVBaseConfig implements Serializable {
    public String language;
    public int width;
    public int height;
    public int quality;
    public String token;


    public int getQuality() {
        return quality;
    }

    public String getLanguage() {
        return language;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public String getToken() {
        return token;
    }
}
