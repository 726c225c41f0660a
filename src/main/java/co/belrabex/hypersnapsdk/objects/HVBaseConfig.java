/*
 * Holds the shared capture settings as public fields with plain getters: output size, quality,
 * language, token, and the review screen's text and fonts. The subclasses in this document each
 * keep their own nested instance of this class. They redirect the size, quality, language and
 * token getters to that instance, so those fields set on the subclass object itself are not read
 * by them.
 */
package co.belrabex.hypersnapsdk.objects;

import java.io.Serializable;

public class HVBaseConfig implements Serializable {
    public String language;
    public int width;
    public int height;
    public int quality;
    public String token;
    // The error review screen's texts and fonts (font resource ids; 0 keeps the layout's).
    public String reviewTitle;
    public String retakeButtonText;
    public int titleFont;
    public int descriptionFont;
    public int buttonFont;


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

    public String getReviewTitle() {
        return reviewTitle;
    }

    public String getRetakeButtonText() {
        return retakeButtonText;
    }

    public int getTitleFont() {
        return titleFont;
    }

    public int getDescriptionFont() {
        return descriptionFont;
    }

    public int getButtonFont() {
        return buttonFont;
    }
}
