package app.upi.model;

import android.graphics.drawable.Drawable;

/**
 * An installed UPI app offered for payment: its label, package and launcher icon.
 */
public class UpiApp {
    private final String name;
    private final String packageName;
    private final Drawable icon;

    public UpiApp(String name, String packageName, Drawable icon) {
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public Drawable getIcon() {
        return icon;
    }
}
