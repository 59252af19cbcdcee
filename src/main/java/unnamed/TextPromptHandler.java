/*
 * Turns a confirmed TextPrompt and its typed string into a change on the bound DocumentViewModel.
 * It acts as a two-argument function reference whose labelled target method depends on kind. Every
 * branch first clears the model's matching prompt state, so the dialog closes even for blank
 * input, and then does nothing more if the text is blank. Kind 1 builds a wrapped text-box
 * comment, kind 2 hands the text to the fill-and-sign path, and all other kinds add plain page
 * text through runCommand.
 */
package unnamed;

import androidx.compose.runtime.FloatState;
import io.github.brirovio.pdfcraft.core.PageInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

public final class TextPromptHandler extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    /**
     * Kind 2 names postFillText, kind 3 postAddText, and any other kind postText. The names only
     * label the reference; invoke picks its action from kind.
     */
    public TextPromptHandler(DocumentViewModel model, int kind) {
        super(2, model, DocumentViewModel.class,
                kind == 2 ? "postFillText" : kind == 3 ? "postAddText" : "postText",
                kind == 2
                        ? "postFillText(Lio/github/brirovio/pdfcraft/ui/viewer/TextPrompt;Ljava/lang/String;)V"
                        : kind == 3
                        ? "postAddText(Lio/github/brirovio/pdfcraft/ui/viewer/TextPrompt;Ljava/lang/String;)V"
                        : "postText(Lio/github/brirovio/pdfcraft/ui/viewer/TextPrompt;Ljava/lang/String;)V",
                0);
        this.kind = kind;
    }

    /**
     * References built this way get kind 0 and so take the plain page-text branch.
     */
    public TextPromptHandler(int arity, Object receiver, Class owner, String name, String signature, int flags,
                             int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (kind) {
            case 1 -> {
                TextPrompt prompt = (TextPrompt) first;
                String text = (String) second;
                prompt.getClass();
                text.getClass();
                DocumentViewModel model = (DocumentViewModel) receiver;
                MetricsHolder settings = model.toolSettings;
                // The text-box prompt is cleared before the blank check, so cancelling with empty
                // text still dismisses it.
                model.textBoxPrompt.setValue(null);
                if (!StringsKt.isBlank(text)) {
                    PagePoint position = prompt.position;
                    float fontSize = ((FloatState) settings.fontSize).getFloatValue();
                    // An out-of-range page index makes getOrNull return null, and then no comment
                    // is added.
                    List<PageInfo> pages = prompt.document.info().getPages();
                    int pageIndex = position.page;
                    float top = position.y;
                    float left = position.x;
                    PageInfo info = (PageInfo) CollectionsKt.getOrNull(pages, pageIndex);
                    if (info != null) {
                        float available = info.getWidth() - left - 6.0F;
                        float minWidth = fontSize * 4.0F;
                        // The line width is the room to the page's right edge less a 6-unit
                        // margin, raised to at least four font sizes, minus 4, and never below one
                        // font size. Example: page width 600, x 100 and size 12 give 494, which
                        // beats 48, so lines may be 490 wide.
                        float maxLineWidth = (available < minWidth ? minWidth : available) - 4.0F;
                        if (maxLineWidth < fontSize) {
                            maxLineWidth = fontSize;
                        }
                        // Wraps each line to the available width, breaking over-long words by character.
                        ArrayList list = new ArrayList<>();
                        Iterator iterator = StringsKt.split(text, new char[]{'\n'}, false, 0).iterator();
                        while (iterator.hasNext()) {
                            String line = "";
                            // Each newline-separated line is split on single spaces, so
                            // consecutive spaces yield empty words and an empty input line yields
                            // one empty output line.
                            for (String word : (List<String>) StringsKt.split((String) iterator.next(), new char[]{' '}, false, 0)) {
                                String candidate;
                                if (line.length() == 0) {
                                    candidate = word;
                                } else {
                                    candidate = line + " " + word;
                                }
                                // This branch runs when the joined candidate is too wide and
                                // either a partial line exists or the word alone is too wide. A
                                // word that fits on its own then starts a fresh line. A longer
                                // word is cut before each character that would overflow.
                                if (!(TextMetrics.measureWidth(candidate, fontSize) <= maxLineWidth)
                                        && (line.length() != 0 || !(TextMetrics.measureWidth(word, fontSize) <= maxLineWidth))) {
                                    if (line.length() > 0) {
                                        list.add(line);
                                        line = "";
                                    }
                                    int length = word.length();
                                    for (int i = 0; i < length; i++) {
                                        char charAt = word.charAt(i);
                                        if (line.length() > 0
                                                && TextMetrics.measureWidth("" + line + charAt, fontSize) > maxLineWidth) {
                                            list.add(line);
                                            line = "";
                                        }
                                        line = "" + line + charAt;
                                    }
                                    // Characters left in line after a word is broken stay there,
                                    // so following words can join them.
                                    continue;
                                }
                                line = candidate;
                            }
                            list.add(line);
                        }
                        Iterator lines = list.iterator();
                        Float widest;
                        if (!lines.hasNext()) {
                            widest = null;
                        } else {
                            float max = TextMetrics.measureWidth((String) lines.next(), fontSize);
                            while (lines.hasNext()) {
                                max = Math.max(max, TextMetrics.measureWidth((String) lines.next(), fontSize));
                            }
                            widest = max;
                        }
                        // The box width is the widest wrapped line plus 5, but at least twice the
                        // font size; with no lines the widest counts as 0.
                        float boxWidth = (widest != null ? widest.floatValue() : 0.0F) + 4.0F + 1.0F;
                        float minBoxWidth = 2.0F * fontSize;
                        float width = boxWidth < minBoxWidth ? minBoxWidth : boxWidth;
                        float firstLine = 0.9F * fontSize + 4.0F;
                        int extraLines = list.size() - 1;
                        // The height is one first line of 0.9 × size + 4, plus 1.2 × size for each
                        // further line, plus 0.3 × size. For size 12, one line gives 18.4 and
                        // three lines give 47.2.
                        float boxHeight = 0.3F * fontSize + ((extraLines < 0 ? 0 : extraLines) * fontSize * 1.2F + firstLine);
                        String contents = CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null);
                        float right = width + left;
                        float pageWidth = info.getWidth();
                        // The right and bottom edges are clamped to the page size, while left and
                        // top stay at the tapped point.
                        float clampedRight = right > pageWidth ? pageWidth : right;
                        float bottom = boxHeight + top;
                        float pageHeight = info.getHeight();
                        float clampedBottom = bottom > pageHeight ? pageHeight : bottom;
                        OpenDocument document = prompt.document;
                        // Commands take one-based page numbers, so the zero-based page index is
                        // shifted by one.
                        Integer pageNumber = position.page + 1;
                        Pair pageEntry = new Pair("page", pageNumber);
                        Pair typeEntry = new Pair("type", "textbox");
                        Iterable corners = ArraysKt.asList(new Float[]{left, top, clampedRight, clampedBottom});
                        // The four edges are boxed as Doubles in left, top, right, bottom order.
                        ArrayList rect = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(corners, 10));
                        for (Number number : (Iterable<Number>) corners) {
                            rect.add(Double.valueOf(number.floatValue()));
                        }
                        Pair[] entries = new Pair[7];
                        entries[0] = pageEntry;
                        Pair rectEntry = new Pair("rect", rect);
                        Pair contentsEntry = new Pair("contents", contents);
                        // The text tool's current color is sent as a hex string and the font size
                        // as a Double; the author may be null.
                        String color = ColorPalette.toHexString(settings.colorFor(ToolKind.Text));
                        Pair colorEntry = new Pair("color", color);
                        Double size = (double) fontSize;
                        Pair sizeEntry = new Pair("font_size", size);
                        String author = model.authorOrNull();
                        Pair authorEntry = new Pair("author", author);
                        entries[1] = typeEntry;
                        entries[2] = rectEntry;
                        entries[3] = contentsEntry;
                        entries[4] = colorEntry;
                        entries[5] = sizeEntry;
                        entries[6] = authorEntry;
                        model.runCommand(document, "comment_add", MapsKt.mapOf(entries));
                    }
                }
                return unit;
            }
            case 2 -> {
                TextPrompt prompt = (TextPrompt) first;
                String text = (String) second;
                prompt.getClass();
                text.getClass();
                DocumentViewModel model = (DocumentViewModel) receiver;
                model.getClass();
                // The fill prompt is also cleared before the blank check, so a blank entry still
                // closes it.
                model.fillTextPrompt.setValue(null);
                if (!StringsKt.isBlank(text)) {
                    model.addFillSign(prompt.document, FillSignTool.Text, prompt.position, text);
                }
                return unit;
            }
            default -> {
                TextPrompt prompt = (TextPrompt) first;
                String text = (String) second;
                prompt.getClass();
                text.getClass();
                DocumentViewModel model = (DocumentViewModel) receiver;
                model.getClass();
                PagePoint position = prompt.position;
                // Reached for kind 0, kind 3 and any other value not matched above.
                model.addTextPrompt.setValue(null);
                if (!StringsKt.isBlank(text)) {
                    OpenDocument document = prompt.document;
                    Pair[] entries = new Pair[5];
                    Integer pageNumber = position.page + 1;
                    entries[0] = new Pair("page", pageNumber);
                    entries[1] = new Pair("text", text);
                    // The position is sent as an [x, y] list of Doubles, with a fixed size of 12
                    // and the helvetica font.
                    List point = ArraysKt.asList(new Double[]{(double) position.x, (double) position.y});
                    entries[2] = new Pair("at", point);
                    Double size = 12.0;
                    entries[3] = new Pair("size", size);
                    entries[4] = new Pair("font", "helvetica");
                    model.runCommand(document, "page_add_text", MapsKt.mapOf(entries));
                }
                return unit;
            }
        }
    }
}
