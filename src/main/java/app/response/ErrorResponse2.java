/*
 * Carries an integer error code and a message, set through the two-argument constructor; the
 * no-argument form leaves the code at 0 and the message null.
 */
package app.response;

public class ErrorResponse2 {
    public int code;
    public String message;

    public ErrorResponse2() {
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ErrorResponse2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
