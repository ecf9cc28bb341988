/*
 * Abstract class with no members, so it supplies a shared type and no behavior.
 */
package app.editor2;

public abstract class EditorStateBase {
}
