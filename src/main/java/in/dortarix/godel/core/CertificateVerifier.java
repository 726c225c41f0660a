/*
 * Decides whether a WebView's server certificate is acceptable by checking its validity dates and
 * host name, then building a chain and asking the platform's default trust managers to accept it.
 * Extra issuers come from certificates bundled in app assets and from certificates stored in the
 * app's private directory, where a stored file can replace a bundled one of the same name. The
 * chain is built leaf first: each step finds the pool certificate whose public key verifies the
 * current tail, and the search stops at a self-signed issuer or when nothing matches. init2 must
 * run before verifyCertificate, because the trust manager factory it creates is read there.
 */
package in.dortarix.godel.core;

import android.content.Context;
import android.net.http.SslCertificate;
import android.webkit.WebView;

import in.dortarix.android_lib.core.DortarixLogger;
import in.dortarix.android_lib.data.FileProvider;
import in.dortarix.godel.x500.X500ParseException;
import in.dortarix.godel.x500.parser.X500Attribute;
import in.dortarix.godel.x500.parser.X500Parser;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class CertificateVerifier {

    /**
     * Set by init2; null until then, and still null if that initialization fails.
     */
    private TrustManagerFactory trustManagerFactory = null;

    /**
     * Returns the first candidate whose public key verifies self's signature, so candidate order
     * decides which issuer wins; null, empty or non-matching input gives null, and each failed
     * verification is printed and skipped.
     */
    private X509Certificate findIssuer(X509Certificate certs[], X509Certificate self) {
        if(certs != null && certs.length > 0) {
            for (X509Certificate cert : certs) {
                try {
                    self.verify(cert.getPublicKey());
                    return cert;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        DortarixLogger.sdkDebug("DortarixTrustManager","Nothing Found for " + self.getSubjectDN());
        return null;
    }

    /**
     * Checks the accepted issuers of each X509TrustManager in array order and returns the first
     * issuer found; other manager types are skipped.
     */
    private X509Certificate findIssuerInTrustManagers(TrustManager trustManagers[], X509Certificate self) {
        for(TrustManager trustManager : trustManagers) {
            if(trustManager instanceof X509TrustManager) {
                X509TrustManager x509TrustManager = (X509TrustManager) trustManager;
                X509Certificate acceptedIssuers[] = x509TrustManager.getAcceptedIssuers();

                X509Certificate cert = findIssuer(acceptedIssuers, self);
                if(cert != null) {
                    return cert;
                }
            }
        }
        return null;
    }

    /**
     * Returns normally on a match and throws SSLPeerUnverifiedException otherwise; a malformed
     * address throws URISyntaxException, and the caller counts any exception as failure.
     */
    private void verifyHostname(String address, X509Certificate x509Certificate) throws URISyntaxException, CertificateParsingException, SSLPeerUnverifiedException {
        URI uri = new URI(address);
        String host = uri.getHost();
        /* Check if its the ip address or the real host name */
        Collection<List<?>> subjectAlternatives = x509Certificate.getSubjectAlternativeNames();
        // IP hosts are compared only with alternative-name entries tagged 7, as case-insensitive
        // strings; the common name is never consulted for them.
        if (isIpAddress(host)) {
            if (subjectAlternatives != null) {
                Iterator<List<?>> subjectAlternativeIterator = subjectAlternatives.iterator();
                while (subjectAlternativeIterator.hasNext()) {
                    List<?> asn1 = subjectAlternativeIterator.next();
                    // Each entry is a two-element list of an Integer type tag and a value, and the
                    // value is cast to String for the tags checked here.
                    if (asn1.size() == 2 && ((Integer) asn1.get(0)).intValue() == 7) {
                        String ipAddress = (String) asn1.get(1);
                        if (host.equalsIgnoreCase(ipAddress)) {
                            return;
                        }
                    }
                }
            }
            throw new SSLPeerUnverifiedException("No IP address in the certificate did not match the requested host name" + address);
        } else {
            // Records whether any entry tagged 2 exists, since only their complete absence allows
            // the common-name fallback.
            boolean hasDnsName = false;
            if (subjectAlternatives != null) {
                Iterator<List<?>> subjectAlternativeIterator = subjectAlternatives.iterator();
                while (subjectAlternativeIterator.hasNext()) {
                    List<?> asn1 = subjectAlternativeIterator.next();
                    // Entries tagged 2 go through matchesHostname, which allows a wildcard in the
                    // leftmost label.
                    if (asn1.size() == 2 && ((Integer) asn1.get(0)).intValue() == 2) {
                        hasDnsName = true;
                        String dnsName = (String) asn1.get(1);
                        if (matchesHostname(host, dnsName)) {
                            return;
                        }
                    }
                }
            }
            /* Fall back to the common name only when there are no DNS names */
            if (!hasDnsName) {
                String commonName = getCommonName(x509Certificate);
                // The common name must equal the host ignoring case; wildcards are not expanded on
                // this path.
                if (commonName != null && equalsHost(host, commonName)) {
                    return;
                }
            }
            throw new SSLPeerUnverifiedException("No host name in the certificate did not match the requested host name: " + address);
        }
    }

    private boolean isIpAddress(String host) {
        /* Split string on . */
        String parts[] = host.split("\\.");
        if(parts.length != 4) {
            return false;
        }

        for(String part : parts) {
            try{
                int partInt = Integer.parseInt(part);
                if (partInt < 0 || partInt > 255) {
                    return false;
                }
            } catch(NumberFormatException e) {
                return false;
            }
        }
        return true;
    }

    private boolean equalsHost(String host1, String host2) {
        return host1.equalsIgnoreCase(host2);
    }

    /**
     * A certificate counts as self-signed when its own public key verifies its signature; any
     * exception counts as not self-signed.
     */
    private boolean isSelfSigned(X509Certificate certificate) {
        try{
            certificate.verify(certificate.getPublicKey());
            DortarixLogger.sdkDebug("DortarixTrustManager","Self Signed!" + certificate.getSubjectDN());
            return true;
        }catch(Exception e){
            DortarixLogger.sdkDebug("DortarixTrustManager","Exception while checking self sign" + e);
            return false;
        }
    }

    /**
     * Returns the asset names under path, or an empty array when listing fails, so the caller can
     * loop without a null check.
     */
    private String[] listAssets(Context context, String path) {
        String[] list;
        try {
            list = context.getAssets().list(path);
        } catch (IOException e) {
            DortarixLogger.e("DortarixTrustManager", "caught while trying to open assets for trustmanager", e);
            return new String[0];
        }
        return list;
    }

    /**
     * Builds the extra certificate pool: bundled assets first in listing order, then stored files
     * from the private directory. Unreadable or unparsable files are logged and skipped; if no
     * X.509 factory exists the method returns null, which findIssuer also accepts.
     */
    private X509Certificate[] loadCertificates(WebView webView) {
        CertificateFactory cf = null;
        // Maps each loaded asset name to its index in list, so a stored certificate with the same
        // resolved name overwrites that entry instead of being appended.
        HashMap<String, Integer> hashMap = new HashMap<String, Integer>();
        Context c = webView.getContext();
        String folderPath = "dortarix/certificates_v1";

        /* Read list of assets */
        String[] certificateNames = listAssets(webView.getContext(), folderPath);

        try {
            cf = CertificateFactory.getInstance("X.509");
        } catch (java.security.cert.CertificateException e) {
            DortarixLogger.e("DortarixTrustManager", "caught while initing keystore from assets", e);
            return null;
        }

        List<X509Certificate> list = new ArrayList<X509Certificate>(certificateNames.length);
        InputStream caInput = null;

        for (int i=0; i < certificateNames.length; i++) {
            String certificateName = certificateNames[i];
            try {
                caInput = new BufferedInputStream(c.getAssets().open(folderPath + "/" + certificateName));
                /* Generate the certificate */
                if (cf != null) {
                    Certificate ca;
                    ca = cf.generateCertificate(caInput);
                    list.add((X509Certificate) ca);
                    // The index is taken after add, so it points at the new entry: the third
                    // successful asset maps to 2, and skipped assets leave no gap.
                    hashMap.put(certificateName, list.size() - 1);
                }
            } catch (Exception e) {
                DortarixLogger.e("DortarixTrustManager", "caught while opening stream", e);
            } finally {
                if (caInput != null) {
                    try {
                        caInput.close();
                    } catch (IOException err) {
                        DortarixLogger.e("DortarixTrustManager", "caught while closing ca input", err);
                    }
                }
            }
        }

        /* Load the certificates from the internal storgae */
        File internalCerts = null;

        try {
            File dortarixFiles = c.getDir("dortarix", Context.MODE_PRIVATE);
            // This subfolder may not exist; the exists and isDirectory checks below then skip the
            // stored-certificate pass.
            internalCerts = new File(dortarixFiles, "certificates_v1");
        } catch (Exception e) {
            DortarixLogger.trackAndLogException("DortarixTrustManager", "caught while trying to open internal storage for trustmanager", e);
        }

        if(internalCerts != null && internalCerts.exists() && internalCerts.isDirectory()) {
            DortarixLogger.sdkDebug("DortarixTrustManager", "reading certs from internal assets");

            for(String certificateName : internalCerts.list()) {
                try {
                    /* We don't need the caInput for internal certificates */
                    String hashedFileName = FileProvider.getActualFileName(certificateName, c);
                    String data = FileProvider.readFromFile("certificates_v1/" + hashedFileName, c);

                    CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                    InputStream inputStream = new ByteArrayInputStream(data.getBytes());
                    Certificate certificate;

                    try {
                        certificate = certificateFactory.generateCertificate(inputStream);
                        if (hashMap.containsKey(hashedFileName)) {
                            Integer index = hashMap.get(hashedFileName);
                            // Replacing in place keeps the bundled ordering, so findIssuer still
                            // sees certificates in asset order.
                            list.set(index, (X509Certificate) certificate);
                        } else {
                            list.add((X509Certificate) certificate);
                        }
                    } finally {
                        inputStream.close();
                    }
                } catch (Exception e) {
                    DortarixLogger.trackAndLogException("DortarixTrustManager", "caught while initing keystore from internal storage", e);
                }
            }
        }

        /* Convert list to array */
        X509Certificate x509Certificates[] = list.toArray(new X509Certificate[list.size()]);
        return x509Certificates;
    }

    /**
     * Parses the subject name and returns the value of the last CN attribute, since later matches
     * overwrite earlier ones; no CN or a parse failure gives null.
     */
    private String getCommonName(X509Certificate x509Certificate) {
        String commonName = null;
        try {
            X500Parser x500Parser = new X500Parser(x509Certificate.getSubjectX500Principal().getName());
        /* Get all the attributes */
            for (X500Attribute x500Attribute : x500Parser.getAttributes()) {
                if ("CN".equalsIgnoreCase(x500Attribute.getType())) {
                    commonName = x500Attribute.getValue().toString();
                }
            }
        } catch (X500ParseException ex) {
            return null;
        }
        return commonName;
    }

    /**
     * Copies the factory's trust managers into a new list; requires init2 to have succeeded.
     */
    private List<TrustManager> getTrustManagers() {
        List<TrustManager> trustManagerList = new ArrayList<TrustManager>(trustManagerFactory.getTrustManagers().length);
        Collections.addAll(trustManagerList, trustManagerFactory.getTrustManagers());
        return trustManagerList;
    }

    private boolean matchesHostname(String host, String certHost) {
        if(host.equalsIgnoreCase(certHost)) {
            return true;
        }
        String parts[] = certHost.split("\\.");
        String remote_parts[] = host.split("\\.");

        if(parts.length != remote_parts.length) {
            return false;
        }

        for(int i = 0 ; i < parts.length ; ++i) {
            /* A '*' in the certificate's leftmost part matches any characters within that part */
            String pattern = parts[i];
            if (i == 0 && pattern.contains("*")) {
                Pattern toCompile = Pattern.compile(wildcardToRegex(pattern), Pattern.CASE_INSENSITIVE);
                Matcher matcher = toCompile.matcher(remote_parts[i]);
                if(!matcher.matches()) {
                    return false;
                }
            } else if (!pattern.equalsIgnoreCase(remote_parts[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each '*' becomes [^.]* and every other piece is quoted literally, so regex characters in the
     * label stay literal; for example f*o matches fo and fxyzo.
     */
    private String wildcardToRegex(String label) {
        // The -1 limit keeps empty pieces, so a leading or trailing '*' still produces its [^.]*
        // part; '*' alone gives two empty pieces around one [^.]*.
        String pieces[] = label.split("\\*", -1);
        StringBuilder regex = new StringBuilder();
        for (int j = 0; j < pieces.length; ++j) {
            if (j > 0) {
                regex.append("[^.]*");
            }
            regex.append(Pattern.quote(pieces[j]));
        }
        return regex.toString();
    }

    /* Initialise the default trust manager factory */
    public void init2() {
        // A null KeyStore makes the factory use the platform's default trusted certificates; a
        // failure is logged and leaves the factory null.
        try {
            this.trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            this.trustManagerFactory.init((KeyStore) null);
        } catch (Exception e) {
            DortarixLogger.trackAndLogException("DortarixTrustManager", "error while initializing trustmanager", e);
        }
    }

    /**
     * Returns true only when a platform X509TrustManager accepts the built chain; a date failure,
     * host mismatch, reflection failure or other exception gives false.
     */
    public boolean verifyCertificate(WebView webView, SslCertificate sslCertificate, String address) {
        try {

            // The leaf is read from the certificate's private field by reflection; a missing field
            // or wrong type falls to the outer catch and returns false.
            Field f = sslCertificate.getClass().getDeclaredField("mX509Certificate");
            f.setAccessible(true);
            X509Certificate x509Certificate = (X509Certificate) f.get(sslCertificate);
            X509Certificate extraCerts[] = loadCertificates(webView);
            ArrayList<X509Certificate> stack = new ArrayList<X509Certificate>();

            try {
                x509Certificate.checkValidity();
            } catch(Exception e) {
                DortarixLogger.trackAndLogException("DortarixTrustManager", "certificate_date_not_valid ", e);
                return false;
            }

            try {
                verifyHostname(address, x509Certificate);
            } catch(Exception e) {
                DortarixLogger.trackAndLogException("DortarixTrustManager", "certificate_host_not_valid " + e, e);
                return false;
            }

            // The leaf sits at index 0, so the array given to checkServerTrusted is ordered leaf
            // first.
            stack.add(x509Certificate);

            X509Certificate foundCert;
            // Each found issuer that is not self-signed is appended and becomes the next tail; a
            // self-signed issuer ends the loop and is left out. For example leaf L, signed by
            // intermediate I, signed by self-signed root R, gives stack [L, I].
            do {
                X509Certificate last = stack.get(stack.size() - 1);
                foundCert = findIssuer(extraCerts, last);

                /* Don't add self signed certificates */
                if (foundCert != null && !isSelfSigned(foundCert)) {
                    stack.add(foundCert);
                }
            } while(foundCert != null && !isSelfSigned(foundCert));

            /* Check if any other trust manager has the issuer */
            X509Certificate lastCertificate = stack.get(stack.size() - 1);
            // One more issuer of the tail may come from the platform's accepted issuers; this
            // lookup has no self-signed check, so a platform root can be appended.
            X509Certificate someotherRoot = findIssuerInTrustManagers(trustManagerFactory.getTrustManagers(), lastCertificate);

            if (someotherRoot != null) {
                stack.add(someotherRoot);
            }

            List<TrustManager> trustManagerList = getTrustManagers();

            /* If any one can verify the certificate, be happy! */
            boolean foundOne = false;
            // The first manager that accepts the chain ends the method with true; a rejection is
            // swallowed and the next manager is tried.
            for (TrustManager trustManager : trustManagerList) {
                if (trustManager instanceof X509TrustManager) {
                    X509TrustManager x509TrustManager = (X509TrustManager) trustManager;
                    try {
                        x509TrustManager.checkServerTrusted(stack.toArray(new X509Certificate[stack.size()]), "generic");
                        try {
                            DortarixLogger.sdkDebug("DortarixTrustManager", "found a match here!");
                            foundOne = true;
                            return true;
                        } catch (Exception err) {
                            foundOne = true;
                        }
                    } catch (Exception e) {
                    }
                    DortarixLogger.sdkDebug("DortarixTrustManager",stack.get(0).getSubjectDN() + " is not verified yet.");
                }
            }
            return foundOne;
        } catch (Exception e) {
            DortarixLogger.sdkDebug("DortarixTrustManager", "Certificate casting error: " + e);
        }
        return false;
    }
}
