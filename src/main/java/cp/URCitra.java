package cp;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * One undoable step of an image. The undo manager only counts the steps; the pixels of each
 * step are kept in the undos and redos arrays of PCitra.
 */
@SuppressWarnings("serial")
public class URCitra extends AbstractUndoableEdit {
}
