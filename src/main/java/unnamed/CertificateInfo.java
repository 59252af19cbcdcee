package unnamed;

/**
 * The certificate of a signature in the document, as the engine's signature list reports it. The
 * end of validity is the engine's text (null when it gave none); sha256 is "" when it gave none.
 */
public final class CertificateInfo {
    public final String name;
    public final String issuer;
    public final String validTo;
    public final String sha256;
    public final boolean selfSigned;

    public CertificateInfo(String name, String issuer, String validTo, String sha256, boolean selfSigned) {
        this.name = name;
        this.issuer = issuer;
        this.validTo = validTo;
        this.sha256 = sha256;
        this.selfSigned = selfSigned;
    }
}
