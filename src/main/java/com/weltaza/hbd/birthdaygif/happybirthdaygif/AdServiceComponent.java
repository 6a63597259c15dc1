package com.weltaza.hbd.birthdaygif.happybirthdaygif;

/**
 * This component wires every binding it exposes in a fixed order: the constructor assigns
 * parentComponent and contextBinding, then calls initPrimaryComponents, builds its final fields,
 * and finally calls initSecondaryComponents. Each binding must be built after everything it takes
 * as an argument.
 */
public final class AdServiceComponent extends VY0 {
    /**
     * These fields are not final because they are assigned in initPrimaryComponents or
     * initSecondaryComponents, and Java allows final fields to be assigned only in a constructor
     * or initializer. The compiler therefore does not check that they are set before they are
     * read. Any read that comes before its helper has run sees null.
     */
    public Provider defaultSourceSet;
    public Provider bindingListener10;
    public Provider requestConfigProvider;
    public Provider bindingListener11;
    public Provider adRequestTaskListener2;
    public Provider contextListener7;
    public Provider bindingListener12;
    public Provider contextListenerSet;
    public Provider contextListenerDispatcher;
    public Provider bindingListener13;
    public Provider bindingListener14;
    public Provider bindingListener15;
    public Provider bindingListener16;
    public Provider bindingListenerSet;
    public Provider bindingListenerDispatcher;
    public Provider bindingListener17;
    public Provider bindingListener18;
    public Provider clientInfoProvider;
    public Provider clientInfoListener;
    public Provider adConfigFactory;
    public Provider adConfigCache;
    public Provider adConfigProvider;
    public Provider requestOptions;
    public Provider adRequestProvider;
    public Provider adRequestListener;
    public Provider adSettings;
    public Provider adSettingsCache;
    public Provider adStateProvider;
    public Provider adStateHolder;
    public Provider adStateListener;
    public Provider contextHolder;
    public Provider contextListener;
    public Provider bindingListener;
    public Provider reportingProvider;
    public Provider reportingListener;
    public Provider bindingListener9;
    public Provider signalsProvider;
    public Provider requestInfoListener5;
    public Provider rendererProvider;
    public Provider requestPayloadListener2;
    public Provider taskTypeMap;
    public Provider adRequestListener4;
    public Provider taskRunnerFactory;
    public Provider adStateListener2;
    public Provider rendererSource;
    public Provider contextListener6;

    /**
     * This is assigned by a field initializer, so it is set before the constructor body runs. c()
     * passes it to each ZK0 it creates.
     */
    public final AdServiceComponent self = this;
    public final ParentComponent parentComponent;
    public final tW0 contextBinding;
    public final Provider settingsSource;
    public final Provider eventFactory;
    public final Provider executorFactory;
    public final Provider threadFactory;
    public final Provider threadPool;
    public final Provider taskExecutor;
    public final Provider taskScheduler;
    public final Provider taskQueue;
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
    public final Provider signalFactory5;
    public final Provider signalSource5;
    public final Provider signalFactory6;
    public final Provider signalSource6;
    public final Provider signalFactory7;
    public final Provider signalSource7;
    public final Provider signalSource8;
    public final Provider signalFactory9;
    public final Provider signalSource9;
    public final Provider signalSource10;
    public final Provider signalFactory11;
    public final Provider signalSource11;
    public final Provider signalFactory12;
    public final Provider signalSource12;
    public final Provider signalFactory13;
    public final Provider signalSource13;
    public final Provider signalFactory14;
    public final Provider signalSource14;
    public final Provider signalFactory15;
    public final Provider signalSource15;
    public final Provider signalFactory16;
    public final Provider signalSource16;
    public final Provider signalOptions;
    public final Provider signalFactory17;
    public final Provider signalSource17;
    public final Provider signalFactory18;
    public final Provider signalSource18;
    public final Provider signalFactory19;
    public final Provider signalSource19;
    public final Provider signalFactory20;
    public final Provider signalSource20;
    public final Provider signalFactory21;
    public final Provider signalSource21;
    public final Provider signalFactory22;
    public final Provider signalSource22;
    public final Provider signalFactory23;
    public final Provider signalSource23;
    public final Provider signalFactory24;
    public final Provider signalSource24;
    public final Provider signalFactory25;
    public final Provider signalSource25;
    public final Provider signalFactory26;
    public final Provider signalSource26;
    public final Provider signalFactory27;
    public final Provider signalSource27;
    public final Provider requestInfoFactory;
    public final Provider requestInfoProvider;
    public final Provider requestInfoSettings;
    public final Provider signalSource28;
    public final Provider signalSource29;
    public final Provider signalSource30;
    public final Provider signalFactory31;
    public final Provider signalSource31;
    public final Provider signalSource32;
    public final Provider signalSource33;
    public final Provider signalSource34;
    public final Provider signalFactory35;
    public final Provider signalSource35;
    public final Provider sessionStateProvider;
    public final Provider signalSource37;
    public final Provider signalSource38;
    public final Provider signalSource39;
    public final Provider signalSource40;
    public final Provider signalSource41;
    public final Provider topicsApiFactory;
    public final Provider signalSource42;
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
    public final Provider rendererMap;
    public final Provider rendererRegistry;
    public final Provider rendererSelector;
    public final Provider adLoadPipeline;
    public final Provider requestInfoListener;
    public final Provider adRequestObserver;
    public final Provider requestObservers;
    public final Provider requestObserverDispatcher;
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
    public final Provider trackingEventListener2;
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
    public final Provider adLoaderManager;
    public final Provider contextListener2;
    public final Provider bindingListener2;
    public final Provider requestInfoListener2;
    public final Provider contextListener3;
    public final Provider bindingListener3;
    public final Provider sharedEventSource;
    public final Provider sharedEventListener;
    public final Provider settingsListener;
    public final Provider requestInfoListener3;
    public final Provider adRequestListener2;
    public final Provider contextListener4;
    public final Provider bindingListener4;
    public final Provider bindingListener5;
    public final Provider requestInfoListener4;
    public final Provider adRequestListener3;
    public final Provider contextListener5;
    public final Provider bindingListener6;
    public final Provider bindingListener7;
    public final Provider bindingListener8;

    public AdServiceComponent(ParentComponent parentComponent, HQ0 requestInfoModule, at1 clientInfoModule, OR0 trackingModule, f61 contextModule, tW0 contextBinding, pS0 settingsModule, mf1 loaderModule, pg1 rendererModule, es1 extraModule, Gq1 requestOptionsModule, gq1 signalOptionsModule, cL0 componentModule) {
        // parentComponent must be assigned before initPrimaryComponents runs, because the helper
        // reads this field through ParentComponent.context, ParentComponent.r0 and others rather
        // than taking it as a parameter.
        this.parentComponent = parentComponent;
        this.contextBinding = contextBinding;

        // The first bindings are created in a helper; the remaining non-final ones at the end.
        initPrimaryComponents(requestInfoModule, clientInfoModule, trackingModule, contextModule, contextBinding, settingsModule, loaderModule, rendererModule, null, requestOptionsModule, signalOptionsModule);

        // requestConfigProvider is one of the non-final fields filled by initPrimaryComponents, so
        // this line depends on that call having run first.
        settingsSource = DoubleCheck.provider(new E51(requestConfigProvider, au1.a()));
        eventFactory = new r61(contextModule, contextHolder, au1.a());
        executorFactory = DoubleCheck.provider(Ab1.a());

        // threadPool and executorFactory are shared further down with adRequestTaskFactory.
        // executorFactory is also shared with networkAdapter, so changing how they are built
        // affects those bindings as well.
        threadFactory = new rb1(ParentComponent.context(parentComponent));
        threadPool = new vb1(threadFactory, ParentComponent.B0(parentComponent));
        taskExecutor = new Db1(threadPool, ParentComponent.I(parentComponent));
        taskScheduler = new Nb1(executorFactory, taskExecutor);
        taskQueue = DoubleCheck.provider(new pb1(taskScheduler, au1.a()));

        // The two sizes match the calls that follow: 2 add entries (settingsSource, taskQueue) and 2
        // addAll entries (rendererSource, eventFactory). Every ListBuilder.builder in this class follows this
        // pattern, so keep both counts in step when an entry is added or removed.
        ListBuilderImpl poolBuilder = ListBuilder.builder(2, 2);
        // rendererSource comes from initPrimaryComponents, while eventFactory and taskQueue are
        // built just above. The pool therefore mixes both phases and must not move above the
        // helper call.
        poolBuilder.addAll(rendererSource);
        poolBuilder.add(settingsSource);
        poolBuilder.addAll(eventFactory);
        poolBuilder.add(taskQueue);
        adRequestPool = poolBuilder.build();

        sessionTracker = new Lu1(adRequestPool);

        // schedulerProvider depends on sessionTracker, which in turn depends on adRequestPool.
        // That is why the pool is built first. Many loaders and renderers below take this same
        // binding.
        schedulerProvider = DoubleCheck.provider(new Ku1(au1.a(), ParentComponent.scheduledExecutor(parentComponent), sessionTracker));

        rendererFactory = DoubleCheck.provider(new rS0(settingsModule, ParentComponent.context(parentComponent)));
        eventStore = new r81(rendererFactory);
        eventCache = DoubleCheck.provider(new t81(rendererFactory, eventStore));

        eventMapper = DoubleCheck.provider(new p81(schedulerProvider, rendererFactory));

        // adSettings is read here, so this line also depends on initPrimaryComponents having run.
        requestSource = new ni1(ParentComponent.R(parentComponent), adSettings, ParentComponent.context(parentComponent), ParentComponent.G0(parentComponent));

        eventScheduler = new Nj1(requestSource, ParentComponent.scheduledExecutor(parentComponent));

        // 1 add entry and no addAll entries. eventConfig is shared by eventDispatcher and signalSource30.
        ListBuilderImpl eventConfigBuilder = ListBuilder.builder(1, 0);
        eventConfigBuilder.add(aZ0.a());
        eventConfig = eventConfigBuilder.build();
        eventDispatcher = new xl1(au1.a(), ParentComponent.context(parentComponent), eventConfig);
        eventSender = new jk1(eventDispatcher, ParentComponent.scheduledExecutor(parentComponent));

        eventBuilder = new Ai1(au1.a(), ParentComponent.t0(parentComponent), ParentComponent.L(parentComponent), ParentComponent.M(parentComponent));
        eventHandler = new Oj1(eventBuilder, ParentComponent.scheduledExecutor(parentComponent));

        eventSource = new yk1(rendererFactory, au1.a());
        eventWrapper = new Yj1(eventSource, ParentComponent.scheduledExecutor(parentComponent));

        signalFactory5 = new uk1(ParentComponent.context(parentComponent), au1.a());
        signalSource5 = new Xj1(signalFactory5, ParentComponent.scheduledExecutor(parentComponent));

        signalFactory6 = new gj1(au1.a(), ParentComponent.context(parentComponent));
        signalSource6 = new Sj1(signalFactory6, ParentComponent.scheduledExecutor(parentComponent));

        signalFactory7 = new pm1(au1.a(), ParentComponent.context(parentComponent), ParentComponent.m0(parentComponent), ParentComponent.O0(parentComponent));
        signalSource7 = new mk1(signalFactory7, ParentComponent.scheduledExecutor(parentComponent));
        // Unlike most sources here, this one and signalSource10 are built straight from parent
        // bindings, with no local factory in between.
        signalSource8 = new ok1(ParentComponent.R(parentComponent), ParentComponent.scheduledExecutor(parentComponent));

        signalFactory9 = new Sm1(au1.a(), ParentComponent.context(parentComponent));
        signalSource9 = new pk1(signalFactory9, ParentComponent.scheduledExecutor(parentComponent));
        signalSource10 = new Tj1(ParentComponent.P(parentComponent), ParentComponent.scheduledExecutor(parentComponent));

        signalFactory11 = new cl1(au1.a());
        signalSource11 = new hk1(signalFactory11, ParentComponent.scheduledExecutor(parentComponent));

        signalFactory12 = new lm1(ParentComponent.i0(parentComponent), au1.a(), ParentComponent.context(parentComponent));
        signalSource12 = new lk1(signalFactory12, ParentComponent.scheduledExecutor(parentComponent));

        signalFactory13 = new Ck1(au1.a());
        signalSource13 = new Zj1(signalFactory13, ParentComponent.scheduledExecutor(parentComponent));

        signalFactory14 = new fl1(ParentComponent.d0(parentComponent));
        signalSource14 = new ik1(signalFactory14, ParentComponent.scheduledExecutor(parentComponent));

        signalFactory15 = new Mi1(au1.a(), ParentComponent.G0(parentComponent));
        signalSource15 = new Qj1(signalFactory15, ParentComponent.scheduledExecutor(parentComponent));

        signalFactory16 = new zm1(au1.a(), ParentComponent.context(parentComponent));
        signalSource16 = new nk1(signalFactory16, ParentComponent.scheduledExecutor(parentComponent));

        signalOptions = InstanceFactory.createNullable(signalOptionsModule);
        signalFactory17 = new qj1(signalOptions);
        signalSource17 = new Uj1(signalFactory17, ParentComponent.scheduledExecutor(parentComponent));

        signalFactory18 = new Fj1(au1.a(), ParentComponent.U(parentComponent), adSettings, aZ0.a());
        signalSource18 = new Wj1(signalFactory18, ParentComponent.scheduledExecutor(parentComponent));

        signalFactory19 = new Bj1(au1.a());
        signalSource19 = new Vj1(signalFactory19, ParentComponent.scheduledExecutor(parentComponent));

        signalFactory20 = new Yk1(au1.a(), ParentComponent.Q0(parentComponent));
        signalSource20 = new gk1(signalFactory20, ParentComponent.scheduledExecutor(parentComponent));

        signalFactory21 = new Nk1(au1.a(), adSettings);
        signalSource21 = new ek1(signalFactory21, ParentComponent.scheduledExecutor(parentComponent));

        signalFactory22 = new ci1(au1.a(), adSettings, ParentComponent.X(parentComponent));
        signalSource22 = new Mj1(signalFactory22, ParentComponent.scheduledExecutor(parentComponent));

        signalFactory23 = new Ml1(ParentComponent.context(parentComponent), au1.a(), adSettings, ParentComponent.m0(parentComponent));
        signalSource23 = new kk1(signalFactory23, ParentComponent.scheduledExecutor(parentComponent));

        signalFactory24 = new cj1(ParentComponent.m0(parentComponent), au1.a());
        signalSource24 = new Rj1(signalFactory24, ParentComponent.scheduledExecutor(parentComponent));

        signalFactory25 = new Jk1(au1.a(), ParentComponent.context(parentComponent));
        signalSource25 = new dk1(signalFactory25, ParentComponent.scheduledExecutor(parentComponent));

        signalFactory26 = new Uk1(ParentComponent.context(parentComponent), ParentComponent.P0(parentComponent));
        signalSource26 = new fk1(signalFactory26, ParentComponent.scheduledExecutor(parentComponent));

        signalFactory27 = new Ei1(au1.a(), ParentComponent.context(parentComponent));
        signalSource27 = new Pj1(signalFactory27, ParentComponent.scheduledExecutor(parentComponent));

        requestInfoFactory = DoubleCheck.provider(new OQ0(ParentComponent.I0(parentComponent), ParentComponent.r0(parentComponent), adSettings));
        requestInfoProvider = DoubleCheck.provider(new SQ0(ParentComponent.I0(parentComponent), requestInfoFactory));
        requestInfoSettings = new uS0(settingsModule, requestInfoProvider);
        // clientInfoProvider and adStateProvider are non-final fields from initPrimaryComponents.
        // They are null if this line runs before that call.
        signalSource28 = new Yi1(ParentComponent.context(parentComponent), requestInfoSettings, ParentComponent.l0(parentComponent), requestInfoProvider, clientInfoProvider, adSettings, adStateProvider, ParentComponent.K(parentComponent), ParentComponent.n0(parentComponent));
        signalSource29 = new Yh1(ParentComponent.I0(parentComponent), adSettings);
        signalSource30 = new ti1(eventConfig);
        signalFactory31 = new sS0(settingsModule);
        signalSource31 = new Hl1(signalFactory31);
        signalSource32 = new El1(eventStore, eventCache, ParentComponent.context(parentComponent), adStateProvider);
        signalSource33 = new vm1(requestOptions);
        signalSource34 = new Ii1(au1.a(), adSettings, ParentComponent.m0(parentComponent), ParentComponent.r0(parentComponent));
        signalFactory35 = DoubleCheck.provider(new o81(ParentComponent.N0(parentComponent), ParentComponent.context(parentComponent), au1.a()));
        signalSource35 = new ji1(signalFactory35, au1.a(), ParentComponent.scheduledExecutor(parentComponent));
        sessionStateProvider = DoubleCheck.provider(new zg1(ParentComponent.t0(parentComponent)));
        signalSource37 = new bm1(au1.a(), ParentComponent.scheduledExecutor(parentComponent), aZ0.a(), ParentComponent.q0(parentComponent), rendererFactory, adSettings, sessionStateProvider, ParentComponent.t0(parentComponent), ParentComponent.w0(parentComponent));
        // adConfigCache and adSettingsCache both come from initPrimaryComponents.
        signalSource38 = new Sl1(adConfigCache, adSettingsCache);
        signalSource39 = new hm1(au1.a(), ParentComponent.scheduledExecutor(parentComponent), aZ0.a(), rendererFactory, adSettings, ParentComponent.N(parentComponent));
        signalSource40 = new Vi1(ParentComponent.context(parentComponent), ParentComponent.G0(parentComponent), ParentComponent.scheduledExecutor(parentComponent), au1.a());
        signalSource41 = new Ph1(ParentComponent.context(parentComponent));
        topicsApiFactory = new Vc1(ParentComponent.context(parentComponent));
        signalSource42 = new gn1(ParentComponent.I(parentComponent), ParentComponent.context(parentComponent), au1.a(), ParentComponent.scheduledExecutor(parentComponent), topicsApiFactory, adSettings, ParentComponent.m0(parentComponent));

        // There are 40 add entries and 2 addAll entries (signalSource19 and signalSource25), which gives
        // the 42 calls below. Adding, removing or switching an entry between a and b means
        // changing these counts to match.
        ListBuilderImpl signalSourcesBuilder = ListBuilder.builder(40, 2);
        signalSourcesBuilder.add(eventScheduler);
        signalSourcesBuilder.add(eventSender);
        signalSourcesBuilder.add(eventHandler);
        signalSourcesBuilder.add(eventWrapper);
        signalSourcesBuilder.add(signalSource5);
        signalSourcesBuilder.add(signalSource6);
        signalSourcesBuilder.add(signalSource7);
        signalSourcesBuilder.add(signalSource8);
        signalSourcesBuilder.add(signalSource9);
        signalSourcesBuilder.add(signalSource10);
        signalSourcesBuilder.add(signalSource11);
        signalSourcesBuilder.add(signalSource12);
        signalSourcesBuilder.add(signalSource13);
        signalSourcesBuilder.add(signalSource14);
        signalSourcesBuilder.add(signalSource15);
        signalSourcesBuilder.add(signalSource16);
        signalSourcesBuilder.add(signalSource17);
        signalSourcesBuilder.add(signalSource18);
        signalSourcesBuilder.addAll(signalSource19);
        signalSourcesBuilder.add(signalSource20);
        signalSourcesBuilder.add(signalSource21);
        signalSourcesBuilder.add(signalSource22);
        signalSourcesBuilder.add(signalSource23);
        signalSourcesBuilder.add(signalSource24);
        signalSourcesBuilder.addAll(signalSource25);
        signalSourcesBuilder.add(signalSource26);
        signalSourcesBuilder.add(signalSource27);
        signalSourcesBuilder.add(signalSource28);
        signalSourcesBuilder.add(signalSource29);
        signalSourcesBuilder.add(signalSource30);
        signalSourcesBuilder.add(signalSource31);
        signalSourcesBuilder.add(signalSource32);
        signalSourcesBuilder.add(signalSource33);
        signalSourcesBuilder.add(signalSource34);
        signalSourcesBuilder.add(signalSource35);
        // This entry is taken from the parent component as it stands instead of being built here.
        // It sits between signalSource35 and signalSource37.
        signalSourcesBuilder.add(ParentComponent.Q(parentComponent));
        signalSourcesBuilder.add(signalSource37);
        signalSourcesBuilder.add(signalSource38);
        signalSourcesBuilder.add(signalSource39);
        signalSourcesBuilder.add(signalSource40);
        signalSourcesBuilder.add(signalSource41);
        signalSourcesBuilder.add(signalSource42);
        // componentList is the only place these sources are gathered, and signalCollector is built
        // from it. A source that is constructed but not added here does not reach signalCollector.
        componentList = signalSourcesBuilder.build();

        sdkInfoProvider = DoubleCheck.provider(new gv1(ParentComponent.K0(parentComponent)));

        signalCollector = new Fm1(ParentComponent.context(parentComponent), au1.a(), componentList, sdkInfoProvider, ParentComponent.Y(parentComponent));

        requestPayloadProvider = DoubleCheck.provider(new hR0(ParentComponent.I0(parentComponent), ParentComponent.K(parentComponent), adSettings, adSettingsCache));
        requestPayloadListener = DoubleCheck.provider(new QQ0(requestPayloadProvider));
        // There are no add entries and 1 addAll entry, requestPayloadListener.
        ListBuilderImpl payloadListenersBuilder = ListBuilder.builder(0, 1);
        payloadListenersBuilder.addAll(requestPayloadListener);
        requestPayloadListeners = payloadListenersBuilder.build();
        requestPayloadDispatcher = DoubleCheck.provider(new mW0(requestPayloadListeners));
        // signalCollector and requestPayloadDispatcher are built just above, and adConfigFactory,
        // adConfigCache and adSettings come from initPrimaryComponents. All of them must be
        // assigned before this line.
        adRequestHandler = new kS0(schedulerProvider, ParentComponent.m0(parentComponent), eventStore, adConfigFactory, Kj1.a(), eventCache, eventMapper, ParentComponent.I(parentComponent), adConfigCache, signalCollector, adSettings, requestPayloadDispatcher);
        adRequestTaskFactory = new Kb1(ParentComponent.context(parentComponent), adRequestHandler, executorFactory, threadPool, ParentComponent.I(parentComponent));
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

        adSessionProvider = DoubleCheck.provider(new uW0(contextBinding, sessionListeners));
        adLoadRequestFactory = new P81(ParentComponent.N(parentComponent), ParentComponent.context(parentComponent), ParentComponent.m0(parentComponent), adSettings, au1.a(), aZ0.a(), sdkInfoProvider, adStateProvider);
        appMeasurementNpaHandler = new VM0(ParentComponent.O(parentComponent));
        inspectorServerDataHandler = new IM0(ParentComponent.Q0(parentComponent));
        // The size 2 matches the two keyed entries below. Each key string is the name a handler is
        // registered under.
        MapBuilderImpl configHandlersBuilder = MapBuilder.builder(2);
        configHandlersBuilder.put("setAppMeasurementNPA", appMeasurementNpaHandler);
        configHandlersBuilder.put("setInspectorServerData", inspectorServerDataHandler);
        configHandlers = configHandlersBuilder.build();
        cookieHandler = new XM0(rendererFactory);
        renderInBrowserHandler = new PM0(ParentComponent.d0(parentComponent));
        contentUrlOptOutHandler = DoubleCheck.provider(new zM0(ParentComponent.I(parentComponent)));
        contentVerticalOptOutHandler = new BM0(ParentComponent.I(parentComponent));
        measurementConsentHandler = new NM0(ParentComponent.context(parentComponent));
        inspectorGestureHandler = new DM0(ParentComponent.Q0(parentComponent));
        testModeHandler = new ZM0(ParentComponent.Q0(parentComponent));
        privacyApiConsentHandler = SingleCheck.provider(LM0.a());
        topicsApiHandler = new GM0(topicsApiFactory);
        // The size 9 matches the nine keyed entries below. Keep the count and the entries in step
        // when a key is added.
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
        // This combines the two keyed maps built above, configHandlers and rendererBridges, and is
        // passed to adLoaderManager.
        handlerRegistry = new vM0(configHandlers, rendererBridges);
        loaderConfigFactory = new gf1(ParentComponent.u0(parentComponent), ParentComponent.T(parentComponent), ParentComponent.Y(parentComponent));
        loaderSettingsProvider = DoubleCheck.provider(new qS0(settingsModule, adSettingsCache));
        loaderProvider = DoubleCheck.provider(new nf1(loaderModule, ParentComponent.I0(parentComponent), loaderConfigFactory, loaderSettingsProvider, ParentComponent.s0(parentComponent)));
        loaderOptions = new vS0(settingsModule);
        loaderStateProvider = DoubleCheck.provider(is1.a());
        loaderCoordinator = DoubleCheck.provider(new Lv1(loaderProvider, ParentComponent.m0(parentComponent), requestInfoSettings, ParentComponent.l0(parentComponent), rendererFactory, loaderOptions, loaderStateProvider, ParentComponent.I0(parentComponent), ParentComponent.N0(parentComponent)));
        // This wraps this before construction has finished. Anything that reads component fields
        // through selfInstance while the constructor is still running would find every field
        // assigned below this line, and all of initSecondaryComponents, still null.
        selfInstance = InstanceFactory.create(this);
        thirdPartyRendererDelegate = new le1(rendererFactory, ParentComponent.m0(parentComponent), selfInstance, au1.a());
        thirdPartyRenderer = new Zf1(schedulerProvider, ParentComponent.S0(parentComponent), ParentComponent.b0(parentComponent), thirdPartyRendererDelegate);
        firstPartyDependencyProvider = DoubleCheck.provider(new vr0(ParentComponent.context(parentComponent), ParentComponent.scheduledExecutor(parentComponent), ParentComponent.L0(parentComponent), sdkInfoProvider));
        firstPartyOptions = new aS0(ParentComponent.f0(parentComponent));
        firstPartyViewProvider = DoubleCheck.provider(new k41(XL0.a(), rendererFactory, ParentComponent.N0(parentComponent), firstPartyDependencyProvider, ParentComponent.m0(parentComponent), ParentComponent.F0(parentComponent), adConfigProvider, firstPartyOptions, ParentComponent.C0(parentComponent), ParentComponent.J(parentComponent)));
        firstPartyRenderer = new he1(rendererFactory, ParentComponent.m0(parentComponent), adSettings, ParentComponent.S(parentComponent), selfInstance, firstPartyViewProvider, cv0.a(), ParentComponent.C0(parentComponent), adStateProvider);
        customRendererOptions = new qg1(rendererModule);
        customRendererDelegate = new xg1(selfInstance);
        customRenderer = new og1(schedulerProvider, ParentComponent.S0(parentComponent), customRendererOptions, customRendererDelegate);
        customTabsRenderer = new Td1(rendererFactory, ParentComponent.S(parentComponent), selfInstance, ParentComponent.d0(parentComponent));
        recursiveRendererOptions = new xS0(settingsModule);
        recursiveRendererConfig = new rg1(rendererModule);
        recursiveRendererContext = new RW0(contextBinding);
        recursiveRenderer = new Ue1(ParentComponent.N(parentComponent), recursiveRendererOptions, recursiveRendererConfig, recursiveRendererContext, loaderProvider, loaderSettingsProvider);
        interstitialRendererDelegate = new pe1(rendererFactory, selfInstance);
        interstitialRendererState = new Sf1(sessionStateProvider, ParentComponent.t0(parentComponent));
        rtbInterstitialRenderer = new bZ0(schedulerProvider, ParentComponent.S0(parentComponent), interstitialRendererDelegate, interstitialRendererState);

        // The size 6 matches the six renderer names below. rendererRegistry, rendererSelector and
        // adLoadPipeline all see only the renderers registered in this map.
        MapBuilderImpl rendererMapBuilder = MapBuilder.builder(6);
        rendererMapBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
        rendererMapBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        rendererMapBuilder.put("CustomRenderer", customRenderer);
        rendererMapBuilder.put("CustomTabsRenderer", customTabsRenderer);
        rendererMapBuilder.put("RecursiveRenderer", recursiveRenderer);
        rendererMapBuilder.put("RtbRendererInterstitial", rtbInterstitialRenderer);
        rendererMap = rendererMapBuilder.build();
        rendererRegistry = DoubleCheck.provider(new XP0(rendererMap));
        rendererSelector = new Le1(au1.a(), ParentComponent.scheduledExecutor(parentComponent), rendererRegistry, loaderProvider, loaderCoordinator);
        adLoadPipeline = new lf1(ParentComponent.context(parentComponent), schedulerProvider, loaderProvider, adSessionProvider, loaderCoordinator, ParentComponent.s0(parentComponent), rendererRegistry, au1.a(), ParentComponent.scheduledExecutor(parentComponent), loaderSettingsProvider, sdkInfoProvider, rendererSelector, adStateProvider);

        requestInfoListener = new NQ0(requestInfoModule, requestInfoProvider);
        adRequestObserver = DoubleCheck.provider(new P41(adRequestProvider, au1.a()));
        // 2 add entries and no addAll entries: requestInfoListener and adRequestObserver.
        ListBuilderImpl requestObserversBuilder = ListBuilder.builder(2, 0);
        requestObserversBuilder.add(requestInfoListener);
        requestObserversBuilder.add(adRequestObserver);
        requestObservers = requestObserversBuilder.build();
        requestObserverDispatcher = DoubleCheck.provider(new iW0(requestObservers));
        // null is passed on purpose here. adLoaderManager receives this binding as one of its
        // arguments.
        emptyInstance = InstanceFactory.createNullable(null);
        networkClientFactory = new b91(ParentComponent.context(parentComponent));
        networkConfig = new mb1(ParentComponent.R0(parentComponent));
        networkTransport = new Ra1(ParentComponent.context(parentComponent), au1.a(), NJ0.a(), ParentComponent.k0(parentComponent), networkConfig, ParentComponent.H0(parentComponent), KJ0.a(), ParentComponent.K0(parentComponent));
        networkLoader = new P91(au1.a(), networkClientFactory, networkTransport, ParentComponent.K0(parentComponent), ParentComponent.context(parentComponent), ParentComponent.m0(parentComponent));
        networkStateFactory = new v81(rendererFactory, au1.a());
        networkRequestFactory = new k81(eu1.a(), au1.a(), networkStateFactory, networkTransport);
        networkAdapter = new K81(ParentComponent.context(parentComponent), adSettings, networkRequestFactory, au1.a(), ParentComponent.scheduledExecutor(parentComponent), executorFactory, sdkInfoProvider);
        // There is one adapter, stored under the key "Network". The size 1 must change along with
        // any further entry.
        ProviderMapBuilderImpl adapterMapBuilder = ProviderMapBuilder.builder(1);
        adapterMapBuilder.put("Network", networkAdapter);
        adapterMap = adapterMapBuilder.build();
        requestInfoEventListener = new MQ0(requestInfoModule, requestInfoProvider);
        adRequestEventListener = DoubleCheck.provider(new R41(adRequestProvider, au1.a()));
        trackingFactory = DoubleCheck.provider(new NR0(ParentComponent.context(parentComponent), adSettings, ParentComponent.m0(parentComponent), ParentComponent.I(parentComponent), ParentComponent.L(parentComponent), ParentComponent.K0(parentComponent)));
        trackingEventListener = DoubleCheck.provider(new RR0(trackingModule, trackingFactory));
        trackingEventListener2 = DoubleCheck.provider(new PR0(trackingModule, ParentComponent.V(parentComponent)));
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
        eventListenersBuilder.add(trackingEventListener2);
        eventListenersBuilder.add(adStateEventListener);
        eventListenersBuilder.addAll(contextEventListener);
        eventListenersBuilder.addAll(bindingEventListener);
        eventListenersBuilder.add(reportingEventListener);
        eventListenersBuilder.add(networkEventListener);
        adEventListeners = eventListenersBuilder.build();
        adEventEmitter = new KU0(adEventListeners);
        adapterLoader = new z91(adapterMap, au1.a(), adEventEmitter);
        mediationClientFactory = new va1(ParentComponent.context(parentComponent), ParentComponent.scheduledExecutor(parentComponent));
        mediationRequestFactory = new da1(eu1.a(), au1.a(), mediationClientFactory);
        mediationLoader = new ia1(au1.a(), mediationRequestFactory, schedulerProvider);
        rtbClientFactory = new sa1(ParentComponent.context(parentComponent), ParentComponent.scheduledExecutor(parentComponent));
        rtbTransport = new eb1(ParentComponent.context(parentComponent), ParentComponent.z0(parentComponent), ParentComponent.y0(parentComponent), KJ0.a(), networkConfig, au1.a(), NJ0.a());
        rtbRequestFactory = new U91(eu1.a(), au1.a(), rtbClientFactory, rtbTransport);
        rtbLoader = new pa1(adEventEmitter, rtbRequestFactory, schedulerProvider, adSettings, ParentComponent.m0(parentComponent), ParentComponent.K0(parentComponent), sdkInfoProvider, ParentComponent.context(parentComponent), au1.a());
        // This consumes most of what is built above, including adSettings from
        // initPrimaryComponents. It must stay below every binding it takes.
        adLoaderManager = DoubleCheck.provider(new GQ0(adLoadRequestFactory, adSettings, schedulerProvider, handlerRegistry, adLoadPipeline, requestObserverDispatcher, emptyInstance, networkLoader, adRequestHandler, au1.a(), adapterLoader, loaderSettingsProvider, mediationLoader, rtbLoader));
        contextListener2 = new i61(contextModule, contextHolder, au1.a());
        bindingListener2 = new vW0(contextBinding);
        requestInfoListener2 = new JQ0(requestInfoModule, requestInfoProvider);
        contextListener3 = new g61(contextModule, contextHolder, au1.a());
        bindingListener3 = new HW0(contextBinding);
        sharedEventSource = DoubleCheck.provider(pX0.a());
        sharedEventListener = new WY0(sharedEventSource);
        settingsListener = new tS0(settingsModule);
        requestInfoListener3 = new KQ0(requestInfoModule, requestInfoProvider);
        adRequestListener2 = DoubleCheck.provider(new O41(adRequestProvider, au1.a()));
        contextListener4 = new n61(contextModule, contextHolder, au1.a());
        bindingListener4 = new GW0(contextBinding);
        bindingListener5 = new MW0(contextBinding);
        requestInfoListener4 = new IQ0(requestInfoModule, requestInfoProvider);
        adRequestListener3 = DoubleCheck.provider(new M41(adRequestProvider, au1.a()));
        contextListener5 = new m61(contextModule, contextHolder, au1.a());
        bindingListener6 = new DW0(contextBinding);
        bindingListener7 = new QW0(contextBinding);
        bindingListener8 = new TW0(contextBinding);

        // This call must stay last. It reads requestInfoProvider, requestPayloadProvider and
        // adRequestTaskProvider, which are assigned only in the constructor body above. It also
        // reads adRequestProvider, adStateHolder and contextHolder from initPrimaryComponents.
        // Moving it earlier would pass null into those bindings.
        initSecondaryComponents(requestInfoModule, clientInfoModule, trackingModule, contextModule, contextBinding, settingsModule, loaderModule, rendererModule, null, requestOptionsModule, signalOptionsModule);
    }

    /**
     * This returns the final field, which is set before either init helper runs.
     */
    public static tW0 getContextBinding(AdServiceComponent component) {
        return component.contextBinding;
    }

    /**
     * Each call goes through reportingProvider.get() and casts the result to j71. This is the only
     * place in the class that uses au1.b() rather than au1.a().
     */
    public static zX0 getReportingClient(AdServiceComponent component) {
        return k71.a((j71) component.reportingProvider.get(), au1.b());
    }

    /**
     * This field is assigned in initSecondaryComponents, so it reads as null until construction
     * has finished. The same holds for every getter here that returns a non-final field.
     */
    public static Provider getBindingListenerDispatcher(AdServiceComponent component) {
        return component.bindingListenerDispatcher;
    }

    public static Provider getContextListenerDispatcher(AdServiceComponent component) {
        return component.contextListenerDispatcher;
    }

    public static Provider getContextListener3(AdServiceComponent component) {
        return component.contextListener3;
    }

    public static Provider getContextListener2(AdServiceComponent component) {
        return component.contextListener2;
    }

    public static Provider getContextListener6(AdServiceComponent component) {
        return component.contextListener6;
    }

    public static Provider getContextListener5(AdServiceComponent component) {
        return component.contextListener5;
    }

    public static Provider getContextListener4(AdServiceComponent component) {
        return component.contextListener4;
    }

    public static Provider getRequestInfoListener4(AdServiceComponent component) {
        return component.requestInfoListener4;
    }

    public static Provider getRequestInfoListener2(AdServiceComponent component) {
        return component.requestInfoListener2;
    }

    public static Provider getRequestInfoListener3(AdServiceComponent component) {
        return component.requestInfoListener3;
    }

    public static Provider getRequestInfoListener5(AdServiceComponent component) {
        return component.requestInfoListener5;
    }

    public static Provider getSdkInfoProvider(AdServiceComponent component) {
        return component.sdkInfoProvider;
    }

    public static Provider getFirstPartyDependencyProvider(AdServiceComponent component) {
        return component.firstPartyDependencyProvider;
    }

    public static Provider getSharedEventListener(AdServiceComponent component) {
        return component.sharedEventListener;
    }

    public static Provider getBindingListener2(AdServiceComponent component) {
        return component.bindingListener2;
    }

    public static Provider getBindingListener11(AdServiceComponent component) {
        return component.bindingListener11;
    }

    public static Provider getBindingListener13(AdServiceComponent component) {
        return component.bindingListener13;
    }

    public static Provider getRequestPayloadListener2(AdServiceComponent component) {
        return component.requestPayloadListener2;
    }

    public static Provider getBindingListener18(AdServiceComponent component) {
        return component.bindingListener18;
    }

    public static Provider getLoaderSettingsProvider(AdServiceComponent component) {
        return component.loaderSettingsProvider;
    }

    public static Provider getAdRequestListener3(AdServiceComponent component) {
        return component.adRequestListener3;
    }

    public static Provider getAdRequestListener2(AdServiceComponent component) {
        return component.adRequestListener2;
    }

    public static Provider getAdRequestListener4(AdServiceComponent component) {
        return component.adRequestListener4;
    }

    public static Provider getRendererFactory(AdServiceComponent component) {
        return component.rendererFactory;
    }

    public static Provider getAdStateListener2(AdServiceComponent component) {
        return component.adStateListener2;
    }

    public static Provider getBindingListener6(AdServiceComponent component) {
        return component.bindingListener6;
    }

    public static Provider getBindingListener15(AdServiceComponent component) {
        return component.bindingListener15;
    }

    public static Provider getBindingListener4(AdServiceComponent component) {
        return component.bindingListener4;
    }

    public static Provider getBindingListener3(AdServiceComponent component) {
        return component.bindingListener3;
    }

    public static Provider getBindingListener10(AdServiceComponent component) {
        return component.bindingListener10;
    }

    public static Provider getBindingListener5(AdServiceComponent component) {
        return component.bindingListener5;
    }

    public static Provider getBindingListener9(AdServiceComponent component) {
        return component.bindingListener9;
    }

    public static Provider getAdSettingsCache(AdServiceComponent component) {
        return component.adSettingsCache;
    }

    public static Provider getBindingListener7(AdServiceComponent component) {
        return component.bindingListener7;
    }

    public static Provider getAdRequestTaskListener2(AdServiceComponent component) {
        return component.adRequestTaskListener2;
    }

    public static Provider getBindingListener17(AdServiceComponent component) {
        return component.bindingListener17;
    }

    public static Provider getBindingListener8(AdServiceComponent component) {
        return component.bindingListener8;
    }

    public static Provider getSettingsListener(AdServiceComponent component) {
        return component.settingsListener;
    }

    public static Provider getAdSettings(AdServiceComponent component) {
        return component.adSettings;
    }

    public static Provider getBindingListener14(AdServiceComponent component) {
        return component.bindingListener14;
    }

    public static Provider getLoaderCoordinator(AdServiceComponent component) {
        return component.loaderCoordinator;
    }

    /**
     * This assigns the non-final listener and dispatcher fields that depend on providers built in
     * the constructor body. Each dispatcher is built only after its set's members have been
     * assigned.
     */
    public final void initSecondaryComponents(HQ0 requestInfoModule, at1 clientInfoModule, OR0 trackingModule, f61 contextModule, tW0 contextBinding, pS0 settingsModule, mf1 loaderModule, pg1 rendererModule, es1 extraModule, Gq1 requestOptionsModule, gq1 signalOptionsModule) {
        bindingListener9 = new PW0(contextBinding);
        requestInfoListener5 = DoubleCheck.provider(new LQ0(requestInfoModule, requestInfoProvider));
        requestPayloadListener2 = DoubleCheck.provider(new PQ0(requestPayloadProvider));
        adRequestListener4 = DoubleCheck.provider(new Q41(adRequestProvider, au1.a()));
        adStateListener2 = DoubleCheck.provider(new C51(adStateHolder, au1.a()));
        contextListener6 = new j61(contextModule, contextHolder, au1.a());
        bindingListener10 = new IW0(contextBinding);
        bindingListener11 = new wW0(contextBinding);
        adRequestTaskListener2 = DoubleCheck.provider(new ob1(adRequestTaskProvider, au1.a()));
        contextListener7 = new l61(contextModule, contextHolder, au1.a());
        bindingListener12 = new OW0(contextBinding);
        // There are no add entries and 2 addAll entries: contextListener7 and bindingListener12, both
        // built just above.
        ListBuilderImpl contextListenersBuilder = ListBuilder.builder(0, 2);
        contextListenersBuilder.addAll(contextListener7);
        contextListenersBuilder.addAll(bindingListener12);
        contextListenerSet = contextListenersBuilder.build();
        contextListenerDispatcher = DoubleCheck.provider(new TV0(contextListenerSet));
        bindingListener13 = new xW0(contextBinding);
        bindingListener14 = new VW0(contextBinding);
        bindingListener15 = new FW0(contextBinding);
        bindingListener16 = new KW0(contextBinding);
        // There are no add entries and 1 addAll entry. bindingListener16 must be assigned before this
        // builder runs.
        ListBuilderImpl bindingListenersBuilder = ListBuilder.builder(0, 1);
        bindingListenersBuilder.addAll(bindingListener16);
        bindingListenerSet = bindingListenersBuilder.build();
        bindingListenerDispatcher = DoubleCheck.provider(new IT0(bindingListenerSet));
        bindingListener17 = new SW0(contextBinding);
        bindingListener18 = new yW0(contextBinding);
    }

    /**
     * This returns adLoaderManager.get() cast to FQ0. The cast fails if the provider yields
     * another type.
     */
    @Override
    public final FQ0 a() {
        return (FQ0) adLoaderManager.get();
    }

    /**
     * This returns adSessionProvider.get() cast to LS0.
     */
    @Override
    public final LS0 b() {
        return (LS0) adSessionProvider.get();
    }

    /**
     * Each call creates a new ZK0 from the parent component and this component. The last argument
     * is always null.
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
     * This assigns the non-final fields the constructor body needs before its own final fields can
     * be built. It uses parentComponent, so the constructor must assign that field first.
     */
    public final void initPrimaryComponents(HQ0 requestInfoModule, at1 clientInfoModule, OR0 trackingModule, f61 contextModule, tW0 contextBinding, pS0 settingsModule, mf1 loaderModule, pg1 rendererModule, es1 extraModule, Gq1 requestOptionsModule, gq1 signalOptionsModule) {
        clientInfoProvider = DoubleCheck.provider(new dt1(ParentComponent.context(parentComponent), ParentComponent.r0(parentComponent)));
        clientInfoListener = new bt1(clientInfoModule, clientInfoProvider);
        adConfigFactory = new u81(ParentComponent.context(parentComponent));
        adConfigCache = DoubleCheck.provider(x81.a());

        adConfigProvider = DoubleCheck.provider(new L41(ParentComponent.context(parentComponent), adConfigFactory, ParentComponent.m0(parentComponent), YY0.a(), adConfigCache));

        requestOptions = InstanceFactory.createNullable(requestOptionsModule);
        adRequestProvider = DoubleCheck.provider(new c51(adConfigProvider, requestOptions));
        adRequestListener = DoubleCheck.provider(new N41(adRequestProvider, au1.a()));

        // The same object is stored in adSettings and also passed directly to s81, K51 and n71.
        // All of these bindings therefore share one instance.
        wS0 settingsFactory = new wS0(settingsModule);
        adSettings = settingsFactory;
        adSettingsCache = DoubleCheck.provider(new s81(settingsFactory));

        adStateProvider = DoubleCheck.provider(new K51(ParentComponent.context(parentComponent), ParentComponent.Z(parentComponent), ParentComponent.r0(parentComponent), settingsFactory, adSettingsCache, aZ0.a(), ParentComponent.M0(parentComponent)));
        adStateHolder = DoubleCheck.provider(new w51(adStateProvider, ParentComponent.Z(parentComponent)));
        adStateListener = DoubleCheck.provider(new B51(adStateHolder, au1.a()));

        contextHolder = DoubleCheck.provider(new t61(ParentComponent.a0(parentComponent), ParentComponent.N(parentComponent)));
        contextListener = new h61(contextModule, contextHolder, au1.a());
        bindingListener = new EW0(contextBinding);
        reportingProvider = DoubleCheck.provider(new n71(ParentComponent.Q0(parentComponent), settingsFactory, adSettingsCache));
        reportingListener = new m71(reportingProvider, au1.a());

        signalsProvider = DoubleCheck.provider(T41.a());
        rendererProvider = DoubleCheck.provider(V41.a());

        // This map is keyed by the Cu1 constants SIGNALS and RENDERER. The size 2 matches the two
        // entries.
        MapBuilderImpl taskTypeMapBuilder = MapBuilder.builder(2);
        taskTypeMapBuilder.put(Cu1.SIGNALS, signalsProvider);
        taskTypeMapBuilder.put(Cu1.RENDERER, rendererProvider);
        taskTypeMap = taskTypeMapBuilder.build();

        taskRunnerFactory = new s51(adConfigProvider, taskTypeMap);
        rendererSource = DoubleCheck.provider(new W41(au1.a(), taskRunnerFactory));

        // 2 add entries and no addAll entries.
        ListBuilderImpl defaultSourcesBuilder = ListBuilder.builder(2, 0);
        defaultSourcesBuilder.add(G51.a());
        defaultSourcesBuilder.add(I51.a());
        defaultSourceSet = defaultSourcesBuilder.build();
        // This reads adStateProvider, which is assigned above within this method, so the two
        // assignments keep this order.
        requestConfigProvider = DoubleCheck.provider(new V51(adStateProvider, defaultSourceSet, ParentComponent.I0(parentComponent)));
    }

    // The accessors AppComponent reaches through: a field of the name is returned; this component binds nothing for the rest, so each gives an empty provider.
    public static Provider accountProvider(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider adCacheListener(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider adCacheLoaderListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider adCacheStoreListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider adConfigListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider adCoordinatorProvider(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider adRequestListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider adSessionListener(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider adSessionProvider(AdServiceComponent component) { return component.adSessionProvider; }
    public static Provider adSettingsListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider adStateListener(AdServiceComponent component) { return component.adStateListener; }
    public static Provider adUnitListener(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider adapterListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider bridgeMethodListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider bridgeProvider(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider configEntry(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider connectionListener(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static ContextBinding contextBinding(AdServiceComponent component) { return new ContextBinding(); }
    public static Provider contextProvider(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider eventSourceListener(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider fileListener(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider formatterListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider networkClientListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider networkClientProviderListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider packageNameProvider(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider pingListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider rendererProvider(AdServiceComponent component) { return component.rendererProvider; }
    public static Provider rendererSourceListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider rendererTrackerListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider responseListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
    public static Provider responseWrapperListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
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
    public static Provider videoListeners(AdServiceComponent component) { return InstanceFactory.createNullable(null); }
}
