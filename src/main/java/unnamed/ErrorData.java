package unnamed;

/** What SettingsComponentsKt.ErrorBanner shows: the error's message. */
public final class ErrorData {
    public final String message;

    public ErrorData(String message) {
        this.message = message;
    }
}
