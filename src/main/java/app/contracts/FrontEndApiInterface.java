package app.contracts;

import app.trading.model.FrontEndAPIModel;

/**
 * Receives the record of each REST call the app's ApiServices makes.
 */
public interface FrontEndApiInterface {
    void sendAPIData(FrontEndAPIModel frontEndAPIModel);
}
