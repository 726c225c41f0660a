/*
 * Empty abstract class with no members or behaviour.
 */
package payment.net.async;

public abstract class ExecutorMarker
{
}
