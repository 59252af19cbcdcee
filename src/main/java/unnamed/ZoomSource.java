/*
 * Read access to a zoom control's current scale, its minimum scale, and whether zooming is
 * enabled.
 */
package unnamed;

public interface ZoomSource {
    float getScale();

    boolean isEnabled();

    float getMinScale();
}
