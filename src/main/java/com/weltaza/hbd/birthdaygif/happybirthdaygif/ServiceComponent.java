/*
 * Builds the service-level object graph from a parent component, a feature module, a config source
 * and a host context. The constructor creates each provider in dependency order and gathers
 * several of them into listener sets with ProviderSetBuilder. Some providers are wrapped with
 * DoubleCheck.provider and others are plain factories. The overridden accessors mostly read these
 * fields. buildSettings and buildRequestConfig instead assemble their values by calling static
 * provide methods directly, so a change to a factory's inputs may need the same change in that
 * hand-built path.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;

/**
 * Every field is public and final and is assigned once in the constructor, so the references
 * cannot change after construction. Outside code can read any provider directly as well as through
 * the accessors below.
 */
public final class ServiceComponent extends BaseComponent {
    /**
     * Parent-scope bindings are always reached through static ParentComponent accessors such as
     * executorProvider(parentComponent), never through instance calls on this field.
     */
    public final ParentComponent parentComponent;
    /**
     * Feature bindings are reached the same way, through static FeatureModule accessors that take
     * this instance.
     */
    public final FeatureModule featureModule;
    /**
     * Created here and handed to trackerProvider, registryProvider and menuProvider, so all three
     * factories receive the same Registry instance.
     */
    public final Registry registry;
    /**
     * Passed only to ChannelFactory.
     */
    public final ListenerHub listenerHub;
    /**
     * Passed to many plain factories. It is also read directly: buildRequestConfig uses its
     * handler and callback, and buildSettings uses toSettings to turn the assembled entry list
     * into the returned SettingsSource.
     */
    public final HostContext hostContext;
    /**
     * Wrapped by configProvider, versionProvider, profileProvider and pathProvider.
     * buildRequestConfig and buildSettings also read it directly through static provide methods.
     */
    public final ConfigSource configSource;
    /**
     * Passed only to IoFactory.
     */
    public final LifecycleHolder lifecycleHolder;
    /**
     * Passed only to DbFactory.
     */
    public final StateHolder stateHolder;
    /**
     * Plain wrapper over configSource. Most factories that need configuration take this provider
     * rather than the raw source.
     */
    public final Provider configProvider;
    public final Provider sessionProvider;
    public final Provider trackerProvider;
    public final Provider clockProvider;
    public final Provider cacheProvider;
    public final Provider storeProvider;
    public final Provider repoProvider;
    public final Provider syncProvider;
    public final Provider loaderProvider;
    public final Provider pipelineProvider;
    public final Provider dispatcherProvider;
    public final Provider sinkProvider;
    public final Provider channelProvider;
    /**
     * Fields named with ListenerSet hold sets built by a ProviderSetBuilder, and each set is
     * passed to exactly one factory.
     */
    public final Provider listenerSet;
    public final Provider listenerSetProvider;
    public final Provider pageProvider;
    public final Provider sharedStateProvider;
    public final Provider versionProvider;
    public final Provider profileProvider;
    public final Provider adapterProvider;
    public final Provider factoryProvider;
    public final Provider engineProvider;
    public final Provider routerProvider;
    public final Provider telemetryProvider;
    public final Provider requestProvider;
    public final Provider authProvider;
    public final Provider accountProvider;
    public final Provider tokenProvider;
    public final Provider handlerListenerSet;
    public final Provider handlerProvider;
    public final Provider networkProvider;
    public final Provider uploadProvider;
    public final Provider timerProvider;
    public final Provider scheduleProvider;
    public final Provider reminderProvider;
    public final Provider clipboardProvider;
    public final Provider dataListenerSet;
    public final Provider dataProvider;
    public final Provider preferenceProvider;
    public final Provider settingsProvider;
    public final Provider layoutProvider;
    public final Provider bannerProvider;
    public final Provider imageProvider;
    public final Provider downloadProvider;
    public final Provider animationProvider;
    public final Provider rewardProvider;
    public final Provider billingListenerSet;
    public final Provider billingProvider;
    public final Provider purchaseProvider;
    public final Provider shareProvider;
    public final Provider ratingProvider;
    public final Provider wallpaperListenerSet;
    public final Provider wallpaperProvider;
    public final Provider themeProvider;
    public final Provider tagListenerSet;
    public final Provider tagProvider;
    public final Provider soundProvider;
    public final Provider vibrationProvider;
    public final Provider linkListenerSet;
    public final Provider linkProvider;
    public final Provider localeProvider;
    public final Provider actionListenerSet;
    public final Provider actionProvider;
    public final Provider cloudProvider;
    public final Provider exportProvider;
    public final Provider channelListenerSet;
    public final Provider channelListProvider;
    public final Provider dialogProvider;
    public final Provider registryProvider;
    public final Provider cookieProvider;
    public final Provider menuProvider;
    public final Provider searchProvider;
    public final Provider ruleListenerSet;
    public final Provider ruleProvider;
    public final Provider licenseListenerSet;
    public final Provider licenseProvider;
    public final Provider priceProvider;
    public final Provider sectionListenerSet;
    public final Provider sectionProvider;
    public final Provider historyProvider;
    public final Provider shortcutProvider;
    public final Provider routeListenerSet;
    public final Provider routeProvider;
    public final Provider viewProvider;
    public final Provider viewListenerSet;
    public final Provider mediaProvider;
    public final Provider onboardingProvider;
    public final Provider onboardingStepProvider;
    public final Provider reportProvider;
    public final Provider entryProvider;
    public final Provider commandListenerSet;
    public final Provider commandProvider;
    public final Provider pathProvider;
    public final Provider contactProvider;
    public final Provider hookListenerSet;
    public final Provider hookProvider;
    public final Provider gameProvider;
    public final Provider vendorProvider;
    public final Provider moduleProvider;
    /**
     * Created before serviceProvider but given its target only near the end of the constructor,
     * once coreProvider exists.
     */
    public final Provider serviceDelegate;
    public final Provider serviceProvider;
    public final Provider coreProvider;
    public final Provider ratingOnboardingProvider;
    public final Provider proxyProvider;
    public final Provider pollProvider;
    public final Provider storageProvider;
    public final Provider crashProvider;
    public final Provider logProvider;
    public final Provider jobProvider;
    public final Provider jobListenerSet;
    public final Provider mapProvider;
    public final Provider dbProvider;
    public final Provider ioProvider;
    public final Provider netProvider;
    public final Provider filterListenerSet;
    public final Provider filterProvider;
    public final Provider rootProvider;

    /**
     * Assignments run in dependency order. Java's definite-assignment rules reject reading a blank
     * final field by its simple name before it is set, so a provider can only move below
     * everything it takes as input.
     */
    public ServiceComponent(ParentComponent parentComponent, FeatureModule featureModule, ConfigSource configSource, HostContext hostContext, ComponentBuilder builder) {
        this.parentComponent = parentComponent;
        this.featureModule = featureModule;
        this.registry = new Registry();
        this.listenerHub = new ListenerHub();
        this.hostContext = hostContext;
        this.configSource = configSource;
        this.lifecycleHolder = new LifecycleHolder();
        this.stateHolder = new StateHolder();
        this.configProvider = new ConfigSourceProvider(configSource);
        // trackerProvider and registryProvider both take sessionProvider, so it has to be created
        // before either of them.
        this.sessionProvider = DoubleCheck.provider(new SessionFactory(FeatureModule.contextProvider(featureModule), configProvider, ParentComponent.sessionStoreProvider(parentComponent)));
        this.trackerProvider = DoubleCheck.provider(new TrackerFactory(registry, sessionProvider));
        this.clockProvider = DoubleCheck.provider(new ClockFactory(ParentComponent.timeSourceProvider(parentComponent)));
        this.cacheProvider = DoubleCheck.provider(new CacheFactory(configProvider));
        // storeProvider needs cacheProvider from the line above, and repoProvider and syncProvider
        // in turn need storeProvider.
        this.storeProvider = DoubleCheck.provider(new StoreFactory(ParentComponent.storeConfigProvider(parentComponent), cacheProvider, ClockSource.create()));
        this.repoProvider = DoubleCheck.provider(new RepoFactory(ParentComponent.sharedContextProvider(parentComponent), storeProvider));
        this.syncProvider = DoubleCheck.provider(new SyncFactory(storeProvider, clockProvider, RandomSource.create()));
        // loaderProvider joins the clock, repo and sync chain with the parent executor.
        // pipelineProvider, ratingProvider, jobProvider, rootProvider and createBundleBuilder all
        // read it.
        this.loaderProvider = DoubleCheck.provider(new LoaderFactory(clockProvider, repoProvider, ParentComponent.executorProvider(parentComponent), syncProvider, ParentComponent.loaderConfigProvider(parentComponent)));
        this.pipelineProvider = DoubleCheck.provider(new PipelineFactory(loaderProvider, SingletonFactory.create(), cacheProvider));
        // dispatcher, sink and channel form a chain of plain factories starting from hostContext.
        // channelProvider then enters the first listener set as a single provider.
        this.dispatcherProvider = new DispatcherFactory(hostContext);
        this.sinkProvider = new SinkFactory(dispatcherProvider);
        this.channelProvider = new ChannelFactory(listenerHub, sinkProvider);
        // builder sizes: individual providers, then collection providers
        ProviderSetBuilder listenerSetBuilder = ProviderSets.builder(2, 3);
        // Worked check of builder(2, 3): there are two addProvider calls (trackerProvider and
        // channelProvider) and three addCollectionProvider calls (the two feature-module sets and
        // pipelineProvider). Adding or removing a contribution means updating those two counts.
        listenerSetBuilder.addCollectionProvider(FeatureModule.listenerSets(featureModule));
        listenerSetBuilder.addCollectionProvider(FeatureModule.extraListenerSets(featureModule));
        listenerSetBuilder.addProvider(trackerProvider);
        listenerSetBuilder.addCollectionProvider(pipelineProvider);
        listenerSetBuilder.addProvider(channelProvider);
        this.listenerSet = listenerSetBuilder.build();
        // getRootState, buildRequestConfig and gameProvider all read the listener set through this
        // one provider.
        this.listenerSetProvider = DoubleCheck.provider(new ListenerSetFactory(listenerSet));
        // pageProvider feeds the shared-state, timer, animation, reward, locale, cloud, search and
        // history providers and gameProvider. buildRequestConfig also reads it directly.
        this.pageProvider = DoubleCheck.provider(PageFactory.create());
        this.sharedStateProvider = DoubleCheck.provider(new SharedStateFactory(pageProvider, ParentComponent.executorProvider(parentComponent)));
        this.versionProvider = new VersionFactory(configSource);
        this.profileProvider = new ProfileFactory(configSource);
        this.adapterProvider = DoubleCheck.provider(new AdapterFactory(ParentComponent.sharedContextProvider(parentComponent)));
        this.factoryProvider = DoubleCheck.provider(FactoryImpl.create());
        // engineProvider is consumed by routerProvider and by rootProvider at the end.
        this.engineProvider = DoubleCheck.provider(new EngineFactory(ParentComponent.sharedContextProvider(parentComponent), ParentComponent.engineConfigProvider(parentComponent), adapterProvider, factoryProvider, SingletonFactory.create(), ParentComponent.engineOptionsProvider(parentComponent), ParentComponent.backgroundSchedulerProvider(parentComponent)));
        this.routerProvider = DoubleCheck.provider(new RouterFactory(ParentComponent.routerConfigProvider(parentComponent), ParentComponent.deviceInfoProvider(parentComponent), configProvider, profileProvider, engineProvider, FeatureModule.routeOptionsProvider(featureModule)));
        this.telemetryProvider = new TelemetryFactory(hostContext);
        // requestProvider is consumed by the auth, clipboard, share, theme, shortcut and entry
        // providers and is read by buildSettings. routeOptionsProvider is passed both here and to
        // routerProvider.
        this.requestProvider = DoubleCheck.provider(new RequestFactory(ParentComponent.sharedContextProvider(parentComponent), SingletonFactory.create(), ParentComponent.executorProvider(parentComponent), ParentComponent.backgroundSchedulerProvider(parentComponent), versionProvider, configProvider, FeatureModule.requestHandlerProvider(featureModule), routerProvider, telemetryProvider, dispatcherProvider, ParentComponent.requestConfigProvider(parentComponent), FeatureModule.requestExtrasProvider(featureModule), ParentComponent.requestOptionsProvider(parentComponent), FeatureModule.routeOptionsProvider(featureModule), FeatureModule.requestFlagsProvider(featureModule)));
        this.authProvider = new AuthFactory(requestProvider, SingletonFactory.create());
        this.accountProvider = DoubleCheck.provider(new AccountFactory(configProvider, ParentComponent.accountConfigProvider(parentComponent)));
        this.tokenProvider = new TokenFactory(accountProvider, SingletonFactory.create());
        // builder(4, 2) counts four single providers (handlerListener, sharedStateProvider,
        // authProvider, tokenProvider) and two collection providers from the feature module.
        ProviderSetBuilder handlerSetBuilder = ProviderSets.builder(4, 2);
        handlerSetBuilder.addProvider(FeatureModule.handlerListener(featureModule));
        handlerSetBuilder.addCollectionProvider(FeatureModule.handlerListenerSets(featureModule));
        handlerSetBuilder.addCollectionProvider(FeatureModule.extraHandlerListenerSets(featureModule));
        handlerSetBuilder.addProvider(sharedStateProvider);
        handlerSetBuilder.addProvider(authProvider);
        handlerSetBuilder.addProvider(tokenProvider);
        this.handlerListenerSet = handlerSetBuilder.build();
        // handlerProvider is consumed by cookieProvider and rootProvider, and buildSnapshot and
        // buildPayload read it directly.
        this.handlerProvider = DoubleCheck.provider(new HandlerFactory(handlerListenerSet));
        // networkProvider backs uploadProvider, downloadProvider, priceProvider and viewProvider.
        this.networkProvider = DoubleCheck.provider(new NetworkFactory(ParentComponent.sharedContextProvider(parentComponent), ParentComponent.networkConfigProvider(parentComponent), ParentComponent.networkStateProvider(parentComponent), versionProvider, configProvider, ParentComponent.routerConfigProvider(parentComponent), ClockSource.create()));
        this.uploadProvider = DoubleCheck.provider(new UploadFactory(networkProvider, SingletonFactory.create()));
        this.timerProvider = DoubleCheck.provider(new TimerFactory(pageProvider, ParentComponent.executorProvider(parentComponent)));
        this.scheduleProvider = DoubleCheck.provider(new ScheduleFactory(ParentComponent.scheduleConfigProvider(parentComponent), FeatureModule.schedulerConfigProvider(featureModule)));
        this.reminderProvider = DoubleCheck.provider(new ReminderFactory(scheduleProvider, SingletonFactory.create()));
        this.clipboardProvider = new ClipboardFactory(requestProvider, SingletonFactory.create());
        // builder(5, 3) counts five single providers (two feature-module listeners plus upload,
        // timer and clipboard) and three collection providers (two feature-module sets plus
        // reminderProvider).
        ProviderSetBuilder dataSetBuilder = ProviderSets.builder(5, 3);
        dataSetBuilder.addProvider(FeatureModule.dataListener(featureModule));
        dataSetBuilder.addProvider(FeatureModule.extraDataListener(featureModule));
        dataSetBuilder.addCollectionProvider(FeatureModule.dataListenerSets(featureModule));
        dataSetBuilder.addCollectionProvider(FeatureModule.extraDataListenerSets(featureModule));
        dataSetBuilder.addProvider(uploadProvider);
        dataSetBuilder.addProvider(timerProvider);
        dataSetBuilder.addCollectionProvider(reminderProvider);
        dataSetBuilder.addProvider(clipboardProvider);
        this.dataListenerSet = dataSetBuilder.build();
        this.dataProvider = DoubleCheck.provider(new DataFactory(dataListenerSet));
        // settingsProvider takes preferenceProvider, so preferences are wired first.
        // settingsProvider then feeds layoutProvider, onboardingStepProvider and buildSettings.
        this.preferenceProvider = DoubleCheck.provider(new PreferenceFactory(ParentComponent.sharedContextProvider(parentComponent), ParentComponent.storeConfigProvider(parentComponent), configProvider, dispatcherProvider, ParentComponent.networkStateProvider(parentComponent)));
        this.settingsProvider = DoubleCheck.provider(new SettingsFactory(ParentComponent.sharedContextProvider(parentComponent), dispatcherProvider, configProvider, ParentComponent.storeConfigProvider(parentComponent), preferenceProvider));
        this.layoutProvider = new LayoutFactory(hostContext, settingsProvider);
        // bannerProvider is used only by imageProvider on the next line.
        this.bannerProvider = new BannerFactory(dispatcherProvider, ParentComponent.networkStateProvider(parentComponent), configProvider);
        this.imageProvider = new ImageFactory(hostContext, bannerProvider);
        this.downloadProvider = DoubleCheck.provider(new DownloadFactory(networkProvider, SingletonFactory.create()));
        this.animationProvider = DoubleCheck.provider(new AnimationFactory(pageProvider, ParentComponent.executorProvider(parentComponent)));
        this.rewardProvider = DoubleCheck.provider(new RewardFactory(pageProvider, ParentComponent.executorProvider(parentComponent)));
        // rewardProvider is the single provider next to the feature module's billing sets. The
        // resulting billingProvider also feeds purchaseProvider and exportProvider.
        ProviderSetBuilder billingSetBuilder = ProviderSets.builder(1, 1);
        billingSetBuilder.addCollectionProvider(FeatureModule.billingListenerSets(featureModule));
        billingSetBuilder.addProvider(rewardProvider);
        this.billingListenerSet = billingSetBuilder.build();
        this.billingProvider = DoubleCheck.provider(new BillingFactory(billingListenerSet, configProvider));
        this.purchaseProvider = new PurchaseFactory(billingProvider, SingletonFactory.create());
        this.shareProvider = new ShareFactory(requestProvider, SingletonFactory.create());
        this.ratingProvider = DoubleCheck.provider(new RatingFactory(loaderProvider, SingletonFactory.create(), cacheProvider));
        // builder(8, 3) counts eight single providers (two feature-module listeners plus layout,
        // image, download, animation, purchase and share) and three collection providers (two
        // feature-module sets plus ratingProvider).
        ProviderSetBuilder wallpaperSetBuilder = ProviderSets.builder(8, 3);
        wallpaperSetBuilder.addProvider(FeatureModule.wallpaperListener(featureModule));
        wallpaperSetBuilder.addProvider(FeatureModule.extraWallpaperListener(featureModule));
        wallpaperSetBuilder.addCollectionProvider(FeatureModule.wallpaperListenerSets(featureModule));
        wallpaperSetBuilder.addCollectionProvider(FeatureModule.extraWallpaperListenerSets(featureModule));
        wallpaperSetBuilder.addProvider(layoutProvider);
        wallpaperSetBuilder.addProvider(imageProvider);
        wallpaperSetBuilder.addProvider(downloadProvider);
        wallpaperSetBuilder.addProvider(animationProvider);
        wallpaperSetBuilder.addProvider(purchaseProvider);
        wallpaperSetBuilder.addProvider(shareProvider);
        wallpaperSetBuilder.addCollectionProvider(ratingProvider);
        this.wallpaperListenerSet = wallpaperSetBuilder.build();
        // wallpaperProvider feeds dialogProvider and is returned by getWallpaperSource,
        // buildSnapshot, buildPayload and createBundleBuilder.
        this.wallpaperProvider = DoubleCheck.provider(new WallpaperFactory(wallpaperListenerSet));
        this.themeProvider = new ThemeFactory(requestProvider, SingletonFactory.create());
        // The tag, link and action sets each pair one feature-module collection with one local
        // provider (theme, vibration and locale respectively), hence builder(1, 1) for each.
        ProviderSetBuilder tagSetBuilder = ProviderSets.builder(1, 1);
        tagSetBuilder.addCollectionProvider(FeatureModule.tagListenerSets(featureModule));
        tagSetBuilder.addProvider(themeProvider);
        this.tagListenerSet = tagSetBuilder.build();
        this.tagProvider = DoubleCheck.provider(new TagFactory(tagListenerSet));
        this.soundProvider = DoubleCheck.provider(new SoundFactory(configProvider, ParentComponent.deviceInfoProvider(parentComponent)));
        this.vibrationProvider = new VibrationFactory(soundProvider, SingletonFactory.create());
        ProviderSetBuilder linkSetBuilder = ProviderSets.builder(1, 1);
        linkSetBuilder.addCollectionProvider(FeatureModule.linkListenerSets(featureModule));
        linkSetBuilder.addProvider(vibrationProvider);
        this.linkListenerSet = linkSetBuilder.build();
        this.linkProvider = DoubleCheck.provider(new LinkFactory(linkListenerSet));
        this.localeProvider = DoubleCheck.provider(new LocaleFactory(pageProvider, ParentComponent.executorProvider(parentComponent)));
        ProviderSetBuilder actionSetBuilder = ProviderSets.builder(1, 1);
        actionSetBuilder.addCollectionProvider(FeatureModule.actionListenerSets(featureModule));
        actionSetBuilder.addProvider(localeProvider);
        this.actionListenerSet = actionSetBuilder.build();
        this.actionProvider = DoubleCheck.provider(new ActionFactory(actionListenerSet));
        this.cloudProvider = DoubleCheck.provider(new CloudFactory(pageProvider, ParentComponent.executorProvider(parentComponent)));
        this.exportProvider = new ExportFactory(billingProvider, SingletonFactory.create());
        // builder(2, 1) counts cloudProvider and exportProvider as the single providers, plus the
        // feature module's channel collection.
        ProviderSetBuilder channelSetBuilder = ProviderSets.builder(2, 1);
        channelSetBuilder.addCollectionProvider(FeatureModule.channelListenerSets(featureModule));
        channelSetBuilder.addProvider(cloudProvider);
        channelSetBuilder.addProvider(exportProvider);
        this.channelListenerSet = channelSetBuilder.build();
        this.channelListProvider = DoubleCheck.provider(new ChannelListFactory(channelListenerSet));
        // dialogProvider joins wallpaperProvider and channelListProvider, so both set-backed
        // providers must exist before it. The onboarding factories and buildSettings read it.
        this.dialogProvider = DoubleCheck.provider(new DialogFactory(configProvider, wallpaperProvider, channelListProvider));
        this.registryProvider = DoubleCheck.provider(new RegistryFactory(registry, sessionProvider));
        this.cookieProvider = DoubleCheck.provider(new CookieFactory(handlerProvider));
        this.menuProvider = new MenuFactory(registry, cookieProvider);
        this.searchProvider = DoubleCheck.provider(new SearchFactory(pageProvider, ParentComponent.executorProvider(parentComponent)));
        ProviderSetBuilder ruleSetBuilder = ProviderSets.builder(2, 1);
        ruleSetBuilder.addCollectionProvider(FeatureModule.ruleListenerSets(featureModule));
        ruleSetBuilder.addProvider(menuProvider);
        ruleSetBuilder.addProvider(searchProvider);
        this.ruleListenerSet = ruleSetBuilder.build();
        this.ruleProvider = DoubleCheck.provider(new RuleFactory(ruleListenerSet));
        // builder(0, 1): this set has no single providers, so its contents come only from the
        // feature module's collection.
        ProviderSetBuilder licenseSetBuilder = ProviderSets.builder(0, 1);
        licenseSetBuilder.addCollectionProvider(FeatureModule.licenseListenerSets(featureModule));
        this.licenseListenerSet = licenseSetBuilder.build();
        this.licenseProvider = DoubleCheck.provider(new LicenseFactory(licenseListenerSet));
        this.priceProvider = DoubleCheck.provider(new PriceFactory(networkProvider, SingletonFactory.create()));
        // builder(1, 0): priceProvider is the only contribution, with no feature-module
        // collection.
        ProviderSetBuilder sectionSetBuilder = ProviderSets.builder(1, 0);
        sectionSetBuilder.addProvider(priceProvider);
        this.sectionListenerSet = sectionSetBuilder.build();
        this.sectionProvider = DoubleCheck.provider(new SectionFactory(sectionListenerSet));
        this.historyProvider = DoubleCheck.provider(new HistoryFactory(pageProvider, ParentComponent.executorProvider(parentComponent)));
        this.shortcutProvider = new ShortcutFactory(requestProvider, SingletonFactory.create());
        ProviderSetBuilder routeSetBuilder = ProviderSets.builder(2, 1);
        routeSetBuilder.addCollectionProvider(FeatureModule.routeListenerSets(featureModule));
        routeSetBuilder.addProvider(historyProvider);
        routeSetBuilder.addProvider(shortcutProvider);
        this.routeListenerSet = routeSetBuilder.build();
        // routeProvider is a plain factory, unlike the other set-backed providers, and is consumed
        // only by mediaProvider.
        this.routeProvider = new RouteFactory(routeListenerSet);
        this.viewProvider = DoubleCheck.provider(new ViewFactory(networkProvider, SingletonFactory.create()));
        ProviderSetBuilder viewSetBuilder = ProviderSets.builder(1, 0);
        viewSetBuilder.addProvider(viewProvider);
        this.viewListenerSet = viewSetBuilder.build();
        // MediaFactory receives viewListenerSet itself rather than a provider built on top of it.
        this.mediaProvider = DoubleCheck.provider(new MediaFactory(routeProvider, viewListenerSet, SingletonFactory.create(), ParentComponent.backgroundSchedulerProvider(parentComponent)));
        this.onboardingProvider = new OnboardingFactory(hostContext, dialogProvider);
        this.onboardingStepProvider = new OnboardingStepFactory(hostContext, settingsProvider);
        this.reportProvider = new ReportFactory(hostContext, FeatureModule.contextProvider(featureModule), ParentComponent.storeConfigProvider(parentComponent), configProvider, FeatureModule.schedulerConfigProvider(featureModule));
        this.entryProvider = new EntryFactory(requestProvider, SingletonFactory.create());
        // builder(8, 5) counts eight single providers (four feature-module setting entries plus
        // onboardingStep, report, registry and entry) and five collection providers (four
        // feature-module collections plus onboardingProvider). buildSettings adds values in the
        // same thirteen-step order.
        ProviderSetBuilder commandSetBuilder = ProviderSets.builder(8, 5);
        commandSetBuilder.addProvider(FeatureModule.primarySettingEntry(featureModule));
        commandSetBuilder.addCollectionProvider(FeatureModule.settingEntries(featureModule));
        commandSetBuilder.addProvider(FeatureModule.secondarySettingEntry(featureModule));
        commandSetBuilder.addProvider(FeatureModule.tertiarySettingEntry(featureModule));
        commandSetBuilder.addCollectionProvider(FeatureModule.extraSettingEntries(featureModule));
        commandSetBuilder.addCollectionProvider(FeatureModule.moreSettingEntries(featureModule));
        commandSetBuilder.addCollectionProvider(FeatureModule.additionalSettingEntries(featureModule));
        commandSetBuilder.addProvider(FeatureModule.finalSettingEntry(featureModule));
        commandSetBuilder.addCollectionProvider(onboardingProvider);
        commandSetBuilder.addProvider(onboardingStepProvider);
        commandSetBuilder.addProvider(reportProvider);
        commandSetBuilder.addProvider(registryProvider);
        commandSetBuilder.addProvider(entryProvider);
        this.commandListenerSet = commandSetBuilder.build();
        // commandProvider is consumed only by gameProvider.
        this.commandProvider = new CommandFactory(hostContext, commandListenerSet);
        this.pathProvider = new PathFactory(configSource);
        this.contactProvider = new ContactFactory(configProvider, pathProvider, FeatureModule.scopeProvider(featureModule), profileProvider, FeatureModule.labelProvider(featureModule));
        // Unlike most sets here, the feature-module collection is added before the single hook
        // listener.
        ProviderSetBuilder hookSetBuilder = ProviderSets.builder(1, 1);
        hookSetBuilder.addCollectionProvider(FeatureModule.hookListenerSets(featureModule));
        hookSetBuilder.addProvider(FeatureModule.hookListener(featureModule));
        this.hookListenerSet = hookSetBuilder.build();
        this.hookProvider = new HookListProvider(hookListenerSet);
        // gameProvider takes nine inputs. buildRequestConfig builds a ProcessSource from nine
        // values in the matching order without calling this provider.
        this.gameProvider = new GameFactory(versionProvider, configProvider, listenerSetProvider, commandProvider, FeatureModule.gameOptionsProvider(featureModule), contactProvider, pageProvider, hookProvider, tagProvider);
        this.vendorProvider = new VendorFactory(hostContext);
        this.moduleProvider = new ModuleFactory(hostContext);
        // The delegate breaks a cycle. serviceProvider needs it, coreProvider needs
        // serviceProvider, and the BroadcastFactory bound into the delegate needs coreProvider.
        this.serviceDelegate = new Delegate();
        this.serviceProvider = new ServiceFactory(gameProvider, FeatureModule.contextProvider(featureModule), vendorProvider, telemetryProvider, dispatcherProvider, moduleProvider, FeatureModule.serviceOptionsProvider(featureModule), linkProvider, serviceDelegate, ParentComponent.executorProvider(parentComponent));
        this.coreProvider = new CoreFactory(hostContext, serviceProvider);
        // The delegate's target is bound only here, after coreProvider exists, which closes that
        // cycle.
        Delegate.setDelegate(serviceDelegate, new BroadcastFactory(FeatureModule.contextProvider(featureModule), FeatureModule.broadcastOptionsProvider(featureModule), FeatureModule.schedulerConfigProvider(featureModule), coreProvider, ParentComponent.networkStateProvider(parentComponent)));
        this.ratingOnboardingProvider = new RatingOnboardingFactory(hostContext, dialogProvider);
        this.proxyProvider = new ProxyFactory(hostContext, ParentComponent.sharedContextProvider(parentComponent), FeatureModule.schedulerConfigProvider(featureModule));
        // pollProvider wraps proxyProvider, and storageProvider consumes pollProvider.
        this.pollProvider = DoubleCheck.provider(new PollFactory(proxyProvider));
        this.storageProvider = new StorageFactory(hostContext, pollProvider, SingletonFactory.create());
        // crashProvider is used only by logProvider.
        this.crashProvider = new CrashFactory(dispatcherProvider, ParentComponent.executorProvider(parentComponent));
        this.logProvider = new LogFactory(hostContext, crashProvider);
        this.jobProvider = DoubleCheck.provider(new JobFactory(loaderProvider, SingletonFactory.create(), cacheProvider));
        // builder(1, 4) counts storageProvider as the only single provider, plus four collections:
        // the feature-module set and the ratingOnboarding, log and job providers.
        ProviderSetBuilder jobSetBuilder = ProviderSets.builder(1, 4);
        jobSetBuilder.addCollectionProvider(FeatureModule.jobListenerSets(featureModule));
        jobSetBuilder.addCollectionProvider(ratingOnboardingProvider);
        jobSetBuilder.addProvider(storageProvider);
        jobSetBuilder.addCollectionProvider(logProvider);
        jobSetBuilder.addCollectionProvider(jobProvider);
        this.jobListenerSet = jobSetBuilder.build();
        // mapProvider's result is what getBillingAccess and createBundleBuilder return as
        // BillingAccess.
        this.mapProvider = DoubleCheck.provider(new MapFactory(FeatureModule.contextProvider(featureModule), jobListenerSet, configProvider));
        // dbProvider precedes ioProvider because IoFactory takes it, and both feed rootProvider.
        this.dbProvider = DoubleCheck.provider(new DbFactory(stateHolder, FeatureModule.contextProvider(featureModule), ParentComponent.storeConfigProvider(parentComponent), configProvider, ParentComponent.databaseConfigProvider(parentComponent)));
        this.ioProvider = DoubleCheck.provider(new IoFactory(lifecycleHolder, FeatureModule.contextProvider(featureModule), dbProvider));
        this.netProvider = new NetFactory(hostContext, FeatureModule.netOptionsProvider(featureModule));
        ProviderSetBuilder filterSetBuilder = ProviderSets.builder(1, 1);
        filterSetBuilder.addCollectionProvider(FeatureModule.filterListenerSets(featureModule));
        filterSetBuilder.addProvider(netProvider);
        this.filterListenerSet = filterSetBuilder.build();
        this.filterProvider = DoubleCheck.provider(new FilterFactory(filterListenerSet));
        // rootProvider comes last because it takes data, handler, rule, map, loader, io, db,
        // filter, action, engine and factory providers, all of which must already be assigned.
        this.rootProvider = DoubleCheck.provider(new RootFactory(dataProvider, handlerProvider, FeatureModule.rootOptionsProvider(featureModule), ruleProvider, FeatureModule.statusProvider(featureModule), ParentComponent.executorProvider(parentComponent), mapProvider, loaderProvider, ioProvider, dbProvider, ParentComponent.requestConfigProvider(parentComponent), filterProvider, ParentComponent.routerConfigProvider(parentComponent), ParentComponent.deviceInfoProvider(parentComponent), ParentComponent.networkStateProvider(parentComponent), actionProvider, engineProvider, factoryProvider));
    }

    /**
     * Returns the object built from wallpaperListenerSet, cast to WallpaperSource.
     */
    @Override
    public final WallpaperSource getWallpaperSource() {
        return (WallpaperSource) wallpaperProvider.get();
    }

    @Override
    public final ListenerSet getRootState() {
        return (ListenerSet) listenerSetProvider.get();
    }

    /**
     * Gathers ten values. buildSettings() runs on each call and builds a new entry list each time,
     * and the status value comes from the feature module's provider rather than from a field.
     */
    @Override
    public final ComponentResult buildSnapshot() {
        return new ComponentResult((DataSource) dataProvider.get(), (ActionSource) actionProvider.get(), (WallpaperSource) wallpaperProvider.get(), (HandlerSource) handlerProvider.get(), buildSettings(), (StatusSource) FeatureModule.statusProvider(featureModule).get(), (RuleSource) ruleProvider.get(), (LicenseSource) licenseProvider.get(), (SectionSource) sectionProvider.get(), (MediaSource) mediaProvider.get());
    }

    /**
     * Takes the same ten arguments, in the same order, as buildSnapshot; only the result type
     * differs.
     */
    @Override
    public final ComponentPayload buildPayload() {
        return new ComponentPayload((DataSource) dataProvider.get(), (ActionSource) actionProvider.get(), (WallpaperSource) wallpaperProvider.get(), (HandlerSource) handlerProvider.get(), buildSettings(), (StatusSource) FeatureModule.statusProvider(featureModule).get(), (RuleSource) ruleProvider.get(), (LicenseSource) licenseProvider.get(), (SectionSource) sectionProvider.get(), (MediaSource) mediaProvider.get());
    }

    /**
     * Builds the service handle by hand from static provide methods instead of reading
     * gameProvider, serviceProvider or coreProvider. The steps mirror those factories' inputs.
     */
    @Override
    public final ServiceHandle buildRequestConfig() {
        // versionProvider and configProvider are bypassed here; the static provide methods are
        // called on configSource directly.
        VersionInfo versionInfo = VersionFactory.provide(configSource);
        ConfigSnapshot configSnapshot = ConfigSourceProvider.provide(configSource);
        ListenerSet listeners = (ListenerSet) listenerSetProvider.get();
        SettingsSource settings = buildSettings();
        ConfigEntry configEntry = FeatureModule.configBundle(featureModule).currentEntry();
        ServiceInfo serviceInfo = new ServiceInfo(ConfigSourceProvider.provide(configSource), configSource.getName(), (ScopeSource) FeatureModule.scopeProvider(featureModule).get(), configSource.getInfo(), (String) FeatureModule.labelProvider(featureModule).get());
        PageSource page = (PageSource) pageProvider.get();
        // Sized 2 for the two calls below: addAll with the entries JsonSource.provide returns for
        // the config bundle, then add with the single hook entry.
        ListBuilder hookEntries = ListFactory.builder(2);
        hookEntries.addAll(JsonSource.provide(FeatureModule.configBundle(featureModule)));
        hookEntries.add(FeatureModule.hookEntry(featureModule));
        HookList hookList = HookListProvider.provide(hookEntries.build());
        TagSource tags = (TagSource) tagProvider.get();
        // The nine ProcessSource arguments follow the order of gameProvider's nine inputs. The
        // settings come from buildSettings and the hook list from HookListProvider.provide.
        ProcessSource process = new ProcessSource(versionInfo, configSnapshot, listeners, settings, configEntry, serviceInfo, page, hookList, tags);
        Context context = (Context) FeatureModule.contextProvider(featureModule).get();
        // The ten arguments sit in the same positions as ServiceFactory's constructor inputs.
        // hostContext's handler and callback fill the positions where the constructor takes
        // dispatcherProvider and moduleProvider, and serviceDelegate is wrapped with
        // DoubleCheck.lazy.
        ServiceSource service = ServiceFactory.provide(process, context, VendorFactory.provide(hostContext), TelemetryFactory.provide(hostContext), hostContext.getHandler(), hostContext.getCallback(), ParameterFactory.provide(FeatureModule.parameterInput(featureModule)), (LinkHandler) linkProvider.get(), DoubleCheck.lazy(serviceDelegate), (Executor) ParentComponent.executorProvider(parentComponent).get());
        return CoreFactory.provide(hostContext, service);
    }

    /**
     * The BillingAccess returned here is mapProvider's result, cast.
     */
    @Override
    public final BillingAccess getBillingAccess() {
        return (BillingAccess) mapProvider.get();
    }

    /**
     * Returns rootProvider's result, the last provider wired in the constructor.
     */
    @Override
    public final DrawerController getDrawerController() {
        return (DrawerController) rootProvider.get();
    }

    /**
     * Returns preferenceProvider's result, cast to PickerProvider.
     */
    @Override
    public final PickerProvider getPickerProvider() {
        return (PickerProvider) preferenceProvider.get();
    }

    /**
     * The five values come from the data, wallpaper, link, map and loader providers. The
     * BillingAccess here is the same mapProvider result that getBillingAccess returns.
     */
    @Override
    public final ComponentBundle createBundleBuilder() {
        return ComponentBundles.create((DataSource) dataProvider.get(), (WallpaperSource) wallpaperProvider.get(), (LinkHandler) linkProvider.get(), (BillingAccess) mapProvider.get(), (LoaderSource) loaderProvider.get());
    }

    /**
     * Assembles the settings list directly with static provide calls, following the thirteen
     * contributions of commandSetBuilder in order. buildSnapshot, buildPayload and
     * buildRequestConfig call it.
     */
    public final SettingsSource buildSettings() {
        // 13 matches the number of add and addAll calls that follow.
        ListBuilder entries = ListFactory.builder(13);
        entries.add((SettingEntry) FeatureModule.primarySettingEntry(featureModule).get());
        entries.addAll((Iterable) FeatureModule.settingEntries(featureModule).get());
        entries.add((SettingEntry) FeatureModule.secondarySettingEntry(featureModule).get());
        entries.add((SettingEntry) FeatureModule.tertiarySettingEntry(featureModule).get());
        entries.addAll(FeatureModule.settingEntryList(featureModule));
        entries.addAll(FeatureModule.configBundle(featureModule).entries());
        entries.addAll(SessionUtil.provide(FeatureModule.configBundle(featureModule)));
        entries.add((SettingEntry) FeatureModule.finalSettingEntry(featureModule).get());
        // Onboarding contributes a collection through addAll, matching its addCollectionProvider
        // registration in the command set. The step, report, registry and entry values below are
        // single adds, as there.
        entries.addAll(OnboardingFactory.provide(hostContext, (DialogSource) dialogProvider.get()));
        entries.add(OnboardingStepFactory.provide(hostContext, (SettingsSnapshot) settingsProvider.get()));
        Context context = (Context) FeatureModule.contextProvider(featureModule).get();
        // The version parcel comes from the parent component's versionInfoProvider and goes to
        // ReportFactory.provide on the next line.
        VersionInfoParcel versionInfoParcel = LinkSource.provide(ParentComponent.versionInfoProvider(parentComponent));
        entries.add(ReportFactory.provide(hostContext, context, versionInfoParcel, ConfigSourceProvider.provide(configSource), StateSource.provide(FeatureModule.stateInput(featureModule))));
        entries.add((SettingEntry) registryProvider.get());
        entries.add(EntryFactory.provide((RequestSource) requestProvider.get(), SingletonFactory.provide()));
        // hostContext turns the built list into the SettingsSource returned to callers.
        return hostContext.toSettings(entries.build());
    }
}
