/*
 * Connects ApplicationModule to the Dagger runtime. It passes on the member-injection keys and
 * static-injection classes the module declares, creates the module instance, and registers one
 * Binding for each @Provides method, keyed by the fully qualified name of the returned type. Each
 * nested adapter is both a Binding and a javax.inject Provider, and its get() forwards to the
 * matching method on the module instance it was built with. Adapters whose method takes a
 * parameter receive that dependency's Binding from the Linker in attach and report it in
 * getDependencies. They call get on it only inside their own get, so linking must finish before
 * any object is requested. The third argument of each adapter's super call decides whether the
 * runtime caches its first result.
 */
package com.cylano.matchdayprog;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.adobe.reader.ARApp;
import com.cylano.matchdayprog.auth.AuthenticationProvider;
import com.cylano.matchdayprog.configuration.SettingsService;
import com.cylano.matchdayprog.content.overlays.AnimatorSetFactory;
import com.cylano.matchdayprog.folioview.controller.FolioViewUtils;
import com.cylano.matchdayprog.image.BitmapFactory;
import com.cylano.matchdayprog.library.operation.BaseFolioDownload;
import com.cylano.matchdayprog.library.operation.BaseSectionDownload;
import com.cylano.matchdayprog.library.operation.DownloadManager;
import com.cylano.matchdayprog.library.operation.FolioArchive;
import com.cylano.matchdayprog.model.Article;
import com.cylano.matchdayprog.model.Folio;
import com.cylano.matchdayprog.model.OtherFolioPart;
import com.cylano.matchdayprog.model.Section;
import com.cylano.matchdayprog.model.Subscription;
import com.cylano.matchdayprog.pdf.MuPdfLibrary;
import com.cylano.matchdayprog.persistence.ApplicationOpenHelper;
import com.cylano.matchdayprog.signal.collection.SignalingArrayList;
import com.cylano.matchdayprog.signal.collection.SignalingHashMap;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.ObjectGraph;
import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

/**
 * Typed to ApplicationModule, so the runtime pairs this adapter with that module; the inherited
 * module field holds the instance that every nested adapter below is constructed with.
 */
public final class ApplicationModule$$ModuleAdapter extends ModuleAdapter<ApplicationModule> {

  private static final String[] INJECTS = {
      "members/com.cylano.matchdayprog.utils.ActivityLifecycleService",
      "members/com.cylano.matchdayprog.utils.AlertUtils",
      "members/com.cylano.matchdayprog.analytics.AnalyticsAppStartCloseMonitor",
      "members/com.cylano.matchdayprog.jsapi.AnalyticsApi",
      "members/com.cylano.matchdayprog.analytics.AnalyticsFolioController",
      "members/com.cylano.matchdayprog.analytics.AnalyticsOverlayTrackingMonitor",
      "members/com.cylano.matchdayprog.persistence.ApplicationOpenHelper",
      "members/com.cylano.matchdayprog.model.Article",
      "members/com.cylano.matchdayprog.folioview.controller.ArticleContentViewController",
      "members/com.cylano.matchdayprog.folioview.view.ArticleInfoView",
      "members/com.cylano.matchdayprog.library.operation.ArticleParse",
      "members/com.cylano.matchdayprog.folioview.controller.ArticleViewController",
      "members/com.cylano.matchdayprog.content.AssetView",
      "members/com.cylano.matchdayprog.auth.AuthenticationFragment",
      "members/com.cylano.matchdayprog.auth.AuthenticationHandler",
      "members/com.cylano.matchdayprog.auth.AuthenticationHandlerFactory",
      "members/com.cylano.matchdayprog.auth.AuthProgressDialogFactory",
      "members/com.cylano.matchdayprog.content.overlays.BackgroundAudioService",
      "members/com.cylano.matchdayprog.utils.concurrent.BackgroundExecutor",
      "members/com.cylano.matchdayprog.image.BitmapFactory",
      "members/com.cylano.matchdayprog.image.BitmapPool",
      "members/com.cylano.matchdayprog.utils.BitmapUtils",
      "members/com.cylano.matchdayprog.content.overlays.ButtonOverlayView",
      "members/com.cylano.matchdayprog.configuration.SettingsService",
      "members/com.cylano.matchdayprog.content.ContentFactory",
      "members/com.cylano.matchdayprog.content.delegates.ContentLifecycleDelegateFactory",
      "members/com.cylano.matchdayprog.folioview.model.ContentViewModel",
      "members/com.cylano.matchdayprog.library.CoverGridView",
      "members/com.cylano.matchdayprog.library.CoverView",
      "members/com.cylano.matchdayprog.content.overlays.CrossfadeOverlayView",
      "members/com.cylano.matchdayprog.content.CrossfadeView",
      "members/com.cylano.matchdayprog.content.overlays.CustomVideoControls",
      "members/com.cylano.matchdayprog.content.overlays.CustomVideoView",
      "members/com.cylano.matchdayprog.jsapi.DeviceApi",
      "members/com.cylano.matchdayprog.jsapi.ConfigurationApi",
      "members/com.cylano.matchdayprog.utils.DeviceUtils",
      "members/com.cylano.matchdayprog.jsapi.DialogApi",
      "members/com.cylano.matchdayprog.entitlement.DirectEntitlementParser",
      "members/com.cylano.matchdayprog.entitlement.DirectEntitlementService",
      "members/com.cylano.matchdayprog.distribution.DistributionService",
      "members/com.cylano.matchdayprog.webview.DpsAbstractWebView",
      "members/com.cylano.matchdayprog.webview.DpsWebViewClient",
      "members/com.cylano.matchdayprog.webview.DpsWebViewGestureListener",
      "members/com.cylano.matchdayprog.webview.DpsWebViewJavascriptInterface",
      "members/com.cylano.matchdayprog.library.EntitlementBannerView",
      "members/com.cylano.matchdayprog.entitlement.EntitlementService",
      "members/com.cylano.matchdayprog.entitlement.EntitlementXmlParser",
      "members/com.cylano.matchdayprog.utils.ExternalIntentHandler",
      "members/com.cylano.matchdayprog.utils.FileUtils",
      "members/com.cylano.matchdayprog.model.Folio",
      "members/com.cylano.matchdayprog.folioview.FolioActivity",
      "members/com.cylano.matchdayprog.library.operation.FolioArchive",
      "members/com.cylano.matchdayprog.utils.FolioDescriptorUtils",
      "members/com.cylano.matchdayprog.model.FolioFactory",
      "members/com.cylano.matchdayprog.jsapi.FolioDataApi",
      "members/com.cylano.matchdayprog.library.operation.FolioDownload",
      "members/com.cylano.matchdayprog.library.FolioOpenController",
      "members/com.cylano.matchdayprog.library.operation.FolioParse",
      "members/com.cylano.matchdayprog.library.preview.FolioPreviewProvider",
      "members/com.cylano.matchdayprog.library.preview.FolioPreviewProviderDependencyFactory",
      "members/com.cylano.matchdayprog.library.operation.FolioPurchase",
      "members/com.cylano.matchdayprog.library.operation.FolioUpdate",
      "members/com.cylano.matchdayprog.folioview.controller.FolioViewController",
      "members/com.cylano.matchdayprog.folioview.model.FolioViewModel",
      "members/com.cylano.matchdayprog.folioview.controller.FolioViewUtils",
      "members/com.cylano.matchdayprog.foliomodel.parser.FolioXmlReader",
      "members/com.cylano.matchdayprog.library.operation.GetFolioInfo",
      "members/com.cylano.matchdayprog.content.overlays.FullscreenCustomVideoControls",
      "members/com.cylano.matchdayprog.content.overlays.FullscreenVideoActivity",
      "members/com.cylano.matchdayprog.HtmlLibraryFragment",
      "members/com.cylano.matchdayprog.library.HtmlLibraryView",
      "members/com.cylano.matchdayprog.content.HtmlAssetView",
      "members/com.cylano.matchdayprog.net.HttpUrlConnectionFactory",
      "members/com.cylano.matchdayprog.utils.HttpUtils",
      "members/com.cylano.matchdayprog.content.overlays.ImageOverlayView",
      "members/com.cylano.matchdayprog.content.overlays.ImagePanOverlayView",
      "members/com.cylano.matchdayprog.content.overlays.ImageSequenceOverlayView",
      "members/com.cylano.matchdayprog.webview.JavascriptEventToViewerGesture",
      "members/com.cylano.matchdayprog.jsapi.JsApiMediator",
      "members/com.cylano.matchdayprog.utils.JsonUtils",
      "members/com.cylano.matchdayprog.LibraryActivity",
      "members/com.cylano.matchdayprog.jsapi.LibraryApi",
      "members/com.cylano.matchdayprog.jsapi.LibraryApiMediator",
      "members/com.cylano.matchdayprog.library.model.LibraryModel",
      "members/com.cylano.matchdayprog.library.operation.LibraryUpdate",
      "members/com.cylano.matchdayprog.library.model.LibraryViewModel",
      "members/com.cylano.matchdayprog.library.operation.LoadPreview",
      "members/com.cylano.matchdayprog.logging.LoggingService",
      "members/com.cylano.matchdayprog.content.MediaPlaybackManager",
      "members/com.cylano.matchdayprog.utils.MediaUtils",
      "members/com.cylano.matchdayprog.content.MemoryManager",
      "members/com.cylano.matchdayprog.persistence.ModelObjectCache",
      "members/com.cylano.matchdayprog.content.overlays.MultiStateOverlayView",
      "members/com.cylano.matchdayprog.NativeLibraryFragment",
      "members/com.cylano.matchdayprog.folioview.controller.NavigationController",
      "members/com.cylano.matchdayprog.utils.NetworkUtils",
      "members/com.cylano.matchdayprog.utils.NotificationHelper",
      "members/com.cylano.matchdayprog.analytics.OmnitureTracker",
      "members/com.cylano.matchdayprog.library.operation.OperationFactory",
      "members/com.cylano.matchdayprog.library.operation.OperationManager",
      "members/com.cylano.matchdayprog.model.OtherFolioPart",
      "members/com.cylano.matchdayprog.content.overlays.binding.OverlayActionTasks$OpenLinkActionTask",
      "members/com.cylano.matchdayprog.content.overlays.binding.OverlayActionTasks$ParallelActionTask",
      "members/com.cylano.matchdayprog.content.overlays.binding.OverlayBindingActionService",
      "members/com.cylano.matchdayprog.analytics.overlays.OverlayStartTracker",
      "members/com.cylano.matchdayprog.analytics.overlays.OverlayTracker",
      "members/com.cylano.matchdayprog.library.operation.PartDownload",
      "members/com.cylano.matchdayprog.pdf.PdfManager",
      "members/com.cylano.matchdayprog.persistence.PersistenceManager",
      "members/com.cylano.matchdayprog.library.operation.PersistenceUtils",
      "members/com.cylano.matchdayprog.library.PreviewCachingStrategyFactory",
      "members/com.cylano.matchdayprog.utils.PreferencesService",
      "members/com.cylano.matchdayprog.purchasing.PurchasingServiceFactory",
      "members/com.cylano.matchdayprog.jsapi.ReadingApi",
      "members/com.cylano.matchdayprog.jsapi.ReadingApiMediator",
      "members/com.cylano.matchdayprog.library.operation.RegisterReceipt",
      "members/com.cylano.matchdayprog.content.RendererFactory",
      "members/com.cylano.matchdayprog.utils.RenditionUtils",
      "members/com.cylano.matchdayprog.content.overlays.ScrollableFrameOverlayView",
      "members/com.cylano.matchdayprog.utils.factories.ScrollerFactory",
      "members/com.cylano.matchdayprog.folioview.view.ScrollView2D",
      "members/com.cylano.matchdayprog.placeholder.SdcardBrowserActivity",
      "members/com.adobe.dps.sdk.ViewerSdkService$SdkBinder",
      "members/com.cylano.matchdayprog.model.Section",
      "members/com.cylano.matchdayprog.library.operation.SectionDownload",
      "members/com.cylano.matchdayprog.library.operation.SectionUpdate",
      "members/com.cylano.matchdayprog.library.settings.SettingsActivity",
      "members/com.cylano.matchdayprog.jsapi.SettingsApi",
      "members/com.cylano.matchdayprog.library.settings.SettingsFragment",
      "members/com.cylano.matchdayprog.utils.SharedPreferencesFactory",
      "members/com.cylano.matchdayprog.signal.SignalFactory",
      "members/com.cylano.matchdayprog.library.operation.SignIn",
      "members/com.cylano.matchdayprog.library.operation.SignOut",
      "members/com.cylano.matchdayprog.utils.StorageLocation",
      "members/com.cylano.matchdayprog.utils.StorageLocationFactory",
      "members/com.cylano.matchdayprog.library.settings.StorageSelectorFragment",
      "members/com.nostra13.universalimageloader.utils.StorageUtils",
      "members/com.cylano.matchdayprog.webview.InAppBrowserFragment",
      "members/com.cylano.matchdayprog.content.overlays.SlideshowAnimator",
      "members/com.cylano.matchdayprog.library.operation.StackDownloadManager",
      "members/com.cylano.matchdayprog.utils.factories.StreamFactory",
      "members/com.cylano.matchdayprog.model.Subscription",
      "members/com.cylano.matchdayprog.library.operation.Subscribe",
      "members/com.cylano.matchdayprog.jsapi.TransactionApi",
      "members/com.cylano.matchdayprog.utils.concurrent.ThreadUtils",
      "members/com.cylano.matchdayprog.folioview.toc.TocListAdapter",
      "members/com.cylano.matchdayprog.folioview.toc.TocListView",
      "members/com.cylano.matchdayprog.folioview.toc.TocListItemView",
      "members/com.cylano.matchdayprog.analytics.TrackerService",
      "members/com.cylano.matchdayprog.analytics.TrackerServiceUtils",
      "members/android.support.v4.util.TimeUtils",
      "members/com.cylano.matchdayprog.persistence.UpgradeHelper",
      "members/com.cylano.matchdayprog.analytics.overlays.VideoOverlayTracker",
      "members/com.cylano.matchdayprog.content.overlays.VideoOverlayView",
      "members/com.cylano.matchdayprog.folioview.model.VideoOverlayViewModel",
      "members/com.cylano.matchdayprog.folioview.controller.ViewControllerFactory",
      "members/com.adobe.dps.sdk.ViewerSdkService",
      "members/com.cylano.matchdayprog.utils.factories.ViewFactory",
      "members/com.cylano.matchdayprog.library.operation.ViewFolio",
      "members/com.cylano.matchdayprog.content.overlays.web.WebOverlayView",
      "members/com.cylano.matchdayprog.WebViewActivity",
      "members/com.cylano.matchdayprog.web.WebViewUtils",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
      BitmapFactory.class,
      FolioViewUtils.class,
      BaseFolioDownload.class,
      BaseSectionDownload.class,
      FolioArchive.class,
      Article.class,
      Folio.class,
      MuPdfLibrary.class,
      OtherFolioPart.class,
      Section.class,
      SignalingHashMap.class,
      SignalingArrayList.class,
      Subscription.class,
      ARApp.class,
  };

  /**
   * Empty, so no other modules are pulled in alongside this one.
   */
  private static final Class<?>[] INCLUDES = {
  };

  public ApplicationModule$$ModuleAdapter() {
    // overrides false means these bindings do not replace same-keyed bindings from other modules;
    // complete true asks the graph to check that each requested dependency can be satisfied;
    // library true keeps bindings that nothing injects from being reported as unused.
    super(INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/,
        true /*library*/);
  }

  /**
   * Supplies a module built through the no-argument constructor, which leaves its application
   * field unset, unlike a module built with the application.
   */
  @Override protected ApplicationModule newModule() {
    return new ApplicationModule();
  }

  /**
   * Fills the runtime's key-to-binding map. Each key is a type name exactly as injection points
   * request it, and each value wraps the current module instance, so every binding calls back into
   * the same ApplicationModule object.
   */
  @Override public void getBindings(Map<String, Binding<?>> map) {
    // Application, MainApplication and Context all end in module methods returning the same stored
    // application, so a class may depend on whichever of the three types it needs.
    map.put("android.app.Application", new ProvideApplicationProvidesAdapter(module));
    map.put("com.cylano.matchdayprog.MainApplication", new ProvideMainApplicationProvidesAdapter(module));
    map.put("android.content.Context", new ProvideContextProvidesAdapter(module));
    // Binding ObjectGraph itself lets injected classes fetch further objects from the graph at run
    // time.
    map.put("dagger.ObjectGraph", new ProvideGraphProvidesAdapter(module));
    map.put("android.content.res.Resources", new ProvideResourcesProvidesAdapter(module));
    // With this key bound, this provider rather than a constructor supplies each
    // ApplicationOpenHelper the graph hands out.
    map.put("com.cylano.matchdayprog.persistence.ApplicationOpenHelper", new ProvidesApplicationOpenHelperProvidesAdapter(module));
    // The key is the DownloadManager type; the object behind it is whatever provideDownloadManager
    // builds.
    map.put("com.cylano.matchdayprog.library.operation.DownloadManager", new ProvideDownloadManagerProvidesAdapter(module));
    map.put("com.cylano.matchdayprog.content.overlays.AnimatorSetFactory", new ProvideAnimatorSetFactoryProvidesAdapter(module));
    map.put("android.net.ConnectivityManager", new ProvideConnectivityManagerProvidesAdapter(module));
    // One of the two keys here, with ApplicationOpenHelper, whose provider depends on another
    // binding.
    map.put("com.cylano.matchdayprog.auth.AuthenticationProvider", new ProvideAuthenticationProviderProvidesAdapter(module));
    map.put("com.nostra13.universalimageloader.core.ImageLoader", new ProvideImageLoaderProvidesAdapter(module));
    // Keyed by the interface name, so injection points must ask for ScheduledExecutorService
    // rather than a concrete executor class.
    map.put("java.util.concurrent.ScheduledExecutorService", new ProvideScheduledExecutorProvidesAdapter(module));
  }

  /**
   * Singleton binding for the shared scheduler: the runtime caches the first value from get, so
   * all injection points receive one pool.
   */
  public static final class ProvideScheduledExecutorProvidesAdapter extends Binding<ScheduledExecutorService> implements Provider<ScheduledExecutorService> {
    /**
     * The module instance whose provider method get calls; fixed at construction.
     */
    private final ApplicationModule module;

    public ProvideScheduledExecutorProvidesAdapter(ApplicationModule module) {
      // Arguments are the provided key, no members key, singleton true, and the module method that
      // is named as the source of this binding.
      super("java.util.concurrent.ScheduledExecutorService", null, true, "com.cylano.matchdayprog.ApplicationModule.provideScheduledExecutor()");
      this.module = module;
      // Library marking stops the graph from flagging this binding when no class injects a
      // ScheduledExecutorService.
      setLibrary(true);
    }

    /**
     * Needs no attach or getDependencies because provideScheduledExecutor takes no parameters,
     * leaving nothing to link.
     */
    @Override public ScheduledExecutorService get() {
      return module.provideScheduledExecutor();
    }
  }

  /**
   * Singleton binding for the image loader; caching the first result means the module's loader
   * setup runs once for this graph.
   */
  public static final class ProvideImageLoaderProvidesAdapter extends Binding<ImageLoader> implements Provider<ImageLoader> {
    private final ApplicationModule module;

    public ProvideImageLoaderProvidesAdapter(ApplicationModule module) {
      // Singleton true here, matching @Singleton on provideImageLoader.
      super("com.nostra13.universalimageloader.core.ImageLoader", null, true, "com.cylano.matchdayprog.ApplicationModule.provideImageLoader()");
      this.module = module;
      setLibrary(true);
    }

    @Override public ImageLoader get() {
      return module.provideImageLoader();
    }
  }

  /**
   * Singleton binding whose provider needs a SettingsService, which it obtains through the Linker
   * before any get.
   */
  public static final class ProvideAuthenticationProviderProvidesAdapter extends Binding<AuthenticationProvider> implements Provider<AuthenticationProvider> {
    /**
     * Assigned only in attach and null until then, so get must not run before linking.
     */
    private Binding<SettingsService> settingsService;
    /**
     * The module whose provideAuthenticationProvider get calls.
     */
    private final ApplicationModule module;

    public ProvideAuthenticationProviderProvidesAdapter(ApplicationModule module) {
      super("com.cylano.matchdayprog.auth.AuthenticationProvider", null, true, "com.cylano.matchdayprog.ApplicationModule.provideAuthenticationProvider()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Requests the SettingsService binding by its key and names ApplicationModule as the
      // requester, so a failed lookup is attributed to this module.
      settingsService = (Binding<SettingsService>) linker.requestBinding("com.cylano.matchdayprog.configuration.SettingsService", ApplicationModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting SettingsService as a provision dependency lets the graph's validation see what
      // this binding needs before anything is built.
      getBindings.add(settingsService);
    }

    @Override public AuthenticationProvider get() {
      // Asks SettingsService for its value during this call. Because this binding is a singleton,
      // that happens once, and the settings at that moment fix which provider the graph keeps.
      return module.provideAuthenticationProvider(settingsService.get());
    }
  }

  /**
   * Singleton binding, so the system service is looked up once and the same ConnectivityManager is
   * shared.
   */
  public static final class ProvideConnectivityManagerProvidesAdapter extends Binding<ConnectivityManager> implements Provider<ConnectivityManager> {
    private final ApplicationModule module;

    public ProvideConnectivityManagerProvidesAdapter(ApplicationModule module) {
      super("android.net.ConnectivityManager", null, true, "com.cylano.matchdayprog.ApplicationModule.provideConnectivityManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override public ConnectivityManager get() {
      // Forwards with no arguments; the module method finds the context on its own.
      return module.provideConnectivityManager();
    }
  }

  /**
   * Singleton binding; every injection point receives the same AnimatorSetFactory.
   */
  public static final class ProvideAnimatorSetFactoryProvidesAdapter extends Binding<AnimatorSetFactory> implements Provider<AnimatorSetFactory> {
    private final ApplicationModule module;

    public ProvideAnimatorSetFactoryProvidesAdapter(ApplicationModule module) {
      super("com.cylano.matchdayprog.content.overlays.AnimatorSetFactory", null, true, "com.cylano.matchdayprog.ApplicationModule.provideAnimatorSetFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override public AnimatorSetFactory get() {
      return module.provideAnimatorSetFactory();
    }
  }

  /**
   * Singleton binding: all classes asking for DownloadManager share the one object built on first
   * request.
   */
  public static final class ProvideDownloadManagerProvidesAdapter extends Binding<DownloadManager> implements Provider<DownloadManager> {
    private final ApplicationModule module;

    public ProvideDownloadManagerProvidesAdapter(ApplicationModule module) {
      super("com.cylano.matchdayprog.library.operation.DownloadManager", null, true, "com.cylano.matchdayprog.ApplicationModule.provideDownloadManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override public DownloadManager get() {
      // Delegates straight to the module; the concrete manager type is chosen there.
      return module.provideDownloadManager();
    }
  }

  /**
   * Singleton binding for the database helper, which needs the application Context before it can
   * be opened.
   */
  public static final class ProvidesApplicationOpenHelperProvidesAdapter extends Binding<ApplicationOpenHelper> implements Provider<ApplicationOpenHelper> {
    /**
     * Set in attach to this module's own Context binding; null until linking.
     */
    private Binding<Context> appContext;
    /**
     * The module whose providesApplicationOpenHelper is called with the resolved Context.
     */
    private final ApplicationModule module;

    public ProvidesApplicationOpenHelperProvidesAdapter(ApplicationModule module) {
      super("com.cylano.matchdayprog.persistence.ApplicationOpenHelper", null, true, "com.cylano.matchdayprog.ApplicationModule.providesApplicationOpenHelper()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // The "android.content.Context" key resolves to ProvideContextProvidesAdapter registered in
      // getBindings, so the helper is opened with the stored application.
      appContext = (Binding<Context>) linker.requestBinding("android.content.Context", ApplicationModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declares Context as a provision dependency so graph validation covers it.
      getBindings.add(appContext);
    }

    @Override public ApplicationOpenHelper get() {
      // Reads Context from its non-singleton binding, then the resulting helper is cached because
      // this binding itself is a singleton.
      return module.providesApplicationOpenHelper(appContext.get());
    }
  }

  /**
   * Non-singleton binding for Resources: each injection calls the module again.
   */
  public static final class ProvideResourcesProvidesAdapter extends Binding<Resources> implements Provider<Resources> {
    private final ApplicationModule module;

    public ProvideResourcesProvidesAdapter(ApplicationModule module) {
      // Third argument false, so nothing is cached and every request reads the application's
      // Resources anew.
      super("android.content.res.Resources", null, false, "com.cylano.matchdayprog.ApplicationModule.provideResources()");
      this.module = module;
      setLibrary(true);
    }

    @Override public Resources get() {
      // Forwards on every call, since no result is kept for this key.
      return module.provideResources();
    }
  }

  /**
   * Non-singleton binding for the graph itself.
   */
  public static final class ProvideGraphProvidesAdapter extends Binding<ObjectGraph> implements Provider<ObjectGraph> {
    private final ApplicationModule module;

    public ProvideGraphProvidesAdapter(ApplicationModule module) {
      // Not cached: each request asks the application for its graph again, so injected code
      // receives whichever graph the application holds at that time.
      super("dagger.ObjectGraph", null, false, "com.cylano.matchdayprog.ApplicationModule.provideGraph()");
      this.module = module;
      setLibrary(true);
    }

    @Override public ObjectGraph get() {
      return module.provideGraph();
    }
  }

  /**
   * Non-singleton binding for Context, also used by the database helper binding.
   */
  public static final class ProvideContextProvidesAdapter extends Binding<Context> implements Provider<Context> {
    private final ApplicationModule module;

    public ProvideContextProvidesAdapter(ApplicationModule module) {
      // Left uncached; the module returns its one stored application on every call, so caching
      // would change nothing.
      super("android.content.Context", null, false, "com.cylano.matchdayprog.ApplicationModule.provideContext()");
      this.module = module;
      setLibrary(true);
    }

    @Override public Context get() {
      return module.provideContext();
    }
  }

  /**
   * Non-singleton binding for the concrete application class.
   */
  public static final class ProvideMainApplicationProvidesAdapter extends Binding<MainApplication> implements Provider<MainApplication> {
    private final ApplicationModule module;

    public ProvideMainApplicationProvidesAdapter(ApplicationModule module) {
      // Singleton false like Application and Context, since all three forward to the same stored
      // object.
      super("com.cylano.matchdayprog.MainApplication", null, false, "com.cylano.matchdayprog.ApplicationModule.provideMainApplication()");
      this.module = module;
      setLibrary(true);
    }

    @Override public MainApplication get() {
      return module.provideMainApplication();
    }
  }

  /**
   * Non-singleton binding exposing the stored application under the platform's Application type.
   */
  public static final class ProvideApplicationProvidesAdapter extends Binding<Application> implements Provider<Application> {
    private final ApplicationModule module;

    public ProvideApplicationProvidesAdapter(ApplicationModule module) {
      // Uncached; each get returns the same application held by the module.
      super("android.app.Application", null, false, "com.cylano.matchdayprog.ApplicationModule.provideApplication()");
      this.module = module;
      setLibrary(true);
    }

    @Override public Application get() {
      return module.provideApplication();
    }
  }
}
