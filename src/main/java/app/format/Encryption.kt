package app.format

/**
 * The public half of the key the backend decrypts login fields with (X.509, Base64); the backend
 * holds the private half.
 */
private const val LOGIN_PUBLIC_KEY =
    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArFayXmL/+NL8caQh2cNDKdMNo/4nr/1jHT0AEOj6v7UiiTVx/BnfyobTlUipuUtoT21iiUDnj85Mcm0BTZfRN4fE7jnA2QnVXCNHHk7PlLTINRJjDTq4CmM2QFF+BKpXFXWJbAJ703X2SxyYfVNXD9H+zx/bb4MbHF0thpTZHGO9atKvkrPrIQv1oerVPkjPL2DjeQYj24CcpYOUe5UMXCQ/R4f+O4OEKc0/OVpoYXQrxw8XX9GqXykhwaEoyVpwi0pIjVPUpnrT3NR/kHggaYGRllRnImodg3UfkH7bOGLveXeL5rISJW3INmXkmdR+LrPIDnCplPTSqeeni+SNXQIDAQAB"

// The field as the backend receives it: RSA with PKCS#1 padding under the login key, in Base64.
fun String.encrypt(): String = RsaEncryptor.encryptRsa(this, LOGIN_PUBLIC_KEY)
