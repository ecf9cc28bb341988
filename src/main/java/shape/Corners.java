package shape;

/** Makes the corner of a corner family: 1 is cut, any other family rounded. */
public final class Corners {
    private Corners() {
    }

    public static Corner create(int family) {
        return family == 1 ? new style.CutCorner() : new style.RoundedCorner();
    }
}
