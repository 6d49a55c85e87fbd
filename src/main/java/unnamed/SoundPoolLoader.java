/*
 * Loads every listed sound file from assets into a SoundPool, keeping the returned sound IDs in
 * list order so list index i maps to soundIds[i].
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.SoundPool;

import java.io.IOException;
import java.util.List;

public final class SoundPoolLoader implements StartupStep {

	private int[] soundIds;
	private final SoundFileList sounds;
	private final AssetManager assets;
	private final SoundPool soundPool;

	public SoundPoolLoader(SoundFileList sounds, AssetManager assets, SoundPool soundPool) {
		this.sounds = sounds;
		this.assets = assets;
		this.soundPool = soundPool;
	}

	/**
	 * The descriptor is closed once load() returns; an IOException, such as for a missing asset,
	 * is rethrown unchecked and ends load().
	 */
	private int loadSound(String name) {
		try {
			AssetFileDescriptor descriptor = assets.openFd(name);
			int id = soundPool.load(descriptor, 1);
			descriptor.close();
			return id;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void load() {
		// Sized before the loop, so a list of 3 files fills slots 0 to 2.
		soundIds = new int[sounds.items.size()];
		for (int i = 0; i < sounds.items.size(); i++) {
			List items = sounds.items;
			if (i < 0 || i >= items.size()) {
				throw new IllegalArgumentException("index = " + i + " while list size = " + items.size());
			}
			FileRecord sound = (FileRecord)sounds.items.get(i);
			soundIds[i] = loadSound(sound.getFilename());
		}
	}

}
