package unnamed

/** A Fill & Sign mark; type is the name the engine's fill_sign_add command takes. */
enum class FillSignTool(val type: String) {
    Text("text"),
    Cross("cross"),
    Check("check"),
    Dot("dot"),
    Box("box"),
    Line("line"),
    Signature("signature"),
    Initials("initials")
}
