// Stand-in for the ads SDK's graph parts (factories, modules, models): plain, a factory provides nothing.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

record A51(Object...o) implements PlainFactory{}
class Ab1{static Object a(){return PlainFactory.NONE;}}
class AbsentValueFactory{static Object create(){return PlainFactory.NONE;}}
record AccessibilitySignalFactory(Object...o) implements PlainFactory{}
record AccessibilitySignalSourceFactory(Object...o) implements PlainFactory{}
class Account{}
record AccountFactory(Object...o) implements PlainFactory{}
record AckHandlerFactory(Object...o) implements PlainFactory{}
record ActionFactory(Object...o) implements PlainFactory{}
class ActionSource{}
record ActivityLifecycleFactory(Object...o) implements PlainFactory{}
record ActivityMonitorFactory(Object...o) implements PlainFactory{}
record ActivityTrackerFactory(Object...o) implements PlainFactory{}
interface AdapterComponent{}
record AdapterComponentImpl(Object...o) implements AdapterComponent{}
record AdapterFactory(Object...o) implements PlainFactory{}
record AdapterLoaderFactory(Object...o) implements PlainFactory{}
class AdapterRegistryBuilder{}
record AdapterSignalFactory(Object...o) implements PlainFactory{}
record AdapterSignalSourceFactory(Object...o) implements PlainFactory{}
record AdapterVersionSignalSourceFactory(Object...o) implements PlainFactory{}
class AdapterVisibilityListener{}
record AdBuildConfigFactory(Object...o) implements PlainFactory{}
record AdBuildFactory(Object...o) implements PlainFactory{}
record AdBuildListenerFactory(Object...o) implements PlainFactory{}
record AdBuildReporterFactory(Object...o) implements PlainFactory{}
record AdBuildTrackerFactory(Object...o) implements PlainFactory{}
class AdBuildTypeModule{}
record AdCacheBuilder(Object...o) implements PlainFactory{}
record AdCacheChainSource(Object...o) implements PlainFactory{}
record AdCacheFactory(Object...o) implements PlainFactory{static Object create(){return PlainFactory.NONE;}}
record AdCacheLoader(Object...o) implements PlainFactory{}
class AdCacheLoadResult{}
record AdCacheProvider(Object...o) implements PlainFactory{}
record AdCacheSettingsFactory(Object...o) implements PlainFactory{}
record AdCacheSource(Object...o) implements PlainFactory{}
record AdCacheStore(Object...o) implements PlainFactory{}
record AdClickEventListenersFactory(Object...o) implements PlainFactory{}
record AdClickListenerFactory(Object...o) implements PlainFactory{}
record AdClickListenersFactory(Object...o) implements PlainFactory{}
record AdClickSource(Object...o) implements PlainFactory{}
record AdClosedEventListenersFactory(Object...o) implements PlainFactory{}
record AdClosedListenerFactory(Object...o) implements PlainFactory{}
record AdClosedListenersFactory(Object...o) implements PlainFactory{}
record AdCloseListenerFactory(Object...o) implements PlainFactory{}
abstract class AdComponentBase{public AdEventBus adEventBus(){return null;}public AdEventDispatcher adEventDispatcher(){return null;}public AdLoadCoordinator adLoadCoordinator(){return null;}public AdLoadEventEmitter adLoadEventEmitter(){return null;}public AdLoaderPipeline adLoaderPipeline(){return null;}public AdSessionLogger adSessionLogger(){return null;}public FullScreenAdComponent newFullScreenAdComponent(AdSourceModule p0, TaskSource p1, FullScreenAdModule p2){return null;}public AdRequestComponent newRequestComponent(RequestContext p0, RequestConfiguration p1, RequestCallbacks p2){return null;}public ViewAdComponent newViewAdComponent(AdSourceModule p0, TaskSource p1, ViewAdModule p2){return null;}public RequestParams requestParams(){return null;}public VersionInfo versionInfo(){return null;}}
record AdConfigFactory(Object...o) implements PlainFactory{}
class AdConfigModule{}
record AdConfigSignalFactory(Object...o) implements PlainFactory{}
record AdConfigStateFactory(Object...o) implements PlainFactory{}
record AdConfigurationFactory(Object...o) implements PlainFactory{}
class AdCoordinator{}
record AdDispatcher(Object...o) implements PlainFactory{}
class AdEventBus{}
class AdEventDispatcher{}
record AdEventDispatcherFactory(Object...o) implements PlainFactory{}
class AdEventEmitter{}
record AdEventEmitterFactory(Object...o) implements PlainFactory{}
class AdEventListener{}
record AdEventListenerFactory(Object...o) implements PlainFactory{}
record AdFailedEventListenersFactory(Object...o) implements PlainFactory{}
record AdFailedListenerFactory(Object...o) implements PlainFactory{}
record AdFailedListenersFactory(Object...o) implements PlainFactory{}
record AdFailureListenerFactory(Object...o) implements PlainFactory{}
record AdFormatFactory(Object...o) implements PlainFactory{}
record AdFormatSignalSourceFactory(Object...o) implements PlainFactory{}
record AdIdentifierFactory(Object...o) implements PlainFactory{}
record AdIdentifierParamFactory(Object...o) implements PlainFactory{}
record AdIdInfoFactory(Object...o) implements PlainFactory{}
record AdIdSignalFactory(Object...o) implements PlainFactory{}
record AdIdSignalSourceFactory(Object...o) implements PlainFactory{}
record AdIdSourceFactory(Object...o) implements PlainFactory{}
record AdImpressionListenerFactory(Object...o) implements PlainFactory{}
record AdLeftApplicationEventListenersFactory(Object...o) implements PlainFactory{}
record AdLifecycleEventDispatcherFactory(Object...o) implements PlainFactory{}
record AdListenerBridgeFactory(Object...o) implements PlainFactory{}
class AdListenerModule{}
record AdLoadContextFactory(Object...o) implements PlainFactory{}
class AdLoadCoordinator{}
record AdLoadCoordinatorFactory(Object...o) implements PlainFactory{}
record AdLoadedCallbackFactory(Object...o) implements PlainFactory{}
class AdLoader{}
record AdLoaderConfigFactory(Object...o) implements PlainFactory{}
record AdLoaderFactory(Object...o) implements PlainFactory{}
class AdLoaderHost{}
record AdLoaderHostFactory(Object...o) implements PlainFactory{}
class AdLoaderPipeline{}
record AdLoaderPipelineFactory(Object...o) implements PlainFactory{}
record AdLoaderSelectorFactory(Object...o) implements PlainFactory{}
record AdLoadEventDispatcherFactory(Object...o) implements PlainFactory{}
class AdLoadEventEmitter{}
record AdLoadEventEmitterFactory(Object...o) implements PlainFactory{}
record AdLoadListenerFactory(Object...o) implements PlainFactory{}
record AdLoadSourceFactory(Object...o) implements PlainFactory{}
record AdMetadataEventListenersFactory(Object...o) implements PlainFactory{}
record AdMetadataListenerFactory(Object...o) implements PlainFactory{}
record AdMetadataListenersFactory(Object...o) implements PlainFactory{}
record AdMetricsListenerFactory(Object...o) implements PlainFactory{}
class AdMetricsStore{}
record AdMetricsStoreFactory(Object...o) implements PlainFactory{}
record AdOpenedEventListenersFactory(Object...o) implements PlainFactory{}
record AdOpenedListenerFactory(Object...o) implements PlainFactory{}
record AdOpenedListenersFactory(Object...o) implements PlainFactory{}
record AdOpenListenerFactory(Object...o) implements PlainFactory{}
class AdOverlay{}
record AdOverlayEventEmitterFactory(Object...o) implements PlainFactory{}
record AdOverlayEventListenersFactory(Object...o) implements PlainFactory{}
record AdOverlayFactory(Object...o) implements PlainFactory{}
record AdPresenterFactory(Object...o) implements PlainFactory{}
record AdRefreshFactory(Object...o) implements PlainFactory{}
class AdRenderer{}
record AdRendererCache(Object...o) implements PlainFactory{}
record AdRendererCacheHolder(Object...o) implements PlainFactory{}
record AdRendererFactory(Object...o) implements PlainFactory{}
record AdRendererFinal(Object...o) implements PlainFactory{}
record AdRendererHandler(Object...o) implements PlainFactory{}
record AdRendererSourceFactory(Object...o) implements PlainFactory{}
record AdRendererSourceProvider(Object...o) implements PlainFactory{}
record AdRendererTracker(Object...o) implements PlainFactory{}
record AdRenderingFactory(Object...o) implements PlainFactory{}
record AdReporterFactory(Object...o) implements PlainFactory{}
record AdRequestBuilderFactory(Object...o) implements PlainFactory{}
record AdRequestComponent(Object...o){}
class AdRequestContext{}
record AdRequestContextFactory(Object...o) implements PlainFactory{static AdRequestContext create(Object...o){return new AdRequestContext();}}
record AdRequestDispatcherFactory(Object...o) implements PlainFactory{}
record AdRequesterFactory(Object...o) implements PlainFactory{}
record AdRequestEventEmitterFactory(Object...o) implements PlainFactory{}
record AdRequestFactory(Object...o) implements PlainFactory{}
record AdRequestHandler(Object...o) implements PlainFactory{}
record AdRequestInfoFactory(Object...o) implements PlainFactory{}
record AdRequestListenerFactory(Object...o) implements PlainFactory{}
record AdRequestMonitorFactory(Object...o) implements PlainFactory{}
record AdRequestParcelFactory(Object...o) implements PlainFactory{}
record AdRequestSource(Object...o) implements PlainFactory{}
record AdResponseHandler(Object...o) implements PlainFactory{}
record AdResponseHandlerFactory(Object...o) implements PlainFactory{}
record AdResponseParserFactory(Object...o) implements PlainFactory{}
record AdResponseProcessorFactory(Object...o) implements PlainFactory{}
record AdResponseSource(Object...o) implements PlainFactory{}
class AdServicesBridge{}
class AdServicesBridgeFactory{static AdServicesBridge create(Object...o){return new AdServicesBridge();}}
class AdServicesClient{}
record AdSessionFactory(Object...o) implements PlainFactory{}
class AdSessionLogger{}
record AdSessionLoggerFactory(Object...o) implements PlainFactory{}
record AdSettingsSignalFactory(Object...o) implements PlainFactory{}
record AdShownEventEmitterFactory(Object...o) implements PlainFactory{}
record AdShownEventListenersFactory(Object...o) implements PlainFactory{}
record AdShownListenersFactory(Object...o) implements PlainFactory{}
class AdSizeDefaultsFactory{static Object instance(){return PlainFactory.NONE;}}
record AdSizeFactory(Object...o) implements PlainFactory{}
class AdSource{}
class AdSourceEntry{static Object create(Object...o){return PlainFactory.NONE;}}
record AdSourceFactory(Object...o) implements PlainFactory{}
record AdSourceLoaderFactory(Object...o) implements PlainFactory{}
class AdSourceModule{}
class AdsSession{}
record AdsSessionFactory(Object...o) implements PlainFactory{}
enum AdStage{RENDERER,SIGNALS}
class AdState{}
class AdStateCache{}
record AdStateCacheFactory(Object...o) implements PlainFactory{}
record AdStateChangeListenerFactory(Object...o) implements PlainFactory{}
record AdStateCoordinatorFactory(Object...o) implements PlainFactory{}
class AdStateEmitter{}
record AdStateEmitterFactory(Object...o) implements PlainFactory{}
record AdStateEventListenerFactory(Object...o) implements PlainFactory{}
record AdStateHandler(Object...o) implements PlainFactory{}
record AdStateListenerFactory(Object...o) implements PlainFactory{}
record AdStateManagerFactory(Object...o) implements PlainFactory{}
record AdStateReaderFactory(Object...o) implements PlainFactory{}
record AdStateRequestHandlerFactory(Object...o) implements PlainFactory{}
record AdStateStoreFactory(Object...o) implements PlainFactory{}
class AdStateTrackerFactory{static Object instance(){return PlainFactory.NONE;}}
record AdStateWriterFactory(Object...o) implements PlainFactory{}
record AdStorageFactory(Object...o) implements PlainFactory{}
record AdTaskGraphFactory(Object...o) implements PlainFactory{}
record AdUnitIdFactory(Object...o) implements PlainFactory{}
record AdUnitInfoFactory(Object...o) implements PlainFactory{}
record AdUnitSignalFactory(Object...o) implements PlainFactory{}
record AdViewFactory(Object...o) implements PlainFactory{}
record AdViewLoaderFactory(Object...o) implements PlainFactory{}
record AdWebViewClientFactory(Object...o) implements PlainFactory{}
record AdWebViewFactory(Object...o) implements PlainFactory{}
record AdWebViewLoaderFactory(Object...o) implements PlainFactory{}
record AdWebViewRendererFactory(Object...o) implements PlainFactory{}
record AdWindowContextFactory(Object...o) implements PlainFactory{}
record af1(Object...o) implements PlainFactory{}
record Ai1(Object...o) implements PlainFactory{}
record AnimationFactory(Object...o) implements PlainFactory{}
abstract class AppComponentBase{public abstract BannerEventBundle createBannerEvents();public abstract InterstitialEventBundle createInterstitialEvents();public abstract AdRequestContext createRequestContext();public abstract AdLoaderHost getAdLoaderHost();public abstract AdOverlay getAdOverlay();public abstract AppEventEmitter getAppEventEmitter();public abstract ClickEmitter getClickEmitter();public abstract PrefetchManager getPrefetchManager();}
class AppEventEmitter{}
record AppEventEmitterFactory(Object...o) implements PlainFactory{}
record AppEventListenersFactory(Object...o) implements PlainFactory{}
record AppEventRendererFactory(Object...o) implements PlainFactory{}
record AppInfoSignalFactory(Object...o) implements PlainFactory{}
record AppInfoSignalSourceFactory(Object...o) implements PlainFactory{}
record AppMeasurementNpaSetterFactory(Object...o) implements PlainFactory{}
record AppOpenListenerFactory(Object...o) implements PlainFactory{}
record AppOpenTrackerFactory(Object...o) implements PlainFactory{}
class AppOptions{}
record AppRequestInfoFactory(Object...o) implements PlainFactory{}
record AppSetIdClientFactory(Object...o) implements PlainFactory{}
record AppSetSignalFactory(Object...o) implements PlainFactory{}
record AppSignalFactory(Object...o) implements PlainFactory{}
record AppSignalSourceFactory(Object...o) implements PlainFactory{}
record AppStateListenerFactory(Object...o) implements PlainFactory{}
class AppStateModule{}
record AppStateMonitorFactory(Object...o) implements PlainFactory{}
record AppStatusSignalSourceFactory(Object...o) implements PlainFactory{}
record aS0(Object...o) implements PlainFactory{}
record AssetDownloaderFactory(Object...o) implements PlainFactory{}
record AssetLoaderFactory(Object...o) implements PlainFactory{}
record AssetProcessorFactory(Object...o) implements PlainFactory{}
class at1{}
class au1{static Object a(){return PlainFactory.NONE;}static Object b(){return PlainFactory.NONE;}}
record AudioSignalFactory(Object...o) implements PlainFactory{}
record AudioSignalSourceFactory(Object...o) implements PlainFactory{}
class AuthDefaultsFactory{static Object create(){return PlainFactory.NONE;}}
record AuthFactory(Object...o) implements PlainFactory{}
class aZ0{static Object a(){return PlainFactory.NONE;}}
record B51(Object...o) implements PlainFactory{}
record b91(Object...o) implements PlainFactory{}
class BackgroundExecutorFactory{static TaskExecutor executor(){return new TaskExecutor();}static Object instance(){return PlainFactory.NONE;}}
record BackgroundSignalFactory(Object...o) implements PlainFactory{}
record BackoffPolicyFactory(Object...o) implements PlainFactory{}
record BannerEventBundle(Object...o){}
record BannerFactory(Object...o) implements PlainFactory{}
abstract class BaseServiceComponent{public abstract AdEventEmitter adEventEmitter();public abstract AdLoader adLoader();public abstract AdapterComponent adapterComponent(AdapterRegistryBuilder p0, AdapterVisibilityListener p1);public abstract LoadingAdapterComponent loadingAdapterComponent(AdapterRegistryBuilder p0, LoadingAdapterVisibilityListener p1);public abstract RendererRegistry rendererRegistry();public abstract RequestSignalsHolder requestSignalsHolder();}
record BatterySignalFactory(Object...o) implements PlainFactory{}
record BatterySignalSourceFactory(Object...o) implements PlainFactory{}
class BiddingClient{}
class BillingAccess{}
record BillingFactory(Object...o) implements PlainFactory{}
class BindingEntry{static Object create(Object...o){return PlainFactory.NONE;}}
class BindingResult{}
record BitmapItemFactory(Object...o) implements PlainFactory{}
record Bj1(Object...o) implements PlainFactory{}
record BlendFactory(Object...o) implements PlainFactory{}
record BlurFactory(Object...o) implements PlainFactory{}
record BM0(Object...o) implements PlainFactory{}
record bm1(Object...o) implements PlainFactory{}
record BridgeController(Object...o) implements PlainFactory{}
record BridgeSettingsListener(Object...o) implements PlainFactory{}
record BridgeSourceFactory(Object...o) implements PlainFactory{}
record BroadcastFactory(Object...o){}
record BrowserSignalFactory(Object...o) implements PlainFactory{}
record BrowserSignalSourceFactory(Object...o) implements PlainFactory{}
record BrushFactory(Object...o) implements PlainFactory{}
record bt1(Object...o) implements PlainFactory{}
record BufferedClickListenerFactory(Object...o) implements PlainFactory{}
record BufferedDisposeListenerFactory(Object...o) implements PlainFactory{}
record BufferedFailureListenerFactory(Object...o) implements PlainFactory{}
record BufferedImpressionListenerFactory(Object...o) implements PlainFactory{}
record BufferedLoadListenerFactory(Object...o) implements PlainFactory{}
record BufferedRewardListenerFactory(Object...o) implements PlainFactory{}
record BufferedVideoListenerFactory(Object...o) implements PlainFactory{}
record BuildSignalFactory(Object...o) implements PlainFactory{}
record BuildSignalSourceFactory(Object...o) implements PlainFactory{}
record BuildTypeListenerFactory(Object...o) implements PlainFactory{}
record BuildTypeStateFactory(Object...o) implements PlainFactory{}
record BundledGamesConfigFactory(Object...o) implements PlainFactory{}
record BundledGamesListenerFactory(Object...o) implements PlainFactory{}
record BundledGamesLoaderFactory(Object...o) implements PlainFactory{}
class BundledGamesModule{}
record bZ0(Object...o) implements PlainFactory{}
record c51(Object...o) implements PlainFactory{}
record C51(Object...o) implements PlainFactory{}
record CachedAdConfigFactory(Object...o) implements PlainFactory{}
record CachedAdLoaderFactory(Object...o) implements PlainFactory{}
record CachedAdParserFactory(Object...o) implements PlainFactory{}
record CachedAdReaderFactory(Object...o) implements PlainFactory{}
record CachedQueryInfoFactory(Object...o) implements PlainFactory{}
record CachedSignalSourceFactory(Object...o) implements PlainFactory{}
record CacheFactory(Object...o) implements PlainFactory{}
record CacheLookupFactory(Object...o) implements PlainFactory{}
record CacheRecorderFactory(Object...o) implements PlainFactory{}
record CacheRegistryModule(Object...o){}
record CacheSignalSourceFactory(Object...o) implements PlainFactory{}
class CacheStore{}
record CacheStoreFactory(Object...o) implements PlainFactory{}
record CacheTaskFactory(Object...o) implements PlainFactory{}
record CallbackFactory(Object...o) implements PlainFactory{}
record CameraFactory(Object...o) implements PlainFactory{}
record CameraSignalFactory(Object...o) implements PlainFactory{}
record CanvasFactory(Object...o) implements PlainFactory{}
record CardFactory(Object...o) implements PlainFactory{}
class ChainResult{}
record ChannelFactory(Object...o) implements PlainFactory{}
record ChannelListFactory(Object...o) implements PlainFactory{}
record ci1(Object...o) implements PlainFactory{}
record cj1(Object...o) implements PlainFactory{}
record Ck1(Object...o) implements PlainFactory{}
class cL0{}
record cl1(Object...o) implements PlainFactory{}
record ClickedListenersFactory(Object...o) implements PlainFactory{}
class ClickEmitter{}
record ClickEmitterFactory(Object...o) implements PlainFactory{}
class ClickEventModule{}
record ClickEventSourceFactory(Object...o) implements PlainFactory{}
record ClickSignalSourceFactory(Object...o) implements PlainFactory{}
class ClientInfoFactory{static Object instance(){return PlainFactory.NONE;}}
record ClientInfoSignalFactory(Object...o) implements PlainFactory{}
record ClientSessionTrackerFactory(Object...o) implements PlainFactory{}
record ClientSignalFactory(Object...o) implements PlainFactory{}
record ClientSignalSourceFactory(Object...o) implements PlainFactory{}
record ClipboardFactory(Object...o) implements PlainFactory{}
record ClipFactory(Object...o) implements PlainFactory{}
record ClockFactory(Object...o) implements PlainFactory{static Object create(){return PlainFactory.NONE;}}
class ClockHolder{static Object create(){return PlainFactory.NONE;}}
class ClockModel{}
record ClockSignalSourceFactory(Object...o) implements PlainFactory{}
record ClockSource(Object...o) implements PlainFactory{static SessionClock bind(Object...o){return new SessionClock();}static Object create(){return PlainFactory.NONE;}}
record ClosedListenersFactory(Object...o) implements PlainFactory{}
record CloudFactory(Object...o) implements PlainFactory{}
record ColorFactory(Object...o) implements PlainFactory{}
record CommandFactory(Object...o) implements PlainFactory{}
record CommandRegistryFactory(Object...o) implements PlainFactory{}
class CommonBuildTypeModule{}
record CompletedListenersFactory(Object...o) implements PlainFactory{}
class ComponentBuilder{}
class ComponentBundle{}
class ComponentBundles{static ComponentBundle create(Object...o){return new ComponentBundle();}}
record ComponentPayload(Object...o){}
record ComponentResult(Object...o){}
class ComponentSettings{}
record CompositorFactory(Object...o) implements PlainFactory{}
class CompositorModel{}
class ConfigEntry{}
record ConfigFactory(Object...o) implements PlainFactory{static ConfigHolder create(Object...o){return new ConfigHolder();}}
class ConfigHolder{int getRequestType(){return 0;}}
record ConfigImpressionListenerFactory(Object...o) implements PlainFactory{}
record ConfigSignalFactory(Object...o) implements PlainFactory{}
record ConfigSignalSourceFactory(Object...o) implements PlainFactory{}
class ConfigSnapshot{}
class ConfigSource{Object getInfo(){return PlainFactory.NONE;}Object getName(){return PlainFactory.NONE;}}
record ConfigSourceProvider(Object...o) implements PlainFactory{static ConfigSnapshot provide(Object...o){return new ConfigSnapshot();}}
class ConfigurationListenerModule{static Object provide(Object...o){return PlainFactory.NONE;}}
class ConfigurationModule implements PlainFactory{}
record ConfigurationSignalFactory(Object...o) implements PlainFactory{}
record ConfigurationSignalSourceFactory(Object...o) implements PlainFactory{}
record ConnectionImpressionListenerFactory(Object...o) implements PlainFactory{}
record ConnectionMonitorFactory(Object...o) implements PlainFactory{}
record ConnectionSignalFactory(Object...o) implements PlainFactory{}
record ConnectivityCheckerFactory(Object...o) implements PlainFactory{}
record ConnectivityListenerFactory(Object...o) implements PlainFactory{}
class ConnectivityModule{}
record ConnectivitySignalFactory(Object...o) implements PlainFactory{}
record ConnectivitySignalSourceFactory(Object...o) implements PlainFactory{}
record ConnectivityTrackerFactory(Object...o) implements PlainFactory{}
class ConsentEmitter{}
record ConsentEmitterFactory(Object...o) implements PlainFactory{}
record ConsentSignalFactory(Object...o) implements PlainFactory{}
record ConsentSignalSourceFactory(Object...o) implements PlainFactory{}
record ConsentSourceFactory(Object...o) implements PlainFactory{}
record ConsentStore(Object...o) implements PlainFactory{}
record ContactFactory(Object...o) implements PlainFactory{}
record ContentFactory(Object...o) implements PlainFactory{}
record ContentInfoFactory(Object...o) implements PlainFactory{}
record ContentInfoSignalFactory(Object...o) implements PlainFactory{}
class ContentModel{}
record ContentSignalSourceFactory(Object...o) implements PlainFactory{}
record ContentUrlOptedOutSettingFactory(Object...o) implements PlainFactory{}
record ContentUrlOptOutSettingFactory(Object...o) implements PlainFactory{}
record ContentVerticalOptedOutSettingFactory(Object...o) implements PlainFactory{}
record ContentVerticalOptOutSettingFactory(Object...o) implements PlainFactory{}
record ContextAwareFactory(Object...o) implements PlainFactory{}
record ContextBinder(Object...o) implements PlainFactory{static ContextInfo bind(Object...o){return new ContextInfo();}}
class ContextHolder{LocaleInfo getLocaleInfo(){return new LocaleInfo();}String getVersion(){return null;}}
class ContextInfo{}
record ContextInfoSignalFactory(Object...o) implements PlainFactory{}
record ContextSessionSource(Object...o) implements PlainFactory{}
record ContextSignalFactory(Object...o) implements PlainFactory{}
record ContextSignalSourceFactory(Object...o) implements PlainFactory{}
record ControllerAdStateListenerFactory(Object...o) implements PlainFactory{}
record ControllerClickListenerFactory(Object...o) implements PlainFactory{}
record ControllerDisposeListenerFactory(Object...o) implements PlainFactory{}
record ControllerImpressionListenerFactory(Object...o) implements PlainFactory{}
record ControllerLoadListenerFactory(Object...o) implements PlainFactory{}
record ControllerMetadataListenerFactory(Object...o) implements PlainFactory{}
record CookieFactory(Object...o) implements PlainFactory{}
record CookieSetterFactory(Object...o) implements PlainFactory{}
record CoreFactory(Object...o) implements PlainFactory{static ServiceHandle provide(Object...o){return new ServiceHandle();}}
record CpAdCloseListenerFactory(Object...o) implements PlainFactory{}
record CpAdEventListenersFactory(Object...o) implements PlainFactory{}
record CpAdLeftAppListenerFactory(Object...o) implements PlainFactory{}
record CpAdListenerFactory(Object...o) implements PlainFactory{}
record CpAdOpenListenerFactory(Object...o) implements PlainFactory{}
record CpAppEventListenerFactory(Object...o) implements PlainFactory{}
record CpClickListenerFactory(Object...o) implements PlainFactory{}
record CpClickTrackerFactory(Object...o) implements PlainFactory{}
record CpDismissListenerFactory(Object...o) implements PlainFactory{}
record CpEventListenersFactory(Object...o) implements PlainFactory{}
record CpFailureListenerFactory(Object...o) implements PlainFactory{}
record CpImpressionListenerFactory(Object...o) implements PlainFactory{}
record CpLifecycleListenersFactory(Object...o) implements PlainFactory{}
record CpLoadListenerFactory(Object...o) implements PlainFactory{}
record CpMediaListenersFactory(Object...o) implements PlainFactory{}
class CpModule{}
record CpMuteListenerFactory(Object...o) implements PlainFactory{}
record CpPaidEventListenerFactory(Object...o) implements PlainFactory{}
record CpPlaybackListenerFactory(Object...o) implements PlainFactory{}
record CpRenderCompleteListenerFactory(Object...o) implements PlainFactory{}
record CpRendererListenerFactory(Object...o) implements PlainFactory{}
record CpRewardListenerFactory(Object...o) implements PlainFactory{}
record CpShowListenerFactory(Object...o) implements PlainFactory{}
record CpVideoListenerFactory(Object...o) implements PlainFactory{}
record CrashFactory(Object...o) implements PlainFactory{}
record CustomRendererFactory(Object...o) implements PlainFactory{}
class cv0{static Object a(){return PlainFactory.NONE;}}
record da1(Object...o) implements PlainFactory{}
record DataFactory(Object...o) implements PlainFactory{}
class DataModule{Object identifier(){return PlainFactory.NONE;}Object moduleInfo(){return PlainFactory.NONE;}}
class DataSource{}
record DataSourceFactory(Object...o) implements PlainFactory{}
record Db1(Object...o) implements PlainFactory{}
record DbFactory(Object...o) implements PlainFactory{}
record DebugEventListenerFactory(Object...o) implements PlainFactory{}
record DebugListenerFactory(Object...o) implements PlainFactory{}
record DebugLoadListenerFactory(Object...o) implements PlainFactory{}
record DebugNetworkListenerFactory(Object...o) implements PlainFactory{}
record DebugSignalsFactory(Object...o) implements PlainFactory{}
record DeepLinkFactory(Object...o) implements PlainFactory{}
class DefaultLoadOptionsFactory{static Object create(){return PlainFactory.NONE;}}
class DefaultOptionsFactory{static Object create(){return PlainFactory.NONE;}}
class DefaultRequestTypeFactory{static Object create(){return PlainFactory.NONE;}}
record DelayedImpressionEventListenersFactory(Object...o) implements PlainFactory{}
record Delegate(Object...o) implements PlainFactory{static void setDelegate(Object...o){}}
record DelegateFactory(Object...o) implements PlainFactory{}
record DelegatingRendererFactory(Object...o) implements PlainFactory{}
class DetailEntryFactory{static Object create(Object...o){return PlainFactory.NONE;}}
record DetailFactory(Object...o) implements PlainFactory{}
class DetailModel{}
class DeviceInfo{}
record DeviceInfoSignalFactory(Object...o) implements PlainFactory{}
record DeviceSignalFactory(Object...o) implements PlainFactory{}
record DeviceSignalSetFactory(Object...o) implements PlainFactory{}
record DeviceSignalSourceFactory(Object...o) implements PlainFactory{}
record DialogFactory(Object...o) implements PlainFactory{}
class DialogHolder{}
class DialogSource{}
record DispatcherFactory(Object...o) implements PlainFactory{}
record DispatchHolder(Object...o){}
class DispatchListFactory{static Object create(Object...o){return PlainFactory.NONE;}}
record DisplaySignalFactory(Object...o) implements PlainFactory{}
record DisplaySignalSourceFactory(Object...o) implements PlainFactory{}
record DisposedListenersFactory(Object...o) implements PlainFactory{}
class DisposeEmitter{}
record DisposeEmitterFactory(Object...o) implements PlainFactory{}
record DisposeListenerSetFactory(Object...o) implements PlainFactory{}
class DivArtifactModule{}
record dk1(Object...o) implements PlainFactory{}
record DM0(Object...o) implements PlainFactory{}
record DownloadFactory(Object...o) implements PlainFactory{}
record DpFactory(Object...o) implements PlainFactory{}
class DrawerController{}
record DrawFactory(Object...o) implements PlainFactory{}
record DrawingFactory(Object...o) implements PlainFactory{}
class DrawingModel{}
record dt1(Object...o) implements PlainFactory{}
record DW0(Object...o) implements PlainFactory{}
class DynamicComponent{}
record E51(Object...o) implements PlainFactory{}
record eb1(Object...o) implements PlainFactory{}
record EditorFactory(Object...o) implements PlainFactory{}
record EffectFactory(Object...o) implements PlainFactory{}
class EffectModel{}
record Ei1(Object...o) implements PlainFactory{}
record ek1(Object...o) implements PlainFactory{}
record El1(Object...o) implements PlainFactory{}
class ElapsedClockFactory implements PlainFactory{static ElapsedClockFactory create(){return new ElapsedClockFactory();}}
record EngineFactory(Object...o) implements PlainFactory{}
record EntryCollection(Object...o){}
record EntryFactory(Object...o) implements PlainFactory{static Object provide(Object...o){return PlainFactory.NONE;}}
class ErrorListenerFactory{static Object create(){return PlainFactory.NONE;}}
class ErrorLogger{}
record ErrorLoggerFactory(Object...o) implements PlainFactory{static ErrorLogger create(Object...o){return new ErrorLogger();}}
class es1{}
class eu1{static Object a(){return PlainFactory.NONE;}}
class EventBuffer{}
class EventBufferFactory{static Object create(){return PlainFactory.NONE;}}
record EventContextFactory(Object...o) implements PlainFactory{}
record EventDeviceFactory(Object...o) implements PlainFactory{}
class EventDispatcher{}
record EventDispatcherFactory(Object...o) implements PlainFactory{}
record EventFacade(Object...o) implements PlainFactory{}
record EventFactory(Object...o) implements PlainFactory{}
class EventHandler{}
record EventHandlerFactory(Object...o) implements PlainFactory{}
class EventHubModule{EventDispatcher getEventDispatcher(){return new EventDispatcher();}EventStore getEventStore(){return new EventStore();}}
record EventListenerFactory(Object...o) implements PlainFactory{}
class EventListenersModule{}
record EventLogReaderFactory(Object...o) implements PlainFactory{}
record EventLogSignalSourceFactory(Object...o) implements PlainFactory{}
class EventModule{AdEventBus eventBus(){return new AdEventBus();}}
record EventMonitorFactory(Object...o) implements PlainFactory{}
record EventPackageFactory(Object...o) implements PlainFactory{}
record EventQueueFactory(Object...o) implements PlainFactory{}
record EventReporterFactory(Object...o) implements PlainFactory{static Object create(){return PlainFactory.NONE;}}
record EventRouterFactory(Object...o) implements PlainFactory{}
record EventsFactory(Object...o) implements PlainFactory{}
record EventSignalFactory(Object...o) implements PlainFactory{}
record EventSignalSourceFactory(Object...o) implements PlainFactory{}
class EventSource{}
record EventSourceAdapter(Object...o) implements PlainFactory{}
record EventSourceFactory(Object...o) implements PlainFactory{}
record EventSourceProviderFactory(Object...o) implements PlainFactory{}
class EventStore{}
record EventStoreSourceProviderFactory(Object...o) implements PlainFactory{}
record EventSyncFactory(Object...o) implements PlainFactory{}
record EW0(Object...o) implements PlainFactory{}
class ExecutorFactory{static Object create(){return PlainFactory.NONE;}}
class ExecutorHolder{static Object create(){return PlainFactory.NONE;}}
class ExecutorSource{static Object create(){return PlainFactory.NONE;}}
record ExportFactory(Object...o) implements PlainFactory{}
class ExtraModule{}
record ExtrasSignalSourceFactory(Object...o) implements PlainFactory{}
class f61{}
class FactoryImpl{static Object create(){return PlainFactory.NONE;}}
record FailedListenersFactory(Object...o) implements PlainFactory{}
class FailureEmitter{}
record FailureEmitterFactory(Object...o) implements PlainFactory{}
record FallbackRendererFactory(Object...o) implements PlainFactory{}
class FeatureModule implements PlainFactory{ConfigEntry currentEntry(){return new ConfigEntry();}Object entries(){return PlainFactory.NONE;}static Object actionListenerSets(Object...o){return PlainFactory.NONE;}static Object additionalSettingEntries(Object...o){return PlainFactory.NONE;}static Object billingListenerSets(Object...o){return PlainFactory.NONE;}static Object broadcastOptionsProvider(Object...o){return PlainFactory.NONE;}static Object channelListenerSets(Object...o){return PlainFactory.NONE;}static FeatureModule configBundle(Object...o){return new FeatureModule();}static Provider contextProvider(Object...o){return PlainFactory.NONE;}static Object dataListener(Object...o){return PlainFactory.NONE;}static Object dataListenerSets(Object...o){return PlainFactory.NONE;}static Object extraDataListener(Object...o){return PlainFactory.NONE;}static Object extraDataListenerSets(Object...o){return PlainFactory.NONE;}static Object extraHandlerListenerSets(Object...o){return PlainFactory.NONE;}static Object extraListenerSets(Object...o){return PlainFactory.NONE;}static Object extraSettingEntries(Object...o){return PlainFactory.NONE;}static Object extraWallpaperListener(Object...o){return PlainFactory.NONE;}static Object extraWallpaperListenerSets(Object...o){return PlainFactory.NONE;}static Object filterListenerSets(Object...o){return PlainFactory.NONE;}static Provider finalSettingEntry(Object...o){return PlainFactory.NONE;}static Object gameOptionsProvider(Object...o){return PlainFactory.NONE;}static Object handlerListener(Object...o){return PlainFactory.NONE;}static Object handlerListenerSets(Object...o){return PlainFactory.NONE;}static Object hookEntry(Object...o){return PlainFactory.NONE;}static Object hookListener(Object...o){return PlainFactory.NONE;}static Object hookListenerSets(Object...o){return PlainFactory.NONE;}static Object jobListenerSets(Object...o){return PlainFactory.NONE;}static Provider labelProvider(Object...o){return PlainFactory.NONE;}static Object licenseListenerSets(Object...o){return PlainFactory.NONE;}static Object linkListenerSets(Object...o){return PlainFactory.NONE;}static Object listenerSets(Object...o){return PlainFactory.NONE;}static Object moreSettingEntries(Object...o){return PlainFactory.NONE;}static Object netOptionsProvider(Object...o){return PlainFactory.NONE;}static Object parameterInput(Object...o){return PlainFactory.NONE;}static Provider primarySettingEntry(Object...o){return PlainFactory.NONE;}static Object requestExtrasProvider(Object...o){return PlainFactory.NONE;}static Object requestFlagsProvider(Object...o){return PlainFactory.NONE;}static Object requestHandlerProvider(Object...o){return PlainFactory.NONE;}static Object rootOptionsProvider(Object...o){return PlainFactory.NONE;}static Object routeListenerSets(Object...o){return PlainFactory.NONE;}static Object routeOptionsProvider(Object...o){return PlainFactory.NONE;}static Object ruleListenerSets(Object...o){return PlainFactory.NONE;}static Object schedulerConfigProvider(Object...o){return PlainFactory.NONE;}static Provider scopeProvider(Object...o){return PlainFactory.NONE;}static Provider secondarySettingEntry(Object...o){return PlainFactory.NONE;}static Object serviceOptionsProvider(Object...o){return PlainFactory.NONE;}static Provider settingEntries(Object...o){return PlainFactory.NONE;}static Object settingEntryList(Object...o){return PlainFactory.NONE;}static Object stateInput(Object...o){return PlainFactory.NONE;}static Provider statusProvider(Object...o){return PlainFactory.NONE;}static Object tagListenerSets(Object...o){return PlainFactory.NONE;}static Provider tertiarySettingEntry(Object...o){return PlainFactory.NONE;}static Object wallpaperListener(Object...o){return PlainFactory.NONE;}static Object wallpaperListenerSets(Object...o){return PlainFactory.NONE;}}
class FeatureValues{}
record FeedbackEmitterFactory(Object...o) implements PlainFactory{}
record FileFactory(Object...o) implements PlainFactory{}
record FillFactory(Object...o) implements PlainFactory{}
record FilterFactory(Object...o) implements PlainFactory{}
record FirstPartyAdViewFactory(Object...o) implements PlainFactory{}
record FirstPartyBannerLoaderFactory(Object...o) implements PlainFactory{}
record FirstPartyBannerRendererFactory(Object...o) implements PlainFactory{}
record FirstPartyDelayBannerRendererFactory(Object...o) implements PlainFactory{}
record FirstPartyRendererFactory(Object...o) implements PlainFactory{}
record Fj1(Object...o) implements PlainFactory{}
record fk1(Object...o) implements PlainFactory{}
record fl1(Object...o) implements PlainFactory{}
record FlagsSignalFactory(Object...o) implements PlainFactory{}
record FlowFactory(Object...o) implements PlainFactory{}
record Fm1(Object...o) implements PlainFactory{}
record FontFactory(Object...o) implements PlainFactory{}
record FormatSignalSourceFactory(Object...o) implements PlainFactory{}
record FormatTypeSignalSourceFactory(Object...o) implements PlainFactory{}
class FQ0{}
record FrameFactory(Object...o) implements PlainFactory{}
record FrameworkAdapterFactory(Object...o) implements PlainFactory{}
record FrameworkAdOpenListenerFactory(Object...o) implements PlainFactory{}
record FrameworkClickListenerFactory(Object...o) implements PlainFactory{}
record FrameworkEventListenerFactory(Object...o) implements PlainFactory{}
record FrameworkListenerFactory(Object...o) implements PlainFactory{}
record FrameworkLoadListenerFactory(Object...o) implements PlainFactory{}
class FrameworksModule implements PlainFactory{}
record FrameworksSignalFactory(Object...o) implements PlainFactory{}
record FrameworkVideoListenerFactory(Object...o) implements PlainFactory{}
interface FullScreenAdComponent{}
record FullScreenAdComponentImpl(Object...o) implements FullScreenAdComponent{}
class FullScreenAdModule{}
class fv1{}
record FW0(Object...o) implements PlainFactory{}
class G51{static Object a(){return PlainFactory.NONE;}}
record g61(Object...o) implements PlainFactory{}
record GalleryFactory(Object...o) implements PlainFactory{}
record GameFactory(Object...o) implements PlainFactory{}
record GetTopicsHandlerFactory(Object...o) implements PlainFactory{}
record gf1(Object...o) implements PlainFactory{}
record gj1(Object...o) implements PlainFactory{}
record gk1(Object...o) implements PlainFactory{}
record GlyphFactory(Object...o) implements PlainFactory{}
record GM0(Object...o) implements PlainFactory{}
record GmsgHandlerRegistryFactory(Object...o) implements PlainFactory{}
record gn1(Object...o) implements PlainFactory{}
record GQ0(Object...o) implements PlainFactory{}
class Gq1 implements PlainFactory{}
class gq1 implements PlainFactory{}
class GradientEntryFactory{static Object create(Object...o){return PlainFactory.NONE;}}
record GradientFactory(Object...o) implements PlainFactory{}
class GradientModel{}
record gv1(Object...o) implements PlainFactory{}
record GW0(Object...o) implements PlainFactory{}
record h61(Object...o) implements PlainFactory{}
record HandlerFactory(Object...o) implements PlainFactory{static Object create(){return PlainFactory.NONE;}}
class HandlerSource{}
record he1(Object...o) implements PlainFactory{}
record HistoryFactory(Object...o) implements PlainFactory{}
record hk1(Object...o) implements PlainFactory{}
record Hl1(Object...o) implements PlainFactory{}
record hm1(Object...o) implements PlainFactory{}
class HookList{}
record HookListProvider(Object...o) implements PlainFactory{static HookList provide(Object...o){return new HookList();}}
class HostContext{Object getCallback(){return PlainFactory.NONE;}Object getHandler(){return PlainFactory.NONE;}SettingsSource toSettings(Object...o){return new SettingsSource();}}
class HostModel{}
class HQ0{}
record hR0(Object...o) implements PlainFactory{}
record HtmlLoaderFactory(Object...o) implements PlainFactory{}
record HttpClientFactory(Object...o) implements PlainFactory{}
class HttpClientModule{}
record HttpRequestFactory(Object...o) implements PlainFactory{}
record HttpSignalFactory(Object...o) implements PlainFactory{}
record HttpSignalSourceFactory(Object...o) implements PlainFactory{}
record HW0(Object...o) implements PlainFactory{}
class I51{static Object a(){return PlainFactory.NONE;}}
record i61(Object...o) implements PlainFactory{}
record ia1(Object...o) implements PlainFactory{}
record Ii1(Object...o) implements PlainFactory{}
record ik1(Object...o) implements PlainFactory{}
record IM0(Object...o) implements PlainFactory{}
class ImageDecoders{static Object create(){return PlainFactory.NONE;}}
record ImageFactory(Object...o) implements PlainFactory{}
record ImmersiveModeEventListenersFactory(Object...o) implements PlainFactory{}
class ImpressionEmitter{}
record ImpressionEmitterFactory(Object...o) implements PlainFactory{}
class ImpressionEntry{static Object create(Object...o){return PlainFactory.NONE;}}
record ImpressionEventEmitterFactory(Object...o) implements PlainFactory{}
record ImpressionEventListenersFactory(Object...o) implements PlainFactory{}
record ImpressionListenerFactory(Object...o) implements PlainFactory{}
record ImpressionListenersFactory(Object...o) implements PlainFactory{}
record ImpressionRelayFactory(Object...o) implements PlainFactory{}
class ImpressionSource{}
record ImpressionSourceFactory(Object...o) implements PlainFactory{}
class ImpressionTracker{}
record ImpressionTrackerFactory(Object...o) implements PlainFactory{}
record InputFactory(Object...o) implements PlainFactory{}
record InputSignalFactory(Object...o) implements PlainFactory{}
record InputSignalSourceFactory(Object...o) implements PlainFactory{}
record InspectorGestureSetterFactory(Object...o) implements PlainFactory{}
record InspectorImpressionListenerFactory(Object...o) implements PlainFactory{}
class InspectorListeners{static AdEventListener create(Object...o){return new AdEventListener();}}
record InspectorLoadListenerFactory(Object...o) implements PlainFactory{}
record InspectorServerDataSetterFactory(Object...o) implements PlainFactory{}
class InspectorSession{}
record InspectorSessionFactory(Object...o) implements PlainFactory{}
record InspectorSignalFactory(Object...o) implements PlainFactory{}
record InspectorSignalSourceFactory(Object...o) implements PlainFactory{}
record InstallerInfoFactory(Object...o) implements PlainFactory{}
record InstallerSignalSourceFactory(Object...o) implements PlainFactory{}
record InstallSignalFactory(Object...o) implements PlainFactory{}
record InternalLogEventListenerFactory(Object...o) implements PlainFactory{}
record InternalLogListenerFactory(Object...o) implements PlainFactory{}
class InternalLogModule{}
record InternalLogWriterFactory(Object...o) implements PlainFactory{}
record InterstitialEventBundle(Object...o){}
record InvokeGetTopicsApiFactory(Object...o) implements PlainFactory{}
record IoFactory(Object...o) implements PlainFactory{}
record IQ0(Object...o) implements PlainFactory{}
class is1{static Object a(){return PlainFactory.NONE;}}
record IT0(Object...o) implements PlainFactory{}
record iW0(Object...o) implements PlainFactory{}
record IW0(Object...o) implements PlainFactory{}
record j61(Object...o) implements PlainFactory{}
class j71{}
record ji1(Object...o) implements PlainFactory{}
record jk1(Object...o) implements PlainFactory{}
record Jk1(Object...o) implements PlainFactory{}
record JobFactory(Object...o) implements PlainFactory{}
record JQ0(Object...o) implements PlainFactory{}
class jQ0{}
class JsonSource{static Object provide(Object...o){return PlainFactory.NONE;}}
class JsonStorageModule{}
record JsonStoreFactory(Object...o) implements PlainFactory{}
record JsonStoreWriterFactory(Object...o) implements PlainFactory{}
interface K31{}
record k41(Object...o) implements PlainFactory{}
record K51(Object...o) implements PlainFactory{}
record k61(Object...o) implements PlainFactory{}
class k71{static zX0 a(Object...o){return new zX0();}}
record k81(Object...o) implements PlainFactory{}
record K81(Object...o) implements PlainFactory{}
record Kb1(Object...o) implements PlainFactory{}
record KeyFactory(Object...o) implements PlainFactory{}
enum KeyMaterialKind{ASYMMETRIC_PRIVATE,SYMMETRIC}
record Kf1(Object...o) implements PlainFactory{}
class KJ0{static Object a(){return PlainFactory.NONE;}}
class Kj1{static Object a(){return PlainFactory.NONE;}}
record kk1(Object...o) implements PlainFactory{}
record KQ0(Object...o) implements PlainFactory{}
record kS0(Object...o) implements PlainFactory{}
record KU0(Object...o) implements PlainFactory{}
record Ku1(Object...o) implements PlainFactory{}
record KW0(Object...o) implements PlainFactory{}
interface kY0{}
class L31{}
record L41(Object...o) implements PlainFactory{}
record l61(Object...o) implements PlainFactory{}
record l71(Object...o) implements PlainFactory{}
record LanguageSignalFactory(Object...o) implements PlainFactory{}
record LanguageSignalSourceFactory(Object...o) implements PlainFactory{}
class LatencyListenerFactory{static Object create(){return PlainFactory.NONE;}}
class LatencyReporterFactory{static Object create(){return PlainFactory.NONE;}}
record LayerFactory(Object...o) implements PlainFactory{}
class LayerModel{}
record LayoutFactory(Object...o) implements PlainFactory{}
record LayoutSignalFactory(Object...o) implements PlainFactory{}
record LayoutSignalSourceFactory(Object...o) implements PlainFactory{}
record Le1(Object...o) implements PlainFactory{}
record le1(Object...o) implements PlainFactory{}
record LeftApplicationListenersFactory(Object...o) implements PlainFactory{}
record lf1(Object...o) implements PlainFactory{}
record LicenseFactory(Object...o) implements PlainFactory{}
class LicenseSource{}
record LifecycleClickListenerFactory(Object...o) implements PlainFactory{}
record LifecycleCoordinatorFactory(Object...o) implements PlainFactory{}
record LifecycleDispatcherFactory(Object...o) implements PlainFactory{}
record LifecycleHolder(Object...o){}
record LifecycleListenerFactory(Object...o) implements PlainFactory{}
record LifecycleMeasurementFactory(Object...o) implements PlainFactory{}
record LifecycleMonitorFactory(Object...o) implements PlainFactory{}
record LifecycleObserverFactory(Object...o) implements PlainFactory{}
record LifecyclePurchaseListenerFactory(Object...o) implements PlainFactory{}
class LightweightExecutorFactory{static Object instance(){return PlainFactory.NONE;}}
record LinkFactory(Object...o) implements PlainFactory{}
class LinkHandler{}
class LinkSource{static com.google.android.gms.ads.internal.util.client.VersionInfoParcel provide(Object...o){return null;}}
record ListenerExecutorFactory(Object...o) implements PlainFactory{}
record ListenerFactory(Object...o) implements PlainFactory{}
record ListenerHub(Object...o){}
class ListenerModel{}
record ListenerRegistryFactory(Object...o) implements PlainFactory{}
record ListenerSetFactory(Object...o) implements PlainFactory{}
class ListenerSetModule{}
record ListHolderFactory(Object...o) implements PlainFactory{}
record lk1(Object...o) implements PlainFactory{}
class LM0{static Object a(){return PlainFactory.NONE;}}
record lm1(Object...o) implements PlainFactory{}
record LoadedListenersFactory(Object...o) implements PlainFactory{}
class LoadEmitter{}
record LoadEmitterFactory(Object...o) implements PlainFactory{}
class Loader{}
record LoaderFactory(Object...o) implements PlainFactory{}
class LoaderModel{}
class LoaderSource{}
record LoadEventDispatcherFactory(Object...o) implements PlainFactory{}
record LoadEventListenersFactory(Object...o) implements PlainFactory{}
interface LoadingAdapterComponent{}
record LoadingAdapterComponentImpl(Object...o) implements LoadingAdapterComponent{}
class LoadingAdapterVisibilityListener{}
record LoadListenerSetFactory(Object...o) implements PlainFactory{}
record LoadListenersFactory(Object...o) implements PlainFactory{}
record LocaleFactory(Object...o) implements PlainFactory{}
class LocaleInfo{}
record LocaleSignalFactory(Object...o) implements PlainFactory{}
record LocaleSignalSourceFactory(Object...o) implements PlainFactory{}
record LocationClientFactory(Object...o) implements PlainFactory{}
record LockFactory(Object...o) implements PlainFactory{}
class LockModel{}
record LogFactory(Object...o) implements PlainFactory{}
record LQ0(Object...o) implements PlainFactory{}
class LS0{}
record Lu1(Object...o) implements PlainFactory{}
record Lv1(Object...o) implements PlainFactory{}
record M41(Object...o) implements PlainFactory{}
record m61(Object...o) implements PlainFactory{}
record m71(Object...o) implements PlainFactory{}
record MapFactory(Object...o) implements PlainFactory{}
class MapModel{}
record MapperFactory(Object...o) implements PlainFactory{}
record MaskFactory(Object...o) implements PlainFactory{}
record MatrixFactory(Object...o) implements PlainFactory{}
record mb1(Object...o) implements PlainFactory{}
record MeasurementClickListenerFactory(Object...o) implements PlainFactory{}
record MeasurementClientFactory(Object...o) implements PlainFactory{}
record MeasurementConsentConfigSetterFactory(Object...o) implements PlainFactory{}
record MeasurementEventLoggerFactory(Object...o) implements PlainFactory{}
record MeasurementHandleFactory(Object...o) implements PlainFactory{}
class MeasurementModule{}
record MeasurementNetworkListenerFactory(Object...o) implements PlainFactory{}
record MeasurementReaderFactory(Object...o) implements PlainFactory{}
record MeasurementRendererListenerFactory(Object...o) implements PlainFactory{}
record MeasurementReporterFactory(Object...o) implements PlainFactory{}
record MeasurementReportSignalFactory(Object...o) implements PlainFactory{}
record MeasurementSessionFactory(Object...o) implements PlainFactory{}
record MeasurementSessionReporterFactory(Object...o) implements PlainFactory{}
record MeasurementSignalFactory(Object...o) implements PlainFactory{}
record MeasurementSignalSourceFactory(Object...o) implements PlainFactory{}
record MeasurementStateSignalFactory(Object...o) implements PlainFactory{}
record MeasurementStateSignalSourceFactory(Object...o) implements PlainFactory{}
record MeasurementStatusFactory(Object...o) implements PlainFactory{}
record MeasurementStatusSignalFactory(Object...o) implements PlainFactory{}
record MeasurementUrlReporterFactory(Object...o) implements PlainFactory{}
record MediaAssetLoaderFactory(Object...o) implements PlainFactory{}
class MediaEmitter{}
record MediaEventDispatcherFactory(Object...o) implements PlainFactory{}
record MediaFactory(Object...o) implements PlainFactory{}
class MediaSource{}
record MediationSignalFactory(Object...o) implements PlainFactory{}
record MediationSignalSourceFactory(Object...o) implements PlainFactory{}
record MemorySignalFactory(Object...o) implements PlainFactory{}
record MemorySignalSourceFactory(Object...o) implements PlainFactory{}
record MenuFactory(Object...o) implements PlainFactory{}
class MenuModel{}
record MetadataDispatcherFactory(Object...o) implements PlainFactory{}
class MetadataEmitter{}
record MetadataEmitterFactory(Object...o) implements PlainFactory{}
record MetadataListenersFactory(Object...o) implements PlainFactory{}
record MetricsEventListenerFactory(Object...o) implements PlainFactory{}
class MetricsListener{}
record MetricsListenersFactory(Object...o) implements PlainFactory{static MetricsListener provideListener(Object...o){return new MetricsListener();}}
record MetricsSignalSourceFactory(Object...o) implements PlainFactory{}
class mf1{}
record Mi1(Object...o) implements PlainFactory{}
record Mj1(Object...o) implements PlainFactory{}
record mk1(Object...o) implements PlainFactory{}
record Ml1(Object...o) implements PlainFactory{}
record ModelBundle(Object...o){}
record ModuleFactory(Object...o) implements PlainFactory{}
record ModuleRendererConfigFactory(Object...o) implements PlainFactory{}
record ModuleSignalFactory(Object...o) implements PlainFactory{}
record ModuleSignalSourceSetFactory(Object...o) implements PlainFactory{}
record ModuleSignalSourcesFactory(Object...o) implements PlainFactory{}
record MonitorDispatcherFactory(Object...o) implements PlainFactory{}
record MonitorListenerFactory(Object...o) implements PlainFactory{}
record MonitorTimerFactory(Object...o) implements PlainFactory{}
record MonitorTimerListenerFactory(Object...o) implements PlainFactory{}
record MQ0(Object...o) implements PlainFactory{}
record mW0(Object...o) implements PlainFactory{}
record MW0(Object...o) implements PlainFactory{}
record N41(Object...o) implements PlainFactory{}
record n61(Object...o) implements PlainFactory{}
record n71(Object...o) implements PlainFactory{}
record NativeAdConfigFactory(Object...o) implements PlainFactory{}
record NativeAdLoaderFactory(Object...o) implements PlainFactory{}
record NativeAssetLoaderFactory(Object...o) implements PlainFactory{}
record NativeImageLoaderFactory(Object...o) implements PlainFactory{}
record NavigatorFactory(Object...o) implements PlainFactory{}
record Nb1(Object...o) implements PlainFactory{}
record nb1(Object...o) implements PlainFactory{}
record NetFactory(Object...o) implements PlainFactory{}
record NetworkAdapterFactory(Object...o) implements PlainFactory{}
record NetworkAdLoaderFactory(Object...o) implements PlainFactory{}
record NetworkAdSourceFactory(Object...o) implements PlainFactory{}
record NetworkClientFactory(Object...o) implements PlainFactory{}
record NetworkClientSourceFactory(Object...o) implements PlainFactory{}
record NetworkConfigFactory(Object...o) implements PlainFactory{}
record NetworkErrorListenerFactory(Object...o) implements PlainFactory{}
record NetworkEventDispatcherFactory(Object...o) implements PlainFactory{}
record NetworkEventListenerFactory(Object...o) implements PlainFactory{}
class NetworkEventModule{}
record NetworkEventReporterFactory(Object...o) implements PlainFactory{}
record NetworkFactory(Object...o) implements PlainFactory{}
record NetworkFetcherFactory(Object...o) implements PlainFactory{}
class NetworkHolder{static Object create(){return PlainFactory.NONE;}}
record NetworkInfoFactory(Object...o) implements PlainFactory{static Object networkInfo(Object...o){return PlainFactory.NONE;}}
record NetworkListenerFactory(Object...o) implements PlainFactory{}
record NetworkListenerSetFactory(Object...o) implements PlainFactory{}
record NetworkListenersFactory(Object...o) implements PlainFactory{}
record NetworkLoaderFactory(Object...o) implements PlainFactory{}
record NetworkLoggerFactory(Object...o) implements PlainFactory{}
record NetworkLogListenerFactory(Object...o) implements PlainFactory{}
record NetworkRequestBuilderFactory(Object...o) implements PlainFactory{}
record NetworkRequestListenerFactory(Object...o) implements PlainFactory{}
record NetworkRequestObserverFactory(Object...o) implements PlainFactory{}
record NetworkRequestRunnerFactory(Object...o) implements PlainFactory{}
record NetworkRequestSenderFactory(Object...o) implements PlainFactory{}
record NetworkRequestTrackerFactory(Object...o) implements PlainFactory{}
record NetworkResponseParserFactory(Object...o) implements PlainFactory{}
record NetworkSignalFactory(Object...o) implements PlainFactory{}
record NetworkSignalSourceFactory(Object...o) implements PlainFactory{}
record NetworkSourceFactory(Object...o) implements PlainFactory{}
record NetworkStateListenerFactory(Object...o) implements PlainFactory{}
record NetworkStateMonitorFactory(Object...o) implements PlainFactory{}
record NetworkStateSignalFactory(Object...o) implements PlainFactory{}
record NetworkTaskFactory(Object...o) implements PlainFactory{}
record NetworkTypeSignalFactory(Object...o) implements PlainFactory{}
record nf1(Object...o) implements PlainFactory{}
record ni1(Object...o) implements PlainFactory{}
class NJ0{static Object a(){return PlainFactory.NONE;}}
record Nj1(Object...o) implements PlainFactory{}
record nk1(Object...o) implements PlainFactory{}
record Nk1(Object...o) implements PlainFactory{}
record NM0(Object...o) implements PlainFactory{}
record NQ0(Object...o) implements PlainFactory{}
record NR0(Object...o) implements PlainFactory{}
record NW0(Object...o) implements PlainFactory{}
abstract class O31{public abstract LS0 a();public abstract K31 b(jQ0 p0, L31 p1);public abstract FQ0 zzb();public abstract wq1 zzf();public abstract qs1 zzg();public abstract fv1 zzh();}
record O41(Object...o) implements PlainFactory{}
record o81(Object...o) implements PlainFactory{}
record ob1(Object...o) implements PlainFactory{}
record OcpAdCloseListenerFactory(Object...o) implements PlainFactory{}
record OcpAdListenersFactory(Object...o) implements PlainFactory{static java.util.Set provideListeners(Object...o){return null;}}
record OcpAdOpenListenerFactory(Object...o) implements PlainFactory{}
record OcpClickListenerFactory(Object...o) implements PlainFactory{}
class OcpClient{}
record OcpClientFactory(Object...o) implements PlainFactory{}
record OcpEventListenersFactory(Object...o) implements PlainFactory{}
record OcpImpressionListenerFactory(Object...o) implements PlainFactory{}
record OcpLifecycleListenersFactory(Object...o) implements PlainFactory{}
record OcpListenersFactory(Object...o) implements PlainFactory{}
record OcpLoadListenersFactory(Object...o) implements PlainFactory{}
class OcpModule{}
record OfflineCacheFactory(Object...o) implements PlainFactory{}
record OfflineQueueReaderFactory(Object...o) implements PlainFactory{}
class OfflineSignals{}
record OfflineSignalsFactory(Object...o) implements PlainFactory{}
record og1(Object...o) implements PlainFactory{}
record Oj1(Object...o) implements PlainFactory{}
record ok1(Object...o) implements PlainFactory{}
record OmidImpressionListenerFactory(Object...o) implements PlainFactory{}
class OmidModule{}
record OmidPartnerListenerFactory(Object...o) implements PlainFactory{}
record OmidSessionFactory(Object...o) implements PlainFactory{}
record OnboardingFactory(Object...o) implements PlainFactory{static Object provide(Object...o){return PlainFactory.NONE;}}
record OnboardingStepFactory(Object...o) implements PlainFactory{static Object provide(Object...o){return PlainFactory.NONE;}}
record OpacityFactory(Object...o) implements PlainFactory{}
record OpenedListenersFactory(Object...o) implements PlainFactory{}
class OpenMeasurementModule{}
class OpenMeasurementSessionFactory{static Object instance(){return PlainFactory.NONE;}}
record OptionalSignalSourceFactory(Object...o) implements PlainFactory{}
record OptionalValueSignalSourceFactory(Object...o) implements PlainFactory{}
record OptionsSetSignalFactory(Object...o) implements PlainFactory{}
record OptionsSignalFactory(Object...o) implements PlainFactory{}
record OQ0(Object...o) implements PlainFactory{}
class OR0{}
record OrientationSignalFactory(Object...o) implements PlainFactory{}
record OrientationSignalSourceFactory(Object...o) implements PlainFactory{}
record OutputFactory(Object...o) implements PlainFactory{}
class OutputModel{}
enum OutputPrefixKind{CRUNCHY,LEGACY,RAW,TINK}
record OverlayFactory(Object...o) implements PlainFactory{}
record OW0(Object...o) implements PlainFactory{}
record OwnerFactory(Object...o) implements PlainFactory{}
record P31(Object...o) implements PlainFactory{}
record P41(Object...o) implements PlainFactory{}
record P81(Object...o) implements PlainFactory{}
record p81(Object...o) implements PlainFactory{}
record P91(Object...o) implements PlainFactory{}
record pa1(Object...o) implements PlainFactory{}
record PackageLoadListenerFactory(Object...o) implements PlainFactory{}
record PackageServiceFactory(Object...o) implements PlainFactory{}
record PackageSignalFactory(Object...o) implements PlainFactory{}
record PackageSignalSourceFactory(Object...o) implements PlainFactory{}
class PageEntryFactory{static Object create(Object...o){return PlainFactory.NONE;}}
record PageFactory(Object...o) implements PlainFactory{static Object create(){return PlainFactory.NONE;}}
class PageModel{}
class PageSource{}
record PaidEventListenersFactory(Object...o) implements PlainFactory{}
record PaintFactory(Object...o) implements PlainFactory{}
class PaintModel{}
class ParameterFactory{static Object provide(Object...o){return PlainFactory.NONE;}}
record ParamsSignalSourceFactory(Object...o) implements PlainFactory{}
record ParcelSignalSourceFactory(Object...o) implements PlainFactory{}
class ParentComponent{static Object accountConfigProvider(Object...o){return PlainFactory.NONE;}static Object activityProvider(Object...o){return PlainFactory.NONE;}static Provider adConfiguration(Object...o){return PlainFactory.NONE;}static Object adConfigurationProvider(Object...o){return PlainFactory.NONE;}static Object adFormatProvider(Object...o){return PlainFactory.NONE;}static Provider adIdInfo(Object...o){return PlainFactory.NONE;}static Object adLoaderInputProvider(Object...o){return PlainFactory.NONE;}static Object adLoaderOptionsProvider(Object...o){return PlainFactory.NONE;}static Object adOverlayProvider(Object...o){return PlainFactory.NONE;}static Object adRequestOptionsProvider(Object...o){return PlainFactory.NONE;}static Object adRequestProvider(Object...o){return PlainFactory.NONE;}static Object adRequestSignalsProvider(Object...o){return PlainFactory.NONE;}static Provider adServicesProvider(Object...o){return PlainFactory.NONE;}static Object adSessionProvider(Object...o){return PlainFactory.NONE;}static Object adSettings(Object...o){return PlainFactory.NONE;}static Object adSettingsProvider(Object...o){return PlainFactory.NONE;}static Object adUnitRegistryProvider(Object...o){return PlainFactory.NONE;}static Object adapterConfigProvider(Object...o){return PlainFactory.NONE;}static Object adapterRegistry(Object...o){return PlainFactory.NONE;}static Object adapterRegistryProvider(Object...o){return PlainFactory.NONE;}static Provider adapterSettings(Object...o){return PlainFactory.NONE;}static Object appContextProvider(Object...o){return PlainFactory.NONE;}static Object appIdProvider(Object...o){return PlainFactory.NONE;}static Provider appInfo(Object...o){return PlainFactory.NONE;}static Object appInfoProvider(Object...o){return PlainFactory.NONE;}static Provider appOpenState(Object...o){return PlainFactory.NONE;}static Object appSetIdProvider(Object...o){return PlainFactory.NONE;}static Provider appSettings(Object...o){return PlainFactory.NONE;}static Object appStateProvider(Object...o){return PlainFactory.NONE;}static Object appStatus(Object...o){return PlainFactory.NONE;}static Provider applicationContext(Object...o){return PlainFactory.NONE;}static Object applicationProvider(Object...o){return PlainFactory.NONE;}static Object audioInfoProvider(Object...o){return PlainFactory.NONE;}static Provider audioManager(Object...o){return PlainFactory.NONE;}static Object audioSettingsProvider(Object...o){return PlainFactory.NONE;}static Provider backgroundExecutor(Object...o){return PlainFactory.NONE;}static Object backgroundExecutorProvider(Object...o){return PlainFactory.NONE;}static Object backgroundSchedulerProvider(Object...o){return PlainFactory.NONE;}static Object backgroundTaskProvider(Object...o){return PlainFactory.NONE;}static Object batteryInfoProvider(Object...o){return PlainFactory.NONE;}static Provider batteryState(Object...o){return PlainFactory.NONE;}static Object batteryStateProvider(Object...o){return PlainFactory.NONE;}static Object browserSettings(Object...o){return PlainFactory.NONE;}static Object browserSettingsProvider(Object...o){return PlainFactory.NONE;}static Object buildInfoProvider(Object...o){return PlainFactory.NONE;}static Object cacheConfigProvider(Object...o){return PlainFactory.NONE;}static Object cacheInputProvider(Object...o){return PlainFactory.NONE;}static Object cacheKeyProvider(Object...o){return PlainFactory.NONE;}static Object cachePolicyProvider(Object...o){return PlainFactory.NONE;}static Object cacheStoreProvider(Object...o){return PlainFactory.NONE;}static Object cameraInfoProvider(Object...o){return PlainFactory.NONE;}static Object cameraInputProvider(Object...o){return PlainFactory.NONE;}static Object clientSessionProvider(Object...o){return PlainFactory.NONE;}static Provider clock(Object...o){return PlainFactory.NONE;}static Object clockProvider(Object...o){return PlainFactory.NONE;}static Object configInputProvider(Object...o){return PlainFactory.NONE;}static Object configProvider(Object...o){return PlainFactory.NONE;}static Provider configStore(Object...o){return PlainFactory.NONE;}static Object connectivityInfo(Object...o){return PlainFactory.NONE;}static Provider connectivityManager(Object...o){return PlainFactory.NONE;}static Object connectivityProvider(Object...o){return PlainFactory.NONE;}static Object consentInfo(Object...o){return PlainFactory.NONE;}static Object consentInfoProvider(Object...o){return PlainFactory.NONE;}static Object consentProvider(Object...o){return PlainFactory.NONE;}static Provider consentState(Object...o){return PlainFactory.NONE;}static Object context(Object...o){return PlainFactory.NONE;}static Object contextProvider(Object...o){return PlainFactory.NONE;}static Provider cookieManager(Object...o){return PlainFactory.NONE;}static Object credentialProvider(Object...o){return PlainFactory.NONE;}static Object databaseConfigProvider(Object...o){return PlainFactory.NONE;}static Object debugSettingsProvider(Object...o){return PlainFactory.NONE;}static Object defaultSignalSource(Object...o){return PlainFactory.NONE;}static Object detailInputProvider(Object...o){return PlainFactory.NONE;}static Provider deviceInfo(Object...o){return PlainFactory.NONE;}static Object deviceInfoProvider(Object...o){return PlainFactory.NONE;}static Object deviceSignals(Object...o){return PlainFactory.NONE;}static Object dialogInputProvider(Object...o){return PlainFactory.NONE;}static Object dialogOptionsProvider(Object...o){return PlainFactory.NONE;}static Object dialogStateProvider(Object...o){return PlainFactory.NONE;}static Object displayInfoProvider(Object...o){return PlainFactory.NONE;}static Provider displayMetrics(Object...o){return PlainFactory.NONE;}static Object displayMetricsProvider(Object...o){return PlainFactory.NONE;}static Object downloadExecutorProvider(Object...o){return PlainFactory.NONE;}static Object engineConfigProvider(Object...o){return PlainFactory.NONE;}static Object engineOptionsProvider(Object...o){return PlainFactory.NONE;}static Object errorReporter(Object...o){return PlainFactory.NONE;}static Provider eventLogger(Object...o){return PlainFactory.NONE;}static Object eventLoggerProvider(Object...o){return PlainFactory.NONE;}static Object eventOptionsProvider(Object...o){return PlainFactory.NONE;}static Object eventSettingsProvider(Object...o){return PlainFactory.NONE;}static Provider executorProvider(Object...o){return PlainFactory.NONE;}static Object extraSignalSourceProvider(Object...o){return PlainFactory.NONE;}static Object firstPartyOptions(Object...o){return PlainFactory.NONE;}static Object flags(Object...o){return PlainFactory.NONE;}static Object flagsProvider(Object...o){return PlainFactory.NONE;}static Object htmlRendererProvider(Object...o){return PlainFactory.NONE;}static Object htmlSettings(Object...o){return PlainFactory.NONE;}static Object httpClientConfig(Object...o){return PlainFactory.NONE;}static Object httpSettings(Object...o){return PlainFactory.NONE;}static Object identityProvider(Object...o){return PlainFactory.NONE;}static Object imageLoaderProvider(Object...o){return PlainFactory.NONE;}static Object impressionOptionsProvider(Object...o){return PlainFactory.NONE;}static Object inspectorProvider(Object...o){return PlainFactory.NONE;}static Object inspectorSettings(Object...o){return PlainFactory.NONE;}static Object installInfo(Object...o){return PlainFactory.NONE;}static Object installInfoProvider(Object...o){return PlainFactory.NONE;}static Object interceptorProvider(Object...o){return PlainFactory.NONE;}static Object javascriptEngineProvider(Object...o){return PlainFactory.NONE;}static Object lifecycleProvider(Object...o){return PlainFactory.NONE;}static Provider lightweightExecutor(Object...o){return PlainFactory.NONE;}static Object listenerSettings(Object...o){return PlainFactory.NONE;}static Object loaderConfigProvider(Object...o){return PlainFactory.NONE;}static Object localeInfoProvider(Object...o){return PlainFactory.NONE;}static Object locationSettingsProvider(Object...o){return PlainFactory.NONE;}static Provider locationSource(Object...o){return PlainFactory.NONE;}static Object measurementConfigProvider(Object...o){return PlainFactory.NONE;}static Object measurementConsent(Object...o){return PlainFactory.NONE;}static Object measurementConsentProvider(Object...o){return PlainFactory.NONE;}static Object measurementSdkProvider(Object...o){return PlainFactory.NONE;}static Object mediaInputProvider(Object...o){return PlainFactory.NONE;}static Object mediaLoaderProvider(Object...o){return PlainFactory.NONE;}static Object mediaOptionsProvider(Object...o){return PlainFactory.NONE;}static Object mediationAdaptersProvider(Object...o){return PlainFactory.NONE;}static Provider mediationConfig(Object...o){return PlainFactory.NONE;}static Provider memoryInfo(Object...o){return PlainFactory.NONE;}static Object memoryInfoProvider(Object...o){return PlainFactory.NONE;}static Object mobileSignalProvider(Object...o){return PlainFactory.NONE;}static Object nativeAdConfigProvider(Object...o){return PlainFactory.NONE;}static Object nativeAdsConfigProvider(Object...o){return PlainFactory.NONE;}static Object navigatorInputProvider(Object...o){return PlainFactory.NONE;}static Object networkConfigProvider(Object...o){return PlainFactory.NONE;}static Object networkInfoProvider(Object...o){return PlainFactory.NONE;}static Object networkStackProvider(Object...o){return PlainFactory.NONE;}static Provider networkState(Object...o){return PlainFactory.NONE;}static Object networkStateProvider(Object...o){return PlainFactory.NONE;}static Object ocpConfigProvider(Object...o){return PlainFactory.NONE;}static Object offlineCacheProvider(Object...o){return PlainFactory.NONE;}static Object offlineQueueProvider(Object...o){return PlainFactory.NONE;}static Object omidPartnerProvider(Object...o){return PlainFactory.NONE;}static Provider packageInfo(Object...o){return PlainFactory.NONE;}static Object packageInfoProvider(Object...o){return PlainFactory.NONE;}static Provider packageManager(Object...o){return PlainFactory.NONE;}static Object packageManagerProvider(Object...o){return PlainFactory.NONE;}static Object preferences(Object...o){return PlainFactory.NONE;}static Object preferencesProvider(Object...o){return PlainFactory.NONE;}static Object prefetchSettings(Object...o){return PlainFactory.NONE;}static Object prefetchStore(Object...o){return PlainFactory.NONE;}static Object presenterInputProvider(Object...o){return PlainFactory.NONE;}static Object presenterOptionsProvider(Object...o){return PlainFactory.NONE;}static Object privacyInfoProvider(Object...o){return PlainFactory.NONE;}static Object privacySandboxProvider(Object...o){return PlainFactory.NONE;}static Object publisherProvider(Object...o){return PlainFactory.NONE;}static Object rasterInputProvider(Object...o){return PlainFactory.NONE;}static Object remoteConfigProvider(Object...o){return PlainFactory.NONE;}static Object rendererOptionsProvider(Object...o){return PlainFactory.NONE;}static Object repoInputProvider(Object...o){return PlainFactory.NONE;}static Object requestConfigProvider(Object...o){return PlainFactory.NONE;}static Object requestConfiguration(Object...o){return PlainFactory.NONE;}static Object requestHeaders(Object...o){return PlainFactory.NONE;}static Object requestIdGeneratorProvider(Object...o){return PlainFactory.NONE;}static Object requestOptionsProvider(Object...o){return PlainFactory.NONE;}static Provider requestQueue(Object...o){return PlainFactory.NONE;}static Object requestSettings(Object...o){return PlainFactory.NONE;}static Object requestSettingsProvider(Object...o){return PlainFactory.NONE;}static Object requestTimeout(Object...o){return PlainFactory.NONE;}static Object retrySettings(Object...o){return PlainFactory.NONE;}static Object routerConfigProvider(Object...o){return PlainFactory.NONE;}static Object scheduleConfigProvider(Object...o){return PlainFactory.NONE;}static Provider scheduledExecutor(Object...o){return PlainFactory.NONE;}static Object scheduledExecutorProvider(Object...o){return PlainFactory.NONE;}static Object schedulerOptions(Object...o){return PlainFactory.NONE;}static Object sdkConfigurationProvider(Object...o){return PlainFactory.NONE;}static Object sdkFlagsProvider(Object...o){return PlainFactory.NONE;}static Object sdkStatus(Object...o){return PlainFactory.NONE;}static Object sdkVersion(Object...o){return PlainFactory.NONE;}static Object sdkVersionProvider(Object...o){return PlainFactory.NONE;}static Provider securityChecker(Object...o){return PlainFactory.NONE;}static Object sessionControllerProvider(Object...o){return PlainFactory.NONE;}static Object sessionOptionsProvider(Object...o){return PlainFactory.NONE;}static Object sessionPublisherProvider(Object...o){return PlainFactory.NONE;}static Object sessionStoreProvider(Object...o){return PlainFactory.NONE;}static Object sessionSupport(Object...o){return PlainFactory.NONE;}static Provider sessionTracker(Object...o){return PlainFactory.NONE;}static Object shareInputProvider(Object...o){return PlainFactory.NONE;}static Object shareOptionsProvider(Object...o){return PlainFactory.NONE;}static Object sharedContextProvider(Object...o){return PlainFactory.NONE;}static Object sharedPreferencesProvider(Object...o){return PlainFactory.NONE;}static Provider sharedStateProvider(Object...o){return PlainFactory.NONE;}static Provider signalCache(Object...o){return PlainFactory.NONE;}static Object signalSettingsProvider(Object...o){return PlainFactory.NONE;}static Provider signalTimeout(Object...o){return PlainFactory.NONE;}static Object staticSignalSource(Object...o){return PlainFactory.NONE;}static Object storageInfo(Object...o){return PlainFactory.NONE;}static Object storageProvider(Object...o){return PlainFactory.NONE;}static Object storeConfigProvider(Object...o){return PlainFactory.NONE;}static Provider storeInfo(Object...o){return PlainFactory.NONE;}static Object taskGraphProvider(Object...o){return PlainFactory.NONE;}static Provider telephonyInfo(Object...o){return PlainFactory.NONE;}static Object telephonyManager(Object...o){return PlainFactory.NONE;}static Object telephonyProvider(Object...o){return PlainFactory.NONE;}static Object thirdPartyAdapters(Object...o){return PlainFactory.NONE;}static Object thirdPartyAdaptersProvider(Object...o){return PlainFactory.NONE;}static Object thirdPartyRendererProvider(Object...o){return PlainFactory.NONE;}static Provider threadPool(Object...o){return PlainFactory.NONE;}static Object threadPoolProvider(Object...o){return PlainFactory.NONE;}static Object threadPoolState(Object...o){return PlainFactory.NONE;}static Object timeSourceProvider(Object...o){return PlainFactory.NONE;}static Object timerProvider(Object...o){return PlainFactory.NONE;}static Object timerSourceProvider(Object...o){return PlainFactory.NONE;}static Object tokenInputProvider(Object...o){return PlainFactory.NONE;}static Object topicsProvider(Object...o){return PlainFactory.NONE;}static Object uiExecutor(Object...o){return PlainFactory.NONE;}static Object uiExecutorProvider(Object...o){return PlainFactory.NONE;}static Object uidProvider(Object...o){return PlainFactory.NONE;}static Provider userAgent(Object...o){return PlainFactory.NONE;}static Object userAgentProvider(Object...o){return PlainFactory.NONE;}static Object userAgentString(Object...o){return PlainFactory.NONE;}static Provider versionInfo(Object...o){return PlainFactory.NONE;}static Object versionInfoProvider(Object...o){return PlainFactory.NONE;}static Object videoCacheProvider(Object...o){return PlainFactory.NONE;}static Object videoConfigProvider(Object...o){return PlainFactory.NONE;}static Object viewabilitySettings(Object...o){return PlainFactory.NONE;}static Object webViewFactoryProvider(Object...o){return PlainFactory.NONE;}static Object webViewFeatures(Object...o){return PlainFactory.NONE;}static Provider webViewInfo(Object...o){return PlainFactory.NONE;}static Object webViewInfoProvider(Object...o){return PlainFactory.NONE;}static Object webViewLoaderProvider(Object...o){return PlainFactory.NONE;}static Object webViewMonitor(Object...o){return PlainFactory.NONE;}static Object webViewProvider(Object...o){return PlainFactory.NONE;}static Object webViewSettings(Object...o){return PlainFactory.NONE;}static Object webViewStore(Object...o){return PlainFactory.NONE;}static Object B0(Object...o){return PlainFactory.NONE;}static Object C0(Object...o){return PlainFactory.NONE;}static Object F0(Object...o){return PlainFactory.NONE;}static Object G0(Object...o){return PlainFactory.NONE;}static Object H0(Object...o){return PlainFactory.NONE;}static Object I(Object...o){return PlainFactory.NONE;}static Object I0(Object...o){return PlainFactory.NONE;}static Object J(Object...o){return PlainFactory.NONE;}static Object K(Object...o){return PlainFactory.NONE;}static Object K0(Object...o){return PlainFactory.NONE;}static Object L(Object...o){return PlainFactory.NONE;}static Object L0(Object...o){return PlainFactory.NONE;}static Object M(Object...o){return PlainFactory.NONE;}static Object M0(Object...o){return PlainFactory.NONE;}static Object N(Object...o){return PlainFactory.NONE;}static Object N0(Object...o){return PlainFactory.NONE;}static Object O(Object...o){return PlainFactory.NONE;}static Object O0(Object...o){return PlainFactory.NONE;}static Object P(Object...o){return PlainFactory.NONE;}static Object P0(Object...o){return PlainFactory.NONE;}static Object Q(Object...o){return PlainFactory.NONE;}static Object Q0(Object...o){return PlainFactory.NONE;}static Object R(Object...o){return PlainFactory.NONE;}static Object R0(Object...o){return PlainFactory.NONE;}static Object S(Object...o){return PlainFactory.NONE;}static Object S0(Object...o){return PlainFactory.NONE;}static Object T(Object...o){return PlainFactory.NONE;}static Object U(Object...o){return PlainFactory.NONE;}static Object V(Object...o){return PlainFactory.NONE;}static Object X(Object...o){return PlainFactory.NONE;}static Object Y(Object...o){return PlainFactory.NONE;}static Object Z(Object...o){return PlainFactory.NONE;}static Object a0(Object...o){return PlainFactory.NONE;}static Object b0(Object...o){return PlainFactory.NONE;}static Object c0(Object...o){return PlainFactory.NONE;}static Object d0(Object...o){return PlainFactory.NONE;}static Object f0(Object...o){return PlainFactory.NONE;}static Object i0(Object...o){return PlainFactory.NONE;}static Object k0(Object...o){return PlainFactory.NONE;}static Object l0(Object...o){return PlainFactory.NONE;}static Object m0(Object...o){return PlainFactory.NONE;}static Object n0(Object...o){return PlainFactory.NONE;}static Object q0(Object...o){return PlainFactory.NONE;}static Object r0(Object...o){return PlainFactory.NONE;}static Object s0(Object...o){return PlainFactory.NONE;}static Object t0(Object...o){return PlainFactory.NONE;}static Object u0(Object...o){return PlainFactory.NONE;}static Object w0(Object...o){return PlainFactory.NONE;}static Object y0(Object...o){return PlainFactory.NONE;}static Object z0(Object...o){return PlainFactory.NONE;}}
record PathFactory(Object...o) implements PlainFactory{}
record PausedListenersFactory(Object...o) implements PlainFactory{}
record pb1(Object...o) implements PlainFactory{}
record pe1(Object...o) implements PlainFactory{}
record PenFactory(Object...o) implements PlainFactory{}
record PermissionSignalFactory(Object...o) implements PlainFactory{}
record PermissionSignalSetFactory(Object...o) implements PlainFactory{}
record PermissionSignalSourceFactory(Object...o) implements PlainFactory{}
record PermissionsSignalSourceFactory(Object...o) implements PlainFactory{}
class pg1{}
record Ph1(Object...o) implements PlainFactory{}
record PhysicalClickDispatcherFactory(Object...o) implements PlainFactory{}
record PhysicalClickListenersFactory(Object...o) implements PlainFactory{}
class PickerProvider{}
record PingClickListenerFactory(Object...o) implements PlainFactory{}
record PingClientFactory(Object...o) implements PlainFactory{}
record PingEventDispatcherFactory(Object...o) implements PlainFactory{}
record PingListenersFactory(Object...o) implements PlainFactory{}
record PipelineFactory(Object...o) implements PlainFactory{}
enum PipelineStage{RENDERER,SIGNALS}
record Pj1(Object...o) implements PlainFactory{}
record pk1(Object...o) implements PlainFactory{}
record PlayerFactory(Object...o) implements PlainFactory{}
record PM0(Object...o) implements PlainFactory{}
record pm1(Object...o) implements PlainFactory{}
record PolicyExecutorListenerFactory(Object...o) implements PlainFactory{}
record PolicyRequestExecutorFactory(Object...o) implements PlainFactory{}
record PollFactory(Object...o) implements PlainFactory{}
record PoolModule(Object...o){}
record PpidSourceFactory(Object...o) implements PlainFactory{}
record PQ0(Object...o) implements PlainFactory{}
record PR0(Object...o) implements PlainFactory{}
record PreferenceFactory(Object...o) implements PlainFactory{}
record PreferenceSignalSourceFactory(Object...o) implements PlainFactory{}
record PreferencesSignalFactory(Object...o) implements PlainFactory{}
record PreferencesSignalSourceFactory(Object...o) implements PlainFactory{}
class PreferencesStore{}
record PrefetchLoaderFactory(Object...o) implements PlainFactory{}
record PrefetchLookupFactory(Object...o) implements PlainFactory{}
class PrefetchManager{}
record PrefetchManagerFactory(Object...o) implements PlainFactory{}
record PrefetchRequestFactory(Object...o) implements PlainFactory{}
record PrefetchTaskFactory(Object...o) implements PlainFactory{}
record PreloadConfigFactory(Object...o) implements PlainFactory{}
record PreloadCoordinatorFactory(Object...o) implements PlainFactory{}
record PreloadCoordinatorListenerFactory(Object...o) implements PlainFactory{}
class PreloadedAdStoreFactory{static Object create(){return PlainFactory.NONE;}}
record PreloadEventListenerFactory(Object...o) implements PlainFactory{}
record PreloadListenerFactory(Object...o) implements PlainFactory{}
record PreloadLoaderFactory(Object...o) implements PlainFactory{}
record PreloadManagerFactory(Object...o) implements PlainFactory{}
record PreloadParserFactory(Object...o) implements PlainFactory{}
record PreloadSchedulerFactory(Object...o) implements PlainFactory{}
record PreloadSignalLoaderFactory(Object...o) implements PlainFactory{}
record PreloadStateFactory(Object...o) implements PlainFactory{}
record PriceFactory(Object...o) implements PlainFactory{}
class PrivacyApiConsentSetterFactory{static Object instance(){return PlainFactory.NONE;}}
class PrivacyPreservingConsentHandlerFactory{static Object create(){return PlainFactory.NONE;}}
record PrivacySettingsFactory(Object...o) implements PlainFactory{}
record PrivacySignalFactory(Object...o) implements PlainFactory{}
record ProcessSource(Object...o){}
record ProfileFactory(Object...o) implements PlainFactory{}
class ProviderModule{}
record ProxyFactory(Object...o) implements PlainFactory{}
class pS0{}
record PurchaseEmitterFactory(Object...o) implements PlainFactory{}
record PurchaseFactory(Object...o) implements PlainFactory{}
record PW0(Object...o) implements PlainFactory{}
class pX0{static Object a(){return PlainFactory.NONE;}}
record Q31(Object...o) implements PlainFactory{}
record Q41(Object...o) implements PlainFactory{}
record q81(Object...o) implements PlainFactory{}
record Qf1(Object...o) implements PlainFactory{}
record qg1(Object...o) implements PlainFactory{}
record Qj1(Object...o) implements PlainFactory{}
record qj1(Object...o) implements PlainFactory{}
record QQ0(Object...o) implements PlainFactory{}
record qS0(Object...o) implements PlainFactory{}
class qs1{}
record QueryClickListenerFactory(Object...o) implements PlainFactory{}
record QueryImpressionListenerFactory(Object...o) implements PlainFactory{}
class QueryInfo{}
record QueryInfoCacheFactory(Object...o) implements PlainFactory{}
record QueryInfoEventEmitterFactory(Object...o) implements PlainFactory{}
record QueryInfoListenerFactory(Object...o) implements PlainFactory{}
record QueryInfoListenersFactory(Object...o) implements PlainFactory{}
record QueryInfoLoaderFactory(Object...o) implements PlainFactory{}
record QueryInfoMetadataListenerFactory(Object...o) implements PlainFactory{}
record QueryInfoRequesterFactory(Object...o) implements PlainFactory{}
record QueryInfoSignalSourceFactory(Object...o) implements PlainFactory{}
record QueryListenerDispatcherFactory(Object...o) implements PlainFactory{}
record QueryLoadListenerFactory(Object...o) implements PlainFactory{}
class QueryModule{}
record QueryNetworkListenerFactory(Object...o) implements PlainFactory{}
record QueryOpenListenerFactory(Object...o) implements PlainFactory{}
record QueryRequestFactory(Object...o) implements PlainFactory{}
record QueryTaskFactory(Object...o) implements PlainFactory{}
record QueryTaskListenerFactory(Object...o) implements PlainFactory{}
class QueryTimeoutFactory implements PlainFactory{static QueryTimeoutFactory create(){return new QueryTimeoutFactory();}}
record QW0(Object...o) implements PlainFactory{}
record R31(Object...o) implements PlainFactory{}
record R41(Object...o) implements PlainFactory{}
record r61(Object...o) implements PlainFactory{}
record r81(Object...o) implements PlainFactory{}
record Ra1(Object...o) implements PlainFactory{}
class RandomSource{static Object create(){return PlainFactory.NONE;}}
record RasterFactory(Object...o) implements PlainFactory{}
record RatingFactory(Object...o) implements PlainFactory{}
record RatingOnboardingFactory(Object...o) implements PlainFactory{}
record rb1(Object...o) implements PlainFactory{}
record RecursiveBannerRendererFactory(Object...o) implements PlainFactory{}
record RecursiveRendererFactory(Object...o) implements PlainFactory{}
record RecursiveRendererSwitcherFactory(Object...o) implements PlainFactory{}
record RedirectHandlerFactory(Object...o) implements PlainFactory{}
record RedirectLoaderFactory(Object...o) implements PlainFactory{}
record RedirectProcessorFactory(Object...o) implements PlainFactory{}
record Registry(Object...o){}
record RegistryFactory(Object...o) implements PlainFactory{}
record RegistryListenersFactory(Object...o) implements PlainFactory{}
record RegistryModule(Object...o){}
record RelayFailureListenerFactory(Object...o) implements PlainFactory{}
record ReminderFactory(Object...o) implements PlainFactory{}
record RemoteConfigLoaderFactory(Object...o) implements PlainFactory{}
record RemoteSignalLoaderFactory(Object...o) implements PlainFactory{}
record RenderEmitterFactory(Object...o) implements PlainFactory{}
record RendererChainFactory(Object...o) implements PlainFactory{}
record RendererClickListenerFactory(Object...o) implements PlainFactory{}
record RendererContextFactory(Object...o) implements PlainFactory{}
class RendererDefaultsFactory{static Object create(){return PlainFactory.NONE;}}
class RendererEntry{static Object create(Object...o){return PlainFactory.NONE;}}
record RendererEventListenersFactory(Object...o) implements PlainFactory{}
record RendererFactory(Object...o) implements PlainFactory{}
record RendererFallbackFactory(Object...o) implements PlainFactory{}
record RendererListenerFactory(Object...o) implements PlainFactory{}
record RendererNetworkListenerFactory(Object...o) implements PlainFactory{}
record RendererOptionsFactory(Object...o) implements PlainFactory{}
class RendererRegistry{}
record RendererRegistryFactory(Object...o) implements PlainFactory{}
class RendererResult{}
record RendererSelectorFactory(Object...o) implements PlainFactory{}
class RendererStageFactory{static Object instance(){return PlainFactory.NONE;}}
class RendererStageListenerFactory{static Object create(){return PlainFactory.NONE;}}
class RendererTaskConfigFactory{static Object create(){return PlainFactory.NONE;}}
record RendererTaskFactory(Object...o) implements PlainFactory{static Object create(){return PlainFactory.NONE;}}
record RendererTaskListenerFactory(Object...o) implements PlainFactory{}
record RenderInBrowserSetterFactory(Object...o) implements PlainFactory{}
record RenderingPipelineFactory(Object...o) implements PlainFactory{}
record RenderListenersFactory(Object...o) implements PlainFactory{}
record RenderSource(Object...o) implements PlainFactory{}
record RenderTaskFactory(Object...o) implements PlainFactory{}
record RepoFactory(Object...o) implements PlainFactory{}
record Report(Object...o){}
class Reporter{}
record ReporterFactory(Object...o) implements PlainFactory{static Reporter create(Object...o){return new Reporter();}}
record ReportFactory(Object...o) implements PlainFactory{static Object provide(Object...o){return PlainFactory.NONE;}}
record ReportingCallbackFactory(Object...o) implements PlainFactory{}
record ReportingDispatcherFactory(Object...o) implements PlainFactory{}
record ReportingListenerFactory(Object...o) implements PlainFactory{}
class ReportingModule{}
record ReportingSignalFactory(Object...o) implements PlainFactory{}
class ReportModel{}
record RepositoryAdStateListenerFactory(Object...o) implements PlainFactory{}
record RepositoryFactory(Object...o) implements PlainFactory{}
record RequestBuilderSource(Object...o) implements PlainFactory{}
class RequestCallbacks{}
record RequestClickReporterFactory(Object...o) implements PlainFactory{}
record RequestCompletionListenerFactory(Object...o) implements PlainFactory{}
record RequestConfigFactory(Object...o) implements PlainFactory{}
class RequestConfiguration{}
record RequestConfigurationFactory(Object...o) implements PlainFactory{RequestConfiguration build(){return null;}}
record RequestContext(Object...o){}
record RequestContextFactory(Object...o) implements PlainFactory{}
class RequestCounterFactory{static Object create(){return PlainFactory.NONE;}static Object instance(){return PlainFactory.NONE;}}
record RequestCounterSignalFactory(Object...o) implements PlainFactory{}
record RequestCountSignalFactory(Object...o) implements PlainFactory{}
record RequestDataFactory(Object...o) implements PlainFactory{}
class RequestDataModule{}
record RequestDescriptor(Object...o){}
record RequestDispatchListenerFactory(Object...o) implements PlainFactory{}
class RequestEncoderFactoryHolder{static Object instance(){return PlainFactory.NONE;}}
record RequestEnvironment(Object...o){}
record RequestEventReporterFactory(Object...o) implements PlainFactory{}
record RequestExecutorFactory(Object...o) implements PlainFactory{}
record RequestExtrasFactory(Object...o) implements PlainFactory{}
record RequestFactory(Object...o) implements PlainFactory{}
record RequestHolder(Object...o){}
record RequestIdFactory(Object...o) implements PlainFactory{static Object create(){return PlainFactory.NONE;}}
record RequestIdGeneratorFactory(Object...o) implements PlainFactory{}
record RequestImpressionReporterFactory(Object...o) implements PlainFactory{}
record RequestInfoFactory(Object...o) implements PlainFactory{Object requestInfo(){return null;}}
class RequestInfoItems{static Object from(Object...o){return PlainFactory.NONE;}}
record RequestListenerFactory(Object...o) implements PlainFactory{}
record RequestListenerRegistry(Object...o){}
record RequestListenerRegistryFactory(Object...o) implements PlainFactory{}
class RequestListeners{}
class RequestListenersFactory{static RequestListeners create(Object...o){return new RequestListeners();}}
record RequestLoadedReporterFactory(Object...o) implements PlainFactory{}
record RequestMetadata(Object...o){}
record RequestMetadataFactory(Object...o) implements PlainFactory{}
class RequestMethodFactory{static Object create(){return PlainFactory.NONE;}}
class RequestModule{}
record RequestNetworkReporterFactory(Object...o) implements PlainFactory{}
record RequestNotifierFactory(Object...o) implements PlainFactory{}
record RequestOpenReporterFactory(Object...o) implements PlainFactory{}
class RequestParams{}
record RequestParamsFactory(Object...o) implements PlainFactory{static RequestParams provide(Object...o){return new RequestParams();}}
record RequestParamsSignalFactory(Object...o) implements PlainFactory{}
record RequestParcelFactory(Object...o) implements PlainFactory{}
record RequestPoolModule(Object...o){}
class RequestPriorityFactory{static Object create(){return PlainFactory.NONE;}}
record RequestProviderFactory(Object...o) implements PlainFactory{}
record RequestQueueFactory(Object...o) implements PlainFactory{}
record RequestQueueListenerFactory(Object...o) implements PlainFactory{}
record RequestQueueObserverFactory(Object...o) implements PlainFactory{}
class RequestReporterModule{}
record RequestSettingsSignalSourceFactory(Object...o) implements PlainFactory{}
record RequestSignalFactory(Object...o) implements PlainFactory{}
record RequestSignalLoaderFactory(Object...o) implements PlainFactory{}
class RequestSignalsHolder{}
record RequestSignalsHolderFactory(Object...o) implements PlainFactory{}
record RequestSignalSourceFactory(Object...o) implements PlainFactory{}
class RequestSource{}
record RequestStore(Object...o) implements PlainFactory{}
record RequestThrottlerFactory(Object...o) implements PlainFactory{}
class RequestTimerFactory{static Object instance(){return PlainFactory.NONE;}}
record RequestTimingFactory(Object...o) implements PlainFactory{}
record RequestTrackerFactory(Object...o) implements PlainFactory{}
record RequestTypeFactory(Object...o) implements PlainFactory{}
record ResourceFactory(Object...o) implements PlainFactory{}
record ResourceSignalsFactory(Object...o) implements PlainFactory{}
record ResourceSignalSourceFactory(Object...o) implements PlainFactory{}
class ResponseDecoderFactoryHolder{static Object instance(){return PlainFactory.NONE;}}
record ResponseHandlerFactory(Object...o) implements PlainFactory{}
record ResponseHolderSourceFactory(Object...o) implements PlainFactory{}
class ResponseProvider{}
record ResponseSourceFactory(Object...o) implements PlainFactory{}
record ResultProcessorConfigFactory(Object...o) implements PlainFactory{}
record ResultProcessorFactory(Object...o) implements PlainFactory{}
class ResultProcessorModule{}
record ResumedListenersFactory(Object...o) implements PlainFactory{}
record RetryPolicyFactory(Object...o) implements PlainFactory{static Object instance(){return PlainFactory.NONE;}}
class RetryPolicyHolder{static RetryPolicyFactory create(){return new RetryPolicyFactory();}}
record RewardClickListenerFactory(Object...o) implements PlainFactory{}
record RewardEmitterFactory(Object...o) implements PlainFactory{}
record RewardEventListenersFactory(Object...o) implements PlainFactory{}
record RewardFactory(Object...o) implements PlainFactory{}
record RewardListenersFactory(Object...o) implements PlainFactory{}
record rf1(Object...o) implements PlainFactory{}
record rg1(Object...o) implements PlainFactory{}
class RiskAnalysisModule{}
record Rj1(Object...o) implements PlainFactory{}
record rL0(Object...o) implements K31{}
record RootFactory(Object...o) implements PlainFactory{}
record RotationFactory(Object...o) implements PlainFactory{}
record RouteFactory(Object...o) implements PlainFactory{}
record RouterFactory(Object...o) implements PlainFactory{}
record RR0(Object...o) implements PlainFactory{}
record rS0(Object...o) implements PlainFactory{}
record RtbAdapterFactory(Object...o) implements PlainFactory{}
record RtbAdapterLoaderFactory(Object...o) implements PlainFactory{}
record RtbAdViewFactory(Object...o) implements PlainFactory{}
record RtbBannerRendererFactory(Object...o) implements PlainFactory{}
record RtbConfigFactory(Object...o) implements PlainFactory{}
record RtbRendererFactory(Object...o) implements PlainFactory{}
record RtbSignalsFactory(Object...o) implements PlainFactory{}
record RuleFactory(Object...o) implements PlainFactory{}
class RuleSource{}
class RuntimeBundle{}
class RuntimeBundleFactory{static RuntimeBundle create(Object...o){return new RuntimeBundle();}}
record RW0(Object...o) implements PlainFactory{}
class rY0{}
record S31(Object...o) implements PlainFactory{}
record s51(Object...o) implements PlainFactory{}
record s81(Object...o) implements PlainFactory{}
record sa1(Object...o) implements PlainFactory{}
record SamplerFactory(Object...o) implements PlainFactory{}
record ScaleFactory(Object...o) implements PlainFactory{}
record ScheduleFactory(Object...o) implements PlainFactory{}
record SchedulerFactory(Object...o) implements PlainFactory{static Object create(){return PlainFactory.NONE;}}
class ScopeSource{}
record ScreenSignalFactory(Object...o) implements PlainFactory{}
record ScreenSignalSourceFactory(Object...o) implements PlainFactory{}
record SdkFlagStoreFactory(Object...o) implements PlainFactory{}
record SdkSignalSourceFactory(Object...o) implements PlainFactory{}
record SdkStateFactory(Object...o) implements PlainFactory{}
record SdkVersionSignalFactory(Object...o) implements PlainFactory{}
record SdkVersionSignalSourceFactory(Object...o) implements PlainFactory{}
record SearchFactory(Object...o) implements PlainFactory{}
record SectionFactory(Object...o) implements PlainFactory{}
class SectionSource{}
record SecurityPolicyFactory(Object...o) implements PlainFactory{}
record ServerRequestFactory(Object...o) implements PlainFactory{}
class ServerTransactionFactory{static Object create(){return PlainFactory.NONE;}}
record ServiceAdStateListenerFactory(Object...o) implements PlainFactory{}
record ServiceBinderFactory(Object...o) implements PlainFactory{}
class ServiceClient{}
record ServiceClientFactory(Object...o) implements PlainFactory{}
record ServiceConnectionFactory(Object...o) implements PlainFactory{}
record ServiceConnectorFactory(Object...o) implements PlainFactory{}
record ServiceFactory(Object...o) implements PlainFactory{static ServiceSource provide(Object...o){return new ServiceSource();}}
class ServiceHandle{}
record ServiceHolder(Object...o){}
record ServiceImpressionListenerFactory(Object...o) implements PlainFactory{}
record ServiceInfo(Object...o){}
record ServiceListenerFactory(Object...o) implements PlainFactory{}
class ServiceListenerModule{static Object provide(Object...o){return PlainFactory.NONE;}}
class ServiceModule{}
record ServiceSource(Object...o) implements PlainFactory{}
record SessionAdapter(Object...o) implements PlainFactory{}
record SessionCacheModule(Object...o){}
record SessionCheck(Object...o) implements PlainFactory{}
class SessionClock{}
class SessionComponent{}
class SessionComponentFactory{static SessionComponent create(Object...o){return new SessionComponent();}}
record SessionControllerFactory(Object...o) implements PlainFactory{}
record SessionFactory(Object...o) implements PlainFactory{}
record SessionHandler(Object...o) implements PlainFactory{}
class SessionHolder{DialogHolder getDialog(){return new DialogHolder();}Object getSessionId(){return PlainFactory.NONE;}}
record SessionHolderFactory(Object...o) implements PlainFactory{}
record SessionInfo(Object...o){}
record SessionListenerDispatcherFactory(Object...o) implements PlainFactory{}
record SessionListeners(Object...o){}
record SessionModule(Object...o){}
record SessionReader(Object...o) implements PlainFactory{}
record SessionRecorderFactory(Object...o) implements PlainFactory{}
record SessionRequest(Object...o){}
record SessionSignalFactory(Object...o) implements PlainFactory{}
record SessionSignalsFactory(Object...o) implements PlainFactory{}
record SessionSignalSourceFactory(Object...o) implements PlainFactory{}
record SessionSource(Object...o) implements PlainFactory{}
record SessionSource2(Object...o) implements PlainFactory{}
record SessionStoreModule(Object...o){}
record SessionTokenFactory(Object...o) implements PlainFactory{}
class SessionUtil{static Object provide(Object...o){return PlainFactory.NONE;}}
record SetAppMeasurementConsentConfigFactory(Object...o) implements PlainFactory{}
record SetAppMeasurementConsentConfigHandlerFactory(Object...o) implements PlainFactory{}
record SetAppMeasurementNpaFactory(Object...o) implements PlainFactory{}
record SetAppMeasurementNpaHandlerFactory(Object...o) implements PlainFactory{}
record SetCookieFactory(Object...o) implements PlainFactory{}
record SetCookieHandlerFactory(Object...o) implements PlainFactory{}
record SetInspectorGestureFactory(Object...o) implements PlainFactory{}
record SetInspectorGestureHandlerFactory(Object...o) implements PlainFactory{}
record SetInspectorServerDataFactory(Object...o) implements PlainFactory{}
record SetInspectorServerDataHandlerFactory(Object...o) implements PlainFactory{}
class SetPrivacyPreservingApiConsentFactory{static Object create(){return PlainFactory.NONE;}}
record SetRenderInBrowserFactory(Object...o) implements PlainFactory{}
record SetRenderInBrowserHandlerFactory(Object...o) implements PlainFactory{}
record SetterRegistryFactory(Object...o) implements PlainFactory{}
record SetTestModeFactory(Object...o) implements PlainFactory{}
record SetTestModeHandlerFactory(Object...o) implements PlainFactory{}
class SettingEntry{}
class Settings{}
record SettingsFactory(Object...o) implements PlainFactory{}
class SettingsModel{}
record SettingsSignalFactory(Object...o) implements PlainFactory{}
record SettingsSignalSourceFactory(Object...o) implements PlainFactory{}
class SettingsSnapshot{}
class SettingsSource{}
record SettingsSourceFactory(Object...o) implements PlainFactory{}
record Sf1(Object...o) implements PlainFactory{}
record ShapeFactory(Object...o) implements PlainFactory{}
record ShareCheckFactory(Object...o) implements PlainFactory{}
class SharedDefaultsFactory{static Object create(){return PlainFactory.NONE;}}
class SharedState{}
record SharedStateFactory(Object...o) implements PlainFactory{}
record ShareFactory(Object...o) implements PlainFactory{}
record ShortcutFactory(Object...o) implements PlainFactory{}
record ShownListenersFactory(Object...o) implements PlainFactory{}
record SignalCollectorConfigFactory(Object...o) implements PlainFactory{}
record SignalCollectorFactory(Object...o) implements PlainFactory{}
class SignalComponentModule{}
class SignalConfig{}
record SignalGeneratorFactory(Object...o) implements PlainFactory{}
record SignalMonitorFactory(Object...o) implements PlainFactory{}
record SignalsCache(Object...o) implements PlainFactory{}
record SignalsDisposeListenerFactory(Object...o) implements PlainFactory{}
record SignalsHandler(Object...o) implements PlainFactory{}
class SignalsListenerModule{static Object provide(Object...o){return PlainFactory.NONE;}}
record SignalSource(Object...o) implements PlainFactory{}
record SignalsProvider(Object...o) implements PlainFactory{}
record SignalsRenderListenerFactory(Object...o) implements PlainFactory{}
record SignalsResolver(Object...o) implements PlainFactory{}
record SignalsSource(Object...o) implements PlainFactory{}
class SignalsStageFactory{static Object instance(){return PlainFactory.NONE;}}
class SignalsStageListenerFactory{static Object create(){return PlainFactory.NONE;}}
class SignalsTaskConfigFactory{static Object create(){return PlainFactory.NONE;}}
class SignalsTaskFactory{static Object create(){return PlainFactory.NONE;}}
record SignalsTracker(Object...o) implements PlainFactory{}
class SignalTimeoutFactory{static Object create(){return PlainFactory.NONE;}}
record SignInClickListenerFactory(Object...o) implements PlainFactory{}
record SignInDisposeCallbackFactory(Object...o) implements PlainFactory{}
record SignInHandlerFactory(Object...o) implements PlainFactory{}
record SignInLoadListenerFactory(Object...o) implements PlainFactory{}
record SignInVisibilityListenerFactory(Object...o) implements PlainFactory{}
class SingletonFactory implements PlainFactory{static SingletonFactory create(){return new SingletonFactory();}static Object instance(){return PlainFactory.NONE;}static Object provide(){return PlainFactory.NONE;}}
record SinkFactory(Object...o) implements PlainFactory{}
record SizeFactory(Object...o) implements PlainFactory{}
class SizeModel{}
record Sj1(Object...o) implements PlainFactory{}
record SkewFactory(Object...o) implements PlainFactory{}
record Sl1(Object...o) implements PlainFactory{}
record Sm1(Object...o) implements PlainFactory{}
record Snapshot(Object...o){}
record SoundFactory(Object...o) implements PlainFactory{}
record SourceHolder(Object...o){}
record SQ0(Object...o) implements PlainFactory{}
record sS0(Object...o) implements PlainFactory{}
class StageClockFactory{static Object create(){return PlainFactory.NONE;}}
record StagedLoaderFactory(Object...o) implements PlainFactory{}
record StagedLoaderListenersFactory(Object...o) implements PlainFactory{}
record StageListenerCollectionFactory(Object...o) implements PlainFactory{}
class StageListenerModule{}
record StageListenerRegistryFactory(Object...o) implements PlainFactory{}
record StageListenerSetFactory(Object...o) implements PlainFactory{}
class StageModule{}
record StageNotifierFactory(Object...o) implements PlainFactory{}
record StageReporterFactory(Object...o) implements PlainFactory{}
record StageTimingSignalSourceFactory(Object...o) implements PlainFactory{}
record StartedListenersFactory(Object...o) implements PlainFactory{}
record StateFactory(Object...o) implements PlainFactory{}
record StateHolder(Object...o){}
class StateSource{static Object provide(Object...o){return PlainFactory.NONE;}}
record StaticDeviceSignalSourceFactory(Object...o) implements PlainFactory{}
class StatusSource{}
record StorageFactory(Object...o) implements PlainFactory{}
record StorageFlagsFactory(Object...o) implements PlainFactory{}
class StorageModule{String getSessionId(){return null;}VersionInfo getVersionInfo(){return new VersionInfo();}}
record StorageSignalFactory(Object...o) implements PlainFactory{}
record StorageSignalSourceFactory(Object...o) implements PlainFactory{}
record StoreFactory(Object...o) implements PlainFactory{}
record StrokeFactory(Object...o) implements PlainFactory{}
record SW0(Object...o) implements PlainFactory{}
record SwipeEventListenersFactory(Object...o) implements PlainFactory{}
record SwipeListenersFactory(Object...o) implements PlainFactory{}
record SyncAdStateListenerFactory(Object...o) implements PlainFactory{}
record SyncClickListenerFactory(Object...o) implements PlainFactory{}
record SyncFactory(Object...o) implements PlainFactory{}
record SyncFailureListenerFactory(Object...o) implements PlainFactory{}
record SyncFeedbackListenerFactory(Object...o) implements PlainFactory{}
class SystemClockFactory{static Object create(){return PlainFactory.NONE;}}
record T31(Object...o) implements PlainFactory{}
class T41{static Object a(){return PlainFactory.NONE;}}
record t61(Object...o) implements PlainFactory{}
record t81(Object...o) implements PlainFactory{}
class TabModule{}
record TagFactory(Object...o) implements PlainFactory{}
class TagSource{}
class TaskExecutor{}
record TaskGraphAdClosedListenerFactory(Object...o) implements PlainFactory{}
record TaskGraphAdFailedListenerFactory(Object...o) implements PlainFactory{}
record TaskGraphFactory(Object...o) implements PlainFactory{}
record TaskGraphImpressionListenerFactory(Object...o) implements PlainFactory{}
record TaskGraphLoadListenerFactory(Object...o) implements PlainFactory{}
record TaskGraphMetadataListenerFactory(Object...o) implements PlainFactory{}
record TaskGraphMonitorFactory(Object...o) implements PlainFactory{}
record TaskGraphRequestListenerFactory(Object...o) implements PlainFactory{}
record TaskGraphSignalFactory(Object...o) implements PlainFactory{}
class TaskLatencyListenerFactory{static Object create(){return PlainFactory.NONE;}}
record TaskMonitorFactory(Object...o) implements PlainFactory{}
record TaskMonitorListenerFactory(Object...o) implements PlainFactory{}
record TaskPipelineFactory(Object...o) implements PlainFactory{}
record TaskPipelineListenerFactory(Object...o) implements PlainFactory{}
record TaskRunnerFactory(Object...o) implements PlainFactory{}
record TaskRunnerListenerFactory(Object...o) implements PlainFactory{}
record TaskSchedulerFactory(Object...o) implements PlainFactory{}
class TaskSource{}
enum TaskStage{RENDERER,SIGNALS}
class TaskTimeoutFactory{static Object create(){return PlainFactory.NONE;}}
class TaskTimeoutListenerFactory{static Object create(){return PlainFactory.NONE;}}
enum TaskType{RENDERER,SIGNALS}
record Td1(Object...o) implements PlainFactory{}
record TelemetryFactory(Object...o) implements PlainFactory{static Object provide(Object...o){return PlainFactory.NONE;}}
record TelephonySignalFactory(Object...o) implements PlainFactory{}
record TelephonySignalSourceFactory(Object...o) implements PlainFactory{}
record TestModeSetterFactory(Object...o) implements PlainFactory{}
record TextFactory(Object...o) implements PlainFactory{}
record TextureFactory(Object...o) implements PlainFactory{}
record ThemeFactory(Object...o) implements PlainFactory{}
record ThirdPartyAdViewFactory(Object...o) implements PlainFactory{}
record ThirdPartyBannerRendererFactory(Object...o) implements PlainFactory{}
record ThirdPartyRendererFactory(Object...o) implements PlainFactory{}
record ThreadSignalFactory(Object...o) implements PlainFactory{}
record ThrottleListenerFactory(Object...o) implements PlainFactory{}
record ti1(Object...o) implements PlainFactory{}
record TicketFactory(Object...o) implements PlainFactory{static Object ticket(Object...o){return PlainFactory.NONE;}}
record TimeClock(Object...o) implements PlainFactory{}
record TimedAccessibilitySignalFactory(Object...o) implements PlainFactory{}
record TimedAccessibilitySignalSourceFactory(Object...o) implements PlainFactory{}
record TimedAdConfigSignalFactory(Object...o) implements PlainFactory{}
record TimedAdIdSignalSourceFactory(Object...o) implements PlainFactory{}
record TimedAppInfoSignalFactory(Object...o) implements PlainFactory{}
record TimedAppSignalSourceFactory(Object...o) implements PlainFactory{}
record TimedAudioSignalFactory(Object...o) implements PlainFactory{}
record TimedAudioSignalSourceFactory(Object...o) implements PlainFactory{}
record TimedBatterySignalFactory(Object...o) implements PlainFactory{}
record TimedBatterySignalSourceFactory(Object...o) implements PlainFactory{}
record TimedBrowserSignalFactory(Object...o) implements PlainFactory{}
record TimedBuildSignalFactory(Object...o) implements PlainFactory{}
record TimedCameraSignalFactory(Object...o) implements PlainFactory{}
record TimedClockSignalSourceFactory(Object...o) implements PlainFactory{}
record TimedConfigSignalSourceFactory(Object...o) implements PlainFactory{}
record TimedConfigurationSignalSourceFactory(Object...o) implements PlainFactory{}
record TimedConnectionSignalFactory(Object...o) implements PlainFactory{}
record TimedConnectivitySignalFactory(Object...o) implements PlainFactory{}
record TimedDeviceSignalFactory(Object...o) implements PlainFactory{}
record TimedDisplaySignalFactory(Object...o) implements PlainFactory{}
record TimedDisplaySignalSourceFactory(Object...o) implements PlainFactory{}
record TimedFlagsSignalFactory(Object...o) implements PlainFactory{}
record TimedFormatSignalSourceFactory(Object...o) implements PlainFactory{}
record TimedInputSignalSourceFactory(Object...o) implements PlainFactory{}
record TimedInspectorSignalFactory(Object...o) implements PlainFactory{}
record TimedLocaleSignalFactory(Object...o) implements PlainFactory{}
record TimedLocaleSignalSourceFactory(Object...o) implements PlainFactory{}
record TimedLocationSignalFactory(Object...o) implements PlainFactory{}
record TimedMemorySignalFactory(Object...o) implements PlainFactory{}
record TimedMemorySignalSourceFactory(Object...o) implements PlainFactory{}
record TimedMetricsSignalSourceFactory(Object...o) implements PlainFactory{}
record TimedModuleSignalFactory(Object...o) implements PlainFactory{}
record TimedNetworkSignalSourceFactory(Object...o) implements PlainFactory{}
record TimedNetworkStateSignalFactory(Object...o) implements PlainFactory{}
record TimedOptionalSignalSourceFactory(Object...o) implements PlainFactory{}
record TimedOptionsSignalFactory(Object...o) implements PlainFactory{}
record TimedPackageSignalFactory(Object...o) implements PlainFactory{}
record TimedRequestParamsSignalFactory(Object...o) implements PlainFactory{}
record TimedRequestSignalSourceFactory(Object...o) implements PlainFactory{}
record TimedScreenSignalFactory(Object...o) implements PlainFactory{}
record TimedScreenSignalSourceFactory(Object...o) implements PlainFactory{}
record TimedSdkSignalSourceFactory(Object...o) implements PlainFactory{}
record TimedStorageSignalSourceFactory(Object...o) implements PlainFactory{}
record TimedTelephonySignalSourceFactory(Object...o) implements PlainFactory{}
record TimedTimeZoneSignalFactory(Object...o) implements PlainFactory{}
record TimedTimeZoneSignalSourceFactory(Object...o) implements PlainFactory{}
record TimedVersionSignalSourceFactory(Object...o) implements PlainFactory{}
record TimedVolumeSignalFactory(Object...o) implements PlainFactory{}
record TimedWebViewSignalFactory(Object...o) implements PlainFactory{}
record TimedWebViewSignalSourceFactory(Object...o) implements PlainFactory{}
class Timeout{}
class TimeoutPolicyFactory{static Object instance(){return PlainFactory.NONE;}}
class TimeoutPolicyHolder{static TimeoutPolicyFactory create(){return new TimeoutPolicyFactory();}}
record TimeoutSource(Object...o) implements PlainFactory{}
record TimerFactory(Object...o) implements PlainFactory{}
record TimeSignalFactory(Object...o) implements PlainFactory{}
record TimeSignalSourceFactory(Object...o) implements PlainFactory{}
class TimeSource{static Object create(){return PlainFactory.NONE;}}
class TimestampFactory{static Object create(){return PlainFactory.NONE;}}
class TimeValue{}
record TimeZoneSignalFactory(Object...o) implements PlainFactory{}
record TimeZoneSignalSourceFactory(Object...o) implements PlainFactory{}
record TimingImpressionListenerFactory(Object...o) implements PlainFactory{}
record TimingLoadListenerFactory(Object...o) implements PlainFactory{}
record TimingMetadataListenerFactory(Object...o) implements PlainFactory{}
record TimingSignalSourceFactory(Object...o) implements PlainFactory{}
record Tj1(Object...o) implements PlainFactory{}
record TokenFactory(Object...o) implements PlainFactory{}
class TokenStore{}
record TokenStoreFactory(Object...o) implements PlainFactory{}
record TopicsApiClientFactory(Object...o) implements PlainFactory{}
record TopicsApiFactory(Object...o) implements PlainFactory{}
record TopicsApiInvokerFactory(Object...o) implements PlainFactory{}
record TopicsClientFactory(Object...o) implements PlainFactory{}
record TopicsController(Object...o) implements PlainFactory{}
record TopicsListener(Object...o) implements PlainFactory{}
record TopicsSignalFactory(Object...o) implements PlainFactory{}
class TopicsSignals{}
record TopicsSignalsFactory(Object...o) implements PlainFactory{}
record TopicsSignalSourceFactory(Object...o) implements PlainFactory{}
record TopicsSourceFactory(Object...o) implements PlainFactory{}
record TrackerDisposeListenerFactory(Object...o) implements PlainFactory{}
record TrackerFactory(Object...o) implements PlainFactory{}
record TrackerImpressionListenerFactory(Object...o) implements PlainFactory{}
class TrackerListenerModule{static Object provide(Object...o){return PlainFactory.NONE;}}
record TrackerPurchaseListenerFactory(Object...o) implements PlainFactory{}
record TrackerSource(Object...o) implements PlainFactory{}
record TrackerVisibilityListenerFactory(Object...o) implements PlainFactory{}
class TrackingModule{}
record TrackingSessionFactory(Object...o) implements PlainFactory{}
record TrackingSignalFactory(Object...o) implements PlainFactory{}
record TransformFactory(Object...o) implements PlainFactory{}
record tS0(Object...o) implements PlainFactory{}
record TV0(Object...o) implements PlainFactory{}
class tW0{wq1 b(){return new wq1();}}
record TW0(Object...o) implements PlainFactory{}
record u81(Object...o) implements PlainFactory{}
record U91(Object...o) implements PlainFactory{}
record Ue1(Object...o) implements PlainFactory{}
record UidSignalFactory(Object...o) implements PlainFactory{}
record UidSignalSourceFactory(Object...o) implements PlainFactory{}
class UiExecutorFactory{static Object create(){return PlainFactory.NONE;}}
record UiFactory(Object...o) implements PlainFactory{}
record Uj1(Object...o) implements PlainFactory{}
record uk1(Object...o) implements PlainFactory{}
record Uk1(Object...o) implements PlainFactory{}
class uL0{}
class UnfilledAdModule{}
record UnfilledAdSignalFactory(Object...o) implements PlainFactory{}
record UploadFactory(Object...o) implements PlainFactory{}
record UrlAdOpenListenerFactory(Object...o) implements PlainFactory{}
record UrlClickListenerFactory(Object...o) implements PlainFactory{}
record UrlCompletionListenerFactory(Object...o) implements PlainFactory{}
record UrlDispatcherFactory(Object...o) implements PlainFactory{}
record UrlDispatchEventListenerFactory(Object...o) implements PlainFactory{}
record UrlDispatchListenerFactory(Object...o) implements PlainFactory{}
class UrlDispatchModule{}
record UrlDispatchQueueFactory(Object...o) implements PlainFactory{}
record UrlImpressionListenerFactory(Object...o) implements PlainFactory{}
record uS0(Object...o) implements PlainFactory{}
record UserAgentFactory(Object...o) implements PlainFactory{}
record UuidSource(Object...o) implements PlainFactory{}
record uW0(Object...o) implements PlainFactory{}
class V41{static Object a(){return PlainFactory.NONE;}}
record V51(Object...o) implements PlainFactory{}
record v81(Object...o) implements PlainFactory{}
record v91(Object...o) implements PlainFactory{}
record va1(Object...o) implements PlainFactory{}
record vb1(Object...o) implements PlainFactory{}
record Vc1(Object...o) implements PlainFactory{}
record VectorFactory(Object...o) implements PlainFactory{}
record VendorFactory(Object...o) implements PlainFactory{static Object provide(Object...o){return PlainFactory.NONE;}}
record VersionFactory(Object...o) implements PlainFactory{static VersionInfo provide(Object...o){return new VersionInfo();}}
class VersionInfo{}
record VersionInfoFactory(Object...o) implements PlainFactory{}
record VersionSignalFactory(Object...o) implements PlainFactory{}
record VersionSignalSourceFactory(Object...o) implements PlainFactory{}
record vf1(Object...o) implements PlainFactory{}
record Vi1(Object...o) implements PlainFactory{}
record VibrationFactory(Object...o) implements PlainFactory{}
class VideoDecoders{static Object create(){return PlainFactory.NONE;}}
class VideoEmitter{}
record VideoEmitterFactory(Object...o) implements PlainFactory{}
record VideoEventListenersFactory(Object...o) implements PlainFactory{}
record VideoLifecycleEventListenersFactory(Object...o) implements PlainFactory{}
record VideoListenersFactory(Object...o) implements PlainFactory{}
record ViewabilityEventListenersFactory(Object...o) implements PlainFactory{}
record ViewabilityFactory(Object...o) implements PlainFactory{}
record ViewabilityTrackerFactory(Object...o) implements PlainFactory{}
interface ViewAdComponent{}
record ViewAdComponentImpl(Object...o) implements ViewAdComponent{}
class ViewAdModule{}
record ViewedListenersFactory(Object...o) implements PlainFactory{}
record ViewFactory(Object...o) implements PlainFactory{}
class ViewHelperFactoryHolder{static Object instance(){return PlainFactory.NONE;}}
record ViewHolderFactory(Object...o) implements PlainFactory{}
class ViewModule{Object viewDetails(){return PlainFactory.NONE;}Object viewHost(){return PlainFactory.NONE;}}
record ViewSource(Object...o) implements PlainFactory{}
record ViewStateFactory(Object...o) implements PlainFactory{}
class VisibilityEmitter{}
record VisibilityEmitterFactory(Object...o) implements PlainFactory{}
record Vj1(Object...o) implements PlainFactory{}
record VM0(Object...o) implements PlainFactory{}
record vM0(Object...o) implements PlainFactory{}
record vm1(Object...o) implements PlainFactory{}
record VolumeSignalFactory(Object...o) implements PlainFactory{}
record VolumeSignalSourceFactory(Object...o) implements PlainFactory{}
record vr0(Object...o) implements PlainFactory{}
record vS0(Object...o) implements PlainFactory{}
record vW0(Object...o) implements PlainFactory{}
record VW0(Object...o) implements PlainFactory{}
abstract class VY0{public abstract FQ0 a();public abstract LS0 b();public abstract kY0 c(jQ0 p0, rY0 p1);public abstract fv1 d();}
record W41(Object...o) implements PlainFactory{}
record w51(Object...o) implements PlainFactory{}
record WallpaperFactory(Object...o) implements PlainFactory{}
class WallpaperSource{}
record WebViewCacheFactory(Object...o) implements PlainFactory{}
class WebViewDefaults{static WebViewDefaultsFactory create(){return new WebViewDefaultsFactory();}}
class WebViewDefaultsFactory{}
class WebViewEventsFactory{static Object create(){return PlainFactory.NONE;}}
record WebViewFactory(Object...o) implements PlainFactory{}
record WebViewLoaderFactory(Object...o) implements PlainFactory{}
record WebViewPoolFactory(Object...o) implements PlainFactory{}
record WebViewPreloaderFactory(Object...o) implements PlainFactory{}
record WebViewPreloaderSignalFactory(Object...o) implements PlainFactory{}
class WebViewSettingsFactory{static Object create(){return PlainFactory.NONE;}}
record WebViewSignalFactory(Object...o) implements PlainFactory{}
record WebViewSignalSourceFactory(Object...o) implements PlainFactory{}
record WebViewStateFactory(Object...o) implements PlainFactory{}
record WebViewTrackerFactory(Object...o) implements PlainFactory{}
record WindowStateSignalFactory(Object...o) implements PlainFactory{}
record WindowStateSignalSourceFactory(Object...o) implements PlainFactory{}
record Wj1(Object...o) implements PlainFactory{}
class wq1{}
record WriterFactory(Object...o) implements PlainFactory{}
class WriterModel{}
record wS0(Object...o) implements PlainFactory{static qs1 b(Object...o){return new qs1();}}
record wW0(Object...o) implements PlainFactory{}
record WY0(Object...o) implements PlainFactory{}
class x81{static Object a(){return PlainFactory.NONE;}}
record xb1(Object...o) implements PlainFactory{}
record xg1(Object...o) implements PlainFactory{}
record Xj1(Object...o) implements PlainFactory{}
class XL0{static Object a(){return PlainFactory.NONE;}}
record xl1(Object...o) implements PlainFactory{}
record XM0(Object...o) implements PlainFactory{}
record XP0(Object...o) implements PlainFactory{}
record xS0(Object...o) implements PlainFactory{}
record xW0(Object...o) implements PlainFactory{}
record Yh1(Object...o) implements PlainFactory{}
record Yi1(Object...o) implements PlainFactory{}
record Yj1(Object...o) implements PlainFactory{}
record yk1(Object...o) implements PlainFactory{}
record Yk1(Object...o) implements PlainFactory{}
record yW0(Object...o) implements PlainFactory{}
class YY0{static Object a(){return PlainFactory.NONE;}}
record z91(Object...o) implements PlainFactory{}
record Zf1(Object...o) implements PlainFactory{}
record zg1(Object...o) implements PlainFactory{}
record Zj1(Object...o) implements PlainFactory{}
record ZK0(Object...o) implements kY0{}
record zM0(Object...o) implements PlainFactory{}
record ZM0(Object...o) implements PlainFactory{}
record zm1(Object...o) implements PlainFactory{}
class zX0{}
class ContextBinding{BindingResult load(){return null;}}
