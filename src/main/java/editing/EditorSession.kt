package editing

/**
 * One editing session's holder, made by ServiceFactory (kinds 10 and 18, each a separate session).
 * Nothing reads it beyond making it.
 */
class EditorSession
