package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import com.google.android.gms.ads.nonagon.signalgeneration.zzau;
import com.google.android.gms.ads.nonagon.signalgeneration.zzav;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaw;
import com.google.android.gms.ads.nonagon.signalgeneration.zzax;
import com.google.android.gms.ads.nonagon.signalgeneration.zzay;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaz;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbc;
import com.google.android.gms.ads.nonagon.signalgeneration.zzs;
import com.google.android.gms.ads.nonagon.signalgeneration.zzx;

/**
 * Wires the providers used for signal generation.
 */
public final class SignalGenerationComponent extends zzx {
    /**
     * Every provider field is final and assigned exactly once in the constructor. A factory can
     * only take a field assigned above it, so the constructor order is the dependency order.
     */
    public final ParentComponent parentComponent;
    public final Provider requestTrackerProvider;
    public final Provider eventEmitterProvider;
    public final Provider stageClockProvider;
    public final Provider stageReporterProvider;
    public final Provider signalsStageListenerProvider;
    public final Provider rendererStageListenerProvider;
    public final Provider stageListenerMapProvider;
    public final Provider stageListenerRegistryProvider;
    public final Provider stageListenerSetProvider;
    public final Provider requestConfigurationProvider;
    public final Provider requestMetadataProvider;
    public final Provider signalRequestParamsProvider;
    public final Provider signalMonitorProvider;
    public final Provider monitorListenersProvider;
    public final Provider monitorDispatcherProvider;
    public final Provider monitorListenerProvider;
    public final Provider connectivityTrackerProvider;
    public final Provider connectivityListenerProvider;
    public final Provider eventBufferProvider;
    public final Provider eventContextProvider;
    public final Provider eventPackageProvider;
    public final Provider eventDeviceProvider;
    public final Provider eventReporterProvider;
    public final Provider eventListenerProvider;
    public final Provider stageListenersProvider;
    public final Provider stageListenerCollectionProvider;
    public final Provider stageNotifierProvider;
    public final Provider httpClientProvider;
    public final Provider securityPolicyProvider;
    public final Provider networkFetcherProvider;
    public final Provider remoteSignalLoaderProvider;
    public final Provider remoteSignalTaskProvider;
    public final Provider adRequestProvider;
    public final Provider requestParcelProvider;
    public final Provider requestInfoProvider;
    public final Provider requestNotifierProvider;
    public final Provider appSignalSourceProvider;
    public final Provider timedAppSignalSourceProvider;
    public final Provider signalRequestFormatProvider;
    public final Provider formatSignalSourceProvider;
    public final Provider timedFormatSignalSourceProvider;
    public final Provider webViewSignalSourceProvider;
    public final Provider timedWebViewSignalSourceProvider;
    public final Provider requestSignalSourceProvider;
    public final Provider timedRequestSignalSourceProvider;
    public final Provider localeSignalSourceProvider;
    public final Provider timedLocaleSignalSourceProvider;
    public final Provider accessibilitySignalSourceProvider;
    public final Provider timedAccessibilitySignalSourceProvider;
    public final Provider audioSignalSourceProvider;
    public final Provider timedAudioSignalSourceProvider;
    public final Provider appInfoSignalSourceProvider;
    public final Provider screenSignalSourceProvider;
    public final Provider timedScreenSignalSourceProvider;
    public final Provider packageSignalSourceProvider;
    public final Provider timeZoneSignalSourceProvider;
    public final Provider timedTimeZoneSignalSourceProvider;
    public final Provider networkSignalSourceProvider;
    public final Provider timedNetworkSignalSourceProvider;
    public final Provider storageSignalSourceProvider;
    public final Provider timedStorageSignalSourceProvider;
    public final Provider batterySignalSourceProvider;
    public final Provider timedBatterySignalSourceProvider;
    public final Provider configSignalSourceProvider;
    public final Provider timedConfigSignalSourceProvider;
    public final Provider displaySignalSourceProvider;
    public final Provider timedDisplaySignalSourceProvider;
    public final Provider absentValueProvider;
    public final Provider optionalSignalSourceProvider;
    public final Provider timedOptionalSignalSourceProvider;
    public final Provider adIdSignalSourceProvider;
    public final Provider timedAdIdSignalSourceProvider;
    public final Provider clockSignalSourceProvider;
    public final Provider timedClockSignalSourceProvider;
    public final Provider metricsSignalSourceProvider;
    public final Provider timedMetricsSignalSourceProvider;
    public final Provider configurationSignalSourceProvider;
    public final Provider timedConfigurationSignalSourceProvider;
    public final Provider memorySignalSourceProvider;
    public final Provider timedMemorySignalSourceProvider;
    public final Provider sdkSignalSourceProvider;
    public final Provider timedSdkSignalSourceProvider;
    public final Provider versionSignalSourceProvider;
    public final Provider timedVersionSignalSourceProvider;
    public final Provider deviceSignalSourceProvider;
    public final Provider deviceSignalSetProvider;
    public final Provider telephonySignalSourceProvider;
    public final Provider timedTelephonySignalSourceProvider;
    public final Provider inputSignalSourceProvider;
    public final Provider timedInputSignalSourceProvider;
    public final Provider queryInfoCacheProvider;
    public final Provider queryInfoLoaderProvider;
    public final Provider cachedQueryInfoProvider;
    public final Provider appSetIdClientProvider;
    public final Provider cachedSignalSourceProvider;
    public final Provider requestSettingsSignalSourceProvider;
    public final Provider formatTypeSignalSourceProvider;
    public final Provider requestExtrasProvider;
    public final Provider extrasSignalSourceProvider;
    public final Provider parcelSignalSourceProvider;
    public final Provider absentSignalValueProvider;
    public final Provider optionalValueSignalSourceProvider;
    public final Provider contentSignalSourceProvider;
    public final Provider eventLogReaderProvider;
    public final Provider eventLogSignalSourceProvider;
    public final Provider locationClientProvider;
    public final Provider mediationSignalSourceProvider;
    public final Provider stageTimingSignalSourceProvider;
    public final Provider settingsSignalSourceProvider;
    public final Provider layoutSignalSourceProvider;
    public final Provider permissionSignalSourceProvider;
    public final Provider installerInfoProvider;
    public final Provider installerSignalSourceProvider;
    public final Provider signalSourcesProvider;
    public final Provider collectorConfigProvider;
    public final Provider signalCollectorProvider;
    public final Provider queryInfoRequesterProvider;
    public final Provider queryInfoListenersProvider;
    public final Provider queryListenerSetProvider;
    public final Provider queryListenerDispatcherProvider;
    public final Provider queryRequestProvider;
    public final Provider signalTaskRunnerProvider;
    public final Provider signalTaskListenerProvider;
    public final Provider serviceConnectorProvider;
    public final Provider serviceListenerProvider;
    public final Provider appOpenListenerProvider;
    public final Provider monitorTimerProvider;
    public final Provider monitorTimerListenerProvider;
    public final Provider sessionListenersProvider;
    public final Provider sessionListenerDispatcherProvider;
    public final Provider signalGeneratorProvider;

    /**
     * Builds the whole graph top to bottom in dependency order. signalGenerationModule backs the
     * zzav, zzaw and zzax providers. requestModule backs the request configuration, ad request,
     * cached query info and extras. serviceModule backs the service and app-open listeners, and
     * connectivityModule the connectivity listeners.
     */
    public SignalGenerationComponent(
            ParentComponent parentComponent,
            zzau signalGenerationModule,
            QueryModule queryModule,
            ServiceModule serviceModule,
            ConnectivityModule connectivityModule,
            RequestModule requestModule,
            StageModule stageModule,
            StageListenerModule stageListenerModule,
            SignalComponentModule componentModule) {
        this.parentComponent = parentComponent;
        // Parent-supplied dependencies are fetched through static ParentComponent accessors at
        // each point of use. The same accessor is called again for every consumer instead of being
        // kept in a field.
        Provider provider1 = ParentComponent.applicationContext(parentComponent);
        this.requestTrackerProvider = new RequestTrackerFactory(provider1);
        // Some factories are wrapped in DoubleCheck.provider, while others, such as
        // requestTrackerProvider above, are stored bare. Moving a factory into or out of the
        // wrapper changes what its consumers receive.
        eventEmitterProvider = DoubleCheck.provider(new zzav(signalGenerationModule));
        this.stageClockProvider = DoubleCheck.provider(StageClockFactory.create());
        Provider provider2 = ParentComponent.applicationContext(parentComponent);
        Provider provider3 = ParentComponent.versionInfo(parentComponent);
        stageReporterProvider = DoubleCheck.provider(new StageReporterFactory(provider2, this.requestTrackerProvider, provider3, eventEmitterProvider, this.stageClockProvider));
        this.signalsStageListenerProvider = DoubleCheck.provider(SignalsStageListenerFactory.create());
        rendererStageListenerProvider = DoubleCheck.provider(RendererStageListenerFactory.create());
        // Sized for the two stage entries put below. A further TaskStage entry needs this argument
        // raised.
        MapBuilderImpl mapBuilder = MapBuilder.builder(2);
        mapBuilder.put(TaskStage.SIGNALS, this.signalsStageListenerProvider);
        mapBuilder.put(TaskStage.RENDERER, rendererStageListenerProvider);
        stageListenerMapProvider = mapBuilder.build();
        // Combines the stage reporter with the stage-keyed listener map, so both must already
        // exist.
        stageListenerRegistryProvider = new StageListenerRegistryFactory(stageReporterProvider, stageListenerMapProvider);
        SingletonFactory singleton1 = SingletonFactory.create();
        stageListenerSetProvider = DoubleCheck.provider(new StageListenerSetFactory(singleton1, stageListenerRegistryProvider));
        // Read by most factories below: metadata, monitor, app, ad id, configuration, memory, SDK,
        // query cache, cached, request settings, content, mediation, settings, installer, query
        // requester, query request and service connector. It must stay ahead of all of them.
        this.requestConfigurationProvider = new RequestConfigurationFactory(requestModule);
        this.requestMetadataProvider = DoubleCheck.provider(new RequestMetadataFactory(this.requestConfigurationProvider));
        this.signalRequestParamsProvider = DoubleCheck.provider(new zzaw(signalGenerationModule));
        Provider provider4 = ParentComponent.applicationContext(parentComponent);
        Provider provider5 = ParentComponent.clock(parentComponent);
        Provider provider6 = ParentComponent.backgroundExecutor(parentComponent);
        Provider provider7 = ParentComponent.sessionTracker(parentComponent);
        // The signal monitor is shared further down by the monitor dispatcher, cached and parcel
        // sources, zzs and the monitor timer. It must therefore be built before any of those.
        this.signalMonitorProvider = DoubleCheck.provider(new SignalMonitorFactory(provider4, provider5, provider6, this.requestConfigurationProvider, this.requestMetadataProvider, this.signalRequestParamsProvider, provider7));
        // Two plain providers and no collection providers, matching the two adds.
        ListBuilderImpl listBuilder = ListBuilder.builder(2, 0);
        listBuilder.addProvider(LatencyListenerFactory.create());
        listBuilder.addProvider(ErrorListenerFactory.create());
        monitorListenersProvider = listBuilder.build();
        Provider provider8 = ParentComponent.lightweightExecutor(parentComponent);
        monitorDispatcherProvider = DoubleCheck.provider(new MonitorDispatcherFactory(this.signalMonitorProvider, monitorListenersProvider, provider8));
        SingletonFactory singleton2 = SingletonFactory.create();
        monitorListenerProvider = DoubleCheck.provider(new MonitorListenerFactory(monitorDispatcherProvider, singleton2));
        Provider provider9 = ParentComponent.connectivityManager(parentComponent);
        Provider provider10 = ParentComponent.appSettings(parentComponent);
        connectivityTrackerProvider = DoubleCheck.provider(new ConnectivityTrackerFactory(provider9, provider10));
        SingletonFactory singleton3 = SingletonFactory.create();
        this.connectivityListenerProvider = new ConnectivityListenerFactory(connectivityModule, connectivityTrackerProvider, singleton3);
        eventBufferProvider = DoubleCheck.provider(EventBufferFactory.create());
        Provider provider11 = ParentComponent.applicationContext(parentComponent);
        eventContextProvider = new EventContextFactory(provider11);
        Provider provider12 = ParentComponent.packageManager(parentComponent);
        eventPackageProvider = new EventPackageFactory(eventContextProvider, provider12);
        Provider provider13 = ParentComponent.deviceInfo(parentComponent);
        eventDeviceProvider = new EventDeviceFactory(eventPackageProvider, provider13);
        eventReporterProvider = new EventReporterFactory(eventBufferProvider, eventDeviceProvider);
        SingletonFactory singleton4 = SingletonFactory.create();
        eventListenerProvider = DoubleCheck.provider(new EventListenerFactory(eventReporterProvider, singleton4));
        // Two plain and two collection providers. stageListenerSetProvider and
        // connectivityListenerProvider go in as collections, while monitorListenerProvider and
        // eventListenerProvider go in singly.
        ListBuilderImpl listBuilder2 = ListBuilder.builder(2, 2);
        listBuilder2.addCollectionProvider(stageListenerSetProvider);
        listBuilder2.addProvider(monitorListenerProvider);
        listBuilder2.addCollectionProvider(this.connectivityListenerProvider);
        listBuilder2.addProvider(eventListenerProvider);
        stageListenersProvider = listBuilder2.build();
        stageListenerCollectionProvider = new StageListenerCollectionFactory(stageListenersProvider);
        SingletonFactory singleton5 = SingletonFactory.create();
        Provider provider14 = ParentComponent.scheduledExecutor(parentComponent);
        // Built from the combined listener collection, so all four listener groups above must
        // exist first. The scheduled executor comes from the parent, not from a module.
        stageNotifierProvider = DoubleCheck.provider(new StageNotifierFactory(singleton5, provider14, stageListenerCollectionProvider));
        Provider provider15 = ParentComponent.applicationContext(parentComponent);
        SingletonFactory singleton6 = SingletonFactory.create();
        httpClientProvider = new HttpClientFactory(provider15, singleton6);
        Provider provider16 = ParentComponent.securityChecker(parentComponent);
        securityPolicyProvider = new SecurityPolicyFactory(provider16);
        Provider provider17 = ParentComponent.applicationContext(parentComponent);
        SingletonFactory singleton7 = SingletonFactory.create();
        TimeoutPolicyFactory timeoutPolicy = TimeoutPolicyHolder.create();
        Provider provider18 = ParentComponent.threadPool(parentComponent);
        Provider provider19 = ParentComponent.userAgent(parentComponent);
        RetryPolicyFactory retryPolicy = RetryPolicyHolder.create();
        Provider provider20 = ParentComponent.configStore(parentComponent);
        // Arguments are positional. The timeout and retry policies come from holder classes
        // created here, not from the parent component.
        networkFetcherProvider = new NetworkFetcherFactory(provider17, singleton7, timeoutPolicy, provider18, securityPolicyProvider, provider19, retryPolicy, provider20);
        Provider provider21 = ParentComponent.scheduledExecutor(parentComponent);
        SingletonFactory singleton8 = SingletonFactory.create();
        ElapsedClockFactory elapsedClock = ElapsedClockFactory.create();
        remoteSignalLoaderProvider = new RemoteSignalLoaderFactory(provider21, singleton8, elapsedClock, httpClientProvider, networkFetcherProvider);
        SingletonFactory singleton9 = SingletonFactory.create();
        // The result is kept in provider26 and passed to the signal generator at the end of the
        // constructor.
        remoteSignalTaskProvider = new zzbc(singleton9, remoteSignalLoaderProvider);
        Provider provider22 = ParentComponent.applicationContext(parentComponent);
        // adRequestProvider is shared by the parcel, info and notifier providers, as well as the
        // request, mediation and settings sources. All of them take this one provider object.
        adRequestProvider = DoubleCheck.provider(new AdRequestFactory(requestModule, provider22));
        requestParcelProvider = new RequestParcelFactory(adRequestProvider);
        requestInfoProvider = DoubleCheck.provider(new RequestInfoFactory(adRequestProvider, requestParcelProvider));
        requestNotifierProvider = DoubleCheck.provider(new RequestNotifierFactory(stageNotifierProvider, adRequestProvider));
        Provider provider23 = ParentComponent.appInfo(parentComponent);
        // These locals alias fields and are consumed far below. provider24 and requestTracker feed
        // queryRequestProvider, and provider26 feeds signalGeneratorProvider. Each local is the
        // same object as its field, so the two names are interchangeable.
        Provider provider24 = requestNotifierProvider;
        Provider provider25 = ParentComponent.applicationContext(parentComponent);
        Provider provider26 = remoteSignalTaskProvider;
        Provider provider27 = ParentComponent.adConfiguration(parentComponent);
        Provider requestTracker = this.requestTrackerProvider;
        appSignalSourceProvider = new AppSignalSourceFactory(provider23, this.requestConfigurationProvider, provider25, provider27);
        Provider provider28 = ParentComponent.scheduledExecutor(parentComponent);
        timedAppSignalSourceProvider = new TimedAppSignalSourceFactory(appSignalSourceProvider, provider28);
        signalRequestFormatProvider = DoubleCheck.provider(new zzax(signalGenerationModule));
        SingletonFactory singleton10 = SingletonFactory.create();
        Provider provider29 = ParentComponent.applicationContext(parentComponent);
        formatSignalSourceProvider = new FormatSignalSourceFactory(singleton10, provider29, signalRequestFormatProvider);
        Provider provider30 = ParentComponent.scheduledExecutor(parentComponent);
        timedFormatSignalSourceProvider = new TimedFormatSignalSourceFactory(formatSignalSourceProvider, provider30);
        SingletonFactory singleton11 = SingletonFactory.create();
        Provider provider31 = ParentComponent.locationSource(parentComponent);
        // provider32 aliases stageNotifierProvider. It is passed to both queryRequestProvider and
        // signalGeneratorProvider, so both receive the same provider object.
        Provider provider32 = stageNotifierProvider;
        Provider provider33 = ParentComponent.cookieManager(parentComponent);
        Provider provider34 = timedFormatSignalSourceProvider;
        Provider provider35 = ParentComponent.webViewInfo(parentComponent);
        Provider provider36 = timedAppSignalSourceProvider;
        webViewSignalSourceProvider = new WebViewSignalSourceFactory(singleton11, provider31, provider33, provider35);
        Provider provider37 = ParentComponent.scheduledExecutor(parentComponent);
        timedWebViewSignalSourceProvider = new TimedWebViewSignalSourceFactory(webViewSignalSourceProvider, provider37);
        SingletonFactory singleton12 = SingletonFactory.create();
        requestSignalSourceProvider = new RequestSignalSourceFactory(adRequestProvider, singleton12);
        Provider provider38 = ParentComponent.scheduledExecutor(parentComponent);
        timedRequestSignalSourceProvider = new TimedRequestSignalSourceFactory(requestSignalSourceProvider, provider38);
        Provider provider39 = ParentComponent.applicationContext(parentComponent);
        SingletonFactory singleton13 = SingletonFactory.create();
        localeSignalSourceProvider = new LocaleSignalSourceFactory(provider39, singleton13);
        Provider provider40 = ParentComponent.scheduledExecutor(parentComponent);
        timedLocaleSignalSourceProvider = new TimedLocaleSignalSourceFactory(localeSignalSourceProvider, provider40);
        SingletonFactory singleton14 = SingletonFactory.create();
        Provider provider41 = ParentComponent.applicationContext(parentComponent);
        Provider provider42 = timedLocaleSignalSourceProvider;
        accessibilitySignalSourceProvider = new AccessibilitySignalSourceFactory(singleton14, provider41);
        Provider provider43 = ParentComponent.scheduledExecutor(parentComponent);
        timedAccessibilitySignalSourceProvider = new TimedAccessibilitySignalSourceFactory(accessibilitySignalSourceProvider, provider43);
        SingletonFactory singleton15 = SingletonFactory.create();
        Provider provider44 = ParentComponent.applicationContext(parentComponent);
        Provider provider45 = timedAccessibilitySignalSourceProvider;
        Provider provider46 = ParentComponent.versionInfo(parentComponent);
        Provider provider47 = timedRequestSignalSourceProvider;
        Provider provider48 = ParentComponent.audioManager(parentComponent);
        Provider provider49 = timedWebViewSignalSourceProvider;
        audioSignalSourceProvider = new AudioSignalSourceFactory(singleton15, provider44, provider46, provider48);
        Provider provider50 = ParentComponent.scheduledExecutor(parentComponent);
        timedAudioSignalSourceProvider = new TimedAudioSignalSourceFactory(audioSignalSourceProvider, provider50);
        Provider provider51 = ParentComponent.appInfo(parentComponent);
        Provider provider52 = ParentComponent.scheduledExecutor(parentComponent);
        this.appInfoSignalSourceProvider = new AppInfoSignalSourceFactory(provider51, provider52);
        SingletonFactory singleton16 = SingletonFactory.create();
        Provider provider53 = ParentComponent.applicationContext(parentComponent);
        screenSignalSourceProvider = new ScreenSignalSourceFactory(singleton16, provider53);
        Provider provider54 = ParentComponent.scheduledExecutor(parentComponent);
        this.timedScreenSignalSourceProvider = new TimedScreenSignalSourceFactory(screenSignalSourceProvider, provider54);
        Provider provider55 = ParentComponent.packageInfo(parentComponent);
        Provider provider56 = ParentComponent.scheduledExecutor(parentComponent);
        // Each of the timed...Signals and ...Signals locals captured in this stretch aliases its
        // field. They exist only to be added to the signal source list near the end of the
        // constructor.
        Provider timedScreenSignals = this.timedScreenSignalSourceProvider;
        this.packageSignalSourceProvider = new PackageSignalSourceFactory(provider55, provider56);
        SingletonFactory singleton17 = SingletonFactory.create();
        timeZoneSignalSourceProvider = new TimeZoneSignalSourceFactory(singleton17);
        Provider provider57 = ParentComponent.scheduledExecutor(parentComponent);
        Provider packageSignals = this.packageSignalSourceProvider;
        this.timedTimeZoneSignalSourceProvider = new TimedTimeZoneSignalSourceFactory(timeZoneSignalSourceProvider, provider57);
        Provider provider58 = ParentComponent.networkState(parentComponent);
        SingletonFactory singleton18 = SingletonFactory.create();
        Provider timedTimeZoneSignals = this.timedTimeZoneSignalSourceProvider;
        Provider provider59 = ParentComponent.applicationContext(parentComponent);
        Provider appInfoSignals = this.appInfoSignalSourceProvider;
        networkSignalSourceProvider = new NetworkSignalSourceFactory(provider58, singleton18, provider59);
        Provider provider60 = ParentComponent.scheduledExecutor(parentComponent);
        this.timedNetworkSignalSourceProvider = new TimedNetworkSignalSourceFactory(networkSignalSourceProvider, provider60);
        SingletonFactory singleton19 = SingletonFactory.create();
        storageSignalSourceProvider = new StorageSignalSourceFactory(singleton19);
        Provider provider61 = ParentComponent.scheduledExecutor(parentComponent);
        this.timedStorageSignalSourceProvider = new TimedStorageSignalSourceFactory(storageSignalSourceProvider, provider61);
        Provider provider62 = ParentComponent.batteryState(parentComponent);
        batterySignalSourceProvider = new BatterySignalSourceFactory(provider62);
        Provider provider63 = ParentComponent.scheduledExecutor(parentComponent);
        Provider timedStorageSignals = this.timedStorageSignalSourceProvider;
        this.timedBatterySignalSourceProvider = new TimedBatterySignalSourceFactory(batterySignalSourceProvider, provider63);
        SingletonFactory singleton20 = SingletonFactory.create();
        Provider provider64 = ParentComponent.adConfiguration(parentComponent);
        Provider timedBatterySignals = this.timedBatterySignalSourceProvider;
        configSignalSourceProvider = new ConfigSignalSourceFactory(singleton20, provider64);
        Provider provider65 = ParentComponent.scheduledExecutor(parentComponent);
        this.timedConfigSignalSourceProvider = new TimedConfigSignalSourceFactory(configSignalSourceProvider, provider65);
        SingletonFactory singleton21 = SingletonFactory.create();
        Provider provider66 = ParentComponent.applicationContext(parentComponent);
        Provider timedConfigSignals = this.timedConfigSignalSourceProvider;
        displaySignalSourceProvider = new DisplaySignalSourceFactory(singleton21, provider66);
        Provider provider67 = ParentComponent.scheduledExecutor(parentComponent);
        this.timedDisplaySignalSourceProvider = new TimedDisplaySignalSourceFactory(displaySignalSourceProvider, provider67);
        // Supplies null as the input to optionalSignalSourceProvider, so that source is always
        // built over a null value here. The null provider for the other optional source is created
        // separately further down; the two are not shared.
        absentValueProvider = InstanceFactory.createNullable(null);
        optionalSignalSourceProvider = new OptionalSignalSourceFactory(absentValueProvider);
        Provider provider68 = ParentComponent.scheduledExecutor(parentComponent);
        Provider timedDisplaySignals = this.timedDisplaySignalSourceProvider;
        this.timedOptionalSignalSourceProvider = new TimedOptionalSignalSourceFactory(optionalSignalSourceProvider, provider68);
        SingletonFactory singleton22 = SingletonFactory.create();
        Provider provider69 = ParentComponent.adIdInfo(parentComponent);
        Provider timedOptionalSignals = this.timedOptionalSignalSourceProvider;
        adIdSignalSourceProvider = new AdIdSignalSourceFactory(singleton22, provider69, this.requestConfigurationProvider, this.signalRequestParamsProvider);
        Provider provider70 = ParentComponent.scheduledExecutor(parentComponent);
        this.timedAdIdSignalSourceProvider = new TimedAdIdSignalSourceFactory(adIdSignalSourceProvider, provider70);
        SingletonFactory singleton23 = SingletonFactory.create();
        clockSignalSourceProvider = new ClockSignalSourceFactory(singleton23);
        Provider provider71 = ParentComponent.scheduledExecutor(parentComponent);
        Provider timedAdIdSignals = this.timedAdIdSignalSourceProvider;
        this.timedClockSignalSourceProvider = new TimedClockSignalSourceFactory(clockSignalSourceProvider, provider71);
        SingletonFactory singleton24 = SingletonFactory.create();
        Provider provider72 = ParentComponent.displayMetrics(parentComponent);
        Provider timedClockSignals = this.timedClockSignalSourceProvider;
        metricsSignalSourceProvider = new MetricsSignalSourceFactory(singleton24, provider72);
        Provider provider73 = ParentComponent.scheduledExecutor(parentComponent);
        this.timedMetricsSignalSourceProvider = new TimedMetricsSignalSourceFactory(metricsSignalSourceProvider, provider73);
        SingletonFactory singleton25 = SingletonFactory.create();
        configurationSignalSourceProvider = new ConfigurationSignalSourceFactory(singleton25, this.requestConfigurationProvider);
        Provider provider74 = ParentComponent.scheduledExecutor(parentComponent);
        Provider timedMetricsSignals = this.timedMetricsSignalSourceProvider;
        timedConfigurationSignalSourceProvider = new TimedConfigurationSignalSourceFactory(configurationSignalSourceProvider, provider74);
        SingletonFactory singleton26 = SingletonFactory.create();
        Provider provider75 = ParentComponent.memoryInfo(parentComponent);
        Provider provider76 = timedConfigurationSignalSourceProvider;
        memorySignalSourceProvider = new MemorySignalSourceFactory(singleton26, this.requestConfigurationProvider, provider75);
        Provider provider77 = ParentComponent.scheduledExecutor(parentComponent);
        timedMemorySignalSourceProvider = new TimedMemorySignalSourceFactory(memorySignalSourceProvider, provider77);
        Provider provider78 = ParentComponent.applicationContext(parentComponent);
        SingletonFactory singleton27 = SingletonFactory.create();
        Provider provider79 = timedMemorySignalSourceProvider;
        Provider provider80 = ParentComponent.versionInfo(parentComponent);
        Provider timedNetworkSignals = this.timedNetworkSignalSourceProvider;
        sdkSignalSourceProvider = new SdkSignalSourceFactory(provider78, singleton27, this.requestConfigurationProvider, provider80);
        Provider provider81 = ParentComponent.scheduledExecutor(parentComponent);
        timedSdkSignalSourceProvider = new TimedSdkSignalSourceFactory(sdkSignalSourceProvider, provider81);
        Provider provider82 = ParentComponent.versionInfo(parentComponent);
        SingletonFactory singleton28 = SingletonFactory.create();
        versionSignalSourceProvider = new VersionSignalSourceFactory(provider82, singleton28);
        Provider provider83 = ParentComponent.scheduledExecutor(parentComponent);
        timedVersionSignalSourceProvider = new TimedVersionSignalSourceFactory(versionSignalSourceProvider, provider83);
        SingletonFactory singleton29 = SingletonFactory.create();
        Provider provider84 = ParentComponent.applicationContext(parentComponent);
        Provider provider85 = timedVersionSignalSourceProvider;
        deviceSignalSourceProvider = new DeviceSignalSourceFactory(singleton29, provider84);
        Provider provider86 = ParentComponent.applicationContext(parentComponent);
        deviceSignalSetProvider = new DeviceSignalSetFactory(deviceSignalSourceProvider, provider86);
        Provider provider87 = ParentComponent.applicationContext(parentComponent);
        Provider provider88 = ParentComponent.telephonyInfo(parentComponent);
        Provider provider89 = deviceSignalSetProvider;
        telephonySignalSourceProvider = new TelephonySignalSourceFactory(provider87, provider88);
        Provider provider90 = ParentComponent.scheduledExecutor(parentComponent);
        timedTelephonySignalSourceProvider = new TimedTelephonySignalSourceFactory(telephonySignalSourceProvider, provider90);
        SingletonFactory singleton30 = SingletonFactory.create();
        Provider provider91 = ParentComponent.applicationContext(parentComponent);
        Provider provider92 = timedTelephonySignalSourceProvider;
        inputSignalSourceProvider = new InputSignalSourceFactory(singleton30, provider91);
        Provider provider93 = ParentComponent.scheduledExecutor(parentComponent);
        timedInputSignalSourceProvider = new TimedInputSignalSourceFactory(inputSignalSourceProvider, provider93);
        Provider provider94 = ParentComponent.lightweightExecutor(parentComponent);
        Provider provider95 = ParentComponent.backgroundExecutor(parentComponent);
        Provider provider96 = timedInputSignalSourceProvider;
        queryInfoCacheProvider = DoubleCheck.provider(new QueryInfoCacheFactory(provider94, provider95, this.requestConfigurationProvider));
        Provider provider97 = ParentComponent.lightweightExecutor(parentComponent);
        queryInfoLoaderProvider = DoubleCheck.provider(new QueryInfoLoaderFactory(provider97, queryInfoCacheProvider));
        // Chains over queryInfoLoaderProvider, which in turn wraps queryInfoCacheProvider. The
        // cache must precede the loader, and the loader this factory.
        cachedQueryInfoProvider = new CachedQueryInfoFactory(requestModule, queryInfoLoaderProvider);
        Provider provider98 = ParentComponent.applicationContext(parentComponent);
        Provider timedSdkSignals = timedSdkSignalSourceProvider;
        Provider provider99 = ParentComponent.backgroundExecutor(parentComponent);
        Provider provider100 = timedAudioSignalSourceProvider;
        appSetIdClientProvider = DoubleCheck.provider(new AppSetIdClientFactory(provider98, provider99));
        Provider provider101 = ParentComponent.applicationContext(parentComponent);
        Provider provider102 = ParentComponent.requestQueue(parentComponent);
        Provider provider103 = ParentComponent.consentState(parentComponent);
        Provider provider104 = ParentComponent.storeInfo(parentComponent);
        Provider requestConfiguration;
        // The inline assignment stores requestConfigurationProvider in the local
        // requestConfiguration as it is passed. mediationSignalSourceProvider reuses that local;
        // it is the same object as the field.
        cachedSignalSourceProvider = new CachedSignalSourceFactory(provider101, cachedQueryInfoProvider, provider102, queryInfoLoaderProvider, appSetIdClientProvider, requestConfiguration = this.requestConfigurationProvider, this.signalMonitorProvider, provider103, provider104);
        Provider provider105 = ParentComponent.lightweightExecutor(parentComponent);
        requestSettingsSignalSourceProvider = new RequestSettingsSignalSourceFactory(provider105, this.requestConfigurationProvider);
        formatTypeSignalSourceProvider = new FormatTypeSignalSourceFactory(signalRequestFormatProvider);
        requestExtrasProvider = new RequestExtrasFactory(requestModule);
        extrasSignalSourceProvider = new ExtrasSignalSourceFactory(requestExtrasProvider);
        Provider provider106 = ParentComponent.applicationContext(parentComponent);
        parcelSignalSourceProvider = new ParcelSignalSourceFactory(requestParcelProvider, requestInfoProvider, provider106, this.signalMonitorProvider);
        // A second, separate null instance, feeding only optionalValueSignalSourceProvider.
        // Changing it leaves the earlier absentValueProvider untouched.
        absentSignalValueProvider = InstanceFactory.createNullable(null);
        optionalValueSignalSourceProvider = new OptionalValueSignalSourceFactory(absentSignalValueProvider);
        SingletonFactory singleton31 = SingletonFactory.create();
        Provider signalMonitor = this.signalMonitorProvider;
        Provider provider107 = ParentComponent.versionInfo(parentComponent);
        Provider provider108 = requestInfoProvider;
        Provider provider109 = ParentComponent.backgroundExecutor(parentComponent);
        Provider provider110 = requestParcelProvider;
        contentSignalSourceProvider = new ContentSignalSourceFactory(singleton31, this.requestConfigurationProvider, provider107, provider109);
        Provider provider111 = ParentComponent.eventLogger(parentComponent);
        Provider provider112 = ParentComponent.applicationContext(parentComponent);
        SingletonFactory singleton32 = SingletonFactory.create();
        Provider provider113 = contentSignalSourceProvider;
        eventLogReaderProvider = DoubleCheck.provider(new EventLogReaderFactory(provider111, provider112, singleton32));
        SingletonFactory singleton33 = SingletonFactory.create();
        Provider provider114 = ParentComponent.scheduledExecutor(parentComponent);
        eventLogSignalSourceProvider = new EventLogSignalSourceFactory(eventLogReaderProvider, singleton33, provider114);
        Provider provider115 = ParentComponent.locationSource(parentComponent);
        locationClientProvider = DoubleCheck.provider(new LocationClientFactory(provider115));
        SingletonFactory singleton34 = SingletonFactory.create();
        Provider provider116 = ParentComponent.scheduledExecutor(parentComponent);
        Provider provider117 = ParentComponent.adapterSettings(parentComponent);
        Provider provider118 = ParentComponent.locationSource(parentComponent);
        Provider provider119 = ParentComponent.mediationConfig(parentComponent);
        Provider signalRequestParams;
        // The inline assignment captures signalRequestParamsProvider as signalRequestParams, which
        // settingsSignalSourceProvider reuses. requestConfiguration here is the alias taken for
        // cachedSignalSourceProvider.
        mediationSignalSourceProvider = new MediationSignalSourceFactory(singleton34, provider116, signalRequestParams = this.signalRequestParamsProvider, provider117, adRequestProvider, requestConfiguration, locationClientProvider, provider118, provider119);
        // Uses the same stageClockProvider as the stage reporter and queryRequestProvider, and the
        // same requestMetadataProvider as the query requester. Stage timings therefore read from
        // shared provider objects.
        stageTimingSignalSourceProvider = new StageTimingSignalSourceFactory(this.stageClockProvider, this.requestMetadataProvider);
        SingletonFactory singleton35 = SingletonFactory.create();
        Provider provider120 = ParentComponent.scheduledExecutor(parentComponent);
        Provider provider121 = ParentComponent.appSettings(parentComponent);
        this.settingsSignalSourceProvider = new SettingsSignalSourceFactory(singleton35, provider120, signalRequestParams, adRequestProvider, this.requestConfigurationProvider, provider121);
        Provider provider122 = ParentComponent.applicationContext(parentComponent);
        Provider provider123 = ParentComponent.adConfiguration(parentComponent);
        Provider stageClock = this.stageClockProvider;
        Provider provider124 = ParentComponent.scheduledExecutor(parentComponent);
        Provider requestMetadata = this.requestMetadataProvider;
        SingletonFactory singleton36 = SingletonFactory.create();
        Provider settingsSignals = this.settingsSignalSourceProvider;
        layoutSignalSourceProvider = new LayoutSignalSourceFactory(provider122, provider123, provider124, singleton36);
        Provider provider125 = ParentComponent.applicationContext(parentComponent);
        permissionSignalSourceProvider = new PermissionSignalSourceFactory(provider125);
        Provider provider126 = ParentComponent.applicationContext(parentComponent);
        installerInfoProvider = new InstallerInfoFactory(provider126);
        Provider provider127 = ParentComponent.deviceInfo(parentComponent);
        Provider provider128 = ParentComponent.applicationContext(parentComponent);
        SingletonFactory singleton37 = SingletonFactory.create();
        Provider provider129 = ParentComponent.scheduledExecutor(parentComponent);
        Provider provider130 = ParentComponent.versionInfo(parentComponent);
        installerSignalSourceProvider = new InstallerSignalSourceFactory(provider127, provider128, singleton37, provider129, installerInfoProvider, this.requestConfigurationProvider, provider130);
        // The two counts match the adds that follow: 41 addProvider calls and 1
        // addCollectionProvider call (provider89). Every list builder in
        // this constructor keeps its counts equal to its adds. When you add or remove a source,
        // change the matching count too.
        ListBuilderImpl listBuilder3 = ListBuilder.builder(41, 1);
        // Entries use local aliases captured when each source was built. provider36 is
        // timedAppSignalSourceProvider, provider34 the timed format source, provider49 the timed
        // WebView source, provider47 the timed request source, provider42 the timed locale source
        // and provider45 the timed accessibility source. provider100 is the timed audio source.
        listBuilder3.addProvider(provider36);
        listBuilder3.addProvider(provider34);
        listBuilder3.addProvider(provider49);
        listBuilder3.addProvider(provider47);
        listBuilder3.addProvider(provider42);
        listBuilder3.addProvider(provider45);
        listBuilder3.addProvider(provider100);
        // appInfoSignals and packageSignals are the plain sources, not Timed wrappers. Their
        // factories take the scheduled executor themselves, so no wrapper exists for them.
        listBuilder3.addProvider(appInfoSignals);
        listBuilder3.addProvider(timedScreenSignals);
        listBuilder3.addProvider(packageSignals);
        listBuilder3.addProvider(timedTimeZoneSignals);
        listBuilder3.addProvider(timedNetworkSignals);
        listBuilder3.addProvider(timedStorageSignals);
        listBuilder3.addProvider(timedBatterySignals);
        listBuilder3.addProvider(timedConfigSignals);
        listBuilder3.addProvider(timedDisplaySignals);
        listBuilder3.addProvider(timedOptionalSignals);
        listBuilder3.addProvider(timedAdIdSignals);
        listBuilder3.addProvider(timedClockSignals);
        listBuilder3.addProvider(timedMetricsSignals);
        // provider76 is the timed configuration source, and the next line's provider79 is the
        // timed memory source.
        listBuilder3.addProvider(provider76);
        listBuilder3.addProvider(provider79);
        listBuilder3.addProvider(timedSdkSignals);
        // provider85 is the timed version source.
        listBuilder3.addProvider(provider85);
        // provider89 is deviceSignalSetProvider, the set built over the device source, with no
        // Timed wrapper. It is a set, so it is added as a collection.
        listBuilder3.addCollectionProvider(provider89);
        // provider92 is the timed telephony source, and the next line's provider96 is the timed
        // input source.
        listBuilder3.addProvider(provider92);
        listBuilder3.addProvider(provider96);
        // The sources from here to the end of the list are added unwrapped; none of them has a
        // Timed counterpart in this constructor.
        listBuilder3.addProvider(cachedSignalSourceProvider);
        listBuilder3.addProvider(requestSettingsSignalSourceProvider);
        listBuilder3.addProvider(formatTypeSignalSourceProvider);
        listBuilder3.addProvider(extrasSignalSourceProvider);
        listBuilder3.addProvider(parcelSignalSourceProvider);
        listBuilder3.addProvider(optionalValueSignalSourceProvider);
        // provider113 is contentSignalSourceProvider, added without a Timed wrapper.
        listBuilder3.addProvider(provider113);
        listBuilder3.addProvider(eventLogSignalSourceProvider);
        // This is the only list entry taken straight from the parent component rather than built
        // in this constructor.
        listBuilder3.addProvider(ParentComponent.staticSignalSource(parentComponent));
        listBuilder3.addProvider(mediationSignalSourceProvider);
        listBuilder3.addProvider(stageTimingSignalSourceProvider);
        listBuilder3.addProvider(settingsSignals);
        listBuilder3.addProvider(layoutSignalSourceProvider);
        listBuilder3.addProvider(permissionSignalSourceProvider);
        listBuilder3.addProvider(installerSignalSourceProvider);
        this.signalSourcesProvider = listBuilder3.build();
        Provider provider131 = ParentComponent.configStore(parentComponent);
        this.collectorConfigProvider = DoubleCheck.provider(new SignalCollectorConfigFactory(provider131));
        Provider provider132 = ParentComponent.applicationContext(parentComponent);
        SingletonFactory singleton38 = SingletonFactory.create();
        Provider provider133 = ParentComponent.signalTimeout(parentComponent);
        // Takes the full signal source list and the same collectorConfigProvider that zza returns.
        // The collector and callers of zza therefore see one config provider.
        signalCollectorProvider = new SignalCollectorFactory(provider132, singleton38, this.signalSourcesProvider, this.collectorConfigProvider, provider133);
        Provider provider134 = ParentComponent.lightweightExecutor(parentComponent);
        Provider provider135 = ParentComponent.consentState(parentComponent);
        queryInfoRequesterProvider = DoubleCheck.provider(new QueryInfoRequesterFactory(provider134, provider135, this.requestConfigurationProvider, requestMetadata));
        queryInfoListenersProvider = DoubleCheck.provider(new QueryInfoListenersFactory(queryInfoRequesterProvider));
        // No plain providers and one collection: the only entry is queryInfoListenersProvider.
        ListBuilderImpl listBuilder4 = ListBuilder.builder(0, 1);
        listBuilder4.addCollectionProvider(queryInfoListenersProvider);
        queryListenerSetProvider = listBuilder4.build();
        queryListenerDispatcherProvider = DoubleCheck.provider(new QueryListenerDispatcherFactory(queryListenerSetProvider));
        Provider provider136 = ParentComponent.versionInfo(parentComponent);
        QueryTimeoutFactory queryTimeout = QueryTimeoutFactory.create();
        Provider provider137 = ParentComponent.deviceInfo(parentComponent);
        Provider queryConfiguration;
        // The twelve arguments are positional. provider110 is requestParcelProvider, provider108
        // requestInfoProvider, provider24 requestNotifierProvider and provider32
        // stageNotifierProvider. The inline assignment keeps requestConfigurationProvider as
        // queryConfiguration for serviceConnectorProvider below.
        queryRequestProvider = new QueryRequestFactory(provider32, provider136, provider110, requestTracker, queryTimeout, provider108, provider24, provider137, stageClock, signalCollectorProvider, queryConfiguration = this.requestConfigurationProvider, queryListenerDispatcherProvider);
        Provider provider138 = ParentComponent.signalCache(parentComponent);
        // signalMonitor and requestMetadata are aliases of signalMonitorProvider and
        // requestMetadataProvider captured above. Both fields must be assigned before this line.
        this.signalTaskRunnerProvider = DoubleCheck.provider(new zzs(signalMonitor, provider138, requestMetadata));
        SingletonFactory singleton39 = SingletonFactory.create();
        signalTaskListenerProvider = DoubleCheck.provider(new zzay(this.signalTaskRunnerProvider, singleton39));
        Provider provider139 = ParentComponent.applicationContext(parentComponent);
        Provider provider140 = ParentComponent.versionInfo(parentComponent);
        Provider provider141 = ParentComponent.deviceInfo(parentComponent);
        Provider provider142 = ParentComponent.cookieManager(parentComponent);
        Provider provider143 = ParentComponent.configStore(parentComponent);
        serviceConnectorProvider = DoubleCheck.provider(new ServiceConnectorFactory(provider139, queryConfiguration, provider140, provider141, provider142, provider143));
        serviceListenerProvider = DoubleCheck.provider(new ServiceListenerFactory(serviceModule, serviceConnectorProvider));
        Provider provider144 = ParentComponent.appOpenState(parentComponent);
        appOpenListenerProvider = DoubleCheck.provider(new AppOpenListenerFactory(serviceModule, provider144));
        Provider provider145 = ParentComponent.clock(parentComponent);
        monitorTimerProvider = DoubleCheck.provider(new MonitorTimerFactory(signalMonitor, provider145));
        SingletonFactory singleton40 = SingletonFactory.create();
        monitorTimerListenerProvider = DoubleCheck.provider(new MonitorTimerListenerFactory(monitorTimerProvider, singleton40));
        // Four plain providers and no collections, matching the four session listeners added
        // below.
        ListBuilderImpl listBuilder5 = ListBuilder.builder(4, 0);
        listBuilder5.addProvider(signalTaskListenerProvider);
        listBuilder5.addProvider(serviceListenerProvider);
        listBuilder5.addProvider(appOpenListenerProvider);
        listBuilder5.addProvider(monitorTimerListenerProvider);
        sessionListenersProvider = listBuilder5.build();
        sessionListenerDispatcherProvider = DoubleCheck.provider(new SessionListenerDispatcherFactory(sessionListenersProvider));
        // This is the last assignment, and it depends on the notifier, remote task, query request
        // and session dispatcher. Anything it needs must be built above it.
        signalGeneratorProvider = DoubleCheck.provider(new zzaz(provider32, provider26, queryRequestProvider, sessionListenerDispatcherProvider));
    }

    /**
     * Reads the provider object that is also passed to SignalCollectorFactory. The cast holds
     * because that provider is built from SignalCollectorConfigFactory.
     */
    @Override
    public final SignalCollectorConfig zza() {
        return (SignalCollectorConfig) collectorConfigProvider.get();
    }

    /**
     * Reads the provider built last in the constructor. The cast relies on zzaz yielding a
     * SignalGeneratorService.
     */
    @Override
    public final SignalGeneratorService zzb() {
        return (SignalGeneratorService) signalGeneratorProvider.get();
    }
}
