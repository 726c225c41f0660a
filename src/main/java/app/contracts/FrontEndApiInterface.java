package app.contracts;

/**
 * Declares no methods, so implementing it adds only the type.
 */
public interface FrontEndApiInterface {
}
