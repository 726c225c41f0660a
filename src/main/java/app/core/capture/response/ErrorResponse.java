package app.core.capture.response;

import app.response.ErrorResponse2;

/**
 * The error a capture screen hands back to its caller: a code and its message.
 */
public class ErrorResponse extends ErrorResponse2 {

    public ErrorResponse(int code, String message) {
        super(code, message);
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }
}
