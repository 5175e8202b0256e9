/*
 * Wraps one HandleInvocationsFromAdViewer with a byte selector so a single Supplier2 can later
 * call one of that class's static methods on it. The byte is fixed at construction and read on
 * each invoke(), which dispatches on it and returns whatever the chosen static method returns.
 */
package unnamed;

import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

public final class AdViewerInvocation implements Supplier2 {

    /**
     * Values 0 through 21 each pick one static method; any other value, negative bytes included,
     * falls through to o.
     */
    public final byte index;
    public final HandleInvocationsFromAdViewer viewer2;

    /**
     * The argument order here differs from the field order, with the viewer first and the selector
     * second.
     */
    public AdViewerInvocation(HandleInvocationsFromAdViewer viewer, byte kind) {
        index = kind;
        viewer2 = viewer;
    }

    @Override
    public final Object invoke() {
        return switch (index) {
            case 0 -> HandleInvocationsFromAdViewer.T(viewer2);

            case 1 -> HandleInvocationsFromAdViewer.C(viewer2);

            case 2 -> HandleInvocationsFromAdViewer.h(viewer2);

            case 3 -> HandleInvocationsFromAdViewer.x(viewer2);

            case 4 -> HandleInvocationsFromAdViewer.R(viewer2);

            case 5 -> HandleInvocationsFromAdViewer.O(viewer2);

            case 6 -> HandleInvocationsFromAdViewer.A(viewer2);

            case 7 -> HandleInvocationsFromAdViewer.V(viewer2);

            case 8 -> HandleInvocationsFromAdViewer.a0(viewer2);

            case 9 -> HandleInvocationsFromAdViewer.P(viewer2);

            case 10 -> HandleInvocationsFromAdViewer.L(viewer2);

            case 11 -> HandleInvocationsFromAdViewer.e(viewer2);

            case 12 -> HandleInvocationsFromAdViewer.J(viewer2);

            case 13 -> HandleInvocationsFromAdViewer.E(viewer2);

            case 14 -> HandleInvocationsFromAdViewer.M(viewer2);

            case 15 -> HandleInvocationsFromAdViewer.D(viewer2);

            case 16 -> HandleInvocationsFromAdViewer.I(viewer2);

            case 17 -> HandleInvocationsFromAdViewer.G(viewer2);

            case 18 -> HandleInvocationsFromAdViewer.s(viewer2);

            case 19 -> HandleInvocationsFromAdViewer.z(viewer2);

            case 20 -> HandleInvocationsFromAdViewer.w(viewer2);

            case 21 -> HandleInvocationsFromAdViewer.B(viewer2);

            default -> HandleInvocationsFromAdViewer.o(viewer2);

        };
    }

}
