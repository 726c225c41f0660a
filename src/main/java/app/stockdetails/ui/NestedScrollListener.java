/*
 * Callback contract that passes along a NestedScrollView whose scroll changed.
 */
package app.stockdetails.ui;

import androidx.core.widget.NestedScrollView;

import org.jetbrains.annotations.NotNull;

public interface NestedScrollListener {
   void onNestedScrollChanged(@NotNull NestedScrollView scrollView);
}
