/*
 * Defines the application-wide dependency module. It lists the classes the graph may member-inject
 * or fill static fields of, and provides the Android application objects, an ORMLite database
 * helper, a download manager, an authentication provider, the image loader and a shared scheduled
 * executor. Application, MainApplication and Context all resolve to the MainApplication passed to
 * the constructor, while Resources and ObjectGraph are read from it on each request. Singleton
 * providers build their object once per graph. Two of them call back into the application's graph
 * to inject or fetch further objects, so getApplicationGraph must already return the graph when
 * they are first requested.
 */
package com.cylano.matchdayprog;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.adobe.dps.sdk.ViewerSdkService;
import com.adobe.reader.ARApp;
import com.cylano.matchdayprog.analytics.AnalyticsAppStartCloseMonitor;
import com.cylano.matchdayprog.analytics.AnalyticsFolioController;
import com.cylano.matchdayprog.analytics.AnalyticsOverlayTrackingMonitor;
import com.cylano.matchdayprog.analytics.OmnitureTracker;
import com.cylano.matchdayprog.analytics.TrackerService;
import com.cylano.matchdayprog.analytics.TrackerServiceUtils;
import com.cylano.matchdayprog.analytics.overlays.OverlayStartTracker;
import com.cylano.matchdayprog.analytics.overlays.OverlayTracker;
import com.cylano.matchdayprog.analytics.overlays.VideoOverlayTracker;
import com.cylano.matchdayprog.auth.AuthProgressDialogFactory;
import com.cylano.matchdayprog.auth.AuthenticationFragment;
import com.cylano.matchdayprog.auth.AuthenticationHandler;
import com.cylano.matchdayprog.auth.AuthenticationHandlerFactory;
import com.cylano.matchdayprog.auth.AuthenticationProvider;
import com.cylano.matchdayprog.configuration.SettingsService;
import com.cylano.matchdayprog.content.AssetView;
import com.cylano.matchdayprog.content.ContentFactory;
import com.cylano.matchdayprog.content.CrossfadeView;
import com.cylano.matchdayprog.content.HtmlAssetView;
import com.cylano.matchdayprog.content.MediaPlaybackManager;
import com.cylano.matchdayprog.content.MemoryManager;
import com.cylano.matchdayprog.content.RendererFactory;
import com.cylano.matchdayprog.content.delegates.ContentLifecycleDelegateFactory;
import com.cylano.matchdayprog.content.overlays.AnimatorSetFactory;
import com.cylano.matchdayprog.content.overlays.BackgroundAudioService;
import com.cylano.matchdayprog.content.overlays.ButtonOverlayView;
import com.cylano.matchdayprog.content.overlays.CrossfadeOverlayView;
import com.cylano.matchdayprog.content.overlays.CustomVideoControls;
import com.cylano.matchdayprog.content.overlays.CustomVideoView;
import com.cylano.matchdayprog.content.overlays.FullscreenCustomVideoControls;
import com.cylano.matchdayprog.content.overlays.FullscreenVideoActivity;
import com.cylano.matchdayprog.content.overlays.ImageOverlayView;
import com.cylano.matchdayprog.content.overlays.ImagePanOverlayView;
import com.cylano.matchdayprog.content.overlays.ImageSequenceOverlayView;
import com.cylano.matchdayprog.content.overlays.MultiStateOverlayView;
import com.cylano.matchdayprog.content.overlays.ScrollableFrameOverlayView;
import com.cylano.matchdayprog.content.overlays.SlideshowAnimator;
import com.cylano.matchdayprog.content.overlays.VideoOverlayView;
import com.cylano.matchdayprog.content.overlays.binding.OverlayActionTasks;
import com.cylano.matchdayprog.content.overlays.binding.OverlayBindingActionService;
import com.cylano.matchdayprog.content.overlays.web.WebOverlayView;
import com.cylano.matchdayprog.distribution.DistributionService;
import com.cylano.matchdayprog.entitlement.DirectEntitlementParser;
import com.cylano.matchdayprog.entitlement.DirectEntitlementService;
import com.cylano.matchdayprog.entitlement.EntitlementService;
import com.cylano.matchdayprog.entitlement.EntitlementXmlParser;
import com.cylano.matchdayprog.foliomodel.parser.FolioXmlReader;
import com.cylano.matchdayprog.folioview.FolioActivity;
import com.cylano.matchdayprog.folioview.controller.ArticleContentViewController;
import com.cylano.matchdayprog.folioview.controller.ArticleViewController;
import com.cylano.matchdayprog.folioview.controller.FolioViewController;
import com.cylano.matchdayprog.folioview.controller.FolioViewUtils;
import com.cylano.matchdayprog.folioview.controller.NavigationController;
import com.cylano.matchdayprog.folioview.controller.ViewControllerFactory;
import com.cylano.matchdayprog.folioview.model.ContentViewModel;
import com.cylano.matchdayprog.folioview.model.FolioViewModel;
import com.cylano.matchdayprog.folioview.model.VideoOverlayViewModel;
import com.cylano.matchdayprog.folioview.toc.TocListAdapter;
import com.cylano.matchdayprog.folioview.toc.TocListItemView;
import com.cylano.matchdayprog.folioview.toc.TocListView;
import com.cylano.matchdayprog.folioview.view.ArticleInfoView;
import com.cylano.matchdayprog.folioview.view.ScrollView2D;
import com.cylano.matchdayprog.image.BitmapFactory;
import com.cylano.matchdayprog.image.BitmapPool;
import com.cylano.matchdayprog.jsapi.AnalyticsApi;
import com.cylano.matchdayprog.jsapi.ConfigurationApi;
import com.cylano.matchdayprog.jsapi.DeviceApi;
import com.cylano.matchdayprog.jsapi.DialogApi;
import com.cylano.matchdayprog.jsapi.FolioDataApi;
import com.cylano.matchdayprog.jsapi.JsApiMediator;
import com.cylano.matchdayprog.jsapi.LibraryApi;
import com.cylano.matchdayprog.jsapi.LibraryApiMediator;
import com.cylano.matchdayprog.jsapi.ReadingApi;
import com.cylano.matchdayprog.jsapi.ReadingApiMediator;
import com.cylano.matchdayprog.jsapi.SettingsApi;
import com.cylano.matchdayprog.jsapi.TransactionApi;
import com.cylano.matchdayprog.library.CoverGridView;
import com.cylano.matchdayprog.library.CoverView;
import com.cylano.matchdayprog.library.EntitlementBannerView;
import com.cylano.matchdayprog.library.FolioOpenController;
import com.cylano.matchdayprog.library.HtmlLibraryView;
import com.cylano.matchdayprog.library.PreviewCachingStrategyFactory;
import com.cylano.matchdayprog.library.model.LibraryModel;
import com.cylano.matchdayprog.library.model.LibraryViewModel;
import com.cylano.matchdayprog.library.operation.ArticleParse;
import com.cylano.matchdayprog.library.operation.BaseFolioDownload;
import com.cylano.matchdayprog.library.operation.BaseSectionDownload;
import com.cylano.matchdayprog.library.operation.DownloadManager;
import com.cylano.matchdayprog.library.operation.FolioArchive;
import com.cylano.matchdayprog.library.operation.FolioDownload;
import com.cylano.matchdayprog.library.operation.FolioParse;
import com.cylano.matchdayprog.library.operation.FolioPurchase;
import com.cylano.matchdayprog.library.operation.FolioUpdate;
import com.cylano.matchdayprog.library.operation.GetFolioInfo;
import com.cylano.matchdayprog.library.operation.LibraryUpdate;
import com.cylano.matchdayprog.library.operation.LoadPreview;
import com.cylano.matchdayprog.library.operation.OperationFactory;
import com.cylano.matchdayprog.library.operation.OperationManager;
import com.cylano.matchdayprog.library.operation.PartDownload;
import com.cylano.matchdayprog.library.operation.PersistenceUtils;
import com.cylano.matchdayprog.library.operation.RegisterReceipt;
import com.cylano.matchdayprog.library.operation.SectionDownload;
import com.cylano.matchdayprog.library.operation.SectionUpdate;
import com.cylano.matchdayprog.library.operation.SignIn;
import com.cylano.matchdayprog.library.operation.SignOut;
import com.cylano.matchdayprog.library.operation.StackDownloadManager;
import com.cylano.matchdayprog.library.operation.Subscribe;
import com.cylano.matchdayprog.library.operation.ViewFolio;
import com.cylano.matchdayprog.library.preview.FolioPreviewProvider;
import com.cylano.matchdayprog.library.preview.FolioPreviewProviderDependencyFactory;
import com.cylano.matchdayprog.library.settings.SettingsActivity;
import com.cylano.matchdayprog.library.settings.SettingsFragment;
import com.cylano.matchdayprog.library.settings.StorageSelectorFragment;
import com.cylano.matchdayprog.logging.LoggingService;
import com.cylano.matchdayprog.model.Article;
import com.cylano.matchdayprog.model.Folio;
import com.cylano.matchdayprog.model.FolioFactory;
import com.cylano.matchdayprog.model.OtherFolioPart;
import com.cylano.matchdayprog.model.Section;
import com.cylano.matchdayprog.model.Subscription;
import com.cylano.matchdayprog.net.HttpUrlConnectionFactory;
import com.cylano.matchdayprog.pdf.MuPdfLibrary;
import com.cylano.matchdayprog.pdf.PdfManager;
import com.cylano.matchdayprog.persistence.ApplicationOpenHelper;
import com.cylano.matchdayprog.persistence.ModelObjectCache;
import com.cylano.matchdayprog.persistence.PersistenceManager;
import com.cylano.matchdayprog.persistence.UpgradeHelper;
import com.cylano.matchdayprog.placeholder.SdcardBrowserActivity;
import com.cylano.matchdayprog.purchasing.PurchasingServiceFactory;
import com.cylano.matchdayprog.signal.SignalFactory;
import com.cylano.matchdayprog.signal.collection.SignalingArrayList;
import com.cylano.matchdayprog.signal.collection.SignalingHashMap;
import com.cylano.matchdayprog.utils.ActivityLifecycleService;
import com.cylano.matchdayprog.utils.AlertUtils;
import com.cylano.matchdayprog.utils.BitmapUtils;
import com.cylano.matchdayprog.utils.DeviceUtils;
import com.cylano.matchdayprog.utils.ExternalIntentHandler;
import com.cylano.matchdayprog.utils.FileUtils;
import com.cylano.matchdayprog.utils.FolioDescriptorUtils;
import com.cylano.matchdayprog.utils.HttpUtils;
import com.cylano.matchdayprog.utils.JsonUtils;
import com.cylano.matchdayprog.utils.MediaUtils;
import com.cylano.matchdayprog.utils.NetworkUtils;
import com.cylano.matchdayprog.utils.NotificationHelper;
import com.cylano.matchdayprog.utils.PreferencesService;
import com.cylano.matchdayprog.utils.RenditionUtils;
import com.cylano.matchdayprog.utils.SharedPreferencesFactory;
import com.cylano.matchdayprog.utils.StorageLocation;
import com.cylano.matchdayprog.utils.StorageLocationFactory;
import com.cylano.matchdayprog.utils.concurrent.BackgroundExecutor;
import com.cylano.matchdayprog.utils.concurrent.ThreadUtils;
import com.cylano.matchdayprog.utils.factories.ScrollerFactory;
import com.cylano.matchdayprog.utils.factories.StreamFactory;
import com.cylano.matchdayprog.utils.factories.ViewFactory;
import com.cylano.matchdayprog.web.WebViewUtils;
import com.cylano.matchdayprog.webview.DpsAbstractWebView;
import com.cylano.matchdayprog.webview.DpsWebViewClient;
import com.cylano.matchdayprog.webview.DpsWebViewGestureListener;
import com.cylano.matchdayprog.webview.DpsWebViewJavascriptInterface;
import com.cylano.matchdayprog.webview.InAppBrowserFragment;
import com.cylano.matchdayprog.webview.JavascriptEventToViewerGesture;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import dagger.ObjectGraph;
import dagger.Provides;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Singleton;

@dagger.Module(
    injects = {
        ActivityLifecycleService.class,
        AlertUtils.class,
        AnalyticsAppStartCloseMonitor.class,
        AnalyticsApi.class,
        AnalyticsFolioController.class,
        AnalyticsOverlayTrackingMonitor.class,
        ApplicationOpenHelper.class,
        Article.class,
        ArticleContentViewController.class,
        ArticleInfoView.class,
        ArticleParse.class,
        ArticleViewController.class,
        AssetView.class,
        AuthenticationFragment.class,
        AuthenticationHandler.class,
        AuthenticationHandlerFactory.class,
        AuthProgressDialogFactory.class,
        BackgroundAudioService.class,
        BackgroundExecutor.class,
        BitmapFactory.class,
        BitmapPool.class,
        BitmapUtils.class,
        ButtonOverlayView.class,
        SettingsService.class,
        ContentFactory.class,
        ContentLifecycleDelegateFactory.class,
        ContentViewModel.class,
        CoverGridView.class,
        CoverView.class,
        CrossfadeOverlayView.class,
        CrossfadeView.class,
        CustomVideoControls.class,
        CustomVideoView.class,
        DeviceApi.class,
        ConfigurationApi.class,
        DeviceUtils.class,
        DialogApi.class,
        DirectEntitlementParser.class,
        DirectEntitlementService.class,
        DistributionService.class,
        DpsAbstractWebView.class,
        DpsWebViewClient.class,
        DpsWebViewGestureListener.class,
        DpsWebViewJavascriptInterface.class,
        EntitlementBannerView.class,
        EntitlementService.class,
        EntitlementXmlParser.class,
        ExternalIntentHandler.class,
        FileUtils.class,
        Folio.class,
        FolioActivity.class,
        FolioArchive.class,
        FolioDescriptorUtils.class,
        FolioFactory.class,
        FolioDataApi.class,
        FolioDownload.class,
        FolioOpenController.class,
        FolioParse.class,
        FolioPreviewProvider.class,
        FolioPreviewProviderDependencyFactory.class,
        FolioPurchase.class,
        FolioUpdate.class,
        FolioViewController.class,
        FolioViewModel.class,
        FolioViewUtils.class,
        FolioXmlReader.class,
        GetFolioInfo.class,
        FullscreenCustomVideoControls.class,
        FullscreenVideoActivity.class,
        HtmlLibraryFragment.class,
        HtmlLibraryView.class,
        HtmlAssetView.class,
        HttpUrlConnectionFactory.class,
        HttpUtils.class,
        ImageOverlayView.class,
        ImagePanOverlayView.class,
        ImageSequenceOverlayView.class,
        JavascriptEventToViewerGesture.class,
        JsApiMediator.class,
        JsonUtils.class,
        LibraryActivity.class,
        LibraryApi.class,
        LibraryApiMediator.class,
        LibraryModel.class,
        LibraryUpdate.class,
        LibraryViewModel.class,
        LoadPreview.class,
        LoggingService.class,
        MediaPlaybackManager.class,
        MediaUtils.class,
        MemoryManager.class,
        ModelObjectCache.class,
        MultiStateOverlayView.class,
        NativeLibraryFragment.class,
        NavigationController.class,
        NetworkUtils.class,
        NotificationHelper.class,
        OmnitureTracker.class,
        OperationFactory.class,
        OperationManager.class,
        OtherFolioPart.class,
        OverlayActionTasks.OpenLinkActionTask.class,
        OverlayActionTasks.ParallelActionTask.class,
        OverlayBindingActionService.class,
        OverlayStartTracker.class,
        OverlayTracker.class,
        PartDownload.class,
        PdfManager.class,
        PersistenceManager.class,
        PersistenceUtils.class,
        PreviewCachingStrategyFactory.class,
        PreferencesService.class,
        PurchasingServiceFactory.class,
        ReadingApi.class,
        ReadingApiMediator.class,
        RegisterReceipt.class,
        RendererFactory.class,
        RenditionUtils.class,
        ScrollableFrameOverlayView.class,
        ScrollerFactory.class,
        ScrollView2D.class,
        SdcardBrowserActivity.class,
        ViewerSdkService.SdkBinder.class,
        Section.class,
        SectionDownload.class,
        SectionUpdate.class,
        SettingsActivity.class,
        SettingsApi.class,
        SettingsFragment.class,
        SharedPreferencesFactory.class,
        SignalFactory.class,
        SignIn.class,
        SignOut.class,
        StorageLocation.class,
        StorageLocationFactory.class,
        StorageSelectorFragment.class,
        StorageUtils.class,
        InAppBrowserFragment.class,
        SlideshowAnimator.class,
        StackDownloadManager.class,
        StreamFactory.class,
        Subscription.class,
        Subscribe.class,
        TransactionApi.class,
        ThreadUtils.class,
        TocListAdapter.class,
        TocListView.class,
        TocListItemView.class,
        TrackerService.class,
        TrackerServiceUtils.class,
        UpgradeHelper.class,
        VideoOverlayTracker.class,
        VideoOverlayView.class,
        VideoOverlayViewModel.class,
        ViewControllerFactory.class,
        ViewerSdkService.class,
        ViewFactory.class,
        ViewFolio.class,
        WebOverlayView.class,
        WebViewActivity.class,
        WebViewUtils.class
        },
    staticInjections = {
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
        ARApp.class
    },
    library = true
)
public class ApplicationModule {
    // The application that app-backed providers return or read. Only the one-argument constructor
    // sets it, so those providers depend on the module having been built that way.
    private MainApplication _app;

    // Stores the application that becomes the value of the Application, MainApplication and
    // Context bindings and the source of Resources and the graph.
    public ApplicationModule(MainApplication app) {
        _app = app;
    }

    /** No-argument constructor used by the generated module adapter. */
    public ApplicationModule() {}

    // Unscoped; returns the stored application as its platform Application type.
    @Provides Application provideApplication() {
        return _app;
    }

    // Same object as provideApplication, typed for code that needs MainApplication-specific
    // methods.
    @Provides MainApplication provideMainApplication() {
        return _app;
    }

    // Context resolves to the application object itself, not an activity, so classes keeping an
    // injected Context hold only the application.
    @Provides Context provideContext() {
        return _app;
    }

    // Delegates to the application on every request, so the graph must already be stored in
    // MainApplication before anything injects ObjectGraph.
    @Provides ObjectGraph provideGraph() {
        return _app.getApplicationGraph();
    }

    // Read from the application on each request rather than cached in the module.
    @Provides Resources provideResources() {
        return _app.getResources();
    }

    // Singleton scope means the helper is obtained and member-injected once for the graph.
    @Provides @Singleton ApplicationOpenHelper providesApplicationOpenHelper(Context context) {
        // Registers the helper class with OpenHelperManager before getHelper, so the manager knows
        // which class to create.
        OpenHelperManager.setOpenHelperClass(ApplicationOpenHelper.class);
        // OpenHelperManager keeps one shared helper per process and counts each getHelper call;
        // the Context argument comes from provideContext, so it is the application.
        ApplicationOpenHelper helper = OpenHelperManager.getHelper(context, ApplicationOpenHelper.class);
        // The helper is created by OpenHelperManager, not by the graph, so its @Inject fields stay
        // empty until this call; listing ApplicationOpenHelper under injects lets the graph accept
        // it.
        _app.getApplicationGraph().inject(helper);
        return helper;
    }

    // Builds StackDownloadManager directly with the application instead of having the graph
    // construct it; singleton scope makes every DownloadManager user share it.
    @Provides @Singleton DownloadManager provideDownloadManager() {
        return new StackDownloadManager(_app);
    }

    // Plain construction with singleton scope, so every injection point receives the same factory.
    @Provides @Singleton AnimatorSetFactory provideAnimatorSetFactory() {
        return new AnimatorSetFactory();
    }

    // Singleton, so the system service lookup runs once and its result is kept for the graph.
    @Provides @Singleton ConnectivityManager provideConnectivityManager() {
        // Uses the static MainApplication.getAppContext() rather than _app, so that static must
        // already return a context when the manager is first requested.
        return (ConnectivityManager) MainApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    // The parameter is resolved by the graph before this method runs. Singleton scope means the
    // choice below is made once and kept even if the settings change later.
    @Provides @Singleton AuthenticationProvider provideAuthenticationProvider(SettingsService settings) {
        // If the SettingsService flag checked here is true, the graph's DistributionService is
        // returned; otherwise its EntitlementService is. Either way the object comes from the
        // graph, so its own dependencies are injected before it is handed out.
        return (settings.isAdobeContentViewer()) ?
                _app.getApplicationGraph().get(DistributionService.class) :
                _app.getApplicationGraph().get(EntitlementService.class);
    }

    // Configures and returns the image loader; singleton scope keeps this setup to one run per
    // graph.
    @Provides @Singleton ImageLoader provideImageLoader() {
        // Uses the static application context, like provideConnectivityManager, rather than _app.
        Context context = MainApplication.getAppContext();
        // Default options keep images in the disc cache but not in the loader's memory cache.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheOnDisc(true)
                .cacheInMemory(false)
                .build();

        // NORM_PRIORITY - 2 is 5 - 2 = 3, so loader threads run below normal priority. The disc
        // cache has no size limit and lives in the app's individual cache directory. LIFO order
        // starts the most recently queued image first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .defaultDisplayImageOptions(options)
                .discCache(new UnlimitedDiscCache(StorageUtils.getIndividualCacheDirectory(context), new Md5FileNameGenerator() {
                    // Cache file names ignore the query string of the image URI
                    @Override
                    public String generate(String imageUri) {
                        int queryIndex = imageUri.indexOf("?");
                        // super.generate applies the MD5 naming to the trimmed URI, so the two
                        // URIs in that example share one cache file.
                        return super.generate(queryIndex >= 0 ? imageUri.substring(0, queryIndex) : imageUri);
                    }
                }))
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();

        // Initialises the process-wide ImageLoader singleton with this configuration.
        ImageLoader.getInstance().init(config);
        // Returns the global instance, so code calling ImageLoader.getInstance() directly uses the
        // same configured loader as injected code.
        return ImageLoader.getInstance();
    }

    // Singleton scope makes every injection point share one pool.
    @Provides @Singleton ScheduledExecutorService provideScheduledExecutor() {
        // The pool keeps six core threads, and tasks beyond six concurrent runs wait in the queue.
        // Threads come from the ThreadUtils factory named with "ScheduledExecutor".
        return Executors.newScheduledThreadPool(6, ThreadUtils.getNamedThreadFactory("ScheduledExecutor"));
    }
}
