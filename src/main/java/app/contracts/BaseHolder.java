/*
 * Empty abstract base type with no members of its own.
 */
package app.contracts;

public abstract class BaseHolder {
}
