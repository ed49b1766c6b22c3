package sk.minotra.pow.fx;

import inlogic.android.app.InlogicMidletActivity;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.SoundPool;

/**
 * The game's sound: music (the shower loop) through MediaPlayer, one player per playing track, and
 * short effects through one SoundPool. Both read the app's assets through the running activity.
 * Whether sound is on is one switch shared by all, since effects are played statically; while it
 * is off nothing starts, and switching it off stops what plays. Any failure to load or play a
 * sound is ignored, so the game runs on without it.
 */
public class SoundManager {

	/** Most effects playing at once. */
	private static final int MAX_SFX_STREAMS = 4;

	private static boolean soundOn = true;

	private static SoundPool sfxPool;
	private static String[] sfxNames;
	private static int[] sfxIds;
	/** Last started effect streams, a ring of MAX_SFX_STREAMS. */
	private static final int[] sfxStreams = new int[MAX_SFX_STREAMS];
	private static int nextStream;

	private String[] musicNames;
	private MediaPlayer[] musicPlayers;

	/** The running activity, or null before one starts. */
	private static Context getContext() {
		return InlogicMidletActivity.DEFAULT_ACTIVITY;
	}

	/** Opens an asset; a leading "/" of the name is dropped. */
	private static AssetFileDescriptor openAsset(String name) throws Exception {
		Context context = getContext();
		if (context == null || name == null) {
			return null;
		}
		if (name.startsWith("/")) {
			name = name.substring(1);
		}
		return context.getAssets().openFd(name);
	}

	/**
	 * Keeps the music files; index i of Play and stop is files[i]. Nothing is opened until played.
	 */
	public synchronized void LoadPlayList(String[] files) {
		Stop();
		musicNames = files;
		musicPlayers = new MediaPlayer[files == null ? 0 : files.length];
	}

	/**
	 * Starts music index, looping forever when loop is -1 (any negative value), otherwise once. A
	 * track already playing goes on; nothing starts while sound is off.
	 */
	public synchronized void Play(int index, int loop) {
		if (!soundOn || musicPlayers == null || index < 0 || index >= musicPlayers.length) {
			return;
		}
		MediaPlayer player = musicPlayers[index];
		if (player != null) {
			try {
				if (player.isPlaying()) {
					return;
				}
			} catch (Throwable e) {
			}
			stop(index);
		}
		player = null;
		AssetFileDescriptor afd = null;
		try {
			afd = openAsset(musicNames[index]);
			if (afd == null) {
				return;
			}
			player = new MediaPlayer();
			player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			player.setLooping(loop < 0);
			player.prepare();
			player.start();
			musicPlayers[index] = player;
		} catch (Throwable e) {
			System.out.println("SoundManager: cannot play " + musicNames[index] + ": " + e);
			if (player != null) {
				try {
					player.release();
				} catch (Throwable e2) {
				}
			}
		} finally {
			if (afd != null) {
				try {
					afd.close();
				} catch (Throwable e) {
				}
			}
		}
	}

	/**
	 * Stops music index and frees its player.
	 */
	public synchronized void stop(int index) {
		if (musicPlayers == null || index < 0 || index >= musicPlayers.length) {
			return;
		}
		MediaPlayer player = musicPlayers[index];
		musicPlayers[index] = null;
		if (player != null) {
			try {
				player.stop();
			} catch (Throwable e) {
			}
			try {
				player.release();
			} catch (Throwable e) {
			}
		}
	}

	/**
	 * Stops all music and all effects.
	 */
	public synchronized void Stop() {
		if (musicPlayers != null) {
			for (int i = 0; i < musicPlayers.length; i++) {
				stop(i);
			}
		}
		stopSfx();
	}

	/**
	 * Switches sound on or off for music and effects alike; off also stops what plays.
	 */
	public synchronized void SetSoundOn(boolean on) {
		soundOn = on;
		if (!on) {
			Stop();
		}
	}

	/**
	 * Loads the effect files into the pool (from the assets); playSfx then takes one of these
	 * names. Loading is asynchronous, so an effect played at once may not sound yet.
	 */
	public static synchronized void LoadSfxList(String[] files) {
		if (sfxPool != null) {
			try {
				sfxPool.release();
			} catch (Throwable e) {
			}
			sfxPool = null;
		}
		sfxNames = files;
		sfxIds = new int[files == null ? 0 : files.length];
		try {
			sfxPool = new SoundPool.Builder().setMaxStreams(MAX_SFX_STREAMS).build();
		} catch (Throwable e) {
			System.out.println("SoundManager: no sound pool: " + e);
			return;
		}
		for (int i = 0; i < sfxIds.length; i++) {
			AssetFileDescriptor afd = null;
			try {
				afd = openAsset(files[i]);
				if (afd != null) {
					sfxIds[i] = sfxPool.load(afd, 1);
				}
			} catch (Throwable e) {
				System.out.println("SoundManager: cannot load " + files[i] + ": " + e);
			} finally {
				if (afd != null) {
					try {
						afd.close();
					} catch (Throwable e) {
					}
				}
			}
		}
	}

	/**
	 * Plays the effect loaded under this file name once, if sound is on.
	 */
	public static synchronized void playSfx(String file) {
		if (!soundOn || sfxPool == null || sfxNames == null || file == null) {
			return;
		}
		for (int i = 0; i < sfxNames.length; i++) {
			if (file.equals(sfxNames[i])) {
				try {
					int stream = sfxPool.play(sfxIds[i], 1f, 1f, 1, 0, 1f);
					if (stream != 0) {
						sfxStreams[nextStream] = stream;
						nextStream = (nextStream + 1) % MAX_SFX_STREAMS;
					}
				} catch (Throwable e) {
				}
				return;
			}
		}
	}

	/** Stops the effects that may still be playing. */
	private static synchronized void stopSfx() {
		for (int i = 0; i < MAX_SFX_STREAMS; i++) {
			if (sfxStreams[i] != 0) {
				if (sfxPool != null) {
					try {
						sfxPool.stop(sfxStreams[i]);
					} catch (Throwable e) {
					}
				}
				sfxStreams[i] = 0;
			}
		}
	}
}
