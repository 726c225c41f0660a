/*
 * Abstract base that gives response models a mutable integer status code, which stays zero until
 * set.
 */
package app.model;

public abstract class StatusResponse {

    public int statusCode;

    public StatusResponse() {
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
