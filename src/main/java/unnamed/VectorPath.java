package unnamed;

public abstract class VectorPath extends VectorElement {
    public String pathName;
    public PathNode[] pathData = null;
    public int fillType;

    /**
     * Create a blank path.
     */
    public VectorPath() {
        fillType = 0;
    }

    /**
     * Constructs a Path by copying from an existing one.
     * @param path The original one to copy from.
     */
    public VectorPath(VectorPath path) {
        pathName = path.pathName;
        fillType = 0;
        PathNode[] nodesToCopy = path.pathData;
        if (nodesToCopy != null) {
            this.pathData = new PathNode[nodesToCopy.length];
            for (int i = 0; i < nodesToCopy.length; i++) {
                this.pathData[i] = new PathNode(nodesToCopy[i]);
            }
        }
    }

    /**
     * @return The path data.
     */
    public PathNode[] getPathData() {
        return pathData;
    }

    /**
     * @return A description for the path.
     */
    public String getPathName() {
        return pathName;
    }

    /**
     * Set this path's data. If the old data's commands and parameters count are the same as the new data,
     * we simply change the command and parameters' values in the current pathData. However, if they don't match,
     * a brand new pathData node will be created and pointed to the new pathData.
     * @param pathData the new path data
     */
    public void setPathData(PathNode[] pathData) {
        // Copy over the data for all the commands.
        if (this.pathData == null || pathData == null || this.pathData.length != pathData.length) {
            // If they don't have the same length or the old pathData is empty, simply make a deep copy of
            // the path data. A null pathData clears the path.
            if (pathData == null) {
                this.pathData = null;
                return;
            }
            PathNode[] scopy = new PathNode[pathData.length];
            for (int i = 0; i < pathData.length; i++) {
                scopy[i] = new PathNode(pathData[i]);
            }
            this.pathData = scopy;
            return;
        }

        for (int i = 0; i < this.pathData.length; i++) {
            if ((this.pathData[i].command != pathData[i].command)
                || (this.pathData[i].params.length != pathData[i].params.length)) {
                // The two vertice data have the same length but different structure:
                // either type, or numeric parameter count doesn't match.
                // In that case we simply make a deep copy of them again.
                PathNode[] scopy = new PathNode[pathData.length];
                for (int j = 0; j < pathData.length; j++) {
                    scopy[j] = new PathNode(pathData[j]);
                }
                this.pathData = scopy;
                return;
            }
        }

        // The two have the same length and with identical commands and parameters count

        PathNode[] myPathData = this.pathData;
        for (int i = 0; i < pathData.length; i++) {
            myPathData[i].command = pathData[i].command;
            for (int j = 0; j < pathData[i].params.length; j++) {
                myPathData[i].params[j] = pathData[i].params[j];
            }
        }
    }
}
