package style;

import com.google.android.material.shape.EdgeTreatment;

/** How a shape's edge is drawn; kind 0 is Material's plain straight edge. */
public final class Edge extends EdgeTreatment {
    public final int kind;

    public Edge(int kind) {
        this.kind = kind;
    }
}
