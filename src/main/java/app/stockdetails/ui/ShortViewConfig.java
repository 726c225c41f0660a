/*
 * Holds a single static, mutable page count, starting at three, shared process-wide through its
 * accessors.
 */
package app.stockdetails.ui;

public abstract class ShortViewConfig {
   public static int pageCount = 3;

   public static final int getPageCount() {
      return pageCount;
   }

   public static final void setPageCount(int count) {
      pageCount = count;
   }
}
