// Stand-in for Open Measurement's kind of a walked view (IAB OM SDK), which is not served.
package unnamed;

public enum ViewType {
    PARENT_VIEW
}
