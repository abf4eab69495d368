package pathdata;

/**
 * One command of SVG path data: the command letter and its numbers.
 */
public final class PathNode {
    public char type;
    public float[] params;

    public PathNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    /** A copy of node, with its own copy of the numbers. */
    public PathNode(PathNode node) {
        this.type = node.type;
        this.params = node.params.clone();
    }
}
