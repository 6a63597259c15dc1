/*
 * Builds a graph of Provider fields for ad loading and hands parts of it to other code.
 * Construction has three stages that share the fields: initPrimaryComponents creates the client,
 * config, settings, state and task bindings. The constructor body then adds executors, dozens of
 * timed signal sources, listener sets, renderer and handler maps, and the network, mediation and
 * rtb loaders. initSecondaryComponents adds the per-event listener sets last. Each stage passes
 * fields set by earlier stages into new factories, so a field read before its stage has run is
 * passed on as null. Signal sources flow into signalCollector, then adRequestHandler, and with the
 * renderer, handler and loader bindings into adLoaderManager, which a() returns.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

/**
 * Overrides a(), b(), c() and d() of VY0. Its state is Provider fields plus self, parentComponent
 * and contextBinding, and all of it is fixed once the constructor returns.
 */
public final class AdServiceComponent extends VY0 {
    /**
     * The fields from here to loadReporterListenersProvider are not final because
     * initPrimaryComponents or initSecondaryComponents assigns them. Java lets a final field be
     * set only in a constructor or an initializer, not in a method the constructor calls.
     */
    public Provider defaultSourceSet;
    public Provider loadListenersProvider;
    public Provider requestConfigProvider;
    public Provider adMetadataListenersProvider;
    public Provider loadRequestCacheListenerProvider;
    public Provider shownReporterListenersProvider;
    public Provider shownListenersProvider;
    public Provider contextListenerSet;
    public Provider contextListenerDispatcher;
    public Provider mutedListenersProvider;
    public Provider pausedListenersProvider;
    public Provider playbackListenersProvider;
    public Provider completionListenersProvider;
    public Provider bindingListenerSet;
    public Provider bindingListenerDispatcher;
    public Provider unmuteListenersProvider;
    public Provider visibilityListenersProvider;
    public Provider clientInfoProvider;
    public Provider clientInfoListener;
    public Provider adConfigFactory;
    public Provider adConfigCache;
    /**
     * This is memoized in initPrimaryComponents. adRequestProvider, taskRunnerFactory and
     * firstPartyViewProvider read it, so all three share the one L41-built instance.
     */
    public Provider adConfigProvider;
    public Provider requestOptions;
    public Provider adRequestProvider;
    public Provider adRequestListener;
    /**
     * This holds the same wS0 object that initPrimaryComponents builds as settingsFactory. It is
     * not wrapped in DoubleCheck, and more bindings in the constructor read it than any other
     * field of this class.
     */
    public Provider adSettings;
    /**
     * This is the memoized s81 around the same wS0. registrySignalProvider, requestPayloadProvider
     * and loaderSettingsProvider read it, and getAdSettingsCache exposes it.
     */
    public Provider adSettingsCache;
    public Provider adStateProvider;
    public Provider adStateHolder;
    public Provider adStateListener;
    public Provider contextHolder;
    public Provider contextListener;
    public Provider bindingListener;
    public Provider reportingProvider;
    public Provider reportingListener;
    public Provider appEventListenersProvider;
    public Provider signalsProvider;
    public Provider loadServerConfigListenerProvider;
    public Provider rendererProvider;
    public Provider serverResponseCacheListenerProvider;
    /**
     * This is keyed by TaskType.SIGNALS and TaskType.RENDERER and is read by taskRunnerFactory.
     * Its values are signalsProvider and rendererProvider.
     */
    public Provider taskTypeMap;
    public Provider stageRunnerLoadListenerProvider;
    public Provider taskRunnerFactory;
    public Provider cacheEvictorLoadListenerProvider;
    public Provider rendererSource;
    public Provider loadReporterListenersProvider;

    /**
     * Field initializers run before the constructor body, so self already refers to this object
     * when any method can use it. c() passes it to ZK0 next to parentComponent.
     */
    public final AdServiceComponent self = this;
    /**
     * This is the source of every shared binding read through ParentComponent's static accessors,
     * such as ParentComponent.context(parentComponent) and
     * ParentComponent.scheduledExecutor(parentComponent).
     */
    public final ParentComponent parentComponent;
    /**
     * This is the tW0 passed to the constructor, kept as the same reference so getContextBinding
     * can return it. The listener factories receive the constructor or helper parameter, not this
     * field.
     */
    public final tW0 contextBinding;
    /**
     * The final fields from here down are assigned exactly once in the constructor body, after
     * initPrimaryComponents and before initSecondaryComponents.
     */
    public final Provider settingsSource;
    public final Provider eventFactory;
    public final Provider executorFactory;
    public final Provider threadFactory;
    public final Provider threadPool;
    public final Provider taskExecutor;
    public final Provider taskScheduler;
    public final Provider taskQueue;
    /**
     * This is the built list of rendererSource, settingsSource, eventFactory and taskQueue. Within
     * this class, only sessionTracker reads it.
     */
    public final Provider adRequestPool;
    public final Provider sessionTracker;
    public final Provider schedulerProvider;
    public final Provider rendererFactory;
    public final Provider eventStore;
    public final Provider eventCache;
    public final Provider eventMapper;
    public final Provider requestSource;
    public final Provider eventScheduler;
    public final Provider eventConfig;
    public final Provider eventDispatcher;
    public final Provider eventSender;
    public final Provider eventBuilder;
    public final Provider eventHandler;
    public final Provider eventSource;
    public final Provider eventWrapper;
    public final Provider contextSignalSourceProvider;
    public final Provider timedContextSignalProvider;
    public final Provider appSignalSourceProvider;
    public final Provider timedAppSignalProvider;
    public final Provider packageSignalSourceProvider;
    public final Provider timedPackageSignalProvider;
    public final Provider timedDeviceStateSignalProvider;
    public final Provider screenSignalSourceProvider;
    public final Provider timedScreenSignalProvider;
    public final Provider timedAudioSignalProvider;
    public final Provider localeSignalSourceProvider;
    public final Provider timedLocaleSignalProvider;
    public final Provider storageSignalSourceProvider;
    public final Provider timedStorageSignalProvider;
    public final Provider timeZoneSignalSourceProvider;
    public final Provider timedTimeZoneSignalProvider;
    public final Provider browserSignalSourceProvider;
    public final Provider timedBrowserSignalProvider;
    public final Provider batterySignalSourceProvider;
    public final Provider timedBatterySignalProvider;
    public final Provider memorySignalSourceProvider;
    public final Provider timedMemorySignalProvider;
    public final Provider signalOptions;
    public final Provider extraSignalSourceProvider;
    public final Provider timedExtraSignalProvider;
    public final Provider adUnitSignalSourceProvider;
    public final Provider timedAdUnitSignalProvider;
    public final Provider buildSignalSourceProvider;
    public final Provider timedBuildSignalProvider;
    public final Provider debugSignalSourceProvider;
    public final Provider timedDebugSignalProvider;
    public final Provider formatSignalSourceProvider;
    public final Provider timedFormatSignalProvider;
    public final Provider settingsSignalSourceProvider;
    public final Provider timedSettingsSignalProvider;
    public final Provider sizeSignalSourceProvider;
    public final Provider timedSizeSignalProvider;
    public final Provider versionSignalSourceProvider;
    public final Provider timedVersionSignalProvider;
    public final Provider connectivitySignalSourceProvider;
    public final Provider connectivitySignalsProvider;
    public final Provider permissionSignalSourceProvider;
    public final Provider timedPermissionSignalProvider;
    public final Provider mediaSignalSourceProvider;
    public final Provider timedMediaSignalProvider;
    public final Provider requestInfoFactory;
    public final Provider requestInfoProvider;
    public final Provider requestInfoSettings;
    public final Provider serverConfigSignalProvider;
    public final Provider executorSignalProvider;
    public final Provider configurationSetSignalProvider;
    public final Provider requestOptionsProvider;
    public final Provider requestOptionsSignalProvider;
    public final Provider requestInfoSignalProvider;
    public final Provider moduleInstanceSignalProvider;
    public final Provider identifierSignalProvider;
    public final Provider identifierClientProvider;
    public final Provider identifierClientSignalProvider;
    public final Provider sessionStateProvider;
    public final Provider networkStateSignalProvider;
    public final Provider registrySignalProvider;
    public final Provider packageStateSignalProvider;
    public final Provider audioStateSignalProvider;
    public final Provider contextSignalProvider;
    public final Provider topicsApiFactory;
    public final Provider topicsSignalProvider;
    /**
     * This is the signal-source list produced by signalSourcesBuilder. Within this class, only
     * signalCollector reads it.
     */
    public final Provider componentList;
    public final Provider sdkInfoProvider;
    public final Provider signalCollector;
    public final Provider requestPayloadProvider;
    public final Provider requestPayloadListener;
    public final Provider requestPayloadListeners;
    public final Provider requestPayloadDispatcher;
    public final Provider adRequestHandler;
    public final Provider adRequestTaskFactory;
    public final Provider adRequestTaskProvider;
    public final Provider adRequestTaskListener;
    public final Provider sessionListeners;
    public final Provider adSessionProvider;
    public final Provider adLoadRequestFactory;
    public final Provider appMeasurementNpaHandler;
    public final Provider inspectorServerDataHandler;
    public final Provider configHandlers;
    public final Provider cookieHandler;
    public final Provider renderInBrowserHandler;
    public final Provider contentUrlOptOutHandler;
    public final Provider contentVerticalOptOutHandler;
    public final Provider measurementConsentHandler;
    public final Provider inspectorGestureHandler;
    public final Provider testModeHandler;
    public final Provider privacyApiConsentHandler;
    public final Provider topicsApiHandler;
    public final Provider rendererBridges;
    public final Provider handlerRegistry;
    public final Provider loaderConfigFactory;
    public final Provider loaderSettingsProvider;
    public final Provider loaderProvider;
    public final Provider loaderOptions;
    public final Provider loaderStateProvider;
    public final Provider loaderCoordinator;
    /**
     * This wraps this component itself so that renderer factories can take it as an ordinary
     * Provider argument.
     */
    public final Provider selfInstance;
    public final Provider thirdPartyRendererDelegate;
    public final Provider thirdPartyRenderer;
    public final Provider firstPartyDependencyProvider;
    public final Provider firstPartyOptions;
    public final Provider firstPartyViewProvider;
    public final Provider firstPartyRenderer;
    public final Provider customRendererOptions;
    public final Provider customRendererDelegate;
    public final Provider customRenderer;
    public final Provider customTabsRenderer;
    public final Provider recursiveRendererOptions;
    public final Provider recursiveRendererConfig;
    public final Provider recursiveRendererContext;
    public final Provider recursiveRenderer;
    public final Provider interstitialRendererDelegate;
    public final Provider interstitialRendererState;
    public final Provider rtbInterstitialRenderer;
    /**
     * This maps renderer names to renderer factories. rendererRegistry is built from it.
     */
    public final Provider rendererMap;
    public final Provider rendererRegistry;
    public final Provider rendererSelector;
    public final Provider adLoadPipeline;
    public final Provider requestInfoListener;
    public final Provider adRequestObserver;
    public final Provider requestObservers;
    public final Provider requestObserverDispatcher;
    /**
     * This is a provider whose get() returns null. It is passed to adLoaderManager in the slot
     * after requestObserverDispatcher.
     */
    public final Provider emptyInstance;
    public final Provider networkClientFactory;
    public final Provider networkConfig;
    public final Provider networkTransport;
    public final Provider networkLoader;
    public final Provider networkStateFactory;
    public final Provider networkRequestFactory;
    public final Provider networkAdapter;
    public final Provider adapterMap;
    public final Provider requestInfoEventListener;
    public final Provider adRequestEventListener;
    public final Provider trackingFactory;
    public final Provider trackingEventListener;
    public final Provider eventReportListenerProvider;
    public final Provider adStateEventListener;
    public final Provider contextEventListener;
    public final Provider bindingEventListener;
    public final Provider reportingEventListener;
    public final Provider networkEventRecorder;
    public final Provider networkEventListener;
    public final Provider adEventListeners;
    public final Provider adEventEmitter;
    public final Provider adapterLoader;
    public final Provider mediationClientFactory;
    public final Provider mediationRequestFactory;
    public final Provider mediationLoader;
    public final Provider rtbClientFactory;
    public final Provider rtbTransport;
    public final Provider rtbRequestFactory;
    public final Provider rtbLoader;
    /**
     * This is the top of the graph: a memoized GQ0 over fourteen inputs, returned by a().
     */
    public final Provider adLoaderManager;
    public final Provider clickReporterListenersProvider;
    public final Provider clickListenersProvider;
    public final Provider clickServerConfigListenerProvider;
    public final Provider impressionReporterListenersProvider;
    public final Provider impressionListenersProvider;
    public final Provider sharedEventSource;
    public final Provider sharedEventListener;
    public final Provider settingsListener;
    public final Provider impressionServerConfigListenerProvider;
    public final Provider stageRunnerImpressionListenerProvider;
    public final Provider openReporterListenersProvider;
    public final Provider openListenersProvider;
    public final Provider closeListenersProvider;
    public final Provider closeServerConfigListenerProvider;
    public final Provider stageRunnerCloseListenerProvider;
    public final Provider closeReporterListenersProvider;
    public final Provider leaveListenersProvider;
    public final Provider rewardListenersProvider;
    public final Provider videoListenersProvider;

    /**
     * This class reads requestOptionsModule and signalOptionsModule only through
     * InstanceFactory.createNullable, which accepts null. A null value for either surfaces later
     * as a provider that yields null, not as a failure here.
     */
    public AdServiceComponent(ParentComponent parentComponent, HQ0 requestInfoModule, at1 clientInfoModule, OR0 trackingModule, f61 contextModule, tW0 contextBinding, pS0 settingsModule, mf1 loaderModule, pg1 rendererModule, es1 extraModule, Gq1 requestOptionsModule, gq1 signalOptionsModule, cL0 componentModule) {
        // parentComponent must be assigned before initPrimaryComponents runs, because the helper
        // reads this field through ParentComponent.context, ParentComponent.r0 and others rather
        // than taking it as a parameter.
        this.parentComponent = parentComponent;
        // This is stored for getContextBinding. Both helpers use their own contextBinding
        // parameter instead of this field.
        this.contextBinding = contextBinding;

        // The first bindings are created in a helper; the remaining non-final ones at the end.
        initPrimaryComponents(requestInfoModule, clientInfoModule, trackingModule, contextModule, contextBinding, settingsModule, loaderModule, rendererModule, null, requestOptionsModule, signalOptionsModule);

        // This reads requestConfigProvider, which initPrimaryComponents assigns. Run before that
        // helper, this line would pass null to E51. DoubleCheck.provider makes get() build the E51
        // result once under a lock and return that same object on every later call.
        settingsSource = DoubleCheck.provider(new E51(requestConfigProvider, au1.a()));
        // eventFactory is not wrapped, so each get() goes straight to r61. It reads contextHolder
        // from initPrimaryComponents and becomes an addAll entry of adRequestPool.
        eventFactory = new r61(contextModule, contextHolder, au1.a());
        // This is memoized and shared by taskScheduler, adRequestTaskFactory and networkAdapter,
        // so all of them see one Ab1-built instance.
        executorFactory = DoubleCheck.provider(Ab1.a());

        // This is an executor chain. threadFactory feeds threadPool, which feeds taskExecutor, and
        // taskExecutor plus executorFactory form taskScheduler. Only taskQueue at the end is
        // memoized, and adRequestTaskFactory also reads threadPool directly.
        threadFactory = new rb1(ParentComponent.context(parentComponent));
        threadPool = new vb1(threadFactory, ParentComponent.B0(parentComponent));
        taskExecutor = new Db1(threadPool, ParentComponent.I(parentComponent));
        taskScheduler = new Nb1(executorFactory, taskExecutor);
        taskQueue = DoubleCheck.provider(new pb1(taskScheduler, au1.a()));

        // The two sizes match the calls that follow: 2 add entries (settingsSource, taskQueue) and 2
        // addAll entries (rendererSource, eventFactory). Every ListBuilder.builder in this class follows this
        // pattern, so keep both counts in step when an entry is added or removed.
        ListBuilderImpl poolBuilder = ListBuilder.builder(2, 2);
        poolBuilder.addAll(rendererSource);
        poolBuilder.add(settingsSource);
        poolBuilder.addAll(eventFactory);
        poolBuilder.add(taskQueue);
        adRequestPool = poolBuilder.build();

        sessionTracker = new Lu1(adRequestPool);

        // This is memoized, so eventMapper, adRequestHandler, the renderers, adLoadPipeline,
        // mediationLoader, rtbLoader and adLoaderManager all get the same Ku1 result from get().
        schedulerProvider = DoubleCheck.provider(new Ku1(au1.a(), ParentComponent.scheduledExecutor(parentComponent), sessionTracker));

        // This is built from settingsModule and the context, and it is memoized. Many bindings
        // take it, among them eventStore, eventCache, eventMapper, eventSource, cookieHandler,
        // networkStateFactory and several renderers. getRendererFactory exposes it.
        rendererFactory = DoubleCheck.provider(new rS0(settingsModule, ParentComponent.context(parentComponent)));
        // eventStore is unscoped, while eventCache wraps it together with rendererFactory in
        // DoubleCheck. requestInfoSignalProvider and adRequestHandler later receive both.
        eventStore = new r81(rendererFactory);
        eventCache = DoubleCheck.provider(new t81(rendererFactory, eventStore));

        eventMapper = DoubleCheck.provider(new p81(schedulerProvider, rendererFactory));

        // This reads adSettings from initPrimaryComponents together with four parent bindings.
        // eventScheduler wraps it next.
        requestSource = new ni1(ParentComponent.R(parentComponent), adSettings, ParentComponent.context(parentComponent), ParentComponent.G0(parentComponent));

        // From here on, most signal bindings come in pairs: a source, then a wrapper that takes
        // the source plus ParentComponent.scheduledExecutor. Only the wrapper of each pair is
        // added to signalSourcesBuilder. The source is not added.
        eventScheduler = new Nj1(requestSource, ParentComponent.scheduledExecutor(parentComponent));

        // 1 add entry and no addAll entries. eventConfig is shared by eventDispatcher and configurationSetSignalProvider.
        ListBuilderImpl eventConfigBuilder = ListBuilder.builder(1, 0);
        eventConfigBuilder.add(aZ0.a());
        eventConfig = eventConfigBuilder.build();
        // xl1 receives the one-entry eventConfig list. eventSender then wraps eventDispatcher with
        // the scheduled executor.
        eventDispatcher = new xl1(au1.a(), ParentComponent.context(parentComponent), eventConfig);
        eventSender = new jk1(eventDispatcher, ParentComponent.scheduledExecutor(parentComponent));

        eventBuilder = new Ai1(au1.a(), ParentComponent.t0(parentComponent), ParentComponent.L(parentComponent), ParentComponent.M(parentComponent));
        eventHandler = new Oj1(eventBuilder, ParentComponent.scheduledExecutor(parentComponent));

        eventSource = new yk1(rendererFactory, au1.a());
        eventWrapper = new Yj1(eventSource, ParentComponent.scheduledExecutor(parentComponent));

        // This is the first of the context-backed pairs. timedContextSignalProvider, not
        // contextSignalSourceProvider, goes into the signal list.
        contextSignalSourceProvider = new uk1(ParentComponent.context(parentComponent), au1.a());
        timedContextSignalProvider = new Xj1(contextSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));

        appSignalSourceProvider = new gj1(au1.a(), ParentComponent.context(parentComponent));
        timedAppSignalProvider = new Sj1(appSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));

        // This takes ParentComponent.m0 and O0 besides the context. m0 is also read by the size,
        // version, identifier and topics sources and by adRequestHandler.
        packageSignalSourceProvider = new pm1(au1.a(), ParentComponent.context(parentComponent), ParentComponent.m0(parentComponent), ParentComponent.O0(parentComponent));
        timedPackageSignalProvider = new mk1(packageSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        // Unlike most sources here, this one and timedAudioSignalProvider are built straight from parent
        // bindings, with no local factory in between.
        timedDeviceStateSignalProvider = new ok1(ParentComponent.R(parentComponent), ParentComponent.scheduledExecutor(parentComponent));

        screenSignalSourceProvider = new Sm1(au1.a(), ParentComponent.context(parentComponent));
        timedScreenSignalProvider = new pk1(screenSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));
        timedAudioSignalProvider = new Tj1(ParentComponent.P(parentComponent), ParentComponent.scheduledExecutor(parentComponent));

        // The locale and time-zone sources take only the shared au1.a() argument and no parent
        // binding.
        localeSignalSourceProvider = new cl1(au1.a());
        timedLocaleSignalProvider = new hk1(localeSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));

        storageSignalSourceProvider = new lm1(ParentComponent.i0(parentComponent), au1.a(), ParentComponent.context(parentComponent));
        timedStorageSignalProvider = new lk1(storageSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));

        timeZoneSignalSourceProvider = new Ck1(au1.a());
        timedTimeZoneSignalProvider = new Zj1(timeZoneSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));

        // This takes only ParentComponent.d0, which renderInBrowserHandler and customTabsRenderer
        // also receive.
        browserSignalSourceProvider = new fl1(ParentComponent.d0(parentComponent));
        timedBrowserSignalProvider = new ik1(browserSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));

        batterySignalSourceProvider = new Mi1(au1.a(), ParentComponent.G0(parentComponent));
        timedBatterySignalProvider = new Qj1(batterySignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));

        memorySignalSourceProvider = new zm1(au1.a(), ParentComponent.context(parentComponent));
        timedMemorySignalProvider = new nk1(memorySignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));

        // createNullable means a null signalOptionsModule still yields a usable provider here. Its
        // get() returns null, so extraSignalSourceProvider sees null rather than construction
        // failing.
        signalOptions = InstanceFactory.createNullable(signalOptionsModule);
        extraSignalSourceProvider = new qj1(signalOptions);
        timedExtraSignalProvider = new Uj1(extraSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));

        // This passes aZ0.a(), the same call whose result is the single entry of eventConfig.
        adUnitSignalSourceProvider = new Fj1(au1.a(), ParentComponent.U(parentComponent), adSettings, aZ0.a());
        timedAdUnitSignalProvider = new Wj1(adUnitSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));

        buildSignalSourceProvider = new Bj1(au1.a());
        timedBuildSignalProvider = new Vj1(buildSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));

        debugSignalSourceProvider = new Yk1(au1.a(), ParentComponent.Q0(parentComponent));
        timedDebugSignalProvider = new gk1(debugSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));

        formatSignalSourceProvider = new Nk1(au1.a(), adSettings);
        timedFormatSignalProvider = new ek1(formatSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));

        settingsSignalSourceProvider = new ci1(au1.a(), adSettings, ParentComponent.X(parentComponent));
        timedSettingsSignalProvider = new Mj1(settingsSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));

        sizeSignalSourceProvider = new Ml1(ParentComponent.context(parentComponent), au1.a(), adSettings, ParentComponent.m0(parentComponent));
        timedSizeSignalProvider = new kk1(sizeSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));

        versionSignalSourceProvider = new cj1(ParentComponent.m0(parentComponent), au1.a());
        timedVersionSignalProvider = new Rj1(versionSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));

        connectivitySignalSourceProvider = new Jk1(au1.a(), ParentComponent.context(parentComponent));
        // The connectivity wrapper is the one pair whose result goes in with addAll rather than
        // add in signalSourcesBuilder.
        connectivitySignalsProvider = new dk1(connectivitySignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));

        permissionSignalSourceProvider = new Uk1(ParentComponent.context(parentComponent), ParentComponent.P0(parentComponent));
        timedPermissionSignalProvider = new fk1(permissionSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));

        mediaSignalSourceProvider = new Ei1(au1.a(), ParentComponent.context(parentComponent));
        timedMediaSignalProvider = new Pj1(mediaSignalSourceProvider, ParentComponent.scheduledExecutor(parentComponent));

        // requestInfoFactory and requestInfoProvider are both memoized. requestInfoProvider is
        // then shared by requestInfoSettings, serverConfigSignalProvider and every
        // requestInfoModule listener (NQ0, MQ0, JQ0, KQ0, IQ0, LQ0).
        requestInfoFactory = DoubleCheck.provider(new OQ0(ParentComponent.I0(parentComponent), ParentComponent.r0(parentComponent), adSettings));
        requestInfoProvider = DoubleCheck.provider(new SQ0(ParentComponent.I0(parentComponent), requestInfoFactory));
        requestInfoSettings = new uS0(settingsModule, requestInfoProvider);
        // This reads clientInfoProvider and adStateProvider from initPrimaryComponents and
        // requestInfoSettings from the line above. It has nine inputs and is added to the list
        // without a scheduled-executor wrapper.
        serverConfigSignalProvider = new Yi1(ParentComponent.context(parentComponent), requestInfoSettings, ParentComponent.l0(parentComponent), requestInfoProvider, clientInfoProvider, adSettings, adStateProvider, ParentComponent.K(parentComponent), ParentComponent.n0(parentComponent));
        executorSignalProvider = new Yh1(ParentComponent.I0(parentComponent), adSettings);
        configurationSetSignalProvider = new ti1(eventConfig);
        requestOptionsProvider = new sS0(settingsModule);
        requestOptionsSignalProvider = new Hl1(requestOptionsProvider);
        // This depends on eventStore and eventCache assigned earlier in this constructor. Moving
        // it above them would pass null.
        requestInfoSignalProvider = new El1(eventStore, eventCache, ParentComponent.context(parentComponent), adStateProvider);
        // requestOptions comes from createNullable over requestOptionsModule, so this source may
        // get a provider that yields null.
        moduleInstanceSignalProvider = new vm1(requestOptions);
        identifierSignalProvider = new Ii1(au1.a(), adSettings, ParentComponent.m0(parentComponent), ParentComponent.r0(parentComponent));
        // The identifier client is memoized. Only its wrapper, identifierClientSignalProvider,
        // which adds the scheduled executor, enters the signal list.
        identifierClientProvider = DoubleCheck.provider(new o81(ParentComponent.N0(parentComponent), ParentComponent.context(parentComponent), au1.a()));
        identifierClientSignalProvider = new ji1(identifierClientProvider, au1.a(), ParentComponent.scheduledExecutor(parentComponent));
        // This is memoized and shared by networkStateSignalProvider and interstitialRendererState.
        sessionStateProvider = DoubleCheck.provider(new zg1(ParentComponent.t0(parentComponent)));
        networkStateSignalProvider = new bm1(au1.a(), ParentComponent.scheduledExecutor(parentComponent), aZ0.a(), ParentComponent.q0(parentComponent), rendererFactory, adSettings, sessionStateProvider, ParentComponent.t0(parentComponent), ParentComponent.w0(parentComponent));
        // This is built only from adConfigCache and adSettingsCache, both assigned in
        // initPrimaryComponents.
        registrySignalProvider = new Sl1(adConfigCache, adSettingsCache);
        packageStateSignalProvider = new hm1(au1.a(), ParentComponent.scheduledExecutor(parentComponent), aZ0.a(), rendererFactory, adSettings, ParentComponent.N(parentComponent));
        audioStateSignalProvider = new Vi1(ParentComponent.context(parentComponent), ParentComponent.G0(parentComponent), ParentComponent.scheduledExecutor(parentComponent), au1.a());
        contextSignalProvider = new Ph1(ParentComponent.context(parentComponent));
        // topicsApiFactory is shared by topicsSignalProvider and topicsApiHandler, and
        // topicsApiHandler is stored under the invokeGetTopicsApiWithRecordObservation key.
        topicsApiFactory = new Vc1(ParentComponent.context(parentComponent));
        topicsSignalProvider = new gn1(ParentComponent.I(parentComponent), ParentComponent.context(parentComponent), au1.a(), ParentComponent.scheduledExecutor(parentComponent), topicsApiFactory, adSettings, ParentComponent.m0(parentComponent));

        // There are 40 add entries and 2 addAll entries (timedBuildSignalProvider and connectivitySignalsProvider), which gives
        // the 42 calls below. Adding, removing or switching an entry between a and b means
        // changing these counts to match.
        ListBuilderImpl signalSourcesBuilder = ListBuilder.builder(40, 2);
        signalSourcesBuilder.add(eventScheduler);
        signalSourcesBuilder.add(eventSender);
        signalSourcesBuilder.add(eventHandler);
        signalSourcesBuilder.add(eventWrapper);
        signalSourcesBuilder.add(timedContextSignalProvider);
        signalSourcesBuilder.add(timedAppSignalProvider);
        signalSourcesBuilder.add(timedPackageSignalProvider);
        signalSourcesBuilder.add(timedDeviceStateSignalProvider);
        signalSourcesBuilder.add(timedScreenSignalProvider);
        signalSourcesBuilder.add(timedAudioSignalProvider);
        signalSourcesBuilder.add(timedLocaleSignalProvider);
        signalSourcesBuilder.add(timedStorageSignalProvider);
        signalSourcesBuilder.add(timedTimeZoneSignalProvider);
        signalSourcesBuilder.add(timedBrowserSignalProvider);
        signalSourcesBuilder.add(timedBatterySignalProvider);
        signalSourcesBuilder.add(timedMemorySignalProvider);
        signalSourcesBuilder.add(timedExtraSignalProvider);
        signalSourcesBuilder.add(timedAdUnitSignalProvider);
        signalSourcesBuilder.addAll(timedBuildSignalProvider);
        signalSourcesBuilder.add(timedDebugSignalProvider);
        signalSourcesBuilder.add(timedFormatSignalProvider);
        signalSourcesBuilder.add(timedSettingsSignalProvider);
        signalSourcesBuilder.add(timedSizeSignalProvider);
        signalSourcesBuilder.add(timedVersionSignalProvider);
        signalSourcesBuilder.addAll(connectivitySignalsProvider);
        signalSourcesBuilder.add(timedPermissionSignalProvider);
        signalSourcesBuilder.add(timedMediaSignalProvider);
        signalSourcesBuilder.add(serverConfigSignalProvider);
        signalSourcesBuilder.add(executorSignalProvider);
        signalSourcesBuilder.add(configurationSetSignalProvider);
        signalSourcesBuilder.add(requestOptionsSignalProvider);
        signalSourcesBuilder.add(requestInfoSignalProvider);
        signalSourcesBuilder.add(moduleInstanceSignalProvider);
        signalSourcesBuilder.add(identifierSignalProvider);
        signalSourcesBuilder.add(identifierClientSignalProvider);
        // This entry is taken from the parent component as it stands instead of being built here.
        // It sits between identifierClientSignalProvider and networkStateSignalProvider.
        signalSourcesBuilder.add(ParentComponent.Q(parentComponent));
        signalSourcesBuilder.add(networkStateSignalProvider);
        signalSourcesBuilder.add(registrySignalProvider);
        signalSourcesBuilder.add(packageStateSignalProvider);
        signalSourcesBuilder.add(audioStateSignalProvider);
        signalSourcesBuilder.add(contextSignalProvider);
        signalSourcesBuilder.add(topicsSignalProvider);
        // build() turns the accumulated entries into one provider, and componentList holds that
        // provider.
        componentList = signalSourcesBuilder.build();

        // This is memoized and shared by signalCollector, adLoadRequestFactory,
        // firstPartyDependencyProvider, adLoadPipeline, networkAdapter and rtbLoader. d() and
        // getSdkInfoProvider return the same binding.
        sdkInfoProvider = DoubleCheck.provider(new gv1(ParentComponent.K0(parentComponent)));

        // signalCollector is unscoped. ParentComponent.Y, passed last here, is also given to
        // loaderConfigFactory.
        signalCollector = new Fm1(ParentComponent.context(parentComponent), au1.a(), componentList, sdkInfoProvider, ParentComponent.Y(parentComponent));

        // This is memoized. initSecondaryComponents reads it for
        // serverResponseCacheListenerProvider, which is one reason that helper must run after this
        // line.
        requestPayloadProvider = DoubleCheck.provider(new hR0(ParentComponent.I0(parentComponent), ParentComponent.K(parentComponent), adSettings, adSettingsCache));
        requestPayloadListener = DoubleCheck.provider(new QQ0(requestPayloadProvider));
        // There are no add entries and 1 addAll entry, requestPayloadListener.
        ListBuilderImpl payloadListenersBuilder = ListBuilder.builder(0, 1);
        payloadListenersBuilder.addAll(requestPayloadListener);
        requestPayloadListeners = payloadListenersBuilder.build();
        // The dispatcher is memoized over the one-entry requestPayloadListeners list, and
        // adRequestHandler receives it.
        requestPayloadDispatcher = DoubleCheck.provider(new mW0(requestPayloadListeners));
        // adRequestHandler is unscoped and takes twelve inputs, signalCollector among them.
        // adRequestTaskFactory and adLoaderManager reach it.
        adRequestHandler = new kS0(schedulerProvider, ParentComponent.m0(parentComponent), eventStore, adConfigFactory, Kj1.a(), eventCache, eventMapper, ParentComponent.I(parentComponent), adConfigCache, signalCollector, adSettings, requestPayloadDispatcher);
        adRequestTaskFactory = new Kb1(ParentComponent.context(parentComponent), adRequestHandler, executorFactory, threadPool, ParentComponent.I(parentComponent));
        // adRequestTaskProvider is memoized. It feeds adRequestTaskListener here, and in
        // initSecondaryComponents it feeds loadRequestCacheListenerProvider.
        adRequestTaskProvider = DoubleCheck.provider(new xb1(adRequestTaskFactory, ParentComponent.I(parentComponent)));
        adRequestTaskListener = DoubleCheck.provider(new nb1(adRequestTaskProvider, au1.a()));

        // 5 add entries and 2 addAll entries. Here contextListener and bindingListener are the addAll entries,
        // and the rest are b. All of them except adRequestTaskListener come from
        // initPrimaryComponents.
        ListBuilderImpl sessionListenersBuilder = ListBuilder.builder(5, 2);
        sessionListenersBuilder.add(clientInfoListener);
        sessionListenersBuilder.add(adRequestListener);
        sessionListenersBuilder.add(adStateListener);
        sessionListenersBuilder.addAll(contextListener);
        sessionListenersBuilder.addAll(bindingListener);
        sessionListenersBuilder.add(reportingListener);
        sessionListenersBuilder.add(adRequestTaskListener);
        sessionListeners = sessionListenersBuilder.build();

        // This is memoized over contextBinding and sessionListeners. b() returns its get() result,
        // and adLoadPipeline receives the provider.
        adSessionProvider = DoubleCheck.provider(new uW0(contextBinding, sessionListeners));
        adLoadRequestFactory = new P81(ParentComponent.N(parentComponent), ParentComponent.context(parentComponent), ParentComponent.m0(parentComponent), adSettings, au1.a(), aZ0.a(), sdkInfoProvider, adStateProvider);
        appMeasurementNpaHandler = new VM0(ParentComponent.O(parentComponent));
        inspectorServerDataHandler = new IM0(ParentComponent.Q0(parentComponent));
        // The size 2 matches the two puts. Each handler is stored under the string key given here,
        // so renaming a key changes where it can be looked up.
        MapBuilderImpl configHandlersBuilder = MapBuilder.builder(2);
        configHandlersBuilder.put("setAppMeasurementNPA", appMeasurementNpaHandler);
        configHandlersBuilder.put("setInspectorServerData", inspectorServerDataHandler);
        configHandlers = configHandlersBuilder.build();
        cookieHandler = new XM0(rendererFactory);
        renderInBrowserHandler = new PM0(ParentComponent.d0(parentComponent));
        // This handler is memoized while contentVerticalOptOutHandler is not, although both take
        // only ParentComponent.I.
        contentUrlOptOutHandler = DoubleCheck.provider(new zM0(ParentComponent.I(parentComponent)));
        contentVerticalOptOutHandler = new BM0(ParentComponent.I(parentComponent));
        measurementConsentHandler = new NM0(ParentComponent.context(parentComponent));
        inspectorGestureHandler = new DM0(ParentComponent.Q0(parentComponent));
        testModeHandler = new ZM0(ParentComponent.Q0(parentComponent));
        // SingleCheck caches the first value without locking. Racing first calls may each build an
        // LM0 result, and later calls return the cached one.
        privacyApiConsentHandler = SingleCheck.provider(LM0.a());
        topicsApiHandler = new GM0(topicsApiFactory);
        // The size 9 matches the nine puts that follow.
        MapBuilderImpl bridgeHandlersBuilder = MapBuilder.builder(9);
        bridgeHandlersBuilder.put("setCookie", cookieHandler);
        bridgeHandlersBuilder.put("setRenderInBrowser", renderInBrowserHandler);
        bridgeHandlersBuilder.put("contentUrlOptedOutSetting", contentUrlOptOutHandler);
        bridgeHandlersBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOutHandler);
        bridgeHandlersBuilder.put("setAppMeasurementConsentConfig", measurementConsentHandler);
        bridgeHandlersBuilder.put("setInspectorGesture", inspectorGestureHandler);
        bridgeHandlersBuilder.put("setTestMode", testModeHandler);
        bridgeHandlersBuilder.put("setPrivacyPreservingApiConsent", privacyApiConsentHandler);
        bridgeHandlersBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsApiHandler);
        rendererBridges = bridgeHandlersBuilder.build();
        // vM0 receives both the two-key config map and the nine-key bridge map. adLoaderManager
        // then takes the result.
        handlerRegistry = new vM0(configHandlers, rendererBridges);
        loaderConfigFactory = new gf1(ParentComponent.u0(parentComponent), ParentComponent.T(parentComponent), ParentComponent.Y(parentComponent));
        loaderSettingsProvider = DoubleCheck.provider(new qS0(settingsModule, adSettingsCache));
        // This is memoized and shared by loaderCoordinator, recursiveRenderer, rendererSelector
        // and adLoadPipeline.
        loaderProvider = DoubleCheck.provider(new nf1(loaderModule, ParentComponent.I0(parentComponent), loaderConfigFactory, loaderSettingsProvider, ParentComponent.s0(parentComponent)));
        loaderOptions = new vS0(settingsModule);
        loaderStateProvider = DoubleCheck.provider(is1.a());
        // This is memoized over nine inputs, among them loaderProvider, requestInfoSettings and
        // loaderStateProvider. rendererSelector and adLoadPipeline use it, and
        // getLoaderCoordinator exposes it.
        loaderCoordinator = DoubleCheck.provider(new Lv1(loaderProvider, ParentComponent.m0(parentComponent), requestInfoSettings, ParentComponent.l0(parentComponent), rendererFactory, loaderOptions, loaderStateProvider, ParentComponent.I0(parentComponent), ParentComponent.N0(parentComponent)));
        // InstanceFactory.create rejects null, which this never is. Five renderer bindings receive
        // selfInstance while the fields set in initSecondaryComponents are still null. Anything
        // that reads those fields during construction would see null.
        selfInstance = InstanceFactory.create(this);
        thirdPartyRendererDelegate = new le1(rendererFactory, ParentComponent.m0(parentComponent), selfInstance, au1.a());
        thirdPartyRenderer = new Zf1(schedulerProvider, ParentComponent.S0(parentComponent), ParentComponent.b0(parentComponent), thirdPartyRendererDelegate);
        firstPartyDependencyProvider = DoubleCheck.provider(new vr0(ParentComponent.context(parentComponent), ParentComponent.scheduledExecutor(parentComponent), ParentComponent.L0(parentComponent), sdkInfoProvider));
        firstPartyOptions = new aS0(ParentComponent.f0(parentComponent));
        // This is memoized over ten inputs, including firstPartyDependencyProvider and
        // adConfigProvider. firstPartyRenderer receives it.
        firstPartyViewProvider = DoubleCheck.provider(new k41(XL0.a(), rendererFactory, ParentComponent.N0(parentComponent), firstPartyDependencyProvider, ParentComponent.m0(parentComponent), ParentComponent.F0(parentComponent), adConfigProvider, firstPartyOptions, ParentComponent.C0(parentComponent), ParentComponent.J(parentComponent)));
        firstPartyRenderer = new he1(rendererFactory, ParentComponent.m0(parentComponent), adSettings, ParentComponent.S(parentComponent), selfInstance, firstPartyViewProvider, cv0.a(), ParentComponent.C0(parentComponent), adStateProvider);
        customRendererOptions = new qg1(rendererModule);
        customRendererDelegate = new xg1(selfInstance);
        customRenderer = new og1(schedulerProvider, ParentComponent.S0(parentComponent), customRendererOptions, customRendererDelegate);
        customTabsRenderer = new Td1(rendererFactory, ParentComponent.S(parentComponent), selfInstance, ParentComponent.d0(parentComponent));
        recursiveRendererOptions = new xS0(settingsModule);
        recursiveRendererConfig = new rg1(rendererModule);
        recursiveRendererContext = new RW0(contextBinding);
        // The recursive renderer shares loaderProvider and loaderSettingsProvider with the loader
        // pipeline.
        recursiveRenderer = new Ue1(ParentComponent.N(parentComponent), recursiveRendererOptions, recursiveRendererConfig, recursiveRendererContext, loaderProvider, loaderSettingsProvider);
        interstitialRendererDelegate = new pe1(rendererFactory, selfInstance);
        interstitialRendererState = new Sf1(sessionStateProvider, ParentComponent.t0(parentComponent));
        rtbInterstitialRenderer = new bZ0(schedulerProvider, ParentComponent.S0(parentComponent), interstitialRendererDelegate, interstitialRendererState);

        // The size 6 matches the six puts. The keys are the renderer names that rendererRegistry
        // is built from.
        MapBuilderImpl rendererMapBuilder = MapBuilder.builder(6);
        rendererMapBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
        rendererMapBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        rendererMapBuilder.put("CustomRenderer", customRenderer);
        rendererMapBuilder.put("CustomTabsRenderer", customTabsRenderer);
        rendererMapBuilder.put("RecursiveRenderer", recursiveRenderer);
        rendererMapBuilder.put("RtbRendererInterstitial", rtbInterstitialRenderer);
        rendererMap = rendererMapBuilder.build();
        // This is memoized, so rendererSelector and adLoadPipeline look renderers up in one XP0
        // instance.
        rendererRegistry = DoubleCheck.provider(new XP0(rendererMap));
        rendererSelector = new Le1(au1.a(), ParentComponent.scheduledExecutor(parentComponent), rendererRegistry, loaderProvider, loaderCoordinator);
        // adLoadPipeline is unscoped and takes thirteen inputs, and adLoaderManager receives it.
        adLoadPipeline = new lf1(ParentComponent.context(parentComponent), schedulerProvider, loaderProvider, adSessionProvider, loaderCoordinator, ParentComponent.s0(parentComponent), rendererRegistry, au1.a(), ParentComponent.scheduledExecutor(parentComponent), loaderSettingsProvider, sdkInfoProvider, rendererSelector, adStateProvider);

        requestInfoListener = new NQ0(requestInfoModule, requestInfoProvider);
        adRequestObserver = DoubleCheck.provider(new P41(adRequestProvider, au1.a()));
        // 2 add entries and no addAll entries: requestInfoListener and adRequestObserver.
        ListBuilderImpl requestObserversBuilder = ListBuilder.builder(2, 0);
        requestObserversBuilder.add(requestInfoListener);
        requestObserversBuilder.add(adRequestObserver);
        requestObservers = requestObserversBuilder.build();
        // This is memoized over the two request observers. adRequestObserver shares
        // adRequestProvider with the other N41-style listeners.
        requestObserverDispatcher = DoubleCheck.provider(new iW0(requestObservers));
        emptyInstance = InstanceFactory.createNullable(null);
        // These are the network chains. networkClientFactory plus networkTransport feed
        // networkLoader, and networkStateFactory plus networkTransport feed networkRequestFactory
        // and then networkAdapter. networkConfig is shared with rtbTransport.
        networkClientFactory = new b91(ParentComponent.context(parentComponent));
        networkConfig = new mb1(ParentComponent.R0(parentComponent));
        networkTransport = new Ra1(ParentComponent.context(parentComponent), au1.a(), NJ0.a(), ParentComponent.k0(parentComponent), networkConfig, ParentComponent.H0(parentComponent), KJ0.a(), ParentComponent.K0(parentComponent));
        networkLoader = new P91(au1.a(), networkClientFactory, networkTransport, ParentComponent.K0(parentComponent), ParentComponent.context(parentComponent), ParentComponent.m0(parentComponent));
        networkStateFactory = new v81(rendererFactory, au1.a());
        networkRequestFactory = new k81(eu1.a(), au1.a(), networkStateFactory, networkTransport);
        networkAdapter = new K81(ParentComponent.context(parentComponent), adSettings, networkRequestFactory, au1.a(), ParentComponent.scheduledExecutor(parentComponent), executorFactory, sdkInfoProvider);
        // ProviderMapBuilder is sized 1 for the single Network entry, and adapterLoader takes the
        // map.
        ProviderMapBuilderImpl adapterMapBuilder = ProviderMapBuilder.builder(1);
        adapterMapBuilder.put("Network", networkAdapter);
        adapterMap = adapterMapBuilder.build();
        requestInfoEventListener = new MQ0(requestInfoModule, requestInfoProvider);
        adRequestEventListener = DoubleCheck.provider(new R41(adRequestProvider, au1.a()));
        // trackingFactory is memoized and feeds trackingEventListener, built with trackingModule.
        // eventReportListenerProvider uses trackingModule with ParentComponent.V instead.
        trackingFactory = DoubleCheck.provider(new NR0(ParentComponent.context(parentComponent), adSettings, ParentComponent.m0(parentComponent), ParentComponent.I(parentComponent), ParentComponent.L(parentComponent), ParentComponent.K0(parentComponent)));
        trackingEventListener = DoubleCheck.provider(new RR0(trackingModule, trackingFactory));
        eventReportListenerProvider = DoubleCheck.provider(new PR0(trackingModule, ParentComponent.V(parentComponent)));
        adStateEventListener = DoubleCheck.provider(new A51(adStateHolder, au1.a()));
        contextEventListener = new k61(contextModule, contextHolder, au1.a());
        bindingEventListener = new NW0(contextBinding);
        reportingEventListener = new l71(reportingProvider, au1.a());
        networkEventRecorder = new v91(ParentComponent.context(parentComponent), ParentComponent.i0(parentComponent));
        networkEventListener = DoubleCheck.provider(new q81(networkEventRecorder, au1.a()));
        // 7 add entries and 2 addAll entries. As with the session listener set, the context and binding
        // listeners are the two addAll entries.
        ListBuilderImpl eventListenersBuilder = ListBuilder.builder(7, 2);
        eventListenersBuilder.add(requestInfoEventListener);
        eventListenersBuilder.add(adRequestEventListener);
        eventListenersBuilder.add(trackingEventListener);
        eventListenersBuilder.add(eventReportListenerProvider);
        eventListenersBuilder.add(adStateEventListener);
        eventListenersBuilder.addAll(contextEventListener);
        eventListenersBuilder.addAll(bindingEventListener);
        eventListenersBuilder.add(reportingEventListener);
        eventListenersBuilder.add(networkEventListener);
        adEventListeners = eventListenersBuilder.build();
        // adEventEmitter wraps the nine-entry listener list and is shared by adapterLoader and
        // rtbLoader.
        adEventEmitter = new KU0(adEventListeners);
        adapterLoader = new z91(adapterMap, au1.a(), adEventEmitter);
        // In the mediation chain, mediationClientFactory feeds mediationRequestFactory, which
        // feeds mediationLoader, with schedulerProvider added at the end.
        mediationClientFactory = new va1(ParentComponent.context(parentComponent), ParentComponent.scheduledExecutor(parentComponent));
        mediationRequestFactory = new da1(eu1.a(), au1.a(), mediationClientFactory);
        mediationLoader = new ia1(au1.a(), mediationRequestFactory, schedulerProvider);
        rtbClientFactory = new sa1(ParentComponent.context(parentComponent), ParentComponent.scheduledExecutor(parentComponent));
        // rtbTransport shares networkConfig, KJ0.a() and NJ0.a() with networkTransport.
        rtbTransport = new eb1(ParentComponent.context(parentComponent), ParentComponent.z0(parentComponent), ParentComponent.y0(parentComponent), KJ0.a(), networkConfig, au1.a(), NJ0.a());
        rtbRequestFactory = new U91(eu1.a(), au1.a(), rtbClientFactory, rtbTransport);
        rtbLoader = new pa1(adEventEmitter, rtbRequestFactory, schedulerProvider, adSettings, ParentComponent.m0(parentComponent), ParentComponent.K0(parentComponent), sdkInfoProvider, ParentComponent.context(parentComponent), au1.a());
        // This is memoized, so repeated a() calls return the same GQ0 result. All fourteen inputs
        // must be assigned above this line.
        adLoaderManager = DoubleCheck.provider(new GQ0(adLoadRequestFactory, adSettings, schedulerProvider, handlerRegistry, adLoadPipeline, requestObserverDispatcher, emptyInstance, networkLoader, adRequestHandler, au1.a(), adapterLoader, loaderSettingsProvider, mediationLoader, rtbLoader));
        // The per-event listener providers from here down are not collected into sets in this
        // class. Static getters hand them out. The 61-named ones take contextModule and
        // contextHolder, and the W0-named ones take contextBinding.
        clickReporterListenersProvider = new i61(contextModule, contextHolder, au1.a());
        clickListenersProvider = new vW0(contextBinding);
        clickServerConfigListenerProvider = new JQ0(requestInfoModule, requestInfoProvider);
        impressionReporterListenersProvider = new g61(contextModule, contextHolder, au1.a());
        impressionListenersProvider = new HW0(contextBinding);
        // sharedEventSource is memoized, and sharedEventListener wraps it unscoped.
        sharedEventSource = DoubleCheck.provider(pX0.a());
        sharedEventListener = new WY0(sharedEventSource);
        settingsListener = new tS0(settingsModule);
        impressionServerConfigListenerProvider = new KQ0(requestInfoModule, requestInfoProvider);
        stageRunnerImpressionListenerProvider = DoubleCheck.provider(new O41(adRequestProvider, au1.a()));
        openReporterListenersProvider = new n61(contextModule, contextHolder, au1.a());
        openListenersProvider = new GW0(contextBinding);
        closeListenersProvider = new MW0(contextBinding);
        closeServerConfigListenerProvider = new IQ0(requestInfoModule, requestInfoProvider);
        stageRunnerCloseListenerProvider = DoubleCheck.provider(new M41(adRequestProvider, au1.a()));
        closeReporterListenersProvider = new m61(contextModule, contextHolder, au1.a());
        leaveListenersProvider = new DW0(contextBinding);
        rewardListenersProvider = new QW0(contextBinding);
        videoListenersProvider = new TW0(contextBinding);

        // This runs last because it reads requestInfoProvider, requestPayloadProvider and
        // adRequestTaskProvider, all assigned above in this constructor.
        initSecondaryComponents(requestInfoModule, clientInfoModule, trackingModule, contextModule, contextBinding, settingsModule, loaderModule, rendererModule, null, requestOptionsModule, signalOptionsModule);
    }

    /**
     * This returns the stored tW0 reference unchanged, unlike contextBinding(component), which
     * builds a new ContextBinding.
     */
    public static tW0 getContextBinding(AdServiceComponent component) {
        return component.contextBinding;
    }

    /**
     * Each call goes through reportingProvider.get() and casts the result to j71. This is the only
     * place in the class that uses au1.b() rather than au1.a().
     */
    public static zX0 getReportingClient(AdServiceComponent component) {
        // reportingProvider is memoized, so the j71 passed in is the same object on every call.
        // k71.a still runs anew each time.
        return k71.a((j71) component.reportingProvider.get(), au1.b());
    }

    /**
     * Each static getter returns the field itself. For fields set in initSecondaryComponents, that
     * is null until the constructor has finished.
     */
    public static Provider getBindingListenerDispatcher(AdServiceComponent component) {
        return component.bindingListenerDispatcher;
    }

    public static Provider getContextListenerDispatcher(AdServiceComponent component) {
        return component.contextListenerDispatcher;
    }

    /**
     * The returned provider is g61 itself, not wrapped in DoubleCheck, so this class adds no
     * caching to it.
     */
    public static Provider getImpressionReporterListenersProvider(AdServiceComponent component) {
        return component.impressionReporterListenersProvider;
    }

    public static Provider getClickReporterListenersProvider(AdServiceComponent component) {
        return component.clickReporterListenersProvider;
    }

    /**
     * This field is assigned in initSecondaryComponents, the last construction step.
     */
    public static Provider getLoadReporterListenersProvider(AdServiceComponent component) {
        return component.loadReporterListenersProvider;
    }

    public static Provider getCloseReporterListenersProvider(AdServiceComponent component) {
        return component.closeReporterListenersProvider;
    }

    public static Provider getOpenReporterListenersProvider(AdServiceComponent component) {
        return component.openReporterListenersProvider;
    }

    /**
     * closeServerConfigListenerProvider is an unscoped IQ0 over requestInfoModule and the memoized
     * requestInfoProvider.
     */
    public static Provider getCloseServerConfigListenerProvider(AdServiceComponent component) {
        return component.closeServerConfigListenerProvider;
    }

    public static Provider getClickServerConfigListenerProvider(AdServiceComponent component) {
        return component.clickServerConfigListenerProvider;
    }

    public static Provider getImpressionServerConfigListenerProvider(AdServiceComponent component) {
        return component.impressionServerConfigListenerProvider;
    }

    public static Provider getLoadServerConfigListenerProvider(AdServiceComponent component) {
        return component.loadServerConfigListenerProvider;
    }

    /**
     * This is the same memoized binding whose get() result d() returns.
     */
    public static Provider getSdkInfoProvider(AdServiceComponent component) {
        return component.sdkInfoProvider;
    }

    /**
     * firstPartyDependencyProvider is memoized, and firstPartyViewProvider also receives it.
     */
    public static Provider getFirstPartyDependencyProvider(AdServiceComponent component) {
        return component.firstPartyDependencyProvider;
    }

    public static Provider getSharedEventListener(AdServiceComponent component) {
        return component.sharedEventListener;
    }

    public static Provider getClickListenersProvider(AdServiceComponent component) {
        return component.clickListenersProvider;
    }

    public static Provider getAdMetadataListenersProvider(AdServiceComponent component) {
        return component.adMetadataListenersProvider;
    }

    public static Provider getMutedListenersProvider(AdServiceComponent component) {
        return component.mutedListenersProvider;
    }

    public static Provider getServerResponseCacheListenerProvider(AdServiceComponent component) {
        return component.serverResponseCacheListenerProvider;
    }

    public static Provider getVisibilityListenersProvider(AdServiceComponent component) {
        return component.visibilityListenersProvider;
    }

    /**
     * This is memoized and shared by recursiveRenderer, adLoadPipeline and adLoaderManager.
     */
    public static Provider getLoaderSettingsProvider(AdServiceComponent component) {
        return component.loaderSettingsProvider;
    }

    /**
     * stageRunnerCloseListenerProvider is memoized over adRequestProvider, like the other M41 to
     * Q41 style listeners.
     */
    public static Provider getStageRunnerCloseListenerProvider(AdServiceComponent component) {
        return component.stageRunnerCloseListenerProvider;
    }

    public static Provider getStageRunnerImpressionListenerProvider(AdServiceComponent component) {
        return component.stageRunnerImpressionListenerProvider;
    }

    public static Provider getStageRunnerLoadListenerProvider(AdServiceComponent component) {
        return component.stageRunnerLoadListenerProvider;
    }

    /**
     * This is the memoized rS0 binding that many event, network and renderer factories share.
     */
    public static Provider getRendererFactory(AdServiceComponent component) {
        return component.rendererFactory;
    }

    public static Provider getCacheEvictorLoadListenerProvider(AdServiceComponent component) {
        return component.cacheEvictorLoadListenerProvider;
    }

    public static Provider getLeaveListenersProvider(AdServiceComponent component) {
        return component.leaveListenersProvider;
    }

    public static Provider getPlaybackListenersProvider(AdServiceComponent component) {
        return component.playbackListenersProvider;
    }

    public static Provider getOpenListenersProvider(AdServiceComponent component) {
        return component.openListenersProvider;
    }

    public static Provider getImpressionListenersProvider(AdServiceComponent component) {
        return component.impressionListenersProvider;
    }

    public static Provider getLoadListenersProvider(AdServiceComponent component) {
        return component.loadListenersProvider;
    }

    public static Provider getCloseListenersProvider(AdServiceComponent component) {
        return component.closeListenersProvider;
    }

    public static Provider getAppEventListenersProvider(AdServiceComponent component) {
        return component.appEventListenersProvider;
    }

    /**
     * This is the memoized s81 over the shared wS0.
     */
    public static Provider getAdSettingsCache(AdServiceComponent component) {
        return component.adSettingsCache;
    }

    /**
     * This returns the QW0 binding. rewardListeners(component) returns an empty provider instead.
     */
    public static Provider getRewardListenersProvider(AdServiceComponent component) {
        return component.rewardListenersProvider;
    }

    public static Provider getLoadRequestCacheListenerProvider(AdServiceComponent component) {
        return component.loadRequestCacheListenerProvider;
    }

    public static Provider getUnmuteListenersProvider(AdServiceComponent component) {
        return component.unmuteListenersProvider;
    }

    /**
     * This returns the TW0 binding. videoListeners(component) returns an empty provider instead.
     */
    public static Provider getVideoListenersProvider(AdServiceComponent component) {
        return component.videoListenersProvider;
    }

    public static Provider getSettingsListener(AdServiceComponent component) {
        return component.settingsListener;
    }

    /**
     * This returns the unscoped wS0 that initPrimaryComponents stored, the same object handed to
     * s81, K51 and n71.
     */
    public static Provider getAdSettings(AdServiceComponent component) {
        return component.adSettings;
    }

    public static Provider getPausedListenersProvider(AdServiceComponent component) {
        return component.pausedListenersProvider;
    }

    /**
     * This is the memoized Lv1 binding.
     */
    public static Provider getLoaderCoordinator(AdServiceComponent component) {
        return component.loaderCoordinator;
    }

    /**
     * Of its parameters, this reads only requestInfoModule, contextModule and contextBinding. Its
     * other inputs are fields that earlier stages set, so it must run after the constructor body.
     */
    public final void initSecondaryComponents(HQ0 requestInfoModule, at1 clientInfoModule, OR0 trackingModule, f61 contextModule, tW0 contextBinding, pS0 settingsModule, mf1 loaderModule, pg1 rendererModule, es1 extraModule, Gq1 requestOptionsModule, gq1 signalOptionsModule) {
        appEventListenersProvider = new PW0(contextBinding);
        loadServerConfigListenerProvider = DoubleCheck.provider(new LQ0(requestInfoModule, requestInfoProvider));
        // This reads requestPayloadProvider, which the constructor assigns before calling this
        // method.
        serverResponseCacheListenerProvider = DoubleCheck.provider(new PQ0(requestPayloadProvider));
        stageRunnerLoadListenerProvider = DoubleCheck.provider(new Q41(adRequestProvider, au1.a()));
        cacheEvictorLoadListenerProvider = DoubleCheck.provider(new C51(adStateHolder, au1.a()));
        loadReporterListenersProvider = new j61(contextModule, contextHolder, au1.a());
        loadListenersProvider = new IW0(contextBinding);
        adMetadataListenersProvider = new wW0(contextBinding);
        // This reads adRequestTaskProvider, which is likewise assigned in the constructor body.
        loadRequestCacheListenerProvider = DoubleCheck.provider(new ob1(adRequestTaskProvider, au1.a()));
        shownReporterListenersProvider = new l61(contextModule, contextHolder, au1.a());
        shownListenersProvider = new OW0(contextBinding);
        // There are no add entries and 2 addAll entries: shownReporterListenersProvider and shownListenersProvider, both
        // built just above.
        ListBuilderImpl contextListenersBuilder = ListBuilder.builder(0, 2);
        contextListenersBuilder.addAll(shownReporterListenersProvider);
        contextListenersBuilder.addAll(shownListenersProvider);
        contextListenerSet = contextListenersBuilder.build();
        // The dispatcher is memoized over the two-entry contextListenerSet built just above.
        contextListenerDispatcher = DoubleCheck.provider(new TV0(contextListenerSet));
        mutedListenersProvider = new xW0(contextBinding);
        pausedListenersProvider = new VW0(contextBinding);
        playbackListenersProvider = new FW0(contextBinding);
        completionListenersProvider = new KW0(contextBinding);
        // There are no add entries and 1 addAll entry. completionListenersProvider must be assigned before this
        // builder runs.
        ListBuilderImpl bindingListenersBuilder = ListBuilder.builder(0, 1);
        bindingListenersBuilder.addAll(completionListenersProvider);
        bindingListenerSet = bindingListenersBuilder.build();
        // The dispatcher is memoized over the one-entry bindingListenerSet.
        bindingListenerDispatcher = DoubleCheck.provider(new IT0(bindingListenerSet));
        unmuteListenersProvider = new SW0(contextBinding);
        visibilityListenersProvider = new yW0(contextBinding);
    }

    /**
     * This returns adLoaderManager.get() cast to FQ0. The cast fails if the provider yields
     * another type.
     */
    @Override
    public final FQ0 a() {
        // adLoaderManager is memoized, so every call returns the same object.
        return (FQ0) adLoaderManager.get();
    }

    /**
     * This returns adSessionProvider.get() cast to LS0.
     */
    @Override
    public final LS0 b() {
        // adSessionProvider is memoized, so repeated calls return the same object.
        return (LS0) adSessionProvider.get();
    }

    /**
     * Each call creates a new ZK0 from parentComponent, self, config and listener, with null as
     * the last argument. Nothing is cached here.
     */
    @Override
    public final kY0 c(jQ0 config, rY0 listener) {
        return new ZK0(parentComponent, self, config, listener, null);
    }

    /**
     * This returns sdkInfoProvider.get() cast to fv1. It uses the same binding that several
     * loaders and renderers above receive.
     */
    @Override
    public final fv1 d() {
        return (fv1) sdkInfoProvider.get();
    }

    /**
     * This runs first. Of its parameters it reads clientInfoModule, requestOptionsModule,
     * settingsModule, contextModule and contextBinding, and it reads parentComponent through the
     * field, which must already be set.
     */
    public final void initPrimaryComponents(HQ0 requestInfoModule, at1 clientInfoModule, OR0 trackingModule, f61 contextModule, tW0 contextBinding, pS0 settingsModule, mf1 loaderModule, pg1 rendererModule, es1 extraModule, Gq1 requestOptionsModule, gq1 signalOptionsModule) {
        // This is memoized. clientInfoListener here and serverConfigSignalProvider in the
        // constructor both read it.
        clientInfoProvider = DoubleCheck.provider(new dt1(ParentComponent.context(parentComponent), ParentComponent.r0(parentComponent)));
        clientInfoListener = new bt1(clientInfoModule, clientInfoProvider);
        adConfigFactory = new u81(ParentComponent.context(parentComponent));
        adConfigCache = DoubleCheck.provider(x81.a());

        // adConfigProvider needs adConfigFactory and adConfigCache, so those two lines must come
        // before it.
        adConfigProvider = DoubleCheck.provider(new L41(ParentComponent.context(parentComponent), adConfigFactory, ParentComponent.m0(parentComponent), YY0.a(), adConfigCache));

        requestOptions = InstanceFactory.createNullable(requestOptionsModule);
        // This is memoized, so every listener built on adRequestProvider (N41, P41, R41, O41, M41,
        // Q41) shares one c51 result.
        adRequestProvider = DoubleCheck.provider(new c51(adConfigProvider, requestOptions));
        adRequestListener = DoubleCheck.provider(new N41(adRequestProvider, au1.a()));

        // The local lets the following lines pass the same wS0 to s81, K51 and n71 while
        // adSettings holds it too.
        wS0 settingsFactory = new wS0(settingsModule);
        adSettings = settingsFactory;
        adSettingsCache = DoubleCheck.provider(new s81(settingsFactory));

        // This is memoized over seven inputs. adStateHolder wraps it, and adStateHolder in turn
        // feeds adStateListener, adStateEventListener and cacheEvictorLoadListenerProvider.
        adStateProvider = DoubleCheck.provider(new K51(ParentComponent.context(parentComponent), ParentComponent.Z(parentComponent), ParentComponent.r0(parentComponent), settingsFactory, adSettingsCache, aZ0.a(), ParentComponent.M0(parentComponent)));
        adStateHolder = DoubleCheck.provider(new w51(adStateProvider, ParentComponent.Z(parentComponent)));
        adStateListener = DoubleCheck.provider(new B51(adStateHolder, au1.a()));

        // This is memoized and read by every contextModule listener factory, from h61 through r61.
        // It must exist before any of them is built.
        contextHolder = DoubleCheck.provider(new t61(ParentComponent.a0(parentComponent), ParentComponent.N(parentComponent)));
        contextListener = new h61(contextModule, contextHolder, au1.a());
        bindingListener = new EW0(contextBinding);
        // This is memoized. reportingListener, reportingEventListener and getReportingClient all
        // read it.
        reportingProvider = DoubleCheck.provider(new n71(ParentComponent.Q0(parentComponent), settingsFactory, adSettingsCache));
        reportingListener = new m71(reportingProvider, au1.a());

        // signalsProvider and rendererProvider are memoized no-argument factories that become the
        // two taskTypeMap values.
        signalsProvider = DoubleCheck.provider(T41.a());
        rendererProvider = DoubleCheck.provider(V41.a());

        // This map is keyed by the TaskType constants SIGNALS and RENDERER. The size 2 matches the two
        // entries.
        MapBuilderImpl taskTypeMapBuilder = MapBuilder.builder(2);
        taskTypeMapBuilder.put(TaskType.SIGNALS, signalsProvider);
        taskTypeMapBuilder.put(TaskType.RENDERER, rendererProvider);
        taskTypeMap = taskTypeMapBuilder.build();

        // taskRunnerFactory combines adConfigProvider with the task-type map. rendererSource wraps
        // it memoized and later enters adRequestPool through addAll.
        taskRunnerFactory = new s51(adConfigProvider, taskTypeMap);
        rendererSource = DoubleCheck.provider(new W41(au1.a(), taskRunnerFactory));

        // 2 add entries and no addAll entries.
        ListBuilderImpl defaultSourcesBuilder = ListBuilder.builder(2, 0);
        // The two entries come from no-argument factory calls, G51 first, then I51.
        defaultSourcesBuilder.add(G51.a());
        defaultSourcesBuilder.add(I51.a());
        defaultSourceSet = defaultSourcesBuilder.build();
        // This needs adStateProvider and defaultSourceSet from above. The constructor's
        // settingsSource reads it right after this method returns.
        requestConfigProvider = DoubleCheck.provider(new V51(adStateProvider, defaultSourceSet, ParentComponent.I0(parentComponent)));
    }

    // The accessors AppComponent reaches through: a field of the name is returned; this component binds nothing for the rest, so each gives an empty provider.
    public static Provider accountProvider(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    /**
     * Each call builds a fresh provider whose get() returns null, so two calls give two distinct
     * provider objects.
     */
    public static Provider adCacheListener(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider adCacheLoaderListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider adCacheStoreListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider adConfigListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider adCoordinatorProvider(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider adRequestListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider adSessionListener(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    /**
     * This is the memoized uW0 binding, the same one b() reads.
     */
    public static Provider adSessionProvider(AdServiceComponent component) { return component.adSessionProvider; }
    public static Provider adSettingsListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    /**
     * This returns the memoized B51 binding from initPrimaryComponents.
     */
    public static Provider adStateListener(AdServiceComponent component) { return component.adStateListener; }
    public static Provider adUnitListener(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider adapterListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider bridgeMethodListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider bridgeProvider(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider configEntry(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider connectionListener(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    /**
     * This returns a new ContextBinding on each call and does not read the component, unlike
     * getContextBinding.
     */
    public static ContextBinding contextBinding(AdServiceComponent component) { return new ContextBinding(); }
    public static Provider contextProvider(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider eventSourceListener(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider fileListener(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider formatterListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider networkClientListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider networkClientProviderListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider packageNameProvider(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider pingListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    /**
     * This returns the memoized V41 binding stored in taskTypeMap under TaskType.RENDERER.
     */
    public static Provider rendererProvider(AdServiceComponent component) { return component.rendererProvider; }
    public static Provider rendererSourceListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider rendererTrackerListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider responseListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider responseWrapperListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    /**
     * This gives an empty provider, while getRewardListenersProvider returns the QW0 binding.
     */
    public static Provider rewardListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider sessionFactoryProvider(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider sessionSettings(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider signalsCacheProvider(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider signalsHolderListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider signalsListener(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider storageListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider topicsInterceptors(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider trackerListener(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider trackerListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider uiHandlerListener(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    /**
     * This gives an empty provider, while getVideoListenersProvider returns the TW0 binding.
     */
    public static Provider videoListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
}
