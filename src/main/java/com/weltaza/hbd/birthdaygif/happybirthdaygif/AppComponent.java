/*
 * Builds a graph of providers for an ad-serving layer in one constructor, then hands out the
 * objects those providers make through the overrides of ComponentBase. The caller passes in the
 * two outer components and the context and session holders; the component creates its request,
 * service, dispatch and source holders itself. Each provider is created after the providers it
 * takes as input. Groups of providers are collected into lists, and each list feeds one aggregate
 * factory. The getters and createSession only call get() on finished providers and cast the
 * result, so any of them may be called once construction has returned.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Context;

/**
 * Wires the providers of the component; single-instance providers are wrapped in {@link DoubleCheck}.
 */
public final class AppComponent extends ComponentBase {
    /**
     * The two outer components are queried through static accessors on their own classes, such as
     * ParentComponent.publisherProvider(parentComponent) and
     * AdServiceComponent.contextProvider(adServiceComponent), rather than through instance
     * methods. The same accessor is called again wherever its provider is needed.
     * adServiceComponent is also kept so that later methods can reach adCoordinatorProvider,
     * contextBinding, accountProvider and packageNameProvider.
     */
    public final ParentComponent parentComponent;
    public final AdServiceComponent adServiceComponent;
    /**
     * The request, service, dispatch and source holders are created here with no arguments, so
     * each AppComponent has its own. requestHolder is handed to request, requestBuilderSource and
     * adResponseSource, and those three all see that one holder.
     */
    public final RequestHolder requestHolder;
    public final ServiceHolder serviceHolder;
    /**
     * contextHolder and sessionHolder come from the caller and are stored unchanged. sessionHolder
     * is passed to many session-bound providers and is read again in createSession for the dialog
     * and the session id, so all of them work against the caller's single session.
     */
    public final ContextHolder contextHolder;
    public final SessionHolder sessionHolder;
    public final DispatchHolder dispatchHolder;
    public final SourceHolder sourceHolder;
    /**
     * Every field from here on is a Provider that the getters read with get() and cast. Each field
     * whose name ends in Listeners holds a list built with ListBuilder and is passed to exactly
     * one later constructor.
     */
    public final Provider contextBinder;
    public final Provider scheduler;
    public final Provider request;
    public final Provider webView;
    public final Provider contextAware;
    public final Provider cache;
    public final Provider storage;
    public final Provider network;
    public final Provider event;
    public final Provider requestProvider;
    public final Provider sessionSource;
    public final Provider sessionReader;
    public final Provider serviceSource;
    public final Provider eventsListeners;
    public final Provider events;
    public final Provider timeSource;
    public final Provider viewability;
    public final Provider clockSource;
    public final Provider uuidSource;
    public final Provider signalSource;
    public final Provider executorSource;
    public final Provider requestConfig;
    public final Provider adSession;
    public final Provider renderSource;
    public final Provider bridgeSource;
    public final Provider bridgeController;
    public final Provider topicsSource;
    public final Provider topicsController;
    public final Provider sessionController;
    public final Provider sessionHolderSource;
    public final Provider adIdSource;
    public final Provider adIdentifier;
    public final Provider adIdentifierListeners;
    public final Provider adRequestSource;
    public final Provider adRequestHandler;
    public final Provider adDispatcher;
    public final Provider adStorage;
    public final Provider eventSource;
    public final Provider eventSourceProvider;
    public final Provider eventFacade;
    public final Provider eventHandlerListeners;
    public final Provider eventHandler;
    public final Provider timeClock;
    public final Provider adSource;
    public final Provider adClickSource;
    public final Provider adView;
    public final Provider viewSource;
    public final Provider impressionSource;
    public final Provider trackerSource;
    public final Provider topicsSignalsListeners;
    public final Provider topicsSignals;
    public final Provider adLoadSource;
    public final Provider ppidSource;
    public final Provider consentSource;
    public final Provider consentStore;
    public final Provider bridgeSettingsListener;
    public final Provider settingsListeners;
    public final Provider settingsSource;
    public final Provider eventStoreSource;
    public final Provider responseSourceListeners;
    public final Provider responseSource;
    public final Provider responseHandler;
    public final Provider responseHolderSource;
    public final Provider networkSourceListeners;
    public final Provider networkSource;
    public final Provider networkClientSource;
    public final Provider networkClientListeners;
    public final Provider networkClient;
    public final Provider requestBuilderSource;
    public final Provider requestStore;
    public final Provider eventSourceAdapter;
    public final Provider contextSessionSource;
    public final Provider adStateListeners;
    public final Provider adStateCache;
    public final Provider timeoutSource;
    public final Provider adResponseSource;
    public final Provider adResponseHandler;
    public final Provider adStateHandler;
    public final Provider adCacheSource;
    public final Provider adCacheListeners;
    public final Provider adCacheProvider;
    public final Provider adCacheLoaderListeners;
    public final Provider adCacheLoader;
    public final Provider adCacheBuilder;
    public final Provider adCacheStore;
    public final Provider adCacheChainListeners;
    public final Provider adCacheChainSource;
    public final Provider adRendererSource;
    public final Provider adRendererCache;
    public final Provider adRendererTracker;
    public final Provider adRenderer;
    public final Provider adRendererCacheHolder;
    public final Provider adRendererListeners;
    public final Provider adRendererHandler;
    public final Provider adRendererSourceProvider;
    public final Provider adRendererSourceListeners;
    public final Provider rendererResult;
    public final Provider sessionCheck;
    public final Provider sessionAdapter;
    public final Provider secondSessionSource;
    public final Provider sessionListeners;
    public final Provider sessionHandler;
    public final Provider delegate;
    public final Provider topicsListener;
    public final Provider signalsTracker;
    public final Provider signalsInterceptors;
    public final Provider signalsHandler;
    public final Provider signalsResolver;
    public final Provider signalsCache;
    public final Provider signalsSourceBinding;
    public final Provider signalsSourceListeners;
    public final Provider signalsProvider;
    public final Provider loader;

    /**
     * The order of the statements follows the data flow. A blank final field cannot be read
     * through this before it is assigned, so each provider sits below every provider it receives.
     * For example, event needs webView, storage and network; those need cache and contextAware;
     * and those need contextBinder.
     */
    public AppComponent(ParentComponent parentComponent, AdServiceComponent adServiceComponent, ContextHolder contextHolder, SessionHolder sessionHolder, AppOptions appOptions) {
        this.parentComponent = parentComponent;
        this.adServiceComponent = adServiceComponent;
        this.requestHolder = new RequestHolder();
        this.serviceHolder = new ServiceHolder();
        this.contextHolder = contextHolder;
        this.sessionHolder = sessionHolder;
        this.dispatchHolder = new DispatchHolder();
        this.sourceHolder = new SourceHolder();
        // contextBinder, sessionSource, clockSource, uuidSource, renderSource and similar holder
        // wrappers are not passed to DoubleCheck.provide, while most factories built on top of
        // them are. Changing which providers are wrapped therefore changes which objects the graph
        // shares.
        this.contextBinder = new ContextBinder(contextHolder);
        this.scheduler = DoubleCheck.provide(new SchedulerFactory(AdServiceComponent.contextProvider(adServiceComponent), this.contextBinder, ParentComponent.schedulerOptions(parentComponent)));
        // request and requestBuilderSource are built from the same requestHolder and scheduler,
        // but each has its own DoubleCheck wrapper, so they are two distinct providers. request
        // goes into eventsListeners, while requestBuilderSource goes into adStateListeners.
        this.request = DoubleCheck.provide(new RequestFactory(this.requestHolder, this.scheduler));
        this.webView = DoubleCheck.provide(new WebViewFactory(ParentComponent.webViewProvider(parentComponent)));
        this.contextAware = DoubleCheck.provide(new ContextAwareFactory(this.contextBinder));
        // ClockHolder.create(), NetworkHolder.create(), SingletonFactory.create() and
        // ExecutorHolder.create() are called afresh at each site that needs them rather than kept
        // in fields.
        this.cache = DoubleCheck.provide(new CacheFactory(ParentComponent.configProvider(parentComponent), this.contextAware, ClockHolder.create()));
        this.storage = DoubleCheck.provide(new StorageFactory(ParentComponent.publisherProvider(parentComponent), this.cache));
        this.network = DoubleCheck.provide(new NetworkFactory(this.cache, this.webView, NetworkHolder.create()));
        // event feeds four DoubleCheck providers built with the same argument order (event,
        // SingletonFactory.create(), contextAware): requestProvider, adStorage, adStateHandler and
        // topicsListener. It is also passed to loader.
        this.event = DoubleCheck.provide(new EventFactory(this.webView, this.storage, ParentComponent.timerSourceProvider(parentComponent), this.network, ParentComponent.eventSettingsProvider(parentComponent)));
        this.requestProvider = DoubleCheck.provide(new RequestProviderFactory(this.event, SingletonFactory.create(), this.contextAware));
        // This is a three-step chain with no DoubleCheck at any step: sessionSource wraps
        // sessionHolder, sessionReader wraps sessionSource, and serviceSource combines
        // serviceHolder with sessionReader.
        this.sessionSource = new SessionSource(sessionHolder);
        this.sessionReader = new SessionReader(this.sessionSource);
        this.serviceSource = new ServiceSource(this.serviceHolder, this.sessionReader);
        // ListBuilderFactory.create takes two sizes. In every list in this constructor, the first
        // equals the number of addCollection calls and the second the number of add calls; here
        // that is 2 and 3. Adding or removing an entry means changing the matching size too.
        ListBuilder eventsBuilder = ListBuilderFactory.create(2, 3);
        eventsBuilder.add(AdServiceComponent.pingListeners(adServiceComponent));
        eventsBuilder.add(AdServiceComponent.responseListeners(adServiceComponent));
        eventsBuilder.addCollection(this.request);
        eventsBuilder.add(this.requestProvider);
        eventsBuilder.addCollection(this.serviceSource);
        this.eventsListeners = eventsBuilder.build();
        // events is shared. getCache and createSession read it, and sessionCheck is built on it,
        // so all three go through this one provider.
        this.events = DoubleCheck.provide(new EventsFactory(this.eventsListeners));
        // timeSource takes no inputs. It is given to viewability, adIdSource, adIdentifier,
        // ppidSource, networkClientSource, adResponseHandler and adRendererSource, each time
        // together with ParentComponent.timerSourceProvider. createSession also reads it directly.
        this.timeSource = DoubleCheck.provide(TimeSource.create());
        this.viewability = DoubleCheck.provide(new ViewabilityFactory(this.timeSource, ParentComponent.timerSourceProvider(parentComponent)));
        this.clockSource = new ClockSource(contextHolder);
        this.uuidSource = new UuidSource(contextHolder);
        this.signalSource = DoubleCheck.provide(new SignalSource(ParentComponent.publisherProvider(parentComponent)));
        this.executorSource = DoubleCheck.provide(ExecutorSource.create());
        // requestConfig takes seven inputs, including signalSource and executorSource built just
        // above. requestConfig and executorSource are both passed again to loader at the end of
        // the constructor.
        this.requestConfig = DoubleCheck.provide(new RequestConfigFactory(ParentComponent.publisherProvider(parentComponent), ParentComponent.interceptorProvider(parentComponent), this.signalSource, this.executorSource, SingletonFactory.create(), ParentComponent.timerProvider(parentComponent), ParentComponent.requestOptionsProvider(parentComponent)));
        this.adSession = DoubleCheck.provide(new AdSessionFactory(ParentComponent.requestSettingsProvider(parentComponent), ParentComponent.sessionPublisherProvider(parentComponent), this.contextBinder, this.uuidSource, this.requestConfig, AdServiceComponent.sessionSettings(adServiceComponent)));
        this.renderSource = new RenderSource(sessionHolder);
        // bridgeSource takes fifteen inputs drawn from both outer components and from this one, so
        // it has to come after adSession, renderSource, sessionSource, clockSource and
        // contextBinder. Six later providers are built as (bridgeSource,
        // SingletonFactory.create()) without DoubleCheck: bridgeController, adDispatcher,
        // bridgeSettingsListener, eventStoreSource, requestStore and adRendererCache.
        this.bridgeSource = DoubleCheck.provide(new BridgeSourceFactory(ParentComponent.publisherProvider(parentComponent), SingletonFactory.create(), ParentComponent.timerSourceProvider(parentComponent), ParentComponent.requestOptionsProvider(parentComponent), this.clockSource, this.contextBinder, AdServiceComponent.bridgeProvider(adServiceComponent), this.adSession, this.renderSource, this.sessionSource, ParentComponent.sessionOptionsProvider(parentComponent), AdServiceComponent.rendererProvider(adServiceComponent), ParentComponent.rendererOptionsProvider(parentComponent), AdServiceComponent.sessionSettings(adServiceComponent), AdServiceComponent.sessionFactoryProvider(adServiceComponent)));
        this.bridgeController = new BridgeController(this.bridgeSource, SingletonFactory.create());
        this.topicsSource = DoubleCheck.provide(new TopicsSourceFactory(this.contextBinder, ParentComponent.topicsProvider(parentComponent)));
        this.topicsController = new TopicsController(this.topicsSource, SingletonFactory.create());
        // sessionController feeds four DoubleCheck providers built as (sessionController,
        // SingletonFactory.create()): sessionHolderSource, adLoadSource, adCacheBuilder and
        // adRendererSourceProvider. They join the event-handler, settings, cache-chain and
        // renderer-source lists respectively.
        this.sessionController = DoubleCheck.provide(new SessionControllerFactory(ParentComponent.publisherProvider(parentComponent), ParentComponent.sessionControllerProvider(parentComponent), ParentComponent.eventOptionsProvider(parentComponent), this.clockSource, this.contextBinder, ParentComponent.requestSettingsProvider(parentComponent), ClockHolder.create()));
        this.sessionHolderSource = DoubleCheck.provide(new SessionHolderFactory(this.sessionController, SingletonFactory.create()));
        this.adIdSource = DoubleCheck.provide(new AdIdSourceFactory(this.timeSource, ParentComponent.timerSourceProvider(parentComponent)));
        this.adIdentifier = DoubleCheck.provide(new AdIdentifierFactory(this.timeSource, ParentComponent.timerSourceProvider(parentComponent)));
        // This list has the same shape as the ones for responseSource, networkSource,
        // networkClient and signalsProvider. Each has one add of an AdServiceComponent accessor's
        // result and one addCollection of a local provider, so each is sized (1, 1).
        ListBuilder adIdentifierBuilder = ListBuilderFactory.create(1, 1);
        adIdentifierBuilder.add(AdServiceComponent.storageListeners(adServiceComponent));
        adIdentifierBuilder.addCollection(this.adIdentifier);
        this.adIdentifierListeners = adIdentifierBuilder.build();
        // Unlike the other lists, adIdentifierListeners is combined with contextBinder. The
        // resulting adRequestSource is then wrapped in a plain AdRequestHandler before it joins
        // the event-handler list.
        this.adRequestSource = DoubleCheck.provide(new AdRequestSource(this.adIdentifierListeners, this.contextBinder));
        this.adRequestHandler = new AdRequestHandler(this.adRequestSource, SingletonFactory.create());
        this.adDispatcher = new AdDispatcher(this.bridgeSource, SingletonFactory.create());
        this.adStorage = DoubleCheck.provide(new AdStorageFactory(this.event, SingletonFactory.create(), this.contextAware));
        this.eventSource = DoubleCheck.provide(new EventSourceFactory(ParentComponent.publisherProvider(parentComponent), ParentComponent.configProvider(parentComponent), this.contextBinder, this.sessionSource, ParentComponent.eventOptionsProvider(parentComponent)));
        // eventSourceProvider takes eventSource as its last input. It is shared by eventFacade,
        // eventSourceAdapter and adCacheSource, each paired with sessionHolder, while
        // getEventSource returns eventSource itself.
        this.eventSourceProvider = DoubleCheck.provide(new EventSourceProviderFactory(ParentComponent.publisherProvider(parentComponent), this.sessionSource, this.contextBinder, ParentComponent.configProvider(parentComponent), ExecutorHolder.create(), this.eventSource));
        this.eventFacade = new EventFacade(sessionHolder, this.eventSourceProvider);
        // This list has seven addCollection and three add calls, hence (7, 3). The eventHandler
        // built from it is the first input of adSource. adClickSource, adCacheStore,
        // adRendererTracker, signalsTracker and createSession all read adSource, so they all
        // depend on this whole list.
        ListBuilder eventHandlerBuilder = ListBuilderFactory.create(7, 3);
        eventHandlerBuilder.addCollection(AdServiceComponent.uiHandlerListener(adServiceComponent));
        eventHandlerBuilder.addCollection(AdServiceComponent.eventSourceListener(adServiceComponent));
        eventHandlerBuilder.add(AdServiceComponent.bridgeMethodListeners(adServiceComponent));
        eventHandlerBuilder.add(AdServiceComponent.formatterListeners(adServiceComponent));
        eventHandlerBuilder.addCollection(this.sessionHolderSource);
        eventHandlerBuilder.addCollection(this.adIdSource);
        eventHandlerBuilder.addCollection(this.adRequestHandler);
        eventHandlerBuilder.addCollection(this.adDispatcher);
        eventHandlerBuilder.add(this.adStorage);
        eventHandlerBuilder.addCollection(this.eventFacade);
        this.eventHandlerListeners = eventHandlerBuilder.build();
        this.eventHandler = DoubleCheck.provide(new EventHandlerFactory(this.eventHandlerListeners));
        this.timeClock = new TimeClock(contextHolder);
        this.adSource = DoubleCheck.provide(new AdSourceFactory(this.eventHandler, this.contextBinder, ParentComponent.requestOptionsProvider(parentComponent), SingletonFactory.create(), this.timeClock));
        this.adClickSource = new AdClickSource(sessionHolder, this.adSource);
        // adView and viewSource are plain providers that only impressionSource takes.
        // impressionSource is read in turn by trackerSource and by createSession.
        this.adView = new AdViewFactory(sessionHolder, ParentComponent.publisherProvider(parentComponent), AdServiceComponent.adSessionProvider(adServiceComponent));
        this.viewSource = new ViewSource(sessionHolder);
        this.impressionSource = DoubleCheck.provide(new ImpressionSourceFactory(this.adView, ParentComponent.publisherProvider(parentComponent), ParentComponent.impressionOptionsProvider(parentComponent), this.viewSource, ExecutorHolder.create()));
        this.trackerSource = new TrackerSource(sessionHolder, this.impressionSource, SingletonFactory.create());
        // This list has six addCollection and three add calls, hence (6, 3). The topicsSignals
        // built from it is read by timeoutSource, loader, createSnapshot and createReport.
        ListBuilder topicsSignalsBuilder = ListBuilderFactory.create(6, 3);
        topicsSignalsBuilder.addCollection(AdServiceComponent.trackerListener(adServiceComponent));
        topicsSignalsBuilder.add(AdServiceComponent.trackerListeners(adServiceComponent));
        topicsSignalsBuilder.add(AdServiceComponent.adapterListeners(adServiceComponent));
        topicsSignalsBuilder.addCollection(AdServiceComponent.connectionListener(adServiceComponent));
        topicsSignalsBuilder.addCollection(this.viewability);
        topicsSignalsBuilder.addCollection(this.bridgeController);
        topicsSignalsBuilder.addCollection(this.topicsController);
        topicsSignalsBuilder.add(this.adClickSource);
        topicsSignalsBuilder.addCollection(this.trackerSource);
        this.topicsSignalsListeners = topicsSignalsBuilder.build();
        this.topicsSignals = DoubleCheck.provide(new TopicsSignalsFactory(this.topicsSignalsListeners));
        this.adLoadSource = DoubleCheck.provide(new AdLoadSourceFactory(this.sessionController, SingletonFactory.create()));
        this.ppidSource = DoubleCheck.provide(new PpidSourceFactory(this.timeSource, ParentComponent.timerSourceProvider(parentComponent)));
        this.consentSource = DoubleCheck.provide(new ConsentSourceFactory(ParentComponent.consentProvider(parentComponent), AdServiceComponent.adSessionProvider(adServiceComponent)));
        this.consentStore = DoubleCheck.provide(new ConsentStore(this.consentSource, SingletonFactory.create()));
        this.bridgeSettingsListener = new BridgeSettingsListener(this.bridgeSource, SingletonFactory.create());
        // The settingsSource built from this list is what getSettings returns. It is also the
        // first input of loader and the first value in createSnapshot and createReport.
        ListBuilder settingsBuilder = ListBuilderFactory.create(5, 3);
        settingsBuilder.addCollection(AdServiceComponent.signalsListener(adServiceComponent));
        settingsBuilder.addCollection(AdServiceComponent.fileListener(adServiceComponent));
        settingsBuilder.add(AdServiceComponent.rewardListeners(adServiceComponent));
        settingsBuilder.add(AdServiceComponent.videoListeners(adServiceComponent));
        settingsBuilder.addCollection(this.adLoadSource);
        settingsBuilder.addCollection(this.ppidSource);
        settingsBuilder.add(this.consentStore);
        settingsBuilder.addCollection(this.bridgeSettingsListener);
        this.settingsListeners = settingsBuilder.build();
        this.settingsSource = DoubleCheck.provide(new SettingsSourceFactory(this.settingsListeners));
        this.eventStoreSource = new EventStoreSourceProviderFactory(this.bridgeSource, SingletonFactory.create());
        ListBuilder responseSourceBuilder = ListBuilderFactory.create(1, 1);
        responseSourceBuilder.add(AdServiceComponent.networkClientListeners(adServiceComponent));
        responseSourceBuilder.addCollection(this.eventStoreSource);
        this.responseSourceListeners = responseSourceBuilder.build();
        this.responseSource = DoubleCheck.provide(new ResponseSourceFactory(this.responseSourceListeners));
        // responseHandler is wrapped in a plain ResponseHolderSourceFactory. That wrapper joins
        // networkSourceListeners, whose networkSource is what getPreferences returns.
        this.responseHandler = DoubleCheck.provide(new ResponseHandlerFactory(this.contextBinder, ParentComponent.sessionPublisherProvider(parentComponent)));
        this.responseHolderSource = new ResponseHolderSourceFactory(this.responseHandler, SingletonFactory.create());
        ListBuilder networkSourceBuilder = ListBuilderFactory.create(1, 1);
        networkSourceBuilder.add(AdServiceComponent.responseWrapperListeners(adServiceComponent));
        networkSourceBuilder.addCollection(this.responseHolderSource);
        this.networkSourceListeners = networkSourceBuilder.build();
        this.networkSource = DoubleCheck.provide(new NetworkSourceFactory(this.networkSourceListeners));
        this.networkClientSource = DoubleCheck.provide(new NetworkClientSourceFactory(this.timeSource, ParentComponent.timerSourceProvider(parentComponent)));
        ListBuilder networkClientBuilder = ListBuilderFactory.create(1, 1);
        networkClientBuilder.add(AdServiceComponent.networkClientProviderListeners(adServiceComponent));
        networkClientBuilder.addCollection(this.networkClientSource);
        this.networkClientListeners = networkClientBuilder.build();
        this.networkClient = DoubleCheck.provide(new NetworkClientFactory(this.networkClientListeners));
        this.requestBuilderSource = DoubleCheck.provide(new RequestBuilderSource(this.requestHolder, this.scheduler));
        this.requestStore = new RequestStore(this.bridgeSource, SingletonFactory.create());
        this.eventSourceAdapter = new EventSourceAdapter(sessionHolder, this.eventSourceProvider);
        this.contextSessionSource = new ContextSessionSource(sessionHolder, AdServiceComponent.contextProvider(adServiceComponent), ParentComponent.configProvider(parentComponent), this.contextBinder, AdServiceComponent.adSessionProvider(adServiceComponent));
        // This is the largest list, with eight addCollection and four add calls, hence (8, 4). Its
        // adStateCache is read by createSession, createSnapshot and createReport.
        ListBuilder adStateBuilder = ListBuilderFactory.create(8, 4);
        adStateBuilder.addCollection(AdServiceComponent.adStateListener(adServiceComponent));
        adStateBuilder.add(AdServiceComponent.rendererSourceListeners(adServiceComponent));
        adStateBuilder.addCollection(AdServiceComponent.adSessionListener(adServiceComponent));
        adStateBuilder.addCollection(AdServiceComponent.adUnitListener(adServiceComponent));
        adStateBuilder.add(AdServiceComponent.adConfigListeners(adServiceComponent));
        adStateBuilder.add(AdServiceComponent.adRequestListeners(adServiceComponent));
        adStateBuilder.add(AdServiceComponent.adSettingsListeners(adServiceComponent));
        adStateBuilder.addCollection(AdServiceComponent.adCacheListener(adServiceComponent));
        adStateBuilder.addCollection(this.requestBuilderSource);
        adStateBuilder.addCollection(this.requestStore);
        adStateBuilder.addCollection(this.eventSourceAdapter);
        adStateBuilder.addCollection(this.contextSessionSource);
        this.adStateListeners = adStateBuilder.build();
        this.adStateCache = DoubleCheck.provide(new AdStateCacheFactory(this.adStateListeners));
        // timeoutSource is built from topicsSignals, so it cannot move above that provider.
        // adResponseSource pairs it with requestHolder, and createSession reads it again as the
        // Timeout.
        this.timeoutSource = DoubleCheck.provide(new TimeoutSource(this.topicsSignals));
        this.adResponseSource = new AdResponseSource(this.requestHolder, this.timeoutSource);
        this.adResponseHandler = DoubleCheck.provide(new AdResponseHandler(this.timeSource, ParentComponent.timerSourceProvider(parentComponent)));
        this.adStateHandler = DoubleCheck.provide(new AdStateHandler(this.event, SingletonFactory.create(), this.contextAware));
        this.adCacheSource = new AdCacheSource(sessionHolder, this.eventSourceProvider);
        // adCacheProvider, built from this list, is shared by delegate, loader, getTokenStore,
        // createSnapshot and createReport. Every one of them casts it to TokenStore or passes it
        // on as is.
        ListBuilder adCacheBuilderList = ListBuilderFactory.create(3, 2);
        adCacheBuilderList.add(AdServiceComponent.adCacheStoreListeners(adServiceComponent));
        adCacheBuilderList.addCollection(this.adResponseSource);
        adCacheBuilderList.addCollection(this.adResponseHandler);
        adCacheBuilderList.add(this.adStateHandler);
        adCacheBuilderList.addCollection(this.adCacheSource);
        this.adCacheListeners = adCacheBuilderList.build();
        this.adCacheProvider = DoubleCheck.provide(new AdCacheProvider(this.adCacheListeners));
        // This list has a single add and no addCollection, hence (0, 1).
        ListBuilder adCacheLoaderBuilder = ListBuilderFactory.create(0, 1);
        adCacheLoaderBuilder.add(AdServiceComponent.adCacheLoaderListeners(adServiceComponent));
        this.adCacheLoaderListeners = adCacheLoaderBuilder.build();
        this.adCacheLoader = DoubleCheck.provide(new AdCacheLoader(this.adCacheLoaderListeners));
        this.adCacheBuilder = DoubleCheck.provide(new AdCacheBuilder(this.sessionController, SingletonFactory.create()));
        this.adCacheStore = new AdCacheStore(sessionHolder, this.adSource);
        // The cache chain pairs adCacheBuilder with adCacheStore. Its adCacheChainSource is read
        // only by createSnapshot and createReport, as the ChainResult.
        ListBuilder adCacheChainBuilder = ListBuilderFactory.create(1, 1);
        adCacheChainBuilder.addCollection(this.adCacheBuilder);
        adCacheChainBuilder.add(this.adCacheStore);
        this.adCacheChainListeners = adCacheChainBuilder.build();
        this.adCacheChainSource = DoubleCheck.provide(new AdCacheChainSource(this.adCacheChainListeners));
        this.adRendererSource = DoubleCheck.provide(new AdRendererSourceFactory(this.timeSource, ParentComponent.timerSourceProvider(parentComponent)));
        this.adRendererCache = new AdRendererCache(this.bridgeSource, SingletonFactory.create());
        this.adRendererTracker = new AdRendererTracker(sessionHolder, this.adSource);
        // adRenderer is built from publisherProvider and sessionSettings alone. It is read by
        // adRendererCacheHolder, secondSessionSource and createSession.
        this.adRenderer = DoubleCheck.provide(new AdRendererFactory(ParentComponent.publisherProvider(parentComponent), AdServiceComponent.sessionSettings(adServiceComponent)));
        this.adRendererCacheHolder = new AdRendererCacheHolder(sessionHolder, this.adRenderer);
        ListBuilder adRendererBuilder = ListBuilderFactory.create(3, 2);
        adRendererBuilder.add(AdServiceComponent.rendererTrackerListeners(adServiceComponent));
        adRendererBuilder.addCollection(this.adRendererSource);
        adRendererBuilder.addCollection(this.adRendererCache);
        adRendererBuilder.add(this.adRendererTracker);
        adRendererBuilder.addCollection(this.adRendererCacheHolder);
        this.adRendererListeners = adRendererBuilder.build();
        this.adRendererHandler = new AdRendererHandler(this.adRendererListeners);
        this.adRendererSourceProvider = DoubleCheck.provide(new AdRendererSourceProvider(this.sessionController, SingletonFactory.create()));
        ListBuilder adRendererSourceBuilder = ListBuilderFactory.create(1, 0);
        adRendererSourceBuilder.addCollection(this.adRendererSourceProvider);
        this.adRendererSourceListeners = adRendererSourceBuilder.build();
        // rendererResult combines the unwrapped adRendererHandler with the renderer-source list.
        // It is read by createSnapshot, createReport and createSession.
        this.rendererResult = DoubleCheck.provide(new AdRendererFinal(this.adRendererHandler, this.adRendererSourceListeners, SingletonFactory.create(), ParentComponent.requestOptionsProvider(parentComponent)));
        // sessionCheck is built on events, and sessionAdapter wraps it. sessionAdapter joins
        // secondSessionSource in sessionListeners, which feed sessionHandler, and sessionHandler
        // is paired with adCacheProvider to form delegate.
        this.sessionCheck = DoubleCheck.provide(new SessionCheck(this.events));
        this.sessionAdapter = new SessionAdapter(this.sessionCheck);
        this.secondSessionSource = new SessionSource2(sessionHolder, this.adRenderer);
        ListBuilder sessionBuilder = ListBuilderFactory.create(1, 1);
        sessionBuilder.add(this.sessionAdapter);
        sessionBuilder.addCollection(this.secondSessionSource);
        this.sessionListeners = sessionBuilder.build();
        this.sessionHandler = DoubleCheck.provide(new SessionHandler(this.sessionListeners));
        this.delegate = DoubleCheck.provide(new DelegateFactory(this.adCacheProvider, this.sessionHandler));
        this.topicsListener = DoubleCheck.provide(new TopicsListener(this.event, SingletonFactory.create(), this.contextAware));
        this.signalsTracker = new SignalsTracker(sessionHolder, this.adSource);
        // This list has three add calls and no addCollection, hence (0, 3). The result,
        // signalsInterceptors, goes only to signalsHandler.
        ListBuilder signalsBuilder = ListBuilderFactory.create(0, 3);
        signalsBuilder.add(AdServiceComponent.topicsInterceptors(adServiceComponent));
        signalsBuilder.add(this.topicsListener);
        signalsBuilder.add(this.signalsTracker);
        this.signalsInterceptors = signalsBuilder.build();
        this.signalsHandler = DoubleCheck.provide(new SignalsHandler(AdServiceComponent.contextProvider(adServiceComponent), this.signalsInterceptors, this.contextBinder));
        // signalsResolver uses sourceHolder, and signalsCache uses dispatchHolder together with
        // signalsResolver, so the resolver must be built first. signalsHandler, signalsResolver
        // and signalsCache are all passed to loader.
        this.signalsResolver = DoubleCheck.provide(new SignalsResolver(this.sourceHolder, AdServiceComponent.contextProvider(adServiceComponent), ParentComponent.configProvider(parentComponent), this.contextBinder, ParentComponent.appIdProvider(parentComponent)));
        this.signalsCache = DoubleCheck.provide(new SignalsCache(this.dispatchHolder, AdServiceComponent.contextProvider(adServiceComponent), this.signalsResolver));
        this.signalsSourceBinding = new SignalsSource(sessionHolder, ParentComponent.timerSourceProvider(parentComponent));
        ListBuilder signalsSourceBuilder = ListBuilderFactory.create(1, 1);
        signalsSourceBuilder.add(AdServiceComponent.signalsHolderListeners(adServiceComponent));
        signalsSourceBuilder.addCollection(this.signalsSourceBinding);
        this.signalsSourceListeners = signalsSourceBuilder.build();
        this.signalsProvider = DoubleCheck.provide(new SignalsProvider(this.signalsSourceListeners));
        // loader comes last because it takes eighteen inputs drawn from almost every part of the
        // graph. Moving it earlier would read fields that are not yet assigned.
        this.loader = DoubleCheck.provide(new LoaderFactory(this.settingsSource, this.topicsSignals, AdServiceComponent.signalsCacheProvider(adServiceComponent), this.adCacheProvider, AdServiceComponent.adCoordinatorProvider(adServiceComponent), ParentComponent.timerSourceProvider(parentComponent), this.signalsHandler, this.event, this.signalsCache, this.signalsResolver, ParentComponent.sessionOptionsProvider(parentComponent), this.signalsProvider, ParentComponent.requestSettingsProvider(parentComponent), ParentComponent.sessionPublisherProvider(parentComponent), ParentComponent.eventOptionsProvider(parentComponent), this.networkClient, this.requestConfig, this.executorSource));
    }

    @Override
    public final Settings getSettings() {
        // If the provider yields an object of another type, this cast throws ClassCastException at
        // runtime. The same holds for every getter below.
        return (Settings) this.settingsSource.get();
    }

    @Override
    public final EventHandler getEventHandler() {
        return (EventHandler) this.eventHandler.get();
    }

    @Override
    public final CacheStore getCache() {
        // This reads the events provider, the same one behind sessionCheck and behind the
        // cacheStore in createSession.
        return (CacheStore) this.events.get();
    }

    @Override
    public final PreferencesStore getPreferences() {
        // This returns networkSource, the provider built from networkSourceListeners.
        return (PreferencesStore) this.networkSource.get();
    }

    @Override
    public final Snapshot createSnapshot() {
        // This fetches ten values in a fixed order that matches the Snapshot constructor. Only the
        // AdCoordinator does not come from a field; it is fetched from AdServiceComponent on each
        // call.
        return new Snapshot((Settings) this.settingsSource.get(), (FeatureValues) this.networkClient.get(), (EventHandler) this.eventHandler.get(), (TopicsSignals) this.topicsSignals.get(), (AdStateCache) this.adStateCache.get(),
                (AdCoordinator) AdServiceComponent.adCoordinatorProvider(this.adServiceComponent).get(), (TokenStore) this.adCacheProvider.get(), (AdCacheLoadResult) this.adCacheLoader.get(), (ChainResult) this.adCacheChainSource.get(), (RendererResult) this.rendererResult.get());
    }

    @Override
    public final Report createReport() {
        // This passes the same ten values, in the same order as createSnapshot, to Report. Keep
        // both methods in step whenever the set of providers changes.
        return new Report(
            (Settings) this.settingsSource.get(),
            (FeatureValues) this.networkClient.get(),
            (EventHandler) this.eventHandler.get(),
            (TopicsSignals) this.topicsSignals.get(),
            (AdStateCache) this.adStateCache.get(),
            (AdCoordinator) AdServiceComponent.adCoordinatorProvider(this.adServiceComponent).get(),
            (TokenStore) this.adCacheProvider.get(),
            (AdCacheLoadResult) this.adCacheLoader.get(),
            (ChainResult) this.adCacheChainSource.get(),
            (RendererResult) this.rendererResult.get()
        );
    }

    @Override
    public final TokenStore getTokenStore() {
        // This is the same adCacheProvider that createSnapshot, createReport and delegate read.
        return (TokenStore) this.adCacheProvider.get();
    }

    @Override
    public final SessionComponent createSession() {
        // ClockSource.bind and ContextBinder.bind are static calls on contextHolder, not get() on
        // the clockSource and contextBinder fields.
        SessionClock clock = ClockSource.bind(this.contextHolder);
        ContextInfo contextInfo = ContextBinder.bind(this.contextHolder);
        CacheStore cacheStore = (CacheStore) this.events.get();
        AdStateCache stateCache = (AdStateCache) this.adStateCache.get();
        BindingResult bindingResult = AdServiceComponent.contextBinding(this.adServiceComponent).load();
        // contextHolder is bound a second time to build the ContextInfo that goes into
        // SessionInfo, separately from contextInfo above.
        ContextInfo sessionContextInfo = ContextBinder.bind(contextHolder);
        String version = contextHolder.getVersion();
        Account account = (Account) AdServiceComponent.accountProvider(this.adServiceComponent).get();
        LocaleInfo localeInfo = this.contextHolder.getLocaleInfo();
        String packageName = (String) AdServiceComponent.packageNameProvider(this.adServiceComponent).get();
        // SessionInfo gathers the bound context, the version and locale from contextHolder, and
        // the account and package name from AdServiceComponent.
        SessionInfo sessionInfo = new SessionInfo(sessionContextInfo, version, account, localeInfo, packageName);
        TimeValue timeValue = (TimeValue) this.timeSource.get();
        // builder(2) matches the two entries that follow: one add and one addProvider.
        ItemListBuilder configBuilder = ItemList.builder(2);
        configBuilder.add(BindingEntry.create(AdServiceComponent.contextBinding(this.adServiceComponent)));
        configBuilder.addProvider(AdServiceComponent.configEntry(this.adServiceComponent));
        ConfigHolder config = ConfigFactory.create(configBuilder.build());
        ResponseProvider responseProvider = (ResponseProvider) this.responseSource.get();
        SessionRequest sessionRequest = new SessionRequest(clock, contextInfo, cacheStore, stateCache, bindingResult, sessionInfo, timeValue, config, responseProvider);
        Context context = (Context) AdServiceComponent.contextProvider(this.adServiceComponent).get();
        DialogHolder dialogHolder = this.sessionHolder.getDialog();
        // builder(3) matches the three entries that follow. Each pairs sessionHolder with a
        // provider value: adSource, impressionSource and adRenderer.
        ItemListBuilder listenerBuilder = ItemList.builder(3);
        AdSource adSource = (AdSource) this.adSource.get();
        listenerBuilder.add(AdSourceEntry.create(this.sessionHolder, adSource));
        ImpressionSource impressionSource = (ImpressionSource) this.impressionSource.get();
        listenerBuilder.addProvider(ImpressionEntry.create(this.sessionHolder, impressionSource));
        AdRenderer adRenderer = (AdRenderer) this.adRenderer.get();
        listenerBuilder.addProvider(RendererEntry.create(this.sessionHolder, adRenderer));
        ItemList listeners = listenerBuilder.build();
        // The session id comes from sessionHolder. Timeout, TaskExecutor and RendererResult are
        // fetched only at this point, as the last arguments.
        return SessionComponentFactory.create(sessionRequest, context, dialogHolder, new SessionListeners(listeners), this.sessionHolder.getSessionId(), (Timeout) this.timeoutSource.get(), (TaskExecutor) ParentComponent.executorProvider(this.parentComponent).get(), (RendererResult) this.rendererResult.get(),
                ParentComponent.sessionSupport(this.parentComponent));
    }

    @Override
    public final Delegate getDelegate() {
        // delegate is the provider built from adCacheProvider and sessionHandler.
        return (Delegate) this.delegate.get();
    }

    @Override
    public final Loader getLoader() {
        // loader is the last provider the constructor builds and takes the most inputs.
        return (Loader) this.loader.get();
    }

    @Override
    public final EventSource getEventSource() {
        // This returns eventSource directly, not the eventSourceProvider built on top of it.
        return (EventSource) this.eventSource.get();
    }
}
