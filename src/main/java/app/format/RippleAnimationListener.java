/*
 * Callback pair fired around the start and end of a ripple animation.
 */
package app.format;

public interface RippleAnimationListener {
   void onAnimationStart();

   void onAnimationEnd();
}
