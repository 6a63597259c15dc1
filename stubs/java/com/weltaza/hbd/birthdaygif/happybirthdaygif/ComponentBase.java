// Stand-in for the ads SDK's app component base: the accessors of the app graph's two components.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

/** Each accessor gives nothing until a component overrides it. */
public abstract class ComponentBase {
    public Settings getSettings() { return null; }
    public EventHandler getEventHandler() { return null; }
    public CacheStore getCache() { return null; }
    public PreferencesStore getPreferences() { return null; }
    public Snapshot createSnapshot() { return null; }
    public Report createReport() { return null; }
    public TokenStore getTokenStore() { return null; }
    public SessionComponent createSession() { return null; }
    public Delegate getDelegate() { return null; }
    public Loader getLoader() { return null; }
    public EventSource getEventSource() { return null; }
    public AdsSession adsSession() { return null; }
    public MenuModel menuModel() { return null; }
    public ListenerModel listenerModel() { return null; }
    public ContentModel contentModel() { return null; }
    public RuntimeBundle runtimeBundle() { return null; }
    public ReportModel reportModel() { return null; }
    public LoaderModel loaderModel() { return null; }
    public OutputModel outputModel() { return null; }
    public ModelBundle modelBundle() { return null; }
    public WriterModel writerModel() { return null; }
    public DrawingModel drawingModel() { return null; }
    public PaintModel paintModel() { return null; }
}
