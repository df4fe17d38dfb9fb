package cp;

import java.awt.Shape;
import java.awt.Stroke;

/**
 * Strokes a shape with the first stroke, then strokes the outline that gives with the second.
 */
public class CompositeStroke implements Stroke {
    private final Stroke stroke1, stroke2;

    public CompositeStroke(Stroke stroke1, Stroke stroke2) {
        this.stroke1 = stroke1;
        this.stroke2 = stroke2;
    }

    @Override
    public Shape createStrokedShape(Shape shape) {
        return stroke2.createStrokedShape(stroke1.createStrokedShape(shape));
    }
}
