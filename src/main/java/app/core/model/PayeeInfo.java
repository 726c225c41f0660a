/*
 * Holds a payee's virtual payment address, set once at construction and read back through getVpa.
 */
package app.core.model;

public class PayeeInfo {

    public String vpa;

    public PayeeInfo(String payeeVA, int condition) {
        this.vpa = payeeVA;
    }

    public String getVpa() {
        return vpa;
    }
}
