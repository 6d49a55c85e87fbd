/*
 * Wires the app in two stages. createState runs first: it fills AppGraph's static providers, each
 * before the provider objects asked after it, and builds storage, analytics, start-up steps, the
 * calculation, input queues and the EGL/GL objects. It then returns the activity components in a
 * fixed order. GlThread and ThreadedLoopTask get renderStep and frameLoop as method references and
 * call them later. Both go through scene(), and all three synchronize on the activity, so the
 * scene and the loop are each built only once.
 */
package unnamed;

import android.app.Activity;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.Window;

import java.util.Arrays;
import java.util.LinkedHashSet;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;

/**
 * The launcher activity: builds the object graph and hands its components to BaseActivity.
 * The screens need the surface size, so they are built on the main-loop thread once the first
 * surface has arrived.
 */
public final class MainActivity extends BaseActivity {
  /**
   * Passed to every provider object. The values they hand out live in AppGraph's static fields, so
   * this instance holds no data itself.
   */
  private final AppGraph graph = new AppGraph();
  private final Logger logger = new Logger();
  /**
   * TouchState and scene() read this size, so neither may run before a surface has arrived.
   */
  private final ScreenSizeHolder screenSize = new ScreenSizeHolder();
  final NotifyingCallback notifier = new NotifyingCallback();
  private GlesApi gl;
  AtlasBinder atlasBinder;
  private ShaderProgram shader;
  private SpriteBatch spriteBatch;
  private FramePresenter camera;
  private Calculation calculation;
  private ResultHolder resultHolder;
  private AnalyticsSink analytics;
  private StartupStep startup;
  private TouchEventHandler touchHandler;
  private KeyEventHandler keyHandler;
  private GlThread glThread;
  private ScreenScene scene;
  WindowStack windowStack;
  Optimizer optimizer;
  MediaSettings mediaSettings;
  HapticsFactory haptics;
  private FrameLoop frameLoop;

  @Override
  protected ActivityState createState(final Activity activity) {
    // The activity serves as both the Activity and the Context.
    AppGraph.activityProvider = () -> activity;
    AppGraph.contextProvider = () -> activity;
    AppGraph.windowManagerProvider = new WindowManagerProvider(graph);
    AppGraph.displayProvider = new DefaultDisplayProvider(graph);
    AssetManager assets = (AssetManager) new AssetsProvider(graph).provide();
    FileStorage storage = new FileStorage(activity);

    // The market is read from the asset config once here and then captured, so every read of
    // marketProvider gets this same instance.
    Market market = new MarketSelector(activity, new ConfigReader(new AssetStreamOpener(assets))).getMarket();
    AppGraph.marketProvider = () -> market;
    analytics = (AnalyticsSink) new DevelopmentChoiceProvider(graph).provide();
    AppGraph.analyticsSinkProvider = () -> analytics;
    // All five analytics entries of AppGraph resolve to the one sink made by
    // DevelopmentChoiceProvider.
    AppGraph.defaultAnalyticsSinkProvider = AppGraph.analyticsSinkProvider;
    AppGraph.sharedAnalyticsSinkProvider = AppGraph.analyticsSinkProvider;
    AppGraph.trackerAnalyticsSinkProvider = AppGraph.analyticsSinkProvider;
    AppGraph.eventTrackerProvider = AppGraph.analyticsSinkProvider;

    mediaSettings = new MediaSettings(storage, logger);
    haptics = new HapticsFactory((Vibrator) new VibratorProvider(graph).provide(), mediaSettings, new EmptyResource());
    StartCountStore startCounts = new StartCountStore(storage, logger);
    // Set before StartCountPropertyProvider is asked, because the property it gives wraps this
    // single store.
    AppGraph.startCountStoreProvider = () -> startCounts;
    StartCountProperty startCount = (StartCountProperty) new StartCountPropertyProvider(graph).provide();
    AppGraph.startCountPropertyProvider = () -> startCount;
    StartupStep startTracker = (StartupStep) new ProgressStartTrackerProvider(graph).provide();
    SoundPoolLoader sounds = new SoundPoolLoader(new SoundFileList(), assets,
        new SoundPool(1, (Integer) new MusicStreamTypeProvider().provide(), 0));
    // The LinkedHashSet keeps the steps in insertion order (start count, tracker, then sounds) and
    // would drop a duplicate step.
    startup = new CompositeListenerSet(new LinkedHashSet(Arrays.asList(startCount, startTracker, sounds)));
    AppGraph.startupStepsProvider = () -> startup;

    // The same cache goes to resultHolder and CalculatorComponents. The query, task context and
    // components also share the same average and rateTracker.
    ResultCache cache = new ResultCache();
    resultHolder = new ResultHolder(cache, notifier);
    RollingAverage average = new RollingAverage();
    RateTracker rateTracker = new RateTracker(average);
    TaskContext taskContext = new TaskContext(rateTracker, new CombinationCounter());
    // The supplier returns the one TaskContext on every call.
    TaskFactory taskFactory = new TaskFactory(resultHolder, () -> taskContext);
    calculation = new Calculation(resultHolder, new QueryHolder(new Query(new CombinationCounter(), average)),
        new WorkerState(new Worker(), taskFactory, new CalculatorComponents(resultHolder, cache,
            new TransformFactory(), rateTracker, new CardCounter(), taskFactory, average)));

    // Both event queues report to the notifier that resultHolder also holds and FrameLoop
    // receives.
    touchHandler = new TouchEventHandler(new BoundedQueue(TouchEvent::new, notifier, logger),
        new ViewPair(screenSize, null));
    keyHandler = new KeyEventHandler(new BoundedQueue(KeyInputEvent::new, notifier, logger), new LoggerHolder(logger));
    GameSurfaceView surfaceView = new GameSurfaceView(activity, touchHandler, keyHandler);
    GameFrame frame = new GameFrame(activity, surfaceView);

    // The error checker is made only when the supplier is called, so EGLContext.getEGL() does not
    // run here.
    EglState eglState = new EglState(() -> new EglErrorChecker((EGL10) EGLContext.getEGL()),
        surfaceView.getHolder(), new EglConfigChooser(new AttribQuery(), logger), logger);
    gl = new GlesApi(eglState);
    AppGraph.glApiProvider = () -> gl;
    shader = (ShaderProgram) new ShaderProgramProvider(graph).provide();
    atlasBinder = new AtlasBinder(gl, new AssetStreamOpener(assets), Sprites.getRegistry(), new TextureBinder(gl));
    spriteBatch = new SpriteBatch(gl, atlasBinder, shader);
    camera = new FramePresenter(gl);
    // GlThread gets renderStep as a method reference and calls it itself, later. The calculation
    // is its only lifecycle component.
    glThread = new GlThread(new GlThreadParts(eglState, screenSize,
        new CompositeLifecycle(new LinkedHashSet(Arrays.asList(calculation))), this::renderStep, new BatchHolder()));
    GlSurfaceCallback surfaceCallback = new GlSurfaceCallback(glThread,
        new ActivityContext((Resources) new ResourcesProvider(graph).provide(), activity), logger);

    // The LinkedHashSet keeps this component order. surfaceCallback is both registered on the
    // holder and listed as a component itself.
    LinkedHashSet components = new LinkedHashSet(Arrays.asList(
        new WindowSetup(activity, frame, (Window) new WindowProvider(graph).provide()),
        new KeepScreenOn(frame),
        new ActivityVolumeControl(activity),
        new SurfaceCallbackRegistration(surfaceView.getHolder(), surfaceCallback),
        surfaceCallback,
        new ThreadedLoopTask(this::frameLoop, new ThreadLabel(), glThread),
        new AnalyticsSetup(activity, (String) new ConstantStringProvider().provide(), market),
        new AnalyticsSinkProvider(graph).provide()));
    return new ActivityState(components, surfaceCallback);
  }

  /** The scene for the current surface size; built once, when the first surface arrives. */
  private synchronized ScreenScene scene() {
    // Synchronized with renderStep and frameLoop, so calls from different threads share one scene,
    // sized by screenSize at the first call.
    if (scene == null) {
      scene = new ScreenSceneProvider(screenSize,
          (PixelsPerMm) new ScreenInchesProvider(graph).provide()).get();
    }
    return scene;
  }

  /** What GlThread rebuilds in each new EGL context. */
  private synchronized RenderStep renderStep() {
    // Each call makes a new GlRenderer, but the sprite batch, camera, shader and scene stay the
    // same objects. Both scene() calls return one scene.
    return new RenderStep(spriteBatch, new GlRenderer(gl, scene(), new GreenBackground()), camera,
        new RenderContext(Sprites.getRegistry(), atlasBinder, new EmptySlot(), new ViewportConfig(scene()),
            spriteBatch), shader);
  }

  /** The main loop with its windows, built on the main-loop thread once the surface size is known. */
  private synchronized FrameLoop frameLoop() {
    // Any later call, from any thread, gets the loop made by the first call.
    if (frameLoop != null) {
      return frameLoop;
    }
    ScreenScene scene = scene();
    ViewportConfig viewport = new ViewportConfig(scene);
    windowStack = new WindowStack(spriteBatch, new TouchState(screenSize.get()), new ObjectListFactory());
    SuitSprites suitSprites = new SuitSprites();
    ComponentFactory components = new ComponentFactory(new CardSprites(), suitSprites);
    CardPicker picker = new CardPicker(viewport, components, new RenderableFactory(scene), windowStack,
        suitSprites);
    // One optimizer is shared by the slot rows, dead cards, player list, InputSlot and toolbar.
    optimizer = new Optimizer(new CalculationPair(calculation, resultHolder));
    SlotRowFactory slotRowFactory = new SlotRowFactory(components, picker, optimizer);
    BoardRow board = new BoardRow(scene, slotRowFactory);
    DeadCardsRow deadCards = new DeadCardsRow(board, optimizer, slotRowFactory);
    PercentRendererBuilder percentages = new PercentRendererBuilder(new NumberRendererFactory(new DigitSet(new DigitSprites())));
    // Each CardWidget gets its own ItemPanel but shares the percentage builder and the optimizer.
    SpacedContainer players = new SpacedContainer(
        () -> new CardWidget(slotRowFactory, new ItemPanel(percentages), optimizer), new PlayerListDragLayer(), optimizer);
    InputSlot slots = new InputSlot(board, deadCards, players, optimizer);
    BackScreen backScreen = new BackScreen(viewport, slots, new Toolbar(scene, players, slots, optimizer),
        new ActivityRef(this));
    WaitDialog waitDialog = new WaitDialog(viewport);

    // Both windows are registered, and windowRegistryProvider is set, before
    // WindowRegistryProvider is asked just below.
    WindowRegistry windows = new WindowRegistry() { };
    windows.register(BackScreen.class, () -> backScreen);
    windows.register(WaitDialog.class, () -> waitDialog);
    AppGraph.windowRegistryProvider = () -> windows;
    WindowStarter starter = new WindowStarter((WindowRegistry) new WindowRegistryProvider(graph).provide(),
        new HoldemNavigation(windowStack, (AnalyticsSink) new EventTrackerProvider(graph).provide()));
    // The notifier here is the same one the input queues and resultHolder were given.
    frameLoop = new FrameLoop(startup, new TouchDispatcher(starter, windowStack), touchHandler, keyHandler, glThread,
        camera, notifier);
    return frameLoop;
  }
}
