package unnamed;

import java.util.List;

/**
 * One signature field of the document as SignatureUiKt.parseSignatures reads it from the engine's
 * signature list: page is 0-based, rect the field's box in page units (left, top, right, bottom),
 * certify the certification level 1..3 or null, modification "none", "allowed" or another verdict
 * with the changes made after signing, details extra lines to show.
 */
public final class SignatureEntry {
    public final String field;
    public final boolean signed;
    public final String status;
    public final String signer;
    public final String date;
    public final String reason;
    public final String location;
    public final Integer page;
    public final float[] rect;
    public final Integer certify;
    public final String modification;
    public final List changes;
    public final List details;
    public final CertificateInfo certificate;

    public SignatureEntry(String field, boolean signed, String status, String signer, String date, String reason, String location,
            Integer page, float[] rect, Integer certify, String modification, List changes, List details, CertificateInfo certificate) {
        this.field = field;
        this.signed = signed;
        this.status = status;
        this.signer = signer;
        this.date = date;
        this.reason = reason;
        this.location = location;
        this.page = page;
        this.rect = rect;
        this.certify = certify;
        this.modification = modification;
        this.changes = changes;
        this.details = details;
        this.certificate = certificate;
    }
}
