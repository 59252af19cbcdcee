package unnamed;

import io.github.brirovio.pdfcraft.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What a digital signature shows in its box: the name with date and reason, the name only, or the
 * signature drawn in Fill & Sign. The order is the one the signing screen's hint follows.
 */
public enum SignatureAppearance {
    Details(R.string.signature_details_action),
    Name(R.string.digital_id_name),
    Drawn(R.string.signature_kind_signature);

    /** The options in the order the signing screen lists them. */
    public static final List<SignatureAppearance> ALL = Collections.unmodifiableList(Arrays.asList(values()));

    /** The option's label. */
    public final int labelRes;

    SignatureAppearance(int labelRes) {
        this.labelRes = labelRes;
    }
}
