package app.config.parse;

import app.format.AppUtils;

import k.b.l_2;
import k.b.r0;

import n.e0.c.r_2;

/**
 * Response listener wrapper that may log each response message before passing it on.
 */
public final class ResponseLogger extends r0 {
    public final RequestLogger requestLogger;

    @Override
    public void c(Object value) {
        // Compares two constant strings, so this is always false and the logging block never runs.
        if (r_2.b("release", "debug")) {
            AppUtils.getTag(this);
            StringBuilder sb = new StringBuilder();
            sb.append(requestLogger.methodDescriptor.c());
            sb.append(" --- response content: \n");
            sb.append(value);
            sb.toString();
        }
        // Passes the message on after the logging check, so the wrapped listener always receives
        // the value.
        super.c(value);
    }

    public ResponseLogger(RequestLogger requestLogger, l_2 responseListener, l_2 delegate) {
        super(delegate);
        this.requestLogger = requestLogger;
    }
}
