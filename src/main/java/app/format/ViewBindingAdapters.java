/*
 * Data binding adapters for XML attributes. One feeds a LiveData string into an ImageView through
 * an observer tied to the hosting activity. The other picks the text colour and background from
 * two options by a flag.
 */
package app.format;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.LiveData;

import com.welmero.spark.extensions.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ViewBindingAdapters {
   @BindingAdapter(
      requireAll = false,
      value = {"source", "sourceUrl"}
   )
   public static final void bindImageSource(@NotNull ImageView view, @Nullable LiveData<String> source, @Nullable LiveData<String> sourceUrl) {
      Intrinsics.checkNotNullParameter(view, "view");
      AppCompatActivity activity = ExtensionsKt.getParentActivity(view);
      if (activity != null && source != null) {
         source.observe(activity, new Base64ImageObserver<>(source, activity, view));
      }

   }

   @BindingAdapter(
      requireAll = true,
      value = {"textColor1", "textColor2", "isOn", "backgroundDrawable1", "backgroundDrawable2"}
   )
   public static final void bindTextColorAndDrawable(@NotNull AppCompatTextView textView, int color1, int color2, boolean isOn, @Nullable Drawable dr1, @Nullable Drawable dr2) {
      Intrinsics.checkNotNullParameter(textView, "textView");
      if (color1 != 0 && color2 != 0) {
         textView.setTextColor(isOn ? color1 : color2);
      }

      if (dr1 != null && dr2 != null) {
         ViewCompat.setBackground(textView, isOn ? dr1 : dr2);
      }

   }
}
