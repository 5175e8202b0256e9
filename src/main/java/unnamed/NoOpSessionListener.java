/*
 * A session listener whose setters ignore their arguments, except setCallback, which stores the
 * key in the public callback field. createSession wraps this listener in a NoOpSession, so a
 * session can still reach the stored callback. Calling setCallback after createSession replaces
 * the key that the session sees through this listener.
 */
package unnamed;

public final class NoOpSessionListener extends SessionListener {
    public Key callback;

    @Override
    public void setDisplayOptions(DisplayOptions displayOptions) {
    }

    @Override
    public void setViewListener(ViewListener viewListener, ViewSize viewSize) {
    }

    @Override
    public void setTemplateListeners(String param, TemplateListener templateListener, TemplateClickListener clickListener) {
    }

    @Override
    public void setViewOptions(ViewOptions viewOptions) {
    }

    @Override
    public void setLoadListener(LoadListener loadListener) {
    }

    @Override
    public void setStatusListener(StatusListener statusListener) {
    }

    @Override
    public void setContentListener(ContentListener contentListener) {
    }

    @Override
    public void setInstallListener(InstallListener installListener) {
    }

    @Override
    public void setUnifiedListener(UnifiedListener unifiedListener) {
    }

    @Override
    public void setIdProvider(IdProvider idProvider) {
    }

    @Override
    public void setRequestOptions(RequestOptions requestOptions) {
    }

    @Override
    public void setCallback(Key key) {
        // A later call overwrites the key, and a null key is stored as given.
        callback = key;
    }

    @Override
    public Session createSession() {
        return new NoOpSession(this);
    }
}
