/*
 * Builds and holds the provider graph behind an ad service: per-request signal collection, ad
 * state persistence, measurement, URL dispatch, rendering, loading and the listener sets that fan
 * events out. The constructor keeps five of its arguments, calls initialize for the providers the
 * rest of the wiring reads first, and wires the bulk of the graph itself. It then calls
 * initializeEventListeners once the URL dispatch queue, ping client and state coordinator exist,
 * and finishes with the internal log and media listeners. Providers live in fields, so later
 * factories, the static accessors and child adapter components all reach the same provider
 * objects. The interface overrides at the end resolve top-level services by calling get on those
 * fields.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import java.util.Set;

/**
 * Wiring-only component: apart from storing providers, its behaviour is limited to the accessors
 * and the overrides that resolve services or create adapter components bound to this instance.
 */
public final class ServiceComponentImpl extends BaseServiceComponent {
    /**
     * The fields from here down to the self-reference are non-final because initialize and
     * initializeEventListeners assign them, and Java lets a final field be assigned only in a
     * constructor or initializer. Moving one of these assignments into the constructor body, or
     * the reverse, means changing its modifier too.
     */
    public DependencyProvider stageMap;
    public DependencyProvider cpAdOpenListener;
    public DependencyProvider stagedLoader;
    public DependencyProvider urlAdOpenListener;
    public DependencyProvider stagedLoaderListeners;
    public DependencyProvider frameworkAdOpenListener;
    public DependencyProvider requestPolicies;
    public DependencyProvider ocpAdCloseListener;
    public DependencyProvider policyRequestExecutor;
    public DependencyProvider cpAdCloseListener;
    public DependencyProvider cpAdLeftAppListener;
    public DependencyProvider cpVideoListener;
    public DependencyProvider cpRewardListener;
    public DependencyProvider cpAppEventListener;
    public DependencyProvider urlCompletionListener;
    public DependencyProvider pingClickListener;
    public DependencyProvider frameworkVideoListener;
    public DependencyProvider requestCompletionListener;
    public DependencyProvider adStateChangeListener;
    public DependencyProvider cpPaidEventListener;
    public DependencyProvider ocpLifecycleListeners;
    public DependencyProvider cpLifecycleListeners;
    public DependencyProvider lifecycleEventListeners;
    public DependencyProvider adLifecycleEventDispatcher;
    public DependencyProvider cpShowListener;
    public DependencyProvider cpDismissListener;
    public DependencyProvider cpFailureListener;
    public DependencyProvider buildTypeState;
    public DependencyProvider buildTypeListener;
    public DependencyProvider requestIdGenerator;
    public DependencyProvider requestCounter;
    public DependencyProvider adLoaderConfig;
    public DependencyProvider frameworksInstance;
    public DependencyProvider frameworkAdapter;
    public DependencyProvider frameworkListener;
    public DependencyProvider measurementHandle;
    public DependencyProvider measurementSession;
    public DependencyProvider adRequestBuilder;
    public DependencyProvider adRequestDispatcher;
    public DependencyProvider adRequestListener;
    public DependencyProvider ocpClient;
    public DependencyProvider ocpListeners;
    public DependencyProvider cpAdEventListeners;
    public DependencyProvider adMetricsStore;
    public DependencyProvider adMetricsListener;
    public DependencyProvider urlClickListener;
    public DependencyProvider signalsStage;
    public DependencyProvider frameworkClickListener;
    public DependencyProvider rendererStage;
    public DependencyProvider ocpAdOpenListener;
    /**
     * Self-reference handed to the adapter components created in adapterComponent and
     * loadingAdapterComponent, so each child shares this component's providers rather than
     * building its own.
     */
    public final ServiceComponentImpl serviceComponentImpl = this;
    /**
     * Source of the platform-level providers; the static ParentComponent accessors used throughout
     * the wiring, such as contextProvider and scheduledExecutorProvider, take this object as their
     * argument.
     */
    public final ParentComponent parentComponent;
    /**
     * Of the constructor's arguments, only these four modules and the parent are stored on the
     * component. The static accessors below return three of them, and ocpModule feeds
     * ocpAdListenerSet; the other modules are handed straight to factories during construction.
     */
    public final OcpModule ocpModule;
    public final CpModule cpModule;
    public final MeasurementModule measurementModule;
    public final InternalLogModule internalLogModule;
    /**
     * The final fields from here on are each assigned exactly once in the constructor body, after
     * initialize has run, so they can read the providers it created.
     */
    public final DependencyProvider policyExecutorListener;
    public final DependencyProvider ocpLoadListeners;
    public final DependencyProvider adStateTracker;
    public final DependencyProvider adStateStore;
    public final DependencyProvider adStateReader;
    public final DependencyProvider adStateWriter;
    public final DependencyProvider adStateManager;
    public final DependencyProvider adStateListener;
    public final DependencyProvider lifecycleListeners;
    public final DependencyProvider lifecycleDispatcher;
    public final DependencyProvider lifecycleMonitor;
    public final DependencyProvider measurementClient;
    public final DependencyProvider measurementReader;
    public final DependencyProvider measurementReporter;
    public final DependencyProvider lifecycleMeasurement;
    public final DependencyProvider httpClient;
    public final DependencyProvider httpSignalSource;
    public final DependencyProvider httpSignal;
    public final DependencyProvider measurementSignalSource;
    public final DependencyProvider measurementSignal;
    public final DependencyProvider clientInfos;
    public final DependencyProvider clientSignalSource;
    public final DependencyProvider clientSignal;
    public final DependencyProvider appSignalSource;
    public final DependencyProvider appSignal;
    public final DependencyProvider deviceSignalSource;
    public final DependencyProvider deviceSignal;
    public final DependencyProvider networkSignalSource;
    public final DependencyProvider networkSignal;
    public final DependencyProvider measurementStateSignalSource;
    public final DependencyProvider measurementStateSignal;
    public final DependencyProvider contextSignalSource;
    public final DependencyProvider contextSignal;
    public final DependencyProvider packageSignalSource;
    public final DependencyProvider packageSignal;
    public final DependencyProvider displaySignalSource;
    public final DependencyProvider displaySignal;
    public final DependencyProvider appInfoSignal;
    public final DependencyProvider screenSignalSource;
    public final DependencyProvider screenSignal;
    public final DependencyProvider installSignal;
    public final DependencyProvider timeSignalSource;
    public final DependencyProvider timeSignal;
    public final DependencyProvider audioSignalSource;
    public final DependencyProvider audioSignal;
    public final DependencyProvider localeSignalSource;
    public final DependencyProvider localeSignal;
    public final DependencyProvider webViewSignalSource;
    public final DependencyProvider webViewSignal;
    public final DependencyProvider settingsSignalSource;
    public final DependencyProvider settingsSignal;
    public final DependencyProvider storageSignalSource;
    public final DependencyProvider storageSignal;
    public final DependencyProvider configurationInstance;
    public final DependencyProvider configurationSignalSource;
    public final DependencyProvider configurationSignal;
    public final DependencyProvider uidSignalSource;
    public final DependencyProvider uidSignal;
    public final DependencyProvider sessionSignalSource;
    public final DependencyProvider sessionSignals;
    public final DependencyProvider preferencesSignalSource;
    public final DependencyProvider preferencesSignal;
    public final DependencyProvider eventSignalSource;
    public final DependencyProvider eventSignal;
    public final DependencyProvider batterySignalSource;
    public final DependencyProvider batterySignal;
    public final DependencyProvider versionSignalSource;
    public final DependencyProvider versionSignal;
    public final DependencyProvider sdkVersionSignalSource;
    public final DependencyProvider sdkVersionSignal;
    public final DependencyProvider resourceSignalSource;
    public final DependencyProvider resourceSignals;
    public final DependencyProvider languageSignalSource;
    public final DependencyProvider languageSignal;
    public final DependencyProvider accessibilitySignalSource;
    public final DependencyProvider accessibilitySignal;
    public final DependencyProvider urlDispatcher;
    public final DependencyProvider urlDispatchQueue;
    public final DependencyProvider measurementUrlReporter;
    public final DependencyProvider reportingSignal;
    public final DependencyProvider backgroundSignal;
    public final DependencyProvider clientInfoSignal;
    public final DependencyProvider measurementStatus;
    public final DependencyProvider measurementStatusSignal;
    public final DependencyProvider measurementReportSignal;
    public final DependencyProvider frameworksSignal;
    public final DependencyProvider adConfigSignal;
    public final DependencyProvider taskGraphMonitor;
    public final DependencyProvider taskGraphSignal;
    public final DependencyProvider sdkFlagStore;
    public final DependencyProvider privacySignal;
    public final DependencyProvider requestCounterSignal;
    public final DependencyProvider threadSignal;
    public final DependencyProvider adSettingsSignal;
    public final DependencyProvider contextInfoSignal;
    public final DependencyProvider topicsClient;
    public final DependencyProvider topicsSignal;
    public final DependencyProvider signals;
    public final DependencyProvider requestSignalsHolder;
    public final DependencyProvider signalCollector;
    public final DependencyProvider pingClient;
    public final DependencyProvider pingListeners;
    public final DependencyProvider pingListenerSet;
    public final DependencyProvider pingEventDispatcher;
    public final DependencyProvider adRequestContext;
    public final DependencyProvider adStateRequestHandler;
    public final DependencyProvider adStateCoordinator;
    public final DependencyProvider adStateEventListener;
    public final DependencyProvider adEventListeners;
    public final DependencyProvider adEventEmitter;
    public final DependencyProvider requestSignalLoader;
    public final DependencyProvider appMeasurementNpaSetter;
    public final DependencyProvider inspectorServerDataSetter;
    public final DependencyProvider measurementSetters;
    public final DependencyProvider cookieSetter;
    public final DependencyProvider renderInBrowserSetter;
    public final DependencyProvider contentUrlOptOutSetting;
    public final DependencyProvider contentVerticalOptOutSetting;
    public final DependencyProvider measurementConsentConfigSetter;
    public final DependencyProvider inspectorGestureSetter;
    public final DependencyProvider testModeSetter;
    public final DependencyProvider privacyApiConsentSetter;
    public final DependencyProvider topicsApiInvoker;
    public final DependencyProvider settingSetters;
    public final DependencyProvider setterRegistry;
    public final DependencyProvider adCacheSettings;
    public final DependencyProvider measurementSessionReporter;
    public final DependencyProvider adCache;
    public final DependencyProvider measurementEventLogger;
    public final DependencyProvider openMeasurementSession;
    public final DependencyProvider adResponseProcessor;
    public final DependencyProvider componentInstance;
    public final DependencyProvider rendererContext;
    public final DependencyProvider thirdPartyBannerRenderer;
    public final DependencyProvider clientSessionTracker;
    public final DependencyProvider bundledGamesConfig;
    public final DependencyProvider adViewLoader;
    public final DependencyProvider adBuildConfig;
    public final DependencyProvider firstPartyBannerLoader;
    public final DependencyProvider firstPartyDelayBannerRenderer;
    public final DependencyProvider jsonStore;
    public final DependencyProvider customRenderer;
    public final DependencyProvider measurementRendererListener;
    public final DependencyProvider jsonStoreWriter;
    public final DependencyProvider cpRendererListener;
    public final DependencyProvider internalLogWriter;
    public final DependencyProvider bundledGamesLoader;
    public final DependencyProvider recursiveBannerRenderer;
    public final DependencyProvider rtbAdapterLoader;
    public final DependencyProvider rtbConfig;
    public final DependencyProvider rtbBannerRenderer;
    public final DependencyProvider firstPartyBannerRenderer;
    public final DependencyProvider rendererFallback;
    public final DependencyProvider recursiveRendererSwitcher;
    public final DependencyProvider renderers;
    public final DependencyProvider rendererRegistry;
    public final DependencyProvider renderingPipeline;
    public final DependencyProvider adResponseHandler;
    public final DependencyProvider urlDispatchListener;
    public final DependencyProvider frameworkLoadListener;
    public final DependencyProvider loadListeners;
    public final DependencyProvider loadEventDispatcher;
    public final DependencyProvider absentInstance;
    public final DependencyProvider networkConfig;
    public final DependencyProvider offlineQueueReader;
    public final DependencyProvider networkRequestBuilder;
    public final DependencyProvider networkRequestSender;
    public final DependencyProvider measurementNetworkListener;
    public final DependencyProvider networkResponseParser;
    public final DependencyProvider networkAdLoader;
    public final DependencyProvider adLoaders;
    public final DependencyProvider urlDispatchEventListener;
    public final DependencyProvider frameworkEventListener;
    public final DependencyProvider adBuildReporter;
    public final DependencyProvider adBuildListener;
    public final DependencyProvider debugListener;
    public final DependencyProvider requestDispatchListener;
    public final DependencyProvider ocpEventListeners;
    public final DependencyProvider cpEventListeners;
    public final DependencyProvider metricsEventListener;
    public final DependencyProvider networkStateMonitor;
    public final DependencyProvider networkStateListener;
    public final DependencyProvider bundledGamesListener;
    public final DependencyProvider adLoadListeners;
    public final DependencyProvider adLoadEventDispatcher;
    public final DependencyProvider adLoaderSelector;
    public final DependencyProvider preloadConfig;
    public final DependencyProvider preloadParser;
    public final DependencyProvider preloadLoader;
    public final DependencyProvider cachedAdConfig;
    public final DependencyProvider cachedAdReader;
    public final DependencyProvider cachedAdParser;
    public final DependencyProvider cachedAdLoader;
    public final DependencyProvider adLoader;
    public final DependencyProvider ocpImpressionListener;
    public final DependencyProvider cpImpressionListener;
    public final DependencyProvider urlImpressionListener;
    public final DependencyProvider ocpClickListener;
    public final DependencyProvider cpClickListener;
    public final DependencyProvider measurementClickListener;
    /**
     * Assigned in the constructor only after initializeEventListeners returns. They are non-final
     * but still set only once, and several are exposed through the static accessors below.
     */
    public DependencyProvider internalLogListener;
    public DependencyProvider ocpAdListeners;
    public DependencyProvider cpAdListener;
    public DependencyProvider cpLoadListener;
    public DependencyProvider cpRenderCompleteListener;
    public DependencyProvider cpClickTracker;
    public DependencyProvider metricsListeners;
    public DependencyProvider internalLogEventListener;
    public DependencyProvider cpMediaListeners;
    public DependencyProvider mediaListeners;
    public DependencyProvider mediaEventDispatcher;
    public DependencyProvider cpMuteListener;
    public DependencyProvider cpPlaybackListener;

    /**
     * Fields are filled in dependency order. Each factory built here receives the provider objects
     * held in fields at the moment it is constructed, so reading a field before its assignment
     * would pass that factory a null. That is why initialize runs first, and why
     * initializeEventListeners waits until the URL dispatch queue, ping client and state
     * coordinator are set.
     */
    public ServiceComponentImpl(
            ParentComponent parentComponent,
            HttpClientModule httpClientModule,
            InternalLogModule internalLogModule,
            UrlDispatchModule urlDispatchModule,
            CommonBuildTypeModule commonBuildTypeModule,
            AdBuildTypeModule adBuildTypeModule,
            OcpModule oCPModule,
            CpModule cPModule,
            MeasurementModule measurementModule,
            StorageModule storageModule,
            JsonStorageModule jSONStorageModule,
            BundledGamesModule bundledGamesModule,
            OpenMeasurementModule openMeasurementModule,
            FrameworksModule frameworksModule,
            ConfigurationModule configurationModule,
            RiskAnalysisModule riskAnalysisModule) {
        // Stored before initialize is called, because initialize reads this field for all of its
        // ParentComponent lookups, including the background executor handed to the policy request
        // executor.
        this.parentComponent = parentComponent;
        this.ocpModule = oCPModule;
        this.cpModule = cPModule;
        this.measurementModule = measurementModule;
        this.internalLogModule = internalLogModule;
        // Fills buildTypeState, measurementHandle, adRequestBuilder, ocpClient,
        // policyRequestExecutor, stagedLoaderListeners and the other early fields. The statements
        // right after it read policyRequestExecutor and ocpClient, so this call cannot move
        // further down.
        initialize(
            httpClientModule,
            internalLogModule,
            urlDispatchModule,
            commonBuildTypeModule,
            adBuildTypeModule,
            oCPModule,
            cPModule,
            measurementModule,
            storageModule,
            jSONStorageModule,
            bundledGamesModule,
            null,
            frameworksModule,
            configurationModule);
        // Wraps the policy request executor from initialize together with the background executor.
        // It is one of the two single entries in the lifecycle listener set built below.
        policyExecutorListener = CachedProviders.of(new PolicyExecutorListenerFactory(policyRequestExecutor, BackgroundExecutorFactory.instance()));
        // A set-producing factory rather than a single listener, which is why it is added with
        // addAll instead of add.
        ocpLoadListeners = new OcpLoadListenersFactory(oCPModule, ocpClient, BackgroundExecutorFactory.instance());
        // The tracker is shared: the state manager, the request handler and the network ad loader
        // all take this same provider.
        adStateTracker = CachedProviders.of(AdStateTrackerFactory.instance());
        // State persistence chain. The store comes from the context, the reader wraps the store
        // with adapter configuration, the writer wraps the reader with the clock, and the manager
        // joins the tracker and the writer. The tracker and the listener at the ends are wrapped
        // with CachedProviders; the middle links are bare factories.
        adStateStore = new AdStateStoreFactory(ParentComponent.contextProvider(parentComponent));
        adStateReader = new AdStateReaderFactory(adStateStore, ParentComponent.adapterConfigProvider(parentComponent));
        adStateWriter =
            new AdStateWriterFactory(
                adStateReader,
                ParentComponent.clockProvider(parentComponent));
        adStateManager = new AdStateManagerFactory(adStateTracker, adStateWriter);
        adStateListener = CachedProviders.of(new AdStateListenerFactory(adStateManager, BackgroundExecutorFactory.instance()));
        // The builder arguments, 2 and 2, match the two add calls (policyExecutorListener,
        // adStateListener) and the two addAll calls (stagedLoaderListeners, ocpLoadListeners) that
        // follow. Keep them matched when entries change.
        ProviderSetBuilder lifecycleListenerSet = ProviderSet.builder(2, 2);
        lifecycleListenerSet.addAll(stagedLoaderListeners);
        lifecycleListenerSet.add(policyExecutorListener);
        lifecycleListenerSet.addAll(ocpLoadListeners);
        lifecycleListenerSet.add(adStateListener);
        lifecycleListeners = lifecycleListenerSet.build();
        // Dispatches to the four-source listener set just built. The monitor below is the only
        // consumer of this dispatcher.
        lifecycleDispatcher = new LifecycleDispatcherFactory(lifecycleListeners);
        // One monitor provider is shared by the request context, lifecycle measurement, the
        // third-party, custom and RTB banner renderers, the response handler, the preload and
        // cached loaders and the ad loader. The lifecycle listener set above therefore reaches all
        // of them through this monitor.
        lifecycleMonitor =
            CachedProviders.of(
                new LifecycleMonitorFactory(
                    BackgroundExecutorFactory.instance(),
                    ParentComponent.scheduledExecutorProvider(parentComponent),
                    lifecycleDispatcher));
        // The measurement client is one of the most widely shared providers here. It feeds the
        // reader and reporter, several signal sources, the setters, the renderer context, the view
        // and banner loaders, and the network listener.
        measurementClient =
            CachedProviders.of(
                new MeasurementClientFactory(
                    measurementModule,
                    ParentComponent.contextProvider(parentComponent)));
        measurementReader = new MeasurementReaderFactory(measurementClient);
        measurementReporter = CachedProviders.of(new MeasurementReporterFactory(measurementClient, measurementReader));
        lifecycleMeasurement = CachedProviders.of(new LifecycleMeasurementFactory(lifecycleMonitor, measurementClient));
        // A bare factory over the HTTP module, shared by the HTTP and client signal sources and by
        // the recursive banner renderer.
        httpClient = new HttpClientFactory(httpClientModule);
        // Most signals below follow one pattern: a source factory gathers a value, usually with
        // the background executor, and a signal factory pairs that source with the parent's
        // scheduled executor. measurementHandle here comes from initialize, as it does for every
        // later use in the constructor.
        httpSignalSource =
            new HttpSignalSourceFactory(
                ParentComponent.adRequestProvider(parentComponent),
                BackgroundExecutorFactory.instance(),
                ParentComponent.contextProvider(parentComponent),
                measurementHandle,
                httpClient);
        httpSignal = new HttpSignalFactory(httpSignalSource, ParentComponent.scheduledExecutorProvider(parentComponent));
        measurementSignalSource = new MeasurementSignalSourceFactory(BackgroundExecutorFactory.instance(), measurementHandle);
        measurementSignal = new MeasurementSignalFactory(measurementSignalSource, ParentComponent.scheduledExecutorProvider(parentComponent));
        // The builder is sized for one single entry and no collections. The resulting set is
        // shared by the client and device signal sources and by clientInfoSignal.
        ProviderSetBuilder clientInfoSet = ProviderSet.builder(1, 0);
        clientInfoSet.add(ClientInfoFactory.instance());
        clientInfos = clientInfoSet.build();
        clientSignalSource =
            new ClientSignalSourceFactory(BackgroundExecutorFactory.instance(),
                httpClient,
                measurementClient,
                clientInfos);
        clientSignal =
            new ClientSignalFactory(
                clientSignalSource,
                ParentComponent.scheduledExecutorProvider(parentComponent));
        // Unlike most sources, this one gets no background executor; it reads app info, the
        // measurement handle, the context and ad settings.
        appSignalSource = new AppSignalSourceFactory(
                ParentComponent.appInfoProvider(parentComponent),
                measurementHandle,
                ParentComponent.contextProvider(parentComponent),
                ParentComponent.adSettingsProvider(parentComponent));
        appSignal = new AppSignalFactory(appSignalSource, ParentComponent.scheduledExecutorProvider(parentComponent));
        deviceSignalSource =
            new DeviceSignalSourceFactory(
                BackgroundExecutorFactory.instance(),
                ParentComponent.contextProvider(parentComponent),
                clientInfos);
        deviceSignal = new DeviceSignalFactory(deviceSignalSource, ParentComponent.scheduledExecutorProvider(parentComponent));
        networkSignalSource =
            new NetworkSignalSourceFactory(
                BackgroundExecutorFactory.instance(),
                ParentComponent.sdkFlagsProvider(parentComponent),
                ParentComponent.deviceInfoProvider(parentComponent),
                ParentComponent.networkInfoProvider(parentComponent));
        networkSignal = new NetworkSignalFactory(networkSignalSource, ParentComponent.scheduledExecutorProvider(parentComponent));
        measurementStateSignalSource = new MeasurementStateSignalSourceFactory(measurementClient, BackgroundExecutorFactory.instance());
        measurementStateSignal = new MeasurementStateSignalFactory(measurementStateSignalSource, ParentComponent.scheduledExecutorProvider(parentComponent));
        contextSignalSource = new ContextSignalSourceFactory(ParentComponent.contextProvider(parentComponent), BackgroundExecutorFactory.instance());
        contextSignal = new ContextSignalFactory(contextSignalSource, ParentComponent.scheduledExecutorProvider(parentComponent));
        packageSignalSource = new PackageSignalSourceFactory(BackgroundExecutorFactory.instance(), ParentComponent.contextProvider(parentComponent));
        packageSignal = new PackageSignalFactory(packageSignalSource, ParentComponent.scheduledExecutorProvider(parentComponent));
        displaySignalSource =
            new DisplaySignalSourceFactory(
                BackgroundExecutorFactory.instance(),
                ParentComponent.contextProvider(parentComponent),
                ParentComponent.versionInfoProvider(parentComponent),
                ParentComponent.displayInfoProvider(parentComponent));
        displaySignal = new DisplaySignalFactory(displaySignalSource, ParentComponent.scheduledExecutorProvider(parentComponent));
        // No separate source factory: the signal is built straight from the parent's app info
        // provider and the scheduled executor. installSignal below is built the same way.
        appInfoSignal = new AppInfoSignalFactory(
            ParentComponent.appInfoProvider(parentComponent),
            ParentComponent.scheduledExecutorProvider(parentComponent));
        screenSignalSource = new ScreenSignalSourceFactory(BackgroundExecutorFactory.instance(), ParentComponent.contextProvider(parentComponent));
        screenSignal =
            new ScreenSignalFactory(
                screenSignalSource,
                ParentComponent.scheduledExecutorProvider(parentComponent));
        installSignal = new InstallSignalFactory(
            ParentComponent.installInfoProvider(parentComponent),
            ParentComponent.scheduledExecutorProvider(parentComponent));
        timeSignalSource = new TimeSignalSourceFactory(BackgroundExecutorFactory.instance());
        timeSignal = new TimeSignalFactory(timeSignalSource, ParentComponent.scheduledExecutorProvider(parentComponent));
        audioSignalSource = new AudioSignalSourceFactory(ParentComponent.audioInfoProvider(parentComponent),
                BackgroundExecutorFactory.instance(),
                ParentComponent.contextProvider(parentComponent));
        audioSignal = new AudioSignalFactory(audioSignalSource, ParentComponent.scheduledExecutorProvider(parentComponent));
        localeSignalSource = new LocaleSignalSourceFactory(BackgroundExecutorFactory.instance());
        localeSignal = new LocaleSignalFactory(localeSignalSource, ParentComponent.scheduledExecutorProvider(parentComponent));
        // Takes only the web view info provider, with no executor of its own; the signal factory
        // on the next line supplies the scheduled executor.
        webViewSignalSource = new WebViewSignalSourceFactory(ParentComponent.webViewInfoProvider(parentComponent));
        webViewSignal = new WebViewSignalFactory(webViewSignalSource, ParentComponent.scheduledExecutorProvider(parentComponent));
        settingsSignalSource = new SettingsSignalSourceFactory(BackgroundExecutorFactory.instance(), ParentComponent.adSettingsProvider(parentComponent));
        settingsSignal = new SettingsSignalFactory(settingsSignalSource, ParentComponent.scheduledExecutorProvider(parentComponent));
        storageSignalSource = new StorageSignalSourceFactory(BackgroundExecutorFactory.instance(), ParentComponent.contextProvider(parentComponent));
        storageSignal = new StorageSignalFactory(storageSignalSource, ParentComponent.scheduledExecutorProvider(parentComponent));
        // Wraps the configuration module with ofNullable, the same call used with a literal null
        // for absentInstance further down, so the wiring here does not require a configuration
        // module to be present.
        configurationInstance = InstanceProviders.ofNullable(configurationModule);
        configurationSignalSource = new ConfigurationSignalSourceFactory(configurationInstance);
        configurationSignal = new ConfigurationSignalFactory(configurationSignalSource, ParentComponent.scheduledExecutorProvider(parentComponent));
        // Uses ClientInfoFactory.instance() directly rather than the clientInfos set built above,
        // as do the privacy and thread signals and the request builder.
        uidSignalSource = new UidSignalSourceFactory(BackgroundExecutorFactory.instance(),
                ParentComponent.uidProvider(parentComponent),
                measurementHandle,
                ClientInfoFactory.instance());
        uidSignal = new UidSignalFactory(uidSignalSource, ParentComponent.scheduledExecutorProvider(parentComponent));
        // The resulting sessionSignals provider is added to the signal set with addAll, so it
        // contributes a collection rather than a single signal.
        sessionSignalSource = new SessionSignalSourceFactory(BackgroundExecutorFactory.instance());
        sessionSignals = new SessionSignalsFactory(sessionSignalSource, ParentComponent.scheduledExecutorProvider(parentComponent));
        preferencesSignalSource = new PreferencesSignalSourceFactory(BackgroundExecutorFactory.instance(), ParentComponent.sharedPreferencesProvider(parentComponent));
        preferencesSignal = new PreferencesSignalFactory(preferencesSignalSource,
                ParentComponent.scheduledExecutorProvider(parentComponent));
        eventSignalSource = new EventSignalSourceFactory(BackgroundExecutorFactory.instance(), measurementHandle);
        eventSignal = new EventSignalFactory(eventSignalSource, ParentComponent.scheduledExecutorProvider(parentComponent));
        batterySignalSource = new BatterySignalSourceFactory(BackgroundExecutorFactory.instance(), measurementHandle, ParentComponent.batteryInfoProvider(parentComponent));
        batterySignal = new BatterySignalFactory(batterySignalSource, ParentComponent.scheduledExecutorProvider(parentComponent));
        versionSignalSource =
            new VersionSignalSourceFactory(
                ParentComponent.contextProvider(parentComponent),
                BackgroundExecutorFactory.instance(),
                measurementHandle,
                ParentComponent.versionInfoProvider(parentComponent));
        versionSignal = new VersionSignalFactory(versionSignalSource, ParentComponent.scheduledExecutorProvider(parentComponent));
        sdkVersionSignalSource = new SdkVersionSignalSourceFactory(ParentComponent.versionInfoProvider(parentComponent), BackgroundExecutorFactory.instance());
        sdkVersionSignal = new SdkVersionSignalFactory(sdkVersionSignalSource, ParentComponent.scheduledExecutorProvider(parentComponent));
        resourceSignalSource = new ResourceSignalSourceFactory(BackgroundExecutorFactory.instance(), ParentComponent.contextProvider(parentComponent));
        // Pairs its source with the context provider instead of the scheduled executor used by its
        // neighbours. Like sessionSignals, it is added to the signal set with addAll.
        resourceSignals = new ResourceSignalsFactory(resourceSignalSource, ParentComponent.contextProvider(parentComponent));
        languageSignalSource = new LanguageSignalSourceFactory(ParentComponent.contextProvider(parentComponent),
                ParentComponent.localeInfoProvider(parentComponent));
        languageSignal =
            new LanguageSignalFactory(
                languageSignalSource,
                ParentComponent.scheduledExecutorProvider(parentComponent));
        accessibilitySignalSource = new AccessibilitySignalSourceFactory(BackgroundExecutorFactory.instance(), ParentComponent.contextProvider(parentComponent));
        accessibilitySignal = new AccessibilitySignalFactory(accessibilitySignalSource, ParentComponent.scheduledExecutorProvider(parentComponent));
        // The dispatcher and the queue over it use the parent's background executor provider, not
        // BackgroundExecutorFactory. The queue is shared by the measurement URL reporter, the
        // reporting signal and every URL listener built later.
        urlDispatcher =
            CachedProviders.of(
                new UrlDispatcherFactory(
                    ParentComponent.backgroundExecutorProvider(parentComponent),
                    ParentComponent.adConfigurationProvider(parentComponent),
                    measurementHandle));
        urlDispatchQueue = CachedProviders.of(new UrlDispatchQueueFactory(ParentComponent.backgroundExecutorProvider(parentComponent), urlDispatcher));
        // A bare factory over the measurement module and dispatch queue, shared by reportingSignal
        // and adResponseProcessor.
        measurementUrlReporter = new MeasurementUrlReporterFactory(measurementModule, urlDispatchQueue);
        // Reads buildTypeState and adRequestBuilder, both assigned in initialize, so this signal
        // depends on that call having run first.
        reportingSignal =
            new ReportingSignalFactory(
                ParentComponent.contextProvider(parentComponent),
                measurementUrlReporter,
                ParentComponent.nativeAdConfigProvider(parentComponent),
                urlDispatchQueue,
                buildTypeState,
                measurementHandle,
                adRequestBuilder,
                ParentComponent.applicationProvider(parentComponent),
                ParentComponent.eventLoggerProvider(parentComponent));
        // One of several signals built here with no source/signal pair, alongside
        // clientInfoSignal, the measurement status and report signals, the frameworks signal and
        // the ad config signal.
        backgroundSignal =
            new BackgroundSignalFactory(
                ParentComponent.backgroundExecutorProvider(parentComponent),
                measurementHandle);
        clientInfoSignal = new ClientInfoSignalFactory(clientInfos);
        measurementStatus = new MeasurementStatusFactory(measurementModule);
        measurementStatusSignal = new MeasurementStatusSignalFactory(measurementStatus);
        measurementReportSignal =
            new MeasurementReportSignalFactory(
                measurementReader,
                measurementReporter,
                ParentComponent.contextProvider(parentComponent),
                adRequestBuilder);
        // Reads frameworksInstance, which initialize created from a possibly null frameworks
        // module.
        frameworksSignal = new FrameworksSignalFactory(frameworksInstance);
        adConfigSignal =
            new AdConfigSignalFactory(
                BackgroundExecutorFactory.instance(),
                measurementHandle,
                ParentComponent.versionInfoProvider(parentComponent),
                ParentComponent.adConfigurationProvider(parentComponent));
        // The monitor is wrapped once and shared by the task graph signal. The parent's task graph
        // provider also feeds the response processor and the view loader directly.
        taskGraphMonitor = CachedProviders.of( new TaskGraphMonitorFactory( ParentComponent.taskGraphProvider(parentComponent),  ParentComponent.contextProvider(parentComponent),  BackgroundExecutorFactory.instance()));
        taskGraphSignal =
            new TaskGraphSignalFactory(
                taskGraphMonitor,
                BackgroundExecutorFactory.instance(),
                ParentComponent.scheduledExecutorProvider(parentComponent));
        // Shared by the privacy signal and the RTB config. Both also receive the raw SDK flags
        // provider beside this store.
        sdkFlagStore = CachedProviders.of(new SdkFlagStoreFactory(ParentComponent.sdkFlagsProvider(parentComponent)));
        privacySignal =
            new PrivacySignalFactory(
                BackgroundExecutorFactory.instance(),
                ParentComponent.scheduledExecutorProvider(parentComponent),
                ClientInfoFactory.instance(),
                ParentComponent.privacyInfoProvider(parentComponent),
                measurementClient,
                measurementHandle,
                sdkFlagStore,
                ParentComponent.sdkFlagsProvider(parentComponent),
                ParentComponent.consentInfoProvider(parentComponent));
        // Built from requestCounter and measurementSession, both from initialize; adLoaderConfig
        // and adRequestContext use the same counter provider.
        requestCounterSignal = new RequestCounterSignalFactory(requestCounter, measurementSession);
        threadSignal =
            new ThreadSignalFactory(
                BackgroundExecutorFactory.instance(),
                ParentComponent.scheduledExecutorProvider(parentComponent),
                ClientInfoFactory.instance(),
                measurementClient,
                measurementHandle,
                ParentComponent.threadPoolProvider(parentComponent));
        adSettingsSignal =
            new AdSettingsSignalFactory(
                ParentComponent.contextProvider(parentComponent),
                ParentComponent.adSettingsProvider(parentComponent),
                ParentComponent.scheduledExecutorProvider(parentComponent),
                BackgroundExecutorFactory.instance());
        contextInfoSignal = new ContextInfoSignalFactory(ParentComponent.contextProvider(parentComponent));
        // A bare factory shared by the topics signal and by the topics API invoker registered
        // among the setting setters.
        topicsClient = new TopicsClientFactory(ParentComponent.contextProvider(parentComponent));
        topicsSignal =
            new TopicsSignalFactory(
                ParentComponent.clockProvider(parentComponent),
                ParentComponent.contextProvider(parentComponent),
                BackgroundExecutorFactory.instance(),
                ParentComponent.scheduledExecutorProvider(parentComponent),
                topicsClient,
                measurementHandle,
                ParentComponent.versionInfoProvider(parentComponent));
        // Signal sources collected for each ad request.
        ProviderSetBuilder signalsBuilder = ProviderSet.builder(43, 2);
        // The builder arguments, 43 and 2, match the 43 add calls and the 2 addAll calls
        // (sessionSignals and resourceSignals) in this run. The same pairing of counts holds for
        // every ProviderSet.builder in this class, so adding or removing a signal means adjusting
        // the numbers.
        signalsBuilder.add(httpSignal);
        signalsBuilder.add(measurementSignal);
        signalsBuilder.add(clientSignal);
        signalsBuilder.add(appSignal);
        signalsBuilder.add(deviceSignal);
        signalsBuilder.add(networkSignal);
        signalsBuilder.add(measurementStateSignal);
        signalsBuilder.add(contextSignal);
        signalsBuilder.add(packageSignal);
        signalsBuilder.add(displaySignal);
        signalsBuilder.add(appInfoSignal);
        signalsBuilder.add(screenSignal);
        signalsBuilder.add(installSignal);
        signalsBuilder.add(timeSignal);
        signalsBuilder.add(audioSignal);
        signalsBuilder.add(localeSignal);
        signalsBuilder.add(webViewSignal);
        signalsBuilder.add(settingsSignal);
        signalsBuilder.add(storageSignal);
        signalsBuilder.add(configurationSignal);
        signalsBuilder.add(uidSignal);
        signalsBuilder.addAll(sessionSignals);
        signalsBuilder.add(preferencesSignal);
        signalsBuilder.add(eventSignal);
        signalsBuilder.add(batterySignal);
        signalsBuilder.add(versionSignal);
        signalsBuilder.add(sdkVersionSignal);
        signalsBuilder.addAll(resourceSignals);
        signalsBuilder.add(languageSignal);
        signalsBuilder.add(accessibilitySignal);
        signalsBuilder.add(reportingSignal);
        signalsBuilder.add(backgroundSignal);
        signalsBuilder.add(clientInfoSignal);
        signalsBuilder.add(measurementStatusSignal);
        signalsBuilder.add(measurementReportSignal);
        signalsBuilder.add(frameworksSignal);
        signalsBuilder.add(adConfigSignal);
        signalsBuilder.add(taskGraphSignal);
        // The only entry in the signal set taken straight from the parent component instead of
        // being built here.
        signalsBuilder.add(ParentComponent.mobileSignalProvider(parentComponent));
        signalsBuilder.add(privacySignal);
        signalsBuilder.add(requestCounterSignal);
        signalsBuilder.add(threadSignal);
        signalsBuilder.add(adSettingsSignal);
        signalsBuilder.add(contextInfoSignal);
        signalsBuilder.add(topicsSignal);
        // The complete signal set is consumed only by the signal collector, which the request
        // context in turn depends on.
        signals = signalsBuilder.build();
        // The holder is shared widely: the signal collector, request signal loader, client session
        // tracker, response handler, network and cached ad loaders, and the public
        // requestSignalsHolder accessor all use this one provider.
        requestSignalsHolder =
            CachedProviders.of(
                new RequestSignalsHolderFactory(
                    ParentComponent.adRequestSignalsProvider(parentComponent)));
        // Combines the signal set with the holder and the parent's signal settings;
        // adRequestContext is its only consumer in this component.
        signalCollector =
            new SignalCollectorFactory(
                ParentComponent.contextProvider(parentComponent),
                BackgroundExecutorFactory.instance(),
                signals,
                requestSignalsHolder,
                ParentComponent.signalSettingsProvider(parentComponent));
        // Ping chain: client, then a listener set provider, then a one-collection set, then a
        // dispatcher. The same pingClient also feeds pingClickListener in
        // initializeEventListeners, so it must exist before that call.
        pingClient =
            CachedProviders.of(
                new PingClientFactory(
                    ParentComponent.backgroundExecutorProvider(parentComponent),
                    ParentComponent.applicationProvider(parentComponent),
                    measurementHandle,
                    measurementSession));
        pingListeners = CachedProviders.of(new PingListenersFactory(pingClient));
        // Sized for no single entries and one collection, matching the single addAll of the ping
        // listeners.
        ProviderSetBuilder pingListenerBuilder = ProviderSet.builder(0, 1);
        pingListenerBuilder.addAll(pingListeners);
        pingListenerSet = pingListenerBuilder.build();
        pingEventDispatcher = CachedProviders.of(new PingEventDispatcherFactory(pingListenerSet));
        // Gathers the lifecycle monitor, measurement pieces, the request id generator and counter
        // from initialize, the clock, the signal collector and the ping dispatcher. The state
        // request handler and the ad loader both take it.
        adRequestContext =
            new AdRequestContextFactory(
                lifecycleMonitor,
                ParentComponent.versionInfoProvider(parentComponent),
                measurementReader,
                requestIdGenerator,
                RequestTimerFactory.instance(),
                measurementReporter,
                lifecycleMeasurement,
                ParentComponent.clockProvider(parentComponent),
                requestCounter,
                signalCollector,
                measurementHandle,
                pingEventDispatcher);
        // State chain for requests: the handler is wrapped by a coordinator, which is wrapped by
        // an event listener. The coordinator is also read by adStateChangeListener in
        // initializeEventListeners.
        adStateRequestHandler =
            new AdStateRequestHandlerFactory(
                ParentComponent.contextProvider(parentComponent),
                adRequestContext,
                adStateTracker,
                adStateReader,
                ParentComponent.clockProvider(parentComponent));
        adStateCoordinator = CachedProviders.of(new AdStateCoordinatorFactory(adStateRequestHandler,  ParentComponent.clockProvider(parentComponent)));
        adStateEventListener = CachedProviders.of(new AdStateEventListenerFactory(adStateCoordinator,  BackgroundExecutorFactory.instance()));
        // The builder arguments, 5 and 2, match the five add calls and the addAll calls for the
        // OCP and CP sets. Six of the seven entries come from initialize; only
        // adStateEventListener is built in the constructor body.
        ProviderSetBuilder adEventListenerBuilder = ProviderSet.builder(5, 2);
        adEventListenerBuilder.add(buildTypeListener);
        adEventListenerBuilder.add(frameworkListener);
        adEventListenerBuilder.add(adRequestListener);
        adEventListenerBuilder.addAll(ocpListeners);
        adEventListenerBuilder.addAll(cpAdEventListeners);
        adEventListenerBuilder.add(adMetricsListener);
        adEventListenerBuilder.add(adStateEventListener);
        adEventListeners = adEventListenerBuilder.build();
        // The emitter takes the CP module and the seven-source listener set. It feeds the delayed
        // first-party renderer and the response handler, and is returned by adEventEmitter().
        adEventEmitter = CachedProviders.of(new AdEventEmitterFactory(cPModule, adEventListeners));
        // Loads request signals with the thread pool, the context, version info and the request
        // builder. It is the first argument of AdLoaderFactory.
        requestSignalLoader =
            new RequestSignalLoaderFactory(
                ParentComponent.threadPoolProvider(parentComponent),
                ParentComponent.contextProvider(parentComponent),
                ParentComponent.versionInfoProvider(parentComponent),
                measurementHandle,
                BackgroundExecutorFactory.instance(),
                ClientInfoFactory.instance(),
                requestSignalsHolder,
                adRequestBuilder);
        appMeasurementNpaSetter = new AppMeasurementNpaSetterFactory(ParentComponent.measurementSdkProvider(parentComponent));
        inspectorServerDataSetter = new InspectorServerDataSetterFactory(ParentComponent.sharedPreferencesProvider(parentComponent));
        // Sized for two entries, matching the two puts. The string keys are the names under which
        // SetterRegistryFactory receives these setters.
        ProviderMapBuilder measurementSetterBuilder = ProviderMap.builder(2);
        measurementSetterBuilder.put("setAppMeasurementNPA", appMeasurementNpaSetter);
        measurementSetterBuilder.put("setInspectorServerData", inspectorServerDataSetter);
        measurementSetters = measurementSetterBuilder.build();
        cookieSetter = new CookieSetterFactory(measurementClient);
        renderInBrowserSetter = new RenderInBrowserSetterFactory(ParentComponent.webViewInfoProvider(parentComponent));
        // The only setting setter wrapped with CachedProviders; the content-vertical setting on
        // the next line stays a bare factory although it is built from the same clock provider.
        contentUrlOptOutSetting = CachedProviders.of(new ContentUrlOptOutSettingFactory(ParentComponent.clockProvider(parentComponent)));
        contentVerticalOptOutSetting = new ContentVerticalOptOutSettingFactory(ParentComponent.clockProvider(parentComponent));
        measurementConsentConfigSetter = new MeasurementConsentConfigSetterFactory(ParentComponent.contextProvider(parentComponent));
        inspectorGestureSetter = new InspectorGestureSetterFactory(ParentComponent.sharedPreferencesProvider(parentComponent));
        testModeSetter = new TestModeSetterFactory(ParentComponent.sharedPreferencesProvider(parentComponent));
        // The only setter built through LazySingleProvider rather than a factory constructor or
        // CachedProviders.
        privacyApiConsentSetter = LazySingleProvider.of(PrivacyApiConsentSetterFactory.instance());
        topicsApiInvoker = new TopicsApiInvokerFactory(topicsClient);
        // Sized for nine entries, matching the nine puts below. Like the measurement map, its
        // string keys are how each setter is labelled inside the registry.
        ProviderMapBuilder settingSetterBuilder = ProviderMap.builder(9);
        settingSetterBuilder.put("setCookie", cookieSetter);
        settingSetterBuilder.put("setRenderInBrowser", renderInBrowserSetter);
        settingSetterBuilder.put("contentUrlOptedOutSetting", contentUrlOptOutSetting);
        settingSetterBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOutSetting);
        settingSetterBuilder.put("setAppMeasurementConsentConfig", measurementConsentConfigSetter);
        settingSetterBuilder.put("setInspectorGesture", inspectorGestureSetter);
        settingSetterBuilder.put("setTestMode", testModeSetter);
        settingSetterBuilder.put("setPrivacyPreservingApiConsent", privacyApiConsentSetter);
        settingSetterBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsApiInvoker);
        settingSetters = settingSetterBuilder.build();
        // Joins the two setter maps into one registry provider; AdLoaderFactory is its only
        // consumer here.
        setterRegistry = new SetterRegistryFactory(measurementSetters, settingSetters);
        // Cache settings combine the parent's cache config, cache store and signal settings. The
        // cache built from them is shared by the recursive renderer, the rendering pipeline, the
        // response processor and the response handler.
        adCacheSettings =
            new AdCacheSettingsFactory(
                ParentComponent.cacheConfigProvider(parentComponent),
                ParentComponent.cacheStoreProvider(parentComponent),
                ParentComponent.signalSettingsProvider(parentComponent));
        // Shared by the cache, the recursive renderer, the response handler and the ad loader, and
        // exposed through measurementSessionReporterProvider.
        measurementSessionReporter = CachedProviders.of(new MeasurementSessionReporterFactory(measurementModule, measurementSession));
        adCache =
            CachedProviders.of(
                new AdCacheFactory(
                    storageModule,
                    ParentComponent.backgroundExecutorProvider(parentComponent),
                    adCacheSettings,
                    measurementSessionReporter,
                    ParentComponent.adFormatProvider(parentComponent)));
        measurementEventLogger = new MeasurementEventLoggerFactory(measurementModule);
        openMeasurementSession = CachedProviders.of(OpenMeasurementSessionFactory.instance());
        // Processes responses with the cache, the URL reporter, the measurement client, the event
        // logger and the open measurement session. It is shared by the rendering pipeline and the
        // response handler and exposed through adResponseProcessorProvider.
        adResponseProcessor =
            CachedProviders.of(
                new AdResponseProcessorFactory(adCache,
                        ParentComponent.versionInfoProvider(parentComponent),
                        measurementUrlReporter,
                        ParentComponent.nativeAdConfigProvider(parentComponent),
                        measurementClient,
                        measurementEventLogger,
                        openMeasurementSession,
                        ParentComponent.backgroundExecutorProvider(parentComponent),
                        ParentComponent.taskGraphProvider(parentComponent)));
        // Hands the component itself to the renderer context, the banner loaders, the custom
        // renderer and the RTB adapter loader. The component is still under construction at this
        // point, so those providers get a reference whose later fields are not yet set.
        componentInstance = InstanceProviders.of(this);
        rendererContext = new RendererContextFactory(measurementClient, componentInstance, ParentComponent.webViewFactoryProvider(parentComponent));
        thirdPartyBannerRenderer =
            new ThirdPartyBannerRendererFactory(lifecycleMonitor,
                ParentComponent.adRequestProvider(parentComponent),
                ParentComponent.thirdPartyRendererProvider(parentComponent),
                rendererContext);
        // Tracks client sessions using the scheduled executor and the request signals holder; the
        // ad view loader is its consumer here, and it is also exposed through a static accessor.
        clientSessionTracker =
            CachedProviders.of(
                new ClientSessionTrackerFactory(ParentComponent.contextProvider(parentComponent),
                        ParentComponent.scheduledExecutorProvider(parentComponent),
                        ParentComponent.clientSessionProvider(parentComponent),
                        requestSignalsHolder));
        bundledGamesConfig = new BundledGamesConfigFactory(bundledGamesModule);
        // Reads adLoaderConfig from initialize and the bundled games config just built, and is
        // shared by the first-party banner loader.
        adViewLoader =
            CachedProviders.of(
                new AdViewLoaderFactory(
                    ViewHelperFactoryHolder.instance(),
                    measurementClient,
                    ParentComponent.taskGraphProvider(parentComponent),
                    clientSessionTracker,
                    ParentComponent.versionInfoProvider(parentComponent),
                    ParentComponent.adSessionProvider(parentComponent),
                    adLoaderConfig,
                    bundledGamesConfig,
                    ParentComponent.inspectorProvider(parentComponent),
                    ParentComponent.appStateProvider(parentComponent)));
        adBuildConfig =
            CachedProviders.of(
                new AdBuildConfigFactory(
                    measurementClient,
                    ParentComponent.versionInfoProvider(parentComponent),
                    measurementHandle));
        // First-party path: this loader is used both by the delayed renderer and, beside it, by
        // the plain first-party renderer, so the loader must be built before either.
        firstPartyBannerLoader =
            new FirstPartyBannerLoaderFactory(
                componentInstance,
                measurementClient,
                ParentComponent.webViewFactoryProvider(parentComponent),
                adViewLoader,
                measurementHandle,
                adBuildConfig,
                adRequestBuilder);
        firstPartyDelayBannerRenderer =
            new FirstPartyDelayBannerRendererFactory(componentInstance,
                firstPartyBannerLoader,
                adEventEmitter,
                ParentComponent.scheduledExecutorProvider(parentComponent),
                BackgroundExecutorFactory.instance(),
                adRequestBuilder);
        jsonStore = new JsonStoreFactory(jSONStorageModule);
        customRenderer =
            new CustomRendererFactory(
                measurementClient,
                componentInstance,
                lifecycleMonitor,
                ParentComponent.adRequestProvider(parentComponent),
                jsonStore);
        measurementRendererListener = new MeasurementRendererListenerFactory(measurementModule);
        jsonStoreWriter = new JsonStoreWriterFactory(jSONStorageModule);
        cpRendererListener = new CpRendererListenerFactory(cPModule);
        internalLogWriter = new InternalLogWriterFactory(internalLogModule);
        bundledGamesLoader = CachedProviders.of(new BundledGamesLoaderFactory(bundledGamesModule));
        // The recursive renderer takes the thread pool, several listeners and writers, the HTTP
        // client, the bundled games loader, the cache and the session reporter. The recursive
        // renderer switcher also wraps it.
        recursiveBannerRenderer =
            new RecursiveBannerRendererFactory(
                ParentComponent.threadPoolProvider(parentComponent),
                measurementRendererListener,
                jsonStoreWriter,
                cpRendererListener,
                internalLogWriter,
                bundledGamesConfig,
                httpClient,
                bundledGamesLoader,
                adCache,
                measurementSessionReporter);
        // RTB path: the adapter loader needs the component itself, and the renderer joins it with
        // the lifecycle monitor, the ad request provider and the flag-based config.
        rtbAdapterLoader =
            new RtbAdapterLoaderFactory(
                measurementClient,
                componentInstance);
        rtbConfig = new RtbConfigFactory(sdkFlagStore, ParentComponent.sdkFlagsProvider(parentComponent));
        rtbBannerRenderer =
            new RtbBannerRendererFactory(lifecycleMonitor,
                ParentComponent.adRequestProvider(parentComponent),
                rtbAdapterLoader,
                rtbConfig);
        firstPartyBannerRenderer = new FirstPartyBannerRendererFactory(measurementHandle, firstPartyDelayBannerRenderer, firstPartyBannerLoader);
        rendererFallback = new RendererFallbackFactory(measurementHandle);
        // Built over the fallback, the recursive renderer and the third-party renderer, so all
        // three providers must exist before this line.
        recursiveRendererSwitcher =
            new RecursiveRendererSwitcherFactory(
                rendererFallback,
                recursiveBannerRenderer,
                thirdPartyBannerRenderer);
        // Sized for seven entries, matching the seven puts. The string keys label each renderer
        // inside the registry built next.
        ProviderMapBuilder rendererBuilder = ProviderMap.builder(7);
        rendererBuilder.put("ThirdPartyRendererBanner", thirdPartyBannerRenderer);
        rendererBuilder.put("FirstPartyDelayBannerRenderer", firstPartyDelayBannerRenderer);
        rendererBuilder.put("CustomRenderer", customRenderer);
        rendererBuilder.put("RecursiveRendererBanner", recursiveBannerRenderer);
        rendererBuilder.put("RtbRendererBanner", rtbBannerRenderer);
        rendererBuilder.put("FirstPartyRendererBanner", firstPartyBannerRenderer);
        rendererBuilder.put("RecursiveRendererSwitcher", recursiveRendererSwitcher);
        renderers = rendererBuilder.build();
        // The registry is shared by the rendering pipeline, the response handler and the
        // rendererRegistry() override.
        rendererRegistry = CachedProviders.of(new RendererRegistryFactory(renderers));
        renderingPipeline =
            new RenderingPipelineFactory(
                BackgroundExecutorFactory.instance(),
                ParentComponent.scheduledExecutorProvider(parentComponent),
                rendererRegistry,
                adCache,
                adResponseProcessor);
        // Joins the cache, the emitter, the response processor, the renderer registry, the
        // pipeline, the session reporter and the signals holder. AdLoaderFactory receives it.
        adResponseHandler =
            new AdResponseHandlerFactory(
                ParentComponent.contextProvider(parentComponent),
                lifecycleMonitor,
                adCache,
                adEventEmitter,
                adResponseProcessor,
                ParentComponent.adFormatProvider(parentComponent),
                rendererRegistry,
                BackgroundExecutorFactory.instance(),
                ParentComponent.scheduledExecutorProvider(parentComponent),
                measurementSessionReporter,
                requestSignalsHolder,
                renderingPipeline,
                adRequestBuilder);
        urlDispatchListener = new UrlDispatchListenerFactory(urlDispatchModule, urlDispatchQueue);
        frameworkLoadListener = CachedProviders.of(new FrameworkLoadListenerFactory(frameworkAdapter, BackgroundExecutorFactory.instance()));
        // Sized for two single entries and no collections, matching the URL dispatch and framework
        // load listeners added below.
        ProviderSetBuilder loadListenerBuilder = ProviderSet.builder(2, 0);
        loadListenerBuilder.add(urlDispatchListener);
        loadListenerBuilder.add(frameworkLoadListener);
        loadListeners = loadListenerBuilder.build();
        loadEventDispatcher = CachedProviders.of(new LoadEventDispatcherFactory(loadListeners));
        // A provider built from a literal null and passed to AdLoaderFactory in the slot between
        // the load dispatcher and the network request sender.
        absentInstance = InstanceProviders.ofNullable(null);
        networkConfig =
            new NetworkConfigFactory(
                ParentComponent.contextProvider(parentComponent));
        offlineQueueReader = new OfflineQueueReaderFactory(ParentComponent.offlineQueueProvider(parentComponent));
        // The request builder is shared by the request sender and the response parser, so both
        // work from the same provider.
        networkRequestBuilder =
            new NetworkRequestBuilderFactory(ParentComponent.contextProvider(parentComponent),
                BackgroundExecutorFactory.instance(),
                RequestEncoderFactoryHolder.instance(),
                ParentComponent.requestConfigProvider(parentComponent),
                offlineQueueReader,
                ParentComponent.networkStackProvider(parentComponent),
                ResponseDecoderFactoryHolder.instance(),
                ParentComponent.adRequestSignalsProvider(parentComponent));
        networkRequestSender =
            new NetworkRequestSenderFactory(BackgroundExecutorFactory.instance(),
                networkConfig,
                networkRequestBuilder,
                ParentComponent.adRequestSignalsProvider(parentComponent),
                ParentComponent.contextProvider(parentComponent),
                ParentComponent.versionInfoProvider(parentComponent));
        measurementNetworkListener = new MeasurementNetworkListenerFactory(measurementClient, BackgroundExecutorFactory.instance());
        // Parses on the lightweight executor and the background executor; the preload and cached
        // parsers below take the same pair of executors.
        networkResponseParser = new NetworkResponseParserFactory(LightweightExecutorFactory.instance(), BackgroundExecutorFactory.instance(), measurementNetworkListener, networkRequestBuilder);
        networkAdLoader =
            new NetworkAdLoaderFactory(ParentComponent.contextProvider(parentComponent),
                measurementHandle,
                networkResponseParser,
                BackgroundExecutorFactory.instance(),
                ParentComponent.scheduledExecutorProvider(parentComponent),
                adStateTracker,
                requestSignalsHolder);
        // Unlike the other maps this is a ValueMap, sized for one entry. The single "Network" key
        // maps to the network ad loader, and the loader selector receives it.
        ValueMapBuilder adLoaderBuilder = ValueMap.builder(1);
        adLoaderBuilder.put("Network", networkAdLoader);
        adLoaders = adLoaderBuilder.build();
        urlDispatchEventListener = new UrlDispatchEventListenerFactory(urlDispatchModule, urlDispatchQueue);
        frameworkEventListener = CachedProviders.of(new FrameworkEventListenerFactory(frameworkAdapter, BackgroundExecutorFactory.instance()));
        adBuildReporter =
            CachedProviders.of(
                new AdBuildReporterFactory(
                    ParentComponent.contextProvider(parentComponent),
                    measurementHandle,
                    ParentComponent.versionInfoProvider(parentComponent),
                    ParentComponent.clockProvider(parentComponent),
                    ParentComponent.deviceInfoProvider(parentComponent),
                    ParentComponent.adRequestSignalsProvider(parentComponent)));
        // The build listener and the debug listener both take adBuildTypeModule; the reporter
        // under the build listener records version, clock, device and request signal data.
        adBuildListener = CachedProviders.of(new AdBuildListenerFactory(adBuildTypeModule, adBuildReporter));
        debugListener =
            CachedProviders.of(
                new DebugListenerFactory(
                    adBuildTypeModule,
                    ParentComponent.debugSettingsProvider(parentComponent)));
        requestDispatchListener = CachedProviders.of(new RequestDispatchListenerFactory(adRequestDispatcher, BackgroundExecutorFactory.instance()));
        ocpEventListeners =
            new OcpEventListenersFactory(
                oCPModule,
                ocpClient,
                BackgroundExecutorFactory.instance());
        cpEventListeners = new CpEventListenersFactory(cPModule);
        metricsEventListener = new MetricsEventListenerFactory(adMetricsStore, BackgroundExecutorFactory.instance());
        networkStateMonitor =
            new NetworkStateMonitorFactory(
                ParentComponent.contextProvider(parentComponent),
                ParentComponent.audioInfoProvider(parentComponent));
        networkStateListener = CachedProviders.of(new NetworkStateListenerFactory(networkStateMonitor, BackgroundExecutorFactory.instance()));
        bundledGamesListener = CachedProviders.of(new BundledGamesListenerFactory(bundledGamesModule));
        // The builder arguments, 8 and 2, match the eight add calls and the two addAll calls for
        // the OCP and CP event listener sets.
        ProviderSetBuilder adLoadListenerBuilder = ProviderSet.builder(8, 2);
        adLoadListenerBuilder.add(urlDispatchEventListener);
        adLoadListenerBuilder.add(frameworkEventListener);
        adLoadListenerBuilder.add(adBuildListener);
        adLoadListenerBuilder.add(debugListener);
        adLoadListenerBuilder.add(requestDispatchListener);
        adLoadListenerBuilder.addAll(ocpEventListeners);
        adLoadListenerBuilder.addAll(cpEventListeners);
        adLoadListenerBuilder.add(metricsEventListener);
        adLoadListenerBuilder.add(networkStateListener);
        adLoadListenerBuilder.add(bundledGamesListener);
        adLoadListeners = adLoadListenerBuilder.build();
        // Dispatches to the ten-source set above. Both the loader selector and the cached ad
        // loader take this dispatcher.
        adLoadEventDispatcher = new AdLoadEventDispatcherFactory(adLoadListeners);
        adLoaderSelector = new AdLoaderSelectorFactory(adLoaders, BackgroundExecutorFactory.instance(), adLoadEventDispatcher);
        // Preload chain: config, then parser, then loader; the loader also takes the lifecycle
        // monitor before it is handed to AdLoaderFactory.
        preloadConfig =
            new PreloadConfigFactory(ParentComponent.contextProvider(parentComponent),
                    ParentComponent.scheduledExecutorProvider(parentComponent));
        preloadParser = new PreloadParserFactory(LightweightExecutorFactory.instance(), BackgroundExecutorFactory.instance(), preloadConfig);
        preloadLoader = new PreloadLoaderFactory(BackgroundExecutorFactory.instance(), preloadParser, lifecycleMonitor);
        cachedAdConfig =
            new CachedAdConfigFactory(ParentComponent.contextProvider(parentComponent), ParentComponent.scheduledExecutorProvider(parentComponent));
        // Reads cached ads with the parent's cache key and policy providers, the offline queue
        // reader and the same encoder and decoder holders used by the network request builder.
        cachedAdReader =
            new CachedAdReaderFactory(ParentComponent.contextProvider(parentComponent),
                ParentComponent.cacheKeyProvider(parentComponent),
                ParentComponent.cachePolicyProvider(parentComponent),
                ResponseDecoderFactoryHolder.instance(),
                offlineQueueReader,
                BackgroundExecutorFactory.instance(),
                RequestEncoderFactoryHolder.instance());
        cachedAdParser = new CachedAdParserFactory(LightweightExecutorFactory.instance(), BackgroundExecutorFactory.instance(), cachedAdConfig, cachedAdReader);
        cachedAdLoader =
            new CachedAdLoaderFactory(
                adLoadEventDispatcher,
                cachedAdParser,
                lifecycleMonitor,
                measurementHandle,
                ParentComponent.versionInfoProvider(parentComponent),
                ParentComponent.adRequestSignalsProvider(parentComponent),
                requestSignalsHolder,
                ParentComponent.contextProvider(parentComponent),
                BackgroundExecutorFactory.instance());
        // Top-level loader joining the request signal loader, the setter registry, the response
        // handler, the load dispatcher, the network sender, the request context, the loader
        // selector, the session reporter and the preload and cached loaders. It is resolved
        // through the adLoader() override.
        adLoader =
            CachedProviders.of(
                new AdLoaderFactory(requestSignalLoader,
                                measurementHandle,
                                lifecycleMonitor,
                                setterRegistry,
                                adResponseHandler,
                                loadEventDispatcher,
                                absentInstance,
                                networkRequestSender,
                                adRequestContext,
                                BackgroundExecutorFactory.instance(),
                                adLoaderSelector,
                                measurementSessionReporter,
                                preloadLoader,
                                cachedAdLoader));
        // Impression and click listeners for the OCP, CP, URL and measurement paths; they are
        // reached from outside only through the static accessors below.
        ocpImpressionListener = new OcpImpressionListenerFactory(oCPModule, ocpClient, BackgroundExecutorFactory.instance());
        cpImpressionListener = new CpImpressionListenerFactory(cPModule);
        urlImpressionListener = new UrlImpressionListenerFactory(urlDispatchModule, urlDispatchQueue);
        ocpClickListener = new OcpClickListenerFactory(oCPModule, ocpClient, BackgroundExecutorFactory.instance());
        cpClickListener = new CpClickListenerFactory(cPModule);
        measurementClickListener = new MeasurementClickListenerFactory(measurementModule);
        // Must run at this point: it reads urlDispatchQueue, pingClient and adStateCoordinator,
        // assigned in the constructor above, plus frameworkAdapter, ocpClient and
        // adRequestDispatcher from initialize. Calling it earlier would pass nulls for the first
        // three.
        initializeEventListeners(
            httpClientModule,
            internalLogModule,
            urlDispatchModule,
            commonBuildTypeModule,
            adBuildTypeModule,
            oCPModule,
            cPModule,
            measurementModule,
            storageModule,
            jSONStorageModule,
            bundledGamesModule,
            null,
            frameworksModule,
            configurationModule);
        internalLogListener = new InternalLogListenerFactory(internalLogModule);
        ocpAdListeners = new OcpAdListenersFactory(oCPModule, ocpClient, BackgroundExecutorFactory.instance());
        cpAdListener = new CpAdListenerFactory(cPModule);
        cpLoadListener = new CpLoadListenerFactory(cPModule);
        cpRenderCompleteListener = new CpRenderCompleteListenerFactory(cPModule);
        cpClickTracker = new CpClickTrackerFactory(cPModule);
        // Provider form of the metrics listeners. The static metricsListener method builds a
        // listener directly from the same adMetricsStore instead of going through this field.
        metricsListeners = new MetricsListenersFactory(adMetricsStore, BackgroundExecutorFactory.instance());
        internalLogEventListener = new InternalLogEventListenerFactory(internalLogModule);
        cpMediaListeners = new CpMediaListenersFactory(cPModule);
        // Sized for no single entries and one collection, matching the single addAll of the CP
        // media listeners.
        ProviderSetBuilder mediaListenerBuilder = ProviderSet.builder(0, 1);
        mediaListenerBuilder.addAll(cpMediaListeners);
        // Stores the built set in mediaListeners and casts the same object to ProviderSet in one
        // expression, so the dispatcher receives exactly the set held in the field.
        ProviderSet mediaListenerSet = (ProviderSet) (mediaListeners = mediaListenerBuilder.build());
        mediaEventDispatcher = CachedProviders.of(new MediaEventDispatcherFactory(mediaListenerSet));
        cpMuteListener = new CpMuteListenerFactory(cPModule);
        cpPlaybackListener = new CpPlaybackListenerFactory(cPModule);
    }

    /**
     * Static accessors such as this return a provider field of the given component unchanged, so
     * another component can use the same provider object instead of building its own.
     */
    public static DependencyProvider cpVideoListenerProvider(ServiceComponentImpl component) {
        return component.cpVideoListener;
    }

    public static DependencyProvider internalLogEventListenerProvider(ServiceComponentImpl component) {
        return component.internalLogEventListener;
    }

    public static DependencyProvider adStateChangeListenerProvider(ServiceComponentImpl component) {
        return component.adStateChangeListener;
    }

    public static DependencyProvider cpMuteListenerProvider(ServiceComponentImpl component) {
        return component.cpMuteListener;
    }

    public static DependencyProvider cpRewardListenerProvider(ServiceComponentImpl component) {
        return component.cpRewardListener;
    }

    public static DependencyProvider measurementClickListenerProvider(ServiceComponentImpl component) {
        return component.measurementClickListener;
    }

    public static DependencyProvider cpRenderCompleteListenerProvider(ServiceComponentImpl component) {
        return component.cpRenderCompleteListener;
    }

    public static DependencyProvider bundledGamesConfigProvider(ServiceComponentImpl component) {
        return component.bundledGamesConfig;
    }

    /**
     * measurementHandle is the bare MeasurementHandleFactory assigned in initialize, not a
     * CachedProviders wrapper, so callers get that factory itself.
     */
    public static DependencyProvider measurementHandleProvider(ServiceComponentImpl component) {
        return component.measurementHandle;
    }

    public static DependencyProvider cpDismissListenerProvider(ServiceComponentImpl component) {
        return component.cpDismissListener;
    }

    public static DependencyProvider adResponseProcessorProvider(ServiceComponentImpl component) {
        return component.adResponseProcessor;
    }

    /**
     * Builds a fresh listener set on every call rather than returning the ocpAdListeners provider.
     * It resolves ocpClient with get, takes the background executor, and calls the static
     * provideListeners with the stored OCP module.
     */
    public static Set ocpAdListenerSet(ServiceComponentImpl component) {
        OcpClient client = (OcpClient) component.ocpClient.get();
        TaskExecutor executor = BackgroundExecutorFactory.executor();
        return OcpAdListenersFactory.provideListeners(component.ocpModule, client, executor);
    }

    /**
     * Returns the module object itself, not a provider; cpModule and internalLogModule below
     * follow the same shape.
     */
    public static MeasurementModule measurementModule(ServiceComponentImpl component) {
        return component.measurementModule;
    }

    public static CpModule cpModule(ServiceComponentImpl component) {
        return component.cpModule;
    }

    /**
     * Resolves the metrics store through get and builds one listener with the background executor
     * on each call, separate from the metricsListeners provider field.
     */
    public static MetricsListener metricsListener(ServiceComponentImpl component) {
        return MetricsListenersFactory.provideListener((AdMetricsStore) component.adMetricsStore.get(), BackgroundExecutorFactory.executor());
    }

    public static InternalLogModule internalLogModule(ServiceComponentImpl component) {
        return component.internalLogModule;
    }

    /**
     * Returns the dispatcher over the CP media listener set, which is assigned last in the
     * constructor, after initializeEventListeners.
     */
    public static DependencyProvider mediaEventDispatcherProvider(ServiceComponentImpl component) {
        return component.mediaEventDispatcher;
    }

    /**
     * Returns the dispatcher that initializeEventListeners builds over the OCP and CP lifecycle
     * listener sets.
     */
    public static DependencyProvider adLifecycleEventDispatcherProvider(ServiceComponentImpl component) {
        return component.adLifecycleEventDispatcher;
    }

    public static DependencyProvider ocpClickListenerProvider(ServiceComponentImpl component) {
        return component.ocpClickListener;
    }

    public static DependencyProvider ocpImpressionListenerProvider(ServiceComponentImpl component) {
        return component.ocpImpressionListener;
    }

    /**
     * Returns the provider field, in contrast with ocpAdListenerSet above, which builds the set
     * directly on each call.
     */
    public static DependencyProvider ocpAdListenersProvider(ServiceComponentImpl component) {
        return component.ocpAdListeners;
    }

    public static DependencyProvider ocpAdOpenListenerProvider(ServiceComponentImpl component) {
        return component.ocpAdOpenListener;
    }

    public static DependencyProvider ocpAdCloseListenerProvider(ServiceComponentImpl component) {
        return component.ocpAdCloseListener;
    }

    public static DependencyProvider urlClickListenerProvider(ServiceComponentImpl component) {
        return component.urlClickListener;
    }

    public static DependencyProvider urlImpressionListenerProvider(ServiceComponentImpl component) {
        return component.urlImpressionListener;
    }

    public static DependencyProvider urlAdOpenListenerProvider(ServiceComponentImpl component) {
        return component.urlAdOpenListener;
    }

    public static DependencyProvider urlCompletionListenerProvider(ServiceComponentImpl component) {
        return component.urlCompletionListener;
    }

    /**
     * The same holder provider that the signal collector, the loaders and the response handler
     * share. The requestSignalsHolder() override resolves it with get.
     */
    public static DependencyProvider requestSignalsHolderProvider(ServiceComponentImpl component) {
        return component.requestSignalsHolder;
    }

    public static DependencyProvider clientSessionTrackerProvider(ServiceComponentImpl component) {
        return component.clientSessionTracker;
    }

    public static DependencyProvider cpImpressionListenerProvider(ServiceComponentImpl component) {
        return component.cpImpressionListener;
    }

    public static DependencyProvider cpShowListenerProvider(ServiceComponentImpl component) {
        return component.cpShowListener;
    }

    public static DependencyProvider cpLoadListenerProvider(ServiceComponentImpl component) {
        return component.cpLoadListener;
    }

    public static DependencyProvider pingClickListenerProvider(ServiceComponentImpl component) {
        return component.pingClickListener;
    }

    public static DependencyProvider metricsListenersProvider(ServiceComponentImpl component) {
        return component.metricsListeners;
    }

    public static DependencyProvider cpPlaybackListenerProvider(ServiceComponentImpl component) {
        return component.cpPlaybackListener;
    }

    /**
     * Returns the reporter shared by the cache, the recursive renderer, the response handler and
     * the ad loader.
     */
    public static DependencyProvider measurementSessionReporterProvider(ServiceComponentImpl component) {
        return component.measurementSessionReporter;
    }

    public static DependencyProvider frameworkClickListenerProvider(ServiceComponentImpl component) {
        return component.frameworkClickListener;
    }

    public static DependencyProvider frameworkAdOpenListenerProvider(ServiceComponentImpl component) {
        return component.frameworkAdOpenListener;
    }

    public static DependencyProvider frameworkVideoListenerProvider(ServiceComponentImpl component) {
        return component.frameworkVideoListener;
    }

    public static DependencyProvider measurementClientProvider(ServiceComponentImpl component) {
        return component.measurementClient;
    }

    public static DependencyProvider requestCompletionListenerProvider(ServiceComponentImpl component) {
        return component.requestCompletionListener;
    }

    public static DependencyProvider cpAdOpenListenerProvider(ServiceComponentImpl component) {
        return component.cpAdOpenListener;
    }

    public static DependencyProvider cpFailureListenerProvider(ServiceComponentImpl component) {
        return component.cpFailureListener;
    }

    public static DependencyProvider cpAdCloseListenerProvider(ServiceComponentImpl component) {
        return component.cpAdCloseListener;
    }

    public static DependencyProvider cpClickListenerProvider(ServiceComponentImpl component) {
        return component.cpClickListener;
    }

    public static DependencyProvider cpAdListenerProvider(ServiceComponentImpl component) {
        return component.cpAdListener;
    }

    public static DependencyProvider cpClickTrackerProvider(ServiceComponentImpl component) {
        return component.cpClickTracker;
    }

    public static DependencyProvider cpPaidEventListenerProvider(ServiceComponentImpl component) {
        return component.cpPaidEventListener;
    }

    public static DependencyProvider cpAdLeftAppListenerProvider(ServiceComponentImpl component) {
        return component.cpAdLeftAppListener;
    }

    public static DependencyProvider cpAppEventListenerProvider(ServiceComponentImpl component) {
        return component.cpAppEventListener;
    }

    public static DependencyProvider internalLogListenerProvider(ServiceComponentImpl component) {
        return component.internalLogListener;
    }

    /**
     * Returns the session provider from initialize, the one also used by the request builder, the
     * metrics store, the ping client and the request counter signal.
     */
    public static DependencyProvider measurementSessionProvider(ServiceComponentImpl component) {
        return component.measurementSession;
    }

    /**
     * Assigns the fields the constructor body reads first: build-type state and listener, request
     * id generator and counter, loader config, the framework adapter and listener, the measurement
     * handle and session, the request builder, dispatcher and listener, the OCP client, the
     * metrics store, the pipeline stages and the policy request executor. It reads
     * parentComponent, so it must run after that field is set.
     */
    public final void initialize(
            HttpClientModule httpClientModule,
            InternalLogModule internalLogModule,
            UrlDispatchModule urlDispatchModule,
            CommonBuildTypeModule commonBuildTypeModule,
            AdBuildTypeModule adBuildTypeModule,
            OcpModule oCPModule,
            CpModule cPModule,
            MeasurementModule measurementModule,
            StorageModule storageModule,
            JsonStorageModule jSONStorageModule,
            BundledGamesModule bundledGamesModule,
            OpenMeasurementModule openMeasurementModule,
            FrameworksModule frameworksModule,
            ConfigurationModule configurationModule) {
        buildTypeState =
            CachedProviders.of(
                new BuildTypeStateFactory(
                    ParentComponent.contextProvider(parentComponent),
                    ParentComponent.adConfigurationProvider(parentComponent)));
        buildTypeListener =
            new BuildTypeListenerFactory(
                commonBuildTypeModule,
                buildTypeState);
        // A bare factory shared by adLoaderConfig here and by adRequestContext in the constructor.
        requestIdGenerator = new RequestIdGeneratorFactory(ParentComponent.contextProvider(parentComponent));
        requestCounter = CachedProviders.of(RequestCounterFactory.instance());
        adLoaderConfig =
            CachedProviders.of(
                new AdLoaderConfigFactory(
                    ParentComponent.contextProvider(parentComponent),
                    requestIdGenerator,
                    ParentComponent.versionInfoProvider(parentComponent),
                    AdSizeDefaultsFactory.instance(),
                    requestCounter));
        // Creates the frameworks provider with ofNullable, stores it in frameworksInstance and
        // casts the same object to InstanceProvider for the adapter factory in one expression.
        InstanceProvider frameworks = (InstanceProvider) (frameworksInstance = InstanceProviders.ofNullable(frameworksModule));
        // The framework adapter is shared by the framework load, event, click, open, video and
        // general listeners, so all of them report through one adapter provider.
        frameworkAdapter = CachedProviders.of(new FrameworkAdapterFactory(adLoaderConfig, frameworks));
        frameworkListener = CachedProviders.of(new FrameworkListenerFactory(frameworkAdapter, BackgroundExecutorFactory.instance()));
        // The local handle is reused for the session, the request builder and the metrics store,
        // and is the same object stored in the measurementHandle field.
        MeasurementHandleFactory handle = new MeasurementHandleFactory(measurementModule);
        measurementHandle = handle;
        measurementSession = CachedProviders.of(new MeasurementSessionFactory(handle));
        adRequestBuilder =
            CachedProviders.of(
                new AdRequestBuilderFactory(
                    ParentComponent.contextProvider(parentComponent),
                    ParentComponent.measurementConfigProvider(parentComponent),
                    ParentComponent.adConfigurationProvider(parentComponent),
                    handle,
                    measurementSession,
                    ClientInfoFactory.instance(),
                    ParentComponent.backgroundTaskProvider(parentComponent)));
        // The dispatcher feeds the request listener here, and the request dispatch and completion
        // listeners built later.
        adRequestDispatcher = CachedProviders.of(new AdRequestDispatcherFactory(adRequestBuilder, ParentComponent.measurementConfigProvider(parentComponent)));
        adRequestListener = CachedProviders.of(new AdRequestListenerFactory(adRequestDispatcher, BackgroundExecutorFactory.instance()));
        // Built from the parent's OCP config and thread pool. Every OCP listener factory in this
        // class receives this client provider.
        ocpClient = CachedProviders.of(new OcpClientFactory(ParentComponent.ocpConfigProvider(parentComponent), ParentComponent.threadPoolProvider(parentComponent)));
        ocpListeners = new OcpListenersFactory(oCPModule, ocpClient, BackgroundExecutorFactory.instance());
        cpAdEventListeners = new CpAdEventListenersFactory(cPModule);
        adMetricsStore =
            CachedProviders.of(
                new AdMetricsStoreFactory(ParentComponent.sharedPreferencesProvider(parentComponent), handle, measurementSession));
        adMetricsListener = new AdMetricsListenerFactory(adMetricsStore, BackgroundExecutorFactory.instance());
        signalsStage = CachedProviders.of(SignalsStageFactory.instance());
        rendererStage = CachedProviders.of(RendererStageFactory.instance());
        // Sized for two entries keyed by PipelineStage values, matching the signals and renderer
        // stage puts below.
        ProviderMapBuilder stageBuilder = ProviderMap.builder(2);
        stageBuilder.put(PipelineStage.SIGNALS, signalsStage);
        stageBuilder.put(PipelineStage.RENDERER, rendererStage);
        ProviderMap stages = (ProviderMap) (stageMap = stageBuilder.build());
        // The staged loader reads the loader config and the stage map; its listener set is the
        // first addAll in the constructor's lifecycle listener set.
        stagedLoader = new StagedLoaderFactory(adLoaderConfig, stages);
        stagedLoaderListeners = CachedProviders.of(new StagedLoaderListenersFactory(BackgroundExecutorFactory.instance(), stagedLoader));
        // Sized for two single entries and no collections: the retry and timeout policies.
        ProviderSetBuilder policyBuilder = ProviderSet.builder(2, 0);
        policyBuilder.add(RetryPolicyFactory.instance());
        policyBuilder.add(TimeoutPolicyFactory.instance());
        ProviderSet policies = (ProviderSet) (requestPolicies = policyBuilder.build());
        // Runs requests through the policy set with the request builder and the parent's
        // background executor; the constructor wraps it in policyExecutorListener.
        policyRequestExecutor =
            CachedProviders.of(
                new PolicyRequestExecutorFactory(
                    adRequestBuilder,
                    policies,
                    ParentComponent.backgroundExecutorProvider(this.parentComponent)));
    }

    /**
     * Assigns the listener fields for ad interactions: click, open, close, left-app, video,
     * reward, app event, completion, state change, paid event, lifecycle, show, dismiss and
     * failure. It reads urlDispatchQueue, pingClient and adStateCoordinator, so it must be called
     * only after the constructor has set them.
     */
    public final void initializeEventListeners(
            HttpClientModule httpClientModule,
            InternalLogModule internalLogModule,
            UrlDispatchModule urlDispatchModule,
            CommonBuildTypeModule commonBuildTypeModule,
            AdBuildTypeModule adBuildTypeModule,
            OcpModule oCPModule,
            CpModule cPModule,
            MeasurementModule measurementModule,
            StorageModule storageModule,
            JsonStorageModule jSONStorageModule,
            BundledGamesModule bundledGamesModule,
            OpenMeasurementModule openMeasurementModule,
            FrameworksModule frameworksModule,
            ConfigurationModule configurationModule) {
        // URL listeners for clicks, ad opens and completions all take the URL dispatch module and
        // the shared dispatch queue.
        urlClickListener = new UrlClickListenerFactory(urlDispatchModule, urlDispatchQueue);
        frameworkClickListener = CachedProviders.of(new FrameworkClickListenerFactory(frameworkAdapter, BackgroundExecutorFactory.instance()));
        ocpAdOpenListener = new OcpAdOpenListenerFactory(oCPModule, ocpClient, BackgroundExecutorFactory.instance());
        cpAdOpenListener = new CpAdOpenListenerFactory(cPModule);
        urlAdOpenListener = new UrlAdOpenListenerFactory(urlDispatchModule, urlDispatchQueue);
        frameworkAdOpenListener = CachedProviders.of(new FrameworkAdOpenListenerFactory(frameworkAdapter, BackgroundExecutorFactory.instance()));
        ocpAdCloseListener = new OcpAdCloseListenerFactory(oCPModule, ocpClient, BackgroundExecutorFactory.instance());
        cpAdCloseListener = new CpAdCloseListenerFactory(cPModule);
        cpAdLeftAppListener = new CpAdLeftAppListenerFactory(cPModule);
        cpVideoListener = new CpVideoListenerFactory(cPModule);
        cpRewardListener = new CpRewardListenerFactory(cPModule);
        cpAppEventListener = new CpAppEventListenerFactory(cPModule);
        urlCompletionListener = CachedProviders.of(new UrlCompletionListenerFactory(urlDispatchModule, urlDispatchQueue));
        // Reads pingClient, which the constructor assigns before calling this method.
        pingClickListener = CachedProviders.of(new PingClickListenerFactory(pingClient));
        frameworkVideoListener = CachedProviders.of(new FrameworkVideoListenerFactory(frameworkAdapter, BackgroundExecutorFactory.instance()));
        // Uses the request dispatcher from initialize, the same provider behind adRequestListener
        // and requestDispatchListener.
        requestCompletionListener = CachedProviders.of(new RequestCompletionListenerFactory(adRequestDispatcher, BackgroundExecutorFactory.instance()));
        // Reads the state coordinator built in the constructor, so this listener and
        // adStateEventListener share one coordinator.
        adStateChangeListener = CachedProviders.of(new AdStateChangeListenerFactory(adStateCoordinator, BackgroundExecutorFactory.instance()));
        cpPaidEventListener = new CpPaidEventListenerFactory(cPModule);
        ocpLifecycleListeners = new OcpLifecycleListenersFactory(oCPModule, ocpClient, BackgroundExecutorFactory.instance());
        cpLifecycleListeners = new CpLifecycleListenersFactory(cPModule);
        // Sized for no single entries and two collections, matching the addAll calls for the OCP
        // and CP lifecycle listener sets.
        ProviderSetBuilder lifecycleEventBuilder = ProviderSet.builder(0, 2);
        lifecycleEventBuilder.addAll(ocpLifecycleListeners);
        lifecycleEventBuilder.addAll(cpLifecycleListeners);
        // Stores the built set in lifecycleEventListeners and casts the same object to ProviderSet
        // for the dispatcher in one expression.
        ProviderSet lifecycleEventSet = (ProviderSet) (lifecycleEventListeners = lifecycleEventBuilder.build());
        adLifecycleEventDispatcher = CachedProviders.of(new AdLifecycleEventDispatcherFactory(lifecycleEventSet));
        cpShowListener = new CpShowListenerFactory(cPModule);
        cpDismissListener = new CpDismissListenerFactory(cPModule);
        cpFailureListener = new CpFailureListenerFactory(cPModule);
    }

    /**
     * Creates a new child component on each call, passing the parent, this component and the
     * caller's registry builder and visibility listener; the last argument is null.
     */
    @Override
    public final AdapterComponent adapterComponent(AdapterRegistryBuilder adapterRegistryBuilder, AdapterVisibilityListener adapterVisibilityListener) {
        return new AdapterComponentImpl(parentComponent, serviceComponentImpl, adapterRegistryBuilder, adapterVisibilityListener, null);
    }

    /**
     * Same as adapterComponent but for the loading variant, with the loading visibility listener
     * and a null last argument.
     */
    @Override
    public final LoadingAdapterComponent loadingAdapterComponent(AdapterRegistryBuilder adapterRegistryBuilder, LoadingAdapterVisibilityListener loadingAdapterVisibilityListener) {
        return new LoadingAdapterComponentImpl(parentComponent, serviceComponentImpl, adapterRegistryBuilder, loadingAdapterVisibilityListener, null);
    }

    /**
     * Resolves the registry through get and casts the result; the registry itself comes from the
     * seven-entry renderer map.
     */
    @Override
    public final RendererRegistry rendererRegistry() {
        return (RendererRegistry) rendererRegistry.get();
    }

    /**
     * Resolves the top-level loader assembled at the end of the constructor and casts it to
     * AdLoader.
     */
    @Override
    public final AdLoader adLoader() {
        return (AdLoader) adLoader.get();
    }

    /**
     * Resolves the emitter built over the seven-source ad event listener set.
     */
    @Override
    public final AdEventEmitter adEventEmitter() {
        return (AdEventEmitter) adEventEmitter.get();
    }

    /**
     * Resolves the shared request signals holder, the same provider returned by
     * requestSignalsHolderProvider.
     */
    @Override
    public final RequestSignalsHolder requestSignalsHolder() {
        return (RequestSignalsHolder) requestSignalsHolder.get();
    }
}
