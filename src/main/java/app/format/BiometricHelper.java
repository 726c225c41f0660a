/*
 * Holds one BiometricManager built from the application context when the class loads. The static
 * methods hand their checks to a shared SessionStatus companion, so callers need no instance.
 */
package app.format;

import com.welmero.spark.AppContext;

import androidx.biometric.BiometricManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class BiometricHelper {
   @NotNull
   public static final SessionStatus companion = new SessionStatus();
   @NotNull
   public static final BiometricManager biometricManager;

   static {
      // The manager is built during static initialisation, so AppContext must already hold its
      // instance the first time any member of this class is touched.
      BiometricManager manager = BiometricManager.from(AppContext.instance.getInstance());
      Intrinsics.checkNotNullExpressionValue(manager, "BiometricManager.from(AppContext.getInstance())");
      biometricManager = manager;
   }

   @NotNull
   public static final BiometricManager getBiometricManager() {
      return biometricManager;
   }

   // The companion's checks as static calls, under the names the login screens use.
   public static final boolean isTradingActive() {
      return companion.isTradingActive();
   }

   public static final boolean isSessionIdle() {
      return companion.isSessionIdle();
   }

   public static final boolean isBiometricEnabled() {
      return companion.isTradingActive();
   }

   public static final boolean isBiometricAvailable() {
      return companion.isSessionIdle();
   }

   public static final boolean isBiometricEnrolled() {
      return companion.isSessionIdle();
   }
}
