/*
 * Shared Unbinder whose unbind does nothing, for callers that need one.
 */
package app.binding;

import butterknife.Unbinder;

/** Unbinder that does nothing. */
public final class NoOpUnbinder implements Unbinder {
  public static final NoOpUnbinder instance = new NoOpUnbinder();

  @Override public void unbind() { }
}
