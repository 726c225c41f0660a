/*
 * Abstract Drawable base that stores a non-null centre point. The field is public and mutable, and
 * the getter returns that same PointF object, so changing it moves the centre that subclasses see.
 */
package app.ui.order.gauge;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class CenterDrawable extends Drawable {
    @NotNull
    public PointF centerPosition;

    public CenterDrawable(@NotNull PointF centerPosition) {
        super();
        Intrinsics.checkNotNullParameter(centerPosition, "centerPosition");
        this.centerPosition = centerPosition;
    }

    @NotNull
    public final PointF getCenterPosition() {
        return this.centerPosition;
    }
}
