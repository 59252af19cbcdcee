package unnamed

object TextInputSupport {
    val sharedTracker: LocalKey = LocalKey(ContinuationDispatcher(15))

    suspend fun establishSession(inputNode: InputNode, request: InputRequest): Nothing {
        // Calling from an unattached node fails before any session or owner lookup.
        if (!inputNode.node.attached) {
            CoroutineLog.fail("establishTextInputSession called from an unattached node")
        }
        val session = NodeUtils.requireInputSession(inputNode)
        val locals = NodeUtils.requireOwnerNode(inputNode).locals as LocalMap
        // A session starts only when the owner's locals hold no value for sharedTracker. Otherwise
        // the call fails as intercepted.
        if (Locals.lookup(locals, sharedTracker) == null) {
            startInput(session, request)
        } else {
            CoroutineLog.failIntercepted()
        }
    }

    suspend fun startInput(session: InputSession, block: SuspendBlock): Nothing {
        (session as InputConnector).startSession(block)
    }
}
