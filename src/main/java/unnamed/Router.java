/*
 * Fans lifecycle and event callbacks out to up to four optional listeners held in public, mutable
 * fields. Each forward checks its target for null, so an unset listener is simply skipped. Each
 * callback reaches only the listeners it names: onDestroy2 reaches all four in the order primary,
 * secondary, aux, tertiary, while onStart reaches tertiary alone. Several callbacks have empty
 * bodies. callback is created per instance and holds a reference back to this router.
 */
package unnamed;

public final class Router implements ViewCallbacks, RouteCallbacks, ChangeListener {
    public PrimaryRouteListener primaryListener;
    public SecondaryRouteListener secondaryListener;
    public Network tertiaryListener;
    public FilterTask auxListener;
    public final RouterCallback callback = new RouterCallback(this, (byte) 25);

    @Override
    public final void transact() {
        // Every forward reads its field into a local first, so the null check and the call use the
        // same object even if the field is reassigned in between.
        Network tertiary = this.tertiaryListener;
        if (tertiary != null) {
            tertiary.transact();
        }
    }

    @Override
    public final void onStop2() {
        // onStop2 goes to primary and then aux; secondary and tertiary are not called.
        PrimaryRouteListener primary = this.primaryListener;
        if (primary != null) {
            primary.onStop2();
        }
        FilterTask aux = this.auxListener;
        if (aux != null) {
            aux.onStop2();
        }
    }

    @Override
    public final void onDestroy2() {
        // onDestroy2 is the only callback that reaches all four listeners.
        PrimaryRouteListener primary = this.primaryListener;
        if (primary != null) {
            primary.onDestroy2();
        }
        SecondaryRouteListener secondary = this.secondaryListener;
        if (secondary != null) {
            secondary.onDestroy2();
        }
        FilterTask aux = this.auxListener;
        if (aux != null) {
            aux.onDestroy2();
        }
        Network tertiary = this.tertiaryListener;
        if (tertiary != null) {
            tertiary.onDestroy2();
        }
    }

    @Override
    public final void onStart() {
        Network tertiary = this.tertiaryListener;
        if (tertiary != null) {
            tertiary.onStart();
        }
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onStatus(int i) {
        // The status code is passed unchanged, and only to tertiary.
        Network tertiary = this.tertiaryListener;
        if (tertiary != null) {
            tertiary.onStatus(i);
        }
    }

    @Override
    public final void onRestart() {
        PrimaryRouteListener primary = this.primaryListener;
        if (primary != null) {
            primary.onRestart();
        }
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStart2() {
        FilterTask aux = this.auxListener;
        if (aux != null) {
            aux.onStart2();
        }
    }

    @Override
    public final void onDetach() {
        PrimaryRouteListener primary = this.primaryListener;
        if (primary != null) {
            primary.onDetach();
        }
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onDestroyView() {
        FilterTask aux = this.auxListener;
        if (aux != null) {
            aux.onDestroyView();
        }
    }

    @Override
    public final void onEvent(ResponseInfo info) {
        // aux receives the event before primary.
        FilterTask aux = this.auxListener;
        if (aux != null) {
            aux.onEvent(info);
        }
        PrimaryRouteListener primary = this.primaryListener;
        if (primary != null) {
            primary.onEvent(info);
        }
    }

    @Override
    public final void onDestroy() {
        Network tertiary = this.tertiaryListener;
        if (tertiary != null) {
            tertiary.onDestroy();
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // The subscription goes to primary, aux and tertiary in that order; secondary is not
        // called.
        PrimaryRouteListener primary = this.primaryListener;
        if (primary != null) {
            primary.onSubscribe(subscription);
        }
        FilterTask aux = this.auxListener;
        if (aux != null) {
            aux.onSubscribe(subscription);
        }
        Network tertiary = this.tertiaryListener;
        if (tertiary != null) {
            tertiary.onSubscribe(subscription);
        }
    }

    @Override
    public final void onLoad() {
        Network tertiary = this.tertiaryListener;
        if (tertiary != null) {
            tertiary.onLoad();
        }
    }

    @Override
    public final void obtainParcel() {
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onAppear() {
        PrimaryRouteListener primary = this.primaryListener;
        if (primary != null) {
            primary.onAppear();
        }
        FilterTask aux = this.auxListener;
        if (aux != null) {
            aux.onAppear();
        }
    }

    @Override
    public final void onMessage(String key, String value) {
        // The key and value go only to primary.
        PrimaryRouteListener primary = this.primaryListener;
        if (primary != null) {
            primary.onMessage(key, value);
        }
    }

    @Override
    public final void onHide() {
        FilterTask aux = this.auxListener;
        if (aux != null) {
            aux.onHide();
        }
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onReady2() {
        // onReady2 and onDestroy2 are the only callbacks that reach secondary.
        PrimaryRouteListener primary = this.primaryListener;
        if (primary != null) {
            primary.onReady2();
        }
        SecondaryRouteListener secondary = this.secondaryListener;
        if (secondary != null) {
            secondary.onReady2();
        }
    }

    @Override
    public final void onError() {
        PrimaryRouteListener primary = this.primaryListener;
        if (primary != null) {
            primary.onError();
        }
        FilterTask aux = this.auxListener;
        if (aux != null) {
            aux.onError();
        }
    }

    @Override
    public final void onFailure(RewardItem item, String message, String detail) {
        // All three failure arguments go unchanged, and only to aux.
        FilterTask aux = this.auxListener;
        if (aux != null) {
            aux.onFailure(item, message, detail);
        }
    }
}
