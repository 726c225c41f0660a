package payment.internal;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trust manager whose checks return without throwing, so no certificate chain is rejected.
 */
public class TrustAllManager implements X509TrustManager
{
    @Override
    public void checkClientTrusted(final X509Certificate[] chain, final String authType) {
    }
    
    @Override
    public void checkServerTrusted(final X509Certificate[] chain, final String authType) {
    }
    
    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns null rather than an empty array of issuers.
        return null;
    }
}
