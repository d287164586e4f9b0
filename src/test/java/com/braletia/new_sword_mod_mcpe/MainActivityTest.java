/*
 * Drives MainActivity under Robolectric: each test builds a fresh activity, presses the first row
 * and checks which dialog fragment appears and what its buttons do. The press and click helpers
 * share the fields set in setUp and idle the main looper after each action, because fragment
 * transactions and dismissals are posted rather than run at once.
 */
package com.braletia.new_sword_mod_mcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.braletia.new_sword_mod_mcpe.data.source.ModsRepository;
import com.braletia.new_sword_mod_mcpe.dialogs.DownloadDoneDialog;
import com.braletia.new_sword_mod_mcpe.dialogs.EmptySuccessfullyDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Package name the open-launcher button looks for; both store fallbacks are expected to carry
	 * it as the id parameter.
	 */
	private static final String LAUNCHER = "net.zhuoweizhang.mcpelauncher";
	private MainActivity activity;
	private ListView list;

	@Before
	public void setUp() {
		// setup() takes the activity through create, start, resume and visible, so the list's rows
		// exist for getChildAt(0).
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		list = activity.findViewById(R.id.list);
	}

	/**
	 * Taps or long-presses the first row and returns the dialog that it shows.
	 */
	private Dialog press(boolean longPress, Class<? extends DialogFragment> expected) {
		// A long press goes through the row view so the list's long-click listener fires; a tap
		// calls performItemClick with position 0, which invokes the item-click listener directly.
		if (longPress) {
			list.getChildAt(0).performLongClick();
		} else {
			list.performItemClick(list.getChildAt(0), 0, 0);
		}
		shadowOf(Looper.getMainLooper()).idle();
		// Taking the first fragment works because MainActivity adds no fragments other than the
		// dialog a press shows.
		DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
		assertEquals(expected, fragment.getClass());
		assertTrue(fragment.getDialog().isShowing());
		return fragment.getDialog();
	}

	private void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	/**
	 * Installs an activity that answers the filter.
	 */
	private void install(ComponentName component, IntentFilter filter) throws Exception {
		ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
		packageManager.addActivityIfNotPresent(component);
		packageManager.addIntentFilterForActivity(component, filter);
	}

	@Test
	public void listsTheTitlesInRepositoryOrder() {
		// The test expects nine mods, so adding or removing one means changing both the count and
		// the loop bound.
		assertEquals(9, list.getAdapter().getCount());
		for (int i = 0; i < 9; i++) {
			assertEquals(ModsRepository.getItems().get(i).getTitle(), list.getAdapter().getItem(i));
		}
	}

	@Test
	public void tapShowsDownloadDoneWithItsRedPartAndOkCloses() {
		Dialog dialog = press(false, DownloadDoneDialog.class);
		Spanned text = (Spanned) ((TextView) dialog.findViewById(R.id.mode_info)).getText();
		String red = activity.getString(R.string.dialog_finished_mode_info_red);
		assertEquals(activity.getString(R.string.dialog_finished_mode_info), text.toString());
		ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
		assertEquals(1, spans.length);
		// 0xFFFF0000 is opaque red, and the single span must cover exactly the first occurrence of
		// the red substring.
		assertEquals(0xFFFF0000, spans[0].getForegroundColor());
		int start = text.toString().indexOf(red);
		assertEquals(start, text.getSpanStart(spans[0]));
		assertEquals(start + red.length(), text.getSpanEnd(spans[0]));
		click(dialog, R.id.dialogButtonOk);
	}

	@Test
	public void openLauncherStartsTheInstalledLauncher() throws Exception {
		ComponentName launcher = new ComponentName(LAUNCHER, LAUNCHER + ".Main");
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		install(launcher, filter);

		click(press(false, DownloadDoneDialog.class), R.id.dialogButtonOpenLauncher);
		// With the launcher installed, the button must start that launcher's main component rather
		// than a store page.
		assertEquals(launcher, shadowOf(activity).getNextStartedActivity().getComponent());
	}

	@Test
	public void openLauncherWithoutItOpensTheStorePage() {
		// With no launcher installed, the fallback is a VIEW intent for the market scheme page of
		// the launcher package.
		click(press(false, DownloadDoneDialog.class), R.id.dialogButtonOpenLauncher);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=" + LAUNCHER, intent.getDataString());
	}

	@Test
	public void openLauncherWithoutStoreAppOpensTheWebPage() throws Exception {
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("https");
		install(new ComponentName("browser", "browser.Main"), filter);
		// checkActivities(true) makes startActivity fail when no installed activity resolves the
		// intent, so the market URI is rejected and the code must fall back to the https page that
		// the browser filter accepts.
		shadowOf(activity.getApplication()).checkActivities(true);

		click(press(false, DownloadDoneDialog.class), R.id.dialogButtonOpenLauncher);
		assertEquals("https://play.google.com/store/apps/details?id=" + LAUNCHER,
				shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void longPressShowsSavedDialogThatOnlyOkCloses() {
		Dialog dialog = press(true, EmptySuccessfullyDialog.class);
		// Back must not dismiss this dialog, so it still shows after the looper idles; only the OK
		// button closes it.
		dialog.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(dialog.isShowing());
		click(dialog, R.id.btnOk);
	}
}
