package com.weltaza.hbd.birthdaygif.happybirthdaygif;

/**
 * Every dependency is held as a Provider field rather than as the object itself, so the
 * constructor only links factories together, and objects come into being when a provider's get is
 * called, as adLoadCoordinator and adEventDispatcher do. The public fields and the static getters
 * below let code that holds this component reach individual providers.
 */
public final class AdComponent extends AdComponentBase {
    /**
     * These fields are not final because initializeBase or initializeListeners assigns each of
     * them, and Java lets a final field be assigned only in a constructor or initializer, not in
     * an ordinary method. Each stays null until its method has run, so a factory built before that
     * point would capture null.
     */
    public Provider throttleListenerProvider;
    public Provider leftApplicationListenersProvider;
    public Provider taskListenersProvider;
    public Provider rewardListenersProvider;
    public Provider videoListenersProvider;
    public Provider pausedListenersProvider;
    public Provider requestClickReporterProvider;
    public Provider networkRequestObserverProvider;
    public Provider queryClickListenerProvider;
    public Provider rendererClickListenerProvider;
    public Provider adFailureListenerProvider;
    public Provider failedListenersProvider;
    public Provider resumedListenersProvider;
    public Provider requestQueueObserverProvider;
    public Provider adMetadataListenerProvider;
    public Provider metadataListenersProvider;
    public Provider metadataListenerSetProvider;
    public Provider metadataDispatcherProvider;
    public Provider startedListenersProvider;
    public Provider completedListenersProvider;
    public Provider disposedListenersProvider;
    public Provider adConfigProvider;
    public Provider adSessionLoggerProvider;
    public Provider adConfigStateProvider;
    public Provider requestContextProvider;
    public Provider adRequestBuilderProvider;
    public Provider userAgentProvider;
    public Provider requestIdProvider;
    public Provider taskSchedulerProvider;
    public Provider signalsTaskConfigProvider;
    public Provider rendererTaskConfigProvider;
    public Provider taskConfigsProvider;
    public Provider taskPipelineProvider;
    public Provider taskPipelineListenerProvider;
    public Provider defaultTaskListenersProvider;
    public Provider taskMonitorProvider;
    public Provider taskMonitorListenerProvider;
    public Provider listenerExecutorProvider;
    public Provider adLoadListenerProvider;
    public Provider adImpressionListenerProvider;
    public Provider requestCounterProvider;
    public Provider impressionListenersProvider;
    public Provider connectivityCheckerProvider;
    public Provider requestImpressionReporterProvider;
    public Provider retryPolicyProvider;
    public Provider queryImpressionListenerProvider;
    public Provider backoffPolicyProvider;
    public Provider adCloseListenerProvider;
    public Provider requestThrottlerProvider;
    public Provider closedListenersProvider;
    /**
     * The same object as this, passed as the parent ad component to the view and full-screen child
     * components that newViewAdComponent and newFullScreenAdComponent create.
     */
    public final AdComponent self = this;
    /**
     * Source of every shared service read through ParentComponent's static accessors; it must be
     * set before initializeBase, which copies it into a local before building anything.
     */
    public final ParentComponent parentComponent;
    /**
     * Kept so getRequestModule can return it; the constructor also hands the same module to the
     * module signal-source and module renderer-config factories.
     */
    public final RequestModule requestModule;
    /**
     * The final fields from here on are all assigned in the constructor body itself, in the
     * written order, between the initializeBase and initializeListeners calls.
     */
    public final Provider handleAckProvider;
    public final Provider buildProvider;
    public final Provider appMeasurementNpaHandlerProvider;
    public final Provider inspectorServerDataHandlerProvider;
    public final Provider measurementHandlersProvider;
    public final Provider windowContextProvider;
    public final Provider cookieHandlerProvider;
    public final Provider renderInBrowserHandlerProvider;
    public final Provider contentUrlOptOutSettingProvider;
    public final Provider contentVerticalOptOutSettingProvider;
    public final Provider appMeasurementConsentHandlerProvider;
    public final Provider inspectorGestureHandlerProvider;
    public final Provider testModeHandlerProvider;
    public final Provider privacyPreservingConsentHandlerProvider;
    public final Provider topicsApiClientProvider;
    public final Provider getTopicsHandlerProvider;
    public final Provider gmsgHandlersProvider;
    public final Provider gmsgHandlerRegistryProvider;
    public final Provider appRequestInfoProvider;
    public final Provider adEventEmitterProvider;
    public final Provider requestDataProvider;
    public final Provider trackingSessionProvider;
    public final Provider trackingSignalProvider;
    public final Provider queryInfoProvider;
    public final Provider queryTaskProvider;
    public final Provider queryTaskListenerProvider;
    public final Provider rendererTaskProvider;
    public final Provider rendererTaskListenerProvider;
    public final Provider adEventListenerProvider;
    public final Provider loadedListenersProvider;
    public final Provider debugSignalsProvider;
    public final Provider debugLoadListenerProvider;
    public final Provider webViewStateProvider;
    public final Provider webViewTrackerProvider;
    public final Provider adBuildTrackerProvider;
    public final Provider deviceSignalProvider;
    public final Provider deviceSignalSourceProvider;
    public final Provider moduleSignalSourcesProvider;
    public final Provider moduleSignalSourceSetProvider;
    public final Provider extraSignalSourcesProvider;
    public final Provider adapterSignalProvider;
    public final Provider adapterSignalSourceProvider;
    public final Provider networkSignalProvider;
    public final Provider networkSignalSourceProvider;
    public final Provider windowStateSignalProvider;
    public final Provider windowStateSignalSourceProvider;
    public final Provider localeSignalProvider;
    public final Provider localeSignalSourceProvider;
    public final Provider batterySignalProvider;
    public final Provider batterySignalSourceProvider;
    public final Provider audioSignalProvider;
    public final Provider audioSignalSourceProvider;
    public final Provider staticDeviceSignalSourceProvider;
    public final Provider displaySignalProvider;
    public final Provider displaySignalSourceProvider;
    public final Provider memorySignalSourceProvider;
    public final Provider timeSignalProvider;
    public final Provider timeSignalSourceProvider;
    public final Provider storageSignalProvider;
    public final Provider storageSignalSourceProvider;
    public final Provider buildSignalProvider;
    public final Provider buildSignalSourceProvider;
    public final Provider browserSignalProvider;
    public final Provider browserSignalSourceProvider;
    public final Provider packageSignalProvider;
    public final Provider packageSignalSourceProvider;
    public final Provider telephonySignalProvider;
    public final Provider telephonySignalSourceProvider;
    public final Provider signalConfigProvider;
    public final Provider configSignalProvider;
    public final Provider configSignalSourceProvider;
    public final Provider requestSignalProvider;
    public final Provider requestSignalSourceProvider;
    public final Provider sessionSignalProvider;
    public final Provider sessionSignalSourceProvider;
    public final Provider inspectorSignalProvider;
    public final Provider inspectorSignalSourceProvider;
    public final Provider layoutSignalProvider;
    public final Provider layoutSignalSourceProvider;
    public final Provider consentSignalProvider;
    public final Provider consentSignalSourceProvider;
    public final Provider orientationSignalProvider;
    public final Provider orientationSignalSourceProvider;
    public final Provider volumeSignalProvider;
    public final Provider volumeSignalSourceProvider;
    public final Provider accessibilitySignalProvider;
    public final Provider accessibilitySignalSourceProvider;
    public final Provider connectivitySignalProvider;
    public final Provider connectivitySignalSourceProvider;
    public final Provider inputSignalProvider;
    public final Provider inputSignalSourceProvider;
    public final Provider preferenceSignalSourceProvider;
    public final Provider clickEventSourceProvider;
    public final Provider clickSignalSourceProvider;
    public final Provider requestListenerRegistryProvider;
    public final Provider requestListenerProvider;
    public final Provider adListenerBridgeProvider;
    public final Provider appStatusSignalSourceProvider;
    public final Provider adIdSignalSourceProvider;
    public final Provider adapterVersionSignalSourceProvider;
    public final Provider adFormatProvider;
    public final Provider adFormatSignalSourceProvider;
    public final Provider webViewSignalSourceProvider;
    public final Provider queryInfoSignalSourceProvider;
    public final Provider measurementSignalSourceProvider;
    public final Provider cacheStoreProvider;
    public final Provider cacheSignalSourceProvider;
    public final Provider sdkStateProvider;
    public final Provider sdkSignalSourceProvider;
    public final Provider timingSignalSourceProvider;
    public final Provider paramsSignalSourceProvider;
    public final Provider permissionsSignalSourceProvider;
    public final Provider contextSignalSourceProvider;
    public final Provider topicsSignalSourceProvider;
    public final Provider signalSourcesProvider;
    public final Provider signalCollectorProvider;
    public final Provider networkRequestTrackerProvider;
    public final Provider networkRequestListenerProvider;
    public final Provider networkRequestListenersProvider;
    public final Provider networkListenerSetProvider;
    public final Provider adLoadContextProvider;
    public final Provider requestExecutorProvider;
    public final Provider requestQueueProvider;
    public final Provider requestQueueListenerProvider;
    public final Provider adEventListenersProvider;
    public final Provider adEventDispatcherProvider;
    public final Provider adUnitIdProvider;
    public final Provider timestampProvider;
    public final Provider adReporterProvider;
    public final Provider moduleRendererConfigProvider;
    public final Provider rendererOptionsProvider;
    public final Provider renderListenersProvider;
    public final Provider recursiveRendererProvider;
    public final Provider recursiveRenderersProvider;
    public final Provider componentInstanceProvider;
    public final Provider thirdPartyAdViewProvider;
    public final Provider thirdPartyRendererProvider;
    public final Provider rtbAdapterProvider;
    public final Provider rtbAdViewProvider;
    public final Provider rtbRendererProvider;
    public final Provider adapterRenderersProvider;
    public final Provider webViewCacheProvider;
    public final Provider webViewPoolProvider;
    public final Provider viewabilityTrackerProvider;
    public final Provider htmlLoaderProvider;
    public final Provider webViewProvider;
    public final Provider webViewEventsProvider;
    public final Provider adWebViewClientProvider;
    public final Provider adWebViewLoaderProvider;
    public final Provider adWebViewRendererProvider;
    public final Provider firstPartyAdViewProvider;
    public final Provider firstPartyRendererProvider;
    public final Provider firstPartyRenderersProvider;
    public final Provider fallbackRendererProvider;
    public final Provider rendererSelectorProvider;
    public final Provider renderTaskProvider;
    public final Provider adRenderingProvider;
    public final Provider requestLoadedReporterProvider;
    public final Provider queryLoadListenerProvider;
    public final Provider loadListenersProvider;
    public final Provider loadListenerSetProvider;
    public final Provider nullableOptionsProvider;
    public final Provider networkConfigProvider;
    public final Provider httpClientProvider;
    public final Provider httpRequestProvider;
    public final Provider networkFetcherProvider;
    public final Provider networkResponseParserProvider;
    public final Provider networkTaskProvider;
    public final Provider networkAdapterProvider;
    public final Provider networkAdaptersProvider;
    public final Provider requestNetworkReporterProvider;
    public final Provider queryNetworkListenerProvider;
    public final Provider networkEventReporterProvider;
    public final Provider networkEventListenerProvider;
    public final Provider networkErrorListenerProvider;
    public final Provider rendererNetworkListenerProvider;
    public final Provider networkListenerProvider;
    public final Provider networkListenersProvider;
    public final Provider debugNetworkListenerProvider;
    public final Provider networkLoggerProvider;
    public final Provider networkLogListenerProvider;
    public final Provider networkEventListenersProvider;
    public final Provider networkEventDispatcherProvider;
    public final Provider networkRequestRunnerProvider;
    public final Provider cacheLookupProvider;
    public final Provider cacheTaskProvider;
    public final Provider cachedAdLoaderProvider;
    public final Provider prefetchLookupProvider;
    public final Provider prefetchRequestProvider;
    public final Provider prefetchTaskProvider;
    public final Provider prefetchLoaderProvider;
    public final Provider adLoadCoordinatorProvider;
    public final Provider adOpenListenerProvider;
    public final Provider openedListenersProvider;
    public final Provider requestOpenReporterProvider;
    public final Provider adClickListenerProvider;
    public final Provider clickedListenersProvider;
    public final Provider adRefreshProvider;
    public final Provider requestEventReporterProvider;
    public final Provider queryOpenListenerProvider;
    /**
     * Like the fields at the top these are not final, though the constructor sets them directly
     * after initializeListeners returns; the swipe, viewed, shown, debug-event and physical-click
     * getters read them.
     */
    public Provider swipeListenersProvider;
    public Provider viewedListenersProvider;
    public Provider debugEventListenerProvider;
    public Provider shownListenersProvider;
    public Provider physicalClickListenersProvider;
    public Provider physicalClickListenerSetProvider;
    public Provider physicalClickDispatcherProvider;

    /**
     * Takes one object per module plus the query info and signal config, which become instance
     * providers. The order of steps inside is a requirement: moving an assignment above the
     * providers it passes on would leave that factory holding null.
     */
    public AdComponent(ParentComponent parent, ClickEventModule clickEventModule, RequestModule requestModule,
            RequestReporterModule reporterModule, TrackingModule trackingModule, NetworkEventModule networkEventModule,
            AdListenerModule adListenerModule, EventListenersModule eventListenersModule, AdConfigModule adConfigModule,
            RequestDataModule requestDataModule, ReportingModule reportingModule, QueryInfo queryInfo,
            SignalConfig signalConfig, ComponentMarker marker) {
        // Assigned first because initializeBase reads this.parentComponent into its local parent
        // before creating any provider.
        this.parentComponent = parent;
        this.requestModule = requestModule;
        // Runs before everything else in the constructor because the following steps pass on
        // taskListenersProvider, adConfigProvider, adConfigStateProvider, requestContextProvider,
        // taskSchedulerProvider, listenerExecutorProvider and other fields it sets; the
        // reporting-module slot receives null.
        initializeBase(clickEventModule, requestModule, reporterModule, trackingModule, networkEventModule,
                adListenerModule, eventListenersModule, adConfigModule, requestDataModule, null, queryInfo,
                signalConfig);
        // The ack handler wraps the task-listener list built at the end of initializeBase, so that
        // list must exist already; the handler is then the third input of the build provider.
        this.handleAckProvider = new AckHandlerFactory(this.taskListenersProvider);
        // One build provider is shared by the build tracker, the load context, both delegating
        // renderers, ad rendering, the cached and prefetch loaders and the load coordinator; all
        // of them take this same DoubleCheck-wrapped factory fed by the parent's scheduled
        // executor and the ack handler.
        this.buildProvider = DoubleCheck.provider(new AdBuildFactory(SingletonFactory.create(),
                ParentComponent.scheduledExecutor(parent), this.handleAckProvider));
        // Each of the two measurement handlers takes a single parent service: measurement consent
        // for the NPA handler, inspector settings for the server-data handler.
        this.appMeasurementNpaHandlerProvider = new SetAppMeasurementNpaHandlerFactory(
                ParentComponent.measurementConsent(parent));
        this.inspectorServerDataHandlerProvider = new SetInspectorServerDataHandlerFactory(
                ParentComponent.inspectorSettings(parent));
        // Maps message names to handler providers; the builder size of 2 matches the two put calls
        // below, so adding or removing a handler means changing it too.
        MapBuilderImpl measurementHandlers = MapBuilder.builder(2);
        measurementHandlers.put("setAppMeasurementNPA", this.appMeasurementNpaHandlerProvider);
        measurementHandlers.put("setInspectorServerData", this.inspectorServerDataHandlerProvider);
        this.measurementHandlersProvider = measurementHandlers.build();
        // The window context combines the ad configuration module with the parent's context; the
        // cookie handler, web view state and tracker, build tracker, several signal sources, the
        // ad views, the web view, its client and loader, the response parser and the ad reporter
        // all take this one provider.
        this.windowContextProvider = DoubleCheck.provider(new AdWindowContextFactory(adConfigModule,
                ParentComponent.context(parent)));
        // The cookie handler is the only message handler that depends on a provider built inside
        // this component, so it has to follow the window context; the others take parent settings
        // or the context.
        this.cookieHandlerProvider = new SetCookieHandlerFactory(this.windowContextProvider);
        this.renderInBrowserHandlerProvider = new SetRenderInBrowserHandlerFactory(
                ParentComponent.browserSettings(parent));
        // Both opt-out settings read the parent's preferences, but only the content-URL setting is
        // wrapped in DoubleCheck; the vertical one below stays a plain factory.
        this.contentUrlOptOutSettingProvider = DoubleCheck.provider(new ContentUrlOptOutSettingFactory(
                ParentComponent.preferences(parent)));
        this.contentVerticalOptOutSettingProvider = new ContentVerticalOptOutSettingFactory(
                ParentComponent.preferences(parent));
        this.appMeasurementConsentHandlerProvider = new SetAppMeasurementConsentConfigHandlerFactory(
                ParentComponent.context(parent));
        this.inspectorGestureHandlerProvider = new SetInspectorGestureHandlerFactory(
                ParentComponent.inspectorSettings(parent));
        this.testModeHandlerProvider = new SetTestModeHandlerFactory(ParentComponent.inspectorSettings(parent));
        // Built from a factory with no inputs and wrapped with SingleCheck rather than
        // DoubleCheck, as the web view cache and pool are further down.
        this.privacyPreservingConsentHandlerProvider = SingleCheck.provider(
                PrivacyPreservingConsentHandlerFactory.create());
        // The Topics client is built once here and passed both to the get-topics message handler
        // just below and to the topics signal source at the end of the signal block.
        this.topicsApiClientProvider = new TopicsApiClientFactory(ParentComponent.context(parent));
        this.getTopicsHandlerProvider = new GetTopicsHandlerFactory(this.topicsApiClientProvider);
        // Holds nine handlers keyed by message name, one per put call; the builder size 9 must
        // follow when entries are added or removed.
        MapBuilderImpl gmsgHandlers = MapBuilder.builder(9);
        gmsgHandlers.put("setCookie", this.cookieHandlerProvider);
        gmsgHandlers.put("setRenderInBrowser", this.renderInBrowserHandlerProvider);
        gmsgHandlers.put("contentUrlOptedOutSetting", this.contentUrlOptOutSettingProvider);
        gmsgHandlers.put("contentVerticalOptedOutSetting", this.contentVerticalOptOutSettingProvider);
        gmsgHandlers.put("setAppMeasurementConsentConfig", this.appMeasurementConsentHandlerProvider);
        gmsgHandlers.put("setInspectorGesture", this.inspectorGestureHandlerProvider);
        gmsgHandlers.put("setTestMode", this.testModeHandlerProvider);
        gmsgHandlers.put("setPrivacyPreservingApiConsent", this.privacyPreservingConsentHandlerProvider);
        gmsgHandlers.put("invokeGetTopicsApiWithRecordObservation", this.getTopicsHandlerProvider);
        this.gmsgHandlersProvider = gmsgHandlers.build();
        // The registry combines the two-entry measurement map and the nine-entry handler map, and
        // its provider is passed on only to the ad load coordinator.
        this.gmsgHandlerRegistryProvider = new GmsgHandlerRegistryFactory(this.measurementHandlersProvider,
                this.gmsgHandlersProvider);
        // Request info pairs the parent's SDK version and app info with its clock; the request
        // data provider below is its only consumer.
        this.appRequestInfoProvider = new AppRequestInfoFactory(ParentComponent.sdkVersion(parent),
                ParentComponent.appInfo(parent), ParentComponent.clock(parent));
        // The event emitter needs the config state created in initializeBase; it is later given to
        // request data, the recursive renderer, ad rendering and the load coordinator, and
        // getAdEventEmitterProvider exposes it.
        this.adEventEmitterProvider = DoubleCheck.provider(new AdEventEmitterFactory(adConfigModule,
                this.adConfigStateProvider));
        // Request data combines its module, the background executor, app request info, the emitter
        // and device info; the ad reporter, the recursive and fallback renderers, the render task
        // and ad rendering all read it.
        this.requestDataProvider = DoubleCheck.provider(new RequestDataFactory(requestDataModule,
                ParentComponent.backgroundExecutor(parent), this.appRequestInfoProvider, this.adEventEmitterProvider,
                ParentComponent.deviceInfo(parent)));
        // One tracking session feeds both the tracking signal, which becomes the first entry of
        // the ad event listener list, and the app status signal source.
        this.trackingSessionProvider = DoubleCheck.provider(new TrackingSessionFactory(
                ParentComponent.context(parent), ParentComponent.uiExecutor(parent)));
        this.trackingSignalProvider = new TrackingSignalFactory(trackingModule, this.trackingSessionProvider);
        // Wraps the queryInfo constructor argument as given; the query task and the query-info
        // signal source are the providers that read it.
        this.queryInfoProvider = InstanceFactory.createNullable(queryInfo);
        // The query task joins the scheduler from initializeBase with the query info; six query
        // listeners, for task events, loads, network events, opens, impressions and clicks, each
        // wrap this same provider together with the singleton factory.
        this.queryTaskProvider = DoubleCheck.provider(new QueryTaskFactory(this.taskSchedulerProvider,
                this.queryInfoProvider));
        this.queryTaskListenerProvider = DoubleCheck.provider(new QueryTaskListenerFactory(this.queryTaskProvider,
                SingletonFactory.create()));
        // The renderer task uses the request context and the parent's request timeout; the
        // renderer task, network and click listeners each wrap it with the singleton factory.
        this.rendererTaskProvider = DoubleCheck.provider(new RendererTaskFactory(this.requestContextProvider,
                ParentComponent.requestTimeout(parent)));
        this.rendererTaskListenerProvider = DoubleCheck.provider(new RendererTaskListenerFactory(
                this.rendererTaskProvider, SingletonFactory.create()));
        // The same three inputs, ad listener module, listener executor and singleton, are used by
        // every ad-level listener factory here, for events, network, opens, clicks, loads,
        // impressions, closes, failures and metadata.
        this.adEventListenerProvider = new AdEventListenerFactory(adListenerModule, this.listenerExecutorProvider,
                SingletonFactory.create());
        // A listener collection from the event listeners module; it joins the ad event list
        // through addAll as a group rather than as one entry.
        this.loadedListenersProvider = new LoadedListenersFactory(eventListenersModule);
        // Debug signals join inspector settings with ad config and its state; the debug load,
        // debug network and debug event listeners all wrap this provider.
        this.debugSignalsProvider = DoubleCheck.provider(new DebugSignalsFactory(
                ParentComponent.inspectorSettings(parent), this.adConfigProvider, this.adConfigStateProvider));
        this.debugLoadListenerProvider = new DebugLoadListenerFactory(this.debugSignalsProvider,
                SingletonFactory.create());
        // Web view state is a plain factory over the window context, while the tracker and build
        // tracker made from it are DoubleCheck-wrapped; the tracker also reaches the preference
        // and web view signal sources and the ad load context.
        this.webViewStateProvider = new WebViewStateFactory(this.windowContextProvider);
        this.webViewTrackerProvider = DoubleCheck.provider(new WebViewTrackerFactory(this.windowContextProvider,
                this.webViewStateProvider));
        this.adBuildTrackerProvider = DoubleCheck.provider(new AdBuildTrackerFactory(this.buildProvider,
                this.windowContextProvider));

        // Signal sources; most are wrapped together with the scheduled executor.
        this.deviceSignalProvider = new DeviceSignalFactory(ParentComponent.deviceSignals(parent),
                this.adConfigProvider, ParentComponent.context(parent), ParentComponent.packageManager(parent));
        // Device signals draw on the parent's device signal store, ad config, context and package
        // manager before the source factory pairs them with the parent's scheduled executor.
        this.deviceSignalSourceProvider = new DeviceSignalSourceFactory(this.deviceSignalProvider,
                ParentComponent.scheduledExecutor(parent));
        // The module's own signal sources feed the extra source list below, the renderer selector,
        // and getModuleSignalSourcesProvider.
        this.moduleSignalSourcesProvider = new ModuleSignalSourcesFactory(requestModule);
        this.moduleSignalSourceSetProvider = new ModuleSignalSourceSetFactory(this.moduleSignalSourcesProvider);
        // The builder arguments (1, 1) count one add and one addAll below: the module source set
        // goes in as a collection and an absent value as a single entry. The adapter signal, the
        // click signal source and the adapter version source share this list.
        ListBuilderImpl extraSignalSources = ListBuilder.builder(1, 1);
        extraSignalSources.addAll(this.moduleSignalSourceSetProvider);
        extraSignalSources.add(AbsentValueFactory.create());
        this.extraSignalSourcesProvider = extraSignalSources.build();
        this.adapterSignalProvider = new AdapterSignalFactory(SingletonFactory.create(),
                ParentComponent.context(parent), this.extraSignalSourcesProvider);
        this.adapterSignalSourceProvider = new AdapterSignalSourceFactory(this.adapterSignalProvider,
                ParentComponent.scheduledExecutor(parent));
        // The network signal reads three parent services, network state, the connectivity manager
        // and the telephony manager, next to the singleton factory.
        this.networkSignalProvider = new NetworkSignalFactory(SingletonFactory.create(),
                ParentComponent.networkState(parent), ParentComponent.connectivityManager(parent),
                ParentComponent.telephonyManager(parent));
        this.networkSignalSourceProvider = new NetworkSignalSourceFactory(this.networkSignalProvider,
                ParentComponent.scheduledExecutor(parent));
        this.windowStateSignalProvider = new WindowStateSignalFactory(this.windowContextProvider,
                SingletonFactory.create());
        this.windowStateSignalSourceProvider = new WindowStateSignalSourceFactory(this.windowStateSignalProvider,
                ParentComponent.scheduledExecutor(parent));
        this.localeSignalProvider = new LocaleSignalFactory(ParentComponent.context(parent),
                SingletonFactory.create());
        this.localeSignalSourceProvider = new LocaleSignalSourceFactory(this.localeSignalProvider,
                ParentComponent.scheduledExecutor(parent));
        this.batterySignalProvider = new BatterySignalFactory(SingletonFactory.create(),
                ParentComponent.context(parent));
        this.batterySignalSourceProvider = new BatterySignalSourceFactory(this.batterySignalProvider,
                ParentComponent.scheduledExecutor(parent));
        this.audioSignalProvider = new AudioSignalFactory(SingletonFactory.create(), ParentComponent.context(parent),
                ParentComponent.flags(parent), ParentComponent.audioManager(parent));
        this.audioSignalSourceProvider = new AudioSignalSourceFactory(this.audioSignalProvider,
                ParentComponent.scheduledExecutor(parent));
        // Unlike the signal and source pairs around it, the static device source reads the
        // parent's device signals directly with no separate signal factory; the memory source
        // below does the same with memory info.
        this.staticDeviceSignalSourceProvider = new StaticDeviceSignalSourceFactory(
                ParentComponent.deviceSignals(parent), ParentComponent.scheduledExecutor(parent));
        this.displaySignalProvider = new DisplaySignalFactory(SingletonFactory.create(),
                ParentComponent.context(parent));
        this.displaySignalSourceProvider = new DisplaySignalSourceFactory(this.displaySignalProvider,
                ParentComponent.scheduledExecutor(parent));
        this.memorySignalSourceProvider = new MemorySignalSourceFactory(ParentComponent.memoryInfo(parent),
                ParentComponent.scheduledExecutor(parent));
        this.timeSignalProvider = new TimeSignalFactory(SingletonFactory.create());
        this.timeSignalSourceProvider = new TimeSignalSourceFactory(this.timeSignalProvider,
                ParentComponent.scheduledExecutor(parent));
        this.storageSignalProvider = new StorageSignalFactory(ParentComponent.storageInfo(parent),
                SingletonFactory.create(), ParentComponent.context(parent));
        this.storageSignalSourceProvider = new StorageSignalSourceFactory(this.storageSignalProvider,
                ParentComponent.scheduledExecutor(parent));
        this.buildSignalProvider = new BuildSignalFactory(SingletonFactory.create());
        this.buildSignalSourceProvider = new BuildSignalSourceFactory(this.buildSignalProvider,
                ParentComponent.scheduledExecutor(parent));
        this.browserSignalProvider = new BrowserSignalFactory(ParentComponent.browserSettings(parent));
        this.browserSignalSourceProvider = new BrowserSignalSourceFactory(this.browserSignalProvider,
                ParentComponent.scheduledExecutor(parent));
        this.packageSignalProvider = new PackageSignalFactory(SingletonFactory.create(),
                ParentComponent.packageManager(parent));
        this.packageSignalSourceProvider = new PackageSignalSourceFactory(this.packageSignalProvider,
                ParentComponent.scheduledExecutor(parent));
        this.telephonySignalProvider = new TelephonySignalFactory(SingletonFactory.create(),
                ParentComponent.context(parent));
        this.telephonySignalSourceProvider = new TelephonySignalSourceFactory(this.telephonySignalProvider,
                ParentComponent.scheduledExecutor(parent));
        // The signal config argument is wrapped as given, and the config signal is the only
        // provider that reads it.
        this.signalConfigProvider = InstanceFactory.createNullable(signalConfig);
        this.configSignalProvider = new ConfigSignalFactory(this.signalConfigProvider);
        this.configSignalSourceProvider = new ConfigSignalSourceFactory(this.configSignalProvider,
                ParentComponent.scheduledExecutor(parent));
        // The request signal takes the parent's request configuration, ad config and an absent
        // value next to the singleton factory.
        this.requestSignalProvider = new RequestSignalFactory(SingletonFactory.create(),
                ParentComponent.requestConfiguration(parent), this.adConfigProvider, AbsentValueFactory.create());
        this.requestSignalSourceProvider = new RequestSignalSourceFactory(this.requestSignalProvider,
                ParentComponent.scheduledExecutor(parent));
        this.sessionSignalProvider = new SessionSignalFactory(SingletonFactory.create());
        this.sessionSignalSourceProvider = new SessionSignalSourceFactory(this.sessionSignalProvider,
                ParentComponent.scheduledExecutor(parent));
        this.inspectorSignalProvider = new InspectorSignalFactory(SingletonFactory.create(),
                ParentComponent.inspectorSettings(parent));
        this.inspectorSignalSourceProvider = new InspectorSignalSourceFactory(this.inspectorSignalProvider,
                ParentComponent.scheduledExecutor(parent));
        this.layoutSignalProvider = new LayoutSignalFactory(SingletonFactory.create(), this.adConfigProvider);
        this.layoutSignalSourceProvider = new LayoutSignalSourceFactory(this.layoutSignalProvider,
                ParentComponent.scheduledExecutor(parent));
        this.consentSignalProvider = new ConsentSignalFactory(SingletonFactory.create(), this.adConfigProvider,
                ParentComponent.consentInfo(parent));
        this.consentSignalSourceProvider = new ConsentSignalSourceFactory(this.consentSignalProvider,
                ParentComponent.scheduledExecutor(parent));
        this.orientationSignalProvider = new OrientationSignalFactory(ParentComponent.context(parent),
                SingletonFactory.create(), this.adConfigProvider, ParentComponent.flags(parent));
        this.orientationSignalSourceProvider = new OrientationSignalSourceFactory(this.orientationSignalProvider,
                ParentComponent.scheduledExecutor(parent));
        this.volumeSignalProvider = new VolumeSignalFactory(ParentComponent.flags(parent), SingletonFactory.create());
        this.volumeSignalSourceProvider = new VolumeSignalSourceFactory(this.volumeSignalProvider,
                ParentComponent.scheduledExecutor(parent));
        this.accessibilitySignalProvider = new AccessibilitySignalFactory(SingletonFactory.create(),
                ParentComponent.context(parent));
        // This source breaks the executor pairing: its second input is the context, and it joins
        // the signal list through addAll as a collection, as the session source does.
        this.accessibilitySignalSourceProvider = new AccessibilitySignalSourceFactory(
                this.accessibilitySignalProvider, ParentComponent.context(parent));
        this.connectivitySignalProvider = new ConnectivitySignalFactory(ParentComponent.context(parent),
                ParentComponent.connectivityInfo(parent));
        this.connectivitySignalSourceProvider = new ConnectivitySignalSourceFactory(this.connectivitySignalProvider,
                ParentComponent.scheduledExecutor(parent));
        this.inputSignalProvider = new InputSignalFactory(SingletonFactory.create(), ParentComponent.context(parent));
        this.inputSignalSourceProvider = new InputSignalSourceFactory(this.inputSignalProvider,
                ParentComponent.scheduledExecutor(parent));
        // The preference source reads the web view tracker alongside ad config and preferences, so
        // it depends on the tracker created before the signal block.
        this.preferenceSignalSourceProvider = new PreferenceSignalSourceFactory(SingletonFactory.create(),
                this.adConfigProvider, this.webViewTrackerProvider, ParentComponent.preferences(parent));
        // Click events from the click event module feed the click signal source together with the
        // window context and the extra source list.
        this.clickEventSourceProvider = new ClickEventSourceFactory(clickEventModule);
        this.clickSignalSourceProvider = new ClickSignalSourceFactory(SingletonFactory.create(),
                this.clickEventSourceProvider, this.windowContextProvider, this.extraSignalSourcesProvider);
        // The registry runs on the background and UI executors; the request listener built on it
        // feeds the listener bridge, the app status source and six request reporters for loads,
        // network events, opens, events, impressions and clicks. The impression and click
        // reporters are built in initializeListeners, which is one reason that method runs near
        // the end of the constructor.
        this.requestListenerRegistryProvider = DoubleCheck.provider(new RequestListenerRegistryFactory(
                ParentComponent.backgroundExecutor(parent), ParentComponent.uiExecutor(parent),
                this.adConfigProvider));
        this.requestListenerProvider = DoubleCheck.provider(new RequestListenerFactory(
                ParentComponent.backgroundExecutor(parent), this.requestListenerRegistryProvider));
        this.adListenerBridgeProvider = new AdListenerBridgeFactory(adConfigModule, this.requestListenerProvider);
        // The app status source takes nine providers, including the listener bridge and request
        // listener just built, so it must follow them.
        this.appStatusSignalSourceProvider = new AppStatusSignalSourceFactory(ParentComponent.context(parent),
                this.adListenerBridgeProvider, ParentComponent.appStatus(parent), this.requestListenerProvider,
                this.trackingSessionProvider, this.adConfigProvider, this.requestContextProvider,
                ParentComponent.requestHeaders(parent), ParentComponent.installInfo(parent));
        this.adIdSignalSourceProvider = new AdIdSignalSourceFactory(ParentComponent.backgroundExecutor(parent),
                this.adConfigProvider);
        this.adapterVersionSignalSourceProvider = new AdapterVersionSignalSourceFactory(
                this.extraSignalSourcesProvider);
        this.adFormatProvider = new AdFormatFactory(adConfigModule);
        this.adFormatSignalSourceProvider = new AdFormatSignalSourceFactory(this.adFormatProvider);
        this.webViewSignalSourceProvider = new WebViewSignalSourceFactory(this.webViewStateProvider,
                this.webViewTrackerProvider, ParentComponent.context(parent), this.requestContextProvider);
        this.queryInfoSignalSourceProvider = new QueryInfoSignalSourceFactory(this.queryInfoProvider);
        this.measurementSignalSourceProvider = new MeasurementSignalSourceFactory(SingletonFactory.create(),
                this.adConfigProvider, ParentComponent.flags(parent), ParentComponent.uiExecutor(parent));
        // The cache store runs on the parent's lightweight executor; the cache signal source is
        // its only consumer.
        this.cacheStoreProvider = DoubleCheck.provider(new CacheStoreFactory(
                ParentComponent.lightweightExecutor(parent), ParentComponent.context(parent),
                SingletonFactory.create()));
        this.cacheSignalSourceProvider = new CacheSignalSourceFactory(this.cacheStoreProvider,
                SingletonFactory.create(), ParentComponent.scheduledExecutor(parent));
        // One SDK state provider is shared by the SDK signal source and the RTB adapter.
        this.sdkStateProvider = DoubleCheck.provider(new SdkStateFactory(ParentComponent.networkState(parent)));
        this.sdkSignalSourceProvider = new SdkSignalSourceFactory(SingletonFactory.create(),
                ParentComponent.scheduledExecutor(parent), AbsentValueFactory.create(),
                ParentComponent.sdkStatus(parent), this.windowContextProvider, this.adConfigProvider,
                this.sdkStateProvider, ParentComponent.networkState(parent), ParentComponent.threadPoolState(parent));
        // Reads the request id and config state from initializeBase and takes neither context nor
        // executor.
        this.timingSignalSourceProvider = new TimingSignalSourceFactory(this.requestIdProvider,
                this.adConfigStateProvider);
        this.paramsSignalSourceProvider = new ParamsSignalSourceFactory(SingletonFactory.create(),
                ParentComponent.scheduledExecutor(parent), AbsentValueFactory.create(), this.windowContextProvider,
                this.adConfigProvider, ParentComponent.adSettings(parent));
        this.permissionsSignalSourceProvider = new PermissionsSignalSourceFactory(ParentComponent.context(parent),
                ParentComponent.packageManager(parent), ParentComponent.scheduledExecutor(parent),
                SingletonFactory.create());
        this.contextSignalSourceProvider = new ContextSignalSourceFactory(ParentComponent.context(parent));
        this.topicsSignalSourceProvider = new TopicsSignalSourceFactory(ParentComponent.preferences(parent),
                ParentComponent.context(parent), SingletonFactory.create(), ParentComponent.scheduledExecutor(parent),
                this.topicsApiClientProvider, this.adConfigProvider, ParentComponent.flags(parent));
        // The builder arguments (42, 2) equal the 42 single add calls and the 2 addAll calls, for
        // the session and accessibility sources, that follow, 44 entries in all. The parent's
        // default signal source sits between the cache and SDK sources.
        ListBuilderImpl signalSources = ListBuilder.builder(42, 2);
        signalSources.add(this.deviceSignalSourceProvider);
        signalSources.add(this.adapterSignalSourceProvider);
        signalSources.add(this.networkSignalSourceProvider);
        signalSources.add(this.windowStateSignalSourceProvider);
        signalSources.add(this.localeSignalSourceProvider);
        signalSources.add(this.batterySignalSourceProvider);
        signalSources.add(this.audioSignalSourceProvider);
        signalSources.add(this.staticDeviceSignalSourceProvider);
        signalSources.add(this.displaySignalSourceProvider);
        signalSources.add(this.memorySignalSourceProvider);
        signalSources.add(this.timeSignalSourceProvider);
        signalSources.add(this.storageSignalSourceProvider);
        signalSources.add(this.buildSignalSourceProvider);
        signalSources.add(this.browserSignalSourceProvider);
        signalSources.add(this.packageSignalSourceProvider);
        signalSources.add(this.telephonySignalSourceProvider);
        signalSources.add(this.configSignalSourceProvider);
        signalSources.add(this.requestSignalSourceProvider);
        signalSources.addAll(this.sessionSignalSourceProvider);
        signalSources.add(this.inspectorSignalSourceProvider);
        signalSources.add(this.layoutSignalSourceProvider);
        signalSources.add(this.consentSignalSourceProvider);
        signalSources.add(this.orientationSignalSourceProvider);
        signalSources.add(this.volumeSignalSourceProvider);
        signalSources.addAll(this.accessibilitySignalSourceProvider);
        signalSources.add(this.connectivitySignalSourceProvider);
        signalSources.add(this.inputSignalSourceProvider);
        signalSources.add(this.preferenceSignalSourceProvider);
        signalSources.add(this.clickSignalSourceProvider);
        signalSources.add(this.appStatusSignalSourceProvider);
        signalSources.add(this.adIdSignalSourceProvider);
        signalSources.add(this.adapterVersionSignalSourceProvider);
        signalSources.add(this.adFormatSignalSourceProvider);
        signalSources.add(this.webViewSignalSourceProvider);
        signalSources.add(this.queryInfoSignalSourceProvider);
        signalSources.add(this.measurementSignalSourceProvider);
        signalSources.add(this.cacheSignalSourceProvider);
        signalSources.add(ParentComponent.defaultSignalSource(parent));
        signalSources.add(this.sdkSignalSourceProvider);
        signalSources.add(this.timingSignalSourceProvider);
        signalSources.add(this.paramsSignalSourceProvider);
        signalSources.add(this.permissionsSignalSourceProvider);
        signalSources.add(this.contextSignalSourceProvider);
        signalSources.add(this.topicsSignalSourceProvider);
        this.signalSourcesProvider = signalSources.build();
        // The collector combines the full source list with the context, the session logger and the
        // parent's clock; the ad load context is its only consumer.
        this.signalCollectorProvider = new SignalCollectorFactory(ParentComponent.context(parent),
                SingletonFactory.create(), this.signalSourcesProvider, this.adSessionLoggerProvider,
                ParentComponent.clock(parent));
        // The request tracker runs on the background executor with request headers, ad config and
        // state; both the network request listener here and the network request observer in
        // initializeListeners wrap it.
        this.networkRequestTrackerProvider = DoubleCheck.provider(new NetworkRequestTrackerFactory(
                ParentComponent.backgroundExecutor(parent), ParentComponent.requestHeaders(parent),
                this.adConfigProvider, this.adConfigStateProvider));
        this.networkRequestListenerProvider = DoubleCheck.provider(new NetworkRequestListenerFactory(
                this.networkRequestTrackerProvider));
        // The arguments (0, 1) mean no single entries and one collection, the network request
        // listener.
        ListBuilderImpl networkRequestListeners = ListBuilder.builder(0, 1);
        networkRequestListeners.addAll(this.networkRequestListenerProvider);
        this.networkRequestListenersProvider = networkRequestListeners.build();
        this.networkListenerSetProvider = DoubleCheck.provider(new NetworkListenerSetFactory(
                this.networkRequestListenersProvider));
        // The load context gathers twelve inputs, from the build provider and web view state to
        // the signal collector and the network listener set, and is shared by the request executor
        // and the load coordinator.
        this.adLoadContextProvider = new AdLoadContextFactory(this.buildProvider, ParentComponent.flags(parent),
                this.webViewStateProvider, this.userAgentProvider, DefaultLoadOptionsFactory.create(),
                this.webViewTrackerProvider, this.adBuildTrackerProvider, ParentComponent.preferences(parent),
                this.requestIdProvider, this.signalCollectorProvider, this.adConfigProvider,
                this.networkListenerSetProvider);
        // The request executor uses the request counter and retry policy from initializeBase; the
        // queue wraps it, and the queue listener, last in the ad event list, and the queue
        // observer both wrap the queue.
        this.requestExecutorProvider = new RequestExecutorFactory(ParentComponent.context(parent),
                this.adLoadContextProvider, this.requestCounterProvider, this.retryPolicyProvider,
                ParentComponent.preferences(parent));
        this.requestQueueProvider = DoubleCheck.provider(new RequestQueueFactory(this.requestExecutorProvider,
                ParentComponent.preferences(parent)));
        this.requestQueueListenerProvider = DoubleCheck.provider(new RequestQueueListenerFactory(
                this.requestQueueProvider, SingletonFactory.create()));
        // The arguments (5, 2) count five single listeners and two collections, the ad-level event
        // listener and the loaded listeners; the dispatcher built from this list is what
        // adEventDispatcher returns.
        ListBuilderImpl adEventListeners = ListBuilder.builder(5, 2);
        adEventListeners.add(this.trackingSignalProvider);
        adEventListeners.add(this.queryTaskListenerProvider);
        adEventListeners.add(this.rendererTaskListenerProvider);
        adEventListeners.addAll(this.adEventListenerProvider);
        adEventListeners.addAll(this.loadedListenersProvider);
        adEventListeners.add(this.debugLoadListenerProvider);
        adEventListeners.add(this.requestQueueListenerProvider);
        this.adEventListenersProvider = adEventListeners.build();
        this.adEventDispatcherProvider = DoubleCheck.provider(new AdEventDispatcherFactory(eventListenersModule,
                this.adEventListenersProvider));
        // The ad reporter pulls in request data, flags, the listener bridge, app status, window
        // context, unit id, a timestamp and two executors; the render task and ad rendering take
        // it, and getAdReporterProvider exposes it.
        this.adUnitIdProvider = new AdUnitIdFactory(adConfigModule);
        this.timestampProvider = DoubleCheck.provider(TimestampFactory.create());
        this.adReporterProvider = DoubleCheck.provider(new AdReporterFactory(this.requestDataProvider,
                ParentComponent.flags(parent), this.adListenerBridgeProvider, ParentComponent.appStatus(parent),
                this.windowContextProvider, this.adUnitIdProvider, this.timestampProvider,
                ParentComponent.backgroundExecutor(parent), ParentComponent.lightweightExecutor(parent)));

        // Renderers, looked up by name.
        this.moduleRendererConfigProvider = new ModuleRendererConfigFactory(requestModule);
        // The options and the render listeners are read by both the recursive and the fallback
        // renderer.
        this.rendererOptionsProvider = new RendererOptionsFactory(adConfigModule);
        this.renderListenersProvider = new RenderListenersFactory(eventListenersModule);
        this.recursiveRendererProvider = new RecursiveRendererFactory(ParentComponent.adSettings(parent),
                this.moduleRendererConfigProvider, this.rendererOptionsProvider, this.renderListenersProvider,
                this.requestDataProvider, this.adEventEmitterProvider);
        // Holds the single recursive native renderer under its name; the selector receives this
        // map together with the adapter and first-party maps.
        MapBuilderImpl recursiveRenderers = MapBuilder.builder(1);
        recursiveRenderers.put("RecursiveRendererNative", this.recursiveRendererProvider);
        this.recursiveRenderersProvider = recursiveRenderers.build();
        // Wraps this component itself while the constructor is still running; the third-party and
        // RTB ad views and the first-party renderer receive it.
        this.componentInstanceProvider = InstanceFactory.create(this);
        this.thirdPartyAdViewProvider = new ThirdPartyAdViewFactory(this.windowContextProvider,
                this.componentInstanceProvider, ParentComponent.webViewSettings(parent));
        // The same delegating factory builds two renderers that share the build provider and
        // adapter registry and differ only in adapter source and view: the parent's third-party
        // adapters with the third-party view here, and the RTB adapter with the RTB view below.
        this.thirdPartyRendererProvider = new DelegatingRendererFactory(this.buildProvider,
                ParentComponent.adapterRegistry(parent), ParentComponent.thirdPartyAdapters(parent),
                this.thirdPartyAdViewProvider);
        this.rtbAdapterProvider = new RtbAdapterFactory(this.sdkStateProvider, ParentComponent.networkState(parent));
        this.rtbAdViewProvider = new RtbAdViewFactory(this.windowContextProvider, this.componentInstanceProvider,
                ParentComponent.flags(parent));
        this.rtbRendererProvider = new DelegatingRendererFactory(this.buildProvider,
                ParentComponent.adapterRegistry(parent), this.rtbAdapterProvider, this.rtbAdViewProvider);
        // Two named adapter renderers; the builder size 2 matches the two puts.
        MapBuilderImpl adapterRenderers = MapBuilder.builder(2);
        adapterRenderers.put("ThirdPartyRenderer", this.thirdPartyRendererProvider);
        adapterRenderers.put("RtbRendererNative", this.rtbRendererProvider);
        this.adapterRenderersProvider = adapterRenderers.build();
        // Cache and pool both use SingleCheck; the pool draws on the cache and the background
        // executor, and the web view loader is its only consumer.
        this.webViewCacheProvider = SingleCheck.provider(new WebViewCacheFactory(ParentComponent.context(parent)));
        this.webViewPoolProvider = SingleCheck.provider(new WebViewPoolFactory(this.webViewCacheProvider,
                ParentComponent.backgroundExecutor(parent), SingletonFactory.create()));
        // The viewability tracker runs on the scheduled executor with the session logger; it goes
        // into the web view and is exposed through getViewabilityTrackerProvider.
        this.viewabilityTrackerProvider = DoubleCheck.provider(new ViewabilityTrackerFactory(
                ParentComponent.context(parent), ParentComponent.scheduledExecutor(parent),
                ParentComponent.viewabilitySettings(parent), this.adSessionLoggerProvider));
        this.htmlLoaderProvider = new HtmlLoaderFactory(ParentComponent.htmlSettings(parent));
        // The web view takes ten inputs, including the task scheduler from initializeBase and the
        // HTML loader; the web view client and loader both receive it.
        this.webViewProvider = DoubleCheck.provider(new WebViewFactory(WebViewSettingsFactory.create(),
                this.windowContextProvider, ParentComponent.lightweightExecutor(parent),
                this.viewabilityTrackerProvider, ParentComponent.flags(parent), ParentComponent.webViewStore(parent),
                this.taskSchedulerProvider, this.htmlLoaderProvider, ParentComponent.webViewMonitor(parent),
                ParentComponent.displayMetrics(parent)));
        // A single events provider with no inputs, shared by the web view client, the web view
        // loader and the first-party renderer.
        this.webViewEventsProvider = DoubleCheck.provider(WebViewEventsFactory.create());
        this.adWebViewClientProvider = DoubleCheck.provider(new AdWebViewClientFactory(this.adConfigProvider,
                ParentComponent.webViewSettings(parent), this.webViewProvider, this.windowContextProvider,
                ParentComponent.clock(parent), ParentComponent.deviceInfo(parent),
                ParentComponent.webViewFeatures(parent), this.webViewEventsProvider));
        // The loader repeats most of the web view's inputs and adds the pool, the client and the
        // web view itself, seventeen providers in all.
        this.adWebViewLoaderProvider = new AdWebViewLoaderFactory(this.windowContextProvider,
                this.webViewPoolProvider, ParentComponent.lightweightExecutor(parent), ParentComponent.flags(parent),
                ParentComponent.webViewStore(parent), this.taskSchedulerProvider, SingletonFactory.create(),
                this.adConfigProvider, this.adWebViewClientProvider, this.webViewProvider,
                ParentComponent.scheduledExecutor(parent), ParentComponent.clock(parent),
                ParentComponent.deviceInfo(parent), ParentComponent.webViewFeatures(parent),
                this.webViewEventsProvider, ParentComponent.webViewMonitor(parent),
                ParentComponent.displayMetrics(parent));
        // Starts a chain where each factory takes the one before it: loader, web view renderer,
        // first-party view, first-party renderer.
        this.adWebViewRendererProvider = new AdWebViewRendererFactory(SingletonFactory.create(),
                this.adWebViewLoaderProvider);
        this.firstPartyAdViewProvider = new FirstPartyAdViewFactory(SingletonFactory.create(),
                this.adWebViewLoaderProvider, this.adWebViewRendererProvider);
        this.firstPartyRendererProvider = new FirstPartyRendererFactory(this.componentInstanceProvider,
                SingletonFactory.create(), this.firstPartyAdViewProvider, ParentComponent.firstPartyOptions(parent),
                this.webViewEventsProvider, this.requestContextProvider);
        // The first-party map holds one entry under the FirstPartyRenderer name.
        MapBuilderImpl firstPartyRenderers = MapBuilder.builder(1);
        firstPartyRenderers.put("FirstPartyRenderer", this.firstPartyRendererProvider);
        this.firstPartyRenderersProvider = firstPartyRenderers.build();
        // The fallback renderer reads the same options, render listeners and module config as the
        // recursive one, plus HTML settings, and reaches the selector outside any name map.
        this.fallbackRendererProvider = DoubleCheck.provider(new FallbackRendererFactory(
                ParentComponent.adSettings(parent), this.rendererOptionsProvider, this.renderListenersProvider,
                this.moduleRendererConfigProvider, ParentComponent.htmlSettings(parent), this.requestDataProvider));
        // The selector receives three name-keyed maps, the fallback renderer and the module signal
        // sources; the render task and ad rendering both read it.
        this.rendererSelectorProvider = DoubleCheck.provider(new RendererSelectorFactory(
                this.recursiveRenderersProvider, this.adapterRenderersProvider, this.firstPartyRenderersProvider,
                this.fallbackRendererProvider, this.moduleSignalSourcesProvider));
        this.renderTaskProvider = new RenderTaskFactory(SingletonFactory.create(),
                ParentComponent.scheduledExecutor(parent), this.rendererSelectorProvider, this.requestDataProvider,
                this.adReporterProvider);
        // Ad rendering combines thirteen inputs, among them the event dispatcher, reporter,
        // selector and render task; the load coordinator is its only consumer.
        this.adRenderingProvider = new AdRenderingFactory(ParentComponent.context(parent), this.buildProvider,
                this.requestDataProvider, this.adEventDispatcherProvider, this.adReporterProvider,
                ParentComponent.deviceInfo(parent), this.rendererSelectorProvider, SingletonFactory.create(),
                ParentComponent.scheduledExecutor(parent), this.adEventEmitterProvider, this.adSessionLoggerProvider,
                this.renderTaskProvider, this.requestContextProvider);
        // Together with the query load listener this forms the two load listeners; only the
        // builder below combines them.
        this.requestLoadedReporterProvider = new RequestLoadedReporterFactory(reporterModule,
                this.requestListenerProvider);
        this.queryLoadListenerProvider = DoubleCheck.provider(new QueryLoadListenerFactory(this.queryTaskProvider,
                SingletonFactory.create()));
        // The arguments (2, 0) count two single listeners, the request loaded reporter and the
        // query load listener; the set built from them goes to the coordinator.
        ListBuilderImpl loadListeners = ListBuilder.builder(2, 0);
        loadListeners.add(this.requestLoadedReporterProvider);
        loadListeners.add(this.queryLoadListenerProvider);
        this.loadListenersProvider = loadListeners.build();
        this.loadListenerSetProvider = DoubleCheck.provider(new LoadListenerSetFactory(this.loadListenersProvider));
        // An instance provider created over null, passed to the load coordinator in its options
        // slot.
        this.nullableOptionsProvider = InstanceFactory.createNullable(null);

        // Network adapter chain.
        this.networkConfigProvider = new NetworkConfigFactory(ParentComponent.context(parent));
        // The HTTP client from the parent's client config is shared by the HTTP request factory
        // and the prefetch request factory.
        this.httpClientProvider = new HttpClientFactory(ParentComponent.httpClientConfig(parent));
        // The HTTP request provider feeds both the network fetcher and the network task.
        this.httpRequestProvider = new HttpRequestFactory(ParentComponent.context(parent), SingletonFactory.create(),
                RequestPriorityFactory.create(), ParentComponent.httpSettings(parent), this.httpClientProvider,
                ParentComponent.userAgentString(parent), RequestMethodFactory.create(),
                ParentComponent.eventLogger(parent));
        this.networkFetcherProvider = new NetworkFetcherFactory(SingletonFactory.create(), this.networkConfigProvider,
                this.httpRequestProvider, ParentComponent.eventLogger(parent), ParentComponent.context(parent),
                ParentComponent.flags(parent));
        this.networkResponseParserProvider = new NetworkResponseParserFactory(this.windowContextProvider,
                SingletonFactory.create());
        // The network task joins the system clock with the response parser and the HTTP request
        // provider; the network adapter wraps it.
        this.networkTaskProvider = new NetworkTaskFactory(SystemClockFactory.create(), SingletonFactory.create(),
                this.networkResponseParserProvider, this.httpRequestProvider);
        // The adapter adds ad config, the scheduled executor, the request counter from
        // initializeBase and the session logger around the network task.
        this.networkAdapterProvider = new NetworkAdapterFactory(ParentComponent.context(parent), this.adConfigProvider,
                this.networkTaskProvider, SingletonFactory.create(), ParentComponent.scheduledExecutor(parent),
                this.requestCounterProvider, this.adSessionLoggerProvider);
        // Built with ProviderMapBuilder rather than MapBuilder; its single "Network" entry goes to
        // the request runner.
        ProviderMapBuilderImpl networkAdapters = ProviderMapBuilder.builder(1);
        networkAdapters.put("Network", this.networkAdapterProvider);
        this.networkAdaptersProvider = networkAdapters.build();
        this.requestNetworkReporterProvider = new RequestNetworkReporterFactory(reporterModule,
                this.requestListenerProvider);
        this.queryNetworkListenerProvider = DoubleCheck.provider(new QueryNetworkListenerFactory(
                this.queryTaskProvider, SingletonFactory.create()));
        this.networkEventReporterProvider = DoubleCheck.provider(new NetworkEventReporterFactory(
                ParentComponent.context(parent), this.adConfigProvider, ParentComponent.flags(parent),
                ParentComponent.preferences(parent), ParentComponent.connectivityManager(parent),
                ParentComponent.eventLogger(parent)));
        this.networkEventListenerProvider = DoubleCheck.provider(new NetworkEventListenerFactory(networkEventModule,
                this.networkEventReporterProvider));
        this.networkErrorListenerProvider = DoubleCheck.provider(new NetworkErrorListenerFactory(networkEventModule,
                ParentComponent.errorReporter(parent)));
        this.rendererNetworkListenerProvider = DoubleCheck.provider(new RendererNetworkListenerFactory(
                this.rendererTaskProvider, SingletonFactory.create()));
        this.networkListenerProvider = new NetworkListenerFactory(adListenerModule, this.listenerExecutorProvider,
                SingletonFactory.create());
        this.networkListenersProvider = new NetworkListenersFactory(eventListenersModule);
        this.debugNetworkListenerProvider = new DebugNetworkListenerFactory(this.debugSignalsProvider,
                SingletonFactory.create());
        this.networkLoggerProvider = new NetworkLoggerFactory(ParentComponent.context(parent),
                ParentComponent.storageInfo(parent));
        this.networkLogListenerProvider = DoubleCheck.provider(new NetworkLogListenerFactory(
                this.networkLoggerProvider, SingletonFactory.create()));
        // The arguments (7, 2) count seven single listeners and two collections, the ad-level
        // network listener and the module's network listeners.
        ListBuilderImpl networkEventListeners = ListBuilder.builder(7, 2);
        networkEventListeners.add(this.requestNetworkReporterProvider);
        networkEventListeners.add(this.queryNetworkListenerProvider);
        networkEventListeners.add(this.networkEventListenerProvider);
        networkEventListeners.add(this.networkErrorListenerProvider);
        networkEventListeners.add(this.rendererNetworkListenerProvider);
        networkEventListeners.addAll(this.networkListenerProvider);
        networkEventListeners.addAll(this.networkListenersProvider);
        networkEventListeners.add(this.debugNetworkListenerProvider);
        networkEventListeners.add(this.networkLogListenerProvider);
        this.networkEventListenersProvider = networkEventListeners.build();
        // The dispatcher over this list goes both to the request runner and to the prefetch
        // loader.
        this.networkEventDispatcherProvider = new NetworkEventDispatcherFactory(this.networkEventListenersProvider);
        this.networkRequestRunnerProvider = new NetworkRequestRunnerFactory(this.networkAdaptersProvider,
                SingletonFactory.create(), this.networkEventDispatcherProvider);
        // The cache chain: the lookup uses context and scheduled executor, the task adds the
        // system clock, and the loader adds the build provider.
        this.cacheLookupProvider = new CacheLookupFactory(ParentComponent.context(parent),
                ParentComponent.scheduledExecutor(parent));
        this.cacheTaskProvider = new CacheTaskFactory(SystemClockFactory.create(), SingletonFactory.create(),
                this.cacheLookupProvider);
        this.cachedAdLoaderProvider = new CachedAdLoaderFactory(SingletonFactory.create(), this.cacheTaskProvider,
                this.buildProvider);
        // The prefetch chain mirrors the cache chain but adds a request factory that shares the
        // HTTP client; the loader also takes the network event dispatcher.
        this.prefetchLookupProvider = new PrefetchLookupFactory(ParentComponent.context(parent),
                ParentComponent.scheduledExecutor(parent));
        this.prefetchRequestProvider = new PrefetchRequestFactory(ParentComponent.context(parent),
                ParentComponent.prefetchSettings(parent), ParentComponent.prefetchStore(parent),
                RequestMethodFactory.create(), this.httpClientProvider, SingletonFactory.create(),
                RequestPriorityFactory.create());
        this.prefetchTaskProvider = new PrefetchTaskFactory(SystemClockFactory.create(), SingletonFactory.create(),
                this.prefetchLookupProvider, this.prefetchRequestProvider);
        this.prefetchLoaderProvider = new PrefetchLoaderFactory(this.networkEventDispatcherProvider,
                this.prefetchTaskProvider, this.buildProvider, this.adConfigProvider, ParentComponent.flags(parent),
                ParentComponent.eventLogger(parent), this.adSessionLoggerProvider, ParentComponent.context(parent),
                SingletonFactory.create());
        // The coordinator brings together fourteen providers spanning request building, the
        // handler registry, rendering, load listeners, fetching, the load context, network
        // running, the emitter and the cached and prefetch loaders; adLoadCoordinator returns its
        // result.
        this.adLoadCoordinatorProvider = DoubleCheck.provider(new AdLoadCoordinatorFactory(
                this.adRequestBuilderProvider, this.adConfigProvider, this.buildProvider,
                this.gmsgHandlerRegistryProvider, this.adRenderingProvider, this.loadListenerSetProvider,
                this.nullableOptionsProvider, this.networkFetcherProvider, this.adLoadContextProvider,
                SingletonFactory.create(), this.networkRequestRunnerProvider, this.adEventEmitterProvider,
                this.cachedAdLoaderProvider, this.prefetchLoaderProvider));
        // Opens, like clicks below, get an ad-level listener, a module listener collection and a
        // request reporter.
        this.adOpenListenerProvider = new AdOpenListenerFactory(adListenerModule, this.listenerExecutorProvider,
                SingletonFactory.create());
        this.openedListenersProvider = new OpenedListenersFactory(eventListenersModule);
        this.requestOpenReporterProvider = new RequestOpenReporterFactory(reporterModule,
                this.requestListenerProvider);
        this.adClickListenerProvider = new AdClickListenerFactory(adListenerModule, this.listenerExecutorProvider,
                SingletonFactory.create());
        this.clickedListenersProvider = new ClickedListenersFactory(eventListenersModule);
        // Built from the ad config module and reachable only through getAdRefreshProvider.
        this.adRefreshProvider = new AdRefreshFactory(adConfigModule);
        this.requestEventReporterProvider = new RequestEventReporterFactory(reporterModule,
                this.requestListenerProvider);
        this.queryOpenListenerProvider = DoubleCheck.provider(new QueryOpenListenerFactory(this.queryTaskProvider,
                SingletonFactory.create()));
        // Called only now because it wraps the request listener, query task, renderer task,
        // request queue and network request tracker providers created above; calling it earlier
        // would hand those factories null.
        initializeListeners(clickEventModule, requestModule, reporterModule, trackingModule, networkEventModule,
                adListenerModule, eventListenersModule, adConfigModule, requestDataModule, null, queryInfo,
                signalConfig);
        this.swipeListenersProvider = new SwipeListenersFactory(eventListenersModule);
        this.viewedListenersProvider = new ViewedListenersFactory(eventListenersModule);
        // The debug event listener wraps the debug signals provider, as the debug load and debug
        // network listeners do.
        this.debugEventListenerProvider = new DebugEventListenerFactory(this.debugSignalsProvider,
                SingletonFactory.create());
        this.shownListenersProvider = new ShownListenersFactory(eventListenersModule);
        this.physicalClickListenersProvider = new PhysicalClickListenersFactory(eventListenersModule);
        // The arguments (0, 1) count one collection, the physical click listeners, and no single
        // entries; the dispatcher built on it is exposed through its getter.
        ListBuilderImpl physicalClickListeners = ListBuilder.builder(0, 1);
        physicalClickListeners.addAll(this.physicalClickListenersProvider);
        this.physicalClickListenerSetProvider = physicalClickListeners.build();
        this.physicalClickDispatcherProvider = DoubleCheck.provider(new PhysicalClickDispatcherFactory(
                this.physicalClickListenerSetProvider));
    }

    /**
     * The static getters read fields directly with no checks; this one's field is the first one
     * initializeBase sets.
     */
    public static Provider getAdConfigProvider(AdComponent component) {
        return component.adConfigProvider;
    }

    public static Provider getCompletedListenersProvider(AdComponent component) {
        return component.completedListenersProvider;
    }

    public static Provider getAdReporterProvider(AdComponent component) {
        return component.adReporterProvider;
    }

    /**
     * The only getter that returns a module rather than a provider.
     */
    public static RequestModule getRequestModule(AdComponent component) {
        return component.requestModule;
    }

    /**
     * Returns a field the constructor sets as its final step.
     */
    public static Provider getPhysicalClickDispatcherProvider(AdComponent component) {
        return component.physicalClickDispatcherProvider;
    }

    public static Provider getMetadataDispatcherProvider(AdComponent component) {
        return component.metadataDispatcherProvider;
    }

    public static Provider getAdClickListenerProvider(AdComponent component) {
        return component.adClickListenerProvider;
    }

    public static Provider getAdOpenListenerProvider(AdComponent component) {
        return component.adOpenListenerProvider;
    }

    public static Provider getAdFailureListenerProvider(AdComponent component) {
        return component.adFailureListenerProvider;
    }

    public static Provider getAdImpressionListenerProvider(AdComponent component) {
        return component.adImpressionListenerProvider;
    }

    public static Provider getAdCloseListenerProvider(AdComponent component) {
        return component.adCloseListenerProvider;
    }

    public static Provider getRequestEventReporterProvider(AdComponent component) {
        return component.requestEventReporterProvider;
    }

    public static Provider getRequestOpenReporterProvider(AdComponent component) {
        return component.requestOpenReporterProvider;
    }

    public static Provider getRequestImpressionReporterProvider(AdComponent component) {
        return component.requestImpressionReporterProvider;
    }

    public static Provider getRequestClickReporterProvider(AdComponent component) {
        return component.requestClickReporterProvider;
    }

    public static Provider getWebViewProvider(AdComponent component) {
        return component.webViewProvider;
    }

    public static Provider getAdSessionLoggerProvider(AdComponent component) {
        return component.adSessionLoggerProvider;
    }

    public static Provider getViewabilityTrackerProvider(AdComponent component) {
        return component.viewabilityTrackerProvider;
    }

    public static Provider getOpenedListenersProvider(AdComponent component) {
        return component.openedListenersProvider;
    }

    public static Provider getResumedListenersProvider(AdComponent component) {
        return component.resumedListenersProvider;
    }

    public static Provider getDebugEventListenerProvider(AdComponent component) {
        return component.debugEventListenerProvider;
    }

    public static Provider getStartedListenersProvider(AdComponent component) {
        return component.startedListenersProvider;
    }

    public static Provider getNetworkRequestObserverProvider(AdComponent component) {
        return component.networkRequestObserverProvider;
    }

    public static Provider getAdEventEmitterProvider(AdComponent component) {
        return component.adEventEmitterProvider;
    }

    public static Provider getQueryOpenListenerProvider(AdComponent component) {
        return component.queryOpenListenerProvider;
    }

    public static Provider getQueryImpressionListenerProvider(AdComponent component) {
        return component.queryImpressionListenerProvider;
    }

    public static Provider getQueryClickListenerProvider(AdComponent component) {
        return component.queryClickListenerProvider;
    }

    public static Provider getWindowContextProvider(AdComponent component) {
        return component.windowContextProvider;
    }

    public static Provider getRendererClickListenerProvider(AdComponent component) {
        return component.rendererClickListenerProvider;
    }

    public static Provider getImpressionListenersProvider(AdComponent component) {
        return component.impressionListenersProvider;
    }

    public static Provider getDisposedListenersProvider(AdComponent component) {
        return component.disposedListenersProvider;
    }

    public static Provider getClosedListenersProvider(AdComponent component) {
        return component.closedListenersProvider;
    }

    public static Provider getClickedListenersProvider(AdComponent component) {
        return component.clickedListenersProvider;
    }

    public static Provider getFailedListenersProvider(AdComponent component) {
        return component.failedListenersProvider;
    }

    public static Provider getViewedListenersProvider(AdComponent component) {
        return component.viewedListenersProvider;
    }

    public static Provider getLeftApplicationListenersProvider(AdComponent component) {
        return component.leftApplicationListenersProvider;
    }

    public static Provider getPausedListenersProvider(AdComponent component) {
        return component.pausedListenersProvider;
    }

    public static Provider getAdConfigStateProvider(AdComponent component) {
        return component.adConfigStateProvider;
    }

    public static Provider getRewardListenersProvider(AdComponent component) {
        return component.rewardListenersProvider;
    }

    public static Provider getModuleSignalSourcesProvider(AdComponent component) {
        return component.moduleSignalSourcesProvider;
    }

    public static Provider getRequestQueueObserverProvider(AdComponent component) {
        return component.requestQueueObserverProvider;
    }

    public static Provider getShownListenersProvider(AdComponent component) {
        return component.shownListenersProvider;
    }

    public static Provider getVideoListenersProvider(AdComponent component) {
        return component.videoListenersProvider;
    }

    public static Provider getAdRefreshProvider(AdComponent component) {
        return component.adRefreshProvider;
    }

    public static Provider getSwipeListenersProvider(AdComponent component) {
        return component.swipeListenersProvider;
    }

    /**
     * Sets the core providers in dependency order: ad config, session logger, config state,
     * request context and request builder, then the task scheduler, stage configs, pipeline,
     * monitor, listener executor, request counter and retry chain, ending with the task-listener
     * list that the constructor's ack handler takes. Of its parameters only the ad config and ad
     * listener modules are read.
     */
    public final void initializeBase(ClickEventModule clickEventModule, RequestModule requestModule,
            RequestReporterModule reporterModule, TrackingModule trackingModule, NetworkEventModule networkEventModule,
            AdListenerModule adListenerModule, EventListenersModule eventListenersModule,
            AdConfigModule adConfigModule, RequestDataModule requestDataModule, ReportingModule reportingModule,
            QueryInfo queryInfo, SignalConfig signalConfig) {
        // A plain factory over the module; the config state, request context and request builder
        // right after it take this provider, and many constructor steps read it later.
        this.adConfigProvider = new AdConfigFactory(adConfigModule);
        ParentComponent parent = this.parentComponent;
        this.adSessionLoggerProvider = DoubleCheck.provider(new AdSessionLoggerFactory(
                ParentComponent.eventLogger(parent)));
        this.adConfigStateProvider = DoubleCheck.provider(new AdConfigStateFactory(this.adConfigProvider));
        // The request context joins context, timeout, UI executor, config and state with request
        // settings; the renderer task, task monitor and several signal sources reuse it.
        this.requestContextProvider = DoubleCheck.provider(new RequestContextFactory(ParentComponent.context(parent),
                ParentComponent.requestTimeout(parent), ParentComponent.uiExecutor(parent), this.adConfigProvider,
                this.adConfigStateProvider, AbsentValueFactory.create(), ParentComponent.requestSettings(parent)));
        this.adRequestBuilderProvider = new AdRequestBuilderFactory(ParentComponent.adSettings(parent),
                ParentComponent.context(parent), ParentComponent.flags(parent), this.adConfigProvider,
                SingletonFactory.create(), AbsentValueFactory.create(), this.adSessionLoggerProvider,
                this.requestContextProvider);
        this.userAgentProvider = new UserAgentFactory(ParentComponent.context(parent));
        // The request id provider is shared by the task scheduler, the ad load context and the
        // timing signal source.
        this.requestIdProvider = DoubleCheck.provider(RequestIdFactory.create());
        this.taskSchedulerProvider = DoubleCheck.provider(new TaskSchedulerFactory(ParentComponent.context(parent),
                this.userAgentProvider, ParentComponent.flags(parent), DefaultRequestTypeFactory.create(),
                this.requestIdProvider));
        this.signalsTaskConfigProvider = DoubleCheck.provider(SignalsTaskConfigFactory.create());
        this.rendererTaskConfigProvider = DoubleCheck.provider(RendererTaskConfigFactory.create());
        // Keyed by AdStage rather than by string, with two entries for the signals and renderer
        // stages; the pipeline reads this map with the scheduler.
        MapBuilderImpl taskConfigs = MapBuilder.builder(2);
        taskConfigs.put(AdStage.SIGNALS, this.signalsTaskConfigProvider);
        taskConfigs.put(AdStage.RENDERER, this.rendererTaskConfigProvider);
        this.taskConfigsProvider = taskConfigs.build();
        this.taskPipelineProvider = new TaskPipelineFactory(this.taskSchedulerProvider, this.taskConfigsProvider);
        this.taskPipelineListenerProvider = DoubleCheck.provider(new TaskPipelineListenerFactory(
                SingletonFactory.create(), this.taskPipelineProvider));
        // The arguments (2, 0) count the two fixed listeners, timeout and latency, that the task
        // monitor receives.
        ListBuilderImpl defaultTaskListeners = ListBuilder.builder(2, 0);
        defaultTaskListeners.add(TaskTimeoutListenerFactory.create());
        defaultTaskListeners.add(TaskLatencyListenerFactory.create());
        this.defaultTaskListenersProvider = defaultTaskListeners.build();
        this.taskMonitorProvider = DoubleCheck.provider(new TaskMonitorFactory(this.requestContextProvider,
                this.defaultTaskListenersProvider, ParentComponent.backgroundExecutor(parent)));
        this.taskMonitorListenerProvider = DoubleCheck.provider(new TaskMonitorListenerFactory(
                this.taskMonitorProvider, SingletonFactory.create()));
        // The listener executor, from listener and ad settings, is the one every ad-level listener
        // factory in this component takes.
        this.listenerExecutorProvider = DoubleCheck.provider(new ListenerExecutorFactory(
                ParentComponent.listenerSettings(parent), ParentComponent.adSettings(parent)));
        this.adLoadListenerProvider = new AdLoadListenerFactory(adListenerModule, this.listenerExecutorProvider,
                SingletonFactory.create());
        // The request counter is shared by the throttler here and later by the request executor
        // and the network adapter.
        this.requestCounterProvider = DoubleCheck.provider(RequestCounterFactory.create());
        // Builds a chain in which each provider takes the previous one: connectivity checker,
        // retry policy, backoff policy, throttler, throttle listener.
        this.connectivityCheckerProvider = new ConnectivityCheckerFactory(ParentComponent.context(parent));
        this.retryPolicyProvider = new RetryPolicyFactory(this.connectivityCheckerProvider,
                ParentComponent.retrySettings(parent));
        this.backoffPolicyProvider = new BackoffPolicyFactory(this.retryPolicyProvider,
                ParentComponent.preferences(parent));
        this.requestThrottlerProvider = new RequestThrottlerFactory(this.requestCounterProvider,
                this.backoffPolicyProvider);
        this.throttleListenerProvider = DoubleCheck.provider(new ThrottleListenerFactory(this.requestThrottlerProvider,
                SingletonFactory.create()));
        // The arguments (2, 2) count the monitor and throttle listeners as single entries and the
        // pipeline and load listeners as collections; this list is the one the ack handler wraps.
        ListBuilderImpl taskListeners = ListBuilder.builder(2, 2);
        taskListeners.addAll(this.taskPipelineListenerProvider);
        taskListeners.add(this.taskMonitorListenerProvider);
        taskListeners.addAll(this.adLoadListenerProvider);
        taskListeners.add(this.throttleListenerProvider);
        this.taskListenersProvider = taskListeners.build();
    }

    /**
     * Builds the impression, close, click, failure, metadata and lifecycle listener providers; it
     * reads only its modules and fields the constructor has already set, so it must not be called
     * before them.
     */
    public final void initializeListeners(ClickEventModule clickEventModule, RequestModule requestModule,
            RequestReporterModule reporterModule, TrackingModule trackingModule, NetworkEventModule networkEventModule,
            AdListenerModule adListenerModule, EventListenersModule eventListenersModule,
            AdConfigModule adConfigModule, RequestDataModule requestDataModule, ReportingModule reportingModule,
            QueryInfo queryInfo, SignalConfig signalConfig) {
        this.adImpressionListenerProvider = new AdImpressionListenerFactory(adListenerModule,
                this.listenerExecutorProvider, SingletonFactory.create());
        this.impressionListenersProvider = new ImpressionListenersFactory(eventListenersModule);
        this.requestImpressionReporterProvider = new RequestImpressionReporterFactory(reporterModule,
                this.requestListenerProvider);
        this.queryImpressionListenerProvider = DoubleCheck.provider(new QueryImpressionListenerFactory(
                this.queryTaskProvider, SingletonFactory.create()));
        this.adCloseListenerProvider = new AdCloseListenerFactory(adListenerModule, this.listenerExecutorProvider,
                SingletonFactory.create());
        this.closedListenersProvider = new ClosedListenersFactory(eventListenersModule);
        this.leftApplicationListenersProvider = new LeftApplicationListenersFactory(eventListenersModule);
        this.rewardListenersProvider = new RewardListenersFactory(eventListenersModule);
        this.videoListenersProvider = new VideoListenersFactory(eventListenersModule);
        this.pausedListenersProvider = new PausedListenersFactory(eventListenersModule);
        // The click reporter is DoubleCheck-wrapped, unlike the other request reporters, which are
        // plain factories.
        this.requestClickReporterProvider = DoubleCheck.provider(new RequestClickReporterFactory(reporterModule,
                this.requestListenerProvider));
        this.networkRequestObserverProvider = DoubleCheck.provider(new NetworkRequestObserverFactory(
                this.networkRequestTrackerProvider));
        this.queryClickListenerProvider = DoubleCheck.provider(new QueryClickListenerFactory(this.queryTaskProvider,
                SingletonFactory.create()));
        this.rendererClickListenerProvider = DoubleCheck.provider(new RendererClickListenerFactory(
                this.rendererTaskProvider, SingletonFactory.create()));
        this.adFailureListenerProvider = new AdFailureListenerFactory(adListenerModule, this.listenerExecutorProvider,
                SingletonFactory.create());
        this.failedListenersProvider = new FailedListenersFactory(eventListenersModule);
        this.resumedListenersProvider = new ResumedListenersFactory(eventListenersModule);
        this.requestQueueObserverProvider = DoubleCheck.provider(new RequestQueueObserverFactory(
                this.requestQueueProvider, SingletonFactory.create()));
        this.adMetadataListenerProvider = new AdMetadataListenerFactory(adListenerModule,
                this.listenerExecutorProvider, SingletonFactory.create());
        this.metadataListenersProvider = new MetadataListenersFactory(eventListenersModule);
        // The arguments (0, 2) count two collections, the ad-level metadata listener and the
        // module's metadata listeners.
        ListBuilderImpl metadataListeners = ListBuilder.builder(0, 2);
        metadataListeners.addAll(this.adMetadataListenerProvider);
        metadataListeners.addAll(this.metadataListenersProvider);
        this.metadataListenerSetProvider = metadataListeners.build();
        this.metadataDispatcherProvider = DoubleCheck.provider(new MetadataDispatcherFactory(
                this.metadataListenerSetProvider));
        this.startedListenersProvider = new StartedListenersFactory(eventListenersModule);
        this.completedListenersProvider = new CompletedListenersFactory(eventListenersModule);
        this.disposedListenersProvider = new DisposedListenersFactory(eventListenersModule);
    }

    /**
     * Calls get on the coordinator provider and casts the result; a provider yielding another type
     * would fail here with a ClassCastException.
     */
    @Override
    public final AdLoadCoordinator adLoadCoordinator() {
        return (AdLoadCoordinator) this.adLoadCoordinatorProvider.get();
    }

    /**
     * Returns the dispatcher built over the seven-part ad event listener list.
     */
    @Override
    public final AdEventDispatcher adEventDispatcher() {
        return (AdEventDispatcher) this.adEventDispatcherProvider.get();
    }

    /**
     * Creates a child component from the parent component, this component and the given modules;
     * the last argument is null.
     */
    @Override
    public final ViewAdComponent newViewAdComponent(AdSourceModule sourceModule, TaskSource taskSource,
            ViewAdModule viewAdModule) {
        return new ViewAdComponentImpl(this.parentComponent, this.self, sourceModule, taskSource, viewAdModule, null);
    }

    /**
     * Same shape as newViewAdComponent, with a full-screen module in place of the view module.
     */
    @Override
    public final FullScreenAdComponent newFullScreenAdComponent(AdSourceModule sourceModule, TaskSource taskSource,
            FullScreenAdModule fullScreenAdModule) {
        return new FullScreenAdComponentImpl(this.parentComponent, this.self, sourceModule, taskSource,
                fullScreenAdModule, null);
    }

    /**
     * Returns the session logger made in initializeBase from the parent's event logger.
     */
    @Override
    public final AdSessionLogger adSessionLogger() {
        return (AdSessionLogger) this.adSessionLoggerProvider.get();
    }
}
