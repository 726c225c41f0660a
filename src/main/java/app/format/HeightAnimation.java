/*
 * Animates a view's height by rewriting its layout height on every frame, moving from a start
 * value toward an end value that setHeightRange sets beforehand.
 */
package app.format;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HeightAnimation extends Animation {
   public final View view;
   public int heightDelta;
   public int startHeight;

   public HeightAnimation(@NotNull View view) {
      super();
      Intrinsics.checkNotNullParameter(view, "view");
      this.view = view;
   }

   /**
    * Stores the change rather than the end height, so each frame needs one multiply-add. If this
    * is never called, both fields stay 0 and every frame sets the height to 0.
    */
   public final void setHeightRange(int startHeight, int endHeight) {
      this.startHeight = startHeight;
      this.heightDelta = endHeight - startHeight;
   }

   @Override
   public void setDuration(long durationMillis) {
      super.setDuration(durationMillis);
   }

   @Override
   public boolean willChangeBounds() {
      return true;
   }

   @Override
   public void applyTransformation(float interpolatedTime, @NotNull Transformation transformation) {
      Intrinsics.checkNotNullParameter(transformation, "t");
      // Worked example: start 100 and end 300 give a delta of 200, so at interpolated time 0.25
      // the height is 100 + 50 = 150, truncated by the int cast. The view must already have layout
      // params, and requestLayout is what makes the new height take effect.
      this.view.getLayoutParams().height = (int)((float)this.startHeight + (float)this.heightDelta * interpolatedTime);
      this.view.requestLayout();
   }
}
