package unnamed;

/** A request to sign a document digitally, in the signature field named field (null: a new field). */
public final class SignRequest {
    public final OpenDocument document;
    public final String field;

    public SignRequest(OpenDocument document, String field) {
        this.document = document;
        this.field = field;
    }
}
