package sk.minotra.pow;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.view.View;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import sk.minotra.pow.fx.SoundManager;
import sk.minotra.pow.util.Rectangle;

/** Helpers of the pet's tests (state, sleep, feeding, excrement, levels). */
public abstract class PetTestBase extends GameTestBase {

	/**
	 * The loop acts when its clock lands in a window about one frame wide (e.g. timer % 30000 < 41);
	 * a slow frame may step over it, so the precondition is set again until the loop has acted.
	 */
	protected void keepSetting(String field, Object value, String what, BooleanSupplier done) {
		waitFor(what, () -> {
			if (done.getAsBoolean()) {
				return true;
			}
			set(field, value);
			return false;
		});
	}

	/** Lets the loop run at least n frames (its timer counts the milliseconds it was given). */
	protected void frames(int n) {
		long start = (Long) get("timer");
		waitFor(n + " frames", () -> (Long) get("timer") >= start + 40L * n);
	}

	/** The sound setting on, as the settings' sound button leaves it. */
	protected void soundOn() {
		set("isSound", true);
		MainCanvas.soundManager.SetSoundOn(true);
	}

	/** Effects played so far (all load as id 0 under Robolectric, so only their number tells). */
	protected int plays() {
		try {
			Field pool = SoundManager.class.getDeclaredField("sfxPool");
			pool.setAccessible(true);
			return ((List<?>) read(shadowOf((SoundPool) pool.get(null)), "playedSounds")).size();
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	protected void goToRoom(int room) {
		Rectangle right = ((Rectangle[]) get("rectArrowsTop"))[1];
		for (int i = 0; i < 5 && getInt("screenRoom") != room; i++) {
			tap(right.getCenterX(), right.getCenterY());
		}
		waitFor("room " + room, () -> getInt("screenRoom") == room);
	}

	protected void tapCentre(Rectangle r) {
		tap(r.getCenterX(), r.getCenterY());
	}

	/** Mean brightness (0..765) of what the activity's window shows. */
	protected long brightness() {
		View v = controller.get().getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(shot));
		long sum = 0;
		int n = 0;
		for (int y = 0; y < shot.getHeight(); y += 4) {
			for (int x = 0; x < shot.getWidth(); x += 4) {
				int p = shot.getPixel(x, y);
				sum += ((p >> 16) & 255) + ((p >> 8) & 255) + (p & 255);
				n++;
			}
		}
		return sum / n;
	}
}
