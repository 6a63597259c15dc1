/*
 * Builds, in one constructor, the object graph for signal generation. Each public final field
 * holds a provider made from the parent component's accessors and from providers assigned earlier
 * in the same constructor. Request, app and device signal sources, most wrapped by a Timed factory
 * on the parent's scheduled executor, are gathered into one list that feeds a signal collector.
 * That collector, the stage notifier, request parcels and query listeners all meet in the query
 * request provider, while stage and session listeners are gathered into their own dispatchers. The
 * final generator provider combines the stage notifier, remote signal task, query request and
 * session dispatcher; zzb returns its value and zza returns the collector configuration.
 */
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
     * The object whose shared inputs are read during construction: context, executors, version and
     * device info, clock and more. Each is read through a static ParentComponent accessor that
     * takes the instance.
     */
    public final ParentComponent parentComponent;
    /**
     * A plain factory over the application context, not wrapped in DoubleCheck.provider. It is
     * read by the stage reporter and later by the query request.
     */
    public final Provider requestTrackerProvider;
    public final Provider eventEmitterProvider;
    public final Provider stageClockProvider;
    public final Provider stageReporterProvider;
    /**
     * Put under TaskStage.SIGNALS in the stage listener map.
     */
    public final Provider signalsStageListenerProvider;
    /**
     * Put under TaskStage.RENDERER in the stage listener map.
     */
    public final Provider rendererStageListenerProvider;
    /**
     * The built two-entry map from stage key to listener provider; the stage listener registry
     * takes it together with the stage reporter.
     */
    public final Provider stageListenerMapProvider;
    public final Provider stageListenerRegistryProvider;
    public final Provider stageListenerSetProvider;
    /**
     * A plain factory over the request module. The request metadata, signal monitor, many signal
     * sources, the query info cache and requester, and the service connector are all built with
     * it.
     */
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
    /**
     * A list that mixes two collection providers (the stage listener set and the connectivity
     * listener) with two single providers (the monitor and event listeners).
     */
    public final Provider stageListenersProvider;
    public final Provider stageListenerCollectionProvider;
    /**
     * One provider shared by the request notifier, the query request and the final generator.
     */
    public final Provider stageNotifierProvider;
    public final Provider httpClientProvider;
    public final Provider securityPolicyProvider;
    public final Provider networkFetcherProvider;
    public final Provider remoteSignalLoaderProvider;
    /**
     * The remote signal task, handed only to the final generator.
     */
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
    /**
     * Holds an explicit null and feeds only the optional signal source; it is a separate instance
     * from absentSignalValueProvider.
     */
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
    /**
     * A second explicit null instance, used only by the optional value signal source.
     */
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
    /**
     * The combined list of all signal sources; the signal collector is its only consumer here.
     */
    public final Provider signalSourcesProvider;
    public final Provider collectorConfigProvider;
    /**
     * A plain factory, not wrapped in DoubleCheck.provider. It joins the source list, the
     * collector configuration and the parent's signal timeout.
     */
    public final Provider signalCollectorProvider;
    public final Provider queryInfoRequesterProvider;
    public final Provider queryInfoListenersProvider;
    public final Provider queryListenerSetProvider;
    public final Provider queryListenerDispatcherProvider;
    /**
     * A plain factory built from twelve inputs. Only the final generator takes it.
     */
    public final Provider queryRequestProvider;
    public final Provider signalTaskRunnerProvider;
    public final Provider signalTaskListenerProvider;
    public final Provider serviceConnectorProvider;
    public final Provider serviceListenerProvider;
    public final Provider appOpenListenerProvider;
    public final Provider monitorTimerProvider;
    public final Provider monitorTimerListenerProvider;
    public final Provider sessionListenersProvider;
    /**
     * Dispatches over the four session listeners and is handed to the final generator.
     */
    public final Provider sessionListenerDispatcherProvider;
    /**
     * The last provider made; zzb returns its value.
     */
    public final Provider signalGeneratorProvider;

    /**
     * All wiring happens in this constructor, in dependency order. A provider is made only after
     * every field provider it takes has been assigned. Because the compiler rejects reading a
     * final field before its assignment, a line moved above a field it reads will not build. The
     * modules are handed to the factories that need them and are not stored.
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
        // Left as a plain factory, unlike the stage reporter built from it three lines down.
        this.requestTrackerProvider = new RequestTrackerFactory(ParentComponent.applicationContext(parentComponent));
        // zzav, zzaw and zzax each take the same signalGenerationModule. Each result is wrapped in
        // DoubleCheck.provider.
        eventEmitterProvider = DoubleCheck.provider(new zzav(signalGenerationModule));
        this.stageClockProvider = DoubleCheck.provider(StageClockFactory.create());
        // Needs the tracker, emitter and stage clock assigned on the lines above. The same
        // stageClockProvider also goes to the stage timing source and the query request further
        // down.
        stageReporterProvider = DoubleCheck.provider(new StageReporterFactory(ParentComponent.applicationContext(parentComponent), this.requestTrackerProvider, ParentComponent.versionInfo(parentComponent), eventEmitterProvider, this.stageClockProvider));
        // The signals and renderer listeners are each wrapped in DoubleCheck.provider before the
        // map puts them under their stage keys.
        this.signalsStageListenerProvider = DoubleCheck.provider(SignalsStageListenerFactory.create());
        rendererStageListenerProvider = DoubleCheck.provider(RendererStageListenerFactory.create());
        // Sized for the two puts that follow. The TaskStage key decides which listener provider
        // each stage maps to.
        MapBuilderImpl mapBuilder = MapBuilder.builder(2);
        mapBuilder.put(TaskStage.SIGNALS, this.signalsStageListenerProvider);
        mapBuilder.put(TaskStage.RENDERER, rendererStageListenerProvider);
        stageListenerMapProvider = mapBuilder.build();
        // Must follow both the stage reporter and the built map. The set factory on the next line
        // wraps this registry with a SingletonFactory instance.
        stageListenerRegistryProvider = new StageListenerRegistryFactory(stageReporterProvider, stageListenerMapProvider);
        stageListenerSetProvider = DoubleCheck.provider(new StageListenerSetFactory(SingletonFactory.create(), stageListenerRegistryProvider));
        this.requestConfigurationProvider = new RequestConfigurationFactory(requestModule);
        this.requestMetadataProvider = DoubleCheck.provider(new RequestMetadataFactory(this.requestConfigurationProvider));
        this.signalRequestParamsProvider = DoubleCheck.provider(new zzaw(signalGenerationModule));
        // Takes seven inputs, three of them field providers set just above. The monitor
        // dispatcher, the cached and parcel sources, the task runner and the monitor timer are all
        // built from it.
        this.signalMonitorProvider = DoubleCheck.provider(new SignalMonitorFactory(ParentComponent.applicationContext(parentComponent), ParentComponent.clock(parentComponent), ParentComponent.backgroundExecutor(parentComponent), this.requestConfigurationProvider, this.requestMetadataProvider, this.signalRequestParamsProvider, ParentComponent.sessionTracker(parentComponent)));
        // Sized for two single providers and no collections: the latency listener, then the error
        // listener.
        ListBuilderImpl monitorListeners = ListBuilder.builder(2, 0);
        monitorListeners.addProvider(LatencyListenerFactory.create());
        monitorListeners.addProvider(ErrorListenerFactory.create());
        monitorListenersProvider = monitorListeners.build();
        // Joins the signal monitor with the two-listener list and is given the parent's
        // lightweight executor.
        monitorDispatcherProvider = DoubleCheck.provider(new MonitorDispatcherFactory(this.signalMonitorProvider, monitorListenersProvider, ParentComponent.lightweightExecutor(parentComponent)));
        monitorListenerProvider = DoubleCheck.provider(new MonitorListenerFactory(monitorDispatcherProvider, SingletonFactory.create()));
        // Built from the parent's connectivity manager and app settings. The listener on the next
        // line wraps it with the connectivity module and is later added to the stage listeners as
        // a collection rather than a single provider.
        connectivityTrackerProvider = DoubleCheck.provider(new ConnectivityTrackerFactory(ParentComponent.connectivityManager(parentComponent), ParentComponent.appSettings(parentComponent)));
        this.connectivityListenerProvider = new ConnectivityListenerFactory(connectivityModule, connectivityTrackerProvider, SingletonFactory.create());
        // The event chain is built bottom-up: context, then package with the package manager, then
        // device with device info, then the reporter over the buffer and device. Only the buffer
        // and the final listener are wrapped in DoubleCheck.provider.
        eventBufferProvider = DoubleCheck.provider(EventBufferFactory.create());
        eventContextProvider = new EventContextFactory(ParentComponent.applicationContext(parentComponent));
        eventPackageProvider = new EventPackageFactory(eventContextProvider, ParentComponent.packageManager(parentComponent));
        eventDeviceProvider = new EventDeviceFactory(eventPackageProvider, ParentComponent.deviceInfo(parentComponent));
        eventReporterProvider = new EventReporterFactory(eventBufferProvider, eventDeviceProvider);
        eventListenerProvider = DoubleCheck.provider(new EventListenerFactory(eventReporterProvider, SingletonFactory.create()));
        // Sized for two single providers and two collection providers. The adds alternate
        // collection, single, collection, single, and the built list feeds the stage listener
        // collection.
        ListBuilderImpl stageListeners = ListBuilder.builder(2, 2);
        stageListeners.addCollectionProvider(stageListenerSetProvider);
        stageListeners.addProvider(monitorListenerProvider);
        stageListeners.addCollectionProvider(this.connectivityListenerProvider);
        stageListeners.addProvider(eventListenerProvider);
        stageListenersProvider = stageListeners.build();
        stageListenerCollectionProvider = new StageListenerCollectionFactory(stageListenersProvider);
        // Takes the collection built from all four stage listener inputs, plus the parent's
        // scheduled executor.
        stageNotifierProvider = DoubleCheck.provider(new StageNotifierFactory(SingletonFactory.create(), ParentComponent.scheduledExecutor(parentComponent), stageListenerCollectionProvider));
        httpClientProvider = new HttpClientFactory(ParentComponent.applicationContext(parentComponent), SingletonFactory.create());
        securityPolicyProvider = new SecurityPolicyFactory(ParentComponent.securityChecker(parentComponent));
        TimeoutPolicyFactory timeoutPolicy = TimeoutPolicyHolder.create();
        RetryPolicyFactory retryPolicy = RetryPolicyHolder.create();
        // Needs the security policy from the line above and the timeout and retry policies held in
        // locals. Those policies, like the elapsed clock below, are not kept in fields.
        networkFetcherProvider = new NetworkFetcherFactory(ParentComponent.applicationContext(parentComponent), SingletonFactory.create(), timeoutPolicy, ParentComponent.threadPool(parentComponent), securityPolicyProvider, ParentComponent.userAgent(parentComponent), retryPolicy, ParentComponent.configStore(parentComponent));
        ElapsedClockFactory elapsedClock = ElapsedClockFactory.create();
        // Combines the HTTP client and the network fetcher with the scheduled executor and the
        // elapsed clock.
        remoteSignalLoaderProvider = new RemoteSignalLoaderFactory(ParentComponent.scheduledExecutor(parentComponent), SingletonFactory.create(), elapsedClock, httpClientProvider, networkFetcherProvider);
        // The result is passed to the signal generator at the end of the constructor.
        remoteSignalTaskProvider = new zzbc(SingletonFactory.create(), remoteSignalLoaderProvider);
        // Wrapped in DoubleCheck.provider. The request parcel, request info, request notifier,
        // request source, mediation source and settings source are all handed this one provider.
        adRequestProvider = DoubleCheck.provider(new AdRequestFactory(requestModule, ParentComponent.applicationContext(parentComponent)));
        requestParcelProvider = new RequestParcelFactory(adRequestProvider);
        // Takes both the ad request and the parcel built from it on the line above.
        requestInfoProvider = DoubleCheck.provider(new RequestInfoFactory(adRequestProvider, requestParcelProvider));
        requestNotifierProvider = DoubleCheck.provider(new RequestNotifierFactory(stageNotifierProvider, adRequestProvider));
        // From here through the input source, most sources are built first and then wrapped by a
        // Timed factory that takes the source and the parent's scheduled executor. The Timed
        // wrappers, not the inner sources, are what go into the source list.
        appSignalSourceProvider = new AppSignalSourceFactory(ParentComponent.appInfo(parentComponent), this.requestConfigurationProvider, ParentComponent.applicationContext(parentComponent), ParentComponent.adConfiguration(parentComponent));
        timedAppSignalSourceProvider = new TimedAppSignalSourceFactory(appSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        // The request format from zzax feeds both the format source on the next line and the
        // format type source further down.
        signalRequestFormatProvider = DoubleCheck.provider(new zzax(signalGenerationModule));
        formatSignalSourceProvider = new FormatSignalSourceFactory(SingletonFactory.create(), ParentComponent.applicationContext(parentComponent), signalRequestFormatProvider);
        timedFormatSignalSourceProvider = new TimedFormatSignalSourceFactory(formatSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        webViewSignalSourceProvider = new WebViewSignalSourceFactory(SingletonFactory.create(), ParentComponent.locationSource(parentComponent), ParentComponent.cookieManager(parentComponent), ParentComponent.webViewInfo(parentComponent));
        timedWebViewSignalSourceProvider = new TimedWebViewSignalSourceFactory(webViewSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        requestSignalSourceProvider = new RequestSignalSourceFactory(adRequestProvider, SingletonFactory.create());
        timedRequestSignalSourceProvider = new TimedRequestSignalSourceFactory(requestSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        localeSignalSourceProvider = new LocaleSignalSourceFactory(ParentComponent.applicationContext(parentComponent), SingletonFactory.create());
        timedLocaleSignalSourceProvider = new TimedLocaleSignalSourceFactory(localeSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        accessibilitySignalSourceProvider = new AccessibilitySignalSourceFactory(SingletonFactory.create(), ParentComponent.applicationContext(parentComponent));
        timedAccessibilitySignalSourceProvider = new TimedAccessibilitySignalSourceFactory(accessibilitySignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        audioSignalSourceProvider = new AudioSignalSourceFactory(SingletonFactory.create(), ParentComponent.applicationContext(parentComponent), ParentComponent.versionInfo(parentComponent), ParentComponent.audioManager(parentComponent));
        timedAudioSignalSourceProvider = new TimedAudioSignalSourceFactory(audioSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        this.appInfoSignalSourceProvider = new AppInfoSignalSourceFactory(ParentComponent.appInfo(parentComponent), ParentComponent.scheduledExecutor(parentComponent));
        screenSignalSourceProvider = new ScreenSignalSourceFactory(SingletonFactory.create(), ParentComponent.applicationContext(parentComponent));
        this.timedScreenSignalSourceProvider = new TimedScreenSignalSourceFactory(screenSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        this.packageSignalSourceProvider = new PackageSignalSourceFactory(ParentComponent.packageInfo(parentComponent), ParentComponent.scheduledExecutor(parentComponent));
        // The time zone, storage and clock sources take only a SingletonFactory instance, and the
        // battery source only the parent's battery state; each of them still gets a Timed wrapper.
        timeZoneSignalSourceProvider = new TimeZoneSignalSourceFactory(SingletonFactory.create());
        this.timedTimeZoneSignalSourceProvider = new TimedTimeZoneSignalSourceFactory(timeZoneSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        networkSignalSourceProvider = new NetworkSignalSourceFactory(ParentComponent.networkState(parentComponent), SingletonFactory.create(), ParentComponent.applicationContext(parentComponent));
        this.timedNetworkSignalSourceProvider = new TimedNetworkSignalSourceFactory(networkSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        storageSignalSourceProvider = new StorageSignalSourceFactory(SingletonFactory.create());
        this.timedStorageSignalSourceProvider = new TimedStorageSignalSourceFactory(storageSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        batterySignalSourceProvider = new BatterySignalSourceFactory(ParentComponent.batteryState(parentComponent));
        this.timedBatterySignalSourceProvider = new TimedBatterySignalSourceFactory(batterySignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        configSignalSourceProvider = new ConfigSignalSourceFactory(SingletonFactory.create(), ParentComponent.adConfiguration(parentComponent));
        this.timedConfigSignalSourceProvider = new TimedConfigSignalSourceFactory(configSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        displaySignalSourceProvider = new DisplaySignalSourceFactory(SingletonFactory.create(), ParentComponent.applicationContext(parentComponent));
        this.timedDisplaySignalSourceProvider = new TimedDisplaySignalSourceFactory(displaySignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        // An explicit null made with InstanceFactory.createNullable, so the optional source is
        // given a provider whose value is null.
        absentValueProvider = InstanceFactory.createNullable(null);
        optionalSignalSourceProvider = new OptionalSignalSourceFactory(absentValueProvider);
        this.timedOptionalSignalSourceProvider = new TimedOptionalSignalSourceFactory(optionalSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        adIdSignalSourceProvider = new AdIdSignalSourceFactory(SingletonFactory.create(), ParentComponent.adIdInfo(parentComponent), this.requestConfigurationProvider, this.signalRequestParamsProvider);
        this.timedAdIdSignalSourceProvider = new TimedAdIdSignalSourceFactory(adIdSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        clockSignalSourceProvider = new ClockSignalSourceFactory(SingletonFactory.create());
        this.timedClockSignalSourceProvider = new TimedClockSignalSourceFactory(clockSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        metricsSignalSourceProvider = new MetricsSignalSourceFactory(SingletonFactory.create(), ParentComponent.displayMetrics(parentComponent));
        this.timedMetricsSignalSourceProvider = new TimedMetricsSignalSourceFactory(metricsSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        // The configuration, memory, sdk and adId sources all read requestConfigurationProvider,
        // so it must already be assigned when they are built.
        configurationSignalSourceProvider = new ConfigurationSignalSourceFactory(SingletonFactory.create(), this.requestConfigurationProvider);
        timedConfigurationSignalSourceProvider = new TimedConfigurationSignalSourceFactory(configurationSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        memorySignalSourceProvider = new MemorySignalSourceFactory(SingletonFactory.create(), this.requestConfigurationProvider, ParentComponent.memoryInfo(parentComponent));
        timedMemorySignalSourceProvider = new TimedMemorySignalSourceFactory(memorySignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        sdkSignalSourceProvider = new SdkSignalSourceFactory(ParentComponent.applicationContext(parentComponent), SingletonFactory.create(), this.requestConfigurationProvider, ParentComponent.versionInfo(parentComponent));
        timedSdkSignalSourceProvider = new TimedSdkSignalSourceFactory(sdkSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        versionSignalSourceProvider = new VersionSignalSourceFactory(ParentComponent.versionInfo(parentComponent), SingletonFactory.create());
        timedVersionSignalSourceProvider = new TimedVersionSignalSourceFactory(versionSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        deviceSignalSourceProvider = new DeviceSignalSourceFactory(SingletonFactory.create(), ParentComponent.applicationContext(parentComponent));
        deviceSignalSetProvider = new DeviceSignalSetFactory(deviceSignalSourceProvider, ParentComponent.applicationContext(parentComponent));
        telephonySignalSourceProvider = new TelephonySignalSourceFactory(ParentComponent.applicationContext(parentComponent), ParentComponent.telephonyInfo(parentComponent));
        timedTelephonySignalSourceProvider = new TimedTelephonySignalSourceFactory(telephonySignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        inputSignalSourceProvider = new InputSignalSourceFactory(SingletonFactory.create(), ParentComponent.applicationContext(parentComponent));
        timedInputSignalSourceProvider = new TimedInputSignalSourceFactory(inputSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        // The cache and the loader are both wrapped in DoubleCheck.provider and share the
        // lightweight executor. The loader takes the cache, and both the cached query info and the
        // cached source take the loader.
        queryInfoCacheProvider = DoubleCheck.provider(new QueryInfoCacheFactory(ParentComponent.lightweightExecutor(parentComponent), ParentComponent.backgroundExecutor(parentComponent), this.requestConfigurationProvider));
        queryInfoLoaderProvider = DoubleCheck.provider(new QueryInfoLoaderFactory(ParentComponent.lightweightExecutor(parentComponent), queryInfoCacheProvider));
        cachedQueryInfoProvider = new CachedQueryInfoFactory(requestModule, queryInfoLoaderProvider);
        appSetIdClientProvider = DoubleCheck.provider(new AppSetIdClientFactory(ParentComponent.applicationContext(parentComponent), ParentComponent.backgroundExecutor(parentComponent)));
        // Takes nine inputs, including the loader twice (directly and through
        // cachedQueryInfoProvider), the app set id client and the signal monitor. This source gets
        // no Timed wrapper.
        cachedSignalSourceProvider = new CachedSignalSourceFactory(ParentComponent.applicationContext(parentComponent), cachedQueryInfoProvider, ParentComponent.requestQueue(parentComponent), queryInfoLoaderProvider, appSetIdClientProvider, this.requestConfigurationProvider, this.signalMonitorProvider, ParentComponent.consentState(parentComponent), ParentComponent.storeInfo(parentComponent));
        // Takes the lightweight executor rather than the scheduled one and gets no Timed wrapper.
        // The format type, extras and parcel sources below are also added unwrapped.
        requestSettingsSignalSourceProvider = new RequestSettingsSignalSourceFactory(ParentComponent.lightweightExecutor(parentComponent), this.requestConfigurationProvider);
        formatTypeSignalSourceProvider = new FormatTypeSignalSourceFactory(signalRequestFormatProvider);
        // Built from the same request module that fed the request configuration, the ad request
        // and the cached query info.
        requestExtrasProvider = new RequestExtrasFactory(requestModule);
        extrasSignalSourceProvider = new ExtrasSignalSourceFactory(requestExtrasProvider);
        // Takes the request parcel, the request info built over that parcel, the context and the
        // signal monitor.
        parcelSignalSourceProvider = new ParcelSignalSourceFactory(requestParcelProvider, requestInfoProvider, ParentComponent.applicationContext(parentComponent), this.signalMonitorProvider);
        // A second explicit null, separate from absentValueProvider, for the optional value source
        // on the next line.
        absentSignalValueProvider = InstanceFactory.createNullable(null);
        optionalValueSignalSourceProvider = new OptionalValueSignalSourceFactory(absentSignalValueProvider);
        contentSignalSourceProvider = new ContentSignalSourceFactory(SingletonFactory.create(), this.requestConfigurationProvider, ParentComponent.versionInfo(parentComponent), ParentComponent.backgroundExecutor(parentComponent));
        // The event log reader is wrapped in DoubleCheck.provider. The source on the next line
        // adds the scheduled executor itself rather than through a Timed wrapper.
        eventLogReaderProvider = DoubleCheck.provider(new EventLogReaderFactory(ParentComponent.eventLogger(parentComponent), ParentComponent.applicationContext(parentComponent), SingletonFactory.create()));
        eventLogSignalSourceProvider = new EventLogSignalSourceFactory(eventLogReaderProvider, SingletonFactory.create(), ParentComponent.scheduledExecutor(parentComponent));
        locationClientProvider = DoubleCheck.provider(new LocationClientFactory(ParentComponent.locationSource(parentComponent)));
        // Takes nine inputs, among them the location client built on the line above and the
        // parent's own location source. Like the sources after it, it is added to the list without
        // a Timed wrapper.
        mediationSignalSourceProvider = new MediationSignalSourceFactory(SingletonFactory.create(), ParentComponent.scheduledExecutor(parentComponent), this.signalRequestParamsProvider, ParentComponent.adapterSettings(parentComponent), adRequestProvider, this.requestConfigurationProvider, locationClientProvider, ParentComponent.locationSource(parentComponent), ParentComponent.mediationConfig(parentComponent));
        // Shares stageClockProvider with the stage reporter and the query request, and
        // requestMetadataProvider with the signal monitor and the task runner.
        stageTimingSignalSourceProvider = new StageTimingSignalSourceFactory(this.stageClockProvider, this.requestMetadataProvider);
        this.settingsSignalSourceProvider = new SettingsSignalSourceFactory(SingletonFactory.create(), ParentComponent.scheduledExecutor(parentComponent), this.signalRequestParamsProvider, adRequestProvider, this.requestConfigurationProvider, ParentComponent.appSettings(parentComponent));
        layoutSignalSourceProvider = new LayoutSignalSourceFactory(ParentComponent.applicationContext(parentComponent), ParentComponent.adConfiguration(parentComponent), ParentComponent.scheduledExecutor(parentComponent), SingletonFactory.create());
        permissionSignalSourceProvider = new PermissionSignalSourceFactory(ParentComponent.applicationContext(parentComponent));
        installerInfoProvider = new InstallerInfoFactory(ParentComponent.applicationContext(parentComponent));
        // Takes the installer info from the line above together with device info, the version info
        // and the request configuration.
        installerSignalSourceProvider = new InstallerSignalSourceFactory(ParentComponent.deviceInfo(parentComponent), ParentComponent.applicationContext(parentComponent), SingletonFactory.create(), ParentComponent.scheduledExecutor(parentComponent), installerInfoProvider, this.requestConfigurationProvider, ParentComponent.versionInfo(parentComponent));
        // The two counts match the adds that follow: 41 addProvider calls and 1
        // addCollectionProvider call (deviceSignalSetProvider). Every list builder in
        // this constructor keeps its counts equal to its adds. When you add or remove a source,
        // change the matching count too.
        ListBuilderImpl signalSources = ListBuilder.builder(41, 1);
        signalSources.addProvider(timedAppSignalSourceProvider);
        signalSources.addProvider(timedFormatSignalSourceProvider);
        signalSources.addProvider(timedWebViewSignalSourceProvider);
        signalSources.addProvider(timedRequestSignalSourceProvider);
        signalSources.addProvider(timedLocaleSignalSourceProvider);
        signalSources.addProvider(timedAccessibilitySignalSourceProvider);
        signalSources.addProvider(timedAudioSignalSourceProvider);
        // appInfoSignalSourceProvider and packageSignalSourceProvider are the plain sources, not
        // Timed wrappers. Their factories take the scheduled executor themselves, so no wrapper
        // exists for them.
        signalSources.addProvider(this.appInfoSignalSourceProvider);
        signalSources.addProvider(this.timedScreenSignalSourceProvider);
        signalSources.addProvider(this.packageSignalSourceProvider);
        signalSources.addProvider(this.timedTimeZoneSignalSourceProvider);
        signalSources.addProvider(this.timedNetworkSignalSourceProvider);
        signalSources.addProvider(this.timedStorageSignalSourceProvider);
        signalSources.addProvider(this.timedBatterySignalSourceProvider);
        signalSources.addProvider(this.timedConfigSignalSourceProvider);
        signalSources.addProvider(this.timedDisplaySignalSourceProvider);
        signalSources.addProvider(this.timedOptionalSignalSourceProvider);
        signalSources.addProvider(this.timedAdIdSignalSourceProvider);
        signalSources.addProvider(this.timedClockSignalSourceProvider);
        signalSources.addProvider(this.timedMetricsSignalSourceProvider);
        signalSources.addProvider(timedConfigurationSignalSourceProvider);
        signalSources.addProvider(timedMemorySignalSourceProvider);
        signalSources.addProvider(timedSdkSignalSourceProvider);
        signalSources.addProvider(timedVersionSignalSourceProvider);
        // deviceSignalSetProvider is the set built over the device source, with no Timed wrapper.
        // It is a set, so it is added as a collection.
        signalSources.addCollectionProvider(deviceSignalSetProvider);
        signalSources.addProvider(timedTelephonySignalSourceProvider);
        signalSources.addProvider(timedInputSignalSourceProvider);
        signalSources.addProvider(cachedSignalSourceProvider);
        signalSources.addProvider(requestSettingsSignalSourceProvider);
        signalSources.addProvider(formatTypeSignalSourceProvider);
        signalSources.addProvider(extrasSignalSourceProvider);
        signalSources.addProvider(parcelSignalSourceProvider);
        signalSources.addProvider(optionalValueSignalSourceProvider);
        // contentSignalSourceProvider is added without a Timed wrapper.
        signalSources.addProvider(contentSignalSourceProvider);
        signalSources.addProvider(eventLogSignalSourceProvider);
        // The only entry in this list taken straight from the parent component rather than from a
        // field of this class.
        signalSources.addProvider(ParentComponent.staticSignalSource(parentComponent));
        signalSources.addProvider(mediationSignalSourceProvider);
        signalSources.addProvider(stageTimingSignalSourceProvider);
        signalSources.addProvider(this.settingsSignalSourceProvider);
        signalSources.addProvider(layoutSignalSourceProvider);
        signalSources.addProvider(permissionSignalSourceProvider);
        signalSources.addProvider(installerSignalSourceProvider);
        // The built list is what the signal collector receives, so dropping an add here removes
        // that source from collection with no other change needed.
        this.signalSourcesProvider = signalSources.build();
        // Built from the parent's config store. zza returns this provider's value, and the signal
        // collector on the next line is given it along with the source list and the parent's
        // signal timeout.
        this.collectorConfigProvider = DoubleCheck.provider(new SignalCollectorConfigFactory(ParentComponent.configStore(parentComponent)));
        signalCollectorProvider = new SignalCollectorFactory(ParentComponent.applicationContext(parentComponent), SingletonFactory.create(), this.signalSourcesProvider, this.collectorConfigProvider, ParentComponent.signalTimeout(parentComponent));
        // The requester is wrapped in a listener collection. That collection is the sole entry of
        // the list sized (0, 1), and the dispatcher takes the built set.
        queryInfoRequesterProvider = DoubleCheck.provider(new QueryInfoRequesterFactory(ParentComponent.lightweightExecutor(parentComponent), ParentComponent.consentState(parentComponent), this.requestConfigurationProvider, this.requestMetadataProvider));
        queryInfoListenersProvider = DoubleCheck.provider(new QueryInfoListenersFactory(queryInfoRequesterProvider));
        ListBuilderImpl queryListeners = ListBuilder.builder(0, 1);
        queryListeners.addCollectionProvider(queryInfoListenersProvider);
        queryListenerSetProvider = queryListeners.build();
        queryListenerDispatcherProvider = DoubleCheck.provider(new QueryListenerDispatcherFactory(queryListenerSetProvider));
        // A local like the timeout and retry policies above; it goes only to the query request.
        QueryTimeoutFactory queryTimeout = QueryTimeoutFactory.create();
        // The twelve arguments are positional.
        queryRequestProvider = new QueryRequestFactory(stageNotifierProvider, ParentComponent.versionInfo(parentComponent), requestParcelProvider, this.requestTrackerProvider, queryTimeout, requestInfoProvider, requestNotifierProvider, ParentComponent.deviceInfo(parentComponent), this.stageClockProvider, signalCollectorProvider, this.requestConfigurationProvider, queryListenerDispatcherProvider);
        // signalMonitorProvider and requestMetadataProvider must be assigned before this line.
        this.signalTaskRunnerProvider = DoubleCheck.provider(new zzs(this.signalMonitorProvider, ParentComponent.signalCache(parentComponent), this.requestMetadataProvider));
        // Pairs the task runner with a SingletonFactory instance, the same shape used for the
        // monitor, event and monitor timer listeners. It becomes the first entry of the session
        // listener list.
        signalTaskListenerProvider = DoubleCheck.provider(new zzay(this.signalTaskRunnerProvider, SingletonFactory.create()));
        // Takes six inputs from the request configuration and the parent, including the cookie
        // manager and config store. The service listener on the next line wraps it with the
        // service module.
        serviceConnectorProvider = DoubleCheck.provider(new ServiceConnectorFactory(ParentComponent.applicationContext(parentComponent), this.requestConfigurationProvider, ParentComponent.versionInfo(parentComponent), ParentComponent.deviceInfo(parentComponent), ParentComponent.cookieManager(parentComponent), ParentComponent.configStore(parentComponent)));
        serviceListenerProvider = DoubleCheck.provider(new ServiceListenerFactory(serviceModule, serviceConnectorProvider));
        // Also built with the service module, here paired with the parent's app open state.
        appOpenListenerProvider = DoubleCheck.provider(new AppOpenListenerFactory(serviceModule, ParentComponent.appOpenState(parentComponent)));
        // Combines the signal monitor with the parent's clock; the listener on the next line wraps
        // it with a SingletonFactory instance.
        monitorTimerProvider = DoubleCheck.provider(new MonitorTimerFactory(this.signalMonitorProvider, ParentComponent.clock(parentComponent)));
        monitorTimerListenerProvider = DoubleCheck.provider(new MonitorTimerListenerFactory(monitorTimerProvider, SingletonFactory.create()));
        // Sized for four single providers, added in the order task, service, app open, monitor
        // timer.
        ListBuilderImpl sessionListeners = ListBuilder.builder(4, 0);
        sessionListeners.addProvider(signalTaskListenerProvider);
        sessionListeners.addProvider(serviceListenerProvider);
        sessionListeners.addProvider(appOpenListenerProvider);
        sessionListeners.addProvider(monitorTimerListenerProvider);
        sessionListenersProvider = sessionListeners.build();
        sessionListenerDispatcherProvider = DoubleCheck.provider(new SessionListenerDispatcherFactory(sessionListenersProvider));
        // Must come last, since it needs the stage notifier, remote task, query request and
        // session dispatcher, all assigned above.
        signalGeneratorProvider = DoubleCheck.provider(new zzaz(stageNotifierProvider, remoteSignalTaskProvider, queryRequestProvider, sessionListenerDispatcherProvider));
    }

    /**
     * Returns the value of collectorConfigProvider cast to SignalCollectorConfig; the cast throws
     * ClassCastException if the provider yields any other type.
     */
    @Override
    public final SignalCollectorConfig zza() {
        return (SignalCollectorConfig) collectorConfigProvider.get();
    }

    /**
     * Returns the value of signalGeneratorProvider cast to SignalGeneratorService; as in zza, a
     * value of another type makes the cast throw ClassCastException.
     */
    @Override
    public final SignalGeneratorService zzb() {
        return (SignalGeneratorService) signalGeneratorProvider.get();
    }
}
