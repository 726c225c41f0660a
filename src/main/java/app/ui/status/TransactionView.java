/*
 * Status-screen view with string lookup, called by TransactionPresenter after it stores a
 * response.
 */
package app.ui.status;

import app.core.StringProvider;

public interface TransactionView extends StringProvider {
    void verifyConnection();

}
