/*
 * Builds the provider graph for one ad component and hands out the objects that loading,
 * rendering, signals and listener callbacks need. The constructor first stores parent and two
 * modules, then calls initialize, which builds the request parameters, request tracking, task
 * graph, reporting, listener registry and preload state. After that it builds, in order, the event
 * monitor, the command maps, forty-two signal providers, the renderer and ad-source maps, the
 * listener lists, and last the ad loader pipeline that draws most of them together. A factory
 * receives each provider at the moment it is constructed, so a provider has to be assigned on an
 * earlier line than any factory that takes it. Providers wrapped in DoubleCheck are cached and
 * shared by every consumer that holds them. The graph is read through the overriding accessors,
 * the static getters, and newRequestComponent, which builds a request component from this instance
 * and its parent.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

/**
 * Provider graph of an ad component; request-scoped components are created through
 * {@link #newRequestComponent}.
 */
public final class AdComponent2 extends AdComponentBase {
    /**
     * All twenty-five non-final provider fields, from here down to preloadStateProvider, are
     * assigned inside initialize rather than in the constructor body, which is why they cannot be
     * final. The constructor calls initialize before its own wiring, so any factory below that
     * takes one of these fields receives the assigned provider and not null.
     */
    public Provider preloadManagerProvider;
    public Provider preloadListenerProvider;
    public Provider eventListenersProvider;
    public Provider requestParamsProvider;
    public Provider versionInfoProvider;
    public Provider adRequestInfoProvider;
    public Provider requestTrackerProvider;
    public Provider adLoaderProvider;
    public Provider adSizeProvider;
    public Provider requestCounterProvider;
    public Provider taskGraphProvider;
    public Provider signalsTaskProvider;
    public Provider rendererTaskProvider;
    public Provider taskMapProvider;
    public Provider taskRunnerProvider;
    public Provider taskRunnerListenersProvider;
    public Provider reportersProvider;
    public Provider reportingDispatcherProvider;
    public Provider reportingListenerProvider;
    public Provider listenerRegistryProvider;
    public Provider registryListenersProvider;
    public Provider preloadedAdStoreProvider;
    public Provider preloadConfigProvider;
    public Provider preloadSchedulerProvider;
    public Provider preloadStateProvider;
    /**
     * Holds this same instance. newRequestComponent passes it to each AdRequestComponent it
     * builds.
     */
    public final AdComponent2 self = this;
    /**
     * Source of every ParentComponent provider call in this class. It is assigned before
     * initialize runs, because initialize reads it through the field.
     */
    public final ParentComponent parent;
    /**
     * requestModule is kept so that requestParams() can read it after construction.
     */
    public final RequestModule requestModule;
    /**
     * eventModule is kept for adEventBus() and getEventModule.
     */
    public final EventModule eventModule;
    /**
     * Wraps eventListenersProvider, the list that ends initialize. This provider is not cached,
     * but eventMonitorProvider, which takes it, is.
     */
    public final Provider eventDispatcherProvider;
    /**
     * The cached event monitor is shared by the ad request monitor, signal generator, third-party
     * and RTB renderers, response processor, redirect and asset processors and the pipeline, so
     * all of them report to one monitor instance.
     */
    public final Provider eventMonitorProvider;
    public final Provider setAppMeasurementNpaProvider;
    public final Provider setInspectorServerDataProvider;
    public final Provider appSettingsCommandsProvider;
    /**
     * One cached configuration built from requestModule and the context. It is shared by the
     * cookie command, ad format, ad unit info, request monitor, config, consent and mediation
     * signals, server request, web view, first-party renderer, both adapter loaders and the
     * network request builder.
     */
    public final Provider adConfigurationProvider;
    public final Provider setCookieProvider;
    public final Provider setRenderInBrowserProvider;
    public final Provider contentUrlOptedOutSettingProvider;
    public final Provider contentVerticalOptedOutSettingProvider;
    public final Provider setAppMeasurementConsentConfigProvider;
    public final Provider setInspectorGestureProvider;
    public final Provider setTestModeProvider;
    public final Provider setPrivacyPreservingApiConsentProvider;
    public final Provider topicsApiProvider;
    public final Provider invokeGetTopicsApiProvider;
    public final Provider adRequestCommandsProvider;
    /**
     * Combines the two string-keyed command maps: app settings with two entries and ad request
     * commands with nine. The pipeline receives it.
     */
    public final Provider commandRegistryProvider;
    public final Provider resultProcessorConfigProvider;
    /**
     * Cached and built from requestModule and adRequestInfoProvider. It is shared by the result
     * processor, recursive renderer, response processor and pipeline, and
     * getAdRequestParcelProvider exposes it.
     */
    public final Provider adRequestParcelProvider;
    public final Provider resultProcessorProvider;
    public final Provider appStateMonitorProvider;
    public final Provider appStateListenerProvider;
    public final Provider unfilledAdModuleProvider;
    /**
     * Cached task graph for the ad. It is shared by the task-graph load, request, impression,
     * closed, failed and metadata listeners, so each of them reports to one graph.
     */
    public final Provider adTaskGraphProvider;
    public final Provider taskGraphLoadListenerProvider;
    public final Provider requestTimingProvider;
    public final Provider timingLoadListenerProvider;
    public final Provider loadListenersProvider;
    public final Provider loadEventListenersProvider;
    public final Provider inspectorSessionProvider;
    public final Provider inspectorLoadListenerProvider;
    public final Provider adFormatProvider;
    public final Provider adUnitInfoProvider;
    public final Provider adRequestMonitorProvider;
    public final Provider networkStateSignalProvider;
    public final Provider timedNetworkStateSignalProvider;
    public final Provider defaultOptionsSetProvider;
    public final Provider optionsSignalProvider;
    public final Provider timedOptionsSignalProvider;
    public final Provider appInfoSignalProvider;
    public final Provider timedAppInfoSignalProvider;
    public final Provider adConfigSignalProvider;
    public final Provider timedAdConfigSignalProvider;
    public final Provider screenSignalProvider;
    public final Provider timedScreenSignalProvider;
    public final Provider audioSignalProvider;
    public final Provider timedAudioSignalProvider;
    public final Provider memorySignalProvider;
    public final Provider timedMemorySignalProvider;
    public final Provider timedLocationSignalProvider;
    public final Provider webViewSignalProvider;
    public final Provider timedWebViewSignalProvider;
    public final Provider timedVolumeSignalProvider;
    public final Provider localeSignalProvider;
    public final Provider timedLocaleSignalProvider;
    public final Provider connectionSignalProvider;
    public final Provider timedConnectionSignalProvider;
    public final Provider timeZoneSignalProvider;
    public final Provider timedTimeZoneSignalProvider;
    public final Provider browserSignalProvider;
    public final Provider timedBrowserSignalProvider;
    public final Provider connectivitySignalProvider;
    public final Provider timedConnectivitySignalProvider;
    public final Provider deviceSignalProvider;
    public final Provider timedDeviceSignalProvider;
    public final Provider providerModuleProvider;
    public final Provider moduleSignalProvider;
    public final Provider timedModuleSignalProvider;
    public final Provider displaySignalProvider;
    public final Provider timedDisplaySignalProvider;
    public final Provider buildSignalProvider;
    public final Provider timedBuildSignalProvider;
    public final Provider inspectorSignalProvider;
    public final Provider timedInspectorSignalProvider;
    public final Provider requestParamsSignalProvider;
    public final Provider timedRequestParamsSignalProvider;
    public final Provider batterySignalProvider;
    public final Provider timedBatterySignalProvider;
    public final Provider packageSignalProvider;
    public final Provider timedPackageSignalProvider;
    public final Provider flagsSignalProvider;
    public final Provider timedFlagsSignalProvider;
    public final Provider permissionSignalProvider;
    public final Provider permissionSignalsProvider;
    public final Provider cameraSignalProvider;
    public final Provider timedCameraSignalProvider;
    public final Provider accessibilitySignalProvider;
    public final Provider timedAccessibilitySignalProvider;
    public final Provider adIdInfoProvider;
    public final Provider adIdentifierProvider;
    public final Provider adIdentifierParamProvider;
    public final Provider adIdSignalProvider;
    public final Provider appSetSignalProvider;
    public final Provider optionsSetSignalProvider;
    public final Provider contentInfoProvider;
    public final Provider contentInfoSignalProvider;
    public final Provider adUnitSignalProvider;
    public final Provider unfilledAdSignalProvider;
    public final Provider deviceInfoSignalProvider;
    public final Provider webViewPreloaderProvider;
    public final Provider webViewPreloaderSignalProvider;
    public final Provider privacySettingsProvider;
    public final Provider consentSignalProvider;
    public final Provider requestCountSignalProvider;
    public final Provider mediationSignalProvider;
    public final Provider networkTypeSignalProvider;
    public final Provider contextSignalProvider;
    public final Provider topicsSignalProvider;
    /**
     * The list of forty-two signal sources assembled in the constructor. The signal collector
     * receives it.
     */
    public final Provider signalSourcesProvider;
    public final Provider signalCollectorProvider;
    public final Provider queryInfoCacheProvider;
    public final Provider queryInfoListenerProvider;
    public final Provider queryInfoListenersProvider;
    public final Provider queryInfoEventEmitterProvider;
    public final Provider signalGeneratorProvider;
    public final Provider preloadSignalLoaderProvider;
    public final Provider preloadCoordinatorProvider;
    public final Provider preloadCoordinatorListenerProvider;
    public final Provider adLoadListenersProvider;
    public final Provider adLoadEventEmitterProvider;
    public final Provider requestTypeProvider;
    public final Provider serverTransactionProvider;
    public final Provider serverRequestProvider;
    /**
     * Wraps this component itself so that renderers and adapter loaders can reach it.
     */
    public final Provider componentProvider;
    public final Provider webViewLoaderProvider;
    public final Provider offlineCacheProvider;
    public final Provider adWebViewProvider;
    public final Provider firstPartyRendererProvider;
    public final Provider rendererOptionsProvider;
    public final Provider rendererEventListenersProvider;
    public final Provider recursiveRendererProvider;
    public final Provider adapterLoaderProvider;
    public final Provider thirdPartyRendererProvider;
    public final Provider rtbAdapterLoaderProvider;
    public final Provider rtbSignalsProvider;
    public final Provider rtbRendererProvider;
    public final Provider renderersProvider;
    public final Provider rendererSelectorProvider;
    public final Provider rendererChainProvider;
    public final Provider adResponseProcessorProvider;
    public final Provider adRequestListenerProvider;
    public final Provider taskGraphRequestListenerProvider;
    public final Provider adRequestListenerSetProvider;
    public final Provider adRequestEventEmitterProvider;
    public final Provider absentInstanceProvider;
    public final Provider nativeAssetLoaderProvider;
    public final Provider nativeAdConfigProvider;
    public final Provider nativeImageLoaderProvider;
    public final Provider nativeAdLoaderProvider;
    public final Provider networkRequestBuilderProvider;
    public final Provider networkLoaderProvider;
    public final Provider networkAdSourceProvider;
    public final Provider adSourcesProvider;
    public final Provider impressionListenerProvider;
    public final Provider taskGraphImpressionListenerProvider;
    public final Provider omidSessionProvider;
    public final Provider omidImpressionListenerProvider;
    public final Provider omidPartnerListenerProvider;
    public final Provider timingImpressionListenerProvider;
    public final Provider impressionListenersProvider;
    public final Provider impressionEventListenersProvider;
    public final Provider inspectorImpressionListenerProvider;
    public final Provider connectionMonitorProvider;
    public final Provider connectionImpressionListenerProvider;
    public final Provider impressionListenerSetProvider;
    public final Provider impressionEventEmitterProvider;
    public final Provider adSourceLoaderProvider;
    public final Provider redirectHandlerProvider;
    public final Provider redirectLoaderProvider;
    public final Provider redirectProcessorProvider;
    public final Provider assetDownloaderProvider;
    public final Provider mediaAssetLoaderProvider;
    public final Provider assetLoaderProvider;
    public final Provider assetProcessorProvider;
    public final Provider adLoaderPipelineProvider;
    public final Provider adClickListenersProvider;
    public final Provider adClickEventListenersProvider;
    public final Provider adOpenedListenerProvider;
    public final Provider adOpenedListenersProvider;
    public final Provider adOpenedEventListenersProvider;
    public final Provider adLoadedCallbackProvider;
    public final Provider adClosedListenerProvider;
    public final Provider taskGraphAdClosedListenerProvider;
    public final Provider adClosedListenersProvider;
    public final Provider adClosedEventListenersProvider;
    public final Provider adLeftApplicationEventListenersProvider;
    public final Provider adFailedListenerProvider;
    public final Provider taskGraphAdFailedListenerProvider;
    public final Provider adFailedListenersProvider;
    public final Provider adFailedEventListenersProvider;
    public final Provider appEventListenersProvider;
    public final Provider videoEventListenersProvider;
    public final Provider rewardEventListenersProvider;
    public final Provider adMetadataListenerProvider;
    public final Provider queryInfoMetadataListenerProvider;
    public final Provider taskGraphMetadataListenerProvider;
    public final Provider timingMetadataListenerProvider;
    public final Provider adMetadataListenersProvider;
    public final Provider adMetadataEventListenersProvider;
    public final Provider paidEventListenersProvider;
    public final Provider preloadEventListenerProvider;
    public final Provider adShownListenersProvider;
    public final Provider adShownEventListenersProvider;
    public final Provider adShownListenerSetProvider;
    public final Provider adShownEventEmitterProvider;
    public final Provider viewabilityEventListenersProvider;
    public final Provider videoLifecycleEventListenersProvider;
    public final Provider immersiveModeEventListenersProvider;
    public final Provider adOverlayEventListenersProvider;
    public final Provider adOverlayListenerSetProvider;
    public final Provider adOverlayEventEmitterProvider;
    public final Provider swipeEventListenersProvider;
    public final Provider delayedImpressionEventListenersProvider;

    /**
     * parent and the modules are the only inputs. unfilledAdModule and providerModule pass through
     * createNullable, so null is accepted for either of them. The remaining wiring happens in
     * three stages: store fields, initialize, then the constructor's own chain.
     */
    public AdComponent2(ParentComponent parent, AdListenerModule adListenerModule, AppStateModule appStateModule, OmidModule omidModule, ListenerSetModule listenerSetModule, EventModule eventModule, RequestModule requestModule, ResultProcessorModule resultProcessorModule, TabModule tabModule, UnfilledAdModule unfilledAdModule, ProviderModule providerModule, DivArtifactModule divArtifactModule) {
        // This is stored before initialize, because initialize passes this.parent to its
        // ParentComponent calls. If the two were swapped, those calls would receive a null parent.
        this.parent = parent;
        this.requestModule = requestModule;
        this.eventModule = eventModule;
        // Runs before anything else is wired, because later lines take fields that only initialize
        // assigns: eventListenersProvider on the next line, plus requestParams, adRequestInfo,
        // requestTracker, versionInfo, taskGraph, adSize, requestCounter, listenerRegistry,
        // preloadedAdStore, preloadScheduler and adLoader. Java copies each field's current value
        // into the factory, so if initialize were called later, those factories would keep null.
        initialize(adListenerModule, appStateModule, omidModule, listenerSetModule, eventModule, requestModule, resultProcessorModule, null, unfilledAdModule, providerModule);
        eventDispatcherProvider = new EventDispatcherFactory(eventListenersProvider);
        // DoubleCheck caches the monitor. The executor comes from the parent, and the dispatcher
        // built on the previous line supplies the events.
        eventMonitorProvider = DoubleCheck.provider(new EventMonitorFactory(SingletonFactory.create(), ParentComponent.scheduledExecutorProvider(parent), eventDispatcherProvider));
        setAppMeasurementNpaProvider = new SetAppMeasurementNpaFactory(ParentComponent.measurementConsentProvider(parent));
        setInspectorServerDataProvider = new SetInspectorServerDataFactory(ParentComponent.inspectorProvider(parent));
        // The builder size of 2 matches the two puts that follow. The keys are the command names
        // under which commandRegistryProvider finds each provider.
        MapBuilderImpl appSettingsCommands = MapBuilder.builder(2);
        appSettingsCommands.put("setAppMeasurementNPA", setAppMeasurementNpaProvider);
        appSettingsCommands.put("setInspectorServerData", setInspectorServerDataProvider);
        appSettingsCommandsProvider = appSettingsCommands.build();
        // Wrapped in DoubleCheck so that every consumer listed on the field shares one
        // configuration. It has to come before setCookieProvider, which takes it on the next line.
        adConfigurationProvider = DoubleCheck.provider(new AdConfigurationFactory(requestModule, ParentComponent.contextProvider(parent)));
        setCookieProvider = new SetCookieFactory(adConfigurationProvider);
        setRenderInBrowserProvider = new SetRenderInBrowserFactory(ParentComponent.browserSettingsProvider(parent));
        // Cached, while the vertical setting on the next line, which also reads preferences, is a
        // plain factory.
        contentUrlOptedOutSettingProvider = DoubleCheck.provider(new ContentUrlOptedOutSettingFactory(ParentComponent.preferencesProvider(parent)));
        contentVerticalOptedOutSettingProvider = new ContentVerticalOptedOutSettingFactory(ParentComponent.preferencesProvider(parent));
        setAppMeasurementConsentConfigProvider = new SetAppMeasurementConsentConfigFactory(ParentComponent.contextProvider(parent));
        setInspectorGestureProvider = new SetInspectorGestureFactory(ParentComponent.inspectorProvider(parent));
        setTestModeProvider = new SetTestModeFactory(ParentComponent.inspectorProvider(parent));
        // The only use of SingleCheckProvider in this class. Its factory takes no inputs.
        setPrivacyPreservingApiConsentProvider = SingleCheckProvider.provider(SetPrivacyPreservingApiConsentFactory.create());
        // Shared by the topics command on the next line and by topicsSignalProvider, which is
        // built further down.
        topicsApiProvider = new TopicsApiFactory(ParentComponent.contextProvider(parent));
        invokeGetTopicsApiProvider = new InvokeGetTopicsApiFactory(topicsApiProvider);
        // The builder size of 9 matches the nine puts below. Adding a command means keeping the
        // size and the number of puts in step.
        MapBuilderImpl adRequestCommands = MapBuilder.builder(9);
        adRequestCommands.put("setCookie", setCookieProvider);
        adRequestCommands.put("setRenderInBrowser", setRenderInBrowserProvider);
        adRequestCommands.put("contentUrlOptedOutSetting", contentUrlOptedOutSettingProvider);
        adRequestCommands.put("contentVerticalOptedOutSetting", contentVerticalOptedOutSettingProvider);
        adRequestCommands.put("setAppMeasurementConsentConfig", setAppMeasurementConsentConfigProvider);
        adRequestCommands.put("setInspectorGesture", setInspectorGestureProvider);
        adRequestCommands.put("setTestMode", setTestModeProvider);
        adRequestCommands.put("setPrivacyPreservingApiConsent", setPrivacyPreservingApiConsentProvider);
        adRequestCommands.put("invokeGetTopicsApiWithRecordObservation", invokeGetTopicsApiProvider);
        adRequestCommandsProvider = adRequestCommands.build();
        // Not cached. The pipeline is the only consumer here, and it takes this registry.
        commandRegistryProvider = new CommandRegistryFactory(appSettingsCommandsProvider, adRequestCommandsProvider);
        resultProcessorConfigProvider = new ResultProcessorConfigFactory(ParentComponent.clockProvider(parent), ParentComponent.buildInfoProvider(parent), ParentComponent.sdkConfigurationProvider(parent));
        // Must follow initialize, because it takes adRequestInfoProvider. resultProcessorProvider
        // on the next line takes this parcel, so the order between the two matters.
        adRequestParcelProvider = DoubleCheck.provider(new AdRequestParcelFactory(requestModule, adRequestInfoProvider));
        // Cached. It is shared by the recursive renderer, server request, renderer chain and
        // response processor, all of which are built further down.
        resultProcessorProvider = DoubleCheck.provider(new ResultProcessorFactory(resultProcessorModule, ParentComponent.applicationProvider(parent), resultProcessorConfigProvider, adRequestParcelProvider, ParentComponent.uiExecutorProvider(parent)));
        // Cached, so the app-state listener below and adIdSignalProvider read one monitor.
        appStateMonitorProvider = DoubleCheck.provider(new AppStateMonitorFactory(ParentComponent.contextProvider(parent), ParentComponent.deviceInfoProvider(parent)));
        // Not cached. It is the first entry added to the ad load listener list.
        appStateListenerProvider = new AppStateListenerFactory(appStateModule, appStateMonitorProvider);
        // createNullable lets a null unfilledAdModule through. Both the task graph and
        // unfilledAdSignalProvider read this provider.
        unfilledAdModuleProvider = InstanceFactory.createNullable(unfilledAdModule);
        // Combines taskGraphProvider from initialize with the possibly empty unfilled module, and
        // caches the result for the six task-graph listeners.
        adTaskGraphProvider = DoubleCheck.provider(new AdTaskGraphFactory(taskGraphProvider, unfilledAdModuleProvider));
        taskGraphLoadListenerProvider = DoubleCheck.provider(new TaskGraphLoadListenerFactory(adTaskGraphProvider, SingletonFactory.create()));
        // Cached timing tracker over requestTrackerProvider. The timing load, impression and
        // metadata listeners all share it.
        requestTimingProvider = DoubleCheck.provider(new RequestTimingFactory(requestTrackerProvider, ParentComponent.eventLoggerProvider(parent)));
        timingLoadListenerProvider = DoubleCheck.provider(new TimingLoadListenerFactory(requestTimingProvider, SingletonFactory.create()));
        // Every factory built from listenerSetModule and listenerRegistryProvider
        // contributes a collection, not a single listener, which is why these are added with
        // addCollectionProvider.
        loadListenersProvider = new LoadListenersFactory(listenerSetModule, listenerRegistryProvider, SingletonFactory.create());
        // Every *EventListenersFactory in this class takes only eventModule. These are also
        // added as collections wherever they join a list.
        loadEventListenersProvider = new LoadEventListenersFactory(eventModule);
        // Cached. It is shared by the inspector load listener, the inspector impression listener,
        // and each listener that createInspectorListener builds.
        inspectorSessionProvider = DoubleCheck.provider(new InspectorSessionFactory(ParentComponent.inspectorProvider(parent), requestParamsProvider, adRequestInfoProvider));
        inspectorLoadListenerProvider = new InspectorLoadListenerFactory(inspectorSessionProvider, SingletonFactory.create());
        // A plain factory over the cached configuration. adUnitInfo, adUnitSignal and
        // signalGenerator take it, and the static adFormatProvider accessor returns it.
        adFormatProvider = new AdFormatFactory(adConfigurationProvider);
        adUnitInfoProvider = DoubleCheck.provider(new AdUnitInfoFactory(adConfigurationProvider, adFormatProvider));
        // Pairs the shared event monitor with the shared configuration. signalGeneratorProvider
        // takes it.
        adRequestMonitorProvider = DoubleCheck.provider(new AdRequestMonitorFactory(eventMonitorProvider, adConfigurationProvider));
        networkStateSignalProvider = new NetworkStateSignalFactory(ParentComponent.locationSettingsProvider(parent), requestParamsProvider, ParentComponent.contextProvider(parent), ParentComponent.connectivityProvider(parent));
        // Each of the signals from here to the accessibility signal is paired with a Timed factory
        // that takes it plus the parent's scheduled executor. Only the timed member of each pair
        // joins signalSources.
        timedNetworkStateSignalProvider = new TimedNetworkStateSignalFactory(networkStateSignalProvider, ParentComponent.scheduledExecutorProvider(parent));
        // The sizes 1 and 0 match the single addProvider call below. The resulting set feeds
        // optionsSignalProvider and optionsSetSignalProvider.
        ListBuilderImpl defaultOptions = ListBuilder.builder(1, 0);
        defaultOptions.addProvider(DefaultOptionsFactory.create());
        defaultOptionsSetProvider = defaultOptions.build();
        optionsSignalProvider = new OptionsSignalFactory(SingletonFactory.create(), ParentComponent.contextProvider(parent), defaultOptionsSetProvider);
        timedOptionsSignalProvider = new TimedOptionsSignalFactory(optionsSignalProvider, ParentComponent.scheduledExecutorProvider(parent));
        appInfoSignalProvider = new AppInfoSignalFactory(SingletonFactory.create(), ParentComponent.adRequestOptionsProvider(parent), ParentComponent.packageManagerProvider(parent), ParentComponent.telephonyProvider(parent));
        timedAppInfoSignalProvider = new TimedAppInfoSignalFactory(appInfoSignalProvider, ParentComponent.scheduledExecutorProvider(parent));
        adConfigSignalProvider = new AdConfigSignalFactory(adConfigurationProvider, SingletonFactory.create());
        timedAdConfigSignalProvider = new TimedAdConfigSignalFactory(adConfigSignalProvider, ParentComponent.scheduledExecutorProvider(parent));
        screenSignalProvider = new ScreenSignalFactory(ParentComponent.contextProvider(parent), SingletonFactory.create());
        timedScreenSignalProvider = new TimedScreenSignalFactory(screenSignalProvider, ParentComponent.scheduledExecutorProvider(parent));
        audioSignalProvider = new AudioSignalFactory(SingletonFactory.create(), ParentComponent.contextProvider(parent));
        timedAudioSignalProvider = new TimedAudioSignalFactory(audioSignalProvider, ParentComponent.scheduledExecutorProvider(parent));
        memorySignalProvider = new MemorySignalFactory(SingletonFactory.create(), ParentComponent.contextProvider(parent), ParentComponent.flagsProvider(parent), ParentComponent.memoryInfoProvider(parent));
        timedMemorySignalProvider = new TimedMemorySignalFactory(memorySignalProvider, ParentComponent.scheduledExecutorProvider(parent));
        // Has no untimed signal in between: it is built straight from the parent's location
        // settings. The volume signal below is built the same way from audio settings.
        timedLocationSignalProvider = new TimedLocationSignalFactory(ParentComponent.locationSettingsProvider(parent), ParentComponent.scheduledExecutorProvider(parent));
        webViewSignalProvider = new WebViewSignalFactory(SingletonFactory.create(), ParentComponent.contextProvider(parent));
        timedWebViewSignalProvider = new TimedWebViewSignalFactory(webViewSignalProvider, ParentComponent.scheduledExecutorProvider(parent));
        timedVolumeSignalProvider = new TimedVolumeSignalFactory(ParentComponent.audioSettingsProvider(parent), ParentComponent.scheduledExecutorProvider(parent));
        localeSignalProvider = new LocaleSignalFactory(SingletonFactory.create());
        timedLocaleSignalProvider = new TimedLocaleSignalFactory(localeSignalProvider, ParentComponent.scheduledExecutorProvider(parent));
        connectionSignalProvider = new ConnectionSignalFactory(ParentComponent.networkInfoProvider(parent), SingletonFactory.create(), ParentComponent.contextProvider(parent));
        timedConnectionSignalProvider = new TimedConnectionSignalFactory(connectionSignalProvider, ParentComponent.scheduledExecutorProvider(parent));
        timeZoneSignalProvider = new TimeZoneSignalFactory(SingletonFactory.create());
        timedTimeZoneSignalProvider = new TimedTimeZoneSignalFactory(timeZoneSignalProvider, ParentComponent.scheduledExecutorProvider(parent));
        browserSignalProvider = new BrowserSignalFactory(ParentComponent.browserSettingsProvider(parent));
        timedBrowserSignalProvider = new TimedBrowserSignalFactory(browserSignalProvider, ParentComponent.scheduledExecutorProvider(parent));
        connectivitySignalProvider = new ConnectivitySignalFactory(SingletonFactory.create(), ParentComponent.connectivityProvider(parent));
        timedConnectivitySignalProvider = new TimedConnectivitySignalFactory(connectivitySignalProvider, ParentComponent.scheduledExecutorProvider(parent));
        deviceSignalProvider = new DeviceSignalFactory(SingletonFactory.create(), ParentComponent.contextProvider(parent));
        timedDeviceSignalProvider = new TimedDeviceSignalFactory(deviceSignalProvider, ParentComponent.scheduledExecutorProvider(parent));
        // createNullable accepts a null providerModule, and moduleSignalProvider reads it.
        providerModuleProvider = InstanceFactory.createNullable(providerModule);
        moduleSignalProvider = new ModuleSignalFactory(providerModuleProvider);
        timedModuleSignalProvider = new TimedModuleSignalFactory(moduleSignalProvider, ParentComponent.scheduledExecutorProvider(parent));
        // Takes DefaultOptionsFactory.create() directly instead of the defaultOptionsSetProvider
        // list.
        displaySignalProvider = new DisplaySignalFactory(SingletonFactory.create(), ParentComponent.displayMetricsProvider(parent), requestParamsProvider, DefaultOptionsFactory.create());
        timedDisplaySignalProvider = new TimedDisplaySignalFactory(displaySignalProvider, ParentComponent.scheduledExecutorProvider(parent));
        buildSignalProvider = new BuildSignalFactory(SingletonFactory.create());
        timedBuildSignalProvider = new TimedBuildSignalFactory(buildSignalProvider, ParentComponent.scheduledExecutorProvider(parent));
        inspectorSignalProvider = new InspectorSignalFactory(SingletonFactory.create(), ParentComponent.inspectorProvider(parent));
        timedInspectorSignalProvider = new TimedInspectorSignalFactory(inspectorSignalProvider, ParentComponent.scheduledExecutorProvider(parent));
        requestParamsSignalProvider = new RequestParamsSignalFactory(SingletonFactory.create(), requestParamsProvider);
        timedRequestParamsSignalProvider = new TimedRequestParamsSignalFactory(requestParamsSignalProvider, ParentComponent.scheduledExecutorProvider(parent));
        batterySignalProvider = new BatterySignalFactory(SingletonFactory.create(), requestParamsProvider, ParentComponent.batteryStateProvider(parent));
        timedBatterySignalProvider = new TimedBatterySignalFactory(batterySignalProvider, ParentComponent.scheduledExecutorProvider(parent));
        packageSignalProvider = new PackageSignalFactory(ParentComponent.contextProvider(parent), SingletonFactory.create(), requestParamsProvider, ParentComponent.flagsProvider(parent));
        timedPackageSignalProvider = new TimedPackageSignalFactory(packageSignalProvider, ParentComponent.scheduledExecutorProvider(parent));
        flagsSignalProvider = new FlagsSignalFactory(ParentComponent.flagsProvider(parent), SingletonFactory.create());
        timedFlagsSignalProvider = new TimedFlagsSignalFactory(flagsSignalProvider, ParentComponent.scheduledExecutorProvider(parent));
        permissionSignalProvider = new PermissionSignalFactory(SingletonFactory.create(), ParentComponent.contextProvider(parent));
        // Wraps the single permission signal into a collection. That is why it joins signalSources
        // with addCollectionProvider.
        permissionSignalsProvider = new PermissionSignalSetFactory(permissionSignalProvider, ParentComponent.contextProvider(parent));
        cameraSignalProvider = new CameraSignalFactory(ParentComponent.contextProvider(parent), ParentComponent.cameraInfoProvider(parent));
        timedCameraSignalProvider = new TimedCameraSignalFactory(cameraSignalProvider, ParentComponent.scheduledExecutorProvider(parent));
        accessibilitySignalProvider = new AccessibilitySignalFactory(SingletonFactory.create(), ParentComponent.contextProvider(parent));
        timedAccessibilitySignalProvider = new TimedAccessibilitySignalFactory(accessibilitySignalProvider, ParentComponent.scheduledExecutorProvider(parent));
        // This line and the next two form a chain: ad id info, then a cached identifier, then a
        // plain parameter built from requestModule and that identifier.
        adIdInfoProvider = DoubleCheck.provider(new AdIdInfoFactory(ParentComponent.applicationProvider(parent), ParentComponent.deviceInfoProvider(parent), requestParamsProvider));
        // Cached. The request, impression, opened, closed, failed and metadata listeners from
        // adListenerModule all take it, so they share one identifier.
        adIdentifierProvider = DoubleCheck.provider(new AdIdentifierFactory(ParentComponent.applicationProvider(parent), adIdInfoProvider));
        adIdentifierParamProvider = new AdIdentifierParamFactory(requestModule, adIdentifierProvider);
        // Takes nine inputs. Among them are the shared app-state monitor and request tracker, so
        // this signal sees the same instances as the listeners.
        adIdSignalProvider = new AdIdSignalFactory(ParentComponent.contextProvider(parent), adIdentifierParamProvider, ParentComponent.userAgentProvider(parent), adIdentifierProvider, appStateMonitorProvider, requestParamsProvider, requestTrackerProvider, ParentComponent.storageProvider(parent), ParentComponent.appSetIdProvider(parent));
        appSetSignalProvider = new AppSetSignalFactory(ParentComponent.applicationProvider(parent), requestParamsProvider);
        optionsSetSignalProvider = new OptionsSetSignalFactory(defaultOptionsSetProvider);
        contentInfoProvider = new ContentInfoFactory(requestModule);
        contentInfoSignalProvider = new ContentInfoSignalFactory(contentInfoProvider);
        adUnitSignalProvider = new AdUnitSignalFactory(adFormatProvider, adUnitInfoProvider, ParentComponent.contextProvider(parent), requestTrackerProvider);
        unfilledAdSignalProvider = new UnfilledAdSignalFactory(unfilledAdModuleProvider);
        deviceInfoSignalProvider = new DeviceInfoSignalFactory(SingletonFactory.create(), requestParamsProvider, ParentComponent.flagsProvider(parent), ParentComponent.deviceInfoProvider(parent));
        // The cached preloader is wrapped by the signal on the next line together with the
        // scheduled executor.
        webViewPreloaderProvider = DoubleCheck.provider(new WebViewPreloaderFactory(ParentComponent.webViewFactoryProvider(parent), ParentComponent.contextProvider(parent), SingletonFactory.create()));
        webViewPreloaderSignalProvider = new WebViewPreloaderSignalFactory(webViewPreloaderProvider, SingletonFactory.create(), ParentComponent.scheduledExecutorProvider(parent));
        // Cached. Both consentSignalProvider and rtbSignalsProvider read it.
        privacySettingsProvider = DoubleCheck.provider(new PrivacySettingsFactory(ParentComponent.adRequestOptionsProvider(parent)));
        consentSignalProvider = new ConsentSignalFactory(SingletonFactory.create(), ParentComponent.scheduledExecutorProvider(parent), DefaultOptionsFactory.create(), ParentComponent.consentInfoProvider(parent), adConfigurationProvider, requestParamsProvider, privacySettingsProvider, ParentComponent.adRequestOptionsProvider(parent), ParentComponent.privacySandboxProvider(parent));
        // requestCounterProvider comes from initialize and also feeds the task graph and signal
        // generator, so all three share one counter.
        requestCountSignalProvider = new RequestCountSignalFactory(requestCounterProvider, adRequestInfoProvider);
        mediationSignalProvider = new MediationSignalFactory(SingletonFactory.create(), ParentComponent.scheduledExecutorProvider(parent), DefaultOptionsFactory.create(), adConfigurationProvider, requestParamsProvider, ParentComponent.mediationAdaptersProvider(parent));
        networkTypeSignalProvider = new NetworkTypeSignalFactory(ParentComponent.contextProvider(parent), ParentComponent.connectivityProvider(parent), ParentComponent.scheduledExecutorProvider(parent), SingletonFactory.create());
        contextSignalProvider = new ContextSignalFactory(ParentComponent.contextProvider(parent));
        topicsSignalProvider = new TopicsSignalFactory(ParentComponent.preferencesProvider(parent), ParentComponent.contextProvider(parent), SingletonFactory.create(), ParentComponent.scheduledExecutorProvider(parent), topicsApiProvider, requestParamsProvider, ParentComponent.flagsProvider(parent));
        // The sizes 40 and 2 match the calls below: forty addProvider calls and two
        // addCollectionProvider calls, for the build signal and the permission set. When a source
        // is added, the size for its kind has to be raised as well.
        ListBuilderImpl signalSources = ListBuilder.builder(40, 2);
        signalSources.addProvider(timedNetworkStateSignalProvider);
        signalSources.addProvider(timedOptionsSignalProvider);
        signalSources.addProvider(timedAppInfoSignalProvider);
        signalSources.addProvider(timedAdConfigSignalProvider);
        signalSources.addProvider(timedScreenSignalProvider);
        signalSources.addProvider(timedAudioSignalProvider);
        signalSources.addProvider(timedMemorySignalProvider);
        signalSources.addProvider(timedLocationSignalProvider);
        signalSources.addProvider(timedWebViewSignalProvider);
        signalSources.addProvider(timedVolumeSignalProvider);
        signalSources.addProvider(timedLocaleSignalProvider);
        signalSources.addProvider(timedConnectionSignalProvider);
        signalSources.addProvider(timedTimeZoneSignalProvider);
        signalSources.addProvider(timedBrowserSignalProvider);
        signalSources.addProvider(timedConnectivitySignalProvider);
        signalSources.addProvider(timedDeviceSignalProvider);
        signalSources.addProvider(timedModuleSignalProvider);
        signalSources.addProvider(timedDisplaySignalProvider);
        // Added as a collection, unlike the other timed sources, so it counts toward the second
        // builder size and not the first.
        signalSources.addCollectionProvider(timedBuildSignalProvider);
        signalSources.addProvider(timedInspectorSignalProvider);
        signalSources.addProvider(timedRequestParamsSignalProvider);
        signalSources.addProvider(timedBatterySignalProvider);
        signalSources.addProvider(timedPackageSignalProvider);
        signalSources.addProvider(timedFlagsSignalProvider);
        signalSources.addCollectionProvider(permissionSignalsProvider);
        signalSources.addProvider(timedCameraSignalProvider);
        signalSources.addProvider(timedAccessibilitySignalProvider);
        signalSources.addProvider(adIdSignalProvider);
        signalSources.addProvider(appSetSignalProvider);
        signalSources.addProvider(optionsSetSignalProvider);
        signalSources.addProvider(contentInfoSignalProvider);
        signalSources.addProvider(adUnitSignalProvider);
        signalSources.addProvider(unfilledAdSignalProvider);
        signalSources.addProvider(deviceInfoSignalProvider);
        signalSources.addProvider(webViewPreloaderSignalProvider);
        // The only source in this list taken straight from the parent component rather than built
        // here.
        signalSources.addProvider(ParentComponent.extraSignalSourceProvider(parent));
        signalSources.addProvider(consentSignalProvider);
        signalSources.addProvider(requestCountSignalProvider);
        signalSources.addProvider(mediationSignalProvider);
        signalSources.addProvider(networkTypeSignalProvider);
        signalSources.addProvider(contextSignalProvider);
        signalSources.addProvider(topicsSignalProvider);
        // Built only after all forty-two adds, because the collector on the next line takes this
        // finished list.
        signalSourcesProvider = signalSources.build();
        // Combines the context, the signal source list, versionInfoProvider and the SDK
        // configuration.
        signalCollectorProvider = new SignalCollectorFactory(ParentComponent.contextProvider(parent), SingletonFactory.create(), signalSourcesProvider, versionInfoProvider, ParentComponent.sdkConfigurationProvider(parent));
        // Cached. It is shared by queryInfoListenerProvider and queryInfoMetadataListenerProvider.
        queryInfoCacheProvider = DoubleCheck.provider(new QueryInfoCacheFactory(ParentComponent.applicationProvider(parent), ParentComponent.storageProvider(parent), requestParamsProvider, adRequestInfoProvider));
        queryInfoListenerProvider = DoubleCheck.provider(new QueryInfoListenerFactory(queryInfoCacheProvider));
        // The sizes 0 and 1 match the single addCollectionProvider call.
        ListBuilderImpl queryInfoListeners = ListBuilder.builder(0, 1);
        queryInfoListeners.addCollectionProvider(queryInfoListenerProvider);
        queryInfoListenersProvider = queryInfoListeners.build();
        // Cached emitter over the one-collection list. signalGeneratorProvider takes it.
        queryInfoEventEmitterProvider = DoubleCheck.provider(new QueryInfoEventEmitterFactory(queryInfoListenersProvider));
        // Takes twelve inputs, among them the shared monitor, counter, collector and emitter. It
        // is not cached, and both preloadSignalLoaderProvider and the pipeline take it.
        signalGeneratorProvider = new SignalGeneratorFactory(eventMonitorProvider, ParentComponent.flagsProvider(parent), adFormatProvider, adSizeProvider, SignalTimeoutFactory.create(), adUnitInfoProvider, adRequestMonitorProvider, ParentComponent.preferencesProvider(parent), requestCounterProvider, signalCollectorProvider, requestParamsProvider, queryInfoEventEmitterProvider);
        // Reads preloadedAdStoreProvider and preloadSchedulerProvider, which initialize set.
        // Without them this loader would receive null.
        preloadSignalLoaderProvider = new PreloadSignalLoaderFactory(ParentComponent.contextProvider(parent), signalGeneratorProvider, preloadedAdStoreProvider, preloadSchedulerProvider, ParentComponent.preferencesProvider(parent));
        // Cached. preloadCoordinatorListenerProvider and preloadEventListenerProvider share this
        // coordinator.
        preloadCoordinatorProvider = DoubleCheck.provider(new PreloadCoordinatorFactory(preloadSignalLoaderProvider, ParentComponent.preferencesProvider(parent)));
        preloadCoordinatorListenerProvider = DoubleCheck.provider(new PreloadCoordinatorListenerFactory(preloadCoordinatorProvider, SingletonFactory.create()));
        // The sizes 5 and 2 match the five addProvider and two addCollectionProvider calls below.
        // The two collections come from listenerSetModule and eventModule.
        ListBuilderImpl adLoadListeners = ListBuilder.builder(5, 2);
        adLoadListeners.addProvider(appStateListenerProvider);
        adLoadListeners.addProvider(taskGraphLoadListenerProvider);
        adLoadListeners.addProvider(timingLoadListenerProvider);
        adLoadListeners.addCollectionProvider(loadListenersProvider);
        adLoadListeners.addCollectionProvider(loadEventListenersProvider);
        adLoadListeners.addProvider(inspectorLoadListenerProvider);
        adLoadListeners.addProvider(preloadCoordinatorListenerProvider);
        adLoadListenersProvider = adLoadListeners.build();
        // The emitter takes eventModule as well as the listener list.
        adLoadEventEmitterProvider = DoubleCheck.provider(new AdLoadEventEmitterFactory(eventModule, adLoadListenersProvider));
        requestTypeProvider = new RequestTypeFactory(requestModule);
        serverTransactionProvider = DoubleCheck.provider(ServerTransactionFactory.create());
        // Cached and built from nine inputs. The renderer chain and response processor share it,
        // and getServerRequestProvider returns it.
        serverRequestProvider = DoubleCheck.provider(new ServerRequestFactory(resultProcessorProvider, ParentComponent.flagsProvider(parent), adIdentifierParamProvider, ParentComponent.userAgentProvider(parent), adConfigurationProvider, requestTypeProvider, serverTransactionProvider, ParentComponent.applicationProvider(parent), ParentComponent.webViewFactoryProvider(parent)));
        // Gives this component to the first-party renderer, the adapter loader and the RTB adapter
        // loader. Fields assigned after this line stay null until the constructor finishes.
        componentProvider = InstanceFactory.create(this);
        webViewLoaderProvider = DoubleCheck.provider(new WebViewLoaderFactory(ParentComponent.contextProvider(parent), ParentComponent.scheduledExecutorProvider(parent), ParentComponent.webViewLoaderProvider(parent), versionInfoProvider));
        offlineCacheProvider = new OfflineCacheFactory(ParentComponent.offlineCacheProvider(parent));
        WebViewDefaultsFactory webViewDefaults = WebViewDefaults.create();
        // Receives both the parent's offline cache and offlineCacheProvider, which wraps that same
        // parent provider, along with the task graph from initialize.
        adWebViewProvider = DoubleCheck.provider(new AdWebViewFactory(webViewDefaults, adConfigurationProvider, ParentComponent.webViewFactoryProvider(parent), webViewLoaderProvider, ParentComponent.flagsProvider(parent), ParentComponent.offlineCacheProvider(parent), taskGraphProvider, offlineCacheProvider, ParentComponent.htmlRendererProvider(parent), ParentComponent.javascriptEngineProvider(parent)));
        firstPartyRendererProvider = new FirstPartyRendererFactory(componentProvider, adConfigurationProvider, ParentComponent.adOverlayProvider(parent), adWebViewProvider, requestParamsProvider, ParentComponent.flagsProvider(parent), RendererDefaultsFactory.create(), ParentComponent.htmlRendererProvider(parent), requestTrackerProvider);
        rendererOptionsProvider = new RendererOptionsFactory(requestModule);
        rendererEventListenersProvider = new RendererEventListenersFactory(eventModule);
        // Takes rendererEventListenersProvider, built on the previous line from eventModule, and
        // the shared result processor and parcel.
        recursiveRendererProvider = new RecursiveRendererFactory(ParentComponent.mediationAdaptersProvider(parent), rendererOptionsProvider, rendererEventListenersProvider, resultProcessorProvider, adRequestParcelProvider);
        adapterLoaderProvider = new AdapterLoaderFactory(adConfigurationProvider, componentProvider, SingletonFactory.create());
        thirdPartyRendererProvider = new ThirdPartyRendererFactory(eventMonitorProvider, ParentComponent.thirdPartyAdaptersProvider(parent), ParentComponent.adapterRegistryProvider(parent), adapterLoaderProvider);
        rtbAdapterLoaderProvider = new RtbAdapterLoaderFactory(adConfigurationProvider, componentProvider);
        rtbSignalsProvider = new RtbSignalsFactory(privacySettingsProvider, ParentComponent.adRequestOptionsProvider(parent));
        rtbRendererProvider = new RtbRendererFactory(eventMonitorProvider, ParentComponent.thirdPartyAdaptersProvider(parent), rtbAdapterLoaderProvider, rtbSignalsProvider);
        // The builder size of 4 matches the four renderer entries. Their keys are the names under
        // which rendererSelectorProvider holds each renderer.
        MapBuilderImpl renderers = MapBuilder.builder(4);
        renderers.put("FirstPartyRendererAppOpenInterstitial", firstPartyRendererProvider);
        renderers.put("RecursiveRendererAppOpenInterstitial", recursiveRendererProvider);
        renderers.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRendererProvider);
        renderers.put("RtbRendererAppOpenInterstitial", rtbRendererProvider);
        renderersProvider = renderers.build();
        // Cached. rendererChainProvider and adResponseProcessorProvider share this selector.
        rendererSelectorProvider = DoubleCheck.provider(new RendererSelectorFactory(renderersProvider));
        rendererChainProvider = new RendererChainFactory(SingletonFactory.create(), ParentComponent.scheduledExecutorProvider(parent), rendererSelectorProvider, resultProcessorProvider, serverRequestProvider);
        // Takes thirteen inputs, including the renderer chain from the previous line and the ad
        // load emitter. The pipeline receives it.
        adResponseProcessorProvider = new AdResponseProcessorFactory(ParentComponent.contextProvider(parent), eventMonitorProvider, resultProcessorProvider, adLoadEventEmitterProvider, serverRequestProvider, ParentComponent.uiExecutorProvider(parent), rendererSelectorProvider, SingletonFactory.create(), ParentComponent.scheduledExecutorProvider(parent), adRequestParcelProvider, versionInfoProvider, rendererChainProvider, requestTrackerProvider);
        adRequestListenerProvider = new AdRequestListenerFactory(adListenerModule, adIdentifierProvider);
        taskGraphRequestListenerProvider = DoubleCheck.provider(new TaskGraphRequestListenerFactory(adTaskGraphProvider, SingletonFactory.create()));
        // The sizes 2 and 0 match the two addProvider calls below.
        ListBuilderImpl adRequestListeners = ListBuilder.builder(2, 0);
        adRequestListeners.addProvider(adRequestListenerProvider);
        adRequestListeners.addProvider(taskGraphRequestListenerProvider);
        adRequestListenerSetProvider = adRequestListeners.build();
        adRequestEventEmitterProvider = DoubleCheck.provider(new AdRequestEventEmitterFactory(adRequestListenerSetProvider));
        // A nullable instance holding null. The pipeline receives it in the slot after the request
        // event emitter.
        absentInstanceProvider = InstanceFactory.createNullable(null);
        nativeAssetLoaderProvider = new NativeAssetLoaderFactory(ParentComponent.contextProvider(parent));
        nativeAdConfigProvider = new NativeAdConfigFactory(ParentComponent.nativeAdsConfigProvider(parent));
        // Shared by the native ad loader and the network loader.
        nativeImageLoaderProvider = new NativeImageLoaderFactory(ParentComponent.contextProvider(parent), SingletonFactory.create(), ImageDecoders.create(), ParentComponent.imageLoaderProvider(parent), nativeAdConfigProvider, ParentComponent.mediaLoaderProvider(parent), VideoDecoders.create(), ParentComponent.sdkVersionProvider(parent));
        nativeAdLoaderProvider = new NativeAdLoaderFactory(SingletonFactory.create(), nativeAssetLoaderProvider, nativeImageLoaderProvider, ParentComponent.sdkVersionProvider(parent), ParentComponent.contextProvider(parent), ParentComponent.flagsProvider(parent));
        networkRequestBuilderProvider = new NetworkRequestBuilderFactory(adConfigurationProvider, SingletonFactory.create());
        // Uses UiExecutorFactory.create() rather than the parent's uiExecutorProvider, which the
        // result processor and response processor take.
        networkLoaderProvider = new NetworkLoaderFactory(UiExecutorFactory.create(), SingletonFactory.create(), networkRequestBuilderProvider, nativeImageLoaderProvider);
        networkAdSourceProvider = new NetworkAdSourceFactory(ParentComponent.contextProvider(parent), requestParamsProvider, networkLoaderProvider, SingletonFactory.create(), ParentComponent.scheduledExecutorProvider(parent), preloadedAdStoreProvider, versionInfoProvider);
        // The builder size of 1 matches the single "Network" entry. adSourceLoaderProvider reads
        // this map.
        ValueMapBuilder adSources = ValueMapFactory.builder(1);
        adSources.put("Network", networkAdSourceProvider);
        adSourcesProvider = adSources.build();
        impressionListenerProvider = new ImpressionListenerFactory(adListenerModule, adIdentifierProvider);
        taskGraphImpressionListenerProvider = DoubleCheck.provider(new TaskGraphImpressionListenerFactory(adTaskGraphProvider, SingletonFactory.create()));
        omidSessionProvider = DoubleCheck.provider(new OmidSessionFactory(ParentComponent.contextProvider(parent), requestParamsProvider, ParentComponent.flagsProvider(parent), ParentComponent.preferencesProvider(parent), ParentComponent.packageManagerProvider(parent), ParentComponent.sdkVersionProvider(parent)));
        omidImpressionListenerProvider = DoubleCheck.provider(new OmidImpressionListenerFactory(omidModule, omidSessionProvider));
        omidPartnerListenerProvider = DoubleCheck.provider(new OmidPartnerListenerFactory(omidModule, ParentComponent.omidPartnerProvider(parent)));
        timingImpressionListenerProvider = DoubleCheck.provider(new TimingImpressionListenerFactory(requestTimingProvider, SingletonFactory.create()));
        impressionListenersProvider = new ImpressionListenersFactory(listenerSetModule, listenerRegistryProvider, SingletonFactory.create());
        impressionEventListenersProvider = new ImpressionEventListenersFactory(eventModule);
        inspectorImpressionListenerProvider = new InspectorImpressionListenerFactory(inspectorSessionProvider, SingletonFactory.create());
        connectionMonitorProvider = new ConnectionMonitorFactory(ParentComponent.contextProvider(parent), ParentComponent.networkInfoProvider(parent));
        connectionImpressionListenerProvider = DoubleCheck.provider(new ConnectionImpressionListenerFactory(connectionMonitorProvider, SingletonFactory.create()));
        // The sizes 7 and 2 match the seven addProvider and two addCollectionProvider calls below.
        ListBuilderImpl impressionListeners = ListBuilder.builder(7, 2);
        impressionListeners.addProvider(impressionListenerProvider);
        impressionListeners.addProvider(taskGraphImpressionListenerProvider);
        impressionListeners.addProvider(omidImpressionListenerProvider);
        impressionListeners.addProvider(omidPartnerListenerProvider);
        impressionListeners.addProvider(timingImpressionListenerProvider);
        impressionListeners.addCollectionProvider(impressionListenersProvider);
        impressionListeners.addCollectionProvider(impressionEventListenersProvider);
        impressionListeners.addProvider(inspectorImpressionListenerProvider);
        impressionListeners.addProvider(connectionImpressionListenerProvider);
        impressionListenerSetProvider = impressionListeners.build();
        // Not cached. adSourceLoaderProvider and assetProcessorProvider each take it.
        impressionEventEmitterProvider = new ImpressionEventEmitterFactory(impressionListenerSetProvider);
        adSourceLoaderProvider = new AdSourceLoaderFactory(adSourcesProvider, SingletonFactory.create(), impressionEventEmitterProvider);
        redirectHandlerProvider = new RedirectHandlerFactory(ParentComponent.contextProvider(parent), ParentComponent.scheduledExecutorProvider(parent));
        redirectLoaderProvider = new RedirectLoaderFactory(UiExecutorFactory.create(), SingletonFactory.create(), redirectHandlerProvider);
        // The end of the redirect chain: handler, then loader, then processor. It shares the event
        // monitor.
        redirectProcessorProvider = new RedirectProcessorFactory(SingletonFactory.create(), redirectLoaderProvider, eventMonitorProvider);
        assetDownloaderProvider = new AssetDownloaderFactory(ParentComponent.contextProvider(parent), ParentComponent.scheduledExecutorProvider(parent));
        mediaAssetLoaderProvider = new MediaAssetLoaderFactory(ParentComponent.contextProvider(parent), ParentComponent.videoConfigProvider(parent), ParentComponent.videoCacheProvider(parent), VideoDecoders.create(), nativeAdConfigProvider, SingletonFactory.create(), ImageDecoders.create());
        // Combines the downloader and the media asset loader. assetProcessorProvider takes the
        // result.
        assetLoaderProvider = new AssetLoaderFactory(UiExecutorFactory.create(), SingletonFactory.create(), assetDownloaderProvider, mediaAssetLoaderProvider);
        assetProcessorProvider = new AssetProcessorFactory(impressionEventEmitterProvider, assetLoaderProvider, eventMonitorProvider, requestParamsProvider, ParentComponent.flagsProvider(parent), ParentComponent.sdkVersionProvider(parent), versionInfoProvider, ParentComponent.contextProvider(parent), SingletonFactory.create());
        // Takes fourteen inputs, so it comes after everything it needs. adLoaderPipeline() returns
        // its cached value.
        adLoaderPipelineProvider = DoubleCheck.provider(new AdLoaderPipelineFactory(adLoaderProvider, requestParamsProvider, eventMonitorProvider, commandRegistryProvider, adResponseProcessorProvider, adRequestEventEmitterProvider, absentInstanceProvider, nativeAdLoaderProvider, signalGeneratorProvider, SingletonFactory.create(), adSourceLoaderProvider, adRequestParcelProvider, redirectProcessorProvider, assetProcessorProvider));
        // Each provider from here through preloadEventListenerProvider joins no list in this
        // class. Each is read through its static getter below.
        adClickListenersProvider = new AdClickListenersFactory(listenerSetModule, listenerRegistryProvider, SingletonFactory.create());
        adClickEventListenersProvider = new AdClickEventListenersFactory(eventModule);
        adOpenedListenerProvider = new AdOpenedListenerFactory(adListenerModule, adIdentifierProvider);
        adOpenedListenersProvider = new AdOpenedListenersFactory(listenerSetModule, listenerRegistryProvider, SingletonFactory.create());
        adOpenedEventListenersProvider = new AdOpenedEventListenersFactory(eventModule);
        adLoadedCallbackProvider = new AdLoadedCallbackFactory(requestModule);
        adClosedListenerProvider = new AdClosedListenerFactory(adListenerModule, adIdentifierProvider);
        taskGraphAdClosedListenerProvider = DoubleCheck.provider(new TaskGraphAdClosedListenerFactory(adTaskGraphProvider, SingletonFactory.create()));
        adClosedListenersProvider = new AdClosedListenersFactory(listenerSetModule, listenerRegistryProvider, SingletonFactory.create());
        adClosedEventListenersProvider = new AdClosedEventListenersFactory(eventModule);
        adLeftApplicationEventListenersProvider = new AdLeftApplicationEventListenersFactory(eventModule);
        adFailedListenerProvider = new AdFailedListenerFactory(adListenerModule, adIdentifierProvider);
        taskGraphAdFailedListenerProvider = DoubleCheck.provider(new TaskGraphAdFailedListenerFactory(adTaskGraphProvider, SingletonFactory.create()));
        adFailedListenersProvider = new AdFailedListenersFactory(listenerSetModule, listenerRegistryProvider, SingletonFactory.create());
        adFailedEventListenersProvider = new AdFailedEventListenersFactory(eventModule);
        appEventListenersProvider = new AppEventListenersFactory(eventModule);
        videoEventListenersProvider = new VideoEventListenersFactory(eventModule);
        rewardEventListenersProvider = new RewardEventListenersFactory(eventModule);
        adMetadataListenerProvider = DoubleCheck.provider(new AdMetadataListenerFactory(adListenerModule, adIdentifierProvider));
        queryInfoMetadataListenerProvider = DoubleCheck.provider(new QueryInfoMetadataListenerFactory(queryInfoCacheProvider));
        taskGraphMetadataListenerProvider = DoubleCheck.provider(new TaskGraphMetadataListenerFactory(adTaskGraphProvider, SingletonFactory.create()));
        timingMetadataListenerProvider = DoubleCheck.provider(new TimingMetadataListenerFactory(requestTimingProvider, SingletonFactory.create()));
        adMetadataListenersProvider = new AdMetadataListenersFactory(listenerSetModule, listenerRegistryProvider, SingletonFactory.create());
        adMetadataEventListenersProvider = new AdMetadataEventListenersFactory(eventModule);
        paidEventListenersProvider = new PaidEventListenersFactory(eventModule);
        preloadEventListenerProvider = DoubleCheck.provider(new PreloadEventListenerFactory(preloadCoordinatorProvider, SingletonFactory.create()));
        // These two collections form the only contents of the list built next.
        adShownListenersProvider = new AdShownListenersFactory(listenerSetModule, listenerRegistryProvider, SingletonFactory.create());
        adShownEventListenersProvider = new AdShownEventListenersFactory(eventModule);
        // The sizes 0 and 2 match the two addCollectionProvider calls.
        ListBuilderImpl adShownListeners = ListBuilder.builder(0, 2);
        adShownListeners.addCollectionProvider(adShownListenersProvider);
        adShownListeners.addCollectionProvider(adShownEventListenersProvider);
        adShownListenerSetProvider = adShownListeners.build();
        adShownEventEmitterProvider = DoubleCheck.provider(new AdShownEventEmitterFactory(adShownListenerSetProvider));
        viewabilityEventListenersProvider = new ViewabilityEventListenersFactory(eventModule);
        videoLifecycleEventListenersProvider = new VideoLifecycleEventListenersFactory(eventModule);
        immersiveModeEventListenersProvider = new ImmersiveModeEventListenersFactory(eventModule);
        adOverlayEventListenersProvider = new AdOverlayEventListenersFactory(eventModule);
        // The sizes 0 and 1 match the single addCollectionProvider call.
        ListBuilderImpl adOverlayListeners = ListBuilder.builder(0, 1);
        adOverlayListeners.addCollectionProvider(adOverlayEventListenersProvider);
        adOverlayListenerSetProvider = adOverlayListeners.build();
        adOverlayEventEmitterProvider = DoubleCheck.provider(new AdOverlayEventEmitterFactory(adOverlayListenerSetProvider));
        swipeEventListenersProvider = new SwipeEventListenersFactory(eventModule);
        delayedImpressionEventListenersProvider = new DelayedImpressionEventListenersFactory(eventModule);
    }

    /**
     * Returns the cached emitter whose list holds only the overlay event listeners from
     * eventModule.
     */
    public static Provider getAdOverlayEventEmitterProvider(AdComponent2 component) {
        return component.adOverlayEventEmitterProvider;
    }

    public static Provider getAdShownEventEmitterProvider(AdComponent2 component) {
        return component.adShownEventEmitterProvider;
    }

    public static Provider getAdOpenedListenersProvider(AdComponent2 component) {
        return component.adOpenedListenersProvider;
    }

    public static Provider getAdClickListenersProvider(AdComponent2 component) {
        return component.adClickListenersProvider;
    }

    public static Provider getAdMetadataListenersProvider(AdComponent2 component) {
        return component.adMetadataListenersProvider;
    }

    public static Provider getAdFailedListenersProvider(AdComponent2 component) {
        return component.adFailedListenersProvider;
    }

    public static Provider getAdClosedListenersProvider(AdComponent2 component) {
        return component.adClosedListenersProvider;
    }

    public static Provider getAdFailedListenerProvider(AdComponent2 component) {
        return component.adFailedListenerProvider;
    }

    public static Provider getAdOpenedListenerProvider(AdComponent2 component) {
        return component.adOpenedListenerProvider;
    }

    public static Provider getAdClosedListenerProvider(AdComponent2 component) {
        return component.adClosedListenerProvider;
    }

    public static Provider getAdMetadataListenerProvider(AdComponent2 component) {
        return component.adMetadataListenerProvider;
    }

    /**
     * Returns the cached provider from initialize that versionInfo() also reads.
     */
    public static Provider getVersionInfoProvider(AdComponent2 component) {
        return component.versionInfoProvider;
    }

    public static Provider getWebViewLoaderProvider(AdComponent2 component) {
        return component.webViewLoaderProvider;
    }

    public static Provider getAdClickEventListenersProvider(AdComponent2 component) {
        return component.adClickEventListenersProvider;
    }

    public static Provider getPaidEventListenersProvider(AdComponent2 component) {
        return component.paidEventListenersProvider;
    }

    public static Provider getViewabilityEventListenersProvider(AdComponent2 component) {
        return component.viewabilityEventListenersProvider;
    }

    public static Provider getQueryInfoMetadataListenerProvider(AdComponent2 component) {
        return component.queryInfoMetadataListenerProvider;
    }

    public static Provider getDelayedImpressionEventListenersProvider(AdComponent2 component) {
        return component.delayedImpressionEventListenersProvider;
    }

    /**
     * Returns the cached parcel shared by the result processor, renderers, response processor and
     * pipeline.
     */
    public static Provider getAdRequestParcelProvider(AdComponent2 component) {
        return component.adRequestParcelProvider;
    }

    public static Provider getTaskGraphAdFailedListenerProvider(AdComponent2 component) {
        return component.taskGraphAdFailedListenerProvider;
    }

    public static Provider getTaskGraphAdClosedListenerProvider(AdComponent2 component) {
        return component.taskGraphAdClosedListenerProvider;
    }

    public static Provider getTaskGraphMetadataListenerProvider(AdComponent2 component) {
        return component.taskGraphMetadataListenerProvider;
    }

    public static Provider getAdConfigurationProvider(AdComponent2 component) {
        return component.adConfigurationProvider;
    }

    public static Provider getTimingMetadataListenerProvider(AdComponent2 component) {
        return component.timingMetadataListenerProvider;
    }

    public static Provider getAdFailedEventListenersProvider(AdComponent2 component) {
        return component.adFailedEventListenersProvider;
    }

    public static Provider getImmersiveModeEventListenersProvider(AdComponent2 component) {
        return component.immersiveModeEventListenersProvider;
    }

    public static Provider getAdClosedEventListenersProvider(AdComponent2 component) {
        return component.adClosedEventListenersProvider;
    }

    public static Provider getAdOpenedEventListenersProvider(AdComponent2 component) {
        return component.adOpenedEventListenersProvider;
    }

    public static Provider getAdMetadataEventListenersProvider(AdComponent2 component) {
        return component.adMetadataEventListenersProvider;
    }

    public static Provider getAdLeftApplicationEventListenersProvider(AdComponent2 component) {
        return component.adLeftApplicationEventListenersProvider;
    }

    public static Provider getRewardEventListenersProvider(AdComponent2 component) {
        return component.rewardEventListenersProvider;
    }

    /**
     * Returns the cached info built in initialize from requestParamsProvider.
     */
    public static Provider getAdRequestInfoProvider(AdComponent2 component) {
        return component.adRequestInfoProvider;
    }

    public static Provider getAppEventListenersProvider(AdComponent2 component) {
        return component.appEventListenersProvider;
    }

    public static Provider getPreloadEventListenerProvider(AdComponent2 component) {
        return component.preloadEventListenerProvider;
    }

    public static Provider getSwipeEventListenersProvider(AdComponent2 component) {
        return component.swipeEventListenersProvider;
    }

    public static Provider getVideoEventListenersProvider(AdComponent2 component) {
        return component.videoEventListenersProvider;
    }

    public static Provider getAdLoadedCallbackProvider(AdComponent2 component) {
        return component.adLoadedCallbackProvider;
    }

    /**
     * Returns the plain factory over requestModule, not a cached instance.
     */
    public static Provider getRequestParamsProvider(AdComponent2 component) {
        return component.requestParamsProvider;
    }

    public static Provider getVideoLifecycleEventListenersProvider(AdComponent2 component) {
        return component.videoLifecycleEventListenersProvider;
    }

    /**
     * Returns the cached server request provider built from nine inputs.
     */
    public static Provider getServerRequestProvider(AdComponent2 component) {
        return component.serverRequestProvider;
    }

    /**
     * Returns the module that adEventBus() and the event listener factories read.
     */
    public static EventModule getEventModule(AdComponent2 component) {
        return component.eventModule;
    }

    /**
     * Gets the inspector session from the cached provider, so the new listener shares its session
     * with the inspector load and impression listeners. A value of another type makes the cast
     * throw ClassCastException.
     */
    public static AdEventListener createInspectorListener(AdComponent2 component) {
        return InspectorListeners.create((InspectorSession) component.inspectorSessionProvider.get(), SingletonFactory.instance());
    }

    /**
     * Builds a new request component on each call, passing the parent, this instance, the three
     * request arguments and null.
     */
    @Override
    public final AdRequestComponent newRequestComponent(RequestContext requestContext, RequestConfiguration requestConfiguration, RequestCallbacks callbacks) {
        return new AdRequestComponent(parent, self, requestContext, requestConfiguration, callbacks, null);
    }

    /**
     * Only the constructor calls it in this class. A further call would replace the twenty-five
     * fields, but factories built in the constructor keep the providers they received the first
     * time.
     */
    public final void initialize(AdListenerModule adListenerModule, AppStateModule appStateModule, OmidModule omidModule, ListenerSetModule listenerSetModule, EventModule eventModule, RequestModule requestModule, ResultProcessorModule resultProcessorModule, TabModule tabModule, UnfilledAdModule unfilledAdModule, ProviderModule providerModule) {
        // This is built first because adRequestInfoProvider, requestTrackerProvider and
        // adLoaderProvider below all take it. It is a plain factory over requestModule, not
        // wrapped in DoubleCheck.
        this.requestParamsProvider = new RequestParamsFactory(requestModule);
        // Cached. It is shared by the ad loader, signal collector, web view loader, response
        // processor, network ad source, asset processor and versionInfo().
        this.versionInfoProvider = DoubleCheck.provider(new VersionInfoFactory(ParentComponent.sdkVersionProvider(parent)));
        // Must follow requestParamsProvider, which it takes. The constructor later gives this
        // provider to the parcel, inspector session, query info cache and request count signal.
        this.adRequestInfoProvider = DoubleCheck.provider(new AdRequestInfoFactory(requestParamsProvider));
        // Cached tracker with seven inputs. The reporting dispatcher, request timing, ad id and ad
        // unit signals, first-party renderer, response processor and ad loader share it.
        this.requestTrackerProvider = DoubleCheck.provider(new RequestTrackerFactory(ParentComponent.contextProvider(parent), ParentComponent.eventLoggerProvider(parent), ParentComponent.deviceInfoProvider(parent), requestParamsProvider, adRequestInfoProvider, DefaultOptionsFactory.create(), ParentComponent.requestIdGeneratorProvider(parent)));
        // A plain factory. The pipeline takes it.
        adLoaderProvider = new AdLoaderFactory(ParentComponent.mediationAdaptersProvider(parent), ParentComponent.contextProvider(parent), ParentComponent.flagsProvider(parent), requestParamsProvider, SingletonFactory.create(), DefaultOptionsFactory.create(), versionInfoProvider, requestTrackerProvider);
        this.adSizeProvider = new AdSizeFactory(ParentComponent.contextProvider(parent));
        // Cached, so the task graph on the next line, the request count signal and the signal
        // generator share one counter.
        this.requestCounterProvider = DoubleCheck.provider(RequestCounterFactory.create());
        this.taskGraphProvider = DoubleCheck.provider(new TaskGraphFactory(ParentComponent.contextProvider(parent), adSizeProvider, ParentComponent.flagsProvider(parent), TaskTimeoutFactory.create(), requestCounterProvider));
        signalsTaskProvider = DoubleCheck.provider(SignalsTaskFactory.create());
        rendererTaskProvider = DoubleCheck.provider(RendererTaskFactory.create());
        // The builder size of 2 matches the two TaskType entries below.
        MapBuilderImpl tasks = MapBuilder.builder(2);
        tasks.put(TaskType.SIGNALS, signalsTaskProvider);
        tasks.put(TaskType.RENDERER, rendererTaskProvider);
        // Stores the built map in taskMapProvider and casts it to MapBuilder for the task runner.
        // If build() returned any other type, the constructor would throw ClassCastException here.
        MapBuilder taskMap = (MapBuilder) (this.taskMapProvider = tasks.build());
        this.taskRunnerProvider = new TaskRunnerFactory(taskGraphProvider, taskMap);
        // Cached. It joins eventListeners as a collection.
        taskRunnerListenersProvider = DoubleCheck.provider(new TaskRunnerListenerFactory(SingletonFactory.create(), taskRunnerProvider));
        // The sizes 2 and 0 match the latency and event reporter entries.
        ListBuilderImpl reporters = ListBuilder.builder(2, 0);
        reporters.addProvider(LatencyReporterFactory.create());
        reporters.addProvider(EventReporterFactory.create());
        ListBuilder reporterSet = (ListBuilder) (reportersProvider = reporters.build());
        // The chained assignment sets the field and a local, and the local feeds the reporting
        // listener on the next line.
        Provider reportingDispatcher = this.reportingDispatcherProvider = DoubleCheck.provider(new ReportingDispatcherFactory(requestTrackerProvider, reporterSet, ParentComponent.applicationProvider(parent)));
        reportingListenerProvider = DoubleCheck.provider(new ReportingListenerFactory(reportingDispatcher, SingletonFactory.create()));
        // listenerRegistry is cached and shared. registryListenersProvider uses it here, and the
        // constructor's load, impression, click, opened, closed, failed, metadata and shown
        // listener factories use it too, each together with listenerSetModule.
        Provider listenerRegistry = listenerRegistryProvider = DoubleCheck.provider(new ListenerRegistryFactory(ParentComponent.adUnitRegistryProvider(parent), ParentComponent.mediationAdaptersProvider(parent)));
        // A plain factory. It joins eventListeners as a collection.
        registryListenersProvider = new RegistryListenersFactory(listenerSetModule, listenerRegistry, SingletonFactory.create());
        // Cached. It is shared by preloadManagerProvider, the constructor's preload signal loader
        // and networkAdSourceProvider.
        this.preloadedAdStoreProvider = DoubleCheck.provider(PreloadedAdStoreFactory.create());
        // From this line to 788 the preload objects form a chain: config, then scheduler, then
        // state, then manager. Each line takes the local set on the previous one, so the order
        // cannot change.
        PreloadConfigFactory preloadConfig = (PreloadConfigFactory) (preloadConfigProvider = new PreloadConfigFactory(ParentComponent.contextProvider(parent)));
        PreloadSchedulerFactory preloadScheduler = (PreloadSchedulerFactory) (preloadSchedulerProvider = new PreloadSchedulerFactory(preloadConfig, ParentComponent.timeSourceProvider(parent)));
        PreloadStateFactory preloadState = (PreloadStateFactory) (preloadStateProvider = new PreloadStateFactory(preloadScheduler, ParentComponent.preferencesProvider(parent)));
        PreloadManagerFactory preloadManager = (PreloadManagerFactory) (preloadManagerProvider = new PreloadManagerFactory(preloadedAdStoreProvider, preloadState));
        preloadListenerProvider = DoubleCheck.provider(new PreloadListenerFactory(preloadManager, SingletonFactory.create()));
        // The sizes 2 and 2 match the two addCollectionProvider and two addProvider calls below.
        ListBuilderImpl eventListeners = ListBuilder.builder(2, 2);
        eventListeners.addCollectionProvider(taskRunnerListenersProvider);
        eventListeners.addProvider(reportingListenerProvider);
        eventListeners.addCollectionProvider(registryListenersProvider);
        eventListeners.addProvider(preloadListenerProvider);
        // Assigned last, after all four sources exist. The constructor's eventDispatcherProvider
        // reads this field right after initialize returns.
        eventListenersProvider = eventListeners.build();
    }

    /**
     * Returns the cached pipeline. The cast assumes the provider yields an AdLoaderPipeline.
     */
    @Override
    public final AdLoaderPipeline adLoaderPipeline() {
        return (AdLoaderPipeline) adLoaderPipelineProvider.get();
    }

    /**
     * Returns the cached emitter, built from eventModule and the seven load listener sources.
     */
    @Override
    public final AdLoadEventEmitter adLoadEventEmitter() {
        return (AdLoadEventEmitter) adLoadEventEmitterProvider.get();
    }

    /**
     * Reads eventModule on each call. No provider in this class holds the bus.
     */
    @Override
    public final AdEventBus adEventBus() {
        return eventModule.eventBus();
    }

    @Override
    public final RequestParams requestParams() {
        // This calls RequestParamsFactory.provide with requestModule directly instead of going
        // through requestParamsProvider, which is a plain factory over the same module.
        return RequestParamsFactory.provide(requestModule);
    }

    /**
     * Returns the cached value built in initialize from the parent's SDK version.
     */
    @Override
    public final VersionInfo versionInfo() {
        return (VersionInfo) versionInfoProvider.get();
    }

    // The accessors AppComponent2 reaches through: a field of the name is returned; this component binds nothing for the rest, so each gives an empty provider.
    public static Provider adConfigurationProvider(AdComponent2 component) { return component.adConfigurationProvider; }
    /**
     * Returns the plain adFormat factory field, which is not wrapped in DoubleCheck.
     */
    public static Provider adFormatProvider(AdComponent2 component) { return component.adFormatProvider; }
    public static Provider adRequestProvider(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider adSettingsProvider(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider adStateCallbacks(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider adStateHandlers(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider adStateListener(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider adStateListeners(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider adStateMonitor(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider adStateObservers(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider adStateReporter(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider adStateTracker(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider adUnitIdProvider(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider adViewProvider(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider appEventListeners(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider appEventObservers(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider appOpenListeners(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider biddingClientProvider(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider clickListener(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider clickListeners(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider clickObservers(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider clickTracker(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider consentListeners(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider contextProvider(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider disposeListeners(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider extraRequestListeners(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider failureListeners(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider feedbackListeners(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider impressionListener(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider impressionListeners(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider impressionObservers(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider loadListener(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider loadListeners(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider loadObservers(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider loadTracker(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider mediaEmitterProvider(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider metadataListeners(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider purchaseListeners(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    /**
     * The only accessor in this group that returns a new RequestConfigurationFactory object on
     * each call instead of a Provider.
     */
    public static RequestConfigurationFactory requestConfigurationFactory(AdComponent2 component) { return new RequestConfigurationFactory(); }
    public static Provider rewardListeners(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider servicesProvider(AdComponent2 component) { return InstanceFactory.createNullable(null); }
    public static Provider videoListeners(AdComponent2 component) { return InstanceFactory.createNullable(null); }
}
