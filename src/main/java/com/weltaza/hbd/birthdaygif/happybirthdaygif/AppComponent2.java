/*
 * Builds and holds the object graph for one ad component. The constructor turns providers from the
 * parent and ad components, plus the given storage, event hub and config holder, into factories.
 * It then gathers listener providers into one set per event kind, such as app event, click,
 * impression, load, ad state, failure and dispose, and wraps each set in an emitter provider. The
 * accessor methods only read these providers, so memoized instances such as the emitters, the
 * event buffer and the ad controller are shared by every bundle and request context built later.
 * createRequestContext adds objects obtained per call by direct static calls on storage and the ad
 * component.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Context;

// Wires the component's providers; providers wrapped by Memoizer are created once.
public final class AppComponent2 extends AppComponentBase {
    /**
     * Both outer components are read only through static accessors such as
     * ParentComponent.clockProvider and AdComponent2.contextProvider, whose results are handed to
     * the factories below.
     */
    public final ParentComponent parentComponent;
    public final AdComponent2 adComponent;
    /**
     * Made here rather than passed in; this one registry goes to the repository, the repository
     * ad-state listener and the relay failure listener.
     */
    public final RegistryModule registry;
    public final StorageModule storage;
    public final EventHubModule eventHub;
    public final ConfigHolder configHolder;
    /**
     * Made here and read only by the cache recorder.
     */
    public final CacheRegistryModule cacheRegistry;
    /**
     * Made here and read only by the session recorder, which the cache recorder in turn takes.
     */
    public final SessionModule sessionHolder;
    /**
     * Providers named for what they supply; those wrapped by Memoizer hand out one shared
     * instance, the rest are bare factories whose get is called directly.
     */
    public final DependencyProvider reporterProvider;
    public final DependencyProvider dataSourceProvider;
    public final DependencyProvider repositoryProvider;
    public final DependencyProvider lifecycleObserverProvider;
    public final DependencyProvider reportingCallbackProvider;
    public final DependencyProvider activityTrackerProvider;
    public final DependencyProvider activityMonitorProvider;
    public final DependencyProvider activityLifecycleProvider;
    public final DependencyProvider lifecycleCoordinatorProvider;
    public final DependencyProvider lifecycleListenerProvider;
    public final DependencyProvider appEventListenersProvider;
    public final DependencyProvider appEventEmitterProvider;
    /**
     * One buffer is taken by the buffered impression, click, reward, load, video, failure and
     * dispose listeners and by each request context, so all of them hold the same instance.
     */
    public final DependencyProvider eventBufferProvider;
    public final DependencyProvider bufferedImpressionListenerProvider;
    public final DependencyProvider errorLoggerProvider;
    public final DependencyProvider requestIdProvider;
    public final DependencyProvider networkClientProvider;
    public final DependencyProvider adCacheProvider;
    public final DependencyProvider adRequesterProvider;
    public final DependencyProvider adResponseParserProvider;
    public final DependencyProvider eventRouterProvider;
    public final DependencyProvider eventQueueProvider;
    public final DependencyProvider adControllerProvider;
    public final DependencyProvider controllerImpressionListenerProvider;
    public final DependencyProvider remoteConfigLoaderProvider;
    public final DependencyProvider configImpressionListenerProvider;
    public final DependencyProvider signInHandlerProvider;
    public final DependencyProvider signInClickListenerProvider;
    public final DependencyProvider bufferedClickListenerProvider;
    public final DependencyProvider bufferedRewardListenerProvider;
    public final DependencyProvider rewardListenersProvider;
    public final DependencyProvider rewardEmitterProvider;
    public final DependencyProvider rewardClickListenerProvider;
    public final DependencyProvider controllerClickListenerProvider;
    public final DependencyProvider lifecycleClickListenerProvider;
    public final DependencyProvider prefetchManagerProvider;
    public final DependencyProvider eventSyncProvider;
    public final DependencyProvider syncClickListenerProvider;
    public final DependencyProvider clickListenersProvider;
    public final DependencyProvider clickEmitterProvider;
    public final DependencyProvider storageFlagsProvider;
    public final DependencyProvider impressionTrackerProvider;
    public final DependencyProvider trackerImpressionListenerProvider;
    public final DependencyProvider serviceConnectionProvider;
    public final DependencyProvider serviceBinderProvider;
    public final DependencyProvider serviceClientProvider;
    public final DependencyProvider serviceImpressionListenerProvider;
    public final DependencyProvider impressionListenersProvider;
    public final DependencyProvider impressionEmitterProvider;
    public final DependencyProvider signInLoadListenerProvider;
    public final DependencyProvider bufferedLoadListenerProvider;
    public final DependencyProvider packageServiceProvider;
    public final DependencyProvider packageLoadListenerProvider;
    public final DependencyProvider controllerLoadListenerProvider;
    public final DependencyProvider loadListenersProvider;
    public final DependencyProvider loadEmitterProvider;
    public final DependencyProvider controllerMetadataListenerProvider;
    public final DependencyProvider metadataListenersProvider;
    public final DependencyProvider metadataEmitterProvider;
    public final DependencyProvider appOpenTrackerProvider;
    public final DependencyProvider appOpenListenerProvider;
    public final DependencyProvider bufferedVideoListenerProvider;
    public final DependencyProvider videoListenersProvider;
    public final DependencyProvider videoEmitterProvider;
    public final DependencyProvider repositoryAdStateListenerProvider;
    public final DependencyProvider controllerAdStateListenerProvider;
    public final DependencyProvider syncAdStateListenerProvider;
    public final DependencyProvider serviceAdStateListenerProvider;
    public final DependencyProvider adStateListenersProvider;
    public final DependencyProvider adStateEmitterProvider;
    public final DependencyProvider impressionRelayProvider;
    public final DependencyProvider relayFailureListenerProvider;
    public final DependencyProvider bufferedFailureListenerProvider;
    public final DependencyProvider syncFailureListenerProvider;
    public final DependencyProvider failureListenersProvider;
    public final DependencyProvider failureEmitterProvider;
    public final DependencyProvider consentListenersProvider;
    public final DependencyProvider consentEmitterProvider;
    public final DependencyProvider signInVisibilityListenerProvider;
    public final DependencyProvider trackerVisibilityListenerProvider;
    public final DependencyProvider visibilityListenersProvider;
    public final DependencyProvider visibilityEmitterProvider;
    public final DependencyProvider bufferedDisposeListenerProvider;
    public final DependencyProvider controllerDisposeListenerProvider;
    public final DependencyProvider trackerDisposeListenerProvider;
    public final DependencyProvider offlineSignalsProvider;
    public final DependencyProvider signalsDisposeListenerProvider;
    public final DependencyProvider disposeListenersProvider;
    public final DependencyProvider disposeListenerSetProvider;
    public final DependencyProvider signInDisposeCallbackProvider;
    public final DependencyProvider disposeCallbacksProvider;
    public final DependencyProvider disposeEmitterProvider;
    public final DependencyProvider lifecyclePurchaseListenerProvider;
    public final DependencyProvider trackerPurchaseListenerProvider;
    public final DependencyProvider purchaseListenersProvider;
    public final DependencyProvider purchaseEmitterProvider;
    public final DependencyProvider sessionRecorderProvider;
    public final DependencyProvider cacheRecorderProvider;
    public final DependencyProvider syncFeedbackListenerProvider;
    public final DependencyProvider feedbackListenersProvider;
    public final DependencyProvider feedbackEmitterProvider;
    public final DependencyProvider adLoaderHostProvider;
    public final DependencyProvider appEventRendererProvider;
    public final DependencyProvider rendererListenerProvider;
    public final DependencyProvider signalsRenderListenerProvider;
    public final DependencyProvider renderListenersProvider;
    public final DependencyProvider renderEmitterProvider;
    public final DependencyProvider adOverlayProvider;

    /**
     * Assigns the given modules first, then creates each provider after every provider it takes.
     * The fields are blank finals read by simple name, so moving a line above one of its inputs
     * stops the class compiling. Each listener set is built only once all its members exist, and
     * each emitter right after its set.
     */
    public AppComponent2(ParentComponent parentComponent, AdComponent2 adComponent, StorageModule storage, EventHubModule eventHub, ConfigHolder configHolder, DynamicComponent dynamicComponent) {
        this.parentComponent = parentComponent;
        this.adComponent = adComponent;
        this.registry = new RegistryModule();
        this.storage = storage;
        this.eventHub = eventHub;
        this.configHolder = configHolder;
        this.cacheRegistry = new CacheRegistryModule();
        this.sessionHolder = new SessionModule();
        // Left unmemoized and handed as a provider to many factories below, so whether they share
        // a reporter rests on ReporterFactory itself.
        this.reporterProvider = new ReporterFactory(storage);

        // Memoized, so the repository and the repository ad-state listener work on the same data
        // source.
        this.dataSourceProvider = Memoizer.memoize(new DataSourceFactory(AdComponent2.contextProvider(adComponent), reporterProvider, ParentComponent.applicationProvider(parentComponent)));
        this.repositoryProvider = Memoizer.memoize(new RepositoryFactory(registry, dataSourceProvider));
        // The lifecycle chain runs observer, reporting callback, activity tracker, activity
        // monitor on the background executor, activity lifecycle, then the coordinator, which ties
        // them together with the parent's clock and identity.
        this.lifecycleObserverProvider = Memoizer.memoize(new LifecycleObserverFactory(ParentComponent.lifecycleProvider(parentComponent)));
        this.reportingCallbackProvider = Memoizer.memoize(new ReportingCallbackFactory(reporterProvider));
        this.activityTrackerProvider = Memoizer.memoize(new ActivityTrackerFactory(ParentComponent.activityProvider(parentComponent), reportingCallbackProvider, SchedulerFactory.create()));
        this.activityMonitorProvider = Memoizer.memoize(new ActivityMonitorFactory(ParentComponent.backgroundExecutorProvider(parentComponent), activityTrackerProvider));
        this.activityLifecycleProvider = Memoizer.memoize(new ActivityLifecycleFactory(activityTrackerProvider, lifecycleObserverProvider, ClockFactory.create()));
        // The coordinator is shared by the lifecycle app-event, click and purchase listeners and
        // by the ad loader host.
        this.lifecycleCoordinatorProvider = Memoizer.memoize(new LifecycleCoordinatorFactory(lifecycleObserverProvider, activityMonitorProvider, ParentComponent.clockProvider(parentComponent), activityLifecycleProvider, ParentComponent.identityProvider(parentComponent)));
        this.lifecycleListenerProvider = Memoizer.memoize(new LifecycleListenerFactory(lifecycleCoordinatorProvider, ExecutorFactory.create(), reportingCallbackProvider));

        // The two arguments, 1 and 3 here, equal the single and collection providers added next.
        // The repository is the one single; the ad component's listeners and observers and the
        // lifecycle listener are the collections. Keep both counts in step when a member is added
        // or removed.
        ProviderSetBuilder appEventSet = ProviderSet.builder(1, 3);
        appEventSet.addCollectionProvider(AdComponent2.appEventListeners(adComponent));
        appEventSet.addCollectionProvider(AdComponent2.appEventObservers(adComponent));
        appEventSet.addProvider(repositoryProvider);
        appEventSet.addCollectionProvider(lifecycleListenerProvider);
        this.appEventListenersProvider = appEventSet.build();
        // Memoized, so getAppEventEmitter, the app-event renderer and every request context get
        // this one emitter.
        this.appEventEmitterProvider = Memoizer.memoize(new AppEventEmitterFactory(appEventListenersProvider));

        this.eventBufferProvider = Memoizer.memoize(EventBufferFactory.create());
        this.bufferedImpressionListenerProvider = Memoizer.memoize(new BufferedImpressionListenerFactory(eventBufferProvider, ParentComponent.clockProvider(parentComponent)));
        // Error logger and request id are bare factories over storage, read on each get.
        this.errorLoggerProvider = new ErrorLoggerFactory(storage);
        this.requestIdProvider = new RequestIdFactory(storage);
        // Network client and ad cache are memoized, and the same cache is later handed to the ad
        // loader host, so requester and host share it.
        this.networkClientProvider = Memoizer.memoize(new NetworkClientFactory(ParentComponent.backgroundExecutorProvider(parentComponent)));
        this.adCacheProvider = Memoizer.memoize(AdCacheFactory.create());
        // The requester takes both the background and UI executors; its one instance is shared by
        // the response parser and the ad loader host.
        this.adRequesterProvider = Memoizer.memoize(new AdRequesterFactory(ParentComponent.backgroundExecutorProvider(parentComponent), ParentComponent.uiExecutorProvider(parentComponent), networkClientProvider, adCacheProvider, ExecutorFactory.create(), ParentComponent.appContextProvider(parentComponent), ParentComponent.preferencesProvider(parentComponent)));
        this.adResponseParserProvider = Memoizer.memoize(new AdResponseParserFactory(ParentComponent.sdkVersionProvider(parentComponent), ParentComponent.networkStateProvider(parentComponent), reporterProvider, requestIdProvider, adRequesterProvider, AdComponent2.adRequestProvider(adComponent)));
        // Router and queue are bare factories over the event hub; the queue also goes to the
        // controller, the prefetch manager and event sync.
        this.eventRouterProvider = new EventRouterFactory(eventHub);
        this.eventQueueProvider = new EventQueueFactory(eventHub);
        // The controller is memoized and sits behind six listener factories (impression, click,
        // load, metadata, ad state, dispose), each unmemoized with its own executor from
        // ExecutorFactory.create(); all of them reach this one controller.
        this.adControllerProvider = Memoizer.memoize(new AdControllerFactory(ParentComponent.backgroundExecutorProvider(parentComponent), ExecutorFactory.create(), ParentComponent.clockProvider(parentComponent), ParentComponent.preferencesProvider(parentComponent), errorLoggerProvider, reporterProvider, AdComponent2.adViewProvider(adComponent), adResponseParserProvider, eventRouterProvider, eventQueueProvider, ParentComponent.userAgentProvider(parentComponent), AdComponent2.adFormatProvider(adComponent), ParentComponent.webViewProvider(parentComponent), AdComponent2.adRequestProvider(adComponent), AdComponent2.adSettingsProvider(adComponent)));
        this.controllerImpressionListenerProvider = new ControllerImpressionListenerFactory(adControllerProvider, ExecutorFactory.create());
        // Remote config loading is hooked only to impressions, through the config impression
        // listener built next.
        this.remoteConfigLoaderProvider = Memoizer.memoize(new RemoteConfigLoaderFactory(reporterProvider, ParentComponent.remoteConfigProvider(parentComponent)));
        this.configImpressionListenerProvider = new ConfigImpressionListenerFactory(remoteConfigLoaderProvider, ExecutorFactory.create());
        // The sign-in handler is shared by the sign-in click, load and visibility listeners and by
        // the sign-in dispose callback.
        this.signInHandlerProvider = Memoizer.memoize(new SignInHandlerFactory(ParentComponent.backgroundExecutorProvider(parentComponent), ParentComponent.credentialProvider(parentComponent), ParentComponent.adServicesProvider(parentComponent), errorLoggerProvider, reporterProvider, ParentComponent.sdkVersionProvider(parentComponent), SchedulerFactory.create()));
        this.signInClickListenerProvider = Memoizer.memoize(new SignInClickListenerFactory(signInHandlerProvider, ExecutorFactory.create()));
        this.bufferedClickListenerProvider = Memoizer.memoize(new BufferedClickListenerFactory(eventBufferProvider, ParentComponent.clockProvider(parentComponent)));
        this.bufferedRewardListenerProvider = Memoizer.memoize(new BufferedRewardListenerFactory(eventBufferProvider, ParentComponent.clockProvider(parentComponent)));

        // One collection from the ad component plus the buffered reward listener as the single.
        ProviderSetBuilder rewardSet = ProviderSet.builder(1, 1);
        rewardSet.addCollectionProvider(AdComponent2.rewardListeners(adComponent));
        rewardSet.addProvider(bufferedRewardListenerProvider);
        this.rewardListenersProvider = rewardSet.build();
        // The reward click listener built next wraps this emitter and joins the click set, so the
        // click set holds a listener with access to it.
        this.rewardEmitterProvider = Memoizer.memoize(new RewardEmitterFactory(rewardListenersProvider, reporterProvider));
        this.rewardClickListenerProvider = new RewardClickListenerFactory(rewardEmitterProvider, ExecutorFactory.create());
        this.controllerClickListenerProvider = new ControllerClickListenerFactory(adControllerProvider, ExecutorFactory.create());
        this.lifecycleClickListenerProvider = Memoizer.memoize(new LifecycleClickListenerFactory(lifecycleCoordinatorProvider, ExecutorFactory.create(), reportingCallbackProvider));
        // The prefetch manager is memoized, taken by event sync and returned by
        // getPrefetchManager.
        this.prefetchManagerProvider = Memoizer.memoize(new PrefetchManagerFactory(ParentComponent.backgroundExecutorProvider(parentComponent), ParentComponent.activityProvider(parentComponent), reporterProvider, eventQueueProvider, ParentComponent.adServicesProvider(parentComponent)));
        // Event sync is shared by the sync click, ad-state and failure listeners.
        this.eventSyncProvider = Memoizer.memoize(new EventSyncFactory(ParentComponent.backgroundExecutorProvider(parentComponent), eventQueueProvider, reporterProvider, ParentComponent.activityProvider(parentComponent), HandlerFactory.create(), prefetchManagerProvider));
        this.syncClickListenerProvider = new SyncClickListenerFactory(eventHub, eventSyncProvider);

        // Seven singles (two from the ad component, then sign-in, buffered, reward, controller and
        // sync) and three collections (ad component listeners and observers, lifecycle click
        // listener).
        ProviderSetBuilder clickSet = ProviderSet.builder(7, 3);
        clickSet.addProvider(AdComponent2.clickListener(adComponent));
        clickSet.addProvider(AdComponent2.clickTracker(adComponent));
        clickSet.addCollectionProvider(AdComponent2.clickListeners(adComponent));
        clickSet.addCollectionProvider(AdComponent2.clickObservers(adComponent));
        clickSet.addProvider(signInClickListenerProvider);
        clickSet.addProvider(bufferedClickListenerProvider);
        clickSet.addProvider(rewardClickListenerProvider);
        clickSet.addProvider(controllerClickListenerProvider);
        clickSet.addCollectionProvider(lifecycleClickListenerProvider);
        clickSet.addProvider(syncClickListenerProvider);
        this.clickListenersProvider = clickSet.build();
        // Memoized, so the impression tracker built next holds the same click emitter that
        // getClickEmitter and every event bundle return.
        this.clickEmitterProvider = Memoizer.memoize(new ClickEmitterFactory(clickListenersProvider));

        // Another bare factory over storage, read only by the impression tracker.
        this.storageFlagsProvider = new StorageFlagsFactory(storage);
        // The tracker is shared by the tracker impression, visibility, dispose and purchase
        // listeners and by createRequestContext.
        this.impressionTrackerProvider = Memoizer.memoize(new ImpressionTrackerFactory(clickEmitterProvider, reporterProvider, ParentComponent.preferencesProvider(parentComponent), ExecutorFactory.create(), storageFlagsProvider));
        this.trackerImpressionListenerProvider = new TrackerImpressionListenerFactory(eventHub, impressionTrackerProvider);
        this.serviceConnectionProvider = new ServiceConnectionFactory(eventHub, ParentComponent.backgroundExecutorProvider(parentComponent), AdComponent2.servicesProvider(adComponent));
        this.serviceBinderProvider = new ServiceBinderFactory(eventHub);
        // Connection and binder stay bare factories over the event hub; the memoized client adds
        // background and download executors and a handler, and is shared with
        // createRequestContext.
        this.serviceClientProvider = Memoizer.memoize(new ServiceClientFactory(serviceConnectionProvider, ParentComponent.backgroundExecutorProvider(parentComponent), ParentComponent.downloadExecutorProvider(parentComponent), serviceBinderProvider, HandlerFactory.create()));
        this.serviceImpressionListenerProvider = new ServiceImpressionListenerFactory(eventHub, serviceClientProvider, ExecutorFactory.create());

        // Five singles (the ad component's listener, then buffered, controller, config and service
        // listeners) and three collections (ad component listeners and observers, tracker
        // listener).
        ProviderSetBuilder impressionSet = ProviderSet.builder(5, 3);
        impressionSet.addProvider(AdComponent2.impressionListener(adComponent));
        impressionSet.addCollectionProvider(AdComponent2.impressionListeners(adComponent));
        impressionSet.addCollectionProvider(AdComponent2.impressionObservers(adComponent));
        impressionSet.addProvider(bufferedImpressionListenerProvider);
        impressionSet.addProvider(controllerImpressionListenerProvider);
        impressionSet.addProvider(configImpressionListenerProvider);
        impressionSet.addCollectionProvider(trackerImpressionListenerProvider);
        impressionSet.addProvider(serviceImpressionListenerProvider);
        this.impressionListenersProvider = impressionSet.build();
        // Besides the bundles, this emitter feeds the impression relay and the ad loader host.
        this.impressionEmitterProvider = Memoizer.memoize(new ImpressionEmitterFactory(impressionListenersProvider));

        this.signInLoadListenerProvider = Memoizer.memoize(new SignInLoadListenerFactory(signInHandlerProvider, ExecutorFactory.create()));
        this.bufferedLoadListenerProvider = Memoizer.memoize(new BufferedLoadListenerFactory(eventBufferProvider, ParentComponent.clockProvider(parentComponent)));
        // Package service, service connection and service ad-state listener all read the ad
        // component's services provider.
        this.packageServiceProvider = Memoizer.memoize(new PackageServiceFactory(ParentComponent.packageInfoProvider(parentComponent), AdComponent2.servicesProvider(adComponent)));
        this.packageLoadListenerProvider = Memoizer.memoize(new PackageLoadListenerFactory(packageServiceProvider, ExecutorFactory.create()));
        this.controllerLoadListenerProvider = new ControllerLoadListenerFactory(adControllerProvider, ExecutorFactory.create());

        // Five singles (ad component listener and tracker, sign-in, buffered, controller) and
        // three collections (ad component listeners and observers, package load listener).
        ProviderSetBuilder loadSet = ProviderSet.builder(5, 3);
        loadSet.addProvider(AdComponent2.loadListener(adComponent));
        loadSet.addProvider(AdComponent2.loadTracker(adComponent));
        loadSet.addCollectionProvider(AdComponent2.loadListeners(adComponent));
        loadSet.addCollectionProvider(AdComponent2.loadObservers(adComponent));
        loadSet.addProvider(signInLoadListenerProvider);
        loadSet.addProvider(bufferedLoadListenerProvider);
        loadSet.addCollectionProvider(packageLoadListenerProvider);
        loadSet.addProvider(controllerLoadListenerProvider);
        this.loadListenersProvider = loadSet.build();
        // Read by the bundles and the ad loader host.
        this.loadEmitterProvider = Memoizer.memoize(new LoadEmitterFactory(loadListenersProvider));

        this.controllerMetadataListenerProvider = new ControllerMetadataListenerFactory(adControllerProvider, ExecutorFactory.create());

        // The ad component's collection plus the controller listener; the emitter is read only by
        // createRequestContext.
        ProviderSetBuilder metadataSet = ProviderSet.builder(1, 1);
        metadataSet.addCollectionProvider(AdComponent2.metadataListeners(adComponent));
        metadataSet.addProvider(controllerMetadataListenerProvider);
        this.metadataListenersProvider = metadataSet.build();
        this.metadataEmitterProvider = Memoizer.memoize(new MetadataEmitterFactory(metadataListenersProvider));

        this.appOpenTrackerProvider = Memoizer.memoize(new AppOpenTrackerFactory(reporterProvider, ParentComponent.networkStateProvider(parentComponent)));
        this.appOpenListenerProvider = new AppOpenListenerFactory(appOpenTrackerProvider, ExecutorFactory.create());

        // The built set is not kept.
        ProviderSetBuilder appOpenSet = ProviderSet.builder(1, 1);
        appOpenSet.addCollectionProvider(AdComponent2.appOpenListeners(adComponent));
        appOpenSet.addProvider(appOpenListenerProvider);
        appOpenSet.build();

        this.bufferedVideoListenerProvider = Memoizer.memoize(new BufferedVideoListenerFactory(eventBufferProvider, ParentComponent.clockProvider(parentComponent)));

        // The ad component's collection plus the buffered video listener; the emitter is read by
        // the bundles and the ad loader host.
        ProviderSetBuilder videoSet = ProviderSet.builder(1, 1);
        videoSet.addCollectionProvider(AdComponent2.videoListeners(adComponent));
        videoSet.addProvider(bufferedVideoListenerProvider);
        this.videoListenersProvider = videoSet.build();
        this.videoEmitterProvider = Memoizer.memoize(new VideoEmitterFactory(videoListenersProvider));

        // Memoized, with the same registry and data source as the repository.
        this.repositoryAdStateListenerProvider = Memoizer.memoize(new RepositoryAdStateListenerFactory(registry, dataSourceProvider));
        this.controllerAdStateListenerProvider = new ControllerAdStateListenerFactory(adControllerProvider, ExecutorFactory.create());
        this.syncAdStateListenerProvider = new SyncAdStateListenerFactory(eventHub, eventSyncProvider);
        this.serviceAdStateListenerProvider = new ServiceAdStateListenerFactory(eventHub, AdComponent2.contextProvider(adComponent), ParentComponent.activityProvider(parentComponent), reporterProvider, AdComponent2.servicesProvider(adComponent));

        // 8 single and 4 collection providers. Four singles come from adComponent, and the
        // repository, controller, sync and service listeners make up the other four.
        ProviderSetBuilder adStateSet = ProviderSet.builder(8, 4);
        adStateSet.addProvider(AdComponent2.adStateListener(adComponent));
        adStateSet.addCollectionProvider(AdComponent2.adStateListeners(adComponent));
        adStateSet.addProvider(AdComponent2.adStateTracker(adComponent));
        adStateSet.addProvider(AdComponent2.adStateMonitor(adComponent));
        adStateSet.addCollectionProvider(AdComponent2.adStateObservers(adComponent));
        adStateSet.addCollectionProvider(AdComponent2.adStateHandlers(adComponent));
        adStateSet.addCollectionProvider(AdComponent2.adStateCallbacks(adComponent));
        adStateSet.addProvider(AdComponent2.adStateReporter(adComponent));
        adStateSet.addProvider(repositoryAdStateListenerProvider);
        adStateSet.addProvider(controllerAdStateListenerProvider);
        adStateSet.addProvider(syncAdStateListenerProvider);
        adStateSet.addProvider(serviceAdStateListenerProvider);
        this.adStateListenersProvider = adStateSet.build();
        // Read by both bundles and by createRequestContext.
        this.adStateEmitterProvider = Memoizer.memoize(new AdStateEmitterFactory(adStateListenersProvider));

        // The relay wraps the impression emitter, and the relay failure listener joins the failure
        // set, so that set holds a listener with access to the impression emitter.
        this.impressionRelayProvider = Memoizer.memoize(new ImpressionRelayFactory(impressionEmitterProvider));
        this.relayFailureListenerProvider = new RelayFailureListenerFactory(registry, impressionRelayProvider);
        this.bufferedFailureListenerProvider = Memoizer.memoize(new BufferedFailureListenerFactory(eventBufferProvider, ParentComponent.clockProvider(parentComponent)));
        this.syncFailureListenerProvider = new SyncFailureListenerFactory(eventHub, eventSyncProvider);

        // Three singles (relay, buffered, sync) and one collection from the ad component.
        ProviderSetBuilder failureSet = ProviderSet.builder(3, 1);
        failureSet.addCollectionProvider(AdComponent2.failureListeners(adComponent));
        failureSet.addProvider(relayFailureListenerProvider);
        failureSet.addProvider(bufferedFailureListenerProvider);
        failureSet.addProvider(syncFailureListenerProvider);
        this.failureListenersProvider = failureSet.build();
        // Read by the bundles, the ad loader host and the ad overlay.
        this.failureEmitterProvider = Memoizer.memoize(new FailureEmitterFactory(failureListenersProvider));

        // 0 single and 1 collection provider. The set holds only what adComponent supplies.
        ProviderSetBuilder consentSet = ProviderSet.builder(0, 1);
        consentSet.addCollectionProvider(AdComponent2.consentListeners(adComponent));
        this.consentListenersProvider = consentSet.build();
        // Read only by the event bundles.
        this.consentEmitterProvider = Memoizer.memoize(new ConsentEmitterFactory(consentListenersProvider));

        this.signInVisibilityListenerProvider = Memoizer.memoize(new SignInVisibilityListenerFactory(signInHandlerProvider, ExecutorFactory.create()));
        this.trackerVisibilityListenerProvider = new TrackerVisibilityListenerFactory(eventHub, impressionTrackerProvider);

        // 1 single and 1 collection provider. Nothing from adComponent goes in here.
        ProviderSetBuilder visibilitySet = ProviderSet.builder(1, 1);
        visibilitySet.addProvider(signInVisibilityListenerProvider);
        visibilitySet.addCollectionProvider(trackerVisibilityListenerProvider);
        this.visibilityListenersProvider = visibilitySet.build();
        // Read only by the event bundles.
        this.visibilityEmitterProvider = Memoizer.memoize(new VisibilityEmitterFactory(visibilityListenersProvider));

        this.bufferedDisposeListenerProvider = Memoizer.memoize(new BufferedDisposeListenerFactory(eventBufferProvider, ParentComponent.clockProvider(parentComponent)));
        this.controllerDisposeListenerProvider = new ControllerDisposeListenerFactory(adControllerProvider, ExecutorFactory.create());
        this.trackerDisposeListenerProvider = new TrackerDisposeListenerFactory(eventHub, impressionTrackerProvider);
        // Offline signals is memoized and shared by the signals dispose and render listeners and
        // by createRequestContext.
        this.offlineSignalsProvider = Memoizer.memoize(new OfflineSignalsFactory(ParentComponent.backgroundExecutorProvider(parentComponent), AdComponent2.adRequestProvider(adComponent)));
        this.signalsDisposeListenerProvider = new SignalsDisposeListenerFactory(eventHub, offlineSignalsProvider);

        // Three singles (buffered, controller, signals) and two collections (ad component
        // listeners, tracker listener).
        ProviderSetBuilder disposeSet = ProviderSet.builder(3, 2);
        disposeSet.addCollectionProvider(AdComponent2.disposeListeners(adComponent));
        disposeSet.addProvider(bufferedDisposeListenerProvider);
        disposeSet.addProvider(controllerDisposeListenerProvider);
        disposeSet.addCollectionProvider(trackerDisposeListenerProvider);
        disposeSet.addProvider(signalsDisposeListenerProvider);
        this.disposeListenersProvider = disposeSet.build();
        // An unmemoized layer over the built set; the dispose emitter takes this wrapper, not the
        // set itself.
        this.disposeListenerSetProvider = new DisposeListenerSetFactory(disposeListenersProvider);
        this.signInDisposeCallbackProvider = Memoizer.memoize(new SignInDisposeCallbackFactory(signInHandlerProvider, ExecutorFactory.create()));

        // One single, the sign-in dispose callback, and no collection; kept apart from the
        // listener set and given to the emitter as a second input.
        ProviderSetBuilder disposeCallbackSet = ProviderSet.builder(1, 0);
        disposeCallbackSet.addProvider(signInDisposeCallbackProvider);
        this.disposeCallbacksProvider = disposeCallbackSet.build();
        // Memoized; read by the bundles and passed to each request context.
        this.disposeEmitterProvider = Memoizer.memoize(new DisposeEmitterFactory(disposeListenerSetProvider, disposeCallbacksProvider, ExecutorFactory.create(), ParentComponent.preferencesProvider(parentComponent)));

        this.lifecyclePurchaseListenerProvider = Memoizer.memoize(new LifecyclePurchaseListenerFactory(lifecycleCoordinatorProvider, ExecutorFactory.create(), reportingCallbackProvider));
        this.trackerPurchaseListenerProvider = new TrackerPurchaseListenerFactory(eventHub, impressionTrackerProvider);

        // No singles: the ad component, lifecycle and tracker purchase providers are all
        // collections.
        ProviderSetBuilder purchaseSet = ProviderSet.builder(0, 3);
        purchaseSet.addCollectionProvider(AdComponent2.purchaseListeners(adComponent));
        purchaseSet.addCollectionProvider(lifecyclePurchaseListenerProvider);
        purchaseSet.addCollectionProvider(trackerPurchaseListenerProvider);
        this.purchaseListenersProvider = purchaseSet.build();
        // Also takes the ad component's context and the reporter; read by the ad loader host.
        this.purchaseEmitterProvider = Memoizer.memoize(new PurchaseEmitterFactory(AdComponent2.contextProvider(adComponent), purchaseListenersProvider, reporterProvider));

        // The session recorder is built before the cache recorder, which takes it; both go to the
        // ad loader host.
        this.sessionRecorderProvider = Memoizer.memoize(new SessionRecorderFactory(sessionHolder, AdComponent2.contextProvider(adComponent), ParentComponent.activityProvider(parentComponent), reporterProvider, ParentComponent.deviceInfoProvider(parentComponent)));
        this.cacheRecorderProvider = Memoizer.memoize(new CacheRecorderFactory(cacheRegistry, AdComponent2.contextProvider(adComponent), sessionRecorderProvider));
        // Takes the event hub and the parent's clock, unlike the sync click, ad-state and failure
        // listeners, which take event sync.
        this.syncFeedbackListenerProvider = new SyncFeedbackListenerFactory(eventHub, ParentComponent.clockProvider(parentComponent));

        ProviderSetBuilder feedbackSet = ProviderSet.builder(1, 1);
        feedbackSet.addCollectionProvider(AdComponent2.feedbackListeners(adComponent));
        feedbackSet.addProvider(syncFeedbackListenerProvider);
        this.feedbackListenersProvider = feedbackSet.build();
        this.feedbackEmitterProvider = Memoizer.memoize(new FeedbackEmitterFactory(feedbackListenersProvider));

        // Built after every emitter, recorder, requester and cache it takes; with eighteen inputs
        // it depends on more providers than any other factory here.
        this.adLoaderHostProvider = Memoizer.memoize(new AdLoaderHostFactory(loadEmitterProvider, impressionEmitterProvider, AdComponent2.adConfigurationProvider(adComponent), failureEmitterProvider, AdComponent2.mediaEmitterProvider(adComponent), ParentComponent.clockProvider(parentComponent), purchaseEmitterProvider, lifecycleCoordinatorProvider, cacheRecorderProvider, sessionRecorderProvider, ParentComponent.userAgentProvider(parentComponent), feedbackEmitterProvider, ParentComponent.sdkVersionProvider(parentComponent), ParentComponent.networkStateProvider(parentComponent), ParentComponent.adServicesProvider(parentComponent),
                videoEmitterProvider, adRequesterProvider, adCacheProvider));
        // The renderer wraps the same app-event emitter, and its listener joins the render set as
        // a collection provider.
        this.appEventRendererProvider = Memoizer.memoize(new AppEventRendererFactory(appEventEmitterProvider));
        this.rendererListenerProvider = new RendererListenerFactory(appEventRendererProvider);
        this.signalsRenderListenerProvider = new SignalsRenderListenerFactory(eventHub, offlineSignalsProvider);

        // One collection (renderer listener) and one single (signals render listener).
        ProviderSetBuilder renderSet = ProviderSet.builder(1, 1);
        renderSet.addCollectionProvider(rendererListenerProvider);
        renderSet.addProvider(signalsRenderListenerProvider);
        this.renderListenersProvider = renderSet.build();
        this.renderEmitterProvider = Memoizer.memoize(new RenderEmitterFactory(renderListenersProvider));
        // Built last, from the failure and render emitters.
        this.adOverlayProvider = Memoizer.memoize(new AdOverlayFactory(failureEmitterProvider, renderEmitterProvider));
    }

    /**
     * The cast assumes the factory's product type; a mismatched factory would throw
     * ClassCastException here, not during construction.
     */
    @Override
    public final ClickEmitter getClickEmitter() {
        return (ClickEmitter) clickEmitterProvider.get();
    }

    /**
     * The same instance the app-event renderer holds.
     */
    @Override
    public final AppEventEmitter getAppEventEmitter() {
        return (AppEventEmitter) appEventEmitterProvider.get();
    }

    /**
     * Every emitter except media comes from a memoized provider, so each bundle shares those
     * instances. The media emitter is read from adComponent's provider on each call.
     */
    @Override
    public final BannerEventBundle createBannerEvents() {
        // Emitters are passed in this order: load, video, click, impression, ad state, media,
        // failure, consent, visibility, dispose.
        return new BannerEventBundle((LoadEmitter) loadEmitterProvider.get(), (VideoEmitter) videoEmitterProvider.get(), (ClickEmitter) clickEmitterProvider.get(), (ImpressionEmitter) impressionEmitterProvider.get(), (AdStateEmitter) adStateEmitterProvider.get(),
                (MediaEmitter) AdComponent2.mediaEmitterProvider(adComponent).get(), (FailureEmitter) failureEmitterProvider.get(), (ConsentEmitter) consentEmitterProvider.get(), (VisibilityEmitter) visibilityEmitterProvider.get(), (DisposeEmitter) disposeEmitterProvider.get());
    }

    /**
     * Same ten emitters in the same order as createBannerEvents, so banner and interstitial
     * bundles share every memoized emitter.
     */
    @Override
    public final InterstitialEventBundle createInterstitialEvents() {
        return new InterstitialEventBundle((LoadEmitter) loadEmitterProvider.get(), (VideoEmitter) videoEmitterProvider.get(), (ClickEmitter) clickEmitterProvider.get(), (ImpressionEmitter) impressionEmitterProvider.get(), (AdStateEmitter) adStateEmitterProvider.get(),
                (MediaEmitter) AdComponent2.mediaEmitterProvider(adComponent).get(), (FailureEmitter) failureEmitterProvider.get(), (ConsentEmitter) consentEmitterProvider.get(), (VisibilityEmitter) visibilityEmitterProvider.get(), (DisposeEmitter) disposeEmitterProvider.get());
    }

    /**
     * Each call builds a new context. The emitters, event buffer, tracker, service client and
     * offline signals it holds are the memoized instances shared with the listener sets. The error
     * loggers, reporters and request configuration come from direct static calls instead.
     */
    @Override
    public final AdRequestContext createRequestContext() {
        // Error logger and reporter come from the static create methods on storage, not from
        // errorLoggerProvider or reporterProvider.
        ErrorLogger errorLogger = ErrorLoggerFactory.create(storage);
        Reporter reporter = ReporterFactory.create(storage);
        AppEventEmitter appEventEmitter = (AppEventEmitter) appEventEmitterProvider.get();
        AdStateEmitter adStateEmitter = (AdStateEmitter) adStateEmitterProvider.get();
        // The ad component's configuration factory is used twice: built here, and passed whole to
        // ConfigurationListenerModule below.
        RequestConfiguration requestConfiguration = AdComponent2.requestConfigurationFactory(adComponent).build();
        // A second reporter, apart from the environment's, goes into the request metadata with
        // storage's session id and version info and the ad component's bidding client and ad unit
        // id.
        Reporter metadataReporter = ReporterFactory.create(storage);
        String sessionId = storage.getSessionId();
        BiddingClient biddingClient = (BiddingClient) AdComponent2.biddingClientProvider(adComponent).get();
        VersionInfo versionInfo = storage.getVersionInfo();
        String adUnitId = (String) AdComponent2.adUnitIdProvider(adComponent).get();
        RequestMetadata requestMetadata = new RequestMetadata(metadataReporter, sessionId, biddingClient, versionInfo, adUnitId);
        EventBuffer eventBuffer = (EventBuffer) eventBufferProvider.get();
        // Size 2 for the configuration listener plus the ad component's extra listeners added with
        // addAll.
        ListenerSetBuilder requestListenerSet = ListenerSet.builderWithSize(2);
        requestListenerSet.add(ConfigurationListenerModule.provide(AdComponent2.requestConfigurationFactory(adComponent)));
        requestListenerSet.addAll(AdComponent2.extraRequestListeners(adComponent));
        RequestListeners requestListeners = RequestListenersFactory.create(requestListenerSet.build());
        MetadataEmitter metadataEmitter = (MetadataEmitter) metadataEmitterProvider.get();
        // The environment bundles nine parts in this order; this is the only place the metadata
        // emitter is read.
        RequestEnvironment environment = new RequestEnvironment(errorLogger, reporter, appEventEmitter, adStateEmitter, requestConfiguration, requestMetadata, eventBuffer, requestListeners, metadataEmitter);

        Context context = (Context) AdComponent2.contextProvider(adComponent).get();
        EventDispatcher dispatcher = eventHub.getEventDispatcher();
        int requestType = configHolder.getRequestType();
        // The bridge gets its own error logger from storage, apart from the environment's.
        AdServicesBridge bridge = AdServicesBridgeFactory.create((AdServicesClient) ParentComponent.adServicesProvider(parentComponent).get(), ErrorLoggerFactory.create(storage));
        EventStore eventStore = eventHub.getEventStore();

        // Size 3 for the tracker listener and the service and signals listener groups; the
        // tracker, client and signals fetched here are the same memoized instances the
        // constructor's listener factories use.
        ListenerSetBuilder registryListenerSet = ListenerSet.builderWithSize(3);
        ImpressionTracker impressionTracker = (ImpressionTracker) impressionTrackerProvider.get();
        registryListenerSet.add(TrackerListenerModule.provide(eventHub, impressionTracker));
        ServiceClient serviceClient = (ServiceClient) serviceClientProvider.get();
        registryListenerSet.addAll(ServiceListenerModule.provide(eventHub, serviceClient));
        OfflineSignals offlineSignals = (OfflineSignals) offlineSignalsProvider.get();
        registryListenerSet.addAll(SignalsListenerModule.provide(eventHub, offlineSignals));
        ListenerSet registryListeners = registryListenerSet.build();
        // Adds the dispose emitter and the parent's session tracker last; the registry listeners
        // are wrapped in a new RequestListenerRegistry on each call.
        return AdRequestContextFactory.create(environment, context, dispatcher, requestType, bridge, eventStore, new RequestListenerRegistry(registryListeners), (DisposeEmitter) disposeEmitterProvider.get(), ParentComponent.sessionTracker(parentComponent));
    }

    @Override
    public final AdOverlay getAdOverlay() {
        return (AdOverlay) adOverlayProvider.get();
    }

    /**
     * Memoized, so the host shares its requester and cache with the rest of the graph.
     */
    @Override
    public final AdLoaderHost getAdLoaderHost() {
        return (AdLoaderHost) adLoaderHostProvider.get();
    }

    /**
     * The same prefetch manager that event sync was built with.
     */
    @Override
    public final PrefetchManager getPrefetchManager() {
        return (PrefetchManager) prefetchManagerProvider.get();
    }
}
