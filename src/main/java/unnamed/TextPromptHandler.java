package unnamed;

import io.github.brirovio.pdfcraft.core.PageInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextPromptHandler extends FunctionReferenceBase implements Function2 {
    public final int kind;

    public TextPromptHandler(ViewerModel model, int kind) {
        super(2, model, ViewerModel.class,
                kind == 2 ? "postFillText" : kind == 3 ? "postAddText" : "postText",
                kind == 2
                        ? "postFillText(Lio/github/brirovio/pdfcraft/ui/viewer/TextPrompt;Ljava/lang/String;)V"
                        : kind == 3
                        ? "postAddText(Lio/github/brirovio/pdfcraft/ui/viewer/TextPrompt;Ljava/lang/String;)V"
                        : "postText(Lio/github/brirovio/pdfcraft/ui/viewer/TextPrompt;Ljava/lang/String;)V",
                0, 0);
        this.kind = kind;
    }

    public TextPromptHandler(int arity, Object receiver, Class owner, String name, String signature, int flags,
                             int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (kind) {
            case 0 -> {
                FocusStateValue previous = (FocusStateValue) first;
                FocusStateValue current = (FocusStateValue) second;
                FocusNode node = (FocusNode) receiver;
                if (node.attached) {
                    boolean focused = current.isFocused();
                    if (focused != previous.isFocused()) {
                        Function1 onFocusChanged = node.onFocusChanged;
                        if (onFocusChanged != null) {
                            onFocusChanged.invoke(focused);
                        }
                        if (focused) {
                            Coroutines.launch(node.getCoroutineScope(), null, new FocusLaunchLambda(node, null, 2), 1);
                            ValueHolder holder = new ValueHolder();
                            NodeObservers.observeReads(node, new ObserveLambda(23, holder, node));
                            PinnableContainer container = (PinnableContainer) holder.value;
                            if (container != null) {
                                container.pin();
                            } else {
                                container = null;
                            }
                            node.pinnedContainer = container;
                            LayoutNodeHolder boundsNode = node.boundsNode;
                            if (boundsNode != null && boundsNode.getNode().attached) {
                                node.requestBringIntoView();
                            }
                        } else {
                            PinnableContainer container = node.pinnedContainer;
                            if (container != null) {
                                container.release();
                            }
                            node.pinnedContainer = null;
                            node.requestBringIntoView();
                        }
                        CommonUtils.invalidateSemantics(node);
                        InteractionChannel channel = node.interactionChannel;
                        if (channel != null) {
                            FocusEvent focusEvent = node.focusEvent;
                            if (focused) {
                                if (focusEvent != null) {
                                    node.emitInteraction(channel, new UnfocusEvent(focusEvent));
                                    node.focusEvent = null;
                                }
                                FocusEvent newEvent = new FocusEvent();
                                node.emitInteraction(channel, newEvent);
                                node.focusEvent = newEvent;
                            } else if (focusEvent != null) {
                                node.emitInteraction(channel, new UnfocusEvent(focusEvent));
                                node.focusEvent = null;
                            }
                        }
                    }
                }
                return unit;
            }
            case 1 -> {
                TextPrompt prompt = (TextPrompt) first;
                String text = (String) second;
                prompt.getClass();
                text.getClass();
                ViewerModel model = (ViewerModel) receiver;
                ToolSettings settings = model.toolSettings;
                model.textBoxPrompt.setValue(null);
                if (!StringExtensions.isBlank(text)) {
                    PagePoint position = prompt.position;
                    float fontSize = ((FloatState) settings.fontSize).getFloatValue();
                    List<PageInfo> pages = prompt.document.getDocument().getPages();
                    int pageIndex = position.pageIndex;
                    float top = position.y;
                    float left = position.x;
                    PageInfo info = (PageInfo) CollectionExtensions.getOrNull(pageIndex, pages);
                    if (info != null) {
                        float available = info.getWidth() - left - 6.0F;
                        float minWidth = fontSize * 4.0F;
                        float maxLineWidth = (available < minWidth ? minWidth : available) - 4.0F;
                        if (maxLineWidth < fontSize) {
                            maxLineWidth = fontSize;
                        }
                        // Wraps each line to the available width, breaking over-long words by character.
                        ArrayList list = new ArrayList<>();
                        Iterator iterator = StringExtensions.split(text, new char[]{}).iterator();
                        while (iterator.hasNext()) {
                            String line = "";
                            for (String word : (List<String>) StringExtensions.split((String) iterator.next(), new char[]{})) {
                                String candidate;
                                if (line.length() == 0) {
                                    candidate = word;
                                } else {
                                    candidate = line + " " + word;
                                }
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
                        float boxWidth = (widest != null ? widest.floatValue() : 0.0F) + 4.0F + 1.0F;
                        float minBoxWidth = 2.0F * fontSize;
                        float width = boxWidth < minBoxWidth ? minBoxWidth : boxWidth;
                        float firstLine = 0.9F * fontSize + 4.0F;
                        int extraLines = list.size() - 1;
                        float boxHeight = 0.3F * fontSize + ((extraLines < 0 ? 0 : extraLines) * fontSize * 1.2F + firstLine);
                        String contents = CollectionExtensions.joinToString(list, "\n", null, null, null, 62);
                        float right = width + left;
                        float pageWidth = info.getWidth();
                        float clampedRight = right > pageWidth ? pageWidth : right;
                        float bottom = boxHeight + top;
                        float pageHeight = info.getHeight();
                        float clampedBottom = bottom > pageHeight ? pageHeight : bottom;
                        PageIndex document = prompt.document;
                        Integer pageNumber = position.pageIndex + 1;
                        NamedValue pageEntry = new NamedValue("page", pageNumber);
                        NamedValue typeEntry = new NamedValue("type", "textbox");
                        Iterable corners = ArrayExtensions.asList(new Float[]{left, top, clampedRight, clampedBottom});
                        ArrayList rect = new ArrayList<>(IterableExtensions.sizeOrDefault(corners));
                        for (Number number : (Iterable<Number>) corners) {
                            rect.add(Double.valueOf(number.floatValue()));
                        }
                        NamedValue[] entries = new NamedValue[7];
                        entries[0] = pageEntry;
                        NamedValue rectEntry = new NamedValue("rect", rect);
                        NamedValue contentsEntry = new NamedValue("contents", contents);
                        String color = ColorFormat.toHex(settings.colorFor(AnnotationKind.FreeText));
                        NamedValue colorEntry = new NamedValue("color", color);
                        Double size = (double) fontSize;
                        NamedValue sizeEntry = new NamedValue("font_size", size);
                        String author = model.getAuthorName();
                        NamedValue authorEntry = new NamedValue("author", author);
                        entries[1] = typeEntry;
                        entries[2] = rectEntry;
                        entries[3] = contentsEntry;
                        entries[4] = colorEntry;
                        entries[5] = sizeEntry;
                        entries[6] = authorEntry;
                        ViewerModel.sendCommand(model, document, "comment_add", CommonUtils.mapOf(entries), null, 8);
                    }
                }
                return unit;
            }
            case 2 -> {
                TextPrompt prompt = (TextPrompt) first;
                String text = (String) second;
                prompt.getClass();
                text.getClass();
                ViewerModel model = (ViewerModel) receiver;
                model.getClass();
                model.fillTextPrompt.setValue(null);
                if (!StringExtensions.isBlank(text)) {
                    model.fillField(prompt.document, FieldType.Text, prompt.position, text);
                }
                return unit;
            }
            default -> {
                TextPrompt prompt = (TextPrompt) first;
                String text = (String) second;
                prompt.getClass();
                text.getClass();
                ViewerModel model = (ViewerModel) receiver;
                model.getClass();
                PagePoint position = prompt.position;
                model.addTextPrompt.setValue(null);
                if (!StringExtensions.isBlank(text)) {
                    PageIndex document = prompt.document;
                    NamedValue[] entries = new NamedValue[5];
                    Integer pageNumber = position.pageIndex + 1;
                    entries[0] = new NamedValue("page", pageNumber);
                    entries[1] = new NamedValue("text", text);
                    List point = ArrayExtensions.asList(new Double[]{(double) position.x, (double) position.y});
                    entries[2] = new NamedValue("", point);
                    Double size = 12.0;
                    entries[3] = new NamedValue("size", size);
                    entries[4] = new NamedValue("font", "helvetica");
                    ViewerModel.sendCommand(model, document, "page_add_text", CommonUtils.mapOf(entries), null, 8);
                }
                return unit;
            }
        }
    }
}
