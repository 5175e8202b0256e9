/*
 * Runs one contextual action mode for a DecorActionBar. It owns a MenuBuilder whose callback is
 * this object, forwards title, subtitle and custom view to the bar's contextView, and passes item
 * clicks and prepare requests to the TypedHolder callback. The mode counts as live only while
 * parent.actionMode points at it. finish breaks that link and drops the callback, so later item
 * clicks, invalidate calls and menu mode changes on this instance do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionModeBase implements MenuCallback {
    /**
     * Set to null by finish; onMenuItemSelected and onMenuModeChange check it, so a finished mode
     * stops reacting to its menu.
     */
    public TypedHolder callback;
    public final Context context;
    public final MenuBuilder menuBuilder;
    public final DecorActionBar parent;
    /**
     * Weak, so the mode does not keep the custom view reachable by itself; null until
     * setCustomView runs.
     */
    public WeakReference viewRef;

    public ActionModeImpl(DecorActionBar actionBar, Context context, TypedHolder typedHolder) {
        this.parent = actionBar;
        this.context = context;
        this.callback = typedHolder;
        MenuBuilder menuBuilder = new MenuBuilder(context);
        menuBuilder.showAsActionIfRoom = true;
        this.menuBuilder = menuBuilder;
        // Menu events are sent back to this object, which is why onMenuItemSelected and
        // onMenuModeChange are called for this mode's menu.
        menuBuilder.callback = this;
    }

    @Override
    public final void finish() {
        DecorActionBar actionBar = this.parent;
        // Only the mode installed on the bar may finish it, so a repeated or stale finish does
        // nothing.
        if (actionBar.actionMode != this) {
            return;
        }
        boolean defer = actionBar.deferDestroy;
        TypedHolder typedHolder = this.callback;
        // While the bar defers destruction, the mode and its callback are parked on the bar and
        // finishActionMode is not called yet.
        if (defer) {
            actionBar.deferredActionMode = this;
            actionBar.deferredCallback = typedHolder;
        } else {
            typedHolder.finishActionMode(this);
        }
        // The callback is dropped before the bar is reset, so menu events still pending on this
        // instance return early.
        this.callback = null;
        actionBar.animateToMode(false);
        ActionBarContextView actionBarContextView = actionBar.contextView;
        if (actionBarContextView.F == null) {
            actionBarContextView.e();
        }
        actionBar.overlayLayout.setHideOnContentScrollEnabled(actionBar.hideOnContentScroll);
        // Cleared last; after this the guard at the top treats any further finish as stale.
        actionBar.actionMode = null;
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.viewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menuBuilder;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        TypedHolder typedHolder = this.callback;
        if (typedHolder != null) {
            return ((Dispatcher) typedHolder.primary).onActionItemClicked(this, menuItem);
        }
        return false;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new CompatMenuInflater(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.parent.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.parent.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        if (this.parent.actionMode != this) {
            return;
        }
        MenuBuilder menuBuilder = this.menuBuilder;
        // Change dispatch is paused while the callback prepares the menu, and the finally block
        // resumes it even if prepareActionMode throws.
        menuBuilder.stopDispatchingChanges();
        try {
            this.callback.prepareActionMode(this, menuBuilder);
        } finally {
            menuBuilder.startDispatchingChanges();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.parent.contextView.N;
    }

    @Override
    public final void setCustomView(View view) {
        this.parent.contextView.setCustomView(view);
        // The view is handed to the context view first; only a weak handle is kept here for
        // getCustomView.
        this.viewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(int i) {
        // The string id is resolved through the parent bar's context resources, not through this
        // mode's own context.
        setSubtitle(this.parent.context.getResources().getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.parent.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int i) {
        setTitle(this.parent.context.getResources().getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.parent.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptionalHint(boolean optional) {
        this.titleOptionalHint = optional;
        this.parent.contextView.setTitleOptional(optional);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        if (this.callback == null) {
            return;
        }
        // A menu mode change prepares the menu again and then opens the overflow menu when
        // contextView supplies a presenter.
        invalidate();
        MenuPresenter presenter = this.parent.contextView.d;
        if (presenter != null) {
            presenter.showOverflowMenu();
        }
    }
}
