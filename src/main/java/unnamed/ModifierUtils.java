package unnamed;

public abstract class ModifierUtils {
    public static final InspectorInfoHolder NoInspectorInfo = new InspectorInfoHolder(new InspectorLambda(15));

    public static final Modifier applyModifier(Modifier current, NodeKey node, NodeHandler handler) {
        // A null handler leaves the modifier unchanged and adds no element.
        return handler == null ? current : current.then(new HandlerElement(node, handler));
    }
}
