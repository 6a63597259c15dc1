/*
 * Builds an object graph in one constructor pass and then hands out parts of it through overriding
 * accessor methods. The constructor takes two parent objects and two modules, creates four more
 * modules itself, and builds each factory from fields it has already set and from static accessors
 * on ParentComponent and AdComponent3 that take the parent instance. ListBuilder gathers groups of
 * providers into sets, and each stored set is passed to exactly one factory. No field is
 * reassigned after construction. The accessors call get on stored providers and cast the result,
 * and runtimeBundle and modelBundle assemble new holder objects on every call.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.content.Context;

/**
 * Every field is public final and assigned exactly once in the constructor. Callers reach the
 * graph through the ComponentBase overrides at the bottom, which call get on these fields. Because
 * the fields are public, other code can also read them directly.
 */
public final class DaggerAppComponent extends ComponentBase {
    /**
     * Passed into static ParentComponent accessors such as cacheInputProvider and
     * mediaInputProvider rather than called through. Each of those accessors runs afresh at every
     * call site in the constructor.
     */
    public final ParentComponent parentComponent;
    /**
     * Used the same way as parentComponent, through static AdComponent3 accessors. runtimeBundle
     * and modelBundle also call these accessors on each invocation, not only during construction.
     */
    public final AdComponent3 adComponent;
    /**
     * Created here, not passed in. Read by EventRouterFactory, FontFactory and DpFactory.
     */
    public final SessionCacheModule sessionCache;
    /**
     * Created here and read only by ListHolderFactory within this class.
     */
    public final SessionStoreModule sessionStore;
    /**
     * Also passed to TicketFactory, PreferenceFactory and SessionTokenFactory. runtimeBundle reads
     * it directly through identifier, moduleInfo and the static TicketFactory and
     * NetworkInfoFactory calls.
     */
    public final DataModule dataModule;
    /**
     * Handed to many factories as their first argument, and read directly in runtimeBundle through
     * viewHost and viewDetails and the three entry factories.
     */
    public final ViewModule viewModule;
    /**
     * Created here and read only by BlurFactory.
     */
    public final PoolModule pool;
    /**
     * Created here and read only by RasterFactory.
     */
    public final RequestPoolModule requestPool;
    public final Provider networkInfoProvider;
    public final Provider configProvider;
    public final Provider eventRouterProvider;
    public final Provider tokenProvider;
    public final Provider storageProvider;
    public final Provider repoProvider;
    public final Provider cacheProvider;
    public final Provider authProvider;
    public final Provider mediaProvider;
    public final Provider ownerProvider;
    public final Provider viewProvider;
    public final Provider viewHolderProvider;
    public final Provider listHolderProvider;
    /**
     * Set built from pageBuilder. Its only reader in this class is ListenerFactory.
     */
    public final Provider providers;
    public final Provider listenerProvider;
    public final Provider clockProvider;
    public final Provider scheduleProvider;
    public final Provider ticketProvider;
    public final Provider preferenceProvider;
    public final Provider resourceProvider;
    public final Provider schedulerProvider;
    public final Provider dialogProvider;
    public final Provider adLoaderProvider;
    public final Provider logProvider;
    public final Provider adPresenterProvider;
    public final Provider rewardProvider;
    public final Provider navigatorProvider;
    public final Provider viewStateProvider;
    public final Provider shareProvider;
    public final Provider shareCheckProvider;
    public final Provider tokenStoreProvider;
    public final Provider keyProvider;
    /**
     * Set built from keyBuilder and passed only to MapperFactory.
     */
    public final Provider keys;
    public final Provider mapperProvider;
    public final Provider uiProvider;
    public final Provider stateProvider;
    public final Provider syncProvider;
    public final Provider loaderProvider;
    public final Provider playerProvider;
    public final Provider inputProvider;
    /**
     * Set built from interceptorBuilder and passed only to MenuFactory.
     */
    public final Provider interceptors;
    public final Provider menuProvider;
    public final Provider sessionTokenProvider;
    public final Provider pageProvider;
    public final Provider flowProvider;
    public final Provider cardProvider;
    public final Provider fileProvider;
    public final Provider detailProvider;
    public final Provider editorProvider;
    /**
     * Set built from listenerBuilder and passed only to ContentFactory.
     */
    public final Provider listeners;
    public final Provider contentProvider;
    public final Provider exportProvider;
    public final Provider pathProvider;
    public final Provider cameraProvider;
    public final Provider galleryProvider;
    public final Provider uploadProvider;
    /**
     * Set built from actionBuilder and passed only to AdsSessionFactory.
     */
    public final Provider actions;
    public final Provider adsSessionProvider;
    public final Provider deepLinkProvider;
    /**
     * Set built from handlerBuilder and passed only to LockFactory.
     */
    public final Provider handlers;
    public final Provider lockProvider;
    public final Provider timerProvider;
    /**
     * Assigned, but its only consumer is textBuilder, whose built set is not kept.
     */
    public final Provider textProvider;
    public final Provider colorProvider;
    /**
     * Set built from pickerBuilder and passed only to SizeFactory.
     */
    public final Provider pickers;
    public final Provider sizeProvider;
    public final Provider fontProvider;
    public final Provider brushProvider;
    public final Provider penProvider;
    public final Provider shapeProvider;
    /**
     * Set built from filterBuilder and passed only to LayerFactory.
     */
    public final Provider filters;
    public final Provider layerProvider;
    public final Provider mapProvider;
    public final Provider dpProvider;
    public final Provider overlayProvider;
    public final Provider frameProvider;
    public final Provider drawProvider;
    /**
     * Set built from readerBuilder and passed only to WriterFactory.
     */
    public final Provider readers;
    public final Provider writerProvider;
    /**
     * Set built only from the AdComponent3 enabler entries, with no provider of this class added,
     * and passed to SettingsFactory.
     */
    public final Provider enablers;
    public final Provider settingsProvider;
    public final Provider callbackProvider;
    public final Provider transformProvider;
    /**
     * Set built from effectBuilder and passed only to EffectFactory.
     */
    public final Provider transforms;
    public final Provider effectProvider;
    public final Provider samplerProvider;
    public final Provider blendProvider;
    public final Provider maskProvider;
    public final Provider gradientProvider;
    public final Provider strokeProvider;
    /**
     * Set built from strokeBuilder and passed only to RendererFactory.
     */
    public final Provider strokes;
    public final Provider rendererProvider;
    public final Provider clipProvider;
    /**
     * Set holding clipProvider alone, passed only to CompositorFactory.
     */
    public final Provider clips;
    public final Provider compositorProvider;
    public final Provider scaleProvider;
    public final Provider rotationProvider;
    public final Provider skewProvider;
    /**
     * Set built from skewBuilder and passed only to MatrixFactory.
     */
    public final Provider skews;
    public final Provider matrixProvider;
    public final Provider paintProvider;
    public final Provider bitmapProvider;
    public final Provider canvasProvider;
    /**
     * Set holding canvasProvider alone, passed only to DrawingFactory.
     */
    public final Provider canvases;
    public final Provider drawingProvider;
    public final Provider textureProvider;
    public final Provider glyphProvider;
    /**
     * Set built from three collections and passed only to VectorFactory.
     */
    public final Provider glyphs;
    public final Provider vectorProvider;
    public final Provider rasterProvider;
    public final Provider blurProvider;
    public final Provider opacityProvider;
    /**
     * Set built from opacityBuilder and passed only to FillFactory.
     */
    public final Provider opacities;
    public final Provider fillProvider;
    public final Provider reportProvider;
    public final Provider outputProvider;

    /**
     * Fields are read by simple name throughout this body. A blank final field read that way
     * before its assignment does not compile, so any factory must stay below every field it takes.
     * Moving a block above one of its inputs therefore fails the build rather than passing null.
     * The module parameter is not read in this body.
     */
    public DaggerAppComponent(
            ParentComponent parentComponent,
            AdComponent3 adComponent,
            DataModule dataModule,
            ViewModule viewModule,
            ExtraModule module
    ) {
        // The two parent objects are stored first because nearly every later block passes them to
        // a static accessor.
        this.parentComponent = parentComponent;
        this.adComponent = adComponent;
        // The four modules built here take no arguments, so their position only needs to come
        // before their first reader.
        this.sessionCache = new SessionCacheModule();
        this.sessionStore = new SessionStoreModule();
        this.dataModule = dataModule;
        this.viewModule = viewModule;
        this.pool = new PoolModule();
        this.requestPool = new RequestPoolModule();

        // Read by more factories than any other field, and stored without DoubleCheck.provider.
        this.networkInfoProvider =
                new NetworkInfoFactory(dataModule);

        // Combines the AdComponent3 context, the network info factory and a parent config input.
        // The wrapped result is shared by EventRouterFactory and FontFactory, which both pair it
        // with sessionCache.
        ConfigFactory configImpl =
                new ConfigFactory(
                        AdComponent3.contextProvider(adComponent),
                        networkInfoProvider,
                        ParentComponent.configInputProvider(parentComponent)
                );

        // Fields set through DoubleCheck.provider store its result. Fields such as networkInfoProvider,
        // viewProvider and ticketProvider store the factory object itself. Both forms are
        // assignable to Provider, so the field type does not show which one a field holds.
        this.configProvider =
                DoubleCheck.provider(configImpl);

        // Reaches pageBuilder through addSingle, so it contributes one entry to the providers set.
        this.eventRouterProvider =
                DoubleCheck.provider(
                        new EventRouterFactory(
                                sessionCache,
                                configProvider
                        )
                );

        // Read by AuthFactory and MediaFactory, so it must come before both.
        this.tokenProvider =
                DoubleCheck.provider(
                        new TokenFactory(
                                ParentComponent.tokenInputProvider(parentComponent)
                        )
                );

        // Read later by RepoFactory, OwnerFactory, SyncFactory, FrameFactory and TextureFactory.
        this.storageProvider =
                DoubleCheck.provider(
                        new StorageFactory(networkInfoProvider)
                );

        // Takes storageProvider, which is why storageProvider is assigned just above.
        RepoFactory repoImpl =
                new RepoFactory(
                        ParentComponent.repoInputProvider(parentComponent),
                        storageProvider,
                        AdComponent3.repoSettingsProvider(adComponent)
                );

        // Read by CacheFactory and AuthFactory, which are both built next.
        this.repoProvider =
                DoubleCheck.provider(repoImpl);

        // Chain so far: storage feeds repo, repo feeds cache, and cache feeds MediaFactory below.
        this.cacheProvider =
                DoubleCheck.provider(
                        new CacheFactory(
                                ParentComponent.cacheInputProvider(parentComponent),
                                repoProvider
                        )
                );

        // AuthDefaultsFactory.create() is called inline here and is used by no other factory in
        // this class.
        this.authProvider =
                DoubleCheck.provider(
                        new AuthFactory(
                                repoProvider,
                                tokenProvider,
                                AuthDefaultsFactory.create()
                        )
                );

        // Needs tokenProvider, cacheProvider and authProvider, so this block must stay after all
        // three. Owner, Sync, Frame, Texture and Report factories all read it.
        this.mediaProvider =
                DoubleCheck.provider(
                        new MediaFactory(
                                tokenProvider,
                                cacheProvider,
                                ParentComponent.mediaInputProvider(parentComponent),
                                authProvider,
                                ParentComponent.mediaOptionsProvider(parentComponent)
                        )
                );

        // Same argument shape as SyncFactory, FrameFactory and TextureFactory: media, shared
        // defaults, storage.
        OwnerFactory ownerImpl =
                new OwnerFactory(
                        mediaProvider,
                        SharedDefaultsFactory.create(),
                        storageProvider
                );

        // pageBuilder adds this through addCollection rather than addSingle, so its result counts
        // among the collection inputs of that set.
        this.ownerProvider =
                DoubleCheck.provider(ownerImpl);

        // Stored without DoubleCheck.provider. Feeds the view holder, ad presenter, loader and player factories.
        this.viewProvider =
                new ViewFactory(viewModule);

        // Wraps viewProvider. Its only reader is ListHolderFactory.
        this.viewHolderProvider =
                new ViewHolderFactory(viewProvider);

        // Combines sessionStore with viewHolderProvider. It is added to pageBuilder as a single
        // entry.
        this.listHolderProvider =
                new ListHolderFactory(
                        sessionStore,
                        viewHolderProvider
                );

        // In every builder in this constructor, the first argument equals the number of addSingle
        // calls and the second the number of addCollection calls. Here that is two singles
        // (eventRouter, listHolder) and three collections (two AdComponent3 entry sets plus
        // ownerProvider). Keep both numbers in step when adding or removing a call.
        ListBuilderImpl pageBuilder =
                ListBuilder.create(2, 3);

        // The two AdComponent3 page entry sets are added before any provider built in this class.
        pageBuilder.addCollection(
                AdComponent3.pageEntriesProvider(adComponent)
        );

        pageBuilder.addCollection(
                AdComponent3.extraPageEntriesProvider(adComponent)
        );

        // eventRouterProvider, ownerProvider and listHolderProvider must all be assigned before
        // these calls run.
        pageBuilder.addSingle(eventRouterProvider);
        pageBuilder.addCollection(ownerProvider);
        pageBuilder.addSingle(listHolderProvider);

        // build() runs once. The set it returns is stored and handed to ListenerFactory, so
        // anything added after this line would not reach it.
        this.providers =
                pageBuilder.build();

        // Reads providers, so it must follow the build() above.
        ListenerFactory pagerImpl =
                new ListenerFactory(providers);

        // Read by ScaleFactory, listenerModel and runtimeBundle.
        this.listenerProvider =
                DoubleCheck.provider(pagerImpl);

        // Built from ClockFactory.create() with no inputs. Schedule, TokenStore, Key, Path, Color,
        // Overlay and Sampler factories all take it together with mediaInputProvider, and
        // runtimeBundle reads it too.
        this.clockProvider =
                DoubleCheck.provider(
                        ClockFactory.create()
                );

        // Same arguments as TokenStoreFactory, KeyFactory, PathFactory, ColorFactory,
        // OverlayFactory and SamplerFactory: clock first, then the parent media input.
        this.scheduleProvider =
                DoubleCheck.provider(
                        new ScheduleFactory(
                                clockProvider,
                                ParentComponent.mediaInputProvider(parentComponent)
                        )
                );

        // Read by AdPresenterFactory and ShareFactory. runtimeBundle calls
        // TicketFactory.ticket(dataModule) directly and does not go through this field.
        this.ticketProvider =
                new TicketFactory(dataModule);

        // Its only reader in this class is AdLoaderFactory.
        this.preferenceProvider =
                new PreferenceFactory(dataModule);

        // Takes only the parent cache input. The wrapped result goes to DialogFactory.
        ResourceFactory resourceImpl =
                new ResourceFactory(
                        ParentComponent.cacheInputProvider(parentComponent)
                );

        this.resourceProvider =
                DoubleCheck.provider(resourceImpl);

        // Read by DialogFactory and, at the end of the constructor, ReportFactory.
        this.schedulerProvider =
                DoubleCheck.provider(SchedulerFactory.create());

        // Takes seven inputs. resourceProvider and schedulerProvider must already be set; the rest
        // come from static accessors or SharedDefaultsFactory.
        DialogFactory dialogImpl =
                new DialogFactory(
                        ParentComponent.cacheInputProvider(parentComponent),
                        ParentComponent.dialogInputProvider(parentComponent),
                        resourceProvider,
                        schedulerProvider,
                        SharedDefaultsFactory.create(),
                        ParentComponent.dialogOptionsProvider(parentComponent),
                        ParentComponent.dialogStateProvider(parentComponent)
                );

        // Read by AdLoaderFactory and ReportFactory.
        this.dialogProvider =
                DoubleCheck.provider(dialogImpl);

        // Needs networkInfoProvider, preferenceProvider and dialogProvider from this class. The
        // same AdComponent3 adLoaderSettingsProvider call is repeated later for AdPresenterFactory
        // and GradientFactory.
        AdLoaderFactory loaderImpl =
                new AdLoaderFactory(
                        ParentComponent.adLoaderInputProvider(parentComponent),
                        ParentComponent.adLoaderOptionsProvider(parentComponent),
                        networkInfoProvider,
                        preferenceProvider,
                        dialogProvider,
                        AdComponent3.adLoaderSettingsProvider(adComponent)
                );

        // Its only reader in this class is AdPresenterFactory.
        this.adLoaderProvider =
                DoubleCheck.provider(loaderImpl);

        // Built from viewModule and read only by AdPresenterFactory.
        this.logProvider =
                new LogFactory(viewModule);

        // Takes fifteen inputs. Five come from this class (ticket, network info, adLoader, log,
        // view); the rest are static accessor results or shared defaults. Each of the five must
        // already be assigned.
        AdPresenterFactory presenterImpl =
                new AdPresenterFactory(
                        ParentComponent.cacheInputProvider(parentComponent),
                        SharedDefaultsFactory.create(),
                        ParentComponent.mediaInputProvider(parentComponent),
                        ParentComponent.dialogStateProvider(parentComponent),
                        ticketProvider,
                        networkInfoProvider,
                        AdComponent3.presenterSettingsProvider(adComponent),
                        adLoaderProvider,
                        logProvider,
                        viewProvider,
                        ParentComponent.presenterInputProvider(parentComponent),
                        AdComponent3.presenterStateProvider(adComponent),
                        ParentComponent.presenterOptionsProvider(parentComponent),
                        AdComponent3.adLoaderSettingsProvider(adComponent),
                        AdComponent3.presenterExtrasProvider(adComponent)
                );

        // Shared by RewardFactory, StateFactory, UploadFactory, DeepLinkFactory, BrushFactory and
        // BlendFactory. Each of these pairs it with SharedDefaultsFactory.create().
        this.adPresenterProvider =
                DoubleCheck.provider(presenterImpl);

        // Added to listenerBuilder as a single entry.
        this.rewardProvider =
                new RewardFactory(
                        adPresenterProvider,
                        SharedDefaultsFactory.create()
                );

        // Pairs network info with a parent navigator input. The wrapped result is read only by
        // ViewStateFactory.
        NavigatorFactory navigatorImpl =
                new NavigatorFactory(
                        networkInfoProvider,
                        ParentComponent.navigatorInputProvider(parentComponent)
                );

        this.navigatorProvider =
                DoubleCheck.provider(navigatorImpl);

        // Added to listenerBuilder as a single entry.
        this.viewStateProvider =
                new ViewStateFactory(
                        navigatorProvider,
                        SharedDefaultsFactory.create()
                );

        // Reuses the parent adLoader input and the AdComponent3 repo settings that AdLoaderFactory
        // and RepoFactory also take.
        ShareFactory shareImpl =
                new ShareFactory(
                        ParentComponent.cacheInputProvider(parentComponent),
                        ParentComponent.shareInputProvider(parentComponent),
                        ParentComponent.shareOptionsProvider(parentComponent),
                        ticketProvider,
                        networkInfoProvider,
                        ParentComponent.adLoaderInputProvider(parentComponent),
                        AdComponent3.repoSettingsProvider(adComponent)
                );

        // Read by ShareCheckFactory, ExportFactory, CallbackFactory and ClipFactory.
        this.shareProvider =
                DoubleCheck.provider(shareImpl);

        // Its wrapped result is added to interceptorBuilder as a single entry.
        ShareCheckFactory shareCheckImpl =
                new ShareCheckFactory(
                        shareProvider,
                        SharedDefaultsFactory.create()
                );

        this.shareCheckProvider =
                DoubleCheck.provider(shareCheckImpl);

        // Added to interceptorBuilder as a single entry.
        this.tokenStoreProvider =
                DoubleCheck.provider(
                        new TokenStoreFactory(
                                clockProvider,
                                ParentComponent.mediaInputProvider(parentComponent)
                        )
                );

        // Added to keyBuilder as the single entry next to the AdComponent3 key entries.
        this.keyProvider =
                DoubleCheck.provider(
                        new KeyFactory(
                                clockProvider,
                                ParentComponent.mediaInputProvider(parentComponent)
                        )
                );

        // One single (keyProvider) and one collection (AdComponent3 key entries).
        ListBuilderImpl keyBuilder =
                ListBuilder.create(1, 1);

        keyBuilder.addCollection(
                AdComponent3.keyEntriesProvider(adComponent)
        );

        keyBuilder.addSingle(keyProvider);

        this.keys =
                keyBuilder.build();

        // Reads the keys set, so it must follow keyBuilder.build().
        MapperFactory mapperImpl =
                new MapperFactory(
                        keys,
                        networkInfoProvider
                );

        // Its only reader is UiFactory.
        this.mapperProvider =
                DoubleCheck.provider(mapperImpl);

        // Added to interceptorBuilder as a single entry.
        this.uiProvider =
                new UiFactory(
                        mapperProvider,
                        SharedDefaultsFactory.create()
                );

        // Reads adPresenterProvider and is added to interceptorBuilder as a single entry.
        this.stateProvider =
                new StateFactory(
                        adPresenterProvider,
                        SharedDefaultsFactory.create()
                );

        // interceptorBuilder adds this through addCollection rather than addSingle.
        SyncFactory syncImpl =
                new SyncFactory(
                        mediaProvider,
                        SharedDefaultsFactory.create(),
                        storageProvider
                );

        // The result is passed to interceptorBuilder below and nowhere else.
        this.syncProvider =
                DoubleCheck.provider(syncImpl);

        // Built from parent cache and repo inputs, network info, view and share options.
        LoaderFactory loaderPlaceImpl =
                new LoaderFactory(
                        ParentComponent.cacheInputProvider(parentComponent),
                        ParentComponent.repoInputProvider(parentComponent),
                        networkInfoProvider,
                        viewProvider,
                        ParentComponent.shareOptionsProvider(parentComponent)
                );

        // Read by PlayerFactory and by loaderModel.
        this.loaderProvider =
                DoubleCheck.provider(loaderPlaceImpl);

        // Needs loaderProvider, so the loader block must stay above it.
        PlayerFactory playerImpl =
                new PlayerFactory(
                        ParentComponent.cacheInputProvider(parentComponent),
                        viewProvider,
                        networkInfoProvider,
                        ParentComponent.repoInputProvider(parentComponent),
                        AdComponent3.playerSettingsProvider(adComponent),
                        loaderProvider
                );

        // Read by InputFactory, PenFactory and DrawFactory, each paired with viewModule.
        this.playerProvider =
                DoubleCheck.provider(playerImpl);

        // Added to interceptorBuilder as a single entry.
        this.inputProvider =
                new InputFactory(
                        viewModule,
                        playerProvider
                );

        // Seven singles (two AdComponent3 interceptors, shareCheck, tokenStore, ui, state, input)
        // and three collections (two AdComponent3 entry sets, sync).
        ListBuilderImpl interceptorBuilder =
                ListBuilder.create(7, 3);

        // AdComponent3 contributions are added before this class's own providers, as in most
        // builders here.
        interceptorBuilder.addSingle(
                AdComponent3.interceptorProvider(adComponent)
        );

        interceptorBuilder.addSingle(
                AdComponent3.extraInterceptorProvider(adComponent)
        );

        interceptorBuilder.addCollection(
                AdComponent3.interceptorEntriesProvider(adComponent)
        );

        interceptorBuilder.addCollection(
                AdComponent3.extraInterceptorEntriesProvider(adComponent)
        );

        // Every provider added here must be assigned above this point. The input block sits
        // directly before the builder for that reason.
        interceptorBuilder.addSingle(shareCheckProvider);
        interceptorBuilder.addSingle(tokenStoreProvider);
        interceptorBuilder.addSingle(uiProvider);
        interceptorBuilder.addSingle(stateProvider);
        interceptorBuilder.addCollection(syncProvider);
        interceptorBuilder.addSingle(inputProvider);

        // The stored set is read only by MenuFactory.
        this.interceptors =
                interceptorBuilder.build();

        // Reads the interceptors set, so it must follow its build().
        MenuFactory menuImpl =
                new MenuFactory(interceptors);

        // Read by PageFactory, OutputFactory, menuModel and modelBundle.
        this.menuProvider =
                DoubleCheck.provider(menuImpl);

        // Its only reader is PageFactory.
        this.sessionTokenProvider =
                new SessionTokenFactory(dataModule);

        // Needs menuProvider and sessionTokenProvider, both set just above.
        PageFactory pageImpl =
                new PageFactory(
                        menuProvider,
                        networkInfoProvider,
                        ParentComponent.dialogStateProvider(parentComponent),
                        SharedDefaultsFactory.create(),
                        sessionTokenProvider
                );

        // Read by FlowFactory, TransformFactory, MaskFactory, GlyphFactory and runtimeBundle.
        this.pageProvider =
                DoubleCheck.provider(pageImpl);

        // listenerBuilder adds this through addCollection.
        this.flowProvider =
                new FlowFactory(
                        viewModule,
                        pageProvider
                );

        // Built from viewModule, parent cache input and AdComponent3 card settings. Its only
        // reader is DetailFactory.
        this.cardProvider =
                new CardFactory(
                        viewModule,
                        ParentComponent.cacheInputProvider(parentComponent),
                        AdComponent3.cardSettingsProvider(adComponent)
                );

        // Its only reader is DetailFactory.
        this.fileProvider =
                new FileFactory(viewModule);

        // Takes cardProvider and fileProvider, so both blocks must precede it.
        DetailFactory detailImpl =
                new DetailFactory(
                        cardProvider,
                        ParentComponent.cacheInputProvider(parentComponent),
                        ParentComponent.detailInputProvider(parentComponent),
                        fileProvider,
                        AdComponent3.playerSettingsProvider(adComponent)
                );

        // Read by EditorFactory and runtimeBundle.
        this.detailProvider =
                DoubleCheck.provider(detailImpl);

        // Added to listenerBuilder as its last single entry.
        this.editorProvider =
                new EditorFactory(
                        viewModule,
                        detailProvider,
                        SharedDefaultsFactory.create()
                );

        // Six singles (two AdComponent3 entries, schedule, reward, viewState, editor) and three
        // collections (two AdComponent3 entry sets, flow).
        ListBuilderImpl listenerBuilder =
                ListBuilder.create(6, 3);

        listenerBuilder.addSingle(
                AdComponent3.listenerEntryProvider(adComponent)
        );

        listenerBuilder.addCollection(
                AdComponent3.listenerEntriesProvider(adComponent)
        );

        listenerBuilder.addCollection(
                AdComponent3.extraListenerEntriesProvider(adComponent)
        );

        listenerBuilder.addSingle(
                AdComponent3.extraListenerEntryProvider(adComponent)
        );

        // scheduleProvider was built near the top; the other four providers here were built just
        // before this builder.
        listenerBuilder.addSingle(scheduleProvider);
        listenerBuilder.addSingle(rewardProvider);
        listenerBuilder.addSingle(viewStateProvider);
        listenerBuilder.addCollection(flowProvider);
        listenerBuilder.addSingle(editorProvider);

        // The stored set goes only to ContentFactory.
        this.listeners =
                listenerBuilder.build();

        // Reads the listeners set and nothing else.
        ContentFactory contentImpl =
                new ContentFactory(listeners);

        // Read by MapFactory, BitmapItemFactory, ReportFactory, OutputFactory, contentModel and
        // modelBundle.
        this.contentProvider =
                DoubleCheck.provider(contentImpl);

        // Pairs shareProvider with shared defaults; added to actionBuilder as a single entry.
        ExportFactory exportImpl =
                new ExportFactory(
                        shareProvider,
                        SharedDefaultsFactory.create()
                );

        this.exportProvider =
                DoubleCheck.provider(exportImpl);

        // Same clock and media pair as the schedule block; added to actionBuilder as a single
        // entry.
        PathFactory pathImpl =
                new PathFactory(
                        clockProvider,
                        ParentComponent.mediaInputProvider(parentComponent)
                );

        this.pathProvider =
                DoubleCheck.provider(pathImpl);

        // Uses a parent camera input and AdComponent3 card settings. Its only reader is
        // GalleryFactory.
        CameraFactory cameraImpl =
                new CameraFactory(
                        ParentComponent.cameraInputProvider(parentComponent),
                        AdComponent3.cardSettingsProvider(adComponent)
                );

        this.cameraProvider =
                DoubleCheck.provider(cameraImpl);

        // actionBuilder adds this through addCollection.
        GalleryFactory galleryImpl =
                new GalleryFactory(
                        cameraProvider,
                        SharedDefaultsFactory.create()
                );

        this.galleryProvider =
                DoubleCheck.provider(galleryImpl);

        // Reads adPresenterProvider; added to actionBuilder as a single entry.
        this.uploadProvider =
                new UploadFactory(
                        adPresenterProvider,
                        SharedDefaultsFactory.create()
                );

        // Five singles (two AdComponent3 actions, export, path, upload) and three collections (two
        // AdComponent3 entry sets, gallery).
        ListBuilderImpl actionBuilder =
                ListBuilder.create(5, 3);

        actionBuilder.addSingle(
                AdComponent3.actionProvider(adComponent)
        );

        actionBuilder.addSingle(
                AdComponent3.extraActionProvider(adComponent)
        );

        actionBuilder.addCollection(
                AdComponent3.actionEntriesProvider(adComponent)
        );

        actionBuilder.addCollection(
                AdComponent3.extraActionEntriesProvider(adComponent)
        );

        actionBuilder.addSingle(exportProvider);
        actionBuilder.addSingle(pathProvider);
        actionBuilder.addCollection(galleryProvider);
        actionBuilder.addSingle(uploadProvider);

        // The stored set goes only to AdsSessionFactory.
        this.actions =
                actionBuilder.build();

        // Built from the actions set alone.
        AdsSessionFactory adsSessionImpl =
                new AdsSessionFactory(actions);

        // Read by ReportFactory, OutputFactory, adsSession and modelBundle.
        this.adsSessionProvider =
                DoubleCheck.provider(adsSessionImpl);

        // Added to handlerBuilder as its single entry.
        this.deepLinkProvider =
                new DeepLinkFactory(
                        adPresenterProvider,
                        SharedDefaultsFactory.create()
                );

        // One single (deepLink) and one collection (AdComponent3 handler entries).
        ListBuilderImpl handlerBuilder =
                ListBuilder.create(1, 1);

        handlerBuilder.addCollection(
                AdComponent3.handlerEntriesProvider(adComponent)
        );

        handlerBuilder.addSingle(deepLinkProvider);

        this.handlers =
                handlerBuilder.build();

        // Reads the handlers set alone.
        LockFactory lockImpl =
                new LockFactory(handlers);

        // Its only reader is runtimeBundle, which casts the result to LockModel.
        this.lockProvider =
                DoubleCheck.provider(lockImpl);

        // Pairs network info with the parent adLoader options that AdLoaderFactory also takes. Its
        // only reader is TextFactory.
        TimerFactory timerImpl =
                new TimerFactory(
                        networkInfoProvider,
                        ParentComponent.adLoaderOptionsProvider(parentComponent)
                );

        this.timerProvider =
                DoubleCheck.provider(timerImpl);

        // Reads timerProvider; its only use is as the single entry of textBuilder.
        this.textProvider =
                new TextFactory(
                        timerProvider,
                        SharedDefaultsFactory.create()
                );

        // One single and one collection. No field keeps the result of the build call below.
        ListBuilderImpl textBuilder =
                ListBuilder.create(1, 1);

        textBuilder.addCollection(
                AdComponent3.textEntriesProvider(adComponent)
        );

        textBuilder.addSingle(textProvider);

        // The resulting set is not stored.
        textBuilder.build();

        // Same clock and media pair again; the wrapped result becomes the single entry of
        // pickerBuilder.
        ColorFactory colorImpl =
                new ColorFactory(
                        clockProvider,
                        ParentComponent.mediaInputProvider(parentComponent)
                );

        this.colorProvider =
                DoubleCheck.provider(colorImpl);

        // One single (color) and one collection (AdComponent3 picker entries).
        ListBuilderImpl pickerBuilder =
                ListBuilder.create(1, 1);

        pickerBuilder.addCollection(
                AdComponent3.pickerEntriesProvider(adComponent)
        );

        pickerBuilder.addSingle(colorProvider);

        this.pickers =
                pickerBuilder.build();

        // Built from the pickers set alone.
        SizeFactory sizeImpl =
                new SizeFactory(pickers);

        // Read by ReportFactory, OutputFactory and modelBundle.
        this.sizeProvider =
                DoubleCheck.provider(sizeImpl);

        // Takes exactly the inputs EventRouterFactory takes, sessionCache and configProvider. It
        // gets its own wrapped instance here instead of reusing eventRouterProvider.
        FontFactory fontImpl =
                new FontFactory(
                        sessionCache,
                        configProvider
                );

        this.fontProvider =
                DoubleCheck.provider(fontImpl);

        // Reads adPresenterProvider; added to filterBuilder as a single entry.
        this.brushProvider =
                new BrushFactory(
                        adPresenterProvider,
                        SharedDefaultsFactory.create()
                );

        // Same viewModule and player pair as InputFactory and DrawFactory.
        this.penProvider =
                new PenFactory(
                        viewModule,
                        playerProvider
                );

        // Built from viewModule, AdComponent3 context, parent repo input, network info and card
        // settings; added to filterBuilder as a single entry.
        this.shapeProvider =
                new ShapeFactory(
                        viewModule,
                        AdComponent3.contextProvider(adComponent),
                        ParentComponent.repoInputProvider(parentComponent),
                        networkInfoProvider,
                        AdComponent3.cardSettingsProvider(adComponent)
                );

        // Eight singles (four AdComponent3 filters, font, brush, pen, shape) and four collections
        // (the four AdComponent3 filter entry sets).
        ListBuilderImpl filterBuilder =
                ListBuilder.create(8, 4);

        filterBuilder.addSingle(
                AdComponent3.filterProvider(adComponent)
        );

        filterBuilder.addCollection(
                AdComponent3.filterEntriesProvider(adComponent)
        );

        filterBuilder.addSingle(
                AdComponent3.extraFilterProvider(adComponent)
        );

        filterBuilder.addSingle(
                AdComponent3.customFilterProvider(adComponent)
        );

        filterBuilder.addCollection(
                AdComponent3.extraFilterEntriesProvider(adComponent)
        );

        filterBuilder.addCollection(
                AdComponent3.customFilterEntriesProvider(adComponent)
        );

        filterBuilder.addCollection(
                AdComponent3.optionalFilterEntriesProvider(adComponent)
        );

        filterBuilder.addSingle(
                AdComponent3.optionalFilterProvider(adComponent)
        );

        // The four providers added last were built in the four blocks directly above.
        filterBuilder.addSingle(fontProvider);
        filterBuilder.addSingle(brushProvider);
        filterBuilder.addSingle(penProvider);
        filterBuilder.addSingle(shapeProvider);

        this.filters =
                filterBuilder.build();

        // Reads the filters set alone.
        LayerFactory layerImpl =
                new LayerFactory(filters);

        // Read by OutputFactory, runtimeBundle and modelBundle.
        this.layerProvider =
                DoubleCheck.provider(layerImpl);

        // Takes contentProvider, so it must follow the content block.
        MapFactory mapImpl =
                new MapFactory(contentProvider);

        // Read by DpFactory and runtimeBundle.
        this.mapProvider =
                DoubleCheck.provider(mapImpl);

        // Pairs sessionCache with mapProvider; added to readerBuilder as a single entry.
        this.dpProvider =
                new DpFactory(
                        sessionCache,
                        mapProvider
                );

        // Same clock and media pair; added to readerBuilder as a single entry.
        OverlayFactory overlayImpl =
                new OverlayFactory(
                        clockProvider,
                        ParentComponent.mediaInputProvider(parentComponent)
                );

        this.overlayProvider =
                DoubleCheck.provider(overlayImpl);

        // Same argument shape as OwnerFactory; readerBuilder adds it through addCollection.
        FrameFactory frameImpl =
                new FrameFactory(
                        mediaProvider,
                        SharedDefaultsFactory.create(),
                        storageProvider
                );

        this.frameProvider =
                DoubleCheck.provider(frameImpl);

        // Same viewModule and player pair as PenFactory; added to readerBuilder as a single entry.
        this.drawProvider =
                new DrawFactory(
                        viewModule,
                        playerProvider
                );

        // Three singles (dp, overlay, draw) and two collections (AdComponent3 reader entries,
        // frame).
        ListBuilderImpl readerBuilder =
                ListBuilder.create(3, 2);

        readerBuilder.addCollection(
                AdComponent3.readerEntriesProvider(adComponent)
        );

        readerBuilder.addSingle(dpProvider);
        readerBuilder.addSingle(overlayProvider);
        readerBuilder.addCollection(frameProvider);
        readerBuilder.addSingle(drawProvider);

        this.readers =
                readerBuilder.build();

        // Reads the readers set alone.
        WriterFactory writerImpl =
                new WriterFactory(readers);

        // Read by PaintFactory, ReportFactory, OutputFactory, writerModel and modelBundle.
        this.writerProvider =
                DoubleCheck.provider(writerImpl);

        // Zero singles and one collection, so the set holds only what the AdComponent3 enabler
        // entries supply.
        ListBuilderImpl enablerBuilder =
                ListBuilder.create(0, 1);

        enablerBuilder.addCollection(
                AdComponent3.enablerEntriesProvider(adComponent)
        );

        this.enablers =
                enablerBuilder.build();

        // Reads the enablers set alone.
        SettingsFactory settingsImpl =
                new SettingsFactory(enablers);

        // Read by OutputFactory and modelBundle.
        this.settingsProvider =
                DoubleCheck.provider(settingsImpl);

        // Pairs shareProvider with shared defaults; it is the single entry of effectBuilder.
        CallbackFactory callbackImpl =
                new CallbackFactory(
                        shareProvider,
                        SharedDefaultsFactory.create()
                );

        this.callbackProvider =
                DoubleCheck.provider(callbackImpl);

        // Same viewModule and page pair as FlowFactory; effectBuilder adds it through
        // addCollection.
        this.transformProvider =
                new TransformFactory(
                        viewModule,
                        pageProvider
                );

        // One single and one collection, both built in this class. No AdComponent3 entries join
        // this set.
        ListBuilderImpl effectBuilder =
                ListBuilder.create(1, 1);

        effectBuilder.addSingle(callbackProvider);
        effectBuilder.addCollection(transformProvider);

        this.transforms =
                effectBuilder.build();

        // Reads the transforms set alone.
        EffectFactory effectImpl =
                new EffectFactory(transforms);

        // Read by OutputFactory and modelBundle.
        this.effectProvider =
                DoubleCheck.provider(effectImpl);

        // Same clock and media pair; added to strokeBuilder as a single entry.
        SamplerFactory samplerImpl =
                new SamplerFactory(
                        clockProvider,
                        ParentComponent.mediaInputProvider(parentComponent)
                );

        this.samplerProvider =
                DoubleCheck.provider(samplerImpl);

        // Reads adPresenterProvider; added to strokeBuilder as a single entry.
        this.blendProvider =
                new BlendFactory(
                        adPresenterProvider,
                        SharedDefaultsFactory.create()
                );

        // Same viewModule and page pair as FlowFactory; strokeBuilder adds it through
        // addCollection.
        this.maskProvider =
                new MaskFactory(
                        viewModule,
                        pageProvider
                );

        // Takes the parent cache input and AdComponent3 adLoader settings.
        GradientFactory gradientImpl =
                new GradientFactory(
                        ParentComponent.cacheInputProvider(parentComponent),
                        AdComponent3.adLoaderSettingsProvider(adComponent)
                );

        // Read by StrokeFactory, SkewFactory and runtimeBundle.
        this.gradientProvider =
                DoubleCheck.provider(gradientImpl);

        // Needs gradientProvider; added to strokeBuilder as a single entry.
        this.strokeProvider =
                new StrokeFactory(
                        viewModule,
                        gradientProvider
                );

        // Three singles (sampler, blend, stroke) and two collections (AdComponent3 stroke entries,
        // mask).
        ListBuilderImpl strokeBuilder =
                ListBuilder.create(3, 2);

        strokeBuilder.addCollection(
                AdComponent3.strokeEntriesProvider(adComponent)
        );

        strokeBuilder.addSingle(samplerProvider);
        strokeBuilder.addSingle(blendProvider);
        strokeBuilder.addCollection(maskProvider);
        strokeBuilder.addSingle(strokeProvider);

        this.strokes =
                strokeBuilder.build();

        // Stored without DoubleCheck.provider. Its only reader is CompositorFactory, which also takes the clips
        // set built just below.
        this.rendererProvider =
                new RendererFactory(strokes);

        // Pairs shareProvider with shared defaults, like ExportFactory and CallbackFactory.
        ClipFactory clipImpl =
                new ClipFactory(
                        shareProvider,
                        SharedDefaultsFactory.create()
                );

        this.clipProvider =
                DoubleCheck.provider(clipImpl);

        // One single (clip) and zero collections.
        ListBuilderImpl clipBuilder =
                ListBuilder.create(1, 0);

        clipBuilder.addSingle(clipProvider);

        this.clips =
                clipBuilder.build();

        // Needs rendererProvider and the clips set, so it must follow both.
        CompositorFactory compositorImpl =
                new CompositorFactory(
                        rendererProvider,
                        clips,
                        SharedDefaultsFactory.create(),
                        ParentComponent.dialogStateProvider(parentComponent)
                );

        // Read by OutputFactory, runtimeBundle and modelBundle.
        this.compositorProvider =
                DoubleCheck.provider(compositorImpl);

        // Reads listenerProvider, built long before. Its only reader is RotationFactory.
        ScaleFactory scaleImpl =
                new ScaleFactory(listenerProvider);

        this.scaleProvider =
                DoubleCheck.provider(scaleImpl);

        // Not wrapped; skewBuilder adds it through addCollection.
        this.rotationProvider =
                new RotationFactory(scaleProvider);

        // Same viewModule and gradient pair as StrokeFactory; added to skewBuilder as a single
        // entry.
        this.skewProvider =
                new SkewFactory(
                        viewModule,
                        gradientProvider
                );

        // One single (skew) and one collection (rotation).
        ListBuilderImpl skewBuilder =
                ListBuilder.create(1, 1);

        skewBuilder.addCollection(rotationProvider);
        skewBuilder.addSingle(skewProvider);

        this.skews =
                skewBuilder.build();

        // Reads the skews set alone. Its only reader is PaintFactory.
        MatrixFactory matrixImpl =
                new MatrixFactory(skews);

        this.matrixProvider =
                DoubleCheck.provider(matrixImpl);

        // Needs writerProvider and matrixProvider. Its only reader is paintModel.
        this.paintProvider =
                DoubleCheck.provider(
                        new PaintFactory(
                                writerProvider,
                                matrixProvider
                        )
                );

        // Pairs contentProvider with network info. Its only reader is CanvasFactory.
        BitmapItemFactory bitmapImpl =
                new BitmapItemFactory(
                        contentProvider,
                        networkInfoProvider
                );

        this.bitmapProvider =
                DoubleCheck.provider(bitmapImpl);

        // Added as the single entry of canvasBuilder.
        this.canvasProvider =
                new CanvasFactory(
                        viewModule,
                        bitmapProvider
                );

        // One single (canvas) and zero collections.
        ListBuilderImpl canvasBuilder =
                ListBuilder.create(1, 0);

        canvasBuilder.addSingle(canvasProvider);

        this.canvases =
                canvasBuilder.build();

        // Reads the canvases set alone.
        DrawingFactory drawingImpl =
                new DrawingFactory(canvases);

        // Read by OutputFactory, drawingModel and modelBundle.
        this.drawingProvider =
                DoubleCheck.provider(drawingImpl);

        // Same argument shape as OwnerFactory and FrameFactory; glyphBuilder adds it through
        // addCollection.
        TextureFactory textureImpl =
                new TextureFactory(
                        mediaProvider,
                        SharedDefaultsFactory.create(),
                        storageProvider
                );

        this.textureProvider =
                DoubleCheck.provider(textureImpl);

        // Same viewModule and page pair as FlowFactory; glyphBuilder adds it through
        // addCollection.
        this.glyphProvider =
                new GlyphFactory(
                        viewModule,
                        pageProvider
                );

        // Zero singles and three collections: AdComponent3 glyph entries, texture and glyph.
        ListBuilderImpl glyphBuilder =
                ListBuilder.create(0, 3);

        glyphBuilder.addCollection(
                AdComponent3.glyphEntriesProvider(adComponent)
        );

        glyphBuilder.addCollection(textureProvider);
        glyphBuilder.addCollection(glyphProvider);

        this.glyphs =
                glyphBuilder.build();

        // Takes AdComponent3 context, the glyphs set and network info. Its only reader is
        // ReportFactory.
        this.vectorProvider =
                DoubleCheck.provider(
                        new VectorFactory(
                                AdComponent3.contextProvider(adComponent),
                                glyphs,
                                networkInfoProvider
                        )
                );

        // Uses requestPool, built at the top, together with context, parent repo input, network
        // info and a parent raster input.
        RasterFactory rasterImpl =
                new RasterFactory(
                        requestPool,
                        AdComponent3.contextProvider(adComponent),
                        ParentComponent.repoInputProvider(parentComponent),
                        networkInfoProvider,
                        ParentComponent.rasterInputProvider(parentComponent)
                );

        // Read by BlurFactory and ReportFactory.
        this.rasterProvider =
                DoubleCheck.provider(rasterImpl);

        // Uses pool and needs rasterProvider, so it must follow the raster block.
        BlurFactory blurImpl =
                new BlurFactory(
                        pool,
                        AdComponent3.contextProvider(adComponent),
                        rasterProvider
                );

        // Its only reader is ReportFactory.
        this.blurProvider =
                DoubleCheck.provider(blurImpl);

        // Pairs viewModule with the parent media input; added to opacityBuilder as a single entry.
        this.opacityProvider =
                new OpacityFactory(
                        viewModule,
                        ParentComponent.mediaInputProvider(parentComponent)
                );

        // One single (opacity) and one collection (AdComponent3 opacity entries).
        ListBuilderImpl opacityBuilder =
                ListBuilder.create(1, 1);

        opacityBuilder.addCollection(
                AdComponent3.opacityEntriesProvider(adComponent)
        );

        opacityBuilder.addSingle(opacityProvider);

        this.opacities =
                opacityBuilder.build();

        // Reads the opacities set alone. Its only reader is ReportFactory.
        FillFactory fillImpl =
                new FillFactory(opacities);

        this.fillProvider =
                DoubleCheck.provider(fillImpl);

        // Takes eighteen inputs, eleven of them built in this class: adsSession, content, writer,
        // vector, media, blur, raster, fill, size, dialog and scheduler. Any of those blocks moved
        // below this one would stop the build.
        ReportFactory reportImpl =
                new ReportFactory(
                        adsSessionProvider,
                        contentProvider,
                        AdComponent3.hostProvider(adComponent),
                        writerProvider,
                        AdComponent3.componentSettingsProvider(adComponent),
                        ParentComponent.mediaInputProvider(parentComponent),
                        vectorProvider,
                        mediaProvider,
                        blurProvider,
                        rasterProvider,
                        ParentComponent.presenterInputProvider(parentComponent),
                        fillProvider,
                        ParentComponent.adLoaderInputProvider(parentComponent),
                        ParentComponent.adLoaderOptionsProvider(parentComponent),
                        ParentComponent.shareOptionsProvider(parentComponent),
                        sizeProvider,
                        dialogProvider,
                        schedulerProvider
                );

        // Its only reader is reportModel.
        this.reportProvider =
                DoubleCheck.provider(reportImpl);

        // Takes the same eleven sources, in the same order, that modelBundle passes to the
        // ModelBundle constructor, from adsSession through effect. Changing one list without the
        // other makes the two diverge.
        OutputFactory outputImpl =
                new OutputFactory(
                        adsSessionProvider,
                        sizeProvider,
                        menuProvider,
                        contentProvider,
                        layerProvider,
                        compositorProvider,
                        AdComponent3.componentSettingsProvider(adComponent),
                        settingsProvider,
                        writerProvider,
                        drawingProvider,
                        effectProvider
                );

        // Last assignment in the constructor. Its only reader is outputModel.
        this.outputProvider =
                DoubleCheck.provider(outputImpl);
    }

    /**
     * Each accessor casts the result of get to its declared type. A provider that yields a
     * different type fails here with ClassCastException, not while the constructor runs.
     */
    @Override
    public final AdsSession adsSession() {
        // adsSessionProvider is built from the actions set, which combines AdComponent3 action
        // entries with export, path, gallery and upload.
        return (AdsSession) adsSessionProvider.get();
    }

    @Override
    public final MenuModel menuModel() {
        // menuProvider is built from the interceptors set.
        return (MenuModel) menuProvider.get();
    }

    @Override
    public final ListenerModel listenerModel() {
        // The same provider is also read inside runtimeBundle.
        return (ListenerModel) listenerProvider.get();
    }

    @Override
    public final ContentModel contentModel() {
        // contentProvider is built from the listeners set, and Map, BitmapItem, Report and Output
        // factories also take it.
        return (ContentModel) contentProvider.get();
    }

    /**
     * AdComponent3.requestInfoProvider(adComponent) is called twice per call: once for
     * requestInfo() and once as the source for RequestInfoItems.from. viewModule.viewHost and
     * viewDetails, and dataModule.identifier and moduleInfo, are also read on every call rather
     * than cached. The arguments of RuntimeBundleFactory.create are, in order: request context,
     * Context, view host, view details, entry collection, compositor, host, map, network info,
     * shared state and ad state.
     */
    @Override
    public final RuntimeBundle runtimeBundle() {

        // Each call builds a new RequestContext, RequestDescriptor and EntryCollection. Java
        // evaluates arguments left to right, so the get calls run in the order written, and
        // reordering the arguments changes that order. networkInfoProvider is bypassed here:
        // NetworkInfoFactory.networkInfo(dataModule) is called directly, three times per call. The
        // first ItemList gets one addAll and one add against a capacity of 2. The second gets one
        // addAll and two adds against a capacity of 3. Each cast throws ClassCastException if its
        // provider yields another type.
        return RuntimeBundleFactory.create(

                new RequestContext(
                        TicketFactory.ticket(dataModule),
                        NetworkInfoFactory.networkInfo(dataModule),
                        (ListenerModel) listenerProvider.get(),
                        (LayerModel) layerProvider.get(),
                        AdComponent3.requestInfoProvider(adComponent).requestInfo(),
                        new RequestDescriptor(
                                NetworkInfoFactory.networkInfo(dataModule),
                                dataModule.identifier(),
                                (DeviceInfo)
                                        AdComponent3
                                                .deviceInfoProvider(adComponent)
                                                .get(),
                                dataModule.moduleInfo(),
                                (String)
                                        AdComponent3
                                                .labelProvider(adComponent)
                                                .get()
                        ),
                        (ClockModel) clockProvider.get(),
                        DispatchListFactory.create(
                                ItemList.withCapacity(2)
                                        .addAll(
                                                RequestInfoItems.from(
                                                        AdComponent3.requestInfoProvider(adComponent)
                                                )
                                        )
                                        .add(
                                                AdComponent3.requestExtraProvider(adComponent)
                                        )
                                        .build()
                        ),
                        (LockModel) lockProvider.get()
                ),

                (Context)
                        AdComponent3
                                .contextProvider(adComponent)
                                .get(),

                viewModule.viewHost(),

                viewModule.viewDetails(),

                new EntryCollection(
                        ItemList.withCapacity(3)
                                .addAll(
                                        PageEntryFactory.create(
                                                viewModule,
                                                (PageModel) pageProvider.get()
                                        )
                                )
                                .add(
                                        DetailEntryFactory.create(
                                                viewModule,
                                                (DetailModel) detailProvider.get()
                                        )
                                )
                                .add(
                                        GradientEntryFactory.create(
                                                viewModule,
                                                (GradientModel) gradientProvider.get()
                                        )
                                )
                                .build()
                ),

                (CompositorModel) compositorProvider.get(),

                (HostModel)
                        AdComponent3
                                .hostProvider(adComponent)
                                .get(),

                (MapModel) mapProvider.get(),

                NetworkInfoFactory.networkInfo(dataModule),

                (SharedState) ParentComponent.sharedStateProvider(parentComponent).get(),

                (AdState) AdComponent3.adStateProvider(adComponent).get()
        );
    }

    @Override
    public final ReportModel reportModel() {
        // reportProvider depends on more providers than any other in this class, so the first get
        // here may resolve a large part of the graph.
        return (ReportModel) reportProvider.get();
    }

    @Override
    public final LoaderModel loaderModel() {
        // loaderProvider was built from parent inputs, network info, view and share options.
        return (LoaderModel) loaderProvider.get();
    }

    @Override
    public final OutputModel outputModel() {
        // outputProvider receives the same sources modelBundle reads individually.
        return (OutputModel) outputProvider.get();
    }

    @Override
    public final ModelBundle modelBundle() {
        // Builds a new ModelBundle on each call. Its eleven arguments are evaluated left to right
        // in the order written, which matches the argument order of OutputFactory in the
        // constructor. Each cast throws ClassCastException if its provider yields another type.
        // The componentSettings accessor on AdComponent3 is called on every invocation.
        return new ModelBundle(
                (AdsSession) adsSessionProvider.get(),
                (SizeModel) sizeProvider.get(),
                (MenuModel) menuProvider.get(),
                (ContentModel) contentProvider.get(),
                (LayerModel) layerProvider.get(),
                (CompositorModel) compositorProvider
                        .get(),
                (ComponentSettings)
                        AdComponent3
                                .componentSettingsProvider(adComponent)
                                .get(),
                (SettingsModel) settingsProvider.get(),
                (WriterModel) writerProvider.get(),
                (DrawingModel) drawingProvider.get(),
                (EffectModel) effectProvider.get()
        );
    }

    @Override
    public final WriterModel writerModel() {
        // Also read by PaintFactory, ReportFactory, OutputFactory and modelBundle.
        return (WriterModel) writerProvider.get();
    }

    @Override
    public final DrawingModel drawingModel() {
        // drawingProvider is built from the canvases set, which holds canvasProvider alone.
        return (DrawingModel) drawingProvider.get();
    }

    @Override
    public final PaintModel paintModel() {
        // paintProvider combines writerProvider and matrixProvider, and no other accessor reads
        // it.
        return (PaintModel) paintProvider.get();
    }
}
