/*
 * Wires an object graph of Provider instances for ad requests: configuration and caches, signal
 * sources, request composition, renderer selection, network and parse task chains, and sets of
 * event listeners. Shared services come from ParentComponent through its static accessors, and the
 * rest come from the modules passed to the constructor. The constructor stores the parent and two
 * modules, lets initialize build a first group, then wires the remainder in dependency order, so
 * each provider must be assigned after every provider it takes. Static getters hand out single
 * providers, and the overridden methods resolve the request handler, the listener registry and the
 * component state.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

/**
 * Overrides zzb, a, zzg, zzh, zzf and b from O31 by reading providers or modules held here. Apart
 * from the first four fields, every field is a Provider, and the constructor calls get on none of
 * them, so building the component only wires the graph and creates none of the objects behind it.
 */
public final class AdComponent3 extends O31 {
	/**
	 * Set by a field initializer, which runs before the constructor body, so it is already
	 * non-null when componentProvider wraps it and whenever b passes it to rL0.
	 */
	public final AdComponent3 self = this;
	/**
	 * Every ParentComponent accessor call in this class takes this field as its argument, and b
	 * passes it whole to each new rL0.
	 */
	public final ParentComponent parentComponent;
	/**
	 * Kept after construction only for zzg, which hands it to wS0.b; the wiring itself reads the
	 * constructor parameter of the same name, which is the same object.
	 */
	public final pS0 requestModule;
	/**
	 * Kept for zzf and getListenerModule; the twenty-one listener providers built in the
	 * constructor take the constructor parameter, which is the same object.
	 */
	public final tW0 listenerModule;
	/**
	 * The non-final fields from here through loadHistoryProvider are exactly the ones initialize
	 * assigns. Java lets a final field be assigned only in a constructor or initializer, so a
	 * field moved into initialize must drop final.
	 */
	public Provider configurationProvider;
	public Provider configurationSourceProvider;
	public Provider componentStateProvider;
	public Provider configurationDetailsProvider;
	public Provider adCacheProvider;
	public Provider requestBuilderProvider;
	public Provider contextInfoProvider;
	public Provider configurationReaderProvider;
	public Provider sharedRegistryProvider;
	public Provider pipelineProvider;
	public Provider signalsStageProvider;
	public Provider rendererStageProvider;
	public Provider stageMapProvider;
	public Provider stageTrackerProvider;
	public Provider stageListenersProvider;
	/**
	 * Final because the constructor assigns it after initialize returns, which it must do since it
	 * wraps loadHistoryProvider.
	 */
	public final Provider loadHistoryListenerProvider;
	public Provider cacheListenerSetProvider;
	public Provider cacheMonitorProvider;
	public Provider cacheMonitorListenerProvider;
	public Provider eventReporterProvider;
	public Provider reporterListenersProvider;
	public final Provider lifecycleListenerSetProvider;
	public final Provider lifecycleDispatcherProvider;
	public Provider loadTrackerProvider;
	public Provider loadStoreProvider;
	public Provider loadStoreWrapperProvider;
	public Provider persistedLoadStoreProvider;
	public Provider loadHistoryProvider;
	public final Provider lifecycleMonitorProvider;
	public final Provider appMeasurementNpaSetterProvider;
	public final Provider inspectorServerDataSetterProvider;
	public final Provider primaryActionMapProvider;
	public final Provider requestInfoProvider;
	public final Provider cookieSetterProvider;
	public final Provider renderInBrowserSetterProvider;
	public final Provider contentUrlOptedOutSettingProvider;
	public final Provider contentVerticalOptedOutSettingProvider;
	public final Provider appMeasurementConsentConfigSetterProvider;
	public final Provider inspectorGestureSetterProvider;
	public final Provider testModeSetterProvider;
	public final Provider privacyPreservingApiConsentSetterProvider;
	public final Provider topicsApiClientProvider;
	public final Provider topicsApiInvokerProvider;
	public final Provider secondaryActionMapProvider;
	public final Provider actionHandlerProvider;
	public final Provider rendererSettingsProvider;
	public final Provider requestParametersProvider;
	public final Provider mediationRendererProvider;
	public final Provider trackingStoreProvider;
	public final Provider trackingListenerProvider;
	public final Provider signalModuleInstanceProvider;
	public final Provider stageRunnerProvider;
	public final Provider stageRunnerListenerProvider;
	public final Provider cacheEvictorProvider;
	public final Provider cacheEvictorListenerProvider;
	public final Provider loadedReporterListenersProvider;
	public final Provider moduleAdListenersProvider;
	public final Provider debugStateProvider;
	public final Provider debugStateListenerProvider;
	public final Provider requestInfoReaderProvider;
	public final Provider requestInfoStoreProvider;
	public final Provider requestLifecycleProvider;
	public final Provider deviceSignalSourceProvider;
	public final Provider timedDeviceSignalProvider;
	public final Provider configurationSetProvider;
	public final Provider configurationSignalSourceProvider;
	public final Provider timedConfigurationSignalProvider;
	public final Provider networkSignalSourceProvider;
	public final Provider timedNetworkSignalProvider;
	public final Provider requestSignalSourceProvider;
	public final Provider timedRequestSignalProvider;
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
	public final Provider extraSignalModuleInstanceProvider;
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
	public final Provider serverConfigLoaderProvider;
	public final Provider serverConfigProvider;
	public final Provider requestServerConfigProvider;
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
	public final Provider networkMonitorProvider;
	public final Provider networkStateSignalProvider;
	public final Provider registrySignalProvider;
	public final Provider packageStateSignalProvider;
	public final Provider audioStateSignalProvider;
	public final Provider contextSignalProvider;
	public final Provider topicsSignalProvider;
	public final Provider signalSourcesProvider;
	public final Provider signalCollectorProvider;
	public final Provider serverResponseCacheProvider;
	public final Provider serverResponseListenersProvider;
	public final Provider responseListenerSetProvider;
	public final Provider responseDispatcherProvider;
	public final Provider requestComposerProvider;
	public final Provider loadRequestFactoryProvider;
	public final Provider loadRequestCacheProvider;
	public final Provider loadRequestListenerProvider;
	public final Provider adListenerSetProvider;
	public final Provider adListenerRegistryProvider;
	public final Provider requestFormatProvider;
	public final Provider statusTrackerProvider;
	public final Provider requestMonitorProvider;
	public final Provider componentProvider;
	public final Provider loaderHelperProvider;
	public final Provider urlBuilderProvider;
	public final Provider firstPartyLoaderProvider;
	public final Provider firstPartyRendererProvider;
	public final Provider renderConfigProvider;
	public final Provider renderListenerProvider;
	public final Provider recursiveRendererProvider;
	public final Provider thirdPartyAdapterProvider;
	public final Provider thirdPartyMediationRendererProvider;
	public final Provider thirdPartyFallbackAdapterProvider;
	public final Provider thirdPartyFallbackRendererProvider;
	public final Provider thirdPartyRendererProvider;
	public final Provider rtbAdapterProvider;
	public final Provider rtbNetworkAdapterProvider;
	public final Provider rtbRewardedRendererProvider;
	public final Provider rendererMapProvider;
	public final Provider rendererSelectorProvider;
	public final Provider renderTimeoutProvider;
	public final Provider renderPipelineProvider;
	public final Provider serverConfigListenerProvider;
	public final Provider stageRunnerEventProvider;
	public final Provider requestListenerSetProvider;
	public final Provider requestListenerDispatcherProvider;
	public final Provider absentInstanceProvider;
	public final Provider networkClientProvider;
	public final Provider responseParserProvider;
	public final Provider httpRequestProvider;
	public final Provider adRequestSenderProvider;
	public final Provider requestInfoTaskProvider;
	public final Provider requestTaskChainProvider;
	public final Provider networkTaskProvider;
	public final Provider taskMapProvider;
	public final Provider serverConfigEventProvider;
	public final Provider stageRunnerCompletionProvider;
	public final Provider eventStoreProvider;
	public final Provider eventStoreListenerProvider;
	public final Provider eventReportListenerProvider;
	public final Provider cacheEvictorEventProvider;
	public final Provider failureReporterListenersProvider;
	public final Provider moduleFailureListenersProvider;
	public final Provider debugStateEventProvider;
	public final Provider networkEventLoggerProvider;
	public final Provider networkEventListenerProvider;
	public final Provider failureListenerSetProvider;
	public final Provider failureDispatcherProvider;
	public final Provider networkTaskRunnerProvider;
	public final Provider fetchTaskProvider;
	public final Provider fetchTaskChainProvider;
	public final Provider fetchRunnerProvider;
	public final Provider parseTaskProvider;
	public final Provider responseHandlerProvider;
	public final Provider parseTaskChainProvider;
	public final Provider responseProcessorProvider;
	public final Provider requestHandlerProvider;
	public final Provider clickReporterListenersProvider;
	public final Provider clickListenersProvider;
	public final Provider clickServerConfigListenerProvider;
	public final Provider impressionReporterListenersProvider;
	public final Provider impressionListenersProvider;
	public final Provider impressionTrackerProvider;
	public final Provider impressionTrackerListenerProvider;
	public final Provider requestImpressionListenerProvider;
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
	public Provider appEventListenersProvider;
	public Provider loadServerConfigListenerProvider;
	public Provider serverResponseCacheListenerProvider;
	public Provider stageRunnerLoadListenerProvider;
	public Provider cacheEvictorLoadListenerProvider;
	public Provider loadReporterListenersProvider;
	public Provider loadListenersProvider;
	public Provider adMetadataListenersProvider;
	public Provider loadRequestCacheListenerProvider;
	public Provider shownReporterListenersProvider;
	public Provider shownListenersProvider;
	public Provider shownListenerSetProvider;
	public Provider shownDispatcherProvider;
	public Provider mutedListenersProvider;
	public Provider pausedListenersProvider;
	public Provider playbackListenersProvider;
	public Provider completionListenersProvider;
	public Provider completionListenerSetProvider;
	public Provider completionDispatcherProvider;
	public Provider unmuteListenersProvider;
	public Provider visibilityListenersProvider;

	// Builds the providers that the rest of the constructor's graph depends on.
	public final void initialize(final HQ0 serverConfigModule, final at1 trackingModule, final OR0 eventStoreModule, final f61 reporterModule, final tW0 listenerModule, final pS0 requestModule, final mf1 mediationModule, final es1 statusModule, final Gq1 signalModule, final gq1 extraSignalModule) {
		// One wS0 built from requestModule serves as configurationProvider and as a direct
		// argument to five providers in this method, so they all read the same configuration
		// object.
		final wS0 configuration = new wS0(requestModule);
		this.configurationProvider = configuration;
		// configurationSourceProvider later becomes the only entry of configurationSetProvider and
		// is also read by the ad unit, network state and package state signals.
		this.configurationSourceProvider = new S31(configuration);
		// Reads this.parentComponent, which the constructor assigns before calling initialize.
		// Moving that assignment below the call would pass null here and in every ParentComponent
		// call that follows.
		this.componentStateProvider = DoubleCheck.provider(new gv1(ParentComponent.K0(this.parentComponent)));
		// DoubleCheck.provider caches the first result of get, so this provider yields one object
		// per component. adCacheProvider uses it here, and requestParametersProvider,
		// debugStateProvider, serverResponseCacheProvider and registrySignalProvider use it later.
		this.configurationDetailsProvider = DoubleCheck.provider(new s81(configuration));
		// Seven inputs, two of them the providers just above, so it must follow them. The one
		// cached cache is later shared by the request builder, cache monitor, cache evictor, two
		// signal providers, the first-party renderer and the render pipeline.
		this.adCacheProvider = DoubleCheck.provider(new K51(ParentComponent.context(this.parentComponent), ParentComponent.Z(this.parentComponent), ParentComponent.r0(this.parentComponent), configuration, this.configurationDetailsProvider, this.configurationSourceProvider, ParentComponent.M0(this.parentComponent)));
		// Not wrapped in DoubleCheck, and its only consumer is requestHandlerProvider near the end
		// of the constructor.
		this.requestBuilderProvider = new P81(ParentComponent.N(this.parentComponent), ParentComponent.context(this.parentComponent), ParentComponent.m0(this.parentComponent), configuration, au1.a(), this.configurationSourceProvider, this.componentStateProvider, this.adCacheProvider);
		// contextInfoProvider feeds pipelineProvider here and requestComposerProvider later.
		this.contextInfoProvider = new u81(ParentComponent.context(this.parentComponent));
		this.configurationReaderProvider = new R31(configuration);
		// Cached so that pipelineProvider, registrySignalProvider and requestComposerProvider all
		// receive one shared instance.
		this.sharedRegistryProvider = DoubleCheck.provider(x81.a());
		// The cached pipeline needs contextInfoProvider and configurationReaderProvider, so both
		// stay above it. It is shared by stageTrackerProvider, stageRunnerProvider and
		// firstPartyLoaderProvider.
		this.pipelineProvider = DoubleCheck.provider(new L41(ParentComponent.context(this.parentComponent), this.contextInfoProvider, ParentComponent.m0(this.parentComponent), this.configurationReaderProvider, this.sharedRegistryProvider));
		this.signalsStageProvider = DoubleCheck.provider(T41.a());
		this.rendererStageProvider = DoubleCheck.provider(V41.a());
		// The size 2 passed to MapBuilder.builder matches the two put calls, keyed by
		// TaskType.SIGNALS and TaskType.RENDERER. The values are the cached results of T41.a() and
		// V41.a().
		this.stageMapProvider = MapBuilder.builder(2).put(TaskType.SIGNALS, this.signalsStageProvider).put(TaskType.RENDERER, this.rendererStageProvider).build();
		// Joins the shared pipeline with the stage map, and is read only by
		// stageListenersProvider.
		this.stageTrackerProvider = new s51(this.pipelineProvider, this.stageMapProvider);
		// Later enters the lifecycle set through addAll, so it counts toward that builder's second
		// number.
		this.stageListenersProvider = DoubleCheck.provider(new W41(au1.a(), this.stageTrackerProvider));
		// The two counts passed to ListBuilder.builder match the calls that follow. The first is the
		// number of .add calls and the second the number of .addAll calls; here 2 and 0. Every set in this class
		// keeps that rule, so update both counts when adding or removing an entry.
		this.cacheListenerSetProvider = ListBuilder.builder(2, 0).add(G51.a()).add(I51.a()).build();
		// The monitor reads the shared adCacheProvider and the two-entry set above.
		// cacheMonitorListenerProvider wraps it for the lifecycle set the constructor builds.
		this.cacheMonitorProvider = DoubleCheck.provider(new V51(this.adCacheProvider, this.cacheListenerSetProvider, ParentComponent.I0(this.parentComponent)));
		this.cacheMonitorListenerProvider = DoubleCheck.provider(new E51(this.cacheMonitorProvider, au1.a()));
		// This one cached reporter is shared by all nine reporterModule providers: r61 here, and
		// h61, k61, i61, g61, n61, m61, j61 and l61 in the constructor. Each is built as
		// reporterModule, eventReporterProvider, au1.a().
		this.eventReporterProvider = DoubleCheck.provider(new t61(ParentComponent.a0(this.parentComponent), ParentComponent.N(this.parentComponent)));
		// Enters the lifecycle set with addAll rather than add.
		this.reporterListenersProvider = new r61(reporterModule, this.eventReporterProvider, au1.a());
		// The load chain runs from loadStoreProvider to loadStoreWrapperProvider to
		// persistedLoadStoreProvider, and loadHistoryProvider joins that with the cached tracker.
		// loadRequestFactoryProvider reuses the tracker and the wrapper, and networkTaskProvider
		// also reuses the tracker.
		this.loadTrackerProvider = DoubleCheck.provider(Ab1.a());
		this.loadStoreProvider = new rb1(ParentComponent.context(this.parentComponent));
		// Adds ParentComponent.B0 around the store; the wrapper, not the bare store, is what later
		// providers take.
		this.loadStoreWrapperProvider = new vb1(this.loadStoreProvider, ParentComponent.B0(this.parentComponent));
		this.persistedLoadStoreProvider = new Db1(this.loadStoreWrapperProvider, ParentComponent.I(this.parentComponent));
		this.loadHistoryProvider = new Nb1(this.loadTrackerProvider, this.persistedLoadStoreProvider);
	}

	public AdComponent3(final ParentComponent parentComponent, final HQ0 serverConfigModule, final at1 trackingModule, final OR0 eventStoreModule, final f61 reporterModule, final tW0 listenerModule, final pS0 requestModule, final mf1 mediationModule, final es1 statusModule, final Gq1 signalModule, final gq1 extraSignalModule, final uL0 tag) {
		this.parentComponent = parentComponent;
		this.requestModule = requestModule;
		this.listenerModule = listenerModule;
		// Every field initialize assigns is read by the lines below, so this call must stay ahead
		// of them. It receives the constructor parameters, not the fields just set.
		this.initialize(serverConfigModule, trackingModule, eventStoreModule, reporterModule, listenerModule, requestModule, mediationModule, null, signalModule, extraSignalModule);
		// Reads loadHistoryProvider from initialize, then becomes the last add entry of the
		// lifecycle set.
		this.loadHistoryListenerProvider = DoubleCheck.provider(new pb1(this.loadHistoryProvider, au1.a()));
		// Four entries: two .add and two .addAll, matching ListBuilder.builder(2, 2).
		this.lifecycleListenerSetProvider = ListBuilder.builder(2, 2).addAll(this.stageListenersProvider).add(this.cacheMonitorListenerProvider).addAll(this.reporterListenersProvider).add(this.loadHistoryListenerProvider).build();
		// The dispatcher receives the whole four-entry lifecycle set in the order listed above.
		this.lifecycleDispatcherProvider = new Lu1(this.lifecycleListenerSetProvider);
		// One cached monitor over the dispatcher and the parent's scheduled executor. The request
		// lifecycle, request composer, both Zf1 renderers, the RTB renderer, render pipeline,
		// fetch runner, response processor and request handler all share it.
		this.lifecycleMonitorProvider = DoubleCheck.provider(new Ku1(au1.a(), ParentComponent.scheduledExecutor(this.parentComponent), this.lifecycleDispatcherProvider));
		this.appMeasurementNpaSetterProvider = new VM0(ParentComponent.O(this.parentComponent));
		this.inspectorServerDataSetterProvider = new IM0(ParentComponent.Q0(this.parentComponent));
		// A two-name map that, with the nine-name map below, forms the only input of
		// actionHandlerProvider. The size 2 matches its two put calls.
		this.primaryActionMapProvider = MapBuilder.builder(2).put("setAppMeasurementNPA", this.appMeasurementNpaSetterProvider).put("setInspectorServerData", this.inspectorServerDataSetterProvider).build();
		// Cached request info built from requestModule and the context. Many providers below read
		// it, from cookieSetterProvider and several signal sources to the renderers and adapters.
		this.requestInfoProvider = DoubleCheck.provider(new rS0(requestModule, ParentComponent.context(this.parentComponent)));
		// The cookie setter reads request info, so it must follow requestInfoProvider.
		this.cookieSetterProvider = new XM0(this.requestInfoProvider);
		this.renderInBrowserSetterProvider = new PM0(ParentComponent.d0(this.parentComponent));
		// Wrapped in DoubleCheck while its neighbour contentVerticalOptedOutSettingProvider is
		// not, so only this setting yields the same object on every get. Both read
		// ParentComponent.I.
		this.contentUrlOptedOutSettingProvider = DoubleCheck.provider(new zM0(ParentComponent.I(this.parentComponent)));
		this.contentVerticalOptedOutSettingProvider = new BM0(ParentComponent.I(this.parentComponent));
		this.appMeasurementConsentConfigSetterProvider = new NM0(ParentComponent.context(this.parentComponent));
		this.inspectorGestureSetterProvider = new DM0(ParentComponent.Q0(this.parentComponent));
		this.testModeSetterProvider = new ZM0(ParentComponent.Q0(this.parentComponent));
		// SingleCheck.provider also caches its first result but without locking, so under
		// concurrent first calls the value from LM0.a() may be created more than once.
		this.privacyPreservingApiConsentSetterProvider = SingleCheck.provider(LM0.a());
		this.topicsApiClientProvider = new Vc1(ParentComponent.context(this.parentComponent));
		// topicsApiClientProvider is shared by this invoker and by topicsSignalProvider further
		// down, so it has to be assigned before both.
		this.topicsApiInvokerProvider = new GM0(this.topicsApiClientProvider);
		// The size argument 9 equals the number of .put entries. Keep the two in step when adding a
		// name.
		this.secondaryActionMapProvider = MapBuilder.builder(9).put("setCookie", this.cookieSetterProvider).put("setRenderInBrowser", this.renderInBrowserSetterProvider).put("contentUrlOptedOutSetting", this.contentUrlOptedOutSettingProvider).put("contentVerticalOptedOutSetting", this.contentVerticalOptedOutSettingProvider).put("setAppMeasurementConsentConfig", this.appMeasurementConsentConfigSetterProvider).put("setInspectorGesture", this.inspectorGestureSetterProvider).put("setTestMode", this.testModeSetterProvider).put("setPrivacyPreservingApiConsent", this.privacyPreservingApiConsentSetterProvider).put("invokeGetTopicsApiWithRecordObservation", this.topicsApiInvokerProvider).build();
		// The two maps go in as primary then secondary; neither map has another consumer.
		this.actionHandlerProvider = new vM0(this.primaryActionMapProvider, this.secondaryActionMapProvider);
		this.rendererSettingsProvider = new gf1(ParentComponent.u0(this.parentComponent), ParentComponent.T(this.parentComponent), ParentComponent.Y(this.parentComponent));
		this.requestParametersProvider = DoubleCheck.provider(new qS0(requestModule, this.configurationDetailsProvider));
		// The cached mediation renderer needs rendererSettingsProvider and
		// requestParametersProvider above it. The request monitor, recursive renderer, render
		// timeout and render pipeline all read it.
		this.mediationRendererProvider = DoubleCheck.provider(new nf1(mediationModule, ParentComponent.I0(this.parentComponent), this.rendererSettingsProvider, this.requestParametersProvider, ParentComponent.s0(this.parentComponent)));
		// The cached tracking store feeds trackingListenerProvider, the first entry of the ad
		// listener set, and serverConfigSignalProvider.
		this.trackingStoreProvider = DoubleCheck.provider(new dt1(ParentComponent.context(this.parentComponent), ParentComponent.r0(this.parentComponent)));
		this.trackingListenerProvider = new bt1(trackingModule, this.trackingStoreProvider);
		// createNullable accepts a null signalModule, and consumers then get null from get.
		// stageRunnerProvider and moduleInstanceSignalProvider read this same provider.
		this.signalModuleInstanceProvider = InstanceFactory.createNullable(signalModule);
		// One cached stage runner is wrapped by six providers: N41 here, and P41, R41, O41, M41
		// and Q41 further down. Each takes the runner plus au1.a().
		this.stageRunnerProvider = DoubleCheck.provider(new c51(this.pipelineProvider, this.signalModuleInstanceProvider));
		this.stageRunnerListenerProvider = DoubleCheck.provider(new N41(this.stageRunnerProvider, au1.a()));
		// The evictor shares the cached adCacheProvider with the cache monitor. B51 here and A51
		// and C51 later wrap it for the ad listener set, the failure set and the load listeners.
		this.cacheEvictorProvider = DoubleCheck.provider(new w51(this.adCacheProvider, ParentComponent.Z(this.parentComponent)));
		this.cacheEvictorListenerProvider = DoubleCheck.provider(new B51(this.cacheEvictorProvider, au1.a()));
		// This and moduleAdListenersProvider enter the ad listener set with addAll, giving the 2
		// in ListBuilder.builder(5, 2).
		this.loadedReporterListenersProvider = new h61(reporterModule, this.eventReporterProvider, au1.a());
		this.moduleAdListenersProvider = new EW0(listenerModule);
		// Cached debug state. m71 wraps it for the ad listener set, l71 for the failure set, and
		// buildDebugState reads it with get.
		this.debugStateProvider = DoubleCheck.provider(new n71(ParentComponent.Q0(this.parentComponent), this.configurationProvider, this.configurationDetailsProvider));
		this.debugStateListenerProvider = new m71(this.debugStateProvider, au1.a());
		this.requestInfoReaderProvider = new r81(this.requestInfoProvider);
		// The store needs both the request info and the reader built from it. The reader and the
		// store are later passed together to requestInfoSignalProvider and
		// requestComposerProvider.
		this.requestInfoStoreProvider = DoubleCheck.provider(new t81(this.requestInfoProvider, this.requestInfoReaderProvider));
		// Needs the lifecycle monitor and request info above it, and is consumed by
		// requestComposerProvider.
		this.requestLifecycleProvider = DoubleCheck.provider(new p81(this.lifecycleMonitorProvider, this.requestInfoProvider));
		// From here, most signal sources are paired with a timed wrapper that takes the source
		// plus ParentComponent.scheduledExecutor. Each wrapper must follow its source.
		this.deviceSignalSourceProvider = new ni1(ParentComponent.R(this.parentComponent), this.configurationProvider, ParentComponent.context(this.parentComponent), ParentComponent.G0(this.parentComponent));
		this.timedDeviceSignalProvider = new Nj1(this.deviceSignalSourceProvider, ParentComponent.scheduledExecutor(this.parentComponent));
		// A one-entry set (one .add, zero .addAll). It is read by both configurationSignalSourceProvider
		// and configurationSetSignalProvider.
		this.configurationSetProvider = ListBuilder.builder(1, 0).add(this.configurationSourceProvider).build();
		this.configurationSignalSourceProvider = new xl1(au1.a(), ParentComponent.context(this.parentComponent), this.configurationSetProvider);
		this.timedConfigurationSignalProvider = new jk1(this.configurationSignalSourceProvider, ParentComponent.scheduledExecutor(this.parentComponent));
		// Reads ParentComponent.t0, which networkMonitorProvider, networkStateSignalProvider and
		// rtbNetworkAdapterProvider also read.
		this.networkSignalSourceProvider = new Ai1(au1.a(), ParentComponent.t0(this.parentComponent), ParentComponent.L(this.parentComponent), ParentComponent.M(this.parentComponent));
		this.timedNetworkSignalProvider = new Oj1(this.networkSignalSourceProvider, ParentComponent.scheduledExecutor(this.parentComponent));
		// Reads the cached requestInfoProvider, which must already be assigned here.
		this.requestSignalSourceProvider = new yk1(this.requestInfoProvider, au1.a());
		this.timedRequestSignalProvider = new Yj1(this.requestSignalSourceProvider, ParentComponent.scheduledExecutor(this.parentComponent));
		this.contextSignalSourceProvider = new uk1(ParentComponent.context(this.parentComponent), au1.a());
		this.timedContextSignalProvider = new Xj1(this.contextSignalSourceProvider, ParentComponent.scheduledExecutor(this.parentComponent));
		this.appSignalSourceProvider = new gj1(au1.a(), ParentComponent.context(this.parentComponent));
		this.timedAppSignalProvider = new Sj1(this.appSignalSourceProvider, ParentComponent.scheduledExecutor(this.parentComponent));
		this.packageSignalSourceProvider = new pm1(au1.a(), ParentComponent.context(this.parentComponent), ParentComponent.m0(this.parentComponent), ParentComponent.O0(this.parentComponent));
		this.timedPackageSignalProvider = new mk1(this.packageSignalSourceProvider, ParentComponent.scheduledExecutor(this.parentComponent));
		// No separate source here. The wrapper takes ParentComponent.R directly;
		// timedAudioSignalProvider below does the same with ParentComponent.P.
		this.timedDeviceStateSignalProvider = new ok1(ParentComponent.R(this.parentComponent), ParentComponent.scheduledExecutor(this.parentComponent));
		this.screenSignalSourceProvider = new Sm1(au1.a(), ParentComponent.context(this.parentComponent));
		this.timedScreenSignalProvider = new pk1(this.screenSignalSourceProvider, ParentComponent.scheduledExecutor(this.parentComponent));
		this.timedAudioSignalProvider = new Tj1(ParentComponent.P(this.parentComponent), ParentComponent.scheduledExecutor(this.parentComponent));
		// Takes au1.a() alone, as the time-zone and build sources below do.
		this.localeSignalSourceProvider = new cl1(au1.a());
		this.timedLocaleSignalProvider = new hk1(this.localeSignalSourceProvider, ParentComponent.scheduledExecutor(this.parentComponent));
		this.storageSignalSourceProvider = new lm1(ParentComponent.i0(this.parentComponent), au1.a(), ParentComponent.context(this.parentComponent));
		this.timedStorageSignalProvider = new lk1(this.storageSignalSourceProvider, ParentComponent.scheduledExecutor(this.parentComponent));
		this.timeZoneSignalSourceProvider = new Ck1(au1.a());
		this.timedTimeZoneSignalProvider = new Zj1(this.timeZoneSignalSourceProvider, ParentComponent.scheduledExecutor(this.parentComponent));
		this.browserSignalSourceProvider = new fl1(ParentComponent.d0(this.parentComponent));
		this.timedBrowserSignalProvider = new ik1(this.browserSignalSourceProvider, ParentComponent.scheduledExecutor(this.parentComponent));
		this.batterySignalSourceProvider = new Mi1(au1.a(), ParentComponent.G0(this.parentComponent));
		this.timedBatterySignalProvider = new Qj1(this.batterySignalSourceProvider, ParentComponent.scheduledExecutor(this.parentComponent));
		this.memorySignalSourceProvider = new zm1(au1.a(), ParentComponent.context(this.parentComponent));
		this.timedMemorySignalProvider = new nk1(this.memorySignalSourceProvider, ParentComponent.scheduledExecutor(this.parentComponent));
		// extraSignalModule may be null, as signalModule may; qj1 wraps the nullable provider
		// rather than the module itself.
		this.extraSignalModuleInstanceProvider = InstanceFactory.createNullable(extraSignalModule);
		this.extraSignalSourceProvider = new qj1(this.extraSignalModuleInstanceProvider);
		this.timedExtraSignalProvider = new Uj1(this.extraSignalSourceProvider, ParentComponent.scheduledExecutor(this.parentComponent));
		// Reads both configurationProvider and configurationSourceProvider from initialize.
		this.adUnitSignalSourceProvider = new Fj1(au1.a(), ParentComponent.U(this.parentComponent), this.configurationProvider, this.configurationSourceProvider);
		this.timedAdUnitSignalProvider = new Wj1(this.adUnitSignalSourceProvider, ParentComponent.scheduledExecutor(this.parentComponent));
		this.buildSignalSourceProvider = new Bj1(au1.a());
		// Unlike its neighbours, this wrapper enters the signal set through addAll.
		this.timedBuildSignalProvider = new Vj1(this.buildSignalSourceProvider, ParentComponent.scheduledExecutor(this.parentComponent));
		this.debugSignalSourceProvider = new Yk1(au1.a(), ParentComponent.Q0(this.parentComponent));
		this.timedDebugSignalProvider = new gk1(this.debugSignalSourceProvider, ParentComponent.scheduledExecutor(this.parentComponent));
		this.formatSignalSourceProvider = new Nk1(au1.a(), this.configurationProvider);
		this.timedFormatSignalProvider = new ek1(this.formatSignalSourceProvider, ParentComponent.scheduledExecutor(this.parentComponent));
		this.settingsSignalSourceProvider = new ci1(au1.a(), this.configurationProvider, ParentComponent.X(this.parentComponent));
		this.timedSettingsSignalProvider = new Mj1(this.settingsSignalSourceProvider, ParentComponent.scheduledExecutor(this.parentComponent));
		this.sizeSignalSourceProvider = new Ml1(ParentComponent.context(this.parentComponent), au1.a(), this.configurationProvider, ParentComponent.m0(this.parentComponent));
		this.timedSizeSignalProvider = new kk1(this.sizeSignalSourceProvider, ParentComponent.scheduledExecutor(this.parentComponent));
		this.versionSignalSourceProvider = new cj1(ParentComponent.m0(this.parentComponent), au1.a());
		this.timedVersionSignalProvider = new Rj1(this.versionSignalSourceProvider, ParentComponent.scheduledExecutor(this.parentComponent));
		this.connectivitySignalSourceProvider = new Jk1(au1.a(), ParentComponent.context(this.parentComponent));
		// Unlike the other wrappers, this one takes ParentComponent.context instead of
		// ParentComponent.scheduledExecutor. It is added to the signal set with .addAll rather than .add.
		this.connectivitySignalsProvider = new dk1(this.connectivitySignalSourceProvider, ParentComponent.context(this.parentComponent));
		this.permissionSignalSourceProvider = new Uk1(ParentComponent.context(this.parentComponent), ParentComponent.P0(this.parentComponent));
		this.timedPermissionSignalProvider = new fk1(this.permissionSignalSourceProvider, ParentComponent.scheduledExecutor(this.parentComponent));
		this.mediaSignalSourceProvider = new Ei1(au1.a(), ParentComponent.context(this.parentComponent));
		this.timedMediaSignalProvider = new Pj1(this.mediaSignalSourceProvider, ParentComponent.scheduledExecutor(this.parentComponent));
		// The loader is cached and reads configurationProvider with two parent accessors.
		this.serverConfigLoaderProvider = DoubleCheck.provider(new OQ0(ParentComponent.I0(this.parentComponent), ParentComponent.r0(this.parentComponent), this.configurationProvider));
		// The cached server config is shared by requestServerConfigProvider,
		// serverConfigSignalProvider and six serverConfigModule providers: NQ0, MQ0, JQ0, KQ0, IQ0
		// and LQ0.
		this.serverConfigProvider = DoubleCheck.provider(new SQ0(ParentComponent.I0(this.parentComponent), this.serverConfigLoaderProvider));
		this.requestServerConfigProvider = new uS0(requestModule, this.serverConfigProvider);
		// Nine inputs, so trackingStoreProvider, adCacheProvider and the server config providers
		// must all be assigned above this line. It enters the signal set with no timed wrapper.
		this.serverConfigSignalProvider = new Yi1(ParentComponent.context(this.parentComponent), this.requestServerConfigProvider, ParentComponent.l0(this.parentComponent), this.serverConfigProvider, this.trackingStoreProvider, this.configurationProvider, this.adCacheProvider, ParentComponent.K(this.parentComponent), ParentComponent.n0(this.parentComponent));
		// From here to topicsSignalProvider the signals enter the set without a wrapper line.
		// identifierClientSignalProvider, networkStateSignalProvider, packageStateSignalProvider,
		// audioStateSignalProvider and topicsSignalProvider take the scheduled executor themselves
		// instead.
		this.executorSignalProvider = new Yh1(ParentComponent.I0(this.parentComponent), this.configurationProvider);
		this.configurationSetSignalProvider = new ti1(this.configurationSetProvider);
		// requestOptionsProvider comes from requestModule and is read only by the signal on the
		// next line.
		this.requestOptionsProvider = new sS0(requestModule);
		this.requestOptionsSignalProvider = new Hl1(this.requestOptionsProvider);
		this.requestInfoSignalProvider = new El1(this.requestInfoReaderProvider, this.requestInfoStoreProvider, ParentComponent.context(this.parentComponent), this.adCacheProvider);
		// Reads the same nullable signal module provider as stageRunnerProvider.
		this.moduleInstanceSignalProvider = new vm1(this.signalModuleInstanceProvider);
		this.identifierSignalProvider = new Ii1(au1.a(), this.configurationProvider, ParentComponent.m0(this.parentComponent), ParentComponent.r0(this.parentComponent));
		// The identifier client is cached; its signal on the next line adds au1.a() and the
		// scheduled executor.
		this.identifierClientProvider = DoubleCheck.provider(new o81(ParentComponent.N0(this.parentComponent), ParentComponent.context(this.parentComponent), au1.a()));
		this.identifierClientSignalProvider = new ji1(this.identifierClientProvider, au1.a(), ParentComponent.scheduledExecutor(this.parentComponent));
		// Cached network monitor shared by networkStateSignalProvider and
		// rtbNetworkAdapterProvider.
		this.networkMonitorProvider = DoubleCheck.provider(new zg1(ParentComponent.t0(this.parentComponent)));
		this.networkStateSignalProvider = new bm1(au1.a(), ParentComponent.scheduledExecutor(this.parentComponent), this.configurationSourceProvider, ParentComponent.q0(this.parentComponent), this.requestInfoProvider, this.configurationProvider, this.networkMonitorProvider, ParentComponent.t0(this.parentComponent), ParentComponent.w0(this.parentComponent));
		this.registrySignalProvider = new Sl1(this.sharedRegistryProvider, this.configurationDetailsProvider);
		this.packageStateSignalProvider = new hm1(au1.a(), ParentComponent.scheduledExecutor(this.parentComponent), this.configurationSourceProvider, this.requestInfoProvider, this.configurationProvider, ParentComponent.N(this.parentComponent));
		this.audioStateSignalProvider = new Vi1(ParentComponent.context(this.parentComponent), ParentComponent.G0(this.parentComponent), ParentComponent.scheduledExecutor(this.parentComponent), au1.a());
		this.contextSignalProvider = new Ph1(ParentComponent.context(this.parentComponent));
		this.topicsSignalProvider = new gn1(ParentComponent.I(this.parentComponent), ParentComponent.context(this.parentComponent), au1.a(), ParentComponent.scheduledExecutor(this.parentComponent), this.topicsApiClientProvider, this.configurationProvider, ParentComponent.m0(this.parentComponent));
		// Every signal provider above must be assigned before this line. The set holds 42 entries:
		// 40 added with .add and 2 added with .addAll (timedBuildSignalProvider and
		// connectivitySignalsProvider), matching ListBuilder.builder(40, 2). Adding a signal means adding its
		// call and raising the matching count.
		this.signalSourcesProvider = ListBuilder.builder(40, 2).add(this.timedDeviceSignalProvider).add(this.timedConfigurationSignalProvider).add(this.timedNetworkSignalProvider).add(this.timedRequestSignalProvider).add(this.timedContextSignalProvider).add(this.timedAppSignalProvider).add(this.timedPackageSignalProvider).add(this.timedDeviceStateSignalProvider).add(this.timedScreenSignalProvider).add(this.timedAudioSignalProvider).add(this.timedLocaleSignalProvider).add(this.timedStorageSignalProvider).add(this.timedTimeZoneSignalProvider).add(this.timedBrowserSignalProvider).add(this.timedBatterySignalProvider).add(this.timedMemorySignalProvider).add(this.timedExtraSignalProvider).add(this.timedAdUnitSignalProvider).addAll(this.timedBuildSignalProvider).add(this.timedDebugSignalProvider).add(this.timedFormatSignalProvider).add(this.timedSettingsSignalProvider).add(this.timedSizeSignalProvider).add(this.timedVersionSignalProvider).addAll(this.connectivitySignalsProvider).add(this.timedPermissionSignalProvider).add(this.timedMediaSignalProvider).add(this.serverConfigSignalProvider).add(this.executorSignalProvider).add(this.configurationSetSignalProvider).add(this.requestOptionsSignalProvider).add(this.requestInfoSignalProvider).add(this.moduleInstanceSignalProvider).add(this.identifierSignalProvider).add(this.identifierClientSignalProvider).add(ParentComponent.Q(this.parentComponent)).add(this.networkStateSignalProvider).add(this.registrySignalProvider).add(this.packageStateSignalProvider).add(this.audioStateSignalProvider).add(this.contextSignalProvider).add(this.topicsSignalProvider).build();
		// Receives the finished signal set, so it cannot move above that line.
		// componentStateProvider and ParentComponent.Y also feed it, and the collector is one of
		// the twelve inputs of requestComposerProvider.
		this.signalCollectorProvider = new Fm1(ParentComponent.context(this.parentComponent), au1.a(), this.signalSourcesProvider, this.componentStateProvider, ParentComponent.Y(this.parentComponent));
		// The cached response cache feeds QQ0 here and PQ0 near the end, so both wrap the same
		// object.
		this.serverResponseCacheProvider = DoubleCheck.provider(new hR0(ParentComponent.I0(this.parentComponent), ParentComponent.K(this.parentComponent), this.configurationProvider, this.configurationDetailsProvider));
		this.serverResponseListenersProvider = DoubleCheck.provider(new QQ0(this.serverResponseCacheProvider));
		// A single .addAll entry, matching ListBuilder.builder(0, 1).
		this.responseListenerSetProvider = ListBuilder.builder(0, 1).addAll(this.serverResponseListenersProvider).build();
		// The cached dispatcher over the one-entry set is passed to requestComposerProvider.
		this.responseDispatcherProvider = DoubleCheck.provider(new mW0(this.responseListenerSetProvider));
		// Twelve inputs, including the signal collector, the request lifecycle and the response
		// dispatcher, so all three must be wired first. loadRequestFactoryProvider and
		// requestHandlerProvider read the composer.
		this.requestComposerProvider = new kS0(this.lifecycleMonitorProvider, ParentComponent.m0(this.parentComponent), this.requestInfoReaderProvider, this.contextInfoProvider, Kj1.a(), this.requestInfoStoreProvider, this.requestLifecycleProvider, ParentComponent.I(this.parentComponent), this.sharedRegistryProvider, this.signalCollectorProvider, this.configurationProvider, this.responseDispatcherProvider);
		this.loadRequestFactoryProvider = new Kb1(ParentComponent.context(this.parentComponent), this.requestComposerProvider, this.loadTrackerProvider, this.loadStoreWrapperProvider, ParentComponent.I(this.parentComponent));
		// The cached load request cache is wrapped by nb1 for the ad listener set and by ob1 for
		// loadRequestCacheListenerProvider.
		this.loadRequestCacheProvider = DoubleCheck.provider(new xb1(this.loadRequestFactoryProvider, ParentComponent.I(this.parentComponent)));
		this.loadRequestListenerProvider = DoubleCheck.provider(new nb1(this.loadRequestCacheProvider, au1.a()));
		// Seven entries, five .add and two .addAll, matching ListBuilder.builder(5, 2).
		this.adListenerSetProvider = ListBuilder.builder(5, 2).add(this.trackingListenerProvider).add(this.stageRunnerListenerProvider).add(this.cacheEvictorListenerProvider).addAll(this.loadedReporterListenersProvider).addAll(this.moduleAdListenersProvider).add(this.debugStateListenerProvider).add(this.loadRequestListenerProvider).build();
		// Cached registry over the seven-entry set plus listenerModule. Method a returns its
		// instance, and renderPipelineProvider receives the provider itself.
		this.adListenerRegistryProvider = DoubleCheck.provider(new uW0(listenerModule, this.adListenerSetProvider));
		this.requestFormatProvider = new vS0(requestModule);
		this.statusTrackerProvider = DoubleCheck.provider(is1.a());
		// Nine inputs, among them the cached status tracker and the request format from
		// requestModule. The monitor also feeds renderTimeoutProvider and renderPipelineProvider,
		// and both monitor and tracker have static getters.
		this.requestMonitorProvider = DoubleCheck.provider(new Lv1(this.mediationRendererProvider, ParentComponent.m0(this.parentComponent), this.requestServerConfigProvider, ParentComponent.l0(this.parentComponent), this.requestInfoProvider, this.requestFormatProvider, this.statusTrackerProvider, ParentComponent.I0(this.parentComponent), ParentComponent.N0(this.parentComponent)));
		// InstanceFactory.create wraps this component through self and rejects null, which self
		// never is here. The first-party renderer and the three adapter providers receive it.
		this.componentProvider = InstanceFactory.create(this.self);
		// Cached, and read only by firstPartyLoaderProvider; it also takes componentStateProvider.
		this.loaderHelperProvider = DoubleCheck.provider(new vr0(ParentComponent.context(this.parentComponent), ParentComponent.scheduledExecutor(this.parentComponent), ParentComponent.L0(this.parentComponent), this.componentStateProvider));
		this.urlBuilderProvider = new aS0(ParentComponent.f0(this.parentComponent));
		// Ten inputs, including XL0.a(), the shared pipeline, the loader helper and the URL
		// builder. The result is cached and read only by firstPartyRendererProvider.
		this.firstPartyLoaderProvider = DoubleCheck.provider(new k41(XL0.a(), this.requestInfoProvider, ParentComponent.N0(this.parentComponent), this.loaderHelperProvider, ParentComponent.m0(this.parentComponent), ParentComponent.F0(this.parentComponent), this.pipelineProvider, this.urlBuilderProvider, ParentComponent.C0(this.parentComponent), ParentComponent.J(this.parentComponent)));
		// Becomes the FirstPartyRenderer entry of the renderer map and takes cv0.a() alongside the
		// component and the first-party loader.
		this.firstPartyRendererProvider = new Kf1(this.requestInfoProvider, ParentComponent.m0(this.parentComponent), this.configurationProvider, ParentComponent.S(this.parentComponent), this.componentProvider, this.firstPartyLoaderProvider, cv0.a(), ParentComponent.C0(this.parentComponent), this.adCacheProvider);
		this.renderConfigProvider = new xS0(requestModule);
		this.renderListenerProvider = new RW0(listenerModule);
		// Built from requestModule's xS0, listenerModule's RW0 and the mediation renderer, and
		// fills the RecursiveRenderer key.
		this.recursiveRendererProvider = new af1(ParentComponent.N(this.parentComponent), this.renderConfigProvider, this.renderListenerProvider, this.requestFormatProvider, this.mediationRendererProvider, this.requestParametersProvider);
		this.thirdPartyAdapterProvider = new Qf1(this.requestInfoProvider, ParentComponent.S(this.parentComponent), this.componentProvider);
		// Each adapter is assigned before the Zf1 that takes it; both Zf1 renderers share the
		// lifecycle monitor and ParentComponent.S0.
		this.thirdPartyMediationRendererProvider = new Zf1(this.lifecycleMonitorProvider, ParentComponent.S0(this.parentComponent), ParentComponent.c0(this.parentComponent), this.thirdPartyAdapterProvider);
		this.thirdPartyFallbackAdapterProvider = new rf1(this.requestInfoProvider, ParentComponent.S(this.parentComponent), this.componentProvider);
		// Same Zf1 class as the line above. Only the third argument (ParentComponent.b0 instead of
		// ParentComponent.c0) and the adapter differ.
		this.thirdPartyFallbackRendererProvider = new Zf1(this.lifecycleMonitorProvider, ParentComponent.S0(this.parentComponent), ParentComponent.b0(this.parentComponent), this.thirdPartyFallbackAdapterProvider);
		// P31 takes both Zf1 renderers plus configurationProvider and becomes the
		// ThirdPartyRenderer entry.
		this.thirdPartyRendererProvider = new P31(this.thirdPartyMediationRendererProvider, this.thirdPartyFallbackRendererProvider, this.configurationProvider);
		this.rtbAdapterProvider = new vf1(this.requestInfoProvider, this.componentProvider);
		this.rtbNetworkAdapterProvider = new Sf1(this.networkMonitorProvider, ParentComponent.t0(this.parentComponent));
		// The RTB renderer combines rtbAdapterProvider and rtbNetworkAdapterProvider with the
		// lifecycle monitor and ParentComponent.S0, and fills the RtbRendererRewarded key.
		this.rtbRewardedRendererProvider = new T31(this.lifecycleMonitorProvider, ParentComponent.S0(this.parentComponent), this.rtbAdapterProvider, this.rtbNetworkAdapterProvider);
		// Four string keys, matching MapBuilder.builder(4), so adding a renderer means one more
		// put and a raised size. The cached selector over this map is read by
		// renderTimeoutProvider and renderPipelineProvider.
		this.rendererMapProvider = MapBuilder.builder(4).put("FirstPartyRenderer", this.firstPartyRendererProvider).put("RecursiveRenderer", this.recursiveRendererProvider).put("ThirdPartyRenderer", this.thirdPartyRendererProvider).put("RtbRendererRewarded", this.rtbRewardedRendererProvider).build();
		this.rendererSelectorProvider = DoubleCheck.provider(new XP0(this.rendererMapProvider));
		this.renderTimeoutProvider = new Le1(au1.a(), ParentComponent.scheduledExecutor(this.parentComponent), this.rendererSelectorProvider, this.mediationRendererProvider, this.requestMonitorProvider);
		// Thirteen inputs, among them the ad listener registry, request monitor, selector and
		// render timeout, all assigned above. The pipeline goes only to requestHandlerProvider.
		this.renderPipelineProvider = new lf1(ParentComponent.context(this.parentComponent), this.lifecycleMonitorProvider, this.mediationRendererProvider, this.adListenerRegistryProvider, this.requestMonitorProvider, ParentComponent.s0(this.parentComponent), this.rendererSelectorProvider, au1.a(), ParentComponent.scheduledExecutor(this.parentComponent), this.requestParametersProvider, this.componentStateProvider, this.renderTimeoutProvider, this.adCacheProvider);
		this.serverConfigListenerProvider = new NQ0(serverConfigModule, this.serverConfigProvider);
		this.stageRunnerEventProvider = DoubleCheck.provider(new P41(this.stageRunnerProvider, au1.a()));
		// Two add entries and no addAll, matching ListBuilder.builder(2, 0). The cached dispatcher
		// over it goes to requestHandlerProvider.
		this.requestListenerSetProvider = ListBuilder.builder(2, 0).add(this.serverConfigListenerProvider).add(this.stageRunnerEventProvider).build();
		this.requestListenerDispatcherProvider = DoubleCheck.provider(new iW0(this.requestListenerSetProvider));
		// createNullable(null) gives a provider whose get yields null; it is the seventh argument
		// of requestHandlerProvider.
		this.absentInstanceProvider = InstanceFactory.createNullable(null);
		this.networkClientProvider = new b91(ParentComponent.context(this.parentComponent));
		this.responseParserProvider = new mb1(ParentComponent.R0(this.parentComponent));
		// Eight inputs, including NJ0.a() and KJ0.a() and responseParserProvider, all of which
		// responseHandlerProvider also takes. This provider feeds adRequestSenderProvider and
		// requestTaskChainProvider.
		this.httpRequestProvider = new Ra1(ParentComponent.context(this.parentComponent), au1.a(), NJ0.a(), ParentComponent.k0(this.parentComponent), this.responseParserProvider, ParentComponent.H0(this.parentComponent), KJ0.a(), ParentComponent.K0(this.parentComponent));
		this.adRequestSenderProvider = new P91(au1.a(), this.networkClientProvider, this.httpRequestProvider, ParentComponent.K0(this.parentComponent), ParentComponent.context(this.parentComponent), ParentComponent.m0(this.parentComponent));
		this.requestInfoTaskProvider = new v81(this.requestInfoProvider, au1.a());
		// The three task chains share one shape: eu1.a(), au1.a(), then task providers. The fetch
		// and parse chains below follow it.
		this.requestTaskChainProvider = new k81(eu1.a(), au1.a(), this.requestInfoTaskProvider, this.httpRequestProvider);
		this.networkTaskProvider = new K81(ParentComponent.context(this.parentComponent), this.configurationProvider, this.requestTaskChainProvider, au1.a(), ParentComponent.scheduledExecutor(this.parentComponent), this.loadTrackerProvider, this.componentStateProvider);
		// Built with ProviderMapBuilder, unlike the MapBuilder maps above, with one Network key
		// matching size 1. networkTaskRunnerProvider reads it alongside the failure dispatcher.
		this.taskMapProvider = ProviderMapBuilder.builder(1).put("Network", this.networkTaskProvider).build();
		this.serverConfigEventProvider = new MQ0(serverConfigModule, this.serverConfigProvider);
		this.stageRunnerCompletionProvider = DoubleCheck.provider(new R41(this.stageRunnerProvider, au1.a()));
		// Six inputs from the configuration and the parent; cached so that RR0 wraps one store.
		this.eventStoreProvider = DoubleCheck.provider(new NR0(ParentComponent.context(this.parentComponent), this.configurationProvider, ParentComponent.m0(this.parentComponent), ParentComponent.I(this.parentComponent), ParentComponent.L(this.parentComponent), ParentComponent.K0(this.parentComponent)));
		this.eventStoreListenerProvider = DoubleCheck.provider(new RR0(eventStoreModule, this.eventStoreProvider));
		// PR0 comes from eventStoreModule as RR0 does, but takes ParentComponent.V instead of the
		// event store.
		this.eventReportListenerProvider = DoubleCheck.provider(new PR0(eventStoreModule, ParentComponent.V(this.parentComponent)));
		this.cacheEvictorEventProvider = DoubleCheck.provider(new A51(this.cacheEvictorProvider, au1.a()));
		this.failureReporterListenersProvider = new k61(reporterModule, this.eventReporterProvider, au1.a());
		this.moduleFailureListenersProvider = new NW0(listenerModule);
		this.debugStateEventProvider = new l71(this.debugStateProvider, au1.a());
		this.networkEventLoggerProvider = new v91(ParentComponent.context(this.parentComponent), ParentComponent.i0(this.parentComponent));
		// Cached; the logger it wraps is built uncached from context and ParentComponent.i0, which
		// storageSignalSourceProvider also reads.
		this.networkEventListenerProvider = DoubleCheck.provider(new q81(this.networkEventLoggerProvider, au1.a()));
		// Nine entries, seven .add and two .addAll, matching ListBuilder.builder(7, 2).
		this.failureListenerSetProvider = ListBuilder.builder(7, 2).add(this.serverConfigEventProvider).add(this.stageRunnerCompletionProvider).add(this.eventStoreListenerProvider).add(this.eventReportListenerProvider).add(this.cacheEvictorEventProvider).addAll(this.failureReporterListenersProvider).addAll(this.moduleFailureListenersProvider).add(this.debugStateEventProvider).add(this.networkEventListenerProvider).build();
		// The dispatcher over the nine-entry failure set is shared by networkTaskRunnerProvider
		// and responseProcessorProvider.
		this.failureDispatcherProvider = new KU0(this.failureListenerSetProvider);
		this.networkTaskRunnerProvider = new z91(this.taskMapProvider, au1.a(), this.failureDispatcherProvider);
		// The fetch path builds the task from context and the scheduled executor, then the chain
		// over it, then the runner, which adds the lifecycle monitor.
		this.fetchTaskProvider = new va1(ParentComponent.context(this.parentComponent), ParentComponent.scheduledExecutor(this.parentComponent));
		this.fetchTaskChainProvider = new da1(eu1.a(), au1.a(), this.fetchTaskProvider);
		this.fetchRunnerProvider = new ia1(au1.a(), this.fetchTaskChainProvider, this.lifecycleMonitorProvider);
		this.parseTaskProvider = new sa1(ParentComponent.context(this.parentComponent), ParentComponent.scheduledExecutor(this.parentComponent));
		// Seven inputs, sharing KJ0.a(), NJ0.a() and responseParserProvider with
		// httpRequestProvider.
		this.responseHandlerProvider = new eb1(ParentComponent.context(this.parentComponent), ParentComponent.z0(this.parentComponent), ParentComponent.y0(this.parentComponent), KJ0.a(), this.responseParserProvider, au1.a(), NJ0.a());
		this.parseTaskChainProvider = new U91(eu1.a(), au1.a(), this.parseTaskProvider, this.responseHandlerProvider);
		// Combines the failure dispatcher, the parse chain and the lifecycle monitor with six more
		// inputs, including componentStateProvider.
		this.responseProcessorProvider = new pa1(this.failureDispatcherProvider, this.parseTaskChainProvider, this.lifecycleMonitorProvider, this.configurationProvider, ParentComponent.m0(this.parentComponent), ParentComponent.K0(this.parentComponent), this.componentStateProvider, ParentComponent.context(this.parentComponent), au1.a());
		// Fourteen inputs gather the builders, pipelines, dispatchers and task runners above, so
		// this line must stay after all of them. It is cached, so zzb returns the same handler on
		// every call.
		this.requestHandlerProvider = DoubleCheck.provider(new GQ0(this.requestBuilderProvider, this.configurationProvider, this.lifecycleMonitorProvider, this.actionHandlerProvider, this.renderPipelineProvider, this.requestListenerDispatcherProvider, this.absentInstanceProvider, this.adRequestSenderProvider, this.requestComposerProvider, au1.a(), this.networkTaskRunnerProvider, this.requestParametersProvider, this.fetchRunnerProvider, this.responseProcessorProvider));
		// Apart from the shown and completion sets, no set in this constructor contains the
		// providers from here to the end. Each except impressionTrackerProvider has its own static
		// getter below.
		this.clickReporterListenersProvider = new i61(reporterModule, this.eventReporterProvider, au1.a());
		this.clickListenersProvider = new vW0(listenerModule);
		this.clickServerConfigListenerProvider = new JQ0(serverConfigModule, this.serverConfigProvider);
		this.impressionReporterListenersProvider = new g61(reporterModule, this.eventReporterProvider, au1.a());
		this.impressionListenersProvider = new HW0(listenerModule);
		// The cached tracker is reached only through Q31 on the next line, whose provider has a
		// getter.
		this.impressionTrackerProvider = DoubleCheck.provider(pX0.a());
		this.impressionTrackerListenerProvider = new Q31(this.impressionTrackerProvider);
		// tS0 is built from requestModule alone, unlike the listenerModule and reporterModule
		// providers around it.
		this.requestImpressionListenerProvider = new tS0(requestModule);
		this.impressionServerConfigListenerProvider = new KQ0(serverConfigModule, this.serverConfigProvider);
		this.stageRunnerImpressionListenerProvider = DoubleCheck.provider(new O41(this.stageRunnerProvider, au1.a()));
		this.openReporterListenersProvider = new n61(reporterModule, this.eventReporterProvider, au1.a());
		this.openListenersProvider = new GW0(listenerModule);
		this.closeListenersProvider = new MW0(listenerModule);
		this.closeServerConfigListenerProvider = new IQ0(serverConfigModule, this.serverConfigProvider);
		this.stageRunnerCloseListenerProvider = DoubleCheck.provider(new M41(this.stageRunnerProvider, au1.a()));
		this.closeReporterListenersProvider = new m61(reporterModule, this.eventReporterProvider, au1.a());
		this.leaveListenersProvider = new DW0(listenerModule);
		this.rewardListenersProvider = new QW0(listenerModule);
		this.videoListenersProvider = new TW0(listenerModule);
		this.appEventListenersProvider = new PW0(listenerModule);
		// The cached load providers here (LQ0, PQ0, Q41, C51 and ob1) wrap the same server config,
		// response cache, stage runner, evictor and load request cache as their counterparts
		// above, while the module-based ones are not wrapped.
		this.loadServerConfigListenerProvider = DoubleCheck.provider(new LQ0(serverConfigModule, this.serverConfigProvider));
		this.serverResponseCacheListenerProvider = DoubleCheck.provider(new PQ0(this.serverResponseCacheProvider));
		this.stageRunnerLoadListenerProvider = DoubleCheck.provider(new Q41(this.stageRunnerProvider, au1.a()));
		this.cacheEvictorLoadListenerProvider = DoubleCheck.provider(new C51(this.cacheEvictorProvider, au1.a()));
		this.loadReporterListenersProvider = new j61(reporterModule, this.eventReporterProvider, au1.a());
		this.loadListenersProvider = new IW0(listenerModule);
		this.adMetadataListenersProvider = new wW0(listenerModule);
		this.loadRequestCacheListenerProvider = DoubleCheck.provider(new ob1(this.loadRequestCacheProvider, au1.a()));
		this.shownReporterListenersProvider = new l61(reporterModule, this.eventReporterProvider, au1.a());
		this.shownListenersProvider = new OW0(listenerModule);
		// Two .addAll entries, matching ListBuilder.builder(0, 2).
		this.shownListenerSetProvider = ListBuilder.builder(0, 2).addAll(this.shownReporterListenersProvider).addAll(this.shownListenersProvider).build();
		// Cached dispatcher over the two shown sets; only the dispatcher has a getter.
		this.shownDispatcherProvider = DoubleCheck.provider(new TV0(this.shownListenerSetProvider));
		this.mutedListenersProvider = new xW0(listenerModule);
		this.pausedListenersProvider = new VW0(listenerModule);
		this.playbackListenersProvider = new FW0(listenerModule);
		this.completionListenersProvider = new KW0(listenerModule);
		// A single .addAll entry, matching ListBuilder.builder(0, 1).
		this.completionListenerSetProvider = ListBuilder.builder(0, 1).addAll(this.completionListenersProvider).build();
		// Cached dispatcher over the one-entry completion set; like the shown dispatcher, only it
		// has a getter.
		this.completionDispatcherProvider = DoubleCheck.provider(new IT0(this.completionListenerSetProvider));
		this.unmuteListenersProvider = new SW0(listenerModule);
		this.visibilityListenersProvider = new yW0(listenerModule);
	}

	/**
	 * Each static getter returns the stored Provider itself without calling get, so callers decide
	 * when the object is created or taken from its cache.
	 */
	public static Provider getStatusTrackerProvider(final AdComponent3 component) {
		return component.statusTrackerProvider;
	}

	public static Provider getRequestMonitorProvider(final AdComponent3 component) {
		return component.requestMonitorProvider;
	}

	public static tW0 getListenerModule(final AdComponent3 component) {
		return component.listenerModule;
	}

	/**
	 * Unlike the getters, this calls get on the cached debug state, casts it to j71 and passes it
	 * with au1.b() to k71.a, so every call starts from the same debug state object.
	 */
	public static zX0 buildDebugState(final AdComponent3 component) {
		return k71.a((j71) component.debugStateProvider.get(), au1.b());
	}

	public static Provider getCompletionDispatcherProvider(final AdComponent3 component) {
		return component.completionDispatcherProvider;
	}

	public static Provider getShownDispatcherProvider(final AdComponent3 component) {
		return component.shownDispatcherProvider;
	}

	public static Provider getImpressionReporterListenersProvider(final AdComponent3 component) {
		return component.impressionReporterListenersProvider;
	}

	public static Provider getClickReporterListenersProvider(final AdComponent3 component) {
		return component.clickReporterListenersProvider;
	}

	public static Provider getLoadReporterListenersProvider(final AdComponent3 component) {
		return component.loadReporterListenersProvider;
	}

	public static Provider getCloseReporterListenersProvider(final AdComponent3 component) {
		return component.closeReporterListenersProvider;
	}

	public static Provider getOpenReporterListenersProvider(final AdComponent3 component) {
		return component.openReporterListenersProvider;
	}

	public static Provider getCloseServerConfigListenerProvider(final AdComponent3 component) {
		return component.closeServerConfigListenerProvider;
	}

	public static Provider getClickServerConfigListenerProvider(final AdComponent3 component) {
		return component.clickServerConfigListenerProvider;
	}

	public static Provider getImpressionServerConfigListenerProvider(final AdComponent3 component) {
		return component.impressionServerConfigListenerProvider;
	}

	public static Provider getLoadServerConfigListenerProvider(final AdComponent3 component) {
		return component.loadServerConfigListenerProvider;
	}

	/**
	 * This is the same provider whose get zzh returns; its cached state is also shared with the
	 * signal collector, render pipeline, network task and response processor.
	 */
	public static Provider getComponentStateProvider(final AdComponent3 component) {
		return component.componentStateProvider;
	}

	public static Provider getLoaderHelperProvider(final AdComponent3 component) {
		return component.loaderHelperProvider;
	}

	public static Provider getImpressionTrackerListenerProvider(final AdComponent3 component) {
		return component.impressionTrackerListenerProvider;
	}

	public static Provider getClickListenersProvider(final AdComponent3 component) {
		return component.clickListenersProvider;
	}

	public static Provider getAdMetadataListenersProvider(final AdComponent3 component) {
		return component.adMetadataListenersProvider;
	}

	public static Provider getMutedListenersProvider(final AdComponent3 component) {
		return component.mutedListenersProvider;
	}

	public static Provider getServerResponseCacheListenerProvider(final AdComponent3 component) {
		return component.serverResponseCacheListenerProvider;
	}

	public static Provider getVisibilityListenersProvider(final AdComponent3 component) {
		return component.visibilityListenersProvider;
	}

	public static Provider getRequestParametersProvider(final AdComponent3 component) {
		return component.requestParametersProvider;
	}

	public static Provider getStageRunnerCloseListenerProvider(final AdComponent3 component) {
		return component.stageRunnerCloseListenerProvider;
	}

	public static Provider getStageRunnerImpressionListenerProvider(final AdComponent3 component) {
		return component.stageRunnerImpressionListenerProvider;
	}

	public static Provider getStageRunnerLoadListenerProvider(final AdComponent3 component) {
		return component.stageRunnerLoadListenerProvider;
	}

	/**
	 * Returns the field; the static requestInfoProvider method near the end of the class has the
	 * same name but ignores its argument and returns a RequestInfoFactory.
	 */
	public static Provider getRequestInfoProvider(final AdComponent3 component) {
		return component.requestInfoProvider;
	}

	public static Provider getCacheEvictorLoadListenerProvider(final AdComponent3 component) {
		return component.cacheEvictorLoadListenerProvider;
	}

	public static Provider getLeaveListenersProvider(final AdComponent3 component) {
		return component.leaveListenersProvider;
	}

	public static Provider getPlaybackListenersProvider(final AdComponent3 component) {
		return component.playbackListenersProvider;
	}

	public static Provider getOpenListenersProvider(final AdComponent3 component) {
		return component.openListenersProvider;
	}

	public static Provider getImpressionListenersProvider(final AdComponent3 component) {
		return component.impressionListenersProvider;
	}

	public static Provider getLoadListenersProvider(final AdComponent3 component) {
		return component.loadListenersProvider;
	}

	public static Provider getCloseListenersProvider(final AdComponent3 component) {
		return component.closeListenersProvider;
	}

	public static Provider getAppEventListenersProvider(final AdComponent3 component) {
		return component.appEventListenersProvider;
	}

	public static Provider getConfigurationDetailsProvider(final AdComponent3 component) {
		return component.configurationDetailsProvider;
	}

	public static Provider getRewardListenersProvider(final AdComponent3 component) {
		return component.rewardListenersProvider;
	}

	public static Provider getLoadRequestCacheListenerProvider(final AdComponent3 component) {
		return component.loadRequestCacheListenerProvider;
	}

	public static Provider getUnmuteListenersProvider(final AdComponent3 component) {
		return component.unmuteListenersProvider;
	}

	public static Provider getVideoListenersProvider(final AdComponent3 component) {
		return component.videoListenersProvider;
	}

	public static Provider getRequestImpressionListenerProvider(final AdComponent3 component) {
		return component.requestImpressionListenerProvider;
	}

	public static Provider getConfigurationReaderProvider(final AdComponent3 component) {
		return component.configurationReaderProvider;
	}

	public static Provider getConfigurationSourceProvider(final AdComponent3 component) {
		return component.configurationSourceProvider;
	}

	/**
	 * configurationProvider is the same wS0 object that initialize passed to five providers.
	 */
	public static Provider getConfigurationProvider(final AdComponent3 component) {
		return component.configurationProvider;
	}

	public static Provider getPausedListenersProvider(final AdComponent3 component) {
		return component.pausedListenersProvider;
	}

	@Override
	public final FQ0 zzb() {
		// The raw Provider returns Object, so the result is cast to FQ0; DoubleCheck means
		// repeated calls return one handler.
		return (FQ0) this.requestHandlerProvider.get();
	}

	@Override
	public final LS0 a() {
		// The registry is cached, so each call returns the same LS0 after the cast.
		return (LS0) this.adListenerRegistryProvider.get();
	}

	@Override
	public final qs1 zzg() {
		// Reads requestModule through the static wS0.b rather than calling get on any provider of
		// this component.
		return wS0.b(this.requestModule);
	}

	@Override
	public final fv1 zzh() {
		// Returns the cached state shared with every provider that took componentStateProvider.
		return (fv1) this.componentStateProvider.get();
	}

	@Override
	public final wq1 zzf() {
		// Delegates to listenerModule.b(); no provider of this component is consulted.
		return this.listenerModule.b();
	}

	@Override
	public final K31 b(final jQ0 requestConfig, final L31 rendererOptions) {
		// Creates a new rL0 on every call from the parent, this component, both arguments and a
		// null last argument; nothing is cached.
		return new rL0(this.parentComponent, this.self, requestConfig, rendererOptions, null);
	}

	// The accessors DaggerAppComponent reaches through; this component binds nothing for them, so each gives an empty provider.
	public static Provider actionEntriesProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider actionProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider adLoaderSettingsProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider adStateProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider cardSettingsProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider componentSettingsProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider contextProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider customFilterEntriesProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider customFilterProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider deviceInfoProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider enablerEntriesProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider extraActionEntriesProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider extraActionProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider extraFilterEntriesProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider extraFilterProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider extraInterceptorEntriesProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider extraInterceptorProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider extraListenerEntriesProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider extraListenerEntryProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider extraPageEntriesProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider filterEntriesProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider filterProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider glyphEntriesProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider handlerEntriesProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider hostProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider interceptorEntriesProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider interceptorProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider keyEntriesProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider labelProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider listenerEntriesProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider listenerEntryProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider opacityEntriesProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider optionalFilterEntriesProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider optionalFilterProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider pageEntriesProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider pickerEntriesProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider playerSettingsProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider presenterExtrasProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider presenterSettingsProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider presenterStateProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider readerEntriesProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider repoSettingsProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider requestExtraProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	/**
	 * Unlike the accessors around it, this returns a new RequestInfoFactory on each call instead
	 * of a provider from InstanceFactory, and like them it ignores its argument.
	 */
	public static RequestInfoFactory requestInfoProvider(AdComponent3 component) { return new RequestInfoFactory(); }
	public static Provider strokeEntriesProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
	public static Provider textEntriesProvider(AdComponent3 component) { return InstanceFactory.createNullable(null); }
}
