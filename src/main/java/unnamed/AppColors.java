package unnamed;

/**
 * The app's own colour set, read by the screens through {@code AppTheme.colors(composer)}.
 * Every colour is a packed Compose {@code Color} value (the {@code long} that
 * androidx.compose.ui.graphics.Color wraps), so Java callers read the fields directly.
 */
public final class AppColors {
    /** Light scheme: dark text on light surfaces. */
    public static final AppColors LIGHT = new AppColors(false,
            0xFFFFFFFF, 0xFFF5F5F7, 0xFFE4E6EB, 0xFFFFFFFF, 0xFFF5F5F7,
            0xFF1A1A1A, 0xFF2B2B2B, 0xFF5F6368, 0xFF80868B, 0xFF1565C0,
            0xFF1A73E8, 0xFF0B57D0, 0xFF444746, 0xFFE0E0E0, 0xFFC4C7C5,
            0xFFD3E3FD, 0xFFD93025, 0x99000000, 0xFFDADCE0, 0xFFE8453C,
            0xFF1A73E8, 0xFF1A73E8, 0xFFBDC1C6, 0xFF1A73E8);

    /** Dark scheme: light text on dark surfaces. */
    public static final AppColors DARK = new AppColors(true,
            0xFF121212, 0xFF1E1E1E, 0xFF2C2C2E, 0xFF2A2A2A, 0xFF1E1E1E,
            0xFFECECEC, 0xFFDADADA, 0xFFB0B3B8, 0xFF8A8D91, 0xFF8AB4F8,
            0xFF8AB4F8, 0xFFA8C7FA, 0xFFC4C7C5, 0xFF3C3C3C, 0xFF5F6368,
            0xFF394457, 0xFFF28B82, 0x99000000, 0xFF5F6368, 0xFFF28B82,
            0xFF8AB4F8, 0xFF8AB4F8, 0xFF5F6368, 0xFF8AB4F8);

    public final boolean isDark;
    /** Screen background; also the switch thumb when checked. */
    public final long background;
    public final long surface;
    /** Icon circles, chips and thumbnail placeholders. */
    public final long surfaceVariant;
    public final long menuBackground;
    /** Toolbar (and the status-bar area while the toolbar shows in fullscreen). */
    public final long toolbar;
    /** Titles and main text. */
    public final long textPrimary;
    /** Body text (field hints, comment text, chip labels). */
    public final long text;
    public final long textSecondary;
    public final long textMuted;
    public final long sectionTitle;
    /** Selected items, checked switches, primary actions. */
    public final long accent;
    public final long link;
    public final long iconTint;
    public final long divider;
    public final long border;
    /** Background of selected / highlighted items. */
    public final long highlight;
    public final long error;
    /** Behind the navigation bar; also the bottom-sheet handle. */
    public final long scrim;
    /** Player progress track. */
    public final long track;
    public final long badge;
    public final long cursor;
    public final long switchTrackOn;
    public final long switchTrackOff;
    public final long fabContainer;

    public AppColors(boolean isDark, int background, int surface, int surfaceVariant, int menuBackground, int toolbar,
            int textPrimary, int text, int textSecondary, int textMuted, int sectionTitle,
            int accent, int link, int iconTint, int divider, int border,
            int highlight, int error, int scrim, int track, int badge,
            int cursor, int switchTrackOn, int switchTrackOff, int fabContainer) {
        this.isDark = isDark;
        this.background = color(background);
        this.surface = color(surface);
        this.surfaceVariant = color(surfaceVariant);
        this.menuBackground = color(menuBackground);
        this.toolbar = color(toolbar);
        this.textPrimary = color(textPrimary);
        this.text = color(text);
        this.textSecondary = color(textSecondary);
        this.textMuted = color(textMuted);
        this.sectionTitle = color(sectionTitle);
        this.accent = color(accent);
        this.link = color(link);
        this.iconTint = color(iconTint);
        this.divider = color(divider);
        this.border = color(border);
        this.highlight = color(highlight);
        this.error = color(error);
        this.scrim = color(scrim);
        this.track = color(track);
        this.badge = color(badge);
        this.cursor = color(cursor);
        this.switchTrackOn = color(switchTrackOn);
        this.switchTrackOff = color(switchTrackOff);
        this.fabContainer = color(fabContainer);
    }

    /** Packs an ARGB int the way Color(argb: Int) does: sRGB, the ARGB bits in the high word. */
    public static long color(int argb) {
        return (long) argb << 32;
    }
}
