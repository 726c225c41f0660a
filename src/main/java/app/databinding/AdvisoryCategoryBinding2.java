/*
 * Keeps ten views of an advisory category layout in final fields and declares two bindable
 * variables, an item and a selected flag. Subclasses implement the setters for both. The
 * constructor receives the bellIcon and infoIcon views but does not store them.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welmero.spark.entity.advisory.AdvisoryCategoryItem;

public abstract class AdvisoryCategoryBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView actionText;

  @Bindable
  public AdvisoryCategoryItem mItem;

  @Bindable
  public Boolean mSelected;

  /**
   * Views are matched by position, and the first three arguments go to ViewDataBinding unchanged.
   * bellIcon and infoIcon are not kept, so they can be reached only through the view tree.
   */
  public AdvisoryCategoryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bellIcon, TextView infoIcon, AppCompatEditText editText,
      RelativeLayout headerLayout, RelativeLayout contentLayout, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView labelText,
      AppCompatTextView hintText, AppCompatTextView descriptionText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
  }

  public abstract void setItem(@Nullable AdvisoryCategoryItem item);

  public abstract void setSelected(@Nullable Boolean selected);
}
