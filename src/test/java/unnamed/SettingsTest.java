/*
 * Checks settings around the app's start, some by starting the whole app under Robolectric and
 * some by building one class against the test application context. Covered are the stored start
 * count, analytics events collected in EventDispatcher.dispatched and counted by hits, window
 * flags, media flags kept across restarts, vibration gated by the flag, ConfigReader parsing and
 * market selection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Start count, analytics and market, window, media settings, haptics and the config file. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  /**
   * The Robolectric application context, used where a class is built without starting the app.
   */
  private final Context context = RuntimeEnvironment.getApplication();

  @Before public void clearAnalytics() {
    // dispatched is static and outlives a test, so it is emptied first and hits counts only this
    // test's events.
    EventDispatcher.dispatched.clear();
  }

  @Test public void startCountRisesPerLaunchAndFirstStartIsSentOnce() {
    AppRunner first = AppRunner.start();
    assertEquals(1, ((StartCountProperty) AppGraph.startCountPropertyProvider.provide()).getValue());
    // The first activity is taken through pause, stop and destroy before the second launch, like a
    // relaunch.
    first.controller.pause().stop().destroy();
    AppRunner.start();
    assertEquals(2, ((StartCountProperty) AppGraph.startCountPropertyProvider.provide()).getValue());
    // Two launches raise the count to 2, yet the first-start event is recorded once, with the
    // configured store as label.
    assertEquals(1, hits("progress", "first-start", "google"));
  }

  @Test public void navigationEventReachesAnalyticsWithTheConfiguredStore() {
    AppRunner.start();
    assertEquals(1, hits("navigation", "open", "holdem-window"));
    assertEquals("d888fa29", Analytics.key);
    assertEquals("google", Analytics.properties.get("storeName"));
  }

  @Test public void windowIsFullScreenUntitledAndAwakeWithVolumeKeysOnMusic() {
    MainActivity activity = AppRunner.start().activity;
    Window window = activity.getWindow();
    assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
    assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    // The content view's first child is the GameFrame.
    GameFrame frame = (GameFrame) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    assertTrue(frame.getKeepScreenOn());
    assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
  }

  @Test public void changedMediaFlagSurvivesRestart() {
    // The flag set on the first instance is read back as false by the next start, while the
    // untouched music flag keeps its true default.
    AppRunner.start().activity.mediaSettings.vibrationEnabled.setValue(false);
    MediaSettings second = AppRunner.start().activity.mediaSettings;
    assertFalse(second.vibrationEnabled.value());
    assertTrue(second.musicEnabled.value());
  }

  @Test public void vibratesOnlyWhileTheFlagIsOn() {
    MainActivity activity = AppRunner.start().activity;
    Vibrator vibrator = activity.getSystemService(Vibrator.class);
    ServiceUrl haptics = (ServiceUrl) activity.haptics.get();
    activity.mediaSettings.vibrationEnabled.setValue(false);
    // With the flag off the vibrator stays idle; once it is on, the same call vibrates for 40 ms.
    haptics.vibrate(40);
    assertFalse(shadowOf(vibrator).isVibrating());
    activity.mediaSettings.vibrationEnabled.setValue(true);
    haptics.vibrate(40);
    assertTrue(shadowOf(vibrator).isVibrating());
    assertEquals(40, shadowOf(vibrator).getMilliseconds());
  }

  @Test public void withoutVibratorTheNullOutputIsHandedOut() {
    Vibrator vibrator = context.getSystemService(Vibrator.class);
    shadowOf(vibrator).setHasVibrator(false);
    EmptyResource none = new EmptyResource();
    // With no vibrator the factory hands back the fallback object itself, not a copy.
    assertSame(none, new HapticsFactory(vibrator, new MediaSettings(new FileStorage(context), new Logger()), none).get());
  }

  @Test public void musicFlagIsReportedBothWays() {
    final List<String> calls = new ArrayList<String>();
    MediaSettings settings = new MediaSettings(new FileStorage(context), new Logger());
    ListenerRegistration music = new ListenerRegistration(new Callback() {
      @Override public void onSuccess() { calls.add("on"); }
      @Override public void onFailure() { calls.add("off"); }
    }, settings);
    // Each onSuccess reports the current music flag: "on" first, then "off" after it is set to
    // false.
    music.onSuccess();
    settings.musicEnabled.setValue(false);
    music.onSuccess();
    assertEquals(Arrays.asList("on", "off"), calls);
  }

  @Test public void configSplitsAtTheFirstSeparatorAndTrims() {
    // A line splits at its first '=' and both sides are trimmed, so " marketName = a=b " gives
    // "a=b"; blank lines are skipped and a key with no '=' maps to "".
    ConfigReader config = new ConfigReader(name -> new ByteArrayInputStream(" marketName = a=b \n\n  \nappType\n".getBytes()));
    assertEquals("a=b", config.getString("marketName"));
    assertEquals("", config.getString("appType"));
  }

  @Test(expected = IllegalArgumentException.class) public void duplicateConfigKeysAreRejected() {
    // The second appType line makes the constructor throw.
    new ConfigReader(name -> new ByteArrayInputStream("appType=full\nappType=lite\n".getBytes()));
  }

  @Test public void developmentMarketTurnsAnalyticsOffAndOtherNamesKeepTheirName() {
    Activity activity = Robolectric.buildActivity(Activity.class).get();
    Market market = new MarketSelector(activity, new ConfigReader(name -> new ByteArrayInputStream("marketName=development".getBytes()))).getMarket();
    // The static providers are replaced so DevelopmentChoiceProvider sees the development market
    // and this activity.
    AppGraph.marketProvider = () -> market;
    AppGraph.contextProvider = () -> activity;
    assertTrue(new DevelopmentChoiceProvider(new AppGraph()).provide() instanceof NoOpTracker);
    // The key is cleared first, so a null after apply shows it set nothing for the development
    // market.
    Analytics.key = null;
    new AnalyticsSetup(activity, "key", market).apply();
    assertNull(Analytics.key);
    assertEquals("other", new MarketSelector(activity, new ConfigReader(name -> new ByteArrayInputStream("marketName=other".getBytes()))).getMarket().name);
  }

  private static int hits(String category, String action, String label) {
    int count = 0;
    // The loop runs under the list's monitor, so additions synchronized on it can't interleave
    // with it.
    synchronized (EventDispatcher.dispatched) {
      for (Map hit : EventDispatcher.dispatched) {
        // Each hit is a map of event parameters: &ec is the category, &ea the action, &el the
        // label.
        if (category.equals(hit.get("&ec")) && action.equals(hit.get("&ea")) && label.equals(hit.get("&el"))) {
          count++;
        }
      }
    }
    return count;
  }
}
