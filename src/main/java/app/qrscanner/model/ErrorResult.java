/*
 * Error result type passed to ResultCallback, constructed from a status code and an error body
 * string.
 */
package app.qrscanner.model;

public class ErrorResult {

    public ErrorResult(int statusCode, String errorBody) {
    }
}
